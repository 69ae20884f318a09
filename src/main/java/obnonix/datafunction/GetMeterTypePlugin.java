/*
 * Packs device key, manufacturer and generation into a DataMeterType. It hands that to the basic
 * logic manager's GetMeterType and returns the result unchanged.
 */
package obnonix.datafunction;

import obnonix.data.extend.DataMeterType;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.SingletonILogicManager;

import org.apache.log4j.Logger;

public class GetMeterTypePlugin implements IDataFunction {

	static Logger logger = LoggerMngr.getLogger(GetMeterTypePlugin.class);
	@Override
	public void init() {
	}
	
	public Object GetMeterType(String device_key, String manufacturer, String generation) {
		logger.debug("Device: " + device_key + " manuf: " + manufacturer + " gen: " + generation);
		DataMeterType dataMeter = new DataMeterType("MeterType");
		// The device key is stored in the pocket_type field of the lookup record.
		dataMeter.setPocket_type(device_key);
		dataMeter.setGeneration(generation);
		dataMeter.setManufacturer(manufacturer);
	
		return SingletonILogicManager.getBasicLogicMngr().GetMeterType(dataMeter);
	}

	@Override
	public String getFunctionName() {
		return "GetMeterType";
	}

	@Override
	public boolean needsDatabase() {
		return false;
	}

	@Override
	public int getArgumentCount() {
		return 3;
	}
}
