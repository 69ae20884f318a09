/*
 * Returns the alarm labels of a measured value as one string. The unit calculator supplies the
 * keys, each key is translated through the language table, and distinct labels are appended in key
 * order with the caller's separator between them. An "undefined" key returns its label with the
 * truncated integer value in parentheses at once. Null or non-measurement input gives "".
 */
package obnonix.datafunction;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.extend.DataMeasVal;
import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIUnitCalculator;

import java.util.HashSet;

import org.apache.log4j.Logger;

/**
 * Return string with all alarms concatenated using var separator
 */
public class GetOriginalAlarmStringPlugin
	implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(GetOriginalAlarmStringPlugin.class);

    public GetOriginalAlarmStringPlugin()
    {
    }

    @Override
	public void init()
    {
    }

    public Object GetOriginalAlarmString(Object alarm, String separator)
    {
    	if((alarm == null)||!(alarm instanceof DataMeasVal))
    		return "";
		DataMeasVal ala = (DataMeasVal)alarm;
		IDataList keys = SingletonIUnitCalculator.getAlarmKeys(ala.org_unit(), ala.org_value());
		Object[] ka = keys.toArray();
		StringBuffer result = new StringBuffer();
		HashSet<String> old = new HashSet<String>();
		
		for(int i = 0; i < ka.length; i++){
			IData key = (IData)ka[i];
			
			if(key.key().equals("undefined")){
				StringBuffer buf = new StringBuffer();
				buf.append(SingletonIDataLanguage.getNative("alarms",key.key(),"label"));
				buf.append("(");
				buf.append(((int)ala.org_value())+"");
				buf.append(")");
				return buf.toString();
			}else{
				String val = SingletonIDataLanguage.getNative("alarms",key.key(),"label");
				// Duplicate labels are skipped, and the separator is written only before the
				// second and later labels. For example, labels A, B, A with separator ", " give
				// "A, B".
				if(!old.contains(val)){
					old.add(val);
					if(result.length() > 0)
						result.append(separator + val);
					else
						result.append(val);
				}
			}
		}
    	// If there are no keys, the result is an empty string.
    	return result.toString();
	}

    @Override
	public String getFunctionName()
    {
        return "GetOriginalAlarmString";
    }

    @Override
	public boolean needsDatabase()
    {
        return false;
    }

    @Override
	public int getArgumentCount()
    {
        return 2;
    }
}
