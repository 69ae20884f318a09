/*
 * A base panel for view items: transparent, borderless and laid out with a left-aligned FlowLayout
 * with no gaps. It implements the view item interface with defaults: setItem and getItem hold only
 * "config", setDataModel and update do nothing, getDataModel returns null, and setName stores the
 * name and then calls the empty registerChildren hook, which subclasses can override.
 */
package obnonix.view.components;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

public class ViewTransparentPanel extends JPanel implements IViewItem,
		IWhatsThisInfo {
	static Logger logger = LoggerMngr.getLogger(ViewTransparentPanel.class);
	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;

	private static final long serialVersionUID = -1L;

	protected void registerChildren(String baseName) {
	}

	// konstructor
	public ViewTransparentPanel() {
		super();
		// Left alignment with zero horizontal and vertical gaps packs children tightly from the
		// top-left.
		this.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		this.setBorder(BorderFactory.createEmptyBorder());
		setOpaque(false);
	}

	// make this containerable
	public Container container() {
		return this;
	}

	// allow to add comp
	public void addComp(IViewItem obj, Object constaint) {
		add(obj.container(), constaint);
	}

	// allow setting of a layoutmngr
	public void setLayoutMngr(LayoutManager mngr) {
		super.setLayout(mngr);
	}

	public void setName(String name) {
		// set the name and update register
		item_name = name;
		this.registerChildren(this.item_name);
	}

	public String getName() {
		return item_name;
	}

	public void setError(boolean flag) {
		error_flag = flag;
	}

	public void setShow(boolean flag) {
		this.setVisible(flag);
	}

	public void setEnable(boolean flag) {
		this.setEnabled(flag);
	}

	/**
	 * A value that is not an IDataList is logged and leaves config unchanged.
	 */
	public void setItem(String Name, IData Value) {
		if (Name.equals("config") == true) {
			try {
				config = (IDataList) Value;
				this.update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
	}

	public IData getItem(String Name) {
		IData result = null;

		if (Name.equals("config") == true) {
			result = config;
		}

		return result;
	}

	public void setDataModel(IData data) {

	}

	public IData getDataModel() {
		return null;
	}

	public void update() {

	}

	public String getWhatsThisInfo() {
		// no additionalinfo so only item name
		return getName();
	}
}
