/*
 * Shows one other view chosen by name. The "select" string is passed to
 * SingletonIViewManagerClient.getView, and the view returned replaces everything in this panel,
 * centred in a BorderLayout. Setting either "select" or "config" via setItem triggers that swap;
 * the panel has no data model of its own.
 */
package obnonix.view.components;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataString;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIViewManagerClient;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.LayoutManager;

import org.apache.log4j.Logger;

public class ViewByName extends ViewTransparentPanel  implements IViewItem, IWhatsThisInfo {

	static Logger logger = LoggerMngr.getLogger(ViewByName.class);

	//
	// Common
	//
	// Error Flag
	boolean error_flag = false;
	//Item Name
	String item_name = null;
	//Data to select by name
	IDataString select = null;
	//Data for configuration
	IDataList config = null;

	//
	// Specials
	//	
	protected void registerChildren(String baseName) { }

	private static final long serialVersionUID = -1L;

	public ViewByName() { 
		super();
		setLayout(new BorderLayout());
	}

	
	public Container container() {
		return this;
	}
	
	public void addComp(IViewItem obj, Object constaint) {
		add(obj.container(),constaint);
	}
	
	public void setLayoutMngr(LayoutManager mngr) {
		super.setLayout(mngr);
	}
	
	public void setName(String name) {
		item_name = name;
		registerChildren(item_name);
	}
	
	public String getName() {
		return item_name;
	}
	
	public void setError(boolean flag) {
		error_flag = flag;
	}
	
	public void setShow(boolean flag) {
		setVisible(flag);
	}
	
	public void setEnable(boolean flag) {
		setEnabled(flag);
	}
	
	/**
	 * The two keys are checked independently. A Value of the wrong type fails the cast, is logged,
	 * and leaves the old field unchanged.
	 */
	public void setItem(String Name, IData Value) {
		// Select
		if (Name.equals("select")) {
			try {
				select = (IDataString) Value;
				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
		// Config
		if (Name.equals("config")) {
			try {
				config = (IDataList) Value;
				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
	}
	
	public IData getItem(String Name) {
		IData result = null;

		if (Name.equals("select")) {
			result = select;
		}
		// Config
		if (Name.equals("config")) {
			result = config;
		}
		
		return result;
	}

	/**
	 * Ignored: the content comes from the selected view, not from a model.
	 */
	public void setDataModel(IData data) {
	}
	
	public IData getDataModel() {
		return null;
	}

	public void update() {
		// Nothing changes until a select string is set, so a config update before that keeps the
		// current content. removeAll runs before add so only the chosen view remains in the panel.
		if (select != null) {
			String str = select.getValue();
			IViewItem item = SingletonIViewManagerClient.getView(str);
			removeAll();
			item.container().setVisible(true);
			add(item.container(), BorderLayout.CENTER);
		}
	}

	public String getWhatsThisInfo() {
		return getName();
	}
	
	
}
