package obnonix.logic.impl;

import obnonix.access.SingletonIUserMngr;
import obnonix.activity.ActivityLogFactory;
import obnonix.activity.SingletonIActivityLogMngr;
import obnonix.data.DataContextWrapper;
import obnonix.data.DataRelationWrapper;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataManualMeterDef;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataMetaInfoMeterReplacement;
import obnonix.data.extend.DataMeterPackage;
import obnonix.data.extend.DataMeterPoint;
import obnonix.data.extend.DataMeterType;
import obnonix.database.SingletonIDataBaseStore;
import obnonix.database.SingletonIMeasureBase;
import obnonix.error.ImportErrorFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.AddContextDataCtx;
import obnonix.logic.AnalyzeImportDataCtx;
import obnonix.logic.CreateMetaCtx;
import obnonix.logic.ImportMeterPackageCtx;
import obnonix.logic.ManualMeterReplaceCtx;
import obnonix.logic.StoreMeasValsCtx;
import obnonix.logic.StoreMeterCtx;
import obnonix.logic.UpdateMetaCtx;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.message.DataMessage;
import obnonix.plugin.IPlugin;
import obnonix.strategy.IStrategyBreak;
import obnonix.strategy.SingletonIStrategyMngr;
import obnonix.strategy.StrategyBreakException;
import obnonix.unit.SingletonITagFactory;
import obnonix.unit.SingletonIUnitCalculator;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * This class is the implementation of Context Handler for execution of
 * AnalyzeImportDataCtx.
 */
public class AnalyzeImportData implements IPlugin {

	static Logger logger = LoggerMngr.getLogger(AnalyzeImportData.class);

	/**
     * Registers the plugin at the strategy manager as Handler for the AnalyzeImportDataCtx.
     */
    @Override
    public void init() {
        SingletonIStrategyMngr.register("exec", AnalyzeImportData.class, AnalyzeImportDataCtx.class, this);
    }

	@Override
	public void exit() {
	}
	
	@Override
	public void start() {
	}

	@Override
	public void stop(){
	}
	
	public void idle() {
	}

    /**
     * This method executes the composed Strategy Handler for calling the needed sub handlers
     * for executing the AnalyzeImportDataCtx.
     * 
     * @param context Reference to the Context for the Handler to manage the
     *                communication from the Client to the Logic Manager.
     * @param brk     Reference to a break identifier for the strategy framework
     *                which can be checked to abort the strategy.
     * @return boolean The status of the call. If true there was no error during the
     *                 Ctx execution. If false there was an error during the
     *                 execution.
     */
    public boolean exec(AnalyzeImportDataCtx context, IStrategyBreak brk)  {
    	// Steps run in this order because later ones read the lists and the meter that splitList
    	// and checkDueDates fill in. A StrategyBreakException only skips the rest of its own step,
    	// and any other exception fails the whole call.
    	try {
        	// all handlers must return true in order to get a true
        	// return value from the composed Handler exec method!
			try {
				if (!splitList(context,brk)){
					return false;
				}
			}
			catch (StrategyBreakException e){}
			
			try {
				if (!checkMeter(context,brk)){
					return false;
				}
			}
			catch (StrategyBreakException e){}
			
			try {
				if (!checkMeterPoint(context,brk)){
					return false;
				}
			}
			catch (StrategyBreakException e){}
			
			try {
				if (!checkMeasLine(context,brk)){
					return false;
				}
			}
			catch (StrategyBreakException e){}
			
			try {
				if (!checkDueDates(context,brk)){
					return false;
				}
			}
			catch (StrategyBreakException e){}
			
			try {
				if (!determineAction(context,brk)){
					return false;
				}
			}
			catch (StrategyBreakException e){}
			
			try {
				// Replacements run only after the main import has succeeded.
				if (!doMeterReplaces(context,brk)){
					return false;
				}
			}
			catch (StrategyBreakException e){}
			
			return true;
			
		} catch (Exception e) {
			logger.error("Error at executing composed Strategy Handler.");
			return false;
		}
    	
    }

    /**
     * This method splits the given list into the corresponding
     * lists of Meter, Meas_Tag, Meas_Val and Meta_info
     * 
     * @param context Reference to the Context for the Handler to manage the
     *                communication from the Client to the Logic Manager.
     * @param brk     Reference to a break identifier for the strategy framework
     *                which can be checked to abort the strategy.
     */
    public boolean splitList(AnalyzeImportDataCtx context, IStrategyBreak brk){
    	Object[] incoming = context.inputData.toArray();
    	for (int i=0;i<incoming.length;i++){
    		Object in = incoming[i];
    		if (in instanceof DataMeasTag){
    			if (context.meas_tags == null) {
    				context.meas_tags = new DataNodeList("meas_tags");
    			}
    			if (SingletonITagFactory.isAbsolute(((DataMeasTag)in).semantic_id()) == null) {
    				 logger.error("Storing MeasTag failed. The semantic id: " + ((DataMeasTag)in).semantic_id() + " is not defined!");
    			}
    			else {
    				context.meas_tags.addData((IData)in);
    			}
    		}
    		else if (in instanceof DataMeasVal){
    			if (context.meas_vals == null) {
    				context.meas_vals = new DataNodeList("meas_vals");
    			}
    			// A MeasVal is dropped, not failed, when its unit is empty or unknown to the unit
    			// calculator, its value is NaN, or its timestamp is null or exactly epoch zero;
    			// the import continues with the remaining items.
    			if (((DataMeasVal)in).org_unit().compareTo("") == 0 || Double.isNaN(((DataMeasVal)in).org_value()) || (((DataMeasVal)in).time_stamp() == null) || (((DataMeasVal)in).time_stamp().getTime() == 0 ) || (SingletonIUnitCalculator.possibleUnits(((DataMeasVal)in).org_unit()).size() == 0)) {
    				logger.warn("Storing MeasVal failed. At least one wrong parameter: ");
    				logger.warn("timestamp= " + (((DataMeasVal)in).time_stamp() == null ? "null" : String.valueOf(((DataMeasVal)in).time_stamp().getTime())) + " ,value= " + ((DataMeasVal)in).org_value()+ " ,unit= " + ((DataMeasVal)in).org_unit());
    				continue;
    			}
				else {
					context.meas_vals.addData((IData)in);
				}
				
    		}
    		else if (in instanceof DataMetaInfoMeter){
    			// At most one meter may appear per import; a second one aborts the whole split
    			// with an error.
    			if (context.meter != null){
    				context.result.setError(ImportErrorFactory.createTooManyMetersInPackage());
    				logger.error("Too many Meters in import Data!");
    				return false;
    			}
    			else {
    				// The meter is kept only when its meta info can be completed against the full
    				// input list; otherwise it is silently ignored.
    				if (SingletonILogicManager.getImpExpLogicMngr().completeImportedMeatinfo((DataMetaInfoMeter)in, context.inputData)) {
    					context.meter = (DataMetaInfoMeter)in;
    				}	
    			}
    		}
    		else if (in instanceof IDataMetaInfo){
    			// Only replacements with status "OK" are queued for execution; other replacements
    			// are imported like ordinary meta infos.
    			if ((in instanceof DataMetaInfoMeterReplacement) && (((DataMetaInfoMeterReplacement)in).status().equals("OK"))){
    				if (context.meterReplaces == null) {
        				context.meterReplaces = new DataNodeList("meterReplaces");
        			}
    				if (SingletonILogicManager.getImpExpLogicMngr().completeImportedMeatinfo((IDataMetaInfo)in, 
									context.inputData)) {
    					context.meterReplaces.addData((IData)in);
    				}
    			}
    			else{
    				if (context.metas == null) {
        				context.metas = new DataNodeList("metas");
        			}
    				if (SingletonILogicManager.getImpExpLogicMngr().completeImportedMeatinfo((IDataMetaInfo)in, 
							context.inputData)) {
    					context.metas.addData((IData)in);
    				}
    			}
    		}
    		else if (in instanceof DataContextWrapper){
    			if (context.context == null) {
    				context.context = new DataNodeList("context");
    			}
    			context.context.addData((DataContextWrapper)in);
    		}
    		else if (in instanceof DataRelationWrapper){
    			if (context.relation == null) {
    				context.relation = new DataNodeList("relation");
    			}
    			context.relation.addData((DataRelationWrapper)in);
    		}
    		else if (in instanceof IDataList && ((IDataList)in).key().equals("additional_items")) {
    			// Only one "additional_items" list is allowed per import.
    			if (context.additional != null){
    				context.result.setError(ImportErrorFactory.createMultipleAdditionalItems());
    				logger.error("Multiple Additional Items are given.");
    				return false;
    			}
    			context.additional = (IDataList)in;
    		}
    		else{
    			context.result.setError(ImportErrorFactory.createUnknownInputDataType());
    			logger.error("Unknown Input Data Type.");
    			return false;
    		}
    	}
    	return true;
    }
    
    /**
     * This method checks for some meter conditions (e.g. no device_key given)
     * 
     * @param context Reference to the Context for the Handler to manage the
     *                communication from the Client to the Logic Manager.
     * @param brk     Reference to a break identifier for the strategy framework
     *                which can be checked to abort the strategy.
     */
    public boolean checkMeter(AnalyzeImportDataCtx context, IStrategyBreak brk){
    	IData data = null;
    	// A "manual" meter gets manufacturer and generation from the water manual-meter
    	// definition, but only where these fields are absent, so imported values are never
    	// overwritten.
    	if (context.meter != null){
    		data = context.meter.getData("device_key");
    		if (data == null){
    			logger.warn("Meter has no device_key!");
    		}
    		else{
    			if (data.value().equalsIgnoreCase("manual")){
    				DataManualMeterDef meterDef = (DataManualMeterDef) SingletonITagFactory.getManualMeter().manual_meter_def().getData("water");
    				if (context.meter.getData("manufacturer") == null){
    					context.meter.addData(DataString.create("manufacturer", meterDef.manufacturer_key()));
    				}
    				if (context.meter.getData("generation") == null){
    					context.meter.addData(DataString.create("generation", meterDef.generation_key()));
    				}
    			}
    		}
    	}
    	return true;
    }

    /**
     * This method checks for some meter point conditions
     * 
     * @param context Reference to the Context for the Handler to manage the
     *                communication from the Client to the Logic Manager.
     * @param brk     Reference to a break identifier for the strategy framework
     *                which can be checked to abort the strategy.
     */
    public boolean checkMeterPoint(AnalyzeImportDataCtx context, IStrategyBreak brk){
    	return true;
    }

    /**
     * This method checks for some meas_line conditions
     * 
     * @param context Reference to the Context for the Handler to manage the
     *                communication from the Client to the Logic Manager.
     * @param brk     Reference to a break identifier for the strategy framework
     *                which can be checked to abort the strategy.
     */
    public boolean checkMeasLine(AnalyzeImportDataCtx context, IStrategyBreak brk){
    	return true;
    }

    /**
     * This method updates due dates according to meter definitions
     * 
     * @param context Reference to the Context for the Handler to manage the
     *                communication from the Client to the Logic Manager.
     * @param brk     Reference to a break identifier for the strategy framework
     *                which can be checked to abort the strategy.
     */
    public boolean checkDueDates(AnalyzeImportDataCtx context, IStrategyBreak brk){
    	if (context.meas_vals!=null && context.meas_vals.size()>0){
    		IDataList mvs = context.meas_vals;
    		Object[] mvArr = mvs.toArray();
    		DataMeasVal mv = null;
    		Vector<DataMeasVal> dueDateMVs = new Vector<DataMeasVal>();
    		
    		// first filter out all measuring records, which have a due date acquisition type
    		for (int i=0;i<mvArr.length;i++){
    			mv = (DataMeasVal)mvArr[i];
    			// Only values whose acquisition type starts with "h" (any case) are due-date
    			// readings and get the meter type's offset; acq_type must not be null here.
    			if (mv.acq_type().toLowerCase().startsWith("h")){
    				dueDateMVs.add(mv);
    			}
    		}
    		
    		if (dueDateMVs.size() > 0){
	    		// The meter is resolved in a fixed order, first by MeasTags, then by MetaInfos,
	    		// then by the MeasVals themselves; each lookup is accepted only when exactly one
	    		// meter point matches, so zero or several matches leave the meter unset.
	    		if (context.meter == null && context.meas_tags != null && context.meas_tags.size() > 0){
	        		// determine to which meter the meas_tags belong !
	        		IDataList mps = SingletonIMeasureBase.getMeterPointForMeastags(SingletonIUserMngr.currentUser(), context.meas_tags);
	        		if (mps != null && mps.size() == 1){
	        			context.meter_point = (DataMeterPoint) mps.toArray()[0];
	        			context.meter = context.meter_point.meter().ref();
	        		}
	        	}
				if (context.meter == null && context.metas != null && context.metas.size()>0){
					// now find the meter to these meta informations
					IDataList mps = SingletonIMeasureBase.getMeterPointForMetainfos(SingletonIUserMngr.currentUser(), context.metas);
					if (mps != null && mps.size() == 1){
						context.meter_point = (DataMeterPoint) mps.toArray()[0];
						context.meter = context.meter_point.meter().ref();
					}
				}
				if (context.meter == null && context.meas_vals != null && context.meas_vals.size()>0){
					// now we have some meas_vals without meas_tags or meta informations
					IDataList mps = SingletonIMeasureBase.getMeterPointForMeasval(SingletonIUserMngr.currentUser(), context.meas_vals);
					if (mps != null && mps.size() == 1){
						context.meter_point = (DataMeterPoint) mps.toArray()[0];
						context.meter = context.meter_point.meter().ref();
					}
				}
	    		if (context.meter != null){
	    			// lets determine the due date offset for this meter
	    			IData data = null;
	       			data = context.meter.getData("device_key");
	       			if ( data == null) {
	       				// A meter without device_key is completed from the store first, and the
	       				// key is read again only when that fill-out succeeds.
	       				if (SingletonIMeasureBase.fillOutMetainfo(context.meter)) {
	       					data = context.meter.getData("device_key");
	       				}
	       			}
	       			if ( data == null){
	       				logger.warn("Meter has no device_key, skipping due date offset calculation!");
	       				// Without a device_key no offset is known, so due-date values keep their
	       				// original timestamps; this still counts as success.
	       				return true;
	       			}
	       			else {
	       				DataMeterType type = SingletonILogicManager.getBasicLogicMngr().SetMeterType(data.value());
	       				for (Iterator<DataMeasVal> iterator = dueDateMVs.iterator(); iterator
								.hasNext();) {
							DataMeasVal dataMeasVal = iterator.next();
							// set the timestamps: timestamp = timestamp + durationOffset
    						dataMeasVal.time_stamp().setTime(dataMeasVal.time_stamp().getTime() + type.duedateOffset());
						}
	       			}
	    		}	
    		}   	

    	}
    	return true;
    }

    /**
     * This method determines from the given import data which kind of import
     * is done and executes it
     * 
     * @param context Reference to the Context for the Handler to manage the
     *                communication from the Client to the Logic Manager.
     * @param brk     Reference to a break identifier for the strategy framework
     *                which can be checked to abort the strategy.
     */
    public boolean determineAction(AnalyzeImportDataCtx context, IStrategyBreak brk){
    	
    	boolean contextAlreadyHandled = false;
    	
    	boolean meter = false;
    	boolean meas_tag = false;
    	boolean meas_val = false;
    	boolean meta = false;
    	boolean relation = false;
    	
    	if (context.meter != null) meter = true;
    	if (context.meas_tags != null) meas_tag = true;
    	if (context.meas_vals != null) meas_val = true;
    	if (context.metas != null) meta = true;
    	if (context.relation != null) relation = true;
    	
    	// The import kind is chosen from which lists are present; the relation flag plays no part
    	// in the choice, and a relation list alone counts as no useful data.
    	if (!meter && !meas_tag && !meas_val && !meta ){
    		context.result.setError(ImportErrorFactory.createNoUsefullImportData());
    		logger.error("No Useful import data!");
			return false;
    	}
    	
    	else if (!meter && !meas_tag && !meas_val && meta) {
    		// store only meta
    		// returns true if at least one of the meta_info are accepted
    		logger.debug("Importing MetaInfos");
    		// Meta-only import succeeds when at least one meta info is stored; failures are
    		// collected as messages and only all failing sets the error.
    		boolean res = true;
    		boolean oneHasWorked = false;
    		Object[] metas = context.metas.toArray();
    		IDataMetaInfo meta_info;
			for (int i=0; i<metas.length; i++){
				res = false;
				meta_info = (IDataMetaInfo)metas[i];
				// An existing meta info (matched by unique keys) is updated, otherwise created.
				DataBoolean exsist = SingletonIMeasureBase.findByUnique(meta_info);
				if (!exsist.hasError()) {
					DataLogicResult logicRes = new DataLogicResult("");
					if (exsist.getValue()){
						res = UpdateMetaCtx.call(meta_info, null, logicRes);
					}
					else{
						res = CreateMetaCtx.call(meta_info, false, logicRes);
					}
						
					if (!res){
						DataMessage msg = new DataMessage(DataMessage.ERROR, logicRes.error());
						context.result.messages().addData(msg);
						logger.error("Error at importing MetaInfo " + meta_info.key() + "!");
					}
					else {
						oneHasWorked = true;
					}
				}
				else {
					DataMessage msg = new DataMessage(DataMessage.ERROR, exsist.error());
					context.result.messages().addData(msg);
				}
			}
			if (!oneHasWorked) {
				context.result.setError(ImportErrorFactory.createAllMetaInfosFailed());
			}
			if (!oneHasWorked || context.context == null) {
				return oneHasWorked;
			}
    	}
    	
    	else if (meter && !meta) {
    		// store only meter, but perhaps with meas_tag or meas_val
    		// use StoreMeterCtx
    		logger.debug("Importing Meter");
    		// An empty tag list is passed when none was imported.
    		if (context.meas_tags == null) {
				context.meas_tags = new DataNodeList("");
			}
			DataWrapper meterPointHolder = new DataWrapper("");
			if(!StoreMeterCtx.call(context.meter,null, context.meas_tags, meterPointHolder, true, true, context.result)){
				return false;
			}
			else {
				context.meter_point = (DataMeterPoint) meterPointHolder.get(); 
				if (meas_val) {
					logger.debug("Importing MeasVals for Meter");
					if (context.meas_line == null) {
						context.meas_line = new DataNodeList("meas_lines");
					}
					if (!StoreMeasValsCtx.call(context.meas_vals, context.meas_line, context.meter_point, context.meas_tags, context.acq_info, context.result)){
						IData mnr = context.meter.getData("meter_number");
			    		context.result.setError(ImportErrorFactory.createStoringMeasValsFailed(
			    				  (mnr==null?"'null'":mnr.value())));
			    		return false;
					}
				}
			}
    		if (context.context == null) {
    			return true;
    		}
    	}
    	
    	else if (  (!meter && !meas_tag && meas_val && !meta)  
    			 ||(!meter && meas_tag && meas_val && !meta)){
    		// use StoreMeasValsCtx
    		logger.debug("Importing MeasVals");
    		if (context.meas_line == null) {
				context.meas_line = new DataNodeList("meas_lines");
			}
			boolean stored = StoreMeasValsCtx.call(context.meas_vals, context.meas_line, null, context.meas_tags, context.acq_info, context.result);
			if (!stored || context.context == null) {
				return stored;
			}
    	}
    	
    	else if ( (!meter && !meas_tag && meas_val && meta)                
    			||(!meter && meas_tag && !meas_val && meta)
    			||(!meter && meas_tag && meas_val && meta)
    			||(meter && !meas_tag && !meas_val && meta)
    			||(meter && !meas_tag && meas_val && meta)
    			||(meter && meas_tag && !meas_val && meta)
    			||(meter && meas_tag && meas_val && meta)
    			){
    		// use importMeterPackage
    		logger.debug("Importing Meter Package");
    		DataMeterPackage pack = new DataMeterPackage("");
    		if (context.additional != null) {
    			pack.setAdditional(context.additional);
    		}
    		if (meter){
    			pack.setMeter(context.meter);
    		}
    		if (meas_tag){
    			pack.setMeas_tags(context.meas_tags);
    		}
    		if (meas_val){
    			pack.setMeas_vals(context.meas_vals);
    		}
    		if (meta){
    			pack.setMetas(context.metas);
    		}
    		if (context.context != null) {
    			pack.setContext(context.context);
    		}
    		if (context.relation != null) {
    			pack.setRelation(context.relation);
    		}
    		// The package import handles context data itself, so the trailing context step is
    		// skipped.
    		contextAlreadyHandled = true;
    		return ImportMeterPackageCtx.call(pack, new HashSet<String>(), context.acq_info, context.result);
    	}
    	
    	else if (!meter && meas_tag && !meas_val && !meta ){
    		// does not make much sense
    		context.result.setError(ImportErrorFactory.createOnlyMeasTagsFound());
    		logger.error("It is not sensible to import pure MeasTags");
			return false;
    	}
    	
    	// Reached by the meta, meter and meas val branches when context entries were imported.
    	if (!contextAlreadyHandled){
    		if (SingletonILogicManager.getImpExpLogicMngr().cleanoutImportContext(context.context, context.meas_line, context.metas, context.meter, context.meas_vals, context.meas_tags)) 
    			return AddContextDataCtx.call(context.context, null, null, context.result);
    		else
    			return false;
    	}
    	
    	return true;
    	
    }
    
    /**
     * This method executes the meter replaces
     * 
     * @param context Reference to the Context for the Handler to manage the
     *                communication from the Client to the Logic Manager.
     * @param brk     Reference to a break identifier for the strategy framework
     *                which can be checked to abort the strategy.
     */
    @SuppressWarnings("unused")
	public boolean doMeterReplaces(AnalyzeImportDataCtx context, IStrategyBreak brk){
    	if (context.meterReplaces != null){
    		boolean res=false;
    		boolean allOk = true; 
    		DataLogicResult result;
    		Object[] mRArr = context.meterReplaces.toArray();
    		DataMetaInfoMeterReplacement replace;
    		for (int i=0;i<mRArr.length;i++){
    			replace = (DataMetaInfoMeterReplacement)mRArr[i];
    			result = new DataLogicResult("");
    			res = ManualMeterReplaceCtx.call(replace.getObjOld_measline(),
    												 replace.getObjNew_measline(),
    												 null, null,
    												 replace.getObjReplace_date(),
    												 null,
    												 null,
    												 null,
    												 null,
    												 null,
    												 null,
    												 null,
    												 null,
    												 false,
    												 replace,
    												 result);
    			if (!res){
    				// The error messages are added to the result only when activity logging is
    				// enabled.
    				if (SingletonIActivityLogMngr.isLogEnabled()) {
    					DataLogMessage msg = ActivityLogFactory.createMeterReplace("error", result.error());
    					context.result.messages().addData(msg);
    					DataMessage msg2 = new DataMessage(DataMessage.ERROR, result.error());
    					context.result.messages().addData(msg2);
    				}
					// A failed replacement is parked as ON_HOLD and stored, but the step still
					// returns true, so it never fails the import.
					replace.setStatus("ON_HOLD");
					SingletonIDataBaseStore.storeMetaInfo(replace);
					logger.error("An automatic meter replacement could not be executed! (" + replace.old_m_number() + 
																				     " -> " + replace.new_m_number() +
																				     ")");
					allOk = false;
    			}
    		}
    		return true;
    	}
    	return true;
    }
}
