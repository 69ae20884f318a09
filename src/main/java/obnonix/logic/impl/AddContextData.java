/*
 * Stores a batch of context records, comments and flags that point at a target record, as a plugin
 * strategy. exec runs four steps in fixed order. splitList sorts incoming contexts into comment
 * and flag lists. addFlags merges new flags with those already stored for the same target and
 * stores them, then addComments stores the comments. addFinalUnknownTarget stores comments whose
 * target only got a storage id in the earlier steps. The field m_contextTargets carries these
 * deferred target-to-context links between steps and is rebuilt by splitList, so splitList must
 * run first.
 */
package obnonix.logic.impl;

import obnonix.data.DataContextWrapper;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataCommentTable;
import obnonix.data.extend.DataFlagList;
import obnonix.data.extend.DataFlagTable;
import obnonix.database.IDataTableContext;
import obnonix.database.IDataTableData;
import obnonix.database.SingletonIDataBaseHelper;
import obnonix.database.SingletonIDataBaseStore;
import obnonix.flag.DataFlagRef;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.AddContextDataCtx;
import obnonix.plugin.IPlugin;
import obnonix.strategy.IStrategyBreak;
import obnonix.strategy.SingletonIStrategyMngr;
import obnonix.strategy.StrategyBreakException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

public class AddContextData implements IPlugin{
	
	static Logger logger = LoggerMngr.getLogger(AddContextData.class);
	
	/**
	 * Key is a target context that had no valid storage id when split. Value is the context
	 * waiting on it. Later steps look it up with the flag or comment object they just stored.
	 */
	HashMap<IDataTableContext, IDataTableContext> m_contextTargets = null;

	@Override
	public void init() {
		// Registers this instance with the strategy manager under "exec", with AddContextDataCtx
		// as its context type.
		SingletonIStrategyMngr.register("exec", AddContextData.class, AddContextDataCtx.class, this);	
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
	}
	
	/**
	 * Any step returning false stops the run with false. A StrategyBreakException in one of the
	 * first three steps is swallowed and the next step still runs.
	 */
	public boolean exec(AddContextDataCtx context, IStrategyBreak brk){
		// four steps: 
		//  1.) split list in comments and flags, if targets are not valid, push to unknown list
		//  2.) Add all flags, that have no old similar flags (update targets of contexts, if known, else add references to 
		//		unknown target list)
		//  3.) Add Comments, update list, if it has a old target
		//  4.) update all targets
		
		try{
			try{
				if (!splitList(context, brk)){
					return false;
				}
			}catch(StrategyBreakException e1){}
			
			try{
				if (!addFlags(context, brk)){
					return false;
				}
			}catch(StrategyBreakException e1){}
			try{
				if (!addComments(context, brk)){
					return false;
				}
			}catch(StrategyBreakException e1){}
			try{
				if (!addFinalUnknownTarget(context, brk)){
					return false;
				}
			}catch(StrategyBreakException e1){
				// A break in the last step ends the run as a success.
				return true;
			}
		}catch(Exception e){
			// Any other exception, including from an unchecked cast in a step, ends here and
			// reports failure.
			logger.error("Error at executing composed Strategy Handler.");
			return false;
		}
		return true;
	}
	
	
	public boolean splitList(AddContextDataCtx context, IStrategyBreak brk){
		
		// A fresh map is created on each run, so links from a previous batch never leak into this
		// one.
		m_contextTargets = new HashMap<IDataTableContext, IDataTableContext>();
		
		Object[] conArr = context.contexts.toArray();
		for (int i=0; i<conArr.length; i++){
			// A wrapper carries a context and its target object, and the target may not be stored
			// yet. Bare comment and flag tables must already hold a target id. Other element types
			// are ignored.
			if (conArr[i] instanceof DataContextWrapper){
				DataContextWrapper wrapper = (DataContextWrapper) conArr[i];
				IDataTableData target = wrapper.target();
				IDataTableContext con = wrapper.context();
				if (target != null){
					if (SingletonIDataBaseHelper.isValidStorageId(target.storage_id())){
						// The context takes its target id from the stored target before being
						// queued.
						con.setTarget_id(target.storage_id());
						if (con instanceof DataCommentTable){
							if (context.comments == null){
								context.comments = new DataNodeList<DataCommentTable>("comments");
							}
							context.comments.addData((DataCommentTable)con);
						}else if (con instanceof DataFlagTable){
							if (context.flags == null){
								context.flags = new DataNodeList<DataFlagTable>("flags");
							}
							context.flags.addData((DataFlagTable)con);
						}
					}else{
						// An unstored target that is itself a context is deferred. Its context
						// gets an id once that target is saved in addFlags or addComments.
						if (target instanceof IDataTableContext){
							//nesting of context needs handle
							m_contextTargets.put((IDataTableContext)target, con);
						}else{
							logger.error("Target data not stored, yet: " + target.key());
						}
					}
				}else{
					logger.error("Context data without target found! Target should be a : " + wrapper.nullType());
				}
			}else if (conArr[i] instanceof DataCommentTable){
				DataCommentTable cmt = (DataCommentTable)conArr[i];
				if (SingletonIDataBaseHelper.isValidStorageId(cmt.target_id())){
					if (context.comments == null){
						context.comments = new DataNodeList<DataCommentTable>("comments"); 
					}
					context.comments.addData(cmt);
				}else{
					logger.error("Target id for comment is invalid!");
				}
			}else if (conArr[i] instanceof DataFlagTable){
				DataFlagTable flag = (DataFlagTable)conArr[i];
				if (SingletonIDataBaseHelper.isValidStorageId(flag.target_id())){
					if (context.flags == null){
						context.flags = new DataNodeList<DataFlagTable>("flags"); 
					}
					context.flags.addData(flag);
				}else{
					logger.error("Target for flag id is invalid!");
				}
			}
		}
		return true;
	}
	
	public boolean addFlags(AddContextDataCtx context, IStrategyBreak brk){
		if (context.flags == null || context.flags.size() <= 0){
			logger.debug("No flags for saving.");
			return true;
		}
		// get hierachie of flags, search existing flags of same target
		HashMap<Long, HashMap<String, DataFlagTable>> mapping = new HashMap<Long, HashMap<String, DataFlagTable>>();
		Object[] arr = context.flags.toArray();
		for (int i=0; i<arr.length; i++){
			DataFlagTable flag = (DataFlagTable)arr[i];
			HashMap<String, DataFlagTable> list = mapping.get(flag.target_id());
			if (list == null){
				list = new HashMap<String, DataFlagTable>();
				mapping.put(flag.target_id(), list);
			}
			list.put(flag.type(), flag);
		}
		
		// read all existing flags of list with same target_id
		Iterator<Map.Entry<Long, HashMap<String, DataFlagTable>>> iterator = mapping.entrySet().iterator();
		while (iterator.hasNext()){
			Map.Entry<Long, HashMap<String, DataFlagTable>> entry = iterator.next();
			DataFlagRef ref = new DataFlagRef();
			ref.setTarget_id(entry.getKey());
			// Loads the flags already stored for this target id through a DataFlagRef.
			IDataList<DataFlagTable> list = ref.ref().table_flags();
			Object[] oldOnes = list.toArray();
			for (int i=0; i<oldOnes.length; i++) {
				DataFlagTable oldFlag = (DataFlagTable)oldOnes[i];
				// Example: new flags "a" and "b" for target 7, with a stored "a" on 7. The new "a"
				// is replaced in the map by the stored one. Any context waiting on the new "a" now
				// points at the stored flag's storage id.
				if (entry.getValue().containsKey(oldFlag.type())){
					DataFlagTable newButAlreadyStored = entry.getValue().get(oldFlag.type());
					if (m_contextTargets.containsKey(newButAlreadyStored)){
						IDataTableContext con = m_contextTargets.get(newButAlreadyStored);
						con.setTarget_id(oldFlag.storage_id());
					}
				}
				// Every stored flag is put back into the map, so the saved list holds the union of
				// stored flags and new ones of other types.
				entry.getValue().put(oldFlag.type(), oldFlag);
			}
		}
		// all flags described in mapping
		
		DataFlagList toSave = new DataFlagList("flags");
		Iterator<Map.Entry<Long, HashMap<String, DataFlagTable>>> mappingIterator = mapping.entrySet().iterator();
		while (mappingIterator.hasNext()){
			Map.Entry<Long, HashMap<String, DataFlagTable>> entry = mappingIterator.next();
			Iterator<Map.Entry<String, DataFlagTable>> iter = entry.getValue().entrySet().iterator();
			while (iter.hasNext()){
				Map.Entry<String, DataFlagTable> map = iter.next();
				toSave.table_flags().addData(map.getValue());
			}
		}
		// One call stores the merged flags of all targets. If it fails, no deferred context is
		// updated.
		if (!SingletonIDataBaseStore.storeFlags(toSave, -1L)){
			logger.error("Cannot store flags");
			return false;
		}
		// iterate input list and update ids
		for (int i=0; i<arr.length; i++){
			DataFlagTable flag = (DataFlagTable)arr[i];
			// Only input flags that were deferred targets are handled here. A flag replaced by a
			// stored one in the merge above was already handled there.
			if (m_contextTargets.containsKey(flag)){
				IDataTableContext con = m_contextTargets.get(flag);
				if (SingletonIDataBaseHelper.isValidStorageId(flag.storage_id())){
					con.setTarget_id(flag.storage_id());
				}
			}
		}
		
		return true;
	}
	
	public boolean addComments(AddContextDataCtx context, IStrategyBreak brk){
		boolean bRet = true;
		if (context.comments != null && context.comments.size() > 0){
			Object[] arr = context.comments.toArray();
			for (int i=0; i<arr.length; i++){
				DataCommentTable toStore = (DataCommentTable)arr[i];
				// Every comment is attempted before failure is reported, so one failed store does
				// not stop the rest.
				if (!SingletonIDataBaseStore.storeComment(toStore)){
					bRet = false;
				}
			}
			if (!bRet){
				logger.error("Some comments cannot be stored!");
				return false;
			}
			// update target id of unregistered contexts
			for (int i=0; i<arr.length; i++){
				DataCommentTable comment = (DataCommentTable)arr[i];
				// Deferred contexts whose target is one of these comments get its storage id, if
				// storing gave it a valid one.
				if (m_contextTargets.containsKey(comment)){
					IDataTableContext con = m_contextTargets.get(comment);
					if (SingletonIDataBaseHelper.isValidStorageId(comment.storage_id())){
						con.setTarget_id(comment.storage_id());
					}
				}
			}
			return true;
		}else{
			logger.debug("No comments for saving.");
			return true;
		}
	}

	public boolean addFinalUnknownTarget(AddContextDataCtx context, IStrategyBreak brk){
		boolean bRet = true;
		// Each deferred context is checked. Only those whose target id became valid in the earlier
		// steps are written.
		if (m_contextTargets != null){
			Iterator<IDataTableContext> iterator = m_contextTargets.values().iterator();
			while (iterator.hasNext()){
				IDataTableContext unAdded = iterator.next();
				// check if has already valid id
				if (SingletonIDataBaseHelper.isValidStorageId(unAdded.target_id())){
					//save
					if (unAdded instanceof DataCommentTable){
						if (!SingletonIDataBaseStore.storeComment((DataCommentTable)unAdded)){
							bRet = false;
						}
					}
				}else{
					logger.error("Context has already a unstored target, skipping!");
				}
			}
		}
		// A failed store is only logged. The step still returns true.
		if (!bRet){
			logger.error("Some context cannot be stored!");
			return true;
		}
		return true;
	}
}
