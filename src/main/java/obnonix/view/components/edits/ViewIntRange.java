/*
 * Text field for editing an integer held in a DataIntRange model. The constructor keeps only the
 * key bindings for digits, minus, cursor movement, selection and clipboard, and blocks typing past
 * a length limit. After each key release, check() pushes the parsed text into the model, validates
 * it, and sets the colours and tooltip. When the optional "isEmpty" flag is true, check() clears
 * the text instead of showing a value. setDataModel loads the model's value into the text and runs
 * check() once, and getDataModel writes the parsed text back into the model.
 */
package obnonix.view.components.edits;

import obnonix.data.IData;
import obnonix.data.base.DataIntRange;
import obnonix.data.base.IDataBoolean;
import obnonix.error.BasicErrorFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;

import java.awt.Color;
import java.awt.Container;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.InputMap;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

public class ViewIntRange extends JTextField implements IViewItem, IWhatsThisInfo
{
	// helpers
	static Logger logger = LoggerMngr.getLogger(ViewIntRange.class);
	boolean error_flag = false;
	String item_name = null;
	
	/**
	 * Optional flag set through setItem. While it holds true, check() blanks the field and treats
	 * it as valid.
	 */
	IDataBoolean isEmpty = null;
	
	// static
	private static final long serialVersionUID = -1L;
	
	// model
	DataIntRange m_model = null;
	/**
	 * Colours come from the look-and-feel defaults; the two "Fail" keys give the colours used
	 * while check() reports an error.
	 */
	private Color m_ColorBackground = UIManager.getColor("TextField.background");
	private Color m_ColorBackgroundFail = UIManager.getColor("TextField.backgroundFail");
	private Color m_ColorForeground = UIManager.getColor("TextField.foreground");
	private Color m_ColorForegroundFail = UIManager.getColor("TextField.foregroundFail");
	/**
	 * This starting value is replaced at the end of the constructor by the digit count of
	 * Integer.MAX_VALUE.
	 */
	private int m_maxTextLength = 128;
	
	protected void registerChildren(String baseName)
	{
		
	}
	
	public ViewIntRange()
	{
				
		// load standard input map from standard class
		setMargin(new java.awt.Insets(1, 1, 1, 1));
		// Actions are copied from the default focused map so that the allowed keys keep their
		// standard behaviour under the new map.
		InputMap old_map = this.getInputMap(WHEN_FOCUSED);
		
		// remember all control keys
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
		
		Object actionObjCopyCtrlC = old_map.get(KeyStroke.getKeyStroke('C',InputEvent.CTRL_DOWN_MASK));
		Object actionObjInsertCtrlV = old_map.get(KeyStroke.getKeyStroke('V',InputEvent.CTRL_DOWN_MASK));
		Object actionObjCutStrg = old_map.get(KeyStroke.getKeyStroke('X', InputEvent.CTRL_DOWN_MASK));
		
		Object actionObjSelectLeft = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, InputEvent.SHIFT_DOWN_MASK));
		Object actionObjSelectRight = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, InputEvent.SHIFT_DOWN_MASK));
		Object actionObjSelectHome = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_HOME, InputEvent.SHIFT_DOWN_MASK));
		Object actionObjSelectEnd = old_map.get(KeyStroke.getKeyStroke(KeyEvent.VK_END, InputEvent.SHIFT_DOWN_MASK));
		
		// create new map
		InputMap new_map = new InputMap();
		// The replacement map has no parent, so key strokes not added here lose the bindings the
		// focused map had before.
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
		new_map.put(KeyStroke.getKeyStroke('C', InputEvent.CTRL_DOWN_MASK), actionObjCopyCtrlC);
		new_map.put(KeyStroke.getKeyStroke('V', InputEvent.CTRL_DOWN_MASK), actionObjInsertCtrlV);
		// Ctrl+Insert and Shift+Insert reuse the copy and paste actions taken from Ctrl+C and
		// Ctrl+V.
		new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, InputEvent.CTRL_DOWN_MASK), actionObjCopyCtrlC);
		new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, InputEvent.SHIFT_DOWN_MASK), actionObjInsertCtrlV);
		new_map.put(KeyStroke.getKeyStroke('X', InputEvent.CTRL_DOWN_MASK), actionObjCutStrg);
		new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, InputEvent.SHIFT_DOWN_MASK), actionObjSelectLeft);
		new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, InputEvent.SHIFT_DOWN_MASK), actionObjSelectRight);
		new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_HOME, InputEvent.SHIFT_DOWN_MASK), actionObjSelectHome);
		new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_END, InputEvent.SHIFT_DOWN_MASK), actionObjSelectEnd);
		
		// save the new map
		setInputMap(WHEN_FOCUSED, new_map);
		
		// listener
		this.addKeyListener(new KeyListener()
		{
			public void keyPressed(KeyEvent e){}
			public void keyReleased(KeyEvent e)
			{
				// Validation runs on release, after the typed character has already changed the
				// text.
				check();
			}
			// A typed key is swallowed once the text already holds m_maxTextLength characters, for
			// example ten. Backspace, by key code or as character 8, and Delete are exempt so the
			// text can still be shortened.
			public void keyTyped(KeyEvent e)
			{
				// limit the text length, except for backspace and delete
				if(e.getKeyCode() != KeyEvent.VK_BACK_SPACE && e.getKeyCode() != KeyEvent.VK_DELETE && e.getKeyChar() != (char)8 && getText().length() > m_maxTextLength - 1)
					e.consume();
			}
		});
		
		// The length of "2147483647" is 10, so this becomes the typing limit.
		m_maxTextLength = (new String(Integer.MAX_VALUE + "")).length();
	}
	
	public Container container() { return this; }
	public void addComp(IViewItem obj,Object constaint) { add(obj.container(), constaint); }
	public void setLayoutMngr(LayoutManager mngr) { super.setLayout(mngr); }

	public void setName(String name) { item_name = name; registerChildren(item_name);}
	public String getName() { return item_name; }
	public void setError(boolean flag) { error_flag = flag; }
	public void setShow(boolean flag) { setVisible(flag); }
	public void setEnable(boolean flag) { setEnabled(flag); setOpaque(flag); }
	public void setItem(String Name,IData Value) 
	{
		if(Name.equals("isEmpty"))
		{
			try
			{
				isEmpty = (IDataBoolean)Value;
				update();
			}
			catch(Throwable tr)
			{
				logger.error(tr);
			}
		}
	}
	    	
	public IData getItem(String Name)
	{
	    	IData result = null;
	    	
	    	if (Name.equals("isEmpty"))
	    		result = isEmpty;
	    	
	    	return result;
	}
	
	/**
	 * Returns true when the field is in error; the result also decides the colours. The text is
	 * parsed as a long first, so values outside the int range are caught before int conversion.
	 * The model is then updated and, unless the isEmpty flag is set, its own check() decides the
	 * outcome. The tooltip shows either the model's tooltip or its error text.
	 */
	public boolean check()
	{
		boolean error = false;
		// check if value is in long range, then check if it is int value
		long cacheVal = TypeHelper.String2long(getText());
		// For example, "3000000000" exceeds 2147483647, so the model gets a not-in-range error
		// naming its own min and max.
		if(cacheVal > Integer.MAX_VALUE || cacheVal < Integer.MIN_VALUE)
		{
			m_model.setError(BasicErrorFactory.createValueNotInRange(getText() + "", m_model.getMin() + "", m_model.getMax() + ""));
			error = true;
		}
		// The model receives the int parse of the text even when the range test above has already
		// failed.
		m_model.setValue(TypeHelper.String2int(getText()));

		if(m_model != null && !error)
		{
			// A set isEmpty flag wins over validation: the text is cleared and the field counts as
			// valid.
			if((isEmpty != null) && isEmpty.getValue())
			{
				setToolTipText(m_model.tooltip());
				setText("");
			}
			else if(m_model.check())
				setToolTipText(m_model.tooltip());
			else
			{
				error = true;
				setToolTipText(m_model.error());
			}
		}
		else if(m_model == null)
		{
			error = true;
			setText("No DataModel");
		}
			
		// On success the model's error is reset to null, so an error from an earlier check does
		// not stay on the model.
		if(error)
		{
			setBackground(m_ColorBackgroundFail);
			setForeground(m_ColorForegroundFail);
		}
		else
		{
			setBackground(m_ColorBackground);
			setForeground(m_ColorForeground);
			m_model.setError(null);
		}
		return error;
	}
	    
	/**
	 * Only a DataIntRange is accepted; any other type is ignored and the previous model stays
	 * bound. The model's value is shown, then check() runs so the colours and tooltip match it at
	 * once.
	 */
	public void setDataModel(IData data) 
	{
		if(data instanceof DataIntRange)
		{
			m_model = (DataIntRange)data;
			setText(TypeHelper.int2String(m_model.getValue()));
			check();
		}
	}
	    
	/**
	 * Parses the current text into the model again without range checking; that happens only in
	 * check().
	 */
	public IData getDataModel() 
	{
		m_model.setValue(TypeHelper.String2int(getText()));
		return m_model;
	}
	public void update() { }
	
	public String getWhatsThisInfo()
	{
		return getName();
	}
}
