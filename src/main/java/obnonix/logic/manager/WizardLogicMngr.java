package obnonix.logic.manager;

import obnonix.config.BasicConfigManager;
import obnonix.config.SingletonIConfigMngr;
import obnonix.data.DataFactory;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.IDataRelationTable;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataExportConfig;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataMetaInfoMeterRef;
import obnonix.data.extend.DataMetaInfoTag;
import obnonix.data.extend.DataMeterPoint;
import obnonix.data.extend.DataProxyPage;
import obnonix.data.extend.DataRelationTableStd;
import obnonix.data.extend.DataWap;
import obnonix.data.extend.DataWapItem;
import obnonix.database.ITableDescription;
import obnonix.database.SingletonIDataBaseControl;
import obnonix.database.SingletonIDataBaseHelper;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIMeasureBase;
import obnonix.error.ImportErrorFactory;
import obnonix.error.WizardErrorFactory;
import obnonix.exprparser.SingletonIExecutioner;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;
import obnonix.logic.AssignMetasToMetaCtx;
import obnonix.logic.AssignMeterToAlarmMonitorCtx;
import obnonix.logic.AssignedMBusSecondaryCleanoutCtx;
import obnonix.logic.CreateMeasValCtx;
import obnonix.logic.DeleteMeasValsCtx;
import obnonix.logic.DeleteMetaCtx;
import obnonix.logic.PositionMetasCtx;
import obnonix.logic.RePositionMetasCtx;
import obnonix.logic.SortMetasInMetasCtx;
import obnonix.logic.StoreMeasValsCtx;
import obnonix.logic.StoreMeterCtx;
import obnonix.logic.UnAssignMetasFromMetaCtx;
import obnonix.logic.UpdateMeasValsTimeStampCtx;
import obnonix.tablestrats.ITableStrategyConfig;
import obnonix.tablestrats.SingletonITableStratMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

public class WizardLogicMngr implements IWizardLogicMngr {

	static Logger logger = LoggerMngr.getLogger(WizardLogicMngr.class);
	
	@Override
	public DataWap loadTourinfoForSappel() {
		DataWap wap = new DataWap("tourlist");
		DataExportConfig data = BasicConfigManager.loadIEFilterExportSappelTour();
		DataNodeList resultTable = new DataNodeList("");
		// The empty selection and filter pass no restriction, so every row the export column
		// strategy yields is loaded.
		resultTable = SingletonITableStratMngr.createTablePages(
						new DataMeasTagSelection("",new DataSQLFilterWrapper(""),""),
						(ITableStrategyConfig)data.columnselection().inner()).pages();
		Object[] results = resultTable.toArray();
		
		DataNodeList dataTable = new DataNodeList("");
		for(int i= 0; i < results.length; i++){
			IDataList pageData;
			
			// Pages may come back as proxies; these are resolved into real row lists before their
			// rows are copied.
			if (results[i] instanceof DataProxyPage)
				pageData = SingletonITableStratMngr.resolvePageProxy((DataProxyPage)results[i]);
			else
				pageData = (IDataList)results[i];

			Object[] lineArr = pageData.toArray();
			for(int j = 0; j< lineArr.length; j++) {
				dataTable.addData((IData)lineArr[j]);
			}
		}

		Object[] rows = dataTable.toArray();
		for(int i=0; i< rows .length; i++) {
			DataNodeSetKey row = (DataNodeSetKey)rows[i];
			DataWapItem item = new DataWapItem("");
			item.setRoundName(row.getData("tour_name").value());
			// meter_count is stored as text and converted to int here.
			item.setNumOfMeters(TypeHelper.String2int(row.getData("meter_count").value()));
			item.setFileName(row.getData("file_name").value());
			
			// The selection compares tour.storage_id with the row's tour_sid, so each item matches
			// only its own tour.
			DataSQLFilterWrapper fw = DataSQLFilterFactory.compareFieldToValue("tour" 
					                                                   , "storage_id" 
					                                                   , "=" 
					                                                   , row.getData("tour_sid"));
			item.setSelection(new DataMeasTagSelection("",fw,"tour"));
			wap.wap_item().addData(item);
		}
		return wap;
	}
	
	/**
	 * startTransaction
	 */
	public void startTransaction(){
		SingletonIDataBaseControl.startTransaction();
	}
	
	/**
	 * commitTransaction
	 */
	public void commitTransaction(){
		SingletonIDataBaseControl.commitTransaction();
	}
	
	/**
	 * rollbackTransaction
	 */
	public void rollbackTransaction(){
		SingletonIDataBaseControl.rollbackTransaction();
	}
	
	/**
	 * Create an empty instance of the data type (meta-info) with the given identifier
	 */
	public IDataMetaInfo generateMetaInfo(String type) {
		IDataMetaInfo newMetaInfo = null;
		ITableDescription ti = SingletonIMeasureBase.getTableDescription(type);
		if(ti != null)
			newMetaInfo =(IDataMetaInfo)ti.newInstance(type);
		return newMetaInfo;
	}

	/**
	 * Store the given meta-info to the database
	 */
	public DataLogicResult createMetaInfo(IDataMetaInfo meta) {
		return SingletonILogicManager.getBasicLogicMngr().createMetaInfo(meta);
	}
	
	/**
	 * Update the meta-info to the database 
	 */
	public DataLogicResult updateMetaInfo(IDataMetaInfo meta) {
		return SingletonILogicManager.getBasicLogicMngr().updateMetaInfo(meta);
	}
	
	/**
	 * Assigns the data selection toAssignType 'toAssign' to the data selection 'toAssignToType' of 'toAssignTo'
	 */
	public DataLogicResult assignMetaInfo(
			DataMeasTagSelection toAssign ,
			String toAssignType , 
			DataMeasTagSelection toAssignTo , 
			String toAssignToType) 
	{
		// The meter-to-alarm-monitor pair goes through its own assignment context; every other
		// type pair uses the generic one.
		if (toAssignType.equals("meter") && toAssignToType.equals("alarm_monitor"))
			return assignAlarmMonitorMetaInfo(toAssign, toAssignTo);
			
		DataLogicResult result = new DataLogicResult("");
		IDataList toAssigns = SingletonIMeasureBase.getMetainfo(toAssign , toAssignType);
		IDataList toAssignTos = SingletonIMeasureBase.getMetainfo(toAssignTo,toAssignToType);
		// Commit only when every assignment succeeds; otherwise all are rolled back together.
		SingletonIDataBaseControl.startTransaction();
		if( AssignMetasToMetaCtx.call(toAssigns,toAssignTos,result) ) {
			SingletonIDataBaseControl.commitTransaction();
			return result;
		}
		SingletonIDataBaseControl.rollbackTransaction();
		return result;
	}	
	
	/****Assign Meter only to Alarmmonitor yet !!********/
	public DataLogicResult assignAlarmMonitorMetaInfo(
			DataMeasTagSelection toAssign ,
			DataMeasTagSelection toAssignTo 
		) 
	{
		DataLogicResult result = new DataLogicResult("");
		IDataList toAssigns  = SingletonIMeasureBase.getMetainfo(toAssign , "meter");
		IDataList toAssignTos = SingletonIMeasureBase.getMetainfo(toAssignTo,"alarm_monitor");
		SingletonIDataBaseControl.startTransaction();
		if( AssignMeterToAlarmMonitorCtx.call(toAssigns,toAssignTos,result) ) {
			SingletonIDataBaseControl.commitTransaction();
			return result;
		}
		SingletonIDataBaseControl.rollbackTransaction();
		return result;
	}
	
	
	/**
	 * Assigns datalist of toAssign to datalist toAssignTo
	 *  and resets the flag "Lesesammelleitung"
	 */
	public DataLogicResult assignMBusMetaInfo(
			DataMeasTagSelection toAssign,
			DataMeasTagSelection toAssignTo,
			DataNodeList ordering
	) 
	{
		IDataList toAssigns  = SingletonIMeasureBase.getMetainfo(toAssign , "meter");
				
		DataLogicResult result = null;
		
		//assign meters to mbus masters
		result = assignPositionedMetaInfo(toAssign , "meter" , toAssignTo,"mbus",ordering);
		//reset reading collector flag
		SingletonIDataBaseControl.startTransaction();
		// Runs even when the positioned assignment reported an error, because its result is passed
		// in here and not checked beforehand.
		if( AssignedMBusSecondaryCleanoutCtx.call(toAssigns, toAssignTo, result) ) {
			SingletonIDataBaseControl.commitTransaction();
			return result;
		}
		SingletonIDataBaseControl.rollbackTransaction();
		
		return result;
	}	

	/**
	 * As IWizardLogicMngr.assignMetaInfo but positions the 
	 * assigned metas at the end of the assignment-list.
	 */
	public DataLogicResult assignPositionedMetaInfo(
			DataMeasTagSelection toAssign ,
			String toAssignType , 
			DataMeasTagSelection toAssignTo , 
			String toAssignToType,
			DataNodeList ordering
	) {
		DataLogicResult result = new DataLogicResult("");
		IDataList toAssigns = null;
		// With an ordering, items are assigned in that order; without one, the selection's own
		// order is used.
		if (ordering != null)
			toAssigns = SingletonIMeasureBase.getMetainfoRefBySelectionOrdered(toAssign , toAssignType, ordering);
		else
			toAssigns = SingletonIMeasureBase.getMetaInfoRef(toAssign, toAssignType);
		
		IDataList toAssignTos = SingletonIMeasureBase.getMetainfo(toAssignTo,toAssignToType);
		// Reference entries of the target selection for the assigned type; handed to positioning
		// so already-assigned entries keep their place.
		IDataList selectionList = SingletonIMeasureBase.getMetaInfoRef(toAssignTo, toAssignType);
		// Holds one ordered reference list per target, indexed like toAssignTos, read while
		// positioning once the assignment has run.
		Vector<IDataList> preAssigned = new Vector<IDataList>();
		// The snapshot is taken before any change, so positioning sees the order as it was before
		// the new entries arrived.
		for( int i=0; i<toAssignTos.size(); i++ ) {
			preAssigned.add(
					SingletonIMeasureBase.getMetaInfoRefOrdered((IDataMetaInfo)toAssignTos.getData(i), toAssignType, toAssignToType));
		}
		
		//check whether the selected meters are allowed in a replacement tour
		result = checkAllowedMeters(toAssignTo, toAssign);
		//quit if error occurred by checkAllowedMeters
		if (result.hasError()) {
			return result;
		}
		// Runs outside the transaction opened below, so a rollback of the assignment leaves these
		// flags set.
		setToBeExchangedFlags(toAssignTo, toAssign);
		SingletonIDataBaseControl.startTransaction();
		long start = System.nanoTime();
		// Positioning runs only when the assignment succeeded; a failure on any target rolls back
		// every target's assignment.
		if( AssignMetasToMetaCtx.call(toAssigns,toAssignTos,result) ) {
			long end = System.nanoTime();
			// Nanoseconds divided by 1,000,000 give milliseconds, e.g. 2,500,000 ns becomes 2 ms.
			logger.debug("Assign needs: "+((end-start)/1000000)+"ms");
			start = end;
			boolean allOk = true;
			
			// Every target is positioned even after one fails, so the result can collect errors
			// from all of them.
			for( int i=0; i<toAssignTos.size(); i++ )
				if (!PositionMetasCtx.call(
						preAssigned.elementAt(i), 
						toAssigns,
						selectionList, 
						(IDataMetaInfo)toAssignTos.getData(i),
						result) )
					allOk = false;
			end = System.nanoTime();
			logger.debug("Position needs: "+((end-start)/1000000)+"ms");
			if (allOk) {
				SingletonIDataBaseControl.commitTransaction();
				return result;
			}
		}
		SingletonIDataBaseControl.rollbackTransaction();
		return result;
	}	

	/**
	 * Unassigns toRemove Selection of type toRemoveType from toRemoveFrom Selection of type toRemoveFromType
	 * means: Delete all relation entries between toRemove and entries in toRemoveFrom
	 */
	public DataLogicResult unassignMetaInfo(
			DataMeasTagSelection toRemove , 
			String toRemoveType , 
			DataMeasTagSelection toRemoveFrom , 
			String toRemoveFromType) 
	{
		DataLogicResult result = new DataLogicResult("");
		IDataList toRemoves = SingletonIMeasureBase.getMetainfo(toRemove , toRemoveType);
		IDataList toRemoveFroms = SingletonIMeasureBase.getMetainfo(toRemoveFrom , toRemoveFromType);
		SingletonIDataBaseControl.startTransaction();
		if( UnAssignMetasFromMetaCtx.call(toRemoves,toRemoveFroms,result) ) {
			SingletonIDataBaseControl.commitTransaction();
			return result;
		}
		SingletonIDataBaseControl.rollbackTransaction();
		return result;
	}
	
	/**
	 * Unassigns toRemove Selection of type toRemoveType from toRemoveFrom Selection of type toRemoveFromType
	 * means: Delete all relation entries between toRemove and entries in toRemoveFrom.
	 * After removing all positions of set are reposition.
	 */
	public DataLogicResult unassignAndRePositionMetaInfo(
			DataMeasTagSelection toRemove , 
			String toRemoveType , 
			DataMeasTagSelection toRemoveFrom , 
			String toRemoveFromType) 
	{
		DataLogicResult result = new DataLogicResult("");
		IDataList toRemoves = SingletonIMeasureBase.getMetainfo(toRemove , toRemoveType);
		IDataList toRemoveFroms = SingletonIMeasureBase.getMetainfo(toRemoveFrom , toRemoveFromType);
		SingletonIDataBaseControl.startTransaction();
		// After removal, each container's remaining entries are renumbered; any failure rolls back
		// the removal too.
		if( UnAssignMetasFromMetaCtx.call(toRemoves,toRemoveFroms,result) ) {
			boolean isOk = true;
			Object[] toRemovesFromsArr = toRemoveFroms.toArray();
			for (int i=0; i<toRemovesFromsArr.length; i++) {
				IDataList orders = SingletonIMeasureBase.getMetaInfoRefOrdered((IDataMetaInfo)toRemovesFromsArr[i], toRemoveType, toRemoveFromType);
				if (!RePositionMetasCtx.call(orders,(IDataMetaInfo)toRemovesFromsArr[i],result)) {
					isOk = false;
				}			
			}
			if (isOk) {
				SingletonIDataBaseControl.commitTransaction();
				return result;
			} 				
		} 
		SingletonIDataBaseControl.rollbackTransaction();				
		return result;
	}
	
	
	/**
	 * Sort the elements of 'toSort' by one position to the top concerning the
	 * order of toSort's elements in the relation from any element of 
	 * 'toSortIn' to elements of 'toSort'.
	 * That means that the order of relation entries must correspond to the 
	 * order of the elements in 'toSortIn'. This method is not usable if 
	 * 'toSortIn' covers more than one element.
	 */
	public DataLogicResult sortMetaInfoUp(
			DataMeasTagSelection toSort,
			String toSortType,
			DataMeasTagSelection toSortIn,
			String toSortInType) {
		DataLogicResult result = new DataLogicResult("");
		IDataList toSorts = SingletonIMeasureBase.getMetainfo(toSort , toSortType);
		Object[] toSortIns = SingletonIMeasureBase.getMetainfo(toSortIn , toSortInType).toArray();
		// Returns an empty result with no error unless exactly one container matches.
		if (toSortIns.length != 1) {
			// TODO message
			return result;
		}
		SingletonIDataBaseControl.startTransaction();
		// toSortIns holds exactly one container here.
		IDataMetaInfo toSortInObj = (IDataMetaInfo)toSortIns[0];
		if( !SortMetasInMetasCtx.call(toSorts, toSortType, toSortInObj, toSortInType, true,result) ) {
			SingletonIDataBaseControl.rollbackTransaction();
			return result;
		}				
		SingletonIDataBaseControl.commitTransaction();
		return result;
	}

	/**
	 * Sort the elements of 'toSort' by one position to the bottom concerning the
	 * order of toSort's elements in the relation from any element of 
	 * 'toSortIn' to elements of 'toSort'.
	 * That means that the order of relation entries must correspond to the 
	 * order of the elements in 'toSortIn'. This method is not usable if 
	 * 'toSortIn' covers more than one element.
	 */
	public DataLogicResult sortMetaInfoDown(
			DataMeasTagSelection toSort,
			String toSortType,
			DataMeasTagSelection toSortIn,		
			String toSortInType) 
	{
		DataLogicResult result = new DataLogicResult("");
		IDataList toSorts = SingletonIMeasureBase.getMetainfo(toSort , toSortType);
		Object[] toSortIns = SingletonIMeasureBase.getMetainfo(toSortIn , toSortInType).toArray();
		if (toSortIns.length != 1) {
			// TODO message
			return result;
		}
		SingletonIDataBaseControl.startTransaction();
		IDataMetaInfo toSortInObj = (IDataMetaInfo)toSortIns[0];
		if( !SortMetasInMetasCtx.call(toSorts, toSortType, toSortInObj, toSortInType, false, result) ) {
			SingletonIDataBaseControl.rollbackTransaction();
			return result;
		}				
		SingletonIDataBaseControl.commitTransaction();
		return result;
	}

	/**
	 * Deletes the selection 'selection' of type 'meta_type' from database
	 */
	public DataLogicResult deleteMetaInfos(DataMeasTagSelection selection , String meta_type) {
		DataLogicResult result = new DataLogicResult("");
		IDataList toDel = SingletonIMeasureBase.getMetainfo(selection , meta_type);
		// An empty selection logs an error but returns a result without an error set.
		if( toDel.size() < 1 ) {
			logger.error("No Metainfos to delete!");
			return result;
		}
		Object[] toDelArr = toDel.toArray();
		// Uses the database manager rather than the database control for its transaction, as do
		// the measured-value store, create and timestamp methods.
		SingletonIDataBaseMngr.startTransaction();
		for( int i=0; i<toDelArr.length; i++ ) {
			// Stops at the first failed delete and rolls back all deletes made so far.
			if( !DeleteMetaCtx.call((IDataMetaInfo)toDelArr[i],result) ) {
				SingletonIDataBaseMngr.rollbackTransaction();
				logger.error("Error at deleting metas");
				return result;
			}
		}
		SingletonIDataBaseMngr.commitTransaction();
		return result;
	}
	
	public DataLogicResult deleteMetaInfo(IDataMetaInfo metaInfo) {
		return SingletonILogicManager.getBasicLogicMngr().deleteMetaData(metaInfo);
	}
	
	/**
	 * assume, that there are no other measvals dependent to the measval.
	 * measvals must have tag referenzes, otherwise they won't be found during deletion
	 * @param measVal the instance of the measure value which should be deleted
	 * @return the result
	 */
	public DataLogicResult deleteMeasVal(DataMeasVal measVal) {
		DataLogicResult result = new DataLogicResult("");
		// The single value is wrapped in a list so the same delete context serves one value and
		// many.
		startTransaction();
		DataNodeList mvList = new DataNodeList("meas_vals");
		mvList.addData(measVal);
		if( DeleteMeasValsCtx.call(mvList,result) ) {
			commitTransaction();
			return result;
		}
		rollbackTransaction();
		return result;		
	}
	
	public DataLogicResult deleteMeasVals(IDataList measVals) {
		DataLogicResult result = new DataLogicResult("");
		startTransaction();
		if( DeleteMeasValsCtx.call(measVals,result) ) {
			commitTransaction();
			return result;
		}
		rollbackTransaction();
		return result;
	}
	
	/**
	 * Methode führt das setzen der Zaehlerdaten im Serieneditor durch.
	 * es wird zuerst ein Zaehler aber mit meine Liste von Messpunkten angelegt
	 */
	public DataLogicResult saveMeterAndLocation(DataMetaInfoMeter meter , IDataMetaInfo meas_loc) {
		DataLogicResult result = new DataLogicResult("");
		
		SingletonIDataBaseControl.startTransaction();
		
		// check consistency between meter and its parameters
		if (!SingletonIDataBaseHelper.checkMetaInfo(meter, SingletonIDataBaseMngr.getTableDescription("meter"))) {
			SingletonIDataBaseControl.rollbackTransaction();
			result.setError(ImportErrorFactory.createAllMetaInfosFailed());
			return result;
		}

		// check consistency between meas_loc and its parameters
		if(!SingletonIDataBaseHelper.checkMetaInfo(meas_loc,
				SingletonIDataBaseMngr.getTableDescription("meas_loc"))) {
			SingletonIDataBaseControl.rollbackTransaction();
			result.setError(ImportErrorFactory.createAllMetaInfosFailed());
			return result;
		}
			
		// Stores the meter with its measuring location and no tag list, the two boolean flags both
		// set.
		if(StoreMeterCtx.call(meter,meas_loc,null,null, true,true,result)) {
			SingletonIDataBaseControl.commitTransaction();
			return result;
		}
		SingletonIDataBaseControl.rollbackTransaction();
		return result;
	}
	
	/**
	 * Methode führt das setzen der Zaehlerdaten im Serieneditor durch.
	 * es wird unter Beruecksichtigung der Dubletten ein Zaehler mit einer 
	 * Liste von Messpunkten angelegt
	 */
	public DataLogicResult saveMeterAndMeastags(DataMetaInfoMeter meter, IDataList meas_tags) {
		DataLogicResult result = new DataLogicResult("");
		SingletonIDataBaseControl.startTransaction();
		// Same store as above, but with a tag list in place of a measuring location.
		if( StoreMeterCtx.call(meter,null, meas_tags, null, true, true, result) ) {
			SingletonIDataBaseControl.commitTransaction();
			return result;
		}
		SingletonIDataBaseControl.rollbackTransaction();
		return result;
	}
	
	
	
	/**
	 * Speichert einen Messwert,wobei evtl. der Messpunkt neu angelegt wird
	 */
	public DataLogicResult storeMeasVal(DataMeasVal measval, DataMeterPoint meter_point, IDataList meas_tags) {
		
		DataLogicResult result = new DataLogicResult("");
		
		SingletonIDataBaseMngr.startTransaction();
			
		DataNodeList mvList = new DataNodeList("");
		mvList.addData(measval);
		// Values stored here are marked with the source "MANUAL".
		if(StoreMeasValsCtx.call(mvList,null,meter_point,meas_tags,"MANUAL",result)) {
			SingletonIDataBaseMngr.commitTransaction();
			return result;
		}		
		
		SingletonIDataBaseMngr.rollbackTransaction();
		return result;
	}
	
	public DataLogicResult createMeasVal(DataMeasVal measval, DataMeterPoint meter_point, 							   
							  			   IDataList meas_tags, DataWrapper meas_line)
	{
		DataLogicResult result = new DataLogicResult("");
	
		SingletonIDataBaseMngr.startTransaction();
				
		if(CreateMeasValCtx.call(measval, meter_point, meas_tags, meas_line, result)) {
			SingletonIDataBaseMngr.commitTransaction();
			return result;
		}		
		
		SingletonIDataBaseMngr.rollbackTransaction();
		return result;			
	}
	
	/**
	 * Allows to assign a new creation timestamp to the data
	 */
	public DataLogicResult updateMeasValTimes(IDataList measvals, DataTime timestamp)
	{
		DataLogicResult result = new DataLogicResult("");
	
		SingletonIDataBaseMngr.startTransaction();
				
		// Only the timestamp is passed; the two other arguments are left null.
		if( UpdateMeasValsTimeStampCtx.call(measvals, null, null, timestamp, result)) {
			SingletonIDataBaseMngr.commitTransaction();
			return result;
		}		
		
		SingletonIDataBaseMngr.rollbackTransaction();
		return result;	
	}
	
	
	public boolean relationHasAdditionalInformation(String table){
		// A relation table carries extra information only when it is not the standard relation
		// type; non-relation data always yields false.
		IData data = DataFactory.create("metainfo_"+table);
		if( data instanceof IDataRelationTable && 
			!(data instanceof DataRelationTableStd)
		)
			return true;
		return false;
	}
	
	
	public IData loadUserConfig(String group, String theme, String id) {

		// Groups are keyed as group + "." + theme, e.g. "wizard.columns"; a missing group is
		// created and registered empty, so the lookup returns whatever getData gives for an
		// unknown id.
		DataNodeSetKey daGroup = SingletonIConfigMngr.getGroup(group+"."+theme);
		if (daGroup == null){
			daGroup = new DataNodeSetKey(group+"."+theme);
			SingletonIConfigMngr.setGroup(daGroup);
		}
		
		return daGroup.getData(id);
	}

	public void saveUserConfig(String group, String theme, IData value) {
		DataNodeSetKey daGroup = SingletonIConfigMngr.getGroup(group+"."+theme);
		// A new group is registered only after the value is added, in the set call below.
		if (daGroup == null){
			daGroup = new DataNodeSetKey(group+"."+theme);
		}
		daGroup.addData(value);
		SingletonIConfigMngr.setGroup(daGroup);
	}

	private void setToBeExchangedFlags(
			DataMeasTagSelection leftSelection,
			DataMeasTagSelection rightSelection) {
		if (leftSelection == null || rightSelection == null) {
			return;
		}
		
		IDataList tourDataList = SingletonIMeasureBase.getMetainfo(leftSelection, "tour"); 
		IDataList meterDataList = SingletonIMeasureBase.getMetaInfoRef(rightSelection, "meter");
		
		if (tourDataList == null || meterDataList == null) {
			return;
		}
		
		//deal with tour data
		Object[] tourArray = tourDataList.toArray();
		
		boolean tbExchFlagsSet = false;
		// Flags are set at most once, on the first replacement tour found; the other tours are not
		// examined.
		for (int i = 0; i < tourArray.length && ! tbExchFlagsSet; i++) {
			DataMetaInfoTag tourInfoTag = (DataMetaInfoTag) tourArray[i];
			if (isReplacementTour(tourInfoTag)) {
				//set tb_exch flag for corresponding meters
				Object[] meterArray = meterDataList.toArray();
				for (int k = 0; k < meterArray.length; k++) {
					DataMetaInfoMeterRef meterInfoTag = (DataMetaInfoMeterRef) meterArray[k];
				
					//reset, then set the flag
					SingletonIExecutioner.execute("ResetFlag(\""+meterInfoTag.getStorage_id()+"\",\""+"tb_exch"+"\")", 0, 0, null, "datafunction");
					SingletonIExecutioner.execute("SetFlag(\""+meterInfoTag.getStorage_id()+"\",\""+"tb_exch"+"\")", 0, 0, null, "datafunction");
					if (logger.isDebugEnabled()) {
						logger.debug("\"tb_exch\"-flag is now set for meter: "+meterInfoTag.meter_number());
					}
					
				}						
				tbExchFlagsSet = true;
			}
			 
		}		
	}

	private boolean isReplacementTour(DataMetaInfoTag _tourInfoTag) {
		// A tour lacking the key counts as a normal tour; when present, the value must be a
		// DataBoolean or the cast throws.
		if ((_tourInfoTag.get().containsKey("replacement_tour_flag")) &&
			((DataBoolean) (_tourInfoTag.getData("replacement_tour_flag"))).getValue())
		{
			return true;
		}
		
		return false;
	}
	
	/**
	 * check if selected meter-type is allowed for selected WA in case of replacement tour
	 */
	private DataLogicResult checkAllowedMeters(
			DataMeasTagSelection leftSelection,
			DataMeasTagSelection rightSelection) {
		DataLogicResult result = new DataLogicResult("");

		if (leftSelection == null || rightSelection == null) {
			return result;
		}
		
		IDataList tourDataList = SingletonIMeasureBase.getMetainfo(leftSelection, "tour"); 

		
		//deal with tour data
		Object[] tourArray = tourDataList.toArray();
		boolean isReplacementTour = false;
		for (int i = 0; i < tourArray.length ; i++) {
			DataMetaInfoTag tourInfoTag = (DataMetaInfoTag) tourArray[i];
			isReplacementTour = isReplacementTour(tourInfoTag);
			if (isReplacementTour) {
				break;
			}  
		}		
		// Gathers every disallowed meter number, e.g. "(123) (456) ", and each hit overwrites the
		// error with the longer list.
		String errorMeters = "";
		IDataList meterDataList = SingletonIMeasureBase.getMetaInfoRef(rightSelection, "meter");
		Object[] meterArray = meterDataList.toArray();
		for (int k = 0; k < meterArray.length; k++) {
			DataMetaInfoMeterRef meterInfoTag = (DataMetaInfoMeterRef) meterArray[k];
			DataMetaInfoMeter objRef = meterInfoTag.ref();
			String deviceKey = objRef.getData("device_key").value();
			String mbusMedium = objRef.getData("medium").value();
			String meterNumber = objRef.getData("meter_number").value();
			if (logger.isDebugEnabled()) {
				logger.debug("IsReplacementTour: "+isReplacementTour+" Device Key: "+deviceKey+" Medium: "+mbusMedium);
			}
			// A meter is rejected only in a replacement tour, with an empty or "virtual_meter"
			// device key and a medium of empty, "0F" or "00", all compared ignoring case.
			if (isReplacementTour && 
			   (deviceKey.equalsIgnoreCase("") || deviceKey.equalsIgnoreCase("virtual_meter")) && 
			   (mbusMedium.equalsIgnoreCase("") || mbusMedium.equalsIgnoreCase("0F") || mbusMedium.equalsIgnoreCase("00"))) {
					if (logger.isInfoEnabled()) {
				logger.info("Undefined meters or manual meters with undefined, unkown or no medium are not alloewed in a replacement tour.");
			}
			//create error message
			errorMeters += "(" + meterNumber + ") ";
			result.setError(WizardErrorFactory.createNotAllowedInReplacementTour(errorMeters));						
			
			} 
		}				
		return result;
	}

}
