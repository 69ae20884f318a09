/*
 * Lays out one ViewAlarmIcon per entry of the alarm_values list and switches each on or off from a
 * list of active alarms. update rebuilds the icons, naming each "alarm_" plus the entry key, all
 * initially false. setDataModel then matches the active list's keys against those names, and
 * showSpecialTooltip maps a mouse x position to an entry index to pick the tooltip. Setting
 * "alarm_values" or "config" through setItem rebuilds the icons, which drops any on states set
 * before.
 */
package obnonix.view.components;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Point;

import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ViewAlarmPanel extends ViewTransparentPanel  implements IViewItem, IWhatsThisInfo {

	static Logger logger = LoggerMngr.getLogger(ViewAlarmPanel.class);

	//
	// Common
	//
	// Error Flag
	boolean error_flag = false;
	//Item Name
	String item_name = null;
	//Data for configuration
	IDataList config = null;

	IDataList alarm_values = null;
	
	//
	// Specials
	//	
	protected void registerChildren(String baseName) { }

	private static final long serialVersionUID = -1L;
	
	public ViewAlarmPanel() { 
		super();
		initAlarmPanel();
	}

	public ViewAlarmPanel(IDataList values) { 
		super();
		alarm_values = values;
		initAlarmPanel();
	}
	
	/**
	 * Icons sit right-aligned with a 1 px horizontal gap and no vertical gap; the no-argument
	 * constructor has no alarm_values, so the panel starts empty.
	 */
	private void initAlarmPanel() {
		FlowLayout lay = new FlowLayout(FlowLayout.RIGHT, 1, 0);
		setLayout(lay);
		setOpaque(false);
		update();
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
		if (Name.equals("config")) {
			try {
				config = (IDataList) Value;
				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
		
		if (Name.equals("alarm_values")) {
			try {
				alarm_values = (IDataList) Value;
				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
	}
	
	public IData getItem(String Name) {
		IData result = null;

		if (Name.equals("config")) {
			result = config;
		}
		
		if (Name.equals("alarm_values")) {
			result = alarm_values;
		}
		
		return result;
	}

	
	IDataList model;

	/**
	 * Inputs that are not an IDataList are ignored. The inner scan stops at the first key match;
	 * each icon's DataBoolean is updated in place and then set again so the icon recomputes its
	 * tooltip and picture.
	 */
	public void setDataModel(IData data) {
		if (data instanceof IDataList) {
			model = (IDataList) data;
			Object[] arr = model.toArray();
			Component[] comps = getComponents();
			for (int j = 0; j < comps.length; j++) {
				if (comps[j] instanceof ViewAlarmIcon) {
					ViewAlarmIcon search = (ViewAlarmIcon) comps[j];
					// substring(6) strips the "alarm_" prefix given in update, e.g. "alarm_fan"
					// gives "fan".
					String alarmname = search.getName().substring(6);
					boolean on = false; 
					for (int i = 0; (i < arr.length) && (!on); i++) {
						IData a_data = (IData) arr[i];
						on = a_data.key().equals(alarmname);
					}
					DataBoolean bool = (DataBoolean) search.getDataModel();
					bool.setValue(on);
					search.setDataModel(bool);
				}
			}
		}
	}
	
	public IData getDataModel() {
		return model;
	}
	
	public void update() {
		// Old icons are removed first so repeated updates do not duplicate them; entries that are
		// not IData are skipped.
		removeAll();
		if (alarm_values != null) {
			Object[] arr = alarm_values.toArray();
			for (int i = 0; i < arr.length; i++) {
				if (arr[i] instanceof IData) {
					IData data = (IData) arr[i];
					ViewAlarmIcon label = new ViewAlarmIcon();
					label.setDataModel(DataBoolean.create(data.key(), false));
					label.setName("alarm_"+data.key());
					add(label);
				}
			}
		}
	}

	public String getWhatsThisInfo() {
		return getName();
	}
	
	
	public void showSpecialTooltip(Point p, JTable table) {
		int width = 16+1;
		// Each icon slot is 17 px wide (16 px icon plus the 1 px gap), so x = 35 gives (35 - 1) /
		// 17 = 2, the third entry. The tooltip is shown only when the matching icon is on;
		// otherwise it is cleared.
		int number = ((int) (p.getX() - 1) / width);
		// Find name
		IData data = alarm_values.getData(new Integer(number));
		if (data != null) {
			// Find name of icon
			String compName = data.key();
			// Find icon
			Component[] comps = getComponents();
			for (int j = 0; j < comps.length; j++) {
				if (comps[j] instanceof ViewAlarmIcon) {
					ViewAlarmIcon search = (ViewAlarmIcon) comps[j];
					String alarmname = search.getName().substring(6);
					if ((alarmname.equals(compName))&&(((DataBoolean)search.getDataModel()).getValue() == true)) {
						setToolTipText(SingletonIDataLanguage.getNative("alarms", alarmname, "tooltip"));
						return;
					}
				}
			}		
		}
		setToolTipText(null);
	}
	
}
