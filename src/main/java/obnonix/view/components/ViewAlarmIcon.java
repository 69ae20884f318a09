/*
 * Shows one alarm as a fixed 16x16 label. A DataBoolean model supplies the alarm key, whose
 * tooltip and icon name are looked up in the "alarms" language table, and the icon appears only
 * while the value is true. The other IViewItem methods store the name, error flag and "config"
 * list, or pass straight through to the Swing component calls.
 */
package obnonix.view.components;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIIconManager;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JLabel;

import org.apache.log4j.Logger;

public class ViewAlarmIcon extends JLabel implements IViewItem, IWhatsThisInfo {

	static Logger logger = LoggerMngr.getLogger(ViewAlarmIcon.class);

	//
	// Common
	//
	// Error Flag
	boolean error_flag = false;
	//Item Name
	String item_name = null;
	//Data for configuration
	IDataList config = null;

	//
	// Specials
	//	
	protected void registerChildren(String baseName) { }

	private static final long serialVersionUID = -1L;

	/**
	 * All four size hints are pinned to 16x16 so layouts never stretch or shrink the label; the
	 * alarm panel's tooltip arithmetic counts on that width.
	 */
	public ViewAlarmIcon() { 
		setPreferredSize(new Dimension(16,16));
		setSize(new Dimension(16,16));
		setMinimumSize(new Dimension(16,16));
		setMaximumSize(new Dimension(16,16));
		setHorizontalAlignment(JLabel.LEFT);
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
	 * Only the key "config" is handled. A value that is not an IDataList throws on the cast, is
	 * logged, and leaves the previous config in place.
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
	
	public IData getItem(String Name) {
		IData result = null;

		if (Name.equals("config")) {
			result = config;
		}
		
		return result;
	}

	DataBoolean model = null;
	
	/**
	 * Any input that is not a DataBoolean, including null, keeps the previous model and shows the
	 * "empty" icon.
	 */
	public void setDataModel(IData data) {
		// Model 
		if (data instanceof DataBoolean) {
			model = (DataBoolean) data;
			if (model != null) {
				setToolTipText(SingletonIDataLanguage.getNative("alarms", model.key(), "tooltip"));
				if (model.getValue()) {
					String img = (SingletonIDataLanguage.getNative("alarms", model.key(), "icon"));
					// Names starting with "_" fall back to the "empty" icon; other names get the
					// size suffix appended, e.g. "fan" becomes "fan16".
					if (!img.startsWith("_")) {
						setIcon(SingletonIIconManager.getIcon(img+"16", "abort16"));
					} else {
						setIcon(SingletonIIconManager.getIcon("empty", "abort16"));
					}
				} else {
					setIcon(SingletonIIconManager.getIcon("empty", "abort16"));
				}
			} else {
				setIcon(SingletonIIconManager.getIcon("empty", "abort16"));
			}
		} else {
			setIcon(SingletonIIconManager.getIcon("empty", "abort16"));
		}
	}
	
	public IData getDataModel() {
		return model;
	}
	
	public void update() {
	}

	public String getWhatsThisInfo() {
		return getName();
	}
	
	
	
}
