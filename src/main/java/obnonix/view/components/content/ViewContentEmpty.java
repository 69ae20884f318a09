package obnonix.view.components.content;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIIconManager;

import java.awt.Container;
import java.awt.LayoutManager;

import javax.swing.JLabel;

import org.apache.log4j.Logger;

/**
 * Placeholder label shown by the detail view when there is no list model to display.
 */
public class ViewContentEmpty extends JLabel implements IViewItem,
		IWhatsThisInfo {

	static Logger logger = LoggerMngr.getLogger(ViewContentEmpty.class);

	// error flag
	boolean error_flag = false;

	// name of this item
	String item_name = null;

	// configuration for this service
	IDataList config = null;
	private static final long serialVersionUID = -1L;

	/**
	 * register service for children
	 * 
	 * @param baseName
	 *            name of current item
	 */
	protected void registerChildren(String baseName) {
	}

	public ViewContentEmpty() {
		// The icon is fetched once at construction; setDataModel ignores the data passed in, so
		// the label never changes afterwards.
		setIcon(SingletonIIconManager.getIcon("logo2", "abort16"));

		// layout
		setOpaque(false);
	}

	/**
	 * @see obnonix.view.IViewItem#container()
	 */
	public Container container() {
		return this;
	}

	/**
	 * @see obnonix.view.IViewItem#addComp(obnonix.view.IViewItem,
	 *      java.lang.Object)
	 */
	public void addComp(IViewItem obj, Object constaint) {
		// Children can be added through the interface even though this is a label; any layout has
		// to come from setLayoutMngr.
		this.add(obj.container(), constaint);
	}

	/**
	 * @see obnonix.view.IViewItem#setLayoutMngr(java.awt.LayoutManager)
	 */
	public void setLayoutMngr(LayoutManager mngr) {
		super.setLayout(mngr);
	}

	/**
	 * @see obnonix.view.IViewItem#setName(java.lang.String)
	 */
	public void setName(String name) {
		item_name = name;

		registerChildren(item_name);
	}

	/**
	 * @see obnonix.view.IViewItem#getName()
	 */
	public String getName() {
		return item_name;
	}

	/**
	 * @see obnonix.view.IViewItem#setError(boolean)
	 */
	public void setError(boolean flag) {
		error_flag = flag;
	}

	/**
	 * @see obnonix.view.IViewItem#setShow(boolean)
	 */
	public void setShow(boolean flag) {
		setVisible(flag);
	}

	/**
	 * @see obnonix.view.IViewItem#setEnable(boolean)
	 */
	public void setEnable(boolean flag) {
		setEnabled(flag);
	}

	/**
	 * @see obnonix.view.IViewItem#setItem(java.lang.String,
	 *      obnonix.data.IData)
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
	}

	/**
	 * @see obnonix.view.IViewItem#getItem(java.lang.String)
	 */
	public IData getItem(String Name) {
		IData result = null;

		if (Name.equals("config")) {
			result = config;
		}

		return result;

	}

	/**
	 * @see obnonix.view.IViewItem#setDataModel(obnonix.data.IData)
	 */
	public void setDataModel(IData data) {
	}

	/**
	 * @see obnonix.view.IViewItem#getDataModel()
	 */
	public IData getDataModel() {
		return null;
	}

	/**
	 * @see obnonix.view.IViewItem#update()
	 */
	public void update() {
	}

	/**
	 * @see obnonix.view.IWhatsThisInfo#getWhatsThisInfo()
	 */
	/** info text for what's this help: last part of the item name */
	public String getWhatsThisInfo() {
		// Returns the text after the last dot, e.g. "main.detail.empty" gives "empty"; a name
		// without a dot is returned whole, and a null name throws.
		return getName().substring(getName().lastIndexOf('.') + 1);
	}
}
