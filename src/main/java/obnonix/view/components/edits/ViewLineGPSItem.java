package obnonix.view.components.edits;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataDouble;
import obnonix.data.base.IDataDouble;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.SingletonILocaleModel;
import obnonix.helpers.TypeHelper;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;

import java.awt.Color;
import java.awt.Container;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;

import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.log4j.Logger;

/** Class which presents Lineedit for Longitude and Latitude. it filters the
 * input to a double. Do NOT use this edit field for other presentations
 * like the entry of a percent value!
 *
 */
public class ViewLineGPSItem extends JTextField implements IViewItem, IWhatsThisInfo
{
	/** The logging interface.
     */
	static Logger logger = LoggerMngr.getLogger(ViewLineGPSItem.class);


    /** flag to control when we are in error state (TRUE)
     */
	boolean error_flag = false;
   
    /** The item name.
     */
    String item_name = null;
    
    /** The configuration data object.
     */
    IDataList config = null;
	
	private static final long serialVersionUID = -1L;
	
	// look and feel	
	private Color m_ColorBackground = UIManager.getColor("TextField.background"); 
	private Color m_ColorBackgroundFail = UIManager.getColor("TextField.backgroundFail"); 
	private Color m_ColorForeground = UIManager.getColor("TextField.foreground"); 
	private Color m_ColorForegroundFail = UIManager.getColor("TextField.foregroundFail");
	
	/** The maximum length the text can to have - depending on database entry.
	 */
	private int m_maxTextLength = 128;
	
	/** Stores the document event of an entry which exceeds the maximum length
	 */
	 private DocumentEvent m_documentEvent = null;

	 /** Stores scroll offset for erroneous string entry
	  */
   private int m_visibleScrollOffset = -1;
	 
    /** Stores print tootip
     */
   private boolean m_printTooltip = true;

   /** Stores the number format for correct data visualization (correct separator signs)
    */
   private NumberFormat m_numberFormat = null;
   
   /** Flag for a custom Decimal separator procedure
    */
   boolean m_hasDecSep;

   /** The decimal separator, if m_hasDecSep is TRUE
    */
   char m_decSep;
    
   /** Possible key actions
    */
   DoubleInputMap m_keyMap;
   
   /** is TRUE if the text of the edit is empty
    */
   boolean m_hasANullValue;

   /** The model storage for the line edit
    */
   DataDouble model;
   
   protected void registerChildren (String baseName) 
   {
   }

   public ViewLineGPSItem()
   {
	   m_hasANullValue = false;
	   model = null;
	   m_keyMap = null;
	   m_decSep = ' ';
	   m_hasDecSep = false;
				
	   // use the standard number format for each locality
	   m_numberFormat = SingletonILocaleModel.getNumberFormat();
	   // Grouping is switched off so the text holds only digits, sign and one separator, which the
	   // key filter and parse() both expect; with grouping on, a value such as 1234.5 would show a
	   // separator key that the filter rejects.
	   m_numberFormat.setGroupingUsed(false);
	   // Minimum and maximum fraction digits are both 6, so every value is shown with exactly six
	   // decimals, e.g. 12.5 is shown as 12.500000 in a locale that uses a dot.
	   m_numberFormat.setMaximumFractionDigits(6);
	   m_numberFormat.setMinimumFractionDigits(6);

	   // Until setDataModel() is called, the field shows this text in the fail colours and model
	   // stays null.
	   setText("No Data Model");
	   setMargin(new Insets(1,1,1,1));
	   setForeground(m_ColorForegroundFail);
	   setBackground(m_ColorBackgroundFail);
	   
	   // Must run after m_numberFormat is set, because the allowed separator key is read from that
	   // format.
	   initializePossibleKeys();

	   // Add listeners for each of the text components
	   addKeyListener(new KeyListener() 
	   {
		   // Filters typed characters before they reach the document: it rejects input past the
		   // length limit, a second '-' and a second decimal separator.
		   public void keyTyped(KeyEvent e)
		   {
			   // Filter for length of string - not more than m_maxTextLength
			   if (!(e.getKeyCode()==KeyEvent.VK_BACK_SPACE
					 ||
					 e.getKeyCode()==KeyEvent.VK_DELETE
					 ||
					 e.getKeyChar()==KeyEvent.VK_BACK_SPACE))
			   {			   
				   // The length is measured on the database form of the text, which may be longer
				   // than the raw text, so the limit is kept in database characters.
				   String str = SingletonIDataBaseMngr.getAsDatabaseString(getText());
				   // Uses m_maxTextLength-1 because the typed character is not yet in the text; at
				   // 127 database characters the next key is rejected.
				   if (str.length() > m_maxTextLength-1)
				   {
					   e.consume();
				   }
			   }
			   
			   // Only one minus sign is allowed anywhere in the text; its position is not checked.
			   if ((e.getKeyChar()=='-') &&(getText().indexOf("-")>=0))
			   {
				   e.consume();
			   }
			   else if(m_hasDecSep)
			   {
				   if ((e.getKeyChar()==m_decSep) &&(getText().indexOf(m_decSep)>=0))
				   {
					   e.consume();
				   }
			   }
			   else
			   {
				   // Without a known locale separator, '.' and ',' are treated as the same
				   // separator, so only one of them can appear.
				   if  ((e.getKeyChar()=='.' || e.getKeyChar()==',')
					   &&
					   (getText().indexOf(".")>=0 || getText().indexOf(",")>=0))
				   {
					   e.consume();
				   }			   
			   }
		   }
		
		   public void keyPressed(KeyEvent e) 
		   {
		   }
		
		   // Cuts back text that insertUpdate marked as too long, for example a paste; this runs
		   // after the key, because the document cannot be changed from inside its own listener.
		   public void keyReleased(KeyEvent e) 
		   {
			   // cut things of the string, which are over length of 128 char
			   if (m_documentEvent!=null)
			   {
				   boolean moveToEnd = false;
				   String text = getText();
				   do
				   {
					   // At least one character is always removed, even if the first check passes,
					   // so moveToEnd is always true once the loop has run.
					   text = text.substring(0, text.length() - 1);
					   moveToEnd = true;
				   }
				   while(SingletonIDataBaseMngr.getAsDatabaseString(text).length() > m_maxTextLength);
                   
				   setText(text);
				   if (moveToEnd)
				   {						
					   setCaretPosition(text.length());
				   }
				   else
				   {
					   setCaretPosition(m_documentEvent.getOffset());
				   }
				   // Restores the scroll offset saved in insertUpdate so the view does not jump
				   // after setText.
				   setScrollOffset(m_visibleScrollOffset);
				   
				   // Clears the pending event so the cut runs only once per overlong insert.
				   m_documentEvent = null;
				   m_visibleScrollOffset = -1;
				}
		   }
	   });

	   // The document listener checks, if we have an input, which we can not 
		// put into a double
		 getDocument().addDocumentListener(new DocumentListener() 
		 {
			public void removeUpdate(DocumentEvent e) 
			{
				// Every edit re-parses the whole text into the model, so model must be set before
				// the user types; with a null model this throws.
				m_hasANullValue = (getText().isEmpty()); // TRUE, if no String is given
	
				try
				{
				   // Tries the locale format first; if parsing fails, for example on empty text or
				   // a foreign separator, TypeHelper supplies the value.
				   model.setValue(m_numberFormat.parse(getText()).doubleValue());
				}
				catch (Throwable tr) // take the default
				{
				   model.setValue(TypeHelper.String2double(getText()));
				}

				update();
			}
			
			public void insertUpdate(DocumentEvent e)
			{
				// Filter for length of string - not more than m_maxTextLength
				String str = SingletonIDataBaseMngr.getAsDatabaseString(getText());
				// Here the text already holds the insert, so the limit is compared without the -1;
				// the cut itself is left to keyReleased.
				if (str.length() > m_maxTextLength)
				{
					m_documentEvent = e;
					m_visibleScrollOffset = getScrollOffset();
				}

				m_hasANullValue = (getText().isEmpty()); // TRUE, if no String is given
	
				try
				{
				   model.setValue(m_numberFormat.parse(getText()).doubleValue());
				}
				catch (Throwable tr) // take the default
				{
				   model.setValue(TypeHelper.String2double(getText()));
				}

				update();
			}
	
			public void changedUpdate(DocumentEvent e)
			{
			}
		});

   }
   
   public Container container()
   {
   	return this;
   }

   public void addComp(IViewItem obj, Object Constraint)
   {
   	add(obj.container(), Constraint);
   }

   public void setLayoutMngr(LayoutManager Mngr)
   {
   	super.setLayout(Mngr);
   }
   
   public void setName(String Name)
   {
   	item_name = Name;
   	registerChildren (item_name);
   }
   
   public String getName()
   {
   	return item_name;
   }

   public void setError(boolean flag)
   {
	   error_flag = flag;
   }

   public void setShow(boolean flag)
   {
   	setVisible(flag);
   }

   public void setEnable(boolean flag)
   {
   	// Opacity follows the enabled state, so a disabled field is drawn without its own background.
   	setEnabled(flag);
   	setOpaque(flag);
   }

   /**
    * Only the "config" item is used; other names are ignored, and a Value that is not an IDataList
    * is logged instead of thrown.
    */
   public void setItem(String Name, IData Value)
   {
   	// important: config
   	if (Name.equals("config"))
   	{
   		try
   		{
   			config = (IDataList)Value;
   			update();
   		}
   		catch(java.lang.Throwable tr)
   		{
   			logger.error(tr);
   		}
   	}
   }

   public IData getItem(String Name)
   {
   	IData result = null;
   	
   	// configuration
   	if (Name.equals("config"))
   	{
   		result = config;
   	}

   	return result;
   }

   /**
    * Data that is not an IDataDouble is ignored and the old model is kept; with no model at all,
    * the text is left as it is.
    */
   public void setDataModel(IData data)
   {
	   if (data instanceof IDataDouble)
	   {
		   // The cast is to the concrete DataDouble, so an IDataDouble of another class fails
		   // here.
		   model = (DataDouble)data;
		   update();
	   }

	   if (model != null)
	   {
		   double value = model.getValue();
		   setText(m_numberFormat.format(value));
		   // The document listener parsed the text, rounded to six decimals, back into the model;
		   // keep the exact value.
		   model.setValue(value);
	   }
   }
   
   public IData getDataModel()
   {
	   return model;
   }

   public void update()
   {
	   // The normal colours are used only when a model exists and reports no error; the tooltip is
	   // updated only when printing is on.
	   if (model!=null && model.hasError()==false)
	   {
		   setBackground(m_ColorBackground);
		   setCaretColor(m_ColorForeground);
		   setForeground(m_ColorForeground);
	
		   if (m_printTooltip)
		   {
			   setToolTipText(model.tooltip());
		   }
	   }
	   else
	   {
		   setBackground(m_ColorBackgroundFail);
		   setCaretColor(m_ColorForegroundFail);
		   setForeground(m_ColorForegroundFail);
	
		   // With no model the fail colours stay and the tooltip is left as it was.
		   if (model!=null && model.hasError()==true)
		   {
			   setToolTipText(model.error());
		   }
	   }	   
   }

   public String getWhatsThisInfo()
   {
   	return getName();
   }
   
   /** Switches Printing tool Tip
    */
   public void setPrintTooltip(boolean doPrint)
   {
	   m_printTooltip = doPrint;
   }
   
   /**
    * Builds a new WHEN_FOCUSED input map that holds only digits, separator, minus, navigation,
    * editing and clipboard keys taken from the default map; all other keys lose their action.
    */
   private void initializePossibleKeys()
   {
	   // get the builded in map
		if (m_numberFormat instanceof DecimalFormat)
		{
			m_decSep = ((DecimalFormat)m_numberFormat).getDecimalFormatSymbols().getDecimalSeparator(); 
			m_hasDecSep = true;
		}
		
		m_keyMap = new DoubleInputMap();
        InputMap old_map = getInputMap(JComponent.WHEN_FOCUSED);
        
        Object actionObj1   = old_map.get(KeyStroke.getKeyStroke('1'));
        Object actionObj2   = old_map.get(KeyStroke.getKeyStroke('2'));
        Object actionObj3   = old_map.get(KeyStroke.getKeyStroke('3'));
        Object actionObj4   = old_map.get(KeyStroke.getKeyStroke('4'));
        Object actionObj5   = old_map.get(KeyStroke.getKeyStroke('5'));
        Object actionObj6   = old_map.get(KeyStroke.getKeyStroke('6'));
        Object actionObj7   = old_map.get(KeyStroke.getKeyStroke('7'));
        Object actionObj8   = old_map.get(KeyStroke.getKeyStroke('8'));
        Object actionObj9   = old_map.get(KeyStroke.getKeyStroke('9'));
        Object actionObj0   = old_map.get(KeyStroke.getKeyStroke('0'));
        
        Object actionObjDecSep   = null;
        Object actionObjDot   = null;
        Object actionObjComma   = null;
        if (m_hasDecSep)
        {
            actionObjDecSep   = old_map.get(KeyStroke.getKeyStroke(m_decSep));
        }
        else
        {
        	actionObjDot   = old_map.get(KeyStroke.getKeyStroke('.'));
        	actionObjComma   = old_map.get(KeyStroke.getKeyStroke(','));
        }
           	
        Object actionObjMinus   = old_map.get(KeyStroke.getKeyStroke('-'));
        Object actionObjLeft   = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0));
        Object actionObjRight   = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0));
        Object actionObjHome   = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0));
        Object actionObjEnd   = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_END, 0));
        Object actionObjDelete   = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0));
        Object actionObjBackspace   = old_map.get(KeyStroke.getKeyStroke('\b'));

        Object actionObjCopyCtrlC   = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_C, java.awt.event.KeyEvent.CTRL_DOWN_MASK));
        Object actionObjInsertCtrlV   = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_V, java.awt.event.KeyEvent.CTRL_DOWN_MASK));
        Object actionObjCutStrg   = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_X, java.awt.event.KeyEvent.CTRL_DOWN_MASK));
        
        Object actionObjSelectLeft   = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, java.awt.event.KeyEvent.SHIFT_DOWN_MASK));
        Object actionObjSelectRight   = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, java.awt.event.KeyEvent.SHIFT_DOWN_MASK));
        Object actionObjSelectHome   = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_HOME, java.awt.event.KeyEvent.SHIFT_DOWN_MASK));
        Object actionObjSelectEnd    = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_END, java.awt.event.KeyEvent.SHIFT_DOWN_MASK));
        
        m_keyMap.addKeyStroke ('1', actionObj1);
        m_keyMap.addKeyStroke ('2', actionObj2);
        m_keyMap.addKeyStroke ('3', actionObj3);
        m_keyMap.addKeyStroke ('4', actionObj4);
        m_keyMap.addKeyStroke ('5', actionObj5);
        m_keyMap.addKeyStroke ('6', actionObj6);
        m_keyMap.addKeyStroke ('7', actionObj7);
        m_keyMap.addKeyStroke ('8', actionObj8);
        m_keyMap.addKeyStroke ('9', actionObj9);
        m_keyMap.addKeyStroke ('0', actionObj0);
        
        if (m_hasDecSep)
            m_keyMap.addKeyStroke (m_decSep, actionObjDecSep);
        else
        {
            m_keyMap.addKeyStroke ('.', actionObjDot);
            m_keyMap.addKeyStroke (',', actionObjComma);
        }

        m_keyMap.addKeyStroke ('-', actionObjMinus);
        m_keyMap.addKeyStroke (KeyEvent.VK_LEFT, 0, actionObjLeft);
        m_keyMap.addKeyStroke (KeyEvent.VK_RIGHT, 0, actionObjRight);
        m_keyMap.addKeyStroke (KeyEvent.VK_HOME, 0, actionObjHome);
        m_keyMap.addKeyStroke (KeyEvent.VK_END, 0, actionObjEnd);
        m_keyMap.addKeyStroke (KeyEvent.VK_DELETE, 0, actionObjDelete);
        m_keyMap.addKeyStroke ('\b', actionObjBackspace);
        
        m_keyMap.addKeyStroke (KeyEvent.VK_C,    java.awt.event.InputEvent.CTRL_DOWN_MASK, actionObjCopyCtrlC);
        m_keyMap.addKeyStroke (KeyEvent.VK_V,  java.awt.event.InputEvent.CTRL_DOWN_MASK, actionObjInsertCtrlV);
        // Insert is added with Ctrl for copy and with Shift for paste, next to Ctrl+C and
        // Ctrl+V.
        m_keyMap.addKeyStroke (KeyEvent.VK_INSERT, java.awt.event.KeyEvent.CTRL_DOWN_MASK, actionObjCopyCtrlC);
        m_keyMap.addKeyStroke (KeyEvent.VK_INSERT, java.awt.event.KeyEvent.SHIFT_DOWN_MASK, actionObjInsertCtrlV);
        m_keyMap.addKeyStroke (KeyEvent.VK_X,  java.awt.event.InputEvent.CTRL_DOWN_MASK, actionObjCutStrg);
        
        m_keyMap.addKeyStroke (KeyEvent.VK_LEFT,    java.awt.event.KeyEvent.SHIFT_DOWN_MASK, actionObjSelectLeft);
        m_keyMap.addKeyStroke (KeyEvent.VK_RIGHT,    java.awt.event.KeyEvent.SHIFT_DOWN_MASK, actionObjSelectRight);
        m_keyMap.addKeyStroke (KeyEvent.VK_HOME,    java.awt.event.KeyEvent.SHIFT_DOWN_MASK, actionObjSelectHome);
        m_keyMap.addKeyStroke (KeyEvent.VK_END,    java.awt.event.KeyEvent.SHIFT_DOWN_MASK, actionObjSelectEnd);
        
        // Replaces the default focused map, so keys not added above have no binding.
        setInputMap (JComponent.WHEN_FOCUSED, m_keyMap.getBuildedMap());
        
   }
   
   /** Function to check, whether in this field a possible key is
    */
   public boolean isKeyPossible(Character key)
   {
	   // Answers only for characters added by the char overload; keys with a code and modifiers
	   // are never in the set.
	   return m_keyMap.checkIfCharStrokePossible(key);
   }
   
   /** Help class for input map handling.
    * The sole purpose of this class is to build an inputmap (int, Action)
    * one time and to store over char keys and over ALT / CTRL pressed 
    * keys the right actions (taken from the original input map) for
    * a less complex manner of modifing the input maps
    */
   private class DoubleInputMap
   {
	   /**
	    * Holds the new map, which has no parent, so unlisted strokes are not passed to the default
	    * map.
	    */
	   private InputMap m_theInputMap;
	   private HashSet<Character> m_charSet;    /** Set of all character responding keys*/
	   
	   /** the constructor of this class
	    */
	   public DoubleInputMap()
	   {
		   m_theInputMap = new InputMap();
		   m_charSet = new HashSet<Character>();
	   }

	    /** adds a key stroke and the associated actionobject 
	     * @param sign - the character of the key to press
	     * @param actionObj - the actionidentifier of the object
	     */
	    public void addKeyStroke (char sign, Object actionObj)
	    {
	    	m_theInputMap.put (KeyStroke.getKeyStroke(sign), actionObj);
	    	// Only char strokes go into this set; it answers isKeyPossible.
	    	m_charSet.add(new Character(sign));
	    }
                     
	    /** adds a key stroke and the associated actionobject 
	     * @param key - the key int (e.g. KeyEvent.VK_LEFT)
	     * @param keyModifier - the key modification (e.g. SHIFT + CTRL
	     * @param actionObj - the actionidentifier of the object
	     */
	    public void addKeyStroke (int key, int keyModifier, Object actionObj)
	    {
	    	m_theInputMap.put (KeyStroke.getKeyStroke(key, keyModifier), actionObj);
	    }
	    
	    /** returns the build input map, which has to be added to the functionality
	     * @return the builded inputmap for new inputmap settings
	     */
	    public InputMap getBuildedMap()
	    {
	    	return m_theInputMap;
	    }
	    
	    /** checks if a typed key is possible in this input map (real key or combined keys)
	     * @param stroke - the typed input key
	     * @return true, if the typed key is possible in this input map
	     */
	    public boolean checkIfCharStrokePossible (Character stroke)
	    {
	    	return m_charSet.contains(stroke);
	    }
   }
}
