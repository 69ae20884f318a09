/*
 * Turns an alarm value for a device into alarm label text. The value may come as a String, Double
 * or DataDouble, and the unit calculator maps it to alarm keys. Each key's label is read from the
 * "alarms" language file, repeated labels are dropped, and the rest are summarised in a
 * DataTableListCell. Any Throwable is logged and yields "ERROR".
 */
package obnonix.datafunction;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataDouble;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataTableListCell;
import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIUnitCalculator;

import java.util.HashSet;

import org.apache.log4j.Logger;

public class GetMonitorDeviceAlarmPlugin implements IDataFunction {

	static Logger logger = LoggerMngr.getLogger(GetMonitorDeviceAlarmPlugin.class);
	@Override
	public void init() {
	}
	
	public Object GetMonitorDeviceAlarm(String device, Object alarm_value) {
		try {
			double alarm = 0.0;
			// Another type, such as Integer, logs an error and returns null. A null value throws
			// at getClass and ends as "ERROR".
			if (alarm_value instanceof String)
				alarm = Double.parseDouble((String)alarm_value);
			else if (alarm_value instanceof Double)
				alarm = ((Double)alarm_value).doubleValue();
			else if (alarm_value instanceof DataDouble)
				alarm = ((DataDouble)alarm_value).getValue();
			else {
				logger.error("Illegal class of alarm value: " + alarm_value.getClass());
				return null;
			}
			IDataList keys = SingletonIUnitCalculator.getAlarmKeys(device, alarm);

			Object ka[] = keys.toArray();
			DataTableListCell result = new DataTableListCell("");
			HashSet<String> old = new HashSet<String>();
			for (int i=0;i<ka.length;i++)
			{
				IData key = (IData)ka[i];
				// an undefined alarm key yields its label alone
				if (key.key().equals("undefined")) {
					// This returns a plain String at once and drops any entries gathered before
					// the undefined key.
					StringBuffer buf = new StringBuffer();
					buf.append(SingletonIDataLanguage.getNative("alarms", key.key(),
							"label"));
					return buf.toString();
				}
				String val = SingletonIDataLanguage.getNative("alarms", key.key(), "label");
				// Duplicates are detected by label text, not by key, so two keys sharing a label
				// show once.
				if(!old.contains(val)) {
					old.add(val);
					result.entries().addData(DataString.create("", val));
				}
			}
			if(result.entries().size() == 1) {
				result.setOverview((result.entries().getData(0)).value());
				return result;
			}
			else if(result.entries().size() > 1 && result.entries().size()<4) {
				StringBuffer buf = new StringBuffer();
				for(int i=0;i<result.entries().size()-1;i++) {
					buf.append(result.entries().getData(Integer.valueOf(i)).value());
					buf.append(" | ");
				}
				buf.append(result.entries().getData(Integer.valueOf(result.entries().size()-1)).value());
				result.setOverview(new String(buf));
				return result;
			}
			else if(result.entries().size() > 3) {
				// Four or more labels give the count plus the "entries" label from the "alarm"
				// file, such as "5 " followed by that label.
				result.setOverview(result.entries().size() + " " +
							SingletonIDataLanguage.getNative("alarm", "entries", "label"));
				return result;
			}
			// No alarm keys give an empty overview.
			result.setOverview("");
			return result;
			
		}
		catch (Throwable tr) {
			logger.error("Cannot get alarm for device: " + device + "and value = " + alarm_value);
		}
		return "ERROR";
	}

	@Override
	public String getFunctionName() {
		return "GetMonitorDeviceAlarm";
	}

	@Override
	public boolean needsDatabase() {
		return false;
	}

	@Override
	public int getArgumentCount() {
		return 2;
	}
}
