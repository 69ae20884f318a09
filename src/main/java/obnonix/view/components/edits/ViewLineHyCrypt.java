/*
 * A password field that edits a string value kept in encrypted form. setDataModel decrypts the
 * model's value with a Crypt instance and shows the plain text, and getDataModel encrypts the
 * current field content back into the same model before returning it. update sets colors and
 * tooltip from the model's check and error state, and keeps the field editable. Until a model is
 * set, the field shows a placeholder text in the failure colors. A config list can be stored and
 * read through setItem and getItem under the name "config".
 */
package obnonix.view.components.edits;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataString;
import obnonix.helpers.Crypt;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;

import java.awt.Color;
import java.awt.Container;
import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.JPasswordField;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

/*
 * used for editing a DataString that is stored encrypted.
 */
public class ViewLineHyCrypt extends JPasswordField implements IViewItem, IWhatsThisInfo
{
	static Logger logger = LoggerMngr.getLogger( ViewLineHyCrypt.class);			
	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;
	private static final long serialVersionUID = -1L;
	DataString model;
	
	String m_Buffer;

	/**
	 * The colors are read from UIManager once per instance; UIManager.getColor returns null for a
	 * key the look and feel does not define.
	 */
	private Color m_ColorBackground = UIManager.getColor("TextField.background");
	private Color m_ColorBackgroundFail = UIManager.getColor("TextField.backgroundFail");
	private Color m_ColorForeground = UIManager.getColor("TextField.foreground");
	private Color m_ColorForegroundFail = UIManager.getColor("TextField.foregroundFail");
	
	/**
	 * Empty hook called from setName; subclasses can override it.
	 */
	protected void registerChildren(String name) {		
	}
	
	private int m_maxTextLength = 128;
	
	// plain text of the password, the model holds the encrypted form
	private String m_password  = "";
	private Crypt m_crypter = null;
	
	public ViewLineHyCrypt()
	{
		super();
		
		// The Crypt instance is created before any model arrives, so both setDataModel and
		// getDataModel can use it.
		m_crypter = new Crypt();
	
		setText("No Data Model");
		setMargin(new Insets(1, 1, 1, 1));
		setForeground(m_ColorForegroundFail);
		setBackground(m_ColorBackgroundFail);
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
		// Opacity follows the enabled state, so a disabled field is painted without its own
		// background; update then reapplies the colors.
		this.setEnabled(flag);
		this.setOpaque(flag);
		update();
	}
	
	@Override
	public void setItem(String Name, IData Value) 
	{
		// Only the name "config" is handled and other names are ignored. If Value is not an
		// IDataList, the cast throws before assignment, so the previous config stays and the error
		// is only logged.
		if (Name.equals("config"))
		{
			try
			{
				config = (IDataList)Value;
				update();
			}
			catch (Throwable tr)
			{
				logger.error(tr);
			}		
		}
	}

	@Override
	public IData getItem(String Name) 
	{
		IData result = null;
		
		if (Name.equals("config"))
		{
			result = config;
		}
		
		return result;
	}
	
	
	@Override
	public void setDataModel(IData data) {
		// Data that is not a DataString is ignored and the previous model stays.
		if (data instanceof DataString) {
			model = (DataString) data;
			m_password = m_crypter.decrypt(model.getValue());
			this.setText(m_password);
			update();
		}
	}

	@Override
	public IData getDataModel() {
		
		// The model is refreshed only here, so it holds the newly encrypted text only after
		// someone reads it.
		m_password = new String(this.getPassword());
		model.setValue(m_crypter.encrypt(m_password));
		
		return model;
	}	

	@Override
	public void update() 
	{ 
		if(model!=null)
		{
			// The normal colors need a passing isError check, a non-null stored value and no model
			// error.
			if ((!isError()) && (model.getValue() != null) && (!model.hasError()))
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
	
				// On failure the tooltip is replaced only when the model carries an error;
				// otherwise the earlier tooltip stays.
				if (model.hasError() == true)
				{
					this.setToolTipText(model.error());
				}
			}
			
			// The plain password is taken from the field and written back on every update while a
			// model is set.
			m_password = new String(this.getPassword());
			this.setText(m_password);   
		}
		
		// Runs even without a model, so the placeholder field is editable too.
		this.setEditable(true);
	}
	
	@Override
	public String getWhatsThisInfo() 
	{
		return this.getName();
	}	

	boolean isError()
	{
		// True when no model is set, when the external flag is set, or when the model's own check
		// fails.
		return (((model == null) | (error_flag) | (!model.check())));
	}
	
}
