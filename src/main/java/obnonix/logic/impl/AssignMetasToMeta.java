package obnonix.logic.impl;

import obnonix.access.SingletonIUserMngr;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataMetaTableDescription;
import obnonix.data.extend.DataMeterPoint;
import obnonix.database.SingletonIDataBaseStore;
import obnonix.database.SingletonIMeasureBase;
import obnonix.error.LogicErrorFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.AssignMetasToMetaCtx;
import obnonix.logic.UpdateMetaCtx;
import obnonix.plugin.IPlugin;
import obnonix.strategy.IStrategyBreak;
import obnonix.strategy.SingletonIStrategyMngr;
import obnonix.strategy.StrategyBreakException;

import java.util.HashMap;
import java.util.HashSet;

import org.apache.log4j.Logger;

/**
 * This class is the implementation of Context Handler for execution of
 * AssignMetasToMetaCtx.
 */
public class AssignMetasToMeta implements IPlugin {

	static Logger logger = LoggerMngr.getLogger(AssignMetasToMeta.class);

	/**
     * Registers the plugin at the strategy manager as Handler for the AssignMetasToMetaCtx.
     */
    @Override
    public void init() {
        SingletonIStrategyMngr.register("exec", AssignMetasToMeta.class, AssignMetasToMetaCtx.class, this);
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
     * for executing the AssignMetasToMetaCtx.
     * 
     * @param context Reference to the Context for the Handler to manage the
     *                communication from the Client to the Logic Manager.
     * @param brk     Reference to a break identifier for the strategy framework
     *                which can be checked to abort the strategy.
     * @return boolean The status of the call. If true there was no error during the
     *                 Ctx execution. If false there was an error during the
     *                 execution.
     */
    public boolean exec(AssignMetasToMetaCtx context, IStrategyBreak brk)  {
    	try {
        	// all handlers must return true in order to get a true
        	// return value from the composed Handler exec method!
			try {
				// Both steps must succeed; when assignment succeeds, the result is decided by
				// checkMeasLocSync.
				if (!assignment(context,brk)){
					return false;
				}
			}
			catch (StrategyBreakException e){}

			try {
				if (checkMeasLocSync(context,brk)){
					return true;
				}
				else {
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
     * This method assigns the given list of meta objects to the selected meter objects
     * 
     * @param context Reference to the Context for the Handler to manage the
     *                communication from the Client to the Logic Manager.
     * @param brk     Reference to a break identifier for the strategy framework
     *                which can be checked to abort the strategy.
     */
    public boolean assignment(AssignMetasToMetaCtx context, IStrategyBreak brk){
    	// check parameter
    	if (context.toAssign.size() < 1 ){
			logger.error("Nothing to Assign selected!");
			context.result.setError(LogicErrorFactory.createNothingToAssign());
			return false;
		}
		if(context.toAssignTo.size() < 1){
			logger.error("Nothing to Assign to selected!");
			context.result.setError(LogicErrorFactory.createNothingToAssignTo());
			return false;
		}
		IDataMetaInfo target;
		DataNodeList mp_toSave = new DataNodeList("");
		HashSet<Long> sidBuffer = new HashSet<Long>();
		Object[] objsToAssign = context.toAssign.toArray();
		Object[] objsToAssignTo = context.toAssignTo.toArray();
		String s_key = ((IData)objsToAssign[0]).key();
		String t_key = ((IData)objsToAssignTo[0]).key();
		// get meter to the metainfos that are to assign to metainfos
		// it could happen that you get the same meter more than one time
		IDataList mps = SingletonIMeasureBase.getMeterPointForMetainfos(SingletonIUserMngr.currentUser(), context.toAssign);
		Object[] mp_arr = mps.toArray();
		DataMeterPoint mp;
		for (int j=0;j<mp_arr.length;j++) {
			mp = (DataMeterPoint)mp_arr[j];
			if (!sidBuffer.contains(mp.storage_id())) {
				sidBuffer.add(mp.storage_id());
				for (int i=0; i<objsToAssignTo.length; i++){
					target = (IDataMetaInfo) objsToAssignTo[i];
					// Targets are added to the meter point's metainfo list before the check, so
					// the count includes them. One failing meter point aborts before any point is
					// synced.
					mp.metainfo().addData(target);
				}
				// check if the relation is valid
				if (!checkRelations(mp.metainfo(),s_key,t_key)){
					logger.error("Illegal assignment. Relation rules from TableDescriptions were not fulfilled." );
					context.result.setError(LogicErrorFactory.createAssignTooManySourceToTarget(t_key, s_key));
					return false;
				}
				else 
					mp_toSave.addData(mp);
			}
		}
		return SingletonIDataBaseStore.syncMeterPoints(mp_toSave);
    }
    
    /**
     * This method checks if it is necessary to sync meas_locs of customers with meas_tags
     * 
     * @param context Reference to the Context for the Handler to manage the
     *                communication from the Client to the Logic Manager.
     * @param brk     Reference to a break identifier for the strategy framework
     *                which can be checked to abort the strategy.
     */
    public boolean checkMeasLocSync(AssignMetasToMetaCtx context, IStrategyBreak brk){
    	// if customers are added perhaps meas_loc of meters have to change
	     Object[] objsToAssignTo = context.toAssignTo.toArray();
	     // Only customer targets are re-saved, so dependent measuring locations are updated; any
	     // single failure fails the call.
	     if (((IData)objsToAssignTo[0]).key().equals("customer")) {
	    	 for (int i=0; i<objsToAssignTo.length; i++){
				if (!UpdateMetaCtx.call((IDataMetaInfo)objsToAssignTo[i], null, context.result)){
					logger.error("Error at syncing meas_loc." );
					return false;
				}
	    	 }
	     }
	     else {
	    	 // it is no customer, so no changes at meas_loc are needed
	    	 return true;
	     }
    	 return true;
    }
    
	/**
	 * Counts metainfos of the source and target key on one meter point and checks each against its
	 * table description; -1 as max_occur_to means no upper limit. Example: max_occur_to 1 with two
	 * customers fails.
	 */
	boolean checkRelations(IDataList metainfos, String source, String target){
		HashMap<String,Integer> counts = new HashMap<String,Integer>(); 
		Object[] objs = metainfos.toArray();
        counts.put(target,0);
        counts.put(source,0);
        for (int i=0;i<objs.length;i++){
        	String ty = ((IData)objs[i]).key();
        	if (counts.containsKey(ty))
        		counts.put(ty, counts.get(ty).intValue() + 1 );
        	else
        		counts.put(ty,1);
        }
        DataMetaTableDescription s_desc = (DataMetaTableDescription)SingletonIMeasureBase.getTableDescription(source);
        DataMetaTableDescription t_desc = (DataMetaTableDescription)SingletonIMeasureBase.getTableDescription(target);
        if ( (s_desc.max_occur_to() != -1) && (counts.get(source) >  s_desc.max_occur_to()))
        	return false;
        if ( counts.get(source) < s_desc.min_occur_to())
        	return false;
        
        if ( (t_desc.max_occur_to() != -1) && (counts.get(target) >  t_desc.max_occur_to()))
        	return false;
        if ( counts.get(target) < t_desc.min_occur_to())
        	return false;
        // everything matches, so return true!
        return true;
	}
}
