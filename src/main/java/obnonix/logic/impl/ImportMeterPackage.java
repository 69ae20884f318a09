/*
 * Imports one meter package as a chain of steps, registered as the exec strategy for
 * ImportMeterPackageCtx. The package is first completed around a single meter, which is found from
 * its meas tags or meas values or checked against stored data. The meta infos are then counted
 * against the table descriptions. After that the meter and any missing metas are created, the
 * meter point is stored with all metas, the remaining metas are updated, and relations, measured
 * values and context are stored. The steps share state through the context: pack is filled in step
 * by step, result carries the error, and metasNoUpdate collects the storage ids that updateMetas
 * must skip.
 */
package obnonix.logic.impl;

import obnonix.access.SingletonIUserMngr;
import obnonix.data.DataRelationWrapper;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.IDataRelationTable;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataMetaTableDescription;
import obnonix.data.extend.DataMeterPoint;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIDataBaseStore;
import obnonix.database.SingletonIMeasureBase;
import obnonix.error.ImportErrorFactory;
import obnonix.error.LogicErrorFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.AddContextDataCtx;
import obnonix.logic.CreateMetaCtx;
import obnonix.logic.ImportMeterPackageCtx;
import obnonix.logic.StoreMeasValsCtx;
import obnonix.logic.StoreMeterCtx;
import obnonix.logic.UpdateMetaCtx;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.plugin.IPlugin;
import obnonix.strategy.IStrategyBreak;
import obnonix.strategy.SingletonIStrategyMngr;
import obnonix.strategy.StrategyBreakException;
import obnonix.unit.SingletonITagFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.log4j.Logger;

public class ImportMeterPackage implements IPlugin {
	static Logger	logger	= LoggerMngr.getLogger(ImportMeterPackage.class);

	@Override
	public void init() {
		// Registers this instance, so the strategy manager calls exec with an
		// ImportMeterPackageCtx.
		SingletonIStrategyMngr.register("exec", ImportMeterPackage.class, ImportMeterPackageCtx.class, this);
	}

	@Override
	public void exit() {

	}

	@Override
	public void start() {
	}

	@Override
	public void stop() {
	}

	public void idle() {
		//nothing
	}

	/**
	 * Runs the import steps one after another. Each step returns true if it was performed successfully; if it
	 * returns false, the remaining steps are skipped. A StrategyBreakException thrown by a step is ignored and the
	 * next step is run.
	 * 
	 * @see StrategyBreakException
	 * @param context
	 * @param brk
	 * @return
	 */
	public boolean exec(ImportMeterPackageCtx context, IStrategyBreak brk) {
		// The order matters, because later steps read what earlier ones put into the context: the
		// meter from mergePackage, the meter point from createNewMetas, and the ids added to
		// metasNoUpdate by both. Any other exception ends the chain with false after logging.
		try {
			try {
				if (!mergePackage(context, brk))
					return false;
			} catch (StrategyBreakException e) {
			}
			try {
				if (!validate(context, brk))
					return false;
			} catch (StrategyBreakException e) {
			}
			try {
				if (!createNewMetas(context, brk))
					return false;
			} catch (StrategyBreakException e) {
			}
			try {
				if (!assignment(context, brk))
					return false;
			} catch (StrategyBreakException e) {
			}
			try {
				if (!updateMetas(context, brk))
					return false;
			} catch (StrategyBreakException e) {
			}
			try {
				if (!storeRelations(context, brk))
					return false;
			} catch (StrategyBreakException e) {
			}
			try {
				if (!storeMeasVals(context, brk))
					return false;
			} catch (StrategyBreakException e) {
			}
			try {
				if (!storeContext(context, brk))
					return false;
			} catch (StrategyBreakException e) {
			}
		} catch (Exception e) {
			logger.error("Error at executing composed Strategy Handler.");
			return false;
		}
		return true;
	}

	/**
	 * Makes sure the package has a meter and meas tags. It also adds back stored metas of an
	 * existing meter that the package does not name, marking them as not to be updated.
	 */
	public boolean mergePackage(ImportMeterPackageCtx context, IStrategyBreak brk) {
		// Holds the storage ids of the meter and of every package meta; it is used at the end to
		// find stored metas that are missing from the package.
		HashSet<Long> meta_sids = new HashSet<Long>();
		if(context.pack.meter() == null){
			// Without a meter or tags, the stored tag of each meas value is looked up. Values
			// without a tag are only logged, so the list may stay empty and fail just below.
			if(context.pack.meas_tags().size() == 0 && context.pack.meas_vals().size() != 0){
				Object[] mv_arr = context.pack.meas_vals().toArray();
				for(int i=0; i<mv_arr.length; i++){
					DataMeasVal val = (DataMeasVal) mv_arr[i];
					DataMeasTag tag = SingletonIMeasureBase.getMeasTag(SingletonIUserMngr.currentUser(), val);
					if(tag == null)
						logger.error("Cannot get MeasTag from MeasVal, so no meter may be found.");
					else
						context.pack.meas_tags().addData(tag);
				}
			}
			if(context.pack.meas_tags().size() == 0){
				context.result.setError(ImportErrorFactory.createNoMeterInPackage());
				logger.error("Could not find a meter to complete the Meter Package");
				return false;
			}
			// The tags must lead to exactly one stored meter; finding none or several is reported
			// as no meter in the package.
			IDataList meters = SingletonIMeasureBase.getMetaInfoTag(SingletonIUserMngr.currentUser(), context.pack.meas_tags(), "meter");
			if(meters == null || meters.size() != 1){
				context.result.setError(ImportErrorFactory.createNoMeterInPackage());
				logger.error("Could not find a meter to complete the Meter Package");
				return false;
			}
			context.pack.setMeter((DataMetaInfoMeter) meters.getData(new Integer(0)));
		}else{
			DataBoolean meterExist = SingletonIMeasureBase.findByUnique(context.pack.meter());
			if(meterExist.hasError()){
				context.result.setError(meterExist.errorData());
				return false;
			}
			// A meter that has a valid storage id, or that findByUnique reports as existing,
			// counts as stored. Its id is recorded and, if the package has no tags, its stored
			// tags are loaded; having none fails the import.
			if(SingletonIMeasureBase.isValidStorageId(context.pack.meter().storage_id()) || meterExist.getValue()){
				meta_sids.add(context.pack.meter().storage_id());
				if(context.pack.meas_tags().size() == 0){
					context.pack.setMeas_tags(SingletonIMeasureBase.getMeasTag(SingletonIUserMngr.currentUser(), context.pack.meter()));
					if(context.pack.meas_tags() == null || context.pack.meas_tags().size() == 0){
						IData mnr = context.pack.meter().getData("meter_number");
						context.result.setError(ImportErrorFactory.createMeterWithoutMeasTags(mnr == null ? "'null'" : mnr.value()));
						logger.error("Cannot retrieve MeasTags from meter!");
						return false;
					}
				}
			}
			// When no tags are present yet but values are, tags are built from the meas values.
			if(context.pack.meas_tags().size() == 0 && context.pack.meas_vals().size() != 0){
				context.pack.setMeas_tags(SingletonITagFactory.create(context.pack.meas_vals()));
				if(context.pack.meas_tags() == null || context.pack.meas_tags().size() == 0){
					context.result.setError(ImportErrorFactory.createUnableToCreateMeasTagsByMeasVals());
					logger.error("Cannot create MeasTags from MeasVals!");
					return false;
				}
			}
		}
		
		Object[] meta_arr = context.pack.metas().toArray();
		for(int i=0; i<meta_arr.length; i++){
			IDataMetaInfo info = (IDataMetaInfo) meta_arr[i];
			// Every meta other than meas_loc is checked with findByUnique, and only an error
			// result stops the import.
			if(!info.key().equals("meas_loc")){
				DataBoolean tmp = SingletonIMeasureBase.findByUnique(info);
				if(tmp.hasError()){
					context.result.setError(tmp.errorData());
					return false;
				}
			}else{
				// For a stored meter, the package's meas_loc takes the storage id of the meter's
				// one stored meas_loc and is put into metasNoUpdate. Finding zero or several
				// stored meas_locs fails the import.
				if(SingletonIMeasureBase.isValidStorageId(context.pack.meter().storage_id())){
					IDataList mList = SingletonIMeasureBase.getMetaInfoTag(SingletonIUserMngr.currentUser(), context.pack.meter(), "meas_loc");
					if(mList == null || mList.size() != 1){
						IData mnr = ((IDataList)context.pack.meter().getData(new Integer(0))).getData("meter_number");
						context.result.setError(ImportErrorFactory.createMeterHasInvalidMeasLoc(mnr == null ? "'null'" : mnr.value()));
						logger.error("Meter with invalid MeasLoc found.");
						return false;
					}
					if(mList.size() == 1){
						info.setStorage_id(((IDataMetaInfo)mList.getData(new Integer(0))).storage_id());
						context.metasNoUpdate.add(info.storage_id());
					}
				}
			}
			meta_sids.add(info.storage_id());
		}
		
		// For a stored meter, each stored meta whose id is not in meta_sids is appended to the
		// package and marked not to be updated, so it is still linked when assignment stores the
		// meter point.
		if(SingletonIMeasureBase.isValidStorageId(context.pack.meter().storage_id())){
			IDataList oldMetas = SingletonIMeasureBase.getMetaInfoTag(SingletonIUserMngr.currentUser(), context.pack.meter());
			Object[] old_meta_arr = oldMetas.toArray();
			for(int i=0; i<old_meta_arr.length; i++){
				IDataMetaInfo oldMeta = (IDataMetaInfo) old_meta_arr[i];
				Long l = new Long(oldMeta.storage_id());
				if(!meta_sids.contains(l)){
					context.pack.metas().addData(oldMeta);
					context.metasNoUpdate.add(l);
				}
			}
			return true;
		}
		return true;
	}

	/**
	 * Gathers the names of all table descriptions and checks how often each meta type occurs in
	 * the package.
	 */
	public boolean validate(ImportMeterPackageCtx context, IStrategyBreak brk) {
		Set<String> types = SingletonIDataBaseMngr.getTableDescriptions().keySet();
		HashSet<String> all = new HashSet<String>();
		for (Iterator<String> iS = types.iterator(); iS.hasNext();)
			all.add(iS.next());
		return checkRelations(context.pack.metas(), all, context.result);
	}
	
	/**
	 * Stores the meter with its meas_loc and tags through StoreMeterCtx. It then creates metas
	 * that have no valid storage id and updates a meas_loc that is already stored.
	 */
	public boolean createNewMetas(ImportMeterPackageCtx context, IStrategyBreak brk) {
		boolean update_meas_loc = false;
		IDataMetaInfo meas_loc = null;
		Object[] meta_arr = context.pack.metas().toArray ();
		// A package may carry at most one meas_loc, and a second one fails the import.
		// update_meas_loc is set when that meas_loc already has a valid id.
		for(int i=0; i<meta_arr.length; i++){
			IDataMetaInfo info = (IDataMetaInfo) meta_arr[i];
			if(info.key().equals("meas_loc")){
				if(meas_loc != null){
					IData mnr = ((IDataList)context.pack.meter().getData(new Integer(0))).getData("meter_number");
					context.result.setError(ImportErrorFactory.createMeterHasInvalidMeasLoc(mnr == null ? "'null'" : mnr.value()));
					logger.error("Meter with invalid MeasLoc found.");
					return false;
				}
				meas_loc = info;
				if(SingletonIMeasureBase.isValidStorageId(info.storage_id()))
					update_meas_loc = true;
			}
		}
		DataLogicResult sm_res = new DataLogicResult("");
		DataWrapper meterPointHolder = new DataWrapper("");
		// The meter point produced by StoreMeterCtx is handed back through meterPointHolder.
		// smc.meas_loc holds the meas_loc it used or created.
		StoreMeterCtx smc = StoreMeterCtx.newInstance(context.pack.meter(), meas_loc, context.pack.meas_tags(), meterPointHolder, false, true, sm_res);
		// If the meter cannot be stored, its tags, values and metas are only logged as dropped,
		// and the StoreMeterCtx error becomes the result.
		if(!smc.doIt()){
			if(context.pack.meas_tags().size() != 0)
				logger.error("Dropping MeasTags as meter is invalid.");
			if(context.pack.meas_vals().size() != 0)
				logger.error("Dropping MeasVals as meter is invalid.");
			if(context.pack.metas().size() != 0)
				logger.debug("Dropping MetaInfos as meter is invalid.");
			context.result.setError(sm_res.errorData());
			return false;
		}
		context.pack.setMeter_point((DataMeterPoint) meterPointHolder.get());
		for(int i=0; i<meta_arr.length; i++){
			IDataMetaInfo info = (IDataMetaInfo) meta_arr[i];
			// New metas other than meas_loc are created here. Except for customer, each new id
			// goes into metasNoUpdate, so updateMetas does not write it again; a created customer
			// is still passed to updateMetas.
			if(!SingletonIMeasureBase.isValidStorageId(info.storage_id()) && !info.key().equals("meas_loc")){
				if(!CreateMetaCtx.call(info, false, context.result)){
					logger.error("Creating new MetaInfo failed!");
					return false;
				}
				if(!info.key().equals("customer"))
					context.metasNoUpdate.add(info.storage_id());
			}
			// The stored meas_loc is updated once, and clearing the flag keeps it from being
			// updated again.
			if(update_meas_loc && info.key().equals("meas_loc")){
				if(!UpdateMetaCtx.call(meas_loc, null, context.result)){
					logger.error("Updating Meas_Loc failed!");
					return false;
				}
				context.metasNoUpdate.add(new Long(meas_loc.storage_id()));
				update_meas_loc = false;
			}
		}
		// The meter is added to metas, and so is the meas_loc from StoreMeterCtx when the package
		// had none, so the meter point gets linked to both.
		context.pack.metas().addData(context.pack.meter());
		if(meas_loc == null)
			context.pack.metas().addData(smc.meas_loc);
		// update_meas_loc is false on every path that reaches here, so the id of smc.meas_loc is
		// always marked not to be updated.
		if(!update_meas_loc)
			context.metasNoUpdate.add(new Long(smc.meas_loc.storage_id()));
		return true;
	}

	/**
	 * Links the meter point to every meta in the package and stores it; a failed store reports a
	 * measure base error.
	 */
	public boolean assignment(ImportMeterPackageCtx context, IStrategyBreak brk) {
		context.pack.meter_point().setMetainfo(context.pack.metas());
		if(!SingletonIDataBaseStore.store(context.pack.meter_point())) {
			context.result.setError(LogicErrorFactory.createMeasureBaseError());
			logger.debug("Error at storing MeasTag");
			return false;
		}
		return true;
	}

	/**
	 * Updates each package meta except the meter and the metas in metasNoUpdate, so metas that
	 * were only loaded, freshly created (other than customer) or already written are skipped.
	 */
	public boolean updateMetas(ImportMeterPackageCtx context, IStrategyBreak brk) {
		Object[] meta_arr = context.pack.metas().toArray();
		for(int i=0; i<meta_arr.length; i++){
			IDataMetaInfo info = (IDataMetaInfo) meta_arr[i];
			if(info.key().equals("meter"))
				continue;
			if(!context.metasNoUpdate.contains(new Long(info.storage_id())))
				if(!UpdateMetaCtx.call(info, null, context.result)){
					logger.error("Updating MetaInfo failed!");
					return false;
				}
		}
		return true;
	}
	
	/**
	 * Each relation gets meta_id from its target and meter_point_id from the stored meter point,
	 * then is written. Wrong types, invalid ids and failed writes are only logged and skipped, so
	 * this step returns true whenever it finishes.
	 */
	public boolean storeRelations(ImportMeterPackageCtx context, IStrategyBreak brk) {
		if(context.pack.relation() != null){
			Object[] relArr = context.pack.relation().toArray();
			for(int i=0; i<relArr.length; i++){
				DataRelationWrapper relWrapper;
				if(relArr[i] instanceof DataRelationWrapper)
					relWrapper = (DataRelationWrapper) relArr[i];
				else{
					logger.error("The relation object must be an DataRelationWrapper! Skip relation!");
					continue;
				}
				
				IDataRelationTable relation = relWrapper.relation();
				if(!SingletonIMeasureBase.isValidStorageId(relWrapper.target().storage_id())){
					logger.error("The relation has no valid target! Skip relation!");
					continue;
				}
				// meta_id is added before the meter point is checked, so a relation skipped below
				// already carries it.
				DataLong meta_id = DataLong.create("meta_id", relWrapper.target().storage_id());
				relation.addData(meta_id);
				
				if(!SingletonIMeasureBase.isValidStorageId(context.pack.meter_point().storage_id())){
					logger.error("The relation has no valid meter_point! Skip relation!");
					continue;
				}
				DataLong meter_point_id = DataLong.create("meter_point_id", context.pack.meter_point().storage_id());
				relation.addData(meter_point_id);
				
				if(!SingletonIDataBaseStore.updateRelation(relation))
					logger.error("The relation cannot be updated!");
			}
			return true;
		}
		return true;
	}

	public boolean storeMeasVals(ImportMeterPackageCtx context, IStrategyBreak brk) {
		// An empty meas_lines list is created when none exists, so that StoreMeasValsCtx and
		// storeContext receive a list.
		if(context.pack.meas_lines() == null)
			context.pack.setMeas_lines(new DataNodeList("meas_lines"));
		return StoreMeasValsCtx.call(context.pack.meas_vals(), context.pack.meas_lines(), context.pack.meter_point(), context.pack.meas_tags(), context.acq_info, context.result);
	}

	public boolean storeContext(ImportMeterPackageCtx context, IStrategyBreak brk) {
		// Context data is stored only if present, and only after cleanoutImportContext accepts it
		// against the package's lines, metas, meter, values and tags; a rejection fails the
		// import.
		if(context.pack.context() != null && context.pack.context().size() > 0){
			if(SingletonILogicManager.getImpExpLogicMngr().cleanoutImportContext(context.pack.context(), context.pack.meas_lines(), context.pack.metas(), context.pack.meter(), context.pack.meas_vals(), context.pack.meas_tags()))
				return AddContextDataCtx.call(context.pack.context(), null, null, context.result);
			else
				return false;
		}else
			logger.debug("Skipping context, nothing to store!");
		return true;
	}
	
	/**
	 * Counts metas by key and checks each table's count against its min_occur_to and max_occur_to.
	 * For example, a table with a minimum of 1 that has no metas gets a count of 0, and 0 < 1
	 * gives the not-enough error.
	 */
	boolean checkRelations(IDataList metainfos, HashSet<String> types, DataLogicResult result){
		HashMap<String, Integer> counts = new HashMap<String, Integer>();
		Object[] objs = metainfos.toArray();
		for(int i=0; i< objs.length; i++){
			String ty = ((IData) objs[i]).key();
			if(counts.containsKey(ty))
				counts.put(ty, counts.get(ty).intValue() + 1);
			else
				counts.put(ty, new Integer(1));
		}
		// The meter's count is set to 1 whatever the list holds.
		counts.put("meter", new Integer(1));
		for(Iterator<String> iT = types.iterator(); iT.hasNext();){
			String source = iT.next();
			DataMetaTableDescription s_desc = (DataMetaTableDescription) SingletonIMeasureBase.getTableDescription(source);
			if(!counts.containsKey(source))
				counts.put(source, new Integer(0));
			// -1 means no upper limit
			if(s_desc.max_occur_to() != -1){
				// For example, a maximum of 2 with three metas of that type gives 3 > 2, which
				// produces the too-many error.
				if(counts.get(source).intValue() > s_desc.max_occur_to()){
					result.setError(ImportErrorFactory.createTooManyMetaInfoForMeasTag(s_desc.tableName()));
					logger.error("Validation of meter Package failed. Too many " + source + " for MeasTag.");
					return false;
				}
			}
			if(counts.get(source).intValue() < s_desc.min_occur_to()){
				result.setError(ImportErrorFactory.createNotEnoughMetaInfoForMeasTag(s_desc.tableName()));
				logger.error("Validation of meter Package failed. Not enough " + source + " for MeasTag.");
				return false;
			}
		}
		return true;
	}
}
