/*
 * Handles an update of a stored meta info record as a strategy step: it validates the record,
 * stores it, then keeps address and contact fields of customers and their measuring locations in
 * step. The exec handler runs validateMeta, storeMeta and syncMeasLoc in that order on one
 * UpdateMetaCtx and reports errors through its result. The context's synced set of storage ids is
 * passed to nested updates started through UpdateMetaCtx.call, so each record is synced at most
 * once per chain and the mutual customer and location updates come to an end.
 */
package obnonix.logic.impl;

import obnonix.access.SingletonIUserMngr;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataTableItemDescription;
import obnonix.database.ITableDescription;
import obnonix.database.SingletonIDataBaseStore;
import obnonix.database.SingletonIMeasureBase;
import obnonix.error.LogicErrorFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.StoreMeterCtx;
import obnonix.logic.UpdateMetaCtx;
import obnonix.plugin.IPlugin;
import obnonix.strategy.IStrategyBreak;
import obnonix.strategy.SingletonIStrategyMngr;
import obnonix.strategy.StrategyBreakException;

import java.util.HashMap;
import java.util.HashSet;

import org.apache.log4j.Logger;

/**
 * Plugin whose lifecycle hooks other than init do nothing; all work happens in the strategy
 * methods below.
 */
public class UpdateMeta implements IPlugin {
	static Logger logger = LoggerMngr.getLogger(UpdateMeta.class);

	@Override
	public void init() {
		// Registers this instance under the handler name exec for UpdateMetaCtx contexts, matching
		// the exec method below.
		SingletonIStrategyMngr.register("exec", UpdateMeta.class, UpdateMetaCtx.class, this);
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
	 * Stops with false as soon as a step reports failure. A StrategyBreakException from a step is
	 * swallowed and the next step still runs; a break in the last step falls through to return
	 * true. Any other exception is logged and yields false. storeMeta must run before syncMeasLoc
	 * because it creates the synced set that syncMeasLoc reads.
	 */
	public boolean exec(UpdateMetaCtx context, IStrategyBreak brk) {
		try {
			try {
				if (! validateMeta(context, brk)) {
					return false;
				}
			}
			catch (StrategyBreakException exc) {
			}

			try {
				if (! storeMeta(context, brk)) {
					return false;
				}
			}
			catch (StrategyBreakException exc) {
			}

			try {
				if (syncMeasLoc(context, brk)) {
					return true;
				}

				return false;
			}
			catch (StrategyBreakException exc) {
			}
		}
		catch (Exception exc) {
			logger.error("Error at executing composed Strategy Handler.");
			return false;
		}
		
		return true;
	}

	public boolean validateMeta(UpdateMetaCtx context, IStrategyBreak brk) {
		// Meter records are checked entirely by StoreMeterCtx.call and its answer is returned, so
		// the unique-key lookup below is skipped for them.
		if (context.meta_info.key().equals("meter")) {
			return StoreMeterCtx.call((DataMetaInfoMeter) context.meta_info, null, null, null, false, true, context.result);
		}
		
		// With a valid storage id the record is accepted as is; without one it must be found by
		// its unique fields, otherwise there is nothing to update and the result carries an error.
		if (! SingletonIMeasureBase.isValidStorageId(context.meta_info.storage_id())) {
			DataBoolean exist = SingletonIMeasureBase.findByUnique(context.meta_info);
			
			if (exist.hasError()) {
				context.result.setError(exist.errorData());
				return false;
			}
			
			if (! exist.getValue()) {
				context.result.setError(LogicErrorFactory.createMetainfoForUpdateDoesNotExists(context.meta_info.key()));
				logger.error("MetaInfo for update does not exist");
				return false;
			}
		}
		
		return true;
	}
	
	public boolean storeMeta(UpdateMetaCtx context, IStrategyBreak brk) {
		// Created by the first update in a chain; nested updates receive this same set through
		// UpdateMetaCtx.call.
		if (context.synced == null) {
			context.synced = new HashSet<Long>();
		}
		else if (context.synced.contains(context.meta_info.storage_id())) {
			return true;
		}
		
		if (! SingletonIDataBaseStore.store(context.meta_info)) {
			context.result.setError(LogicErrorFactory.createMeasureBaseError());
			return false;
		}
		
		return true;
	}

	public boolean syncMeasLoc(UpdateMetaCtx context, IStrategyBreak brk) {
		// Marking the id before syncing makes a nested update that reaches this record again
		// return at once, which ends the back-and-forth between customer and location.
		if (context.synced.contains(context.meta_info.storage_id())) {
			return true;
		}
		else {
			context.synced.add(context.meta_info.storage_id());
		}
		
		if (context.meta_info.key().equals("customer")) {
			// Only linked locations whose sync_with_customer_address flag is set receive the
			// customer's fields.
			IDataList mList = SingletonIMeasureBase.getMetaInfoTag(SingletonIUserMngr.currentUser(), context.meta_info, "meas_loc");
			
			if (mList == null || mList.size() == 0) {
				return true;
			}
			else {
				Object[] mArr = mList.toArray();
				
				for (int i = 0; i < mArr.length; i++) {
					IDataMetaInfo meas_loc = (IDataMetaInfo) mArr[i];
					DataBoolean sync = (DataBoolean) meas_loc.getData("sync_with_customer_address");
					
					if (sync != null && sync.getValue()) {
						int syncResult = syncFunction(context.meta_info, meas_loc);
						
						if (syncResult != SYNCED_FAILED) {
							if ((syncResult == SYNCED_DRAIN) || (syncResult == SYNCED_DRAIN_AND_SOURCE)) {
								// A changed location goes through a nested update sharing the
								// synced set, so it is stored and its own sync treats this
								// customer as done.
								if (! UpdateMetaCtx.call(meas_loc, context.synced, context.result)) {
									logger.error("Sync of MeasLoc from Customer failed! (DRAIN)");
									return false;
								}
							}
	
							if ((syncResult == SYNCED_SOURCE) || (syncResult == SYNCED_DRAIN_AND_SOURCE)) {
								// The source changed because an empty unique or required customer
								// field was filled from the location, so the customer is stored
								// again.
								if (! SingletonIDataBaseStore.store(context.meta_info)) {
									logger.error("Sync of MeasLoc from Customer failed! (SOURCE)");
									return false;
								}
							}
						}
					}
				}
				
				return true;
			}
		}
		else if (context.meta_info.key().equals("meas_loc")) {
			DataBoolean sync = (DataBoolean)context.meta_info.getData("sync_with_customer_address");
			
			// If the incoming location lacks the flag, it is read from the stored copy, which must
			// be the single match; a flag missing there too defaults to true.
			if (sync == null) {
				IDataList mList = SingletonIMeasureBase.getMetaInfoTag(SingletonIUserMngr.currentUser(), context.meta_info, "meas_loc");
				
				if ((mList == null) || (mList.size() != 1)) {
					logger.error("Invalid MeasLoc found.");
					return false;
				}
			
				sync = (DataBoolean) ((IDataList)mList.getData(0)).getData("sync_with_customer_address");
			
				if (sync == null) {
					sync = DataBoolean.create("sync_with_customer_address", true);
				}
			}
			
			if (sync.getValue()) {
				IDataList mList = SingletonIMeasureBase.getMetaInfoTag(SingletonIUserMngr.currentUser(), context.meta_info, "customer");
				
				// Only null returns early; an empty list simply runs no iterations.
				if (mList == null) {
					return true;
				}
				
				Object[] mArr = mList.toArray();
				
				for (int i = 0; i < mArr.length; i++) {
					IDataMetaInfo customer = (IDataMetaInfo) mArr[i];
					int syncResult = syncFunction(context.meta_info, customer);
					
					if (syncResult != SYNCED_FAILED) {
						if ((syncResult == SYNCED_DRAIN) || (syncResult == SYNCED_DRAIN_AND_SOURCE)) {
							if (! UpdateMetaCtx.call(customer, context.synced, context.result)) {
								logger.error("Sync of Customer from MeasLoc failed (DRAIN)");
								return false;
							}
						}

						if ((syncResult == SYNCED_SOURCE) || (syncResult == SYNCED_DRAIN_AND_SOURCE)) {
							if (! SingletonIDataBaseStore.store(context.meta_info)) {
								logger.error("Sync of Customer from MeasLoc failed (SOURCE)");
								return false;
							}
						}
					}
				}				
				
				return true;
			}
		}
		
		return true;
	}
	
	/**
	 * Column 0 of copyStrings names the location field and column 1 the customer field, so Source
	 * and Drain pick the column for each direction. A differing drain value is overwritten by the
	 * source unless the drain field is unique or required and the source value is empty; then the
	 * drain value is copied back into the source. Example: an empty required city filled from the
	 * drain gives SYNCED_SOURCE, then a changed email turns it into SYNCED_DRAIN_AND_SOURCE.
	 */
	private int syncFunction(IDataMetaInfo sourceMeta, IDataMetaInfo drainMeta) { // returns SYNCED_NOTHING, SYNCED_DRAIN, SYNCED_SOURCE, SYNCED_DRAIN_AND_SOURCE or SYNCED_FAILED
		String[][] copyStrings = {				
				{ "contact_name_title", "name_title" },
				{ "contact_name_first", "name_first" },
				{ "contact_name_middle", "name_middle" },
				{ "contact_name_last", "name_last" },
				{ "street", "street" },
				{ "street_number", "street_number" },
				{ "street_number_add", "street_number_add" },
				{ "postcode", "postcode" },
				{ "city", "city" },
				{ "groupdef", "groupdef" }, 
				{ "contact_phone", "phone_1" },
				{ "contact_mobile_phone", "mobile_phone_1" },
				{ "contact_fax", "fax" },
				{ "contact_email", "email_1" }
		};
		
		String myKey = sourceMeta.key();
		int Source;
		int Drain;
		
		if (myKey.compareToIgnoreCase("meas_loc") == 0) {
			Source = 0;
			Drain = 1;
		}
		else if (myKey.compareToIgnoreCase("customer") == 0) {
			Source = 1;
			Drain = 0;
		}
		else {
			logger.error("Not a MeasLoc or Customer.");
			return SYNCED_FAILED;
		}

		int mod = SYNCED_NOTHING;
		
		// Indexes the drain table's item descriptions by field key so each copied field's uniq and
		// required flags can be looked up; every copied drain field must have a description here.
		ITableDescription desc = SingletonIMeasureBase.getTableDescription(drainMeta.key());
		Object[] arr = desc.item().toArray();
		HashMap<String, DataTableItemDescription> mapping = new HashMap<String, DataTableItemDescription>();
		
		for (int i = 0; i < arr.length; i++) {
			DataTableItemDescription item = (DataTableItemDescription) arr[i];
			mapping.put(item.key(), item);
		}		
		
		for (int i = 0; i < copyStrings.length; i++) {			
			DataString strItem = (DataString)sourceMeta.getData(copyStrings[i][Source]);
			
			if (strItem != null) {
				DataString strItem2 = (DataString)drainMeta.getData(copyStrings[i][Drain]);
				
				if (strItem2 == null) {
					// A field missing on the drain is created under the drain's name so it can be
					// added once a value is copied.
					strItem2 = new DataString(copyStrings[i][Drain]);
				}
				
				DataTableItemDescription item = mapping.get(strItem2.key());
				
				if ((( ! item.uniq()) && ( ! item.required())) || ((strItem.getValue() != null) && (! strItem.getValue().isEmpty()))) {
					if (! strItem2.getValue().equals(strItem.getValue())) {
						// The state only grows: NOTHING becomes DRAIN, SOURCE becomes
						// DRAIN_AND_SOURCE, and DRAIN stays DRAIN.
						if (mod == SYNCED_NOTHING) {
							mod = SYNCED_DRAIN;
						}
						else if (mod == SYNCED_SOURCE) {
							mod = SYNCED_DRAIN_AND_SOURCE;
						}						
						
						strItem2.setValue(strItem.getValue());
						drainMeta.addData(strItem2);
					}
				}
				else {
					// The source side is marked modified in this branch whether or not its value
					// actually differed.
					strItem.setValue(strItem2.getValue());
					sourceMeta.addData(strItem);
										
					if (mod == SYNCED_NOTHING) {
						mod = SYNCED_SOURCE;
					}
					else if (mod == SYNCED_DRAIN) {
						mod = SYNCED_DRAIN_AND_SOURCE;
					}
				}
			}
		}
		
		return mod;
	}

	/**
	 * Results of syncFunction; DRAIN_AND_SOURCE equals DRAIN plus SOURCE, the state after both
	 * sides changed.
	 */
	private static final int SYNCED_FAILED = -1;
	private static final int SYNCED_NOTHING = 0;
	private static final int SYNCED_DRAIN = 1;
	private static final int SYNCED_SOURCE = 2;
	private static final int SYNCED_DRAIN_AND_SOURCE = 3;
}
