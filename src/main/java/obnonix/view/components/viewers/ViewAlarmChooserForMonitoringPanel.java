package obnonix.view.components.viewers;

import obnonix.data.IData;
import obnonix.data.base.DataDouble;

/**
 * Chooses the one alarm a monitoring watches: the model is a DataDouble keyed by the alarm unit of
 * the device, holding the alarm code; the alarm types of that unit are offered as radio buttons.
 * OK and Cancel hide the panel; after OK getDataModel holds the chosen code (0 for none).
 */
public class ViewAlarmChooserForMonitoringPanel extends ViewAlarmPickerPanel {

	private static final long serialVersionUID = -1L;

	DataDouble m_bitmask = null;

	@Override
	public void setDataModel(IData data) {
		if (data instanceof DataDouble) {
			m_bitmask = (DataDouble) data;
			// The model's key names the alarm unit; true gives radio buttons.
			buildAlarms(m_bitmask.key(), m_bitmask.getValue(), true);
		}
	}

	@Override
	public IData getDataModel() {
		if (m_bitmask != null) {
			// Writes on every call, including 0 for no choice and after Cancel, so callers check
			// isAbort first.
			m_bitmask.setValue(selectedAlarmValue());
		}
		return m_bitmask;
	}
}
