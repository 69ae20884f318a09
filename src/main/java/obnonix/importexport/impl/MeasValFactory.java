/*
 * Builds one row's output. Tuples whose column name is below 500 or is not a number are forwarded
 * as they are. Then the meas vals collected earlier for the row's meter storage id (item 100) are
 * appended from measValList. For each collected meas val, the row's columns numbered 20 and 40
 * above its column are forwarded too. Non-zero meas val indexes also get generated unit and
 * acq_type tuples. This runs only in the FORWARD direction and consumes the row.
 */
package obnonix.importexport.impl;

import obnonix.data.DataObjectWrapper;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataFileColumnProperty;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IInPackageList;
import obnonix.importexport.IOutPort;
import obnonix.importexport.ImExDataTupel;

import org.apache.log4j.Logger;

/**
 * Class of type pipeExecutable that fill mandatory meas val objects. Standard
 * objects 100-350 as well as all the logged meas values
 *
 *
 */
public class MeasValFactory extends BaseTask {
	static Logger logger = LoggerMngr.getLogger(MeasValFactory.class);
	/**
	 * Not assigned here; while null, only the row's own columns pass.
	 */
	public DataNodeSetKey measValList;

	@Override
	public int exec(IInPackageList in, IOutPort out, int direction) {
		if (direction == FORWARD) // User Action start
		{
			if (in.size() == 0) {
				return ERROR;
			}
			// initInput's return code is ignored, so even a missing meter storage id ends with OK.
			initInput(in, out);

			in.clear();
			return OK;
		}
		return NEED_MORE;
	}

	public int initInput(IInPackageList in, IOutPort out) {
		ImExDataTupel dt = null;

		for (int j = 0; j < in.size(); j++) {
			ImExDataTupel dataTupel = (ImExDataTupel) in.get(j);

			try {
				// E.g. column "120" is forwarded, "520" is held back unless it matches a collected
				// meas val below, and an empty or non-numeric name is forwarded through the
				// exception path.
				if (Integer.parseInt(dataTupel.getProperty().column_name()) < 500) {
					out.put(dataTupel);
				}
			} catch (Exception e) {
				out.put(dataTupel);
			}
		}

		if (in.get(0) instanceof ImExDataTupel) {
			try {
				dt = (ImExDataTupel) in.get(0);

				DataNodeSetKey itemList = dt.getInput_fields();
				String meterStorageID = itemList.getData("100").value();

				if (meterStorageID != null) {
					if (measValList != null) {
						DataNodeList measValsOfMeter = (DataNodeList) measValList.getData(meterStorageID);
						if (measValsOfMeter != null) {
							Object[] measVals = measValsOfMeter.toArray();
							for (int i = 0; i < measValsOfMeter.size(); i++) {
								IInPackageList inMeasVals = (IInPackageList) ((DataObjectWrapper) measVals[i]).get();
								for (int j = 0; j < inMeasVals.size(); j++) {

									ImExDataTupel dataTupel = (ImExDataTupel) inMeasVals.get(j);
									// Column 100 holds the meter storage id and is not forwarded
									// again from the collected list.
									if (!dataTupel.getProperty().column_name().equals("100")) {
										if (logger.isDebugEnabled())
											logger.debug(dataTupel.getProperty().object_name() + ": " + dataTupel.getValue().value());
										out.put(inMeasVals.get(j));
									}

									// The row is scanned again for every collected meas val, so a
									// column matching several of them is forwarded once per match;
									// e.g. a meas val in column 510 pulls row columns 530 and 550.
									for (int k = 0; k < in.size(); k++) {
										ImExDataTupel dataTupel2 = (ImExDataTupel) in.get(k);

										if (dataTupel2.getProperty().column_name().length() != 0 && dataTupel.getProperty().column_name().length() != 0) {

											try {
												// columns 20 and 40 after a meas val column belong to that meas val
												if (Integer.parseInt(dataTupel.getProperty().column_name()) + 20 == Integer.parseInt(dataTupel2.getProperty().column_name())
														|| Integer.parseInt(dataTupel.getProperty().column_name()) + 40 == Integer.parseInt(dataTupel2.getProperty().column_name())
														) {
													if (logger.isDebugEnabled())
														logger.debug(dataTupel2.getProperty().object_name() + ": " + dataTupel2.getValue().value());
													out.put(dataTupel2);
													appendItemsForMultipleMeasValsOfaMeasTag(out, dataTupel, dataTupel2);
												}
											} catch (Exception e) {
												logger.error(e.getMessage());
											}
										}
									}
								}
							}
						}
					}
				} else {
					logger.error("Meter Storage ID missing");
					return 4;
				}
			} catch (Throwable tr) {
				logger.error(tr.getMessage());
			}
		}
		return 2;
	}

	private void appendItemsForMultipleMeasValsOfaMeasTag(IOutPort out, ImExDataTupel dataTupel,
			ImExDataTupel dataTupel2) {
		ImExDataTupel newDataTupel;
		ImExDataTupel newDataTupel2;

		if ( dataTupel2.getProperty().object_name().contains("org_unit")
			 && dataTupel.getProperty().object_name().contains("org_value") )
		{
			// "meas_val" has eight characters and "[" one more, so offset 9 is the first index
			// character: "a.meas_val[2].org_value" gives "2"; only one character is read, so
			// "[12]" gives "1".
			String measValIndex = dataTupel.getProperty().object_name().substring(dataTupel.getProperty().object_name().indexOf("meas_val")+9, dataTupel.getProperty().object_name().indexOf("meas_val")+10);

			// For a non-zero index, a unit tuple takes the org_unit column's value and an acq_type
			// tuple carries "H", both named after the meas val's org_value name.
			if ( !measValIndex.equals("0") )
			{
				if (logger.isDebugEnabled())
					logger.debug("Found multiple meas_vals. Index: "+measValIndex);

				// unit entry for this meas val
				DataFileColumnProperty prop = new DataFileColumnProperty("prop");
				newDataTupel = new ImExDataTupel(dataTupel2.getRec_id(),dataTupel2.getValue(), prop);
				newDataTupel.setInput_fields(dataTupel.getInput_fields());
				newDataTupel.getProperty().setObject_name(dataTupel.getProperty().object_name().replaceAll("org_value", "org_unit"));
				if (logger.isDebugEnabled())
					logger.debug(newDataTupel.getProperty().object_name() + ": " + newDataTupel.getValue().value());
				out.put(newDataTupel);

				// add acq_type
				DataFileColumnProperty prop2 = new DataFileColumnProperty("prop");
				newDataTupel2 = new ImExDataTupel(dataTupel.getRec_id(),DataString.create("value","H"), prop2);
				newDataTupel2.setInput_fields(dataTupel.getInput_fields());
				newDataTupel2.getProperty().setObject_name(dataTupel.getProperty().object_name().replaceAll("org_value", "acq_type"));
				if (logger.isDebugEnabled())
					logger.debug(newDataTupel2.getProperty().object_name() + ": " + newDataTupel2.getValue().value());
				out.put(newDataTupel2);
			}	
		}
	}

}
