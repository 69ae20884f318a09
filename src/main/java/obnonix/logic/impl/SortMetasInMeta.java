/*
 * Moves a chosen set of meta infos one place within the ordered meta infos of a parent: toward the
 * front when the context direction is true, toward the back otherwise. init registers the plugin
 * with the strategy manager under "sorting" with its context class. sorting collects the storage
 * ids to move, loads the current order, and writes 1-based positions for each entry it passes.
 */
package obnonix.logic.impl;

import obnonix.data.IDataMetaInfo;
import obnonix.database.SingletonIDataBaseStore;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.SortMetasInMetasCtx;
import obnonix.plugin.IPlugin;
import obnonix.strategy.IStrategyBreak;
import obnonix.strategy.SingletonIStrategyMngr;

import java.util.HashSet;

import org.apache.log4j.Logger;

public class SortMetasInMeta implements IPlugin {
	static Logger logger = LoggerMngr.getLogger(SortMetasInMeta.class);

	/* (non-Javadoc)
	 * @see obnonix.plugin.IPlugin#init()
	 */
	@Override
	public void init(){
		SingletonIStrategyMngr.register("sorting",SortMetasInMeta.class,SortMetasInMetasCtx.class,this);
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
	 * Strategy Implementation
	 *
	 */
	public boolean sorting(SortMetasInMetasCtx context, IStrategyBreak brk){
		//get sorted children
		if (context.toSort.size() < 1){
			// An empty selection writes nothing and reports false.
			return false;
		}
		Object[] toMove = context.toSort.toArray();
		// Holds the ids still to be placed; each id is removed once written, so the size counts
		// the moved entries not yet reached.
		HashSet<Long> moveSids = new HashSet<Long>();
		for (int i=0;i < toMove.length; i++){
			IDataMetaInfo info = (IDataMetaInfo)toMove[i];
			moveSids.add(info.storage_id());
		}
		Object[] current = SingletonIMeasureBase.getMetainfoOrdered(context.toSortIn,"meas_loc",context.toSortIn.key()).toArray();
		// Forward walks down from the last index. For [A,B,C,D] moving C: D gets 4 and C gets 2.
		// B, the first unmoved entry after the run, gets 1+1+1=3 and ends the loop, which leaves
		// A,C,B,D.
		if (context.direction){
			int i=current.length;
			boolean end = false;
			int moved = 0;
			do{
				--i;
				IDataMetaInfo cur = (IDataMetaInfo)current[i];
				if (moveSids.contains(cur.storage_id())){
					// Returns true at once when fewer slots lie before index i than ids remain,
					// e.g. A at index 0 with one id left (0 < 1).
					if (i < moveSids.size()) return true;//cannot sort
					SingletonIDataBaseStore.positionMeter(context.toSortIn,cur,i);
					moved++;
					moveSids.remove(cur.storage_id());
				}else if(moved > 0){
					SingletonIDataBaseStore.positionMeter(context.toSortIn,cur,i+moved+1);
					moved = 0;
					end  = moveSids.size() == 0;
				}else{
					SingletonIDataBaseStore.positionMeter(context.toSortIn,cur,i+1);
				}
				// Reaching index 0 before every run is closed returns false; positions already
				// written stay written.
				if ((i == 0) && !end) return false; //cannot sort
			}while(!end);
		}else{
			int i=-1;
			boolean end = false;
			int moved = 0;
			do{
				++i;
				IDataMetaInfo cur = (IDataMetaInfo)current[i];
				if (moveSids.contains(cur.storage_id())){
					if ((current.length - i) < moveSids.size()) return true;//cannot sort
					// For [A,B,C,D] moving B: B gets 1+2=3, then C at i=2 gets 2+1-1=2, which
					// leaves A,C,B,D.
					SingletonIDataBaseStore.positionMeter(context.toSortIn,cur,i+2);
					moved++;
					moveSids.remove(cur.storage_id());
				}else if(moved > 0){
					SingletonIDataBaseStore.positionMeter(context.toSortIn,cur,i+1-moved);
					moved = 0;
					end  = moveSids.size() == 0;
				}else{
					SingletonIDataBaseStore.positionMeter(context.toSortIn,cur,i+1);
				}
				if ((i == (current.length-1)) && !end) return false; //cannot sort
			}while(!end);
		}
		return true;
	}
}
