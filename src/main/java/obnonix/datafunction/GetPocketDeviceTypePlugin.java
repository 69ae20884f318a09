/*
 * Maps a device key to its pocket type. It asks the basic logic manager to build the meter type
 * for that key and returns that type's pocket_type value.
 */
package obnonix.datafunction;

import obnonix.data.extend.DataMeterType;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.SingletonILogicManager;

import org.apache.log4j.Logger;

public class GetPocketDeviceTypePlugin implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(GetPocketDeviceTypePlugin.class);

	public GetPocketDeviceTypePlugin()
	{
	}

	@Override
	public void init()
	{
	}

	public Object GetPocketDeviceType(String device_key)
	{
		DataMeterType dataMeter = new DataMeterType("MeterType");
    	// Nothing here catches exceptions, so any exception from this lookup propagates to the
    	// caller.
    	dataMeter = SingletonILogicManager.getBasicLogicMngr().SetMeterType(device_key);
    	return dataMeter.pocket_type();
	}

	@Override
	public String getFunctionName()
	{
		return "GetPocketDeviceType";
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
