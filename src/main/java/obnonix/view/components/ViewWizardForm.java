/*
 * A transparent panel, 640x480 by default, whose children are placed by SingletonILayoutManager's
 * "wizard" layouts rather than by a Swing LayoutManager. The layout variant is the part of the
 * panel's name after the last '.', so setName must come before the first addComp. The first
 * addComp initialises that layout once, and every addComp inserts the item and lays the panel out
 * again. setEnable also passes the flag on to child view items that are not labels.
 */
package obnonix.view.components;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonILayoutManager;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

import org.apache.log4j.Logger;

public class ViewWizardForm extends ViewTransparentPanel implements IViewItem, IWhatsThisInfo {
	static Logger logger = LoggerMngr.getLogger(ViewWizardForm.class);
	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;


	private static final long serialVersionUID = -1;

	protected void registerChildren(String baseName) {
	}

	boolean isFirstInitFlag = false;

	public ViewWizardForm() {
		this.setPreferredSize(new Dimension(640, 480));
	}

	public Container container() {
		return this;
	}

	public void addComp(IViewItem obj, Object constaint) {
		// For example, the name "app.wizard.connect" gives "connect", and a name with no dot gives
		// the whole name. A null name throws NullPointerException here.
		String semantic = this.getName().substring(this.getName().lastIndexOf('.') + 1);
		if (!isFirstInitFlag) {
			isFirstInitFlag = true;
			SingletonILayoutManager.initLayout("wizard", semantic, this);
		}
		SingletonILayoutManager.insertItem("wizard", semantic, this, obj);
		this.doLayout();
	}

	/**
	 * The given manager is ignored, so placement stays with SingletonILayoutManager.
	 */
	public void setLayoutMngr(LayoutManager mngr) {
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
		this.setVisible(flag);
	}

	public void setEnable(boolean flag) {
		this.setEnabled(flag);
		Component[] compArr = this.getComponents();
		for(int i= 0; i < compArr.length; i++) {
			// Only direct children are visited, and ViewLabel children keep their current state;
			// deeper items are reached only through each child's own setEnable.
			if (compArr[i] instanceof IViewItem && !(compArr[i] instanceof ViewLabel)) {
				((IViewItem)compArr[i]).setEnable(flag);
			}
		}
	}

	public void setItem(String Name, IData Value) {
		if(Name.equals("config")) {
			try {
				config = (IDataList)Value;
				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
	}

	public IData getItem(String Name) {
		IData result = null;
		if(Name.equals("config")) {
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
		return this.getName();
	}
}
