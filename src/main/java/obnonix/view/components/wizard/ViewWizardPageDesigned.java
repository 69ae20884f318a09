/*
 * Lays out a wizard page on a GridBagLayout: a logo at the top left, a title below and to its
 * right, an image on the left of the body, and one hosted view filling the rest. The hosted view
 * is swapped either by addComp or by setting "select" to a view name that update() looks up
 * through SingletonIViewManagerClient. Each swap removes the previous view first, so at most one
 * is hosted. setDataModel fills the title, logo and image from a DataWizardPageConfig or from any
 * other IData.
 */
package obnonix.view.components.wizard;

import obnonix.config.StaticConfigManager;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.IDataString;
import obnonix.data.extend.DataWizardPageConfig;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIViewManagerClient;
import obnonix.view.components.ViewImage;
import obnonix.view.components.ViewPageDescription;
import obnonix.view.components.ViewTransparentPanel;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;

import org.apache.log4j.Logger;

public class ViewWizardPageDesigned extends ViewTransparentPanel implements IViewItem, IWhatsThisInfo {
	static Logger logger = LoggerMngr.getLogger(ViewWizardPageDesigned.class);
	
	boolean error_flag = false;
	String item_name = null;
		
	IDataString  select = null;
	IDataList  config = null;
	
	private static final long serialVersionUID = -1;
	
	IViewItem m_currentItem = null;
	/**
	 * Shared constraints. After the constructor they describe the body cell at column 1, row 2,
	 * filling both ways, and every hosted view is added with them.
	 */
	GridBagConstraints m_gcs = null;
	
	ViewPageDescription m_title = null;
	ViewImage 			m_logo = null;
	ViewImage 		    m_image = null;
	
	protected void registerChildren(String baseName)
	{		
	}
	
	public ViewWizardPageDesigned() {
    	    	
		this.setBorder(BorderFactory.createEmptyBorder(10,30,5,30));

		this.setLayout(new GridBagLayout());
		m_gcs= new GridBagConstraints();
		
		m_title = new ViewPageDescription();
		m_logo = new ViewImage();
		m_image = new ViewImage();
		
		m_image.setItem("shadowEnabled",DataBoolean.create("shadowEnabled", true));
		
		m_gcs.weighty = 0;
		m_gcs.anchor = GridBagConstraints.SOUTHWEST;
		m_gcs.gridx = 0;
		m_gcs.gridy = 0;
		m_gcs.gridheight = 1;
		m_gcs.gridwidth = 1;
		m_gcs.weightx = 1;
		m_gcs.insets = new Insets(4, 4, 4, 4);
		// GridBagLayout copies the constraints on each add, so changing m_gcs afterwards does not
		// move components already added.
		add(m_logo,m_gcs);
		
		m_gcs.gridx = 1;
		m_gcs.gridy = 1;
		// The title cell takes most of the spare width (weight 100 against 1 for the logo) and
		// gets 40 extra pixels of height.
		m_gcs.weightx = 100;
		m_gcs.anchor = GridBagConstraints.WEST;
		m_gcs.ipady = 40;
		m_gcs.insets.left = 10;
		add(m_title,m_gcs);
		// These anchor and ipady values apply to the next add, the image.
		m_gcs.anchor = GridBagConstraints.SOUTH;
		m_gcs.ipady = 0;

		m_gcs.gridx = 0;
		m_gcs.gridy = 2;
		m_gcs.weightx = 0;
		m_gcs.weighty = 100;
		m_gcs.insets.left = 4;
		add(m_image,m_gcs);
		// Set for the hosted view, which is added later with these constraints.
		m_gcs.anchor = GridBagConstraints.NORTHWEST;

		m_gcs.gridx = 1;
		m_gcs.gridy = 2;
		m_gcs.weightx = 100;
		m_gcs.weighty = 100;
		m_gcs.fill = GridBagConstraints.BOTH;
		m_gcs.insets.left = 10;
	}
	
	/**
	 * @return the container
	 */
	public Container container() {
		return this;
	}
	
	/**
	 * Replaces any hosted view with obj; constaint is not used, and the body-cell constraints in
	 * m_gcs apply instead.
	 */
	public void addComp(IViewItem obj, Object constaint)
	{
		if (m_currentItem != null) {
			remove(m_currentItem.container());
		} 
		m_currentItem = obj;
		m_currentItem.container().setVisible(true);
		add(m_currentItem.container(), m_gcs);
		this.setVisible(true);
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
		this.setVisible(flag);
	}
	public void setEnable  (boolean flag)
	{
		setEnabled(flag);
	}		

	public void setItem    (String Name, IData   Value)
	{
		// Both names call update(), but update() does not read config, which is only kept for
		// getItem.
		if (Name.equals("select")) {
			try {
				select = (IDataString)Value;
				this.update();
			}
			catch (Throwable tr) {
				logger.error(tr);
			}			
		}
		if (Name.equals("config")) {
			try {
				config = (IDataList)Value;
				this.update();
			}
			catch (Throwable tr) {
				logger.error(tr);
			}			
		}
	}
	
	public IData getItem   (String Name)
	{
		IData result = null;
		if (Name.equals("select"))
		    result = select;
		if (Name.equals("config"))
		    result = config;
		return result;
	}
	
	/**
	 * Null data matches neither branch and leaves the page unchanged.
	 */
	public void setDataModel (IData data)
	{
		if (data instanceof DataWizardPageConfig) {
			DataWizardPageConfig model = (DataWizardPageConfig) data;
	    	// For a page config, the title and image use the keys "wizard." plus its title and
	    	// image_key; for example, title "start" gives "wizard.start".
	    	DataVoid title =
	        		new DataVoid("wizard."+model.title());
	    	DataVoid logo =
    			new DataVoid("wizard.logo");
	    	String logoFile = StaticConfigManager.loadVersion().about_icon();
	    	// When the version's about_icon is still the literal "{$about_icon}" text, the logo
	    	// uses "logo3" instead.
	    	if (logoFile.equals("{$about_icon}"))
	    		logoFile = "logo3";
	    	logo.setCalcIcon(logoFile);
	    	DataVoid image =
        		new DataVoid("wizard."+model.image_key());
	    	m_title.setDataModel(title);
	    	m_logo.setDataModel(logo);
	    	m_image.setDataModel(image);
		} else 
		if (data instanceof IData) {
	    	DataVoid logo =
    			new DataVoid("wizard.logo");
	    	String logoFile = StaticConfigManager.loadVersion().about_icon();
	    	if (logoFile.equals("{$about_icon}"))
	    		logoFile = "logo3";
	    	logo.setCalcIcon(logoFile);
	    	m_title.setDataModel(data);
	    	m_logo.setDataModel(logo);
	    	m_image.setDataModel(data);
		}
	}
	
	/**
	 * The page exposes no data model of its own.
	 */
	public IData getDataModel ()
	{
		return null;
	}

	public String getWhatsThisInfo() {
		return this.getName();
	}

	/**
	 * A non-null select names the view to host. With select null, the hosted view is removed and
	 * the whole page is hidden.
	 */
	public void update() {
		if (select != null) {
			String str = select.getValue();
			if (m_currentItem != null) {
				remove(m_currentItem.container());
			}
			m_currentItem = SingletonIViewManagerClient.getView(str);
			m_currentItem.container().setVisible(true);
			add(m_currentItem.container(), m_gcs);
			this.setVisible(true);
		} else {
			if (m_currentItem != null) {
				remove(m_currentItem.container());
			} 
			m_currentItem = null;
			this.setVisible(false);
		}
	}	
}
