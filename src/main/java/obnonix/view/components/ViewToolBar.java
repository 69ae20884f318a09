/*
 * A non-floating, borderless, transparent tool bar rebuilt from its data model. update removes all
 * children, adds a ViewToolButton for each list entry or a separator for entries keyed
 * "separator", and adds a trailing separator if any button was added. setDataModel and setItem for
 * "config" or "layout" all trigger this rebuild, while config and layout are only stored and
 * returned by getItem.
 */
package obnonix.view.components;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.components.buttons.ViewToolButton;

import java.awt.Container;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JToolBar;

import org.apache.log4j.Logger;

public class ViewToolBar extends JToolBar implements
	IViewItem, IWhatsThisInfo 
{

	static Logger logger = LoggerMngr.getLogger(ViewToolBar.class);
	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;
	IDataList layout = null;
	/**
	 * Starts as a node list named "model", so update has a list to read before any data model is
	 * set.
	 */
	IDataList model = new DataNodeList("model");

	private static final long serialVersionUID = -1L;

	protected void registerChildren(String baseName) {
	}

	// konstructor
	public ViewToolBar() {
		super();
		this.setFloatable(false);
		this.setBorderPainted(false);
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

	public void setItem(String Name, IData Value) {
		if (Name.equals("config") == true) {
			try {
				config = (IDataList) Value;
				this.update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
		if (Name.equals("layout") == true) {
			try {
				layout = (IDataList) Value;
				this.update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
	}

	public IData getItem(String Name) {
		IData result = null;

		if (Name.equals("config") == true)
			result = config;
		if (Name.equals("layout") == true)
			result = layout;

		return result;
	}

	/**
	 * Non-list data is ignored, keeping the previous model and buttons.
	 */
	public void setDataModel(IData data) {
		if (!(data instanceof IDataList))
			return;

		model = (IDataList) data;

		this.update();
	}

	public IData getDataModel() {
		return model;
	}

	public void update() {
		// Children are cleared first so a rebuild replaces the buttons instead of adding to them.
		this.removeAll();

		InsertButtons(model);
	}

	public String getWhatsThisInfo() {
		// no additionalinfo so only item name
		return getName();
	}

	// Insert Buttons from config
	void InsertButtons(IDataList grp) {
		int buttonCount = 0;

		Object[] objs = grp.toArray();

		for (int i = 0; i < objs.length; i++) {
			IData ln = (IData) objs[i];

			String cmd = ln.key();

			if (cmd.equals("separator") == true)
				this.addSeparator();
			else {
				ViewToolButton but = new ViewToolButton();
				// Each button is configured from its own entry, and the entry's key decides
				// between separator and button.
				but.setDataModel(ln);
				this.add(but);
				buttonCount++;
			}
		}

		if (buttonCount > 0)
			this.addSeparator();
	}
}
