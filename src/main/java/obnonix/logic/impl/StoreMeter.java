package obnonix.logic.impl;

import obnonix.access.SingletonIUserMngr;
import obnonix.data.DataFactory;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeterPoint;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIDataBaseStore;
import obnonix.database.SingletonIMeasureBase;
import obnonix.error.ImportErrorFactory;
import obnonix.error.LogicErrorFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.CreateMetaCtx;
import obnonix.logic.StoreMeterCtx;
import obnonix.plugin.IPlugin;
import obnonix.strategy.IStrategyBreak;
import obnonix.strategy.SingletonIStrategyMngr;
import obnonix.strategy.StrategyBreakException;

import java.util.HashSet;

import org.apache.log4j.Logger;

/**
 * Plugin for the composed "exec" strategy that stores a meter together with its meter point,
 * meas_loc and measurement tags.
 */
public class StoreMeter implements IPlugin {
	static Logger logger = LoggerMngr.getLogger(StoreMeter.class);

	/**
	 * This is instance state on a shared plugin, reset at the start of each checkMeasTags call.
	 */
	boolean m_storeMeasTags = false;

	/* (non-Javadoc)
	 * @see obnonix.plugin.IPlugin#init()
	 */
	@Override
	public void init(){
		SingletonIStrategyMngr.register("exec",StoreMeter.class,StoreMeterCtx.class,this);
	}

	/* (non-Javadoc)
	 * @see obnonix.plugin.IPlugin#exit()
	 */
	@Override
	public void exit(){
	}

	/* (non-Javadoc)
	 * @see obnonix.plugin.IPlugin#start()
	 */
	@Override
	public void start(){
	}

	/* (non-Javadoc)
	 * @see obnonix.plugin.IPlugin#stop()
	 */
	@Override
	public void stop() {
	}

	public void idle() {
	}

	/*
	 * Composed Strategy Implementation
	 *
	 */
	public boolean exec(StoreMeterCtx context, IStrategyBreak brk){
		// Each step returns false to abort. A StrategyBreakException is swallowed, and the later
		// steps still run.
		try{
			//check MeasTags
			try{
				if (!checkMeasTags(context,brk)) return false;
			}catch (StrategyBreakException e) {
			}
			//check MeasLoc
			try{
				if (!checkMeasLoc(context,brk)) return false;
			}catch (StrategyBreakException e) {
			}
			//store meter data
			try{
				if (!storeData(context,brk)) return false;
			}catch (StrategyBreakException e) {
			}
		}catch(Exception e){
			logger.error("Error at executing composed Strategy Handler.");
			return false;
		}
		return true;
	}

	/*
	 * Check MeasTags and save TagsProfile of Meter
	 */
	public boolean checkMeasTags(StoreMeterCtx context, IStrategyBreak brk){
		/* MeastagProfile: look if tags are mixed -> tags based on semantic_id */
		m_storeMeasTags = false;
		// Filled during the merge. If it stays empty, it is rebuilt from the final tag list
		// further below to check for the alarm tag.
		HashSet<String> semantics = new HashSet<String>(); //collect semantics for later reuse
		/*
		 * Check if meter exist and create a meter_point temporally
		 */
		DataBoolean exists = SingletonIMeasureBase.findByUnique(context.meter);
		// A lookup error is handed to the caller through context.result, and the strategy stops.
		if (exists.hasError()){
			context.result.setError(exists.errorData());
			return false;
		}

		if (context.allowUpdate == false) {
			if (	SingletonIMeasureBase.isValidStorageId(context.meter.storage_id()) ||
					exists.getValue()){
				long sid = context.meter.storage_id();
				// The storage id is cleared only while checkMetaInfo runs and restored right
				// after, so the caller's meter keeps its id.
				context.meter.setStorage_id(0);
				SingletonIMeasureBase.checkMetaInfo(context.meter,SingletonIDataBaseMngr.getTableDescription("meter"));
				context.result.setError(LogicErrorFactory.createMetainfoAlreadyExists("meter"));
				context.meter.setStorage_id(sid);
				return false;
			}
		}
		// An existing meter is recognised either by a valid storage id or by a unique-key match.
		if (	SingletonIMeasureBase.isValidStorageId(context.meter.storage_id()) ||
				exists.getValue()){
			/*
			 * Meter with this manufacturer and manufacturer_id already exists
			 * -> get found meter point and check tags
			 * == tag profile ==
			 * 			ai sem	vif	mt
			 * old		1			1
			 * 	alarm	1	1	1	1
			 * 	energy			1	1
			 * 	power			1	1
			 * 	power	-1		1	1
			 * 	timelog			1	1
			 * new		1		1
			 * 	alarm	1	1	1	1
			 * 	energy			1
			 * 	power	-1	1	1	1
			 * 	timelog			1
			 * merge	1	1	2	2
			 * 	alarm	1	1	1	1
			 * 	energy			2
			 * 	power   -1	1	2	2
			 * 	timelog			1
			 *
			 * how to handle the following case:
			 *
			 * old		1		1
			 * 	alarm	1	1	1
			 * 	qs				1
			 * new      3	1	1
			 * 	alarm	2	1	1
			 * 	day		1		2
			 * 	month	1
			 * 	qs		2
			 *
			 * a) mix them (number of sem-classes and mpgroups stays the same)
			 * b) newer classes/groups overwrites older -> remove older classes and mg's
			 */
			long startTime = System.currentTimeMillis();
			/*
			 * Get MeterPoint and MeasTagProfile
			 */
			if (context.meter_point == null){
				// The wrapper is created so the lookup result can be set into it.
				context.meter_point = new DataWrapper("meter_point");
			}
			context.meter_point.set(SingletonIMeasureBase.getMeterPoint(SingletonIUserMngr.currentUser(), context.meter));
			IDataList mts = SingletonIMeasureBase.getMeasTag(SingletonIUserMngr.currentUser(), (DataMeterPoint)context.meter_point.get());
			logger.debug("Retrieving MeterPoint and Meastags: "+(System.currentTimeMillis() - startTime)+" ms");
			startTime = System.currentTimeMillis();

			/*
			 * Check MeasTag profile
			 */
			if ((context.meas_tags == null) || (context.meas_tags.size() == 0)){
				/* 
				 * Check only the measure_base (without actual parser) 
				 * -> set old mt's
				 */
				if (context.meas_tags == null){
					context.meas_tags = new DataNodeList("");
				}
				// With no incoming tags, the stored tags are reused as they are.
				Object[] mArr = mts.toArray();
				for (int i=0,n=mArr.length;i<n;i++)
					context.meas_tags.addData((IData)mArr[i]);
			}else{
				/*
				 * merge with old mt's
				 */
				logger.debug("Check Profile of Meter "+context.meter.storage_id());

				Object[] old_mt = mts.toArray();
				Object[] merge = context.meas_tags.toArray();
				// The incoming tags were copied to merge, and the list is rebuilt in two passes:
				// stored tags first, then tags with new semantics.
				context.meas_tags.resetData();
				HashSet<String> oldBySema = new HashSet<String>();
				DataNodeSetKey newBySema = new DataNodeSetKey("new_MTs");
				//index new mts by semantic
				for (int i=0,n=merge.length;i<n;i++){
					DataMeasTag tag = (DataMeasTag)merge[i];
					DataInt ds1 = new DataInt(tag.semantic_id());
					ds1.setValue(i);
					// This maps semantic_id to the index of the incoming tag in merge.
					newBySema.addData(ds1);
					semantics.add(tag.semantic_id());
				}
				//merge old mts with new mts
				for (int i=0,n=old_mt.length;i<n;i++){
					DataMeasTag tag = (DataMeasTag)old_mt[i];
					//collect old semantics
					oldBySema.add(tag.semantic_id());
					semantics.add(tag.semantic_id());
					// Stored alarm tags are kept unchanged. Other stored tags take dif, vif and
					// norm_unit from the incoming tag with the same semantic, but only where those
					// values are non-empty.
					if (tag.semantic_id().compareToIgnoreCase("alarm") != 0){
						//search for each semantic_id in sorted tree of new semantic_id
						DataInt diPos = (DataInt)newBySema.getData(tag.semantic_id());
						if (diPos != null){
							
							//now copy possible changed data
							String sVal = ((DataMeasTag)merge[diPos.getValue()]).dif();
							if (sVal.compareTo("") != 0 && !sVal.equals(tag.dif())){ tag.setDif(sVal); context.storeMeasTagsAndMeterPoint = true; }
							sVal = ((DataMeasTag)merge[diPos.getValue()]).vif();
							if (sVal.compareTo("") != 0 && !sVal.equals(tag.vif())){ tag.setVif(sVal); context.storeMeasTagsAndMeterPoint = true; }
							sVal = ((DataMeasTag)merge[diPos.getValue()]).norm_unit();
							if (sVal.compareTo("") != 0 && !sVal.equals(tag.norm_unit())){ tag.setNorm_unit(sVal); context.storeMeasTagsAndMeterPoint = true; }
						}
					}
					context.meas_tags.addData(tag);
				}
				//add new mt's with new semantics
				for (int i=0,n=merge.length;i<n;i++){
					DataMeasTag tag = (DataMeasTag)merge[i];
					//look if old mapping by semantic
					if (!oldBySema.contains(tag.semantic_id())){
						//store completely new mapping
						context.meas_tags.addData(tag);
						// A new semantic marks the meter point and tags for storing.
						context.storeMeasTagsAndMeterPoint = true;
					}
				}
			}
			logger.debug("Merging MeastagProfile: "+(System.currentTimeMillis() - startTime)+" ms");
		}
		// check meter point
		if (context.meter_point == null){
			context.meter_point = new DataWrapper("meter_point",new DataMeterPoint("meter_point"));
			context.storeMeasTagsAndMeterPoint = true;
		}
		// This guarantees storeData can cast the wrapped object to DataMeterPoint.
		if ((context.meter_point.get() == null) || !(context.meter_point.get() instanceof DataMeterPoint)){
			context.meter_point.set(new DataMeterPoint("meter_point"));
			context.storeMeasTagsAndMeterPoint = true;
		}
		// check meas tags
		if (context.meas_tags == null){
			context.meas_tags = new DataNodeList("meas_tags");
		}
		// Every meter ends up with at least one tag whose semantic is "alarm".
		if (context.meas_tags.size() == 0){
			//add alarm tag
			DataMeasTag alarmTag = new DataMeasTag("meas_tag");
			alarmTag.setSemantic_id("alarm");
			context.meas_tags.addData(alarmTag);
			context.storeMeasTagsAndMeterPoint = true;
		}else{
			//check alarm tag
			if (semantics.size()==0){
				//get semantics
				Object[] tags = context.meas_tags.toArray();
				for (int i=0,n=tags.length;i<n;i++){
					semantics.add(((DataMeasTag)tags[i]).semantic_id());
				}
			}
			if (!semantics.contains("alarm")){
				//add alarm tag
				DataMeasTag alarmTag = new DataMeasTag("meas_tag");
				alarmTag.setSemantic_id("alarm");
				// On a new meter point the storage id is not assigned yet; storeData sets the
				// meter point id again before the tags are stored.
				alarmTag.setMeter_point_id(((DataMeterPoint)context.meter_point.get()).storage_id());
				context.meas_tags.addData(alarmTag);
			}
		}
		return true;
	}
	
	/*
	 * Check MeasLoc - link it to meter
	 */
	public boolean checkMeasLoc(StoreMeterCtx context, IStrategyBreak brk){
		long startTime = System.currentTimeMillis();
		/*
		 * Meas Loc graph
		 */
		if (context.meas_loc == null){
			if (SingletonIMeasureBase.isValidStorageId(context.meter.storage_id())){
				//load meas_loc graph
				IDataList mList = SingletonIMeasureBase.getMetaInfoTag(SingletonIUserMngr.currentUser(), context.meter, "meas_loc");
				// Anything other than exactly one meas_loc for a stored meter is reported as
				// invalid, with the meter number or "null".
				if ((mList == null) || (mList.size() != 1)){
					//more than one measloc found or none?????
					IData mn = context.meter.getData("meter_number");
					context.result.setError(ImportErrorFactory.createMeterHasInvalidMeasLoc(mn==null?"null":mn.value()));
					logger.error("Meter without meas_loc found.");
					return false;
				}
				//set found measloc
				context.meas_loc = (IDataMetaInfo)mList.getData(new Integer(0));
			}else{
				//add empty meas_loc and set "sync_with_customer_address" = true
				context.meas_loc = (IDataMetaInfo)DataFactory.create("meas_loc");
				// A new meter gets an unsaved meas_loc flagged to sync with the customer address.
				// It is created through CreateMetaCtx so it gets the usual checks.
				DataFactory.appendItem(context.meas_loc,"sync_with_customer_address","true");
				context.meas_loc.setStorage_id(0);
				if (!CreateMetaCtx.call(context.meas_loc,false,context.result)){
					logger.error("Error creating MeasLoc!");
					return false;
				}else{
					context.storeMeasTagsAndMeterPoint = true;
				}
			}
		}else{
			// A meas_loc given without a valid storage id is created first, so it can be linked to
			// the meter point.
			if (!SingletonIMeasureBase.isValidStorageId(context.meas_loc.storage_id())){
				//meas loc graph, but unstored -> store meas loc to device
				//CreateMetaCtx has therefore to be called -> to get verification and so on
				if (!CreateMetaCtx.call(context.meas_loc,false,context.result)){
					logger.error("Error creating MeasLoc!");
					return false;
				}
				context.storeMeasTagsAndMeterPoint = true;
			}
		}
		logger.debug("Checking MeasLoc: "+(System.currentTimeMillis() - startTime)+" ms");
		return true;
	}

	/*
	 * store meter, meter_point, meas_loc
	 */
	public boolean storeData(StoreMeterCtx context, IStrategyBreak brk){
		long startTime;
		startTime = System.currentTimeMillis();
		// The meter is stored first, so it has a storage id before it is linked into the meter
		// point.
		if (!SingletonIDataBaseStore.store(context.meter)){
			IData mn = context.meter.getData("meter_number");
			context.result.setError(ImportErrorFactory.createStoringMeterFailed(mn==null?"null":mn.value()));
			logger.error("Storing meter failed");
			return false;
		}
		logger.debug("Storing meter: "+(System.currentTimeMillis() - startTime)+" ms");

		startTime = System.currentTimeMillis();
		//make connections
		((DataMeterPoint)context.meter_point.get()).metainfo().addData(context.meter);
		((DataMeterPoint)context.meter_point.get()).metainfo().addData(context.meas_loc);
		//store only when meter data has changed -> meter_point graph and mt's
		if (context.storeMeasTagsAndMeterPoint){
			if (!SingletonIDataBaseStore.storeMeterPoint((DataMeterPoint)context.meter_point.get())){
				context.result.setError(LogicErrorFactory.createMeasureBaseError());
				logger.error("Storing MeterPoint failed.");
				return false;
			}
			//store MT's -> set meter id
			Object[] mts = context.meas_tags.toArray();
			for (int i=0,n=mts.length;i<n;i++){
				DataMeasTag tag = (DataMeasTag)mts[i];
				tag.setMeter_point_id(((DataMeterPoint)context.meter_point.get()).storage_id());
				// The first failed tag store aborts. Tags stored before it remain.
				if (!SingletonIDataBaseStore.store(tag)){
					context.result.setError(LogicErrorFactory.createMeasureBaseError());
					logger.error("Storing MeasTag failed.");
					return false;
				}
			}
		}
		logger.debug("Storing meastags: "+(System.currentTimeMillis() - startTime)+" ms");

		return true;
	}
}
