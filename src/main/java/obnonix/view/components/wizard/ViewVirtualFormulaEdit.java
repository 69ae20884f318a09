/*
 * Edits formula text in a scrolling text area, shown in failure colours with placeholder text
 * until setDataModel loads a value and switches to the normal colours. setItem("insertConnection")
 * inserts a bracketed, quoted key at the caret. getDataModel returns the current text as a new
 * DataString.
 */
package obnonix.view.components.wizard;

import obnonix.data.IData;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.components.ViewTransparentPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.LayoutManager;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

public class ViewVirtualFormulaEdit extends ViewTransparentPanel implements IViewItem, IWhatsThisInfo {
	static Logger logger = LoggerMngr.getLogger(ViewVirtualFormulaEdit.class);
	
	boolean error_flag = false;
	String item_name = null;
		
	IData insertConnection = null;
	IData insertFormula = null;
	
	private static final long serialVersionUID = -1;
	
	/**
	 * Colours are read from UIManager when the component is built; the "Fail" pair marks the state
	 * before any data model is set.
	 */
	private Color m_ColorBackground = UIManager.getColor("TextField.background");
	private Color m_ColorBackgroundFail = UIManager.getColor("TextField.backgroundFail");
	private Color m_ColorForeground = UIManager.getColor("TextField.foreground");
	private Color m_ColorForegroundFail = UIManager.getColor("TextField.foregroundFail");
	JTextArea m_viewText = new JTextArea();
	
	protected void registerChildren(String baseName)
	{		
	}
	
	public ViewVirtualFormulaEdit() {
		JScrollPane scroll = new JScrollPane(m_viewText);
		this.setLayout(new BorderLayout());
		scroll.setOpaque(false);			
		scroll.getVerticalScrollBar().setOpaque(false);
		scroll.getHorizontalScrollBar().setOpaque(false);
		scroll.setBorder(UIManager.getBorder("hydro.defaultBorder"));
		this.add(scroll, BorderLayout.CENTER);
		// Until setDataModel runs, the fail colours and the placeholder text show that nothing is
		// loaded.
		m_viewText.setForeground(m_ColorForegroundFail);
		m_viewText.setBackground(m_ColorBackgroundFail);
		m_viewText.setText("No Data Model");
	}
	
	/**
	 * @return the container
	 */
	public Container container() {
		return this;
	}
	
	public void addComp(IViewItem obj, Object constaint)
	{
		add(obj.container(), constaint);
	}
	
	public void setLayoutMngr (LayoutManager mngr)
	{
		super.setLayout(mngr);
	}
	
	public void setName (String name) 
	{
		item_name = name;
		registerChildren(item_name);
	}
	
	public String getName ()
	{
		return item_name;
	}
	public void setError   (boolean flag)
	{
		error_flag = flag;
	}
	public void setShow    (boolean flag)
	{
		setVisible(flag);
	}
	public void setEnable  (boolean flag)
	{
		setEnabled(flag);
		m_viewText.setEnabled(flag);
		// Opacity follows the enabled state, so a disabled area lets the panel behind it show
		// through.
		m_viewText.setOpaque(flag);
	}
	
	public void setItem    (String Name, IData   Value)
	{
		if (Name.equals("insertConnection")) {
			try {
				insertConnection = Value;
				// A connection with key abc inserts ["abc"] at the caret, and focus then returns
				// to the text area. With a null Value the error is logged after insertConnection
				// has already been set to null.
				m_viewText.insert("[\""+Value.key()+"\"]", m_viewText.getCaretPosition());
				m_viewText.requestFocus();
			}
			catch (Throwable tr) {
				logger.error(tr);
			}			
		}
		if (Name.equals("insertFormula")) {
			try {
				// Only stored for getItem; the text does not change.
				insertFormula = Value;
			}
			catch (Throwable tr) {
				logger.error(tr);
			}			
		}	
	}
	
	public IData getItem   (String Name)
	{
		IData result = null;
		if (Name.equals("insertConnection"))
		    result = insertConnection;
		if (Name.equals("insertFormula"))
		    result = insertFormula;
		return result;
	}
	
	/**
	 * Expects non-null data. It replaces the whole text with data.value() and restores the normal
	 * colours.
	 */
	public void setDataModel (IData data)
	{
    	m_viewText.setBackground(m_ColorBackground);
    	m_viewText.setCaretColor(m_ColorForeground);
    	m_viewText.setForeground(m_ColorForeground);
		m_viewText.setText(data.value());
	}
	
	public IData getDataModel ()
	{
		// Each call wraps the current text in a new DataString, so edits made since setDataModel
		// are included.
		return DataString.create(m_viewText.getText());
	}

	public String getWhatsThisInfo() {
		return this.getName();
	}

	/**
	 * Nothing to refresh here; setItem and setDataModel update the text area directly.
	 */
	public void update() {
	}	
}
