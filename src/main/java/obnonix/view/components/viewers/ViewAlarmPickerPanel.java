package obnonix.view.components.viewers;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.IDataBoolean;
import obnonix.data.extend.DataAlarmType;
import obnonix.data.extend.DataMeasVal;
import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIUnitCalculator;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.components.ViewTransparentPanel;
import obnonix.view.components.buttons.ViewShadowIconButton;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;

import org.apache.log4j.Logger;

/**
 * Picker for the alarms of an alarm reading (DataMeasVal): one check box per alarm type of the
 * reading's alarm unit, set for the alarms its value holds. OK, Cancel and Delete (shown with the
 * item "canDeleteAlarm") hide the panel; after OK getDataModel returns the reading with the alarm
 * value built from the chosen alarms.
 */
public class ViewAlarmPickerPanel extends ViewTransparentPanel implements IViewItem, IWhatsThisInfo {

	static Logger logger = LoggerMngr.getLogger(ViewAlarmPickerPanel.class);
	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;
	IDataBoolean canDeleteAlarm = null;

	private static final long serialVersionUID = -1L;

	/**
	 * Starts as aborted, so any close other than OK or Delete counts as cancelled; buildAlarms
	 * resets both flags.
	 */
	boolean m_isAbort = true;
	boolean m_isDelete = false;

	DataMeasVal model = null;

	/**
	 * The alarm types shown, in the order of m_boxes.
	 */
	Vector<DataAlarmType> m_alarms = new Vector<DataAlarmType>();
	/**
	 * Same index as m_alarms: button i stands for alarm i.
	 */
	Vector<AbstractButton> m_boxes = new Vector<AbstractButton>();

	ViewTransparentPanel m_alarmPanel = new ViewTransparentPanel();
	ViewShadowIconButton m_deleteButton = new ViewShadowIconButton("wizard.delete");

	protected void registerChildren(String baseName) {
	}

	public ViewAlarmPickerPanel() {
		super();
		setLayout(new BorderLayout());
		m_alarmPanel.setLayout(new GridLayout(0, 1));
		add(m_alarmPanel, BorderLayout.CENTER);

		ViewShadowIconButton okButton = new ViewShadowIconButton("picker.ok");
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_isAbort = false;
				setVisible(false);
			}
		});
		ViewShadowIconButton cancelButton = new ViewShadowIconButton("picker.cancel");
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setVisible(false);
			}
		});
		m_deleteButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_isDelete = true;
				setVisible(false);
			}
		});
		// Hidden until the item canDeleteAlarm is set to true.
		m_deleteButton.setVisible(false);

		ViewTransparentPanel buttons = new ViewTransparentPanel();
		buttons.setLayout(new FlowLayout(FlowLayout.CENTER));
		buttons.add(m_deleteButton);
		buttons.add(cancelButton);
		buttons.add(okButton);
		add(buttons, BorderLayout.SOUTH);
	}

	/**
	 * Shows one button per alarm type of the unit, selected for the alarms the value holds;
	 * single gives radio buttons of which at most one is chosen.
	 */
	protected void buildAlarms(String alarmUnit, double value, boolean single) {
		// Clearing all three keeps m_alarms and m_boxes aligned when the panel is reused for
		// another reading.
		m_alarmPanel.removeAll();
		m_alarms.clear();
		m_boxes.clear();
		IDataList types = SingletonIUnitCalculator.getAlarmTypeList(alarmUnit);
		// The keys of the alarm types the value holds.
		HashSet<String> set = new HashSet<String>();
		// The alarm types that the value holds; only their keys are compared below.
		Object[] keys = SingletonIUnitCalculator.getAlarmKeys(alarmUnit, value).toArray();
		for (int i = 0; i < keys.length; i++) {
			set.add(((IData) keys[i]).key());
		}
		ButtonGroup group = new ButtonGroup();
		// A unit without a type list shows no buttons, and OK then yields 0.
		Object[] arr = types != null ? types.toArray() : new Object[0];
		for (int i = 0; i < arr.length; i++) {
			// The type list also holds the bit masks of the unit, which are no alarms.
			if (arr[i] instanceof DataAlarmType) {
				DataAlarmType alarm = (DataAlarmType) arr[i];
				String label = SingletonIDataLanguage.getNative("alarms", alarm.key(), "label");
				AbstractButton box = single ? new JRadioButton(label) : new JCheckBox(label);
				box.setOpaque(false);
				box.setToolTipText(SingletonIDataLanguage.getNative("alarms", alarm.key(), "tooltip"));
				// A type whose key the value does not hold starts unselected.
				box.setSelected(set.contains(alarm.key()));
				if (single) {
					group.add(box);
				}
				m_alarms.add(alarm);
				m_boxes.add(box);
				m_alarmPanel.add(box);
			}
		}
		// Each newly shown model starts as aborted and not deleted.
		m_isAbort = true;
		m_isDelete = false;
		// The buttons changed, so the layout is computed again.
		revalidate();
	}

	/**
	 * The alarm value of the chosen alarms, combined by their logic; 0 when none is chosen.
	 */
	protected double selectedAlarmValue() {
		DataNodeSetKey chosen = new DataNodeSetKey("alarms");
		DataAlarmType last = null;
		// Every chosen alarm but the last goes into the set, and the last is passed on its own:
		// with A, B and C chosen, the set is {A, B} and C is added.
		for (int i = 0; i < m_boxes.size(); i++) {
			if (m_boxes.get(i).isSelected()) {
				if (last != null) {
					chosen.addData(last);
				}
				last = m_alarms.get(i);
			}
		}
		if (last == null) {
			// No chosen alarm gives 0 without asking the calculator.
			return 0;
		}
		// The calculator adds the new alarm to those already in the set.
		return SingletonIUnitCalculator.getAlarmValue(chosen, last);
	}

	public Container container() { return this; }
	public void addComp(IViewItem obj, Object constaint) { add(obj.container(), constaint); }
	public void setLayoutMngr(LayoutManager mngr) { super.setLayout(mngr); }
	public void setName(String name) { item_name = name; registerChildren(item_name); }
	public String getName() { return item_name; }
	public void setError(boolean flag) { error_flag = flag; }
	public void setShow(boolean flag) { setVisible(flag); }
	/**
	 * Swing does not pass this on to the child buttons.
	 */
	public void setEnable(boolean flag) { setEnabled(flag); }

	public void setItem(String Name, IData Value) {
		// Both names are checked independently. A failed cast is logged and leaves the old value.
		if (Name.equals("config")) {
			try {
				config = (IDataList) Value;
				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
		if (Name.equals("canDeleteAlarm")) {
			try {
				// A value that is not an IDataBoolean is logged, and the delete button keeps its
				// state.
				canDeleteAlarm = (IDataBoolean) Value;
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
		if (Name.equals("canDeleteAlarm")) {
			result = canDeleteAlarm;
		}
		return result;
	}

	/**
	 * Shows the alarms of a reading; the alarm unit is the reading's original unit.
	 */
	public void setDataModel(IData data) {
		if (data instanceof DataMeasVal) {
			model = (DataMeasVal) data;
			// The buttons follow the device value in its original unit, not the normalized one.
			buildAlarms(model.org_unit(), model.org_value(), false);
		}
	}

	/**
	 * Writes the chosen alarms into the reading, as the device value and normalized.
	 */
	public IData getDataModel() {
		if (model != null) {
			double value = selectedAlarmValue();
			// Both values are written together so they stay consistent; this happens on every
			// call, after Cancel as well.
			model.setOrg_value(value);
			model.setNorm_value(SingletonIUnitCalculator.alarmNormalization(model.org_unit(), value));
		}
		return model;
	}

	public void update() {
		// Delete stays hidden unless the item exists and is true.
		m_deleteButton.setVisible(canDeleteAlarm != null && canDeleteAlarm.getValue());
	}

	/**
	 * True unless the panel was closed with OK or Delete.
	 */
	public boolean isAbort() {
		// After Delete this is false even though OK was never pressed; the flags describe the last
		// close since buildAlarms.
		return m_isAbort && !m_isDelete;
	}

	/**
	 * True when the panel was closed with Delete.
	 */
	public boolean isDelete() {
		return m_isDelete;
	}

	public String getWhatsThisInfo() { return getName(); }
}
