/*
 * Decides whether the meter found for a meta item must be replaced by a meter with a new number
 * and, if so, records the replacement. PrepareReplacement finds the current meter through
 * GetMeterFromMetaItemPlugin and compares meter numbers. CreateNewMeterAndReplacement then imports
 * the new meter, flags the old one with tb_exch through a SetFlag expression and stores a
 * replacement record. Results are the strings "true" and "false", not booleans.
 */
package obnonix.datafunction;

import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataMetaInfoMeterReplacement;
import obnonix.data.extend.DataTableListCell;
import obnonix.database.SingletonIDataBaseStore;
import obnonix.exprparser.SingletonIExecutioner;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.SingletonILogicManager;

import java.sql.Time;
import java.util.Arrays;
import java.util.Vector;

import org.apache.log4j.Logger;

public class PrepareReplacementPlugin implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(PrepareReplacementPlugin.class);

	public PrepareReplacementPlugin() {
		super();
	}

	public void init(){
	}
	
	/**
	 * Returns "false" when no meter is found, when the numbers match ignoring case, or when any
	 * step throws. Only a fully stored replacement gives "true".
	 */
	public Object PrepareReplacement(String itemTable, String itemField, String itemValue, String meterNumber, String replacementDate, String replacementMode){
		
		try{
			GetMeterFromMetaItemPlugin getMeter = new GetMeterFromMetaItemPlugin();
			DataMetaInfoMeter meter = (DataMetaInfoMeter) getMeter.GetMeterFromMetaItem(itemTable, itemField, itemValue);
			
			if(meter==null){
				logger.info("Failed to detect meter. Maybe no meter installed yet.");
				return "false";
			}
		
			if(meter.meter_number().equalsIgnoreCase(meterNumber)){
				logger.info("Matching numbers: no replacement");
				return "false";
			}
			
			// A "false" here can follow partial work, because the meter import and the flag may
			// already be done when the final store fails.
			if(CreateNewMeterAndReplacement(meter.meter_number(), meterNumber, replacementDate, replacementMode)){
				return "true";
			}else {
				logger.error("Failed to store replacement");
				return "false";
			}
			
		}catch(Exception e){
			logger.error("Failed to check replacement: "+e.getMessage());
		}
		
		return "false";
	}

	public String getFunctionName(){
		return "PrepareReplacement";
	}

	public boolean needsDatabase(){
		return false;
	}

	public int getArgumentCount(){
		return 6;
	}
	
	private boolean CreateNewMeterAndReplacement(String oldMeterNumber, String newMeterNumber, String replacementDate, String replacementMode) 
	{
		// Erzeuge ein neues Meter!
		// store meter with imp/exp-manager
		// Setze flag auf altes Meter: tb_exch
		// store DataMetaInfoMeterReplacement
		
		// create new meter with meter number
		DataMetaInfoMeter newMeter = new DataMetaInfoMeter("meter");
		newMeter.setMeter_number(newMeterNumber);
		
		DataNodeList objectsToStore = new DataNodeList("objects2Store");
		objectsToStore.addData(newMeter);
		
		// store meter to prepare process
		DataLogicResult logicRes = SingletonILogicManager.getImpExpLogicMngr().importMeterPackage(objectsToStore, "IMPORT");
		// When the import reports an error, the method stops before any change is made to the old
		// meter.
		if(logicRes.hasError()){
			logger.error("Failed to store new meter");
			return false;
		}

		// set tb_exch-flag to the old meter
		String arguments[] = {oldMeterNumber, "meter", "storage_id"};
		// The old meter's storage id comes from the GetMetaForMeter data function, called with the
		// old number plus "meter" and "storage_id". The result is cast to DataTableListCell and
		// read through its overview value.
		DataTableListCell metaInfoOfMeter = (DataTableListCell) SingletonIDataFunctionMngr.exec("GetMetaForMeter", new Vector<String>(Arrays.asList(arguments)));
	
		String oldMeterStoragedId = metaInfoOfMeter.getObjOverview().value();
		
		// The flag is set by executing an expression string, so the storage id is quoted into the
		// text of the SetFlag call.
		SingletonIExecutioner.execute(
			"SetFlag(\""+oldMeterStoragedId+"\",\"tb_exch\")",
			0,0,null,"datafunction");

		if(logger.isDebugEnabled()){
			logger.debug("TB_EXCH-Flag is now set for meter: " + oldMeterNumber);
		}

		DataMetaInfoMeterReplacement replacement = new DataMetaInfoMeterReplacement("m_replace");
		replacement.setOld_m_number(oldMeterNumber);
		replacement.setNew_m_number(newMeterNumber);
		
		// if there is a specific date, take it together with the given mode
		// if not, set the status on hold
		if(replacementDate!=null && !replacementDate.isEmpty()) replacement.setReplace_date(new Time(Long.valueOf(replacementDate)));
		// With a date given, the line above parsed it as milliseconds since the epoch, and
		// replacementMode becomes the status. A non-numeric date throws there and reaches
		// PrepareReplacement's catch after the import and the flag are already done.
		if(replacementDate!=null && !replacementDate.isEmpty()){
			replacement.setStatus(replacementMode);
		}else{
			replacement.setStatus("ON_HOLD");
		}
		
		// store replacement object
		if(!SingletonIDataBaseStore.storeMetaInfo(replacement)){
			logger.error("Failed to store replacement");
			return false;
		}

		return true;
	}
	
}
