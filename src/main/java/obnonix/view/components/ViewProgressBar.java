/*
 * Adapts a Swing progress bar to the view-item interface, driven by named data items. setItem
 * stores "config", "minimum", "maximum" or "isAliveOnly", and setDataModel stores the model. Both
 * then call update, which copies onto the bar whatever is currently set. Unset bounds leave the
 * bar's own range in place, and only an IDataInt model moves the value.
 */
package obnonix.view.components;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataInt;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;

import java.awt.Container;
import java.awt.LayoutManager;

import javax.swing.JProgressBar;

import org.apache.log4j.Logger;

/**
 * Progress bar showing an int model between the items minimum and maximum. With isAliveOnly set it
 * only shows that work is going on (indeterminate).
 */
public class ViewProgressBar extends JProgressBar implements IViewItem, IWhatsThisInfo {
	static Logger logger = LoggerMngr.getLogger(ViewProgressBar.class);
	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;
	IDataInt minimum = null;
	IDataInt maximum = null;
	IDataBoolean isAliveOnly = null;
	IData model = null;

	private static final long serialVersionUID = -1L;

	protected void registerChildren(String baseName) {
	}

	public ViewProgressBar() {
		super();
	}

	public Container container() {
		return this;
	}

	public void addComp(IViewItem obj, Object constaint) {
		add(obj.container(), constaint);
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
	 * A value of the wrong type for a known name throws ClassCastException before the assignment,
	 * so the field keeps its old value and the error is only logged. An unknown name just re-runs
	 * update.
	 */
	public void setItem(String Name, IData Value) {
		try {
			if (Name.equals("config"))
				config = (IDataList) Value;
			if (Name.equals("minimum"))
				minimum = (IDataInt) Value;
			if (Name.equals("maximum"))
				maximum = (IDataInt) Value;
			if (Name.equals("isAliveOnly"))
				isAliveOnly = (IDataBoolean) Value;
			update();
		} catch (Throwable tr) {
			logger.error(tr);
		}
	}

	/**
	 * Unknown names, and known names not yet set, give null.
	 */
	public IData getItem(String Name) {
		IData result = null;
		if (Name.equals("config"))
			result = config;
		if (Name.equals("minimum"))
			result = minimum;
		if (Name.equals("maximum"))
			result = maximum;
		if (Name.equals("isAliveOnly"))
			result = isAliveOnly;
		return result;
	}

	public void setDataModel(IData data) {
		model = data;
		update();
	}

	public IData getDataModel() {
		return model;
	}

	/**
	 * Bounds are applied before the value, so the bar's BoundedRangeModel clamps the value into
	 * the new range. For example, a minimum of 0, a maximum of 50 and a model value of 80 show as
	 * 50.
	 */
	public void update() {
		if (minimum != null)
			setMinimum(minimum.getValue());
		if (maximum != null)
			setMaximum(maximum.getValue());
		// A null isAliveOnly counts as false, so the bar stays determinate until the flag is set.
		setIndeterminate(isAliveOnly != null && isAliveOnly.getValue());
		if (model instanceof IDataInt)
			setValue(((IDataInt) model).getValue());
	}

	public String getWhatsThisInfo() {
		return getName();
	}
}
