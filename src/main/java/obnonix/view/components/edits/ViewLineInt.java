/*
 * A text field for editing an int value. A replaced input map leaves only digits, minus,
 * navigation, deletion, clipboard and selection keys bound. A key listener refuses a minus that is
 * not at the start or is a second one, and refuses characters past the length limit. A document
 * listener parses the text into the model on every insert or removal, so the model follows the
 * field while the user types, and a value outside the int range puts a range error on the model
 * instead. An insert that grows the text past the limit is only recorded in the document listener
 * and trimmed later on key release. Until setDataModel is called, a placeholder DataInt named
 * "unknown" is the model.
 */
package obnonix.view.components.edits;

import obnonix.data.IData;
import obnonix.data.base.DataInt;
import obnonix.data.base.IDataInt;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.error.BasicErrorFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;

import java.awt.Color;
import java.awt.Container;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.log4j.Logger;

/*
 * used for editing IDataInt. 
 */
public class ViewLineInt extends JTextField implements IViewItem, IWhatsThisInfo
{
	static Logger logger = LoggerMngr.getLogger( ViewLineInt.class);			
	boolean error_flag = false;
	String item_name = null;
	/**
	 * Having a model from the start lets the document listeners and update run before setDataModel
	 * is called.
	 */
	IDataInt model = new DataInt("unknown"); // placeholder until a data model is set
	private static final long serialVersionUID = -1L;

	private Color m_ColorBackground = UIManager.getColor("TextField.background");
	private Color m_ColorBackgroundFail = UIManager.getColor("TextField.backgroundFail");
	private Color m_ColorForeground = UIManager.getColor("TextField.foreground");
	private Color m_ColorForegroundFail = UIManager.getColor("TextField.foregroundFail");
	
	protected void registerChildren(String name) 
	{
    }
	
	/**
	 * The end of the constructor replaces 128 with the digit count of Integer.MAX_VALUE, that is
	 * 10.
	 */
	private int m_maxTextLength = 128;	
	/**
	 * Set by insertUpdate when the text grew past the limit, and read and cleared by keyReleased;
	 * the scroll offset stored with it is -1 when nothing is pending.
	 */
	private DocumentEvent m_documentEvent = null; 
	private int m_visibleScrollOffset = -1;
	
	
	/*
	 * constructor	
	 */

	public ViewLineInt()
	{
		super();
	
		setText("No Data Model");
		setMargin(new Insets(1, 1, 1, 1));
		setForeground(m_ColorForegroundFail);
		setBackground(m_ColorBackgroundFail);
		// Swaps the focused input map for one that binds only the allowed keystrokes.
		initializePossibleKeys(); // restrict the key bindings to the allowed keys
		addKeyListener(new KeyListener()
		{
			@Override
			public void keyReleased(KeyEvent e) {

				// Acts only after insertUpdate has recorded an overlong insert.
				if (m_documentEvent != null) {
					boolean moveToEnd = false;
					// cut text to max length
					String text = getText();
					// The loop drops at least one trailing character and goes on while the
					// database form is still too long. Example: with a limit of 10, a 12-character
					// text whose database form also has 12 characters loses two characters.
					do {
						text = text.substring(0, text.length() - 1); // cut last char
						moveToEnd  = true;
					
					} while (SingletonIDataBaseMngr.getAsDatabaseString(text).length() > m_maxTextLength);
					setText(text);
					// The loop always sets moveToEnd, so the caret goes after the last kept
					// character.
					if (moveToEnd) {
						setCaretPosition(text.length());
					} else {
						setCaretPosition(m_documentEvent.getOffset());
					}
					// Restores the scroll position captured at insert time, so the view does not
					// jump after the text is cut.
					setScrollOffset(m_visibleScrollOffset);
					// Clearing both fields makes later key releases do nothing until another
					// overlong insert.
					m_documentEvent = null;
					m_visibleScrollOffset = -1;
				}
			}
			
			@Override
			public void keyPressed(KeyEvent e) {
				
			}

			@Override
			public void keyTyped(KeyEvent e) {
				String text;
				

				// In key-typed events the key code is usually undefined, so the '\b' character
				// test is what lets backspace through unchanged.
				if (e.getKeyCode() == KeyEvent.VK_DELETE || e.getKeyCode() == KeyEvent.VK_BACK_SPACE || e.getKeyChar() == '\b') {
					return;
				}
				text = getText();
				
				// A consumed event inserts nothing, so a minus is accepted only at caret position
				// 0 and only if the text has no minus yet.
				if (e.getKeyChar() == '-') {
					if (getCaretPosition() != 0) {
						e.consume();
					}
	
					if (text.indexOf("-") >= 0 ) { // minus is already used
						e.consume();
					}					
				}
				
				// The typed character is not inserted yet, so the limit minus one is compared.
				// With a limit of 10, a text whose database form already has 10 characters refuses
				// the next character.
				text = SingletonIDataBaseMngr.getAsDatabaseString(getText());
				if (text.length() > m_maxTextLength-1) {
					e.consume();
				}
				
				
			}
		});
		
		getDocument().addDocumentListener(new DocumentListener() {			
			@Override
			public void removeUpdate(DocumentEvent e) {
				
                // Every removal parses the whole remaining text again into the model.
                model.setValue(TypeHelper.String2int(getText()));                
                update();
			}
			
			@Override
			public void insertUpdate(DocumentEvent e) {
				String text  = SingletonIDataBaseMngr.getAsDatabaseString(getText());
				// too long: remember the event, the text is cut on key release
				
				if (text.length() > m_maxTextLength) {
					
					// Swing does not allow a document to be changed from inside its own listener,
					// so the cut is deferred to keyReleased.
					m_documentEvent = e;
					m_visibleScrollOffset = getScrollOffset();
				} 
				
				// The text is read as a long and compared with the int bounds. For example,
				// "2147483648" is one above Integer.MAX_VALUE, so a range error is set instead of
				// a wrapped value.
				long cacheVal = TypeHelper.String2long(getText());
				
				if (cacheVal<= Integer.MAX_VALUE 
						&& cacheVal >= Integer.MIN_VALUE) {
				
					model.setValue(TypeHelper.String2int(getText()));
				
				} else {
					// In this branch the model keeps its previous value and only gets the range
					// error.
					model.setError(BasicErrorFactory.createValueNotInRange(getText() + "", Integer.MIN_VALUE + "", Integer.MAX_VALUE + ""));
				}
                update();
			}
			
			@Override
			public void changedUpdate(DocumentEvent e) {
			}
		});
		
		// The length of "2147483647" is 10, so the limit becomes 10.
		m_maxTextLength = (new String(Integer.MAX_VALUE + "")).length();
	}

	/*
	 * container
	 * returns the component itself
	 */
	@Override
	public Container container()									
	{
		return this;
	}

	@Override
	public void addComp(IViewItem obj, Object constaint) 			
	{
		this.add(obj.container(), constaint);
	}

	@Override
	public void setLayoutMngr(LayoutManager mngr) 					
	{
		super.setLayout(mngr);
	}

	@Override
	public String getName() 	
	{
		return item_name;
	}
	

	@Override
	public void setName(String name) 	
	{
		item_name = name;
		registerChildren(item_name);
	}

	@Override
	public void setError(boolean flag) 			
	{ 
		error_flag = flag; 
	}
	
	@Override
	public void setShow(boolean flag) 			
	{
		this.setVisible(flag);
	}	
	
	@Override
	public void setEnable(boolean flag) 			
	{
		this.setEnabled(flag);
		// Unlike the password field, the colors are not recomputed here.
		this.setOpaque(flag);
	}

	/**
	 * This field has no named items: setItem does nothing and getItem always returns null.
	 */
	@Override
	public void setItem(String Name, IData Value) 
	{
	}

	@Override
	public IData getItem(String Name) 
	{
		return null;
	}
	
	boolean isError()
	{
		// True when no model is set, when the external flag is set, or when the model's own check
		// fails.
		return (((model == null) | (error_flag) | (!model.check())));
	}

	@Override
	public void update() 
	{ 
		if ((!isError()) && (model != null) && (!model.hasError()))
		{
			this.setBackground(m_ColorBackground);
			this.setCaretColor(m_ColorForeground);
			this.setForeground(m_ColorForeground);

			this.setToolTipText(model.tooltip());
		}
		else
		{
			this.setBackground(m_ColorBackgroundFail);
			this.setCaretColor(m_ColorForegroundFail);
			this.setForeground(m_ColorForegroundFail);

			// On failure the tooltip is replaced only when the model carries an error.
			if (model.hasError() == true)
			{
				this.setToolTipText(model.error());
			}
		}
	}
	
	@Override
	public void setDataModel(IData data) 
	{
		// Data that is not an IDataInt is ignored, but the text below is still reset from the
		// current model, either the placeholder or the previous one.
		if (data instanceof IDataInt)
		{
			model = (IDataInt)data;
			update();
		}
		
		// setText replaces the document content and so fires removeUpdate and insertUpdate, which
		// parse the shown text back into the model.
		this.setText(model.value());  
	}

	@Override
	public IData getDataModel() 
	{
		return model;
	}
	
	@Override
	public String getWhatsThisInfo() 
	{
		return this.getName();
	}	
	
	/**
	 * Reads the existing action for each allowed keystroke and puts it into a new InputMap. The
	 * new map has no parent, so keystrokes not copied there no longer reach any of the old
	 * bindings.
	 */
	private void initializePossibleKeys() {
		InputMap old_map = getInputMap(JComponent.WHEN_FOCUSED);
		
		Object actionObj1 = old_map.get(KeyStroke.getKeyStroke('1'));
		Object actionObj2 = old_map.get(KeyStroke.getKeyStroke('2'));
		Object actionObj3 = old_map.get(KeyStroke.getKeyStroke('3'));
		Object actionObj4 = old_map.get(KeyStroke.getKeyStroke('4'));
		Object actionObj5 = old_map.get(KeyStroke.getKeyStroke('5'));
		Object actionObj6 = old_map.get(KeyStroke.getKeyStroke('6'));
		Object actionObj7 = old_map.get(KeyStroke.getKeyStroke('7'));
		Object actionObj8 = old_map.get(KeyStroke.getKeyStroke('8'));
		Object actionObj9 = old_map.get(KeyStroke.getKeyStroke('9'));
		Object actionObj0 = old_map.get(KeyStroke.getKeyStroke('0'));
		Object actionObjMinus = old_map.get(KeyStroke.getKeyStroke('-'));
		
		Object actionObjLeft = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0));
		Object actionObjRight = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0));
		Object actionObjHome = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0));
		Object actionObjEnd = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_END, 0));
		Object actionObjDelete = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0));
		Object actionObjBackspace = old_map.get(KeyStroke.getKeyStroke('\b'));
		
		Object actionObjCopyCtrlC = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_C,KeyEvent.CTRL_DOWN_MASK));
		Object actionObjInsertCtrlV = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_V,KeyEvent.CTRL_DOWN_MASK));
		Object actionObjCutStrg = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_X,KeyEvent.CTRL_DOWN_MASK));
		
		Object actionObjSelectLeft = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, KeyEvent.SHIFT_DOWN_MASK));
		Object actionObjSelectRight = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, KeyEvent.SHIFT_DOWN_MASK));
		Object actionObjSelectHome = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_HOME, KeyEvent.SHIFT_DOWN_MASK));
		Object actionObjSelectEnd = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_END, KeyEvent.SHIFT_DOWN_MASK));
		
		// only the keys bound here stay active
		InputMap new_map = new InputMap();

		new_map.put(KeyStroke.getKeyStroke('1'), actionObj1);
		new_map.put(KeyStroke.getKeyStroke('2'), actionObj2);
		new_map.put(KeyStroke.getKeyStroke('3'), actionObj3);
		new_map.put(KeyStroke.getKeyStroke('4'), actionObj4);
		new_map.put(KeyStroke.getKeyStroke('5'), actionObj5);
		new_map.put(KeyStroke.getKeyStroke('6'), actionObj6);
		new_map.put(KeyStroke.getKeyStroke('7'), actionObj7);
		new_map.put(KeyStroke.getKeyStroke('8'), actionObj8);
		new_map.put(KeyStroke.getKeyStroke('9'), actionObj9);
		new_map.put(KeyStroke.getKeyStroke('0'), actionObj0);		
		new_map.put(KeyStroke.getKeyStroke('-'), actionObjMinus);
		new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0), actionObjLeft);
		new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0), actionObjRight);
		new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0), actionObjHome);
		new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_END, 0), actionObjEnd);
		new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), actionObjDelete);
		
		new_map.put(KeyStroke.getKeyStroke('\b'), actionObjBackspace);
		new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_C,KeyEvent.CTRL_DOWN_MASK), actionObjCopyCtrlC);
		new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_V,KeyEvent.CTRL_DOWN_MASK), actionObjInsertCtrlV);
		// Ctrl+Insert and Shift+Insert reuse the copy and paste actions read from Ctrl+C and
		// Ctrl+V.
		new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT,KeyEvent.CTRL_DOWN_MASK), actionObjCopyCtrlC);
		new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT,KeyEvent.SHIFT_DOWN_MASK), actionObjInsertCtrlV);
		new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_X,KeyEvent.CTRL_DOWN_MASK), actionObjCutStrg);
		new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, KeyEvent.SHIFT_DOWN_MASK), actionObjSelectLeft);
		new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, KeyEvent.SHIFT_DOWN_MASK), actionObjSelectRight);
		new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_HOME, KeyEvent.SHIFT_DOWN_MASK), actionObjSelectHome);
		new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_END, KeyEvent.SHIFT_DOWN_MASK), actionObjSelectEnd);
		
		// Only the map used while the field has focus is replaced.
		setInputMap(JComponent.WHEN_FOCUSED, new_map);
	}	
}
