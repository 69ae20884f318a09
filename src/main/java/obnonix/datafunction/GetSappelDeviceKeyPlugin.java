/*
 * Translates between a reading-type code and an internal device key, in the direction named by the
 * third argument. For "import" it puts the reading type into a new meter type, passes that to the
 * logic manager's GetMeterType, and returns the object's key afterwards. For "export" it asks the
 * manager for the meter type of the given key and returns its reading-type string. Any other
 * direction gives "", and the manufacturer argument is only logged.
 */
package obnonix.datafunction;

import obnonix.data.base.DataString;
import obnonix.data.extend.DataMeterType;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.SingletonILogicManager;

import org.apache.log4j.Logger;

public class GetSappelDeviceKeyPlugin
	implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(GetSappelDeviceKeyPlugin.class);

    public GetSappelDeviceKeyPlugin()
    {
    }

    @Override
	public void init()
    {
    }

    public Object GetSappelDeviceKey(String Manufacturer, String ReadingType, String Sens)
    {
    	logger.debug("Manuf: " + Manufacturer + " Type: " + ReadingType);
    	// Direction matching is case-sensitive, and a null direction throws.
    	if(Sens.compareTo("import") == 0) {
        	DataMeterType dataMeter = new DataMeterType("MeterType");
        	dataMeter.setCylemex_type(ReadingType);
        	SingletonILogicManager.getBasicLogicMngr().GetMeterType(dataMeter);
        	String s1 = dataMeter.key();
        	logger.debug("ReadingType: " + ReadingType + " DeviceKey: " + s1);
        	return s1;
    	}
    	if(Sens.compareTo("export") == 0) {
        	DataMeterType dataMeter = new DataMeterType("MeterType");
        	dataMeter = SingletonILogicManager.getBasicLogicMngr().SetMeterType(ReadingType);
        	DataString ds = dataMeter.getObjCylemex_type();
        	String s = ds.getValue();
        	logger.debug("ReadingType: " + ReadingType + " DeviceKey: " + s);
        	return s;
    	}
    	return "";
    }

    @Override
	public String getFunctionName()
    {
        return "GetSappelDeviceKey";
    }

    @Override
	public boolean needsDatabase()
    {
        return false;
    }

    @Override
	public int getArgumentCount()
    {
        return 3;
    }
}
