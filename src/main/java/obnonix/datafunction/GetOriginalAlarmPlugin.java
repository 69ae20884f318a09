/*
 * Turns a measured alarm value into a table cell of localized alarm labels. The unit calculator
 * decodes the original unit and value into alarm keys, and each key's label from the language
 * table is added once. The overview text is then set from how many distinct labels were found. An
 * "undefined" key instead returns a plain string.
 */
package obnonix.datafunction;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataTableListCell;
import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIUnitCalculator;

import java.util.HashSet;

import org.apache.log4j.Logger;

public class GetOriginalAlarmPlugin
	implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(GetOriginalAlarmPlugin.class);

    public GetOriginalAlarmPlugin()
    {
    }

    @Override
	public void init()
    {
    }

    public Object GetOriginalAlarm(Object alarm)
    {
    	if((alarm == null)||!(alarm instanceof DataMeasVal))
    		return "";
		DataMeasVal ala = (DataMeasVal)alarm;
		IDataList keys = SingletonIUnitCalculator.getAlarmKeys(ala.org_unit(), ala.org_value());
		Object[] ka = keys.toArray();
		DataTableListCell result = new DataTableListCell("");
		HashSet<String> old = new HashSet<String>();
		for(int i = 0; i < ka.length; i++){
			IData key = (IData)ka[i];
			
			// An undefined key returns at once, even if labels were already collected. For
			// example, a value of 5.7 gives the label followed by "(5)", because the int cast
			// truncates.
			if(key.key().equals("undefined")){
				StringBuffer buf = new StringBuffer();
				buf.append(SingletonIDataLanguage.getNative("alarms",key.key(),"label"));
				buf.append("(");
				buf.append(((int)ala.org_value())+"");
				buf.append(")");
				return buf.toString();
			}else{
				String val = SingletonIDataLanguage.getNative("alarms",key.key(),"label");
				// Deduplication compares translated labels, so two keys that share a label add
				// only one entry.
				if(!old.contains(val)){
					old.add(val);
					result.entries().addData(DataString.create("", val));
				}
			}
		}
		// One label is shown as itself, two or three are joined with " | " (A, B, C gives "A | B |
		// C"), four or more show the count plus a localized word, and none gives an empty
		// overview.
		if(result.entries().size() == 1){

			result.setOverview(result.entries().getData(0).value());
		}else{
			if((result.entries().size() > 1) && (result.entries().size() < 4)){
				StringBuffer buf = new StringBuffer();
				for(int i = 0; i < (result.entries().size()-1); i++){
					buf.append(result.entries().getData(Integer.valueOf(i)).value());
					buf.append(" | ");
				}
				buf.append(result.entries().getData(Integer.valueOf(result.entries().size()-1)).value());
				result.setOverview(new String(buf));
				return result;
			}else if(result.entries().size() > 3){
				result.setOverview(result.entries().size() + " " + SingletonIDataLanguage.getNative("alarm", "entries", "label"));
			}else{
				result.setOverview("");
			}
		}
    	return result;
	}

    @Override
	public String getFunctionName()
    {
        return "GetOriginalAlarm";
    }

    @Override
	public boolean needsDatabase()
    {
        return false;
    }

    @Override
	public int getArgumentCount()
    {
        return 1;
    }
}
