package obnonix.view.components.edits;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataString;
import obnonix.data.base.IDataBoolean;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;

import java.awt.Color;
import java.awt.Container;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.security.MessageDigest;

import javax.swing.JPasswordField;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

/**
 * A password field whose model holds the hex hash of the typed text, or the plain text when
 * doCrypt is false. The model never holds the field's own characters while hashing is on.
 */
public class ViewLinePassword extends JPasswordField implements IViewItem, IWhatsThisInfo {
	/**
	 * The instance of the logger.
	 */ 
	static Logger logger = LoggerMngr.getLogger(ViewLinePassword.class);
	/**
	 * The error flag.
	 */
	boolean error_flag = false;
	/**
	 * The name of the item.
	 */
	String item_name = null;
	/**
	 * Configuration
	 */
	IDataList config = null;

	/**
	 * Whether the entered password is hashed.
	 */
	IDataBoolean doCrypt = null;
	/**
	 * Whether the password of a new model is kept instead of cleared.
	 */
	IDataBoolean enterPasswordFromModel = null;
	/**
	 * The serial UID.
	 */
	private static final long serialVersionUID = -1L;
	/**
	 * The model data represented.
	 */
	DataString model;
	/**
	 * The edit buffer.
	 */
	String m_Buffer;
	/**
	 * The colors.
	 */
	private Color m_ColorBackground = UIManager.getColor("TextField.background");
	private Color m_ColorBackgroundFail = UIManager.getColor("TextField.backgroundFail");
	private Color m_ColorForeground = UIManager.getColor("TextField.foreground");
	private Color m_ColorForegroundFail = UIManager.getColor("TextField.foregroundFail");

	MDGenerator md5 = new MDGenerator();

	/**
	 * The max text length.
	 */
	private int m_maxTextLength = 128;
/**
	 * Dummy method, no children to register.
	 * 
	 * @param baseName The base name for for the child names.
	 */
	protected void registerChildren(String baseName) {
	}

	/**
	 * The default constructor.
	 */
	public ViewLinePassword() {
		// Hashing is on unless a "doCrypt" item whose value is false is set.
		doCrypt = DataBoolean.create("doCrypt", true);
		setText("No Data Model");
		setMargin(new Insets(1, 1, 1, 1));
		setForeground(m_ColorForegroundFail);
		setBackground(m_ColorBackgroundFail);

		KeyListener listener = new KeyListener() {
			public void keyTyped(KeyEvent e) {
			}

			public void keyReleased(KeyEvent e) {
				// The whole current password is hashed on every key release. m_Buffer is set
				// before update() so the hash is not written back into the field.
				m_Buffer = md5.calcMD5(new String(getPassword()));
				model.setValue(m_Buffer);
				update();
			}

			public void keyPressed(KeyEvent e) {
				// Backspace and delete always pass so the text can shrink. Any other key is
				// consumed once m_maxTextLength characters are present, so with 128 characters a
				// 129th keystroke is dropped.
				if (!(e.getKeyCode() == KeyEvent.VK_BACK_SPACE || e.getKeyCode() == KeyEvent.VK_DELETE || e.getKeyChar() == KeyEvent.VK_BACK_SPACE ) ) {  
				      if (getPassword().length > (m_maxTextLength-1)) {
				    	  e.consume();
				      }
				    }		
			}
		};

		addKeyListener(listener);
	}

	@Override
	public Container container() {
		return this;
	}

	/**
	 * Adds an other gui element to this element.
	 * 
	 * @param obj        The object to be added.
	 * @param constaint
	 *                   <p>
	 *                   The layout constraint (LayoutManager-specific object), or
	 *                   null.
	 */
	public void addComp(IViewItem obj, Object constaint) {
		add(obj.container(), constaint);
	}

	/**
	 * Adds the given layout manager to this object.
	 * 
	 * @param mngr The layout manager interface.
	 */
	public void setLayoutMngr(LayoutManager mngr) {
		super.setLayout(mngr);
	}

	/**
	 * Sets the name of the item.
	 * 
	 * @param name The name of the item.
	 */
	public void setName(String name) {
		item_name = name;
		registerChildren(item_name);
	}

	/**
	 * Gets the name of the item.
	 * 
	 * @return The item name.
	 */
	public String getName() {
		return item_name;
	}

	/**
	 * Tells this item it has an error.
	 * 
	 * @param flag
	 *             <p>
	 *             TRUE: error mode on.
	 *             <p>
	 *             FALSE: error mode off.
	 */
	public void setError(boolean flag) {
		error_flag = flag;
	}

	/**
	 * Sets the visibility of the gui item.
	 * 
	 * @param flag
	 *             <p>
	 *             TRUE: the item will be visible.
	 *             <p>
	 *             FALSE: the item will be NOT visible.
	 */
	public void setShow(boolean flag) {
		setVisible(flag);
	}

	/**
	 * Sets the enable mode of the gui item.
	 * 
	 * @param flag
	 *             <p>
	 *             TRUE: the item will be enabled.
	 *             <p>
	 *             FALSE: the item will be NOT enabled.
	 */
	public void setEnable(boolean flag) {
		setEnabled(flag);
		setOpaque(flag);
		update();
	}

	/**
	 * Sets an item to this GUI element.
	 * 
	 * @param Name  The name of the item
	 * @param Value The IData interface of the data.
	 */
	public void setItem(String Name, IData Value) {
		if (Name.equals("config")) {
			try {
				config = (IDataList) Value;
				update();

			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
		// The names are checked independently. A failed cast is logged and leaves that field
		// unchanged.
		if (Name.equals("doCrypt")) {
			try {
				doCrypt = (IDataBoolean) Value;
				update();

			} catch (Throwable tr) {
				logger.error(tr);
			}
		}		
		if (Name.equals("enterPasswordFromModel")) {
			try {
				enterPasswordFromModel = (IDataBoolean) Value;
				update();

			} catch (Throwable tr) {
				logger.error(tr);
			}
		}		
	}

	/**
	 * Gets an item from this GUI element.
	 * 
	 * @param Name The name of the item
	 */
	public IData getItem(String Name) {
		IData result = null;
		if (Name.equals("config")) {
			result = config;
		}		
		if (Name.equals("doCrypt")) {
			result = doCrypt;
		}		
		if (Name.equals("enterPasswordFromModel")) {
			result = enterPasswordFromModel;
		}
		return (result);
	}

	/**
	 * Sets the data model. All errors of this model are set to the error item in
	 * the list.
	 * 
	 * @param data The IData interface of the data.
	 */
	public void setDataModel(IData data) {
		if (data instanceof DataString) {
			model = (DataString) data;
			// Unless enterPasswordFromModel is set to true, the new model's value is cleared, so
			// the field starts empty instead of showing a stored hash.
			if (enterPasswordFromModel == null  || !enterPasswordFromModel.getValue()) {
				model.setValue("");
			}
			update();
		}
	}

	/**
	 * Gets the data model. All errors of this model are set to the error item in
	 * the list.
	 * 
	 * @return The IData interface of the data.
	 */
	public IData getDataModel() {
		return (model);
	}

	/**
	 * Updates this GUI element.
	 */
	public void update() {
		if (model != null) {
			if (this.isError() || model.getValue() == null || model.hasError() == true) {
				setBackground(m_ColorBackgroundFail);
				setCaretColor(m_ColorForegroundFail);
				setForeground(m_ColorForegroundFail);
				if (model.hasError() == true) {
					setToolTipText(model.error());
				}
			} else {
				setBackground(m_ColorBackground);
				setCaretColor(m_ColorForeground);
				setForeground(m_ColorForeground);
				setToolTipText(model.tooltip());
			}
			// Avoid cursor flow
			String modelValue = model.getValue();
			// After typing, the model value equals m_Buffer and the typed text stays. A value set
			// from outside, such as a cleared "", replaces the field text.
			if (modelValue != null && !modelValue.equals(m_Buffer)) {
				setText(model.getValue());
			}
		}
	}

	/**
	 * Gets the information of the WhatsThis? - Request.
	 * 
	 * @return The information
	 */
	public String getWhatsThisInfo() {
		return (getName());
	}

	/**
	 * Gets the error flag.
	 * 
	 * @return TRUE: The element has errors.
	 */
	boolean isError() {
		return (model == null | error_flag | !model.check());
	}

	/**
	 * Hashes the entered password as a hex string, unless hashing is disabled.
	 */
	public class MDGenerator {

		/**
		 * The name passed to MessageDigest.getInstance.
		 */
		String algo = "MD5";

		public MDGenerator() {
		}

		public MDGenerator(String alg) {
			algo = alg;
		}

		public String calcMD5(String str) {

			// Only an explicit false disables hashing; a null doCrypt still hashes.
			if (doCrypt != null && doCrypt.getValue() == false) {
				return str;
			}

			try {
				// Create MessageDigest object for the configured algorithm
				MessageDigest digest = MessageDigest.getInstance(algo);

				// Update input string in message digest
				digest.update(str.getBytes());

				// Compute the digest bytes
				byte[] bytes = digest.digest();

				// Converts the digest to a hex string
				StringBuffer returnStr = new StringBuffer("");

				for (int i = 0; i < bytes.length; i++) {
					// The 0xFF mask turns a signed byte into 0..255 before conversion, so byte -1
					// gives "ff" and not a sign-extended value.
					String s = Integer.toHexString(0xFF & bytes[i]);
					returnStr.append(s);
				}

				return returnStr.toString();
			} catch (Exception ex) {
				// On failure, such as an unknown algorithm name, the error is logged and null is
				// returned, and that null is what the key listener stores in the model.
				logger.error(ex.getMessage());
			}

			return null;

		}
	}

}
