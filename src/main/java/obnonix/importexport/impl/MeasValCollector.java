/*
 * Collects, per meter storage id, the meas_val columns of each imported row so they can be looked
 * up by that id later. Each row's tuples whose object name contains "meas_val" go into a new
 * output port wrapped under the meter storage id, and the row's other tuples are not kept. A
 * counter per id and column name in duplicateVals renames repeated columns to the next index. exec
 * consumes every row and returns NEED_MORE.
 */
package obnonix.importexport.impl;

import obnonix.data.DataObjectWrapper;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataFileColumnProperty;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IInPackageList;
import obnonix.importexport.IOutPort;
import obnonix.importexport.ImExDataTupel;
import obnonix.importexport.OutPort;

import org.apache.log4j.Logger;

// copies imported MeasVals to meter specific list ...
// MeasVals with a duplicate column name get the next free meas_val index
public class MeasValCollector extends BaseTask {
	static Logger logger = LoggerMngr.getLogger(MeasValCollector.class);

	/**
	 * Maps each meter storage id to a DataNodeList of wrapped output ports, one per collected row.
	 */
	public DataNodeSetKey measValList = new DataNodeSetKey("MeasVals");
	/**
	 * Counts of each meas_val column name, kept separately for each meter storage id.
	 */
	public DataNodeSetKey duplicateVals = new DataNodeSetKey("duplicateVals");

	public int addMeasValToList(IInPackageList in) {
		if (logger.isDebugEnabled())
			logger.debug("Filling object items running....");

		ImExDataTupel dt = null;
		if (in.get(0) instanceof ImExDataTupel) {
			try {
				dt = (ImExDataTupel) in.get(0);
				
				// get Input fields of this row. This must contain the item_id (100) for the meter_storage_id
				DataNodeSetKey itemList = dt.getInput_fields();
				// Item 100 of the first tuple's input fields serves as the meter storage id for
				// the whole row; any throwable here or in the loop below is logged and 2 is
				// returned.
				String meterStorageID = itemList.getData("100").value();

				if (meterStorageID != null) {

					DataNodeList mList = (DataNodeList) measValList.getData(meterStorageID);
					if (mList == null) // this meter was not added yet
					{
						mList = new DataNodeList(meterStorageID);
					}
					
					OutPort measValOut = new OutPort();
					for (int i = 0; i < in.size(); i++) {
						ImExDataTupel dataTupel = (ImExDataTupel) in.get(i);
						if (logger.isDebugEnabled()) {
							logger.debug(dataTupel.getProperty().object_name() + ": " + dataTupel.getValue().value());
						}
						
						if (dataTupel.getProperty().object_name().contains("meas_val")) {
							
							// Example for key "M1:x.meas_val[0].org_value": the first occurrence
							// stores count 0 and is forwarded unchanged, the second raises the
							// count to 1 and is renamed x.meas_val[1].org_value, and the third
							// becomes meas_val[2].
							String countKey = meterStorageID + ":" + dataTupel.getProperty().object_name();
							DataInt count = (DataInt) duplicateVals.getData(countKey);
							if (count != null) {
								// duplicate column name
									
								count.setValue(count.getValue() + 1);
								
								// The rename goes to a fresh property copy, so the incoming
								// tuple's property keeps its name.
								DataFileColumnProperty prop = new DataFileColumnProperty("prop");
								cloneProperty(dataTupel.getProperty(), prop); // to be changed later ...
								ImExDataTupel newDataTupel = new ImExDataTupel(dataTupel.getRec_id(), dataTupel.getValue(), prop);
								newDataTupel.setInput_fields(dataTupel.getInput_fields());
								// Only the literal index [0] is replaced; a name carrying another
								// index keeps it.
								newDataTupel.getProperty().setObject_name(dataTupel.getProperty().object_name().replaceAll("meas_val\\[0\\]", "meas_val[" + count.getValue() + "]"));
								if (logger.isDebugEnabled()) {
									logger.debug("Changed to: " + newDataTupel.getProperty().object_name() + ": " + newDataTupel.getValue().value());
								}
								// add to measVals list
								measValOut.put(newDataTupel);
							}
							else
							{
								count = new DataInt(countKey);
								count.setValue(0);
								duplicateVals.addData(count);
								// add to measVals list
								measValOut.put(in.get(i));
							}
						}
					}
					mList.addData(new DataObjectWrapper(meterStorageID, measValOut));
					measValList.addData(mList);
					return 2;
				} else {
					logger.error("Meter Storage ID missing");
					return 4;
				}
			} catch (Throwable tr) {
				logger.error("Failed to collect Meas Val" + tr.getMessage());
			}
		}

		return 2;
	}

	@Override
	public int exec(IInPackageList in, IOutPort out, int direction) {
		super.init();
		// The collector's return code is discarded.
		addMeasValToList(in);
		in.clear();
		return NEED_MORE;
	}
	
	public void cloneProperty(DataFileColumnProperty src, DataFileColumnProperty dst)
	{
		dst.setColumn_end_pos(new String(src.column_end_pos()));
		dst.setColumn_format(new String(src.column_format()));
		dst.setColumn_name(new String(src.column_name()));
		dst.setColumn_position(new String(src.column_position()));
		dst.setColumn_type(new String(src.column_type()));
		dst.setDefault_value(new String(src.default_value()));
		dst.setHook_function(new String(src.hook_function()));
		dst.setIs_nullable(new String(src.is_nullable()));
		dst.setKey(new String(src.key()));
		dst.setObject_name(new String(src.object_name()));
		dst.setSkip_hook_func(new String(src.skip_hook_func()));
	}

}
