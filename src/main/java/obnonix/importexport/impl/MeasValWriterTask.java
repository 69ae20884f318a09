package obnonix.importexport.impl;

import obnonix.access.SingletonIUserMngr;
import obnonix.config.BasicConfigManager;
import obnonix.data.DataFactory;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataFileColumnProperty;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataMetaInfoMeterRef;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DateTimeHelper;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;
import obnonix.helpers.Utils;
import obnonix.importexport.IInPackageList;
import obnonix.importexport.IOutPort;
import obnonix.importexport.ImExDataTupel;
import obnonix.message.DataMessage;
import obnonix.unit.SingletonITagFactory;
import obnonix.unit.SingletonIUnitCalculator;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.sql.Time;
import java.util.Date;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Writer for measure values, pocket compatible format
 */
public class MeasValWriterTask extends AsciiFileWriterTask {
	
	static Logger logger = LoggerMngr.getLogger(MeasValWriterTask.class);

	DataNodeSetKey treecodeSemantic = null; // cache for mapping treecode -> semantic
	DataNodeSetKey tableColumns = null; // cache for default table columns
	DataNodeSetKey semanticOrder = null; // mapping semantic -> position in the tupel
	int measTagIndexHMV = 0; // index which will be used in the HMV records
	ImExDataTupel colInfoTupel = null; // holds column information which is sent to the application
	boolean dueDate1Set = false;
	boolean dueDate2Set = false;
	
	public MeasValWriterTask() {
	    super();
	}	

	/**
	 * init working parameter and create output stream
	 * @param in
	 * @return true by success
	 */
	public boolean init(IInPackageList in) {
		if(!super.init(in)) {
			return false;
		}
		// load the additional pocket configuration
		try {
			treecodeSemantic =  BasicConfigManager.loadIEPocketTreecodeSemantic();
			
			if(treecodeSemantic == null)  {
				logger.error("Failed to load treecode configuration");
				return false;
			}
				
			tableColumns =  BasicConfigManager.loadIEPocketTableColumns();
			
			if(tableColumns == null) {
				logger.error("Failed to load table columns configuration");
				return false;
			}
				
			
		}catch (Exception e) {
			return false;
		}
		return true;
	}

	/**
	 * firstly at this point we put some more
	 * data in the data flow
	 * @param in data
	 * @param out data
	 * @param direction
	 * @return status
	 */
	public int exec(IInPackageList in, IOutPort out, int direction) {
	    
		// Direction BACKWARD is passed through untouched with status NEED_MORE, before any initialization, so it
		// never opens or creates the HMV file.
		if(direction == BACKWARD) {
			return NEED_MORE;
		}
		// Initialization and the file swap run once, on the first row, because init sets the
		// inherited initialized flag through super.init.
		if(initialized == false) {
			if(init(in) == false) {
				return ERROR;
			}
			//open HMV-File
			try {
				// The writer opened by super.init is closed before being replaced, so only the HMV
				// file receives records from here on.
				fileWriter.close(); // close RTE file
				// Swaps the output from the file the base class opened to a sibling file with the
				// last four characters (the extension) replaced by ".HMV". This relies on the
				// configured file name ending in a dot plus three characters; a shorter name would
				// throw and make exec return ERROR.
				File hmvFile = new File(this.fileProperty.file_name().substring(0,this.fileProperty.file_name().length()-4) + ".HMV");
				fileWriter = new BufferedWriter(new FileWriter(hmvFile.getAbsolutePath()));
			} catch(Exception e) {
				return ERROR;
			}
		}
		if(logger.isDebugEnabled()) {
			logger.debug("Processing Line: " + (getProcessedRows() + 1));
		}
		// Status NEED_MORE from writeDataRow means the meter is skipped: the input is dropped and nothing
		// is forwarded downstream.
		if(writeDataRow(in) == NEED_MORE) {
			in.clear();
			return NEED_MORE;
		}
		for(int i =0; i < in.size(); i++) {
				out.put(in.get(i));
		}
		// send an additional tupel which describes the used columns in the application
		if(colInfoTupel != null) {
			out.put(colInfoTupel);
		}
		in.clear();
		return OK;
		
	}
	
	/**
	 * @param in data
	 * @return status
	 */
	public int writeDataRow(IInPackageList in) {
	    
		int result = 0;
		
		try {
			
			if(logger.isDebugEnabled()) {
				logData(in);
			}
			
			// Both values are per meter and must be reset before each row; otherwise HMV indices
			// and column info would carry over from the previous meter.
			measTagIndexHMV = 0;
			colInfoTupel = null;
			
			IData device_type = getItemData(in, "meter_device_type");
			IData meterCIField = getItemData(in, "meter_ci_field");

			// Types 1, 6 and 7, and type 2 with a CI field starting with "A", use the R3/R3.5
			// layout. This test must come before the plain type 2 branch below, which would
			// otherwise catch those meters as real data.
			if(device_type.value().equals("1")|| device_type.value().equals("6") || device_type.value().equals("7") 
					|| (device_type.value().equals("2") && meterCIField.value().startsWith("A"))) {
				// R3, R3.5
				result = writeR3_R35(in);
				// Any result other than 1, including the failure code 4, is mapped to OK so the
				// tour continues with the next meter.
				if (result == 1) {
				    return NEED_MORE; // skip this meter
				} else {
				    return OK;
				}
				
			} else if(device_type.value().equals("5")) {
				// manual read meter
				result = writeManual_Meter(in);
				if (result == 1) {
				    return NEED_MORE; // skip this meter
				} else if(result == 4){
				    IData meterNumber =  getItemData(in, "meter_meter_number");
				    Vector vec = new Vector();
				    vec.add(0, meterNumber.value());
				    DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("importexport", "meter_has_no_values_for_automatic_tour_error", "label", vec));
				    this.send(msg);
				    return NEED_MORE;
				} else {
				    return OK;
				}
				
			} else if(device_type.value().equals("2")) {
				// Real data
				result = writeRealData(in);
				if (result == 1) {
				    return NEED_MORE; // skip this meter
				} else {
				    // put column information tupel
					writeColumnPos(in);
				    return OK;
				}
				
			} else {
				// unknown meter type
				logger.error("Unknown meter device type: " + device_type.value());
				IData meterNumber =  getItemData(in, "meter_meter_number");
			    Vector vec = new Vector();
			    vec.add(0, meterNumber.value());
			    DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("importexport", "unknown_metertype_for_tour_error", "label", vec));
			    this.send(msg);
				return NEED_MORE; // process the next meter
			}
		}
		catch(Exception e) {
			logger.error("Failed to write HMV row: " + e.getMessage());
			return OK; // process the next meter
		}
	}	
	
	/**
	 * get input row as DataString
	 * @param in data
	 * @param itemName order
	 * @return data 
	 */
	public IData getItemData(IInPackageList in, String itemName)   {
		
		ImExDataTupel dt = null;
		IData itemData = null;
		
		// Take first tupel
		if(in.get(0) instanceof ImExDataTupel) {
			try {
				dt = (ImExDataTupel) in.get(0);
				DataNodeSetKey lineItems = dt.getInput_fields();
				itemData = lineItems.getData(itemName);
				if(logger.isDebugEnabled()) {
					logger.debug(itemName + ": " + itemData.value());
				}
			} catch(Throwable tr) {
				logger.error("Failed to get itemData for " + itemName);
			}
		}
		return itemData;
	}	
	
	/**
	 * Returns the list of real data channels.
	 * These are all meas_tags of the meter and of all its submeters.
	 * @param storage_id of the parent meter
	 * @param parent_meter_number
	 * @return list of meas_tags
	 */
	public IDataList getRealDataMeasTags(String storage_id, String parent_meter_number) {
	    
	    // list of all meas tags
	    IDataList res = getMeasTags(storage_id);
	    
	    // get list of submeters of the meter
	    try {
	    	// The meter is identified only by its number to look up its submeters.
	    	IDataList meter  = Utils.createExternMetainfo("meter");
		    DataFactory.appendItem(meter, "meter_number", parent_meter_number);
		    IDataList subMeters = SingletonIMeasureBase.getSubMeters(SingletonIUserMngr.currentUser(), (IDataMetaInfo)meter);
		    
		    if(subMeters != null) {
			    // get meas_tags for each submeter
			    Object[] singleMeter = subMeters.toArray();
			    
			    for (int i = 0; i < singleMeter.length; i++) {
			    	meter = (IDataList)singleMeter[i];
			    	IDataList subMeterMeasTags = getMeasTags(meter.getData("storage_id").value());
			    	if (subMeterMeasTags != null) { // submeter has meas_tags
				    	Object[] singleMeasTags = subMeterMeasTags.toArray();
						// add the meas_tags to the result list
					    for (int j = 0; j < singleMeasTags.length; j++) {
							// create a new semantic_id for each meas_tag of a submeter
					    	try {
								DataMeasTag tag = (DataMeasTag)singleMeasTags[j];
								// Submeter tags get the sub pulse semantic from their DIF in two
								// places: the extendedSemanticID item, which
								// writeRealData_HAT_info prefers, and the semantic_id itself. That
								// way several submeter channels do not collide on the same
								// semantic.
								DataString extendedSemanticID = new DataString("extendedSemanticID");
								extendedSemanticID.setValue(SingletonITagFactory.getSubPulseInfo(tag.dif()));
								tag.addData(extendedSemanticID);
								tag.setSemantic_id(SingletonITagFactory.getSubPulseInfo(tag.dif()));
								if(logger.isDebugEnabled()) {
									logger.debug("Added semantic " + extendedSemanticID.value());
								}
					    	} catch (Exception e) {}
							res.addData((IData)singleMeasTags[j]);
					    }
			    	}
				}
			    
			    return res;
		    }
	    } catch (Exception e) {
	    	logger.error("Submeter data not available:" + e.getMessage());
	    }
	    return res;
	}
	
	/**
	 * Returns the list of meas_tags of the meter specified by a storage_id.
	 * @param storage_id of the meter
	 * @return list of meas_tags
	 */
	public IDataList getMeasTags(String storage_id) {
	    DataMetaInfoMeterRef ref = new DataMetaInfoMeterRef("meter");
	    ref.setStorage_id(Long.parseLong(storage_id));
	    IDataList res = SingletonIMeasureBase.getMeasTag(
			  		    SingletonIUserMngr.currentUser(), 
				        ref);
	    res.setKey("meas_tag_list");
	    if(logger.isDebugEnabled()) {
			logger.debug("Meter (" + storage_id + ") has " + res.size() + " meas_tags");
		}
	    return res;
	}
	
	/**
	 * Returns a list of meas_vals of the meas_tag specified by a DataMeasTag.
	 * @param meas_tag
	 * @return list of meas_vals
	 */
	public IDataList getMeasVals(DataMeasTag meas_tag) {
	    IDataList res = SingletonIMeasureBase.getMeasVal(SingletonIUserMngr.currentUser(), meas_tag);
	    res.setKey("meas_val_list");
	    if(logger.isDebugEnabled()) {
			logger.debug("Meas_tag (" + meas_tag.semantic_id() + ") has " + res.size() + " meas_vals");
		}
	    return res;
	}
	
	/**
	 * This method is used by R3 and R3.5 meters
	 * @param in data tupel
	 * @return success
	 */
	public int writeR3_R35(IInPackageList in) {
		
		StringBuffer strBuf = new StringBuffer("");

		try {
			IData meter_storage_id = getItemData(in, "meter_storage_id");

			if(isSubmeter(in)) {
				// only parent meters of pulse summing meters should be processed
				return 1;
			}
			
			// array for meas_tags
			Object[] meas_tags = getMeasTags(meter_storage_id.value()).toArray();
			
			DataMeasVal tmpVal     = null;
			DataMeasVal currVal    = null;
			DataMeasVal alarmVal   = null;
			// These flags are reset for each channel, so the placeholder records are written for
			// every channel that has no value or no due date.
			boolean     dueDateFound = false;
			boolean     mainValueFound = false;
			
			// write all HAT records
			
			for(int i = 0; i < meas_tags.length; i++) {
				DataMeasTag meas_tag = (DataMeasTag)meas_tags[i];
				// don't process the alarm channel
				if(!meas_tag.semantic_id().equalsIgnoreCase("alarm")){
					// write HAT info
					String strUnit = SingletonIUnitCalculator.analyseVIF(meas_tag.vif());
					writeR3_R35_HAT_info(in, meas_tag, strUnit);
					dueDateFound = false;
					mainValueFound = false;
					
					// array for meas_vals
					Object[] meas_vals = getMeasVals(meas_tag).toArray();
					
					// write meas_vals
					for(int j = 0; j < 4 && j < meas_vals.length; j++) {
						tmpVal = (DataMeasVal)meas_vals[j];
						if(j==0) {
							currVal = tmpVal; // only the value with the latest date is valid in the pocket format
						}
						// the format is |tableIndex:value
						strBuf.append("|100:" + meter_storage_id.value()); // add meter storage_id
						strBuf.append("|380:" + meas_tag.storage_id());    // add meas tag index as storage id
						strBuf.append("|371:" + DateTimeHelper.TimeToMBusTypeG(tmpVal.time_stamp())); // date as a string
						// An empty acq_type is a regular reading written to field 500 with letter
						// A. Any other acq_type is treated as a due date, written to field 501
						// with letter B.
						if(tmpVal.acq_type().length() == 0) {
						    strBuf.append("|372:A"); // auto
						    strBuf.append("|500:" + TypeHelper.double2long(SingletonIUnitCalculator.targetValue(tmpVal.org_unit(), tmpVal.org_value(), strUnit))); // value1
						    mainValueFound = true;
						} else {
						    strBuf.append("|372:B"); // due date
						    strBuf.append("|501:" + TypeHelper.double2long(SingletonIUnitCalculator.targetValue(tmpVal.org_unit(), tmpVal.org_value(), strUnit))); // value2
						    dueDateFound = true;
						}
						printLine(strBuf);
					}
					
					// write an empty value, if no value is found
					if(!mainValueFound) {
					    // the format is |tableIndex:value
						strBuf.append("|100:" + meter_storage_id.value()); // add meter storage_id
						strBuf.append("|380:" + meas_tag.storage_id());    // add meas tag index as storage id
						strBuf.append("|371:0101"); // default date
						strBuf.append("|372:A"); // auto
						// The placeholder for a missing main value writes to field 501, not 500.
						strBuf.append("|501:"); // empty value
						printLine(strBuf);
					}
					
					// write an empty due date, if no due date is found
					if(!dueDateFound) {
					    // the format is |tableIndex:value
						strBuf.append("|100:" + meter_storage_id.value()); // add meter storage_id
						strBuf.append("|380:" + meas_tag.storage_id());    // add meas tag index as storage id
						strBuf.append("|371:0101"); // default date
						strBuf.append("|372:B"); // due date
						strBuf.append("|501:"); // empty value2
						printLine(strBuf);
					}
					
					// write an empty multiplier
					strBuf.append("|100:" + meter_storage_id.value()); // add meter storage_id
					strBuf.append("|380:" + meas_tag.storage_id());    // add meas tag index as storage id
					strBuf.append("|371:0101"); // default date
					strBuf.append("|372:G");
					strBuf.append("|506:"); 
					printLine(strBuf);
					
					// write an empty tieDieLine field
					strBuf.append("|100:" + meter_storage_id.value()); // add meter storage_id
					strBuf.append("|380:" + meas_tag.storage_id());    // add meas tag index as storage id
					strBuf.append("|371:0101"); // default date
					strBuf.append("|372:I");
					strBuf.append("|508:"); 
					printLine(strBuf);
				}
			}
			
			// write HAT and DTA records for alarm channel
			
			// search for an alarm channel
			for(int i = 0; i < meas_tags.length; i++) {
				DataMeasTag meas_tag = (DataMeasTag)meas_tags[i];
				// process only alarm channel
				if(meas_tag.semantic_id().equalsIgnoreCase("alarm")){
					// array for meas_vals
					Object[] meas_vals = getMeasVals(meas_tag).toArray();
					
					if(meas_vals.length > 0) {
					    alarmVal = (DataMeasVal)meas_vals[0]; // only the most recent alarm value is processed  
					    // the format is |tableIndex:value
						strBuf.append("|100:" + meter_storage_id.value()); // add meter storage_id
						strBuf.append("|380:" + meas_tag.storage_id());    // add meas tag index as storage id
						strBuf.append("|372:Z");
						// The alarm is only written with its data if it comes from the same
						// reading line as the current value, or if there is no current value at
						// all. The alarm value is written in hex, for example 18.0 becomes "12".
						if(currVal == null || alarmVal.meas_line_id() == currVal.meas_line_id()) {
						    strBuf.append("|371:" + DateTimeHelper.TimeToMBusTypeG(alarmVal.time_stamp())); // add time_stamp of the alarm
							strBuf.append("|500:" + Long.toHexString(TypeHelper.double2long(alarmVal.org_value()))); // add value as hex
						} else {
						    // alarm belongs to another reading -> only set an empty alarm field
						    strBuf.append("|371:"); // empty date
						    strBuf.append("|500:"); // alarm without value
						}
						printLine(strBuf);
					} else {
					    // write an (empty) alarm record
					    strBuf.append("|100:" + meter_storage_id.value()); // add meter storage_id
						strBuf.append("|380:" + meas_tag.storage_id());    // add meas tag index as storage id
						strBuf.append("|371:"); // empty date
						strBuf.append("|372:Z");
						strBuf.append("|500:"); // alarm without value
						printLine(strBuf);
					}
				}
			}
		} catch (Exception e) {
			logger.error("Failed to write HMV row: " + e.getMessage());
			return 4;
		}
		return 2;
	}

	/**
	 * Create the information for all values and save it to a tupel (intern HMV format)
	 * @param in data
	 * @param meas_tag Data with meas_tags
	 * @param org_unit
	 * @return true if success, otherwise false
	 */
	public boolean writeR3_R35_HAT_info(IInPackageList in, DataMeasTag meas_tag, String org_unit) {
		if(in.get(0) instanceof ImExDataTupel) {
			// Take first tupel
			ImExDataTupel dt = (ImExDataTupel) in.get(0);
			DataNodeSetKey lineItems = dt.getInput_fields();
			// save all needed resources
			DataString v1 = new DataString("");
			v1.setKey("meas_tag_vif");
			v1.setValue(meas_tag.vif());
			lineItems.addData(v1);
			DataString v2 = new DataString("");
			v2.setKey("meas_tag_dif");
			v2.setValue(meas_tag.dif());
			lineItems.addData(v2);
			DataString v3 = new DataString("");
			v3.setKey("meas_tag_norm_unit");
			v3.setValue(SingletonIUnitCalculator.generateVIF(meas_tag.norm_unit()));
			// return unit including the value, return always float.flex18 as regular format
			lineItems.addData(v3);
			DataString v4 = new DataString("");
			v4.setKey("meas_tag_multiplier");
			// The multiplier is the target value of 1 converted from the channel's unit to its
			// normalized unit, formatted as float.flex18.
			v4.setValue(SingletonIUnitCalculator.formatedDouble(SingletonIUnitCalculator.targetValue(org_unit, 1, meas_tag.norm_unit()), "float.flex18"));
			lineItems.addData(v4);
			// add the unit group to the currently processed fields
			DataString v5 = new DataString("");
			v5.setKey("meas_tag_unit_group");
			v5.setValue(SingletonITagFactory.getPocketUnitGroup(meas_tag.semantic_id()));
			lineItems.addData(v5);
		} else {
			return false;
		}
		return true;

	}
	
	/**
	 * This method is used by a manual read meter
	 * @param in data tupel
	 * @return success
	 */
	public int writeManual_Meter(IInPackageList in) {
		
		StringBuffer strBuf = new StringBuffer("");
		boolean mainValueFound = false;

		try {
			IData meter_storage_id = getItemData(in, "meter_storage_id");

			if(isSubmeter(in)) {
				// only parent meters of pulse summing meters should be processed
				return 1;
			}
			
			// array for meas_tags
			Object[] meas_tags = getMeasTags(meter_storage_id.value()).toArray();
			
			DataMeasVal tmpVal     = null;
			DataMeasVal currVal    = null;
			DataMeasVal alarmVal   = null;
			
			// write all HAT records
			
			for(int i = 0; i < meas_tags.length; i++) {
				DataMeasTag meas_tag = (DataMeasTag)meas_tags[i];
				// don't process the alarm channel
				if(!meas_tag.semantic_id().equalsIgnoreCase("alarm")){
					// write HAT info
					String strUnit = SingletonIUnitCalculator.analyseVIF(meas_tag.vif());
					writeManual_Meter_HAT_info(in, meas_tag, strUnit);
					
					// array for meas_vals
					Object[] meas_vals = getMeasVals(meas_tag).toArray();
					
					// write meas_vals
					for(int j = 0; j < 2 && j < meas_vals.length; j++) {
					    // This is set for any value, regardless of acq_type, so one channel with a
					    // value is enough to export the meter.
					    mainValueFound = true;
						tmpVal = (DataMeasVal)meas_vals[j];
						if(j==0) {
							currVal = tmpVal; // only the value with the latest date is valid in the pocket format
						}
						// the format is |tableIndex:value
						strBuf.append("|100:" + meter_storage_id.value()); // add meter storage_id
						strBuf.append("|380:" + meas_tag.storage_id());    // add meas tag index as storage id
						strBuf.append("|371:" + DateTimeHelper.TimeToMBusTypeG(tmpVal.time_stamp())); // date as a string
						strBuf.append("|372:A"); // auto
						strBuf.append("|500:" + TypeHelper.double2long(SingletonIUnitCalculator.targetValue(tmpVal.org_unit(), tmpVal.org_value(), strUnit))); // value1
						printLine(strBuf);
					}
					
				}
			}
			
			if(!mainValueFound) {
			    // we don't process readings which don't have any valid value
			    logger.error("No values found for meter " + getItemData(in, "meter_meter_number").value());
			    return 4;
			}
			
			// write HAT and DTA records for alarm channel
			
			// search for an alarm channel
			for(int i = 0; i < meas_tags.length; i++) {
				DataMeasTag meas_tag = (DataMeasTag)meas_tags[i];
				// process only alarm channel
				if(meas_tag.semantic_id().equalsIgnoreCase("alarm")){
					// array for meas_vals
					Object[] meas_vals = getMeasVals(meas_tag).toArray();
					
					if(meas_vals.length > 0) {
					    alarmVal = (DataMeasVal)meas_vals[0]; // only the most recent alarm value is processed  
					    // the format is |tableIndex:value
						strBuf.append("|100:" + meter_storage_id.value()); // add meter storage_id
						strBuf.append("|380:" + meas_tag.storage_id());    // add meas tag index as storage id
						strBuf.append("|372:Z");
						if(currVal == null || alarmVal.meas_line_id() == currVal.meas_line_id()) {
						    strBuf.append("|371:" + DateTimeHelper.TimeToMBusTypeG(alarmVal.time_stamp())); // add time_stamp of the alarm
							strBuf.append("|500:" + Long.toHexString(TypeHelper.double2long(alarmVal.org_value()))); // add value as hex
						} else {
						    // alarm belongs to another reading -> only set an empty alarm field
						    strBuf.append("|371:"); // empty date
						    strBuf.append("|500:"); // alarm without value
						}
						printLine(strBuf);
					} else {
					    // write an (empty) alarm record
					    strBuf.append("|100:" + meter_storage_id.value()); // add meter storage_id
						strBuf.append("|380:" + meas_tag.storage_id());    // add meas tag index as storage id
						strBuf.append("|371:"); // empty date
						strBuf.append("|372:Z");
						strBuf.append("|500:"); // alarm without value
						printLine(strBuf);
					}
				}
			}
			return 2;
		} catch (Exception e) {
			logger.error("Failed to write HMV row: " + e.getMessage());
			return 4;
		}
	}

	/**
	 * Create the information for all values and save them into a tupel (intern HMV format)
	 * @param in
	 * @param meas_tag
	 * @param org_unit
	 * @return true if success, otherwise false
	 */
	public boolean writeManual_Meter_HAT_info(IInPackageList in, DataMeasTag meas_tag, String org_unit) {
		if(in.get(0) instanceof ImExDataTupel) {
			// Take first tupel
			ImExDataTupel dt = (ImExDataTupel) in.get(0);
			DataNodeSetKey lineItems = dt.getInput_fields();
			// save all needed resources
			DataString v1 = new DataString("");
			v1.setKey("meas_tag_vif");
			v1.setValue(meas_tag.vif());
			lineItems.addData(v1);
			DataString v2 = new DataString("");
			v2.setKey("meas_tag_dif");
			v2.setValue(meas_tag.dif());
			lineItems.addData(v2);
			DataString v3 = new DataString("");
			v3.setKey("meas_tag_norm_unit");
			v3.setValue(SingletonIUnitCalculator.generateVIF(meas_tag.norm_unit()));
			// return unit including the value, return always float.flex18 as regular format
			lineItems.addData(v3);
			DataString v4 = new DataString("");
			v4.setKey("meas_tag_multiplier");
			v4.setValue(SingletonIUnitCalculator.formatedDouble(SingletonIUnitCalculator.targetValue(org_unit, 1, meas_tag.norm_unit()), "float.flex18"));
			lineItems.addData(v4);
			// add the unit group to the currently processed fields
			DataString v5 = new DataString("");
			v5.setKey("meas_tag_unit_group");
			v5.setValue(SingletonITagFactory.getPocketUnitGroup(meas_tag.semantic_id()));
			lineItems.addData(v5);
		} else {
			return false;
		}
		return true;

	}
	
	/**
	 * Writes a record with an real data channel
	 * @param in data tupel
	 * @return success
	 */
	public int writeRealData(IInPackageList in) {
		
		
		// A fresh map per meter keeps positions from an earlier meter out of the column info.
		this.semanticOrder = new DataNodeSetKey("semanticOrder");
		
		try {
			IData meter_storage_id = getItemData(in, "meter_storage_id");
			IData meter_number = getItemData(in, "meter_meter_number");
			
			if(isSubmeter(in)) {
				// only parent meters of pulse summing meters should be processed
				return 1;
			}
			
			// array for meas_tags
			Object[] meas_tags = getRealDataMeasTags(meter_storage_id.value(), meter_number.value()).toArray();
			
			DataMeasVal tmpVal     = null;
			DataMeasVal alarmVal   = null;
			
			dueDate1Set = false;
			dueDate2Set = false;
			
			// write all HAT records
			
			for(int i = 0; i < meas_tags.length; i++) {
				int countH0 = 0; // number of H0 values for this measTag
				int countH1 = 0; // number of H1 values for this measTag
				DataMeasTag meas_tag = (DataMeasTag)meas_tags[i];
				// don't process the alarm channel
				if(!meas_tag.semantic_id().equalsIgnoreCase("alarm")){
					// write HAT info
					String strUnit = SingletonIUnitCalculator.analyseVIF(meas_tag.vif());
					
					// array for meas_vals
					Object[] meas_vals = getMeasVals(meas_tag).toArray();
					
					// write an empty value, if no values are found
					if(meas_vals == null || meas_vals.length == 0) {
					    // tmpVal is reused across channels, so it is created only the first time
					    // it is needed.
					    if(tmpVal == null) {
					        tmpVal = new DataMeasVal(meas_tag.getUserKey());
					    }
					    tmpVal.resetData();
					    tmpVal.setTime_stamp(new Time(new Date().getTime()));
					    writeRealData_HMV_info(meter_storage_id.value(), meas_tag.storage_id(), tmpVal.time_stamp(), measTagIndexHMV, tmpVal.org_value());
						writeRealData_HAT_info(in, meas_tag, strUnit, measTagIndexHMV, 0, false);
						measTagIndexHMV++;
					}
					
					// write meas_vals with no acq_type
					for(int j = 0; (j < meas_vals.length) && (countH0 < 2); j++) {
						tmpVal = (DataMeasVal)meas_vals[j];
						if(tmpVal.acq_type().length() == 0 && countH0 < 2) {
						    writeRealData_HMV_info(meter_storage_id.value(), meas_tag.storage_id(), tmpVal.time_stamp(), measTagIndexHMV, SingletonIUnitCalculator.targetValue(tmpVal.org_unit(), tmpVal.org_value(), strUnit)); // value1
						    if(countH0 == 0) {
						        writeRealData_HAT_info(in, meas_tag, strUnit, measTagIndexHMV, 0, false);
						    }
						    countH0++;
						}
					}
					if(countH0 > 0) {
					    measTagIndexHMV++;
					}
					
					
					// write meas_vals with acq_type H
					for(int j = 0; (j < meas_vals.length) && (countH1 < 2); j++) {
						tmpVal = (DataMeasVal)meas_vals[j];
						if(tmpVal.acq_type().equalsIgnoreCase("H") && countH1 < 2) {
						    writeRealData_HMV_info(meter_storage_id.value(), meas_tag.storage_id(), tmpVal.time_stamp(), measTagIndexHMV, SingletonIUnitCalculator.targetValue(tmpVal.org_unit(), tmpVal.org_value(), strUnit)); // value1
						    writeRealData_HAT_info(in, meas_tag, strUnit, measTagIndexHMV, 1, false);
						    countH1++;
						}
					}
					if(countH1 > 0) {
					    measTagIndexHMV++;
					}
				}
			}
			
			// write HAT and DTA records for alarm channel
			
			// search for an alarm channel
			for(int i = 0; i < meas_tags.length; i++) {
				DataMeasTag meas_tag = (DataMeasTag)meas_tags[i];
				// process only alarm channel
				if(meas_tag.semantic_id().equalsIgnoreCase("alarm")){
					// array for meas_vals
					Object[] meas_vals = getMeasVals(meas_tag).toArray();
					
					if(meas_vals.length > 0) {
					    alarmVal = (DataMeasVal)meas_vals[0]; // only the most recent alarm value is processed  
					    // The alarm uses the next free index, which is not advanced afterward.
					    // Only the first alarm channel is written.
					    writeRealData_HMV_alarminfo(meter_storage_id.value(), meas_tag.storage_id(), alarmVal.time_stamp(), measTagIndexHMV, alarmVal.org_value());
					} else {
					    // write an (empty) alarm record
					    writeRealData_HMV_alarminfo(meter_storage_id.value(), meas_tag.storage_id(), null, measTagIndexHMV, 0);
					}
					break; // no further processing
				}
			}
			return 2;
		} catch (Exception e) {
			logger.error("Failed to write HMV row: " + e.getMessage());
			return 4;
		}
	}
	
	/**
	 * Create the information for all values and save them into a tupel (intern HMV format)
	 * @param in
	 * @param meas_tag
	 * @param org_unit
	 * @param measTagIndex is the prefix for tupel fields
	 * @param dueDateIndex is the due date index (0 - main value, otherwise due date)
	 * @param dueDateSet is true, if the due date fields have already been set
	 * @return true if success, otherwise false
	 */
	public boolean writeRealData_HAT_info(IInPackageList in, DataMeasTag meas_tag, String org_unit, int measTagIndex, int dueDateIndex, boolean dueDateSet) {
		try {
			if(in.get(0) instanceof ImExDataTupel) {
				if(dueDateIndex == 0) {
				    IData id = meas_tag.getData("extendedSemanticID");
				    if(id != null) { // it is a submeter
						this.semanticOrder.addData(DataString.create(id.value(), String.valueOf(measTagIndex)));
				    } else {
				    	this.semanticOrder.addData(DataString.create(meas_tag.semantic_id(), String.valueOf(measTagIndex)));
				    }
				    // Take first tupel
					ImExDataTupel dt = (ImExDataTupel) in.get(0);
					DataNodeSetKey lineItems = dt.getInput_fields();
					// save all needed resources
					DataString v1 = new DataString("");
					v1.setKey("meas_tag" +  "[" + measTagIndex + "]" + ".vif");
					v1.setValue(meas_tag.vif());
					lineItems.addData(v1);
					DataString v2 = new DataString("");
					v2.setKey("meas_tag" +  "[" + measTagIndex + "]" + ".dif");
					v2.setValue(meas_tag.dif());
					lineItems.addData(v2);
					DataString v3 = new DataString("");
					v3.setKey("meas_tag" +  "[" + measTagIndex + "]" + ".norm_unit");
					v3.setValue(SingletonIUnitCalculator.generateVIF(meas_tag.norm_unit()));
					// return unit including the value, return always float.flex18 as regular format
					lineItems.addData(v3);
					DataString v4 = new DataString("");
					v4.setKey("meas_tag" +  "[" + measTagIndex + "]" + ".multiplier");
					v4.setValue(SingletonIUnitCalculator.formatedDouble(SingletonIUnitCalculator.targetValue(org_unit, 1, meas_tag.norm_unit()), "float.flex18"));
					lineItems.addData(v4);
				} else {
					// Due date entries are keyed as semantic plus ".H" plus the index, for example
					// "energy.H1".
					this.semanticOrder.addData(DataString.create(meas_tag.semantic_id()+ ".H" + dueDateIndex, String.valueOf(measTagIndex)));
				    // write the due date
				    Object[] result = SingletonITagFactory.getDueDateDIF(meas_tag.vif(), meas_tag.dif(), dueDateIndex);
					// Take first tupel
					ImExDataTupel dt = (ImExDataTupel) in.get(0);
					DataNodeSetKey lineItems = dt.getInput_fields();
					// save the due date tag
					DataString v1 = new DataString("");
					v1.setKey("meas_tag" +  "[" + measTagIndex + "]" + ".vif");
					v1.setValue(((DataString)result[0]).value());
					lineItems.addData(v1);
					DataString v2 = new DataString("");
					v2.setKey("meas_tag" +  "[" + measTagIndex + "]" + ".dif");
					v2.setValue(((DataString)result[1]).value());
					lineItems.addData(v2);
					// save all needed resources
					if(meas_tag.norm_unit().length() > 0) {
						DataString v3 = new DataString("");
						v3.setKey("meas_tag" +  "[" + measTagIndex + "]" + ".norm_unit");
						v3.setValue(SingletonIUnitCalculator.generateVIF(meas_tag.norm_unit()));
						// return unit including the value, return always float.flex18 as regular format
						lineItems.addData(v3);
					}
					// The multiplier is only written when both units are known, since there is
					// nothing to convert from or to otherwise.
					if((org_unit.length() > 0) && (meas_tag.norm_unit().length() > 0)) {
						DataString v4 = new DataString("");
						v4.setKey("meas_tag" +  "[" + measTagIndex + "]" + ".multiplier");
						v4.setValue(SingletonIUnitCalculator.formatedDouble(SingletonIUnitCalculator.targetValue(org_unit, 1, meas_tag.norm_unit()), "float.flex18"));
						lineItems.addData(v4);
					}
					// write the timestamp tag only, if the due date fields are not set yet
					if(!dueDateSet) {
						this.semanticOrder.addData(DataString.create("timestamp" + ".H" + dueDateIndex, String.valueOf(measTagIndex)));
						DataString v5 = new DataString("");
						v5.setKey("meas_tag" +  "[" + (measTagIndex + 1) + "]" + ".vif");
						v5.setValue(((DataString)result[2]).value());
						lineItems.addData(v5);
						DataString v6 = new DataString("");
						v6.setKey("meas_tag" +  "[" + (measTagIndex + 1) + "]" + ".dif");
						v6.setValue(((DataString)result[3]).value());
						lineItems.addData(v6);
					} 
				}
			} else {
				return false;
			}
		} catch (Throwable tr) {
			logger.error("Failed to create HAT info: " + tr.getMessage());
			return false;
		}
		return true;

	}
	
	
	/**
	 * Write a record with measure values
	 * @param meter_storage_id
	 * @param meas_tag_storage_id
	 * @param meas_val_date
	 * @param meas_val_index
	 * @param meas_value
	 * @return true if success, otherwise false
	 */
	public boolean writeRealData_HMV_info(String meter_storage_id, long meas_tag_storage_id, Time meas_val_date, int meas_val_index, double meas_value) {
		// This table has 20 entries, so meas_val_index must be 0 to 19. Higher indices throw
		// ArrayIndexOutOfBoundsException, which writeRealData catches, and the meter returns 4
		// partway through writing.
		String[] asciiIndex = new String[] {"2A", "2B", "2C", "2D", "2E", "2F", "2G", "2H", "2I", "2J", "2K", "2L", "2M", "2N", "2O", "2P", "2Q", "2R", "2S", "2T"};
		StringBuffer strBuf = new StringBuffer();
		strBuf.append("|100:" + meter_storage_id); // add meter storage_id
		strBuf.append("|380:" + meas_tag_storage_id); // add meas tag index as storage id
		strBuf.append("|371:" + DateTimeHelper.TimeToMBusTypeG(meas_val_date)); // date as a string
		strBuf.append("|372:" + asciiIndex[meas_val_index]); // value index
		// The field number is offset by the index, for example index 2 writes field 502 with
		// letter "2C".
		strBuf.append("|" + (500 + meas_val_index) + ":" + TypeHelper.double2long(meas_value)); // value
		printLine(strBuf);
		return true;
	}
	/**
	 * Write a record with the due date
	 * @param meter_storage_id
	 * @param meas_tag_storage_id
	 * @param meas_val_date
	 * @param meas_val_index
	 * @param due_date
	 * @return true if success, otherwise false
	 */
	public boolean writeRealData_HMV_dateinfo(String meter_storage_id, long meas_tag_storage_id, Time meas_val_date, int meas_val_index, Time due_date) {
		String[] asciiIndex = new String[] {"2A", "2B", "2C", "2D", "2E", "2F", "2G", "2H", "2I", "2J", "2K", "2L", "2M", "2N", "2O", "2P", "2Q", "2R", "2S", "2T"};
		StringBuffer strBuf = new StringBuffer();
		strBuf.append("|100:" + meter_storage_id); // add meter storage_id
		strBuf.append("|380:" + meas_tag_storage_id); // add meas tag index as storage id
		strBuf.append("|371:" + DateTimeHelper.TimeToMBusTypeG(meas_val_date)); // date as a string
		strBuf.append("|372:" + asciiIndex[meas_val_index]); // date index
		strBuf.append("|" + (500 + meas_val_index) + ":" + "0"); // due date
		printLine(strBuf);
		return true;
	}
	/**
	 * Write a record with the alarm information
	 * @param meter_storage_id
	 * @param meas_tag_storage_id
	 * @param meas_val_date
	 * @param meas_val_index
	 * @param alarm
	 * @return true if success, otherwise false
	 */
	public boolean writeRealData_HMV_alarminfo(String meter_storage_id, long meas_tag_storage_id, Time meas_val_date, int meas_val_index, double alarm) {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append("|100:" + meter_storage_id); // add meter storage_id
		strBuf.append("|380:" + meas_tag_storage_id); // add meas tag index as storage id
		if(meas_val_date != null) {
			strBuf.append("|371:" + DateTimeHelper.TimeToMBusTypeG(meas_val_date)); // date as a string
		} else {
		    strBuf.append("|371:"); // an empty date
		}
		strBuf.append("|372:Z"); // alarm index
		// Real data alarms use field 370, unlike the 500 used in the R3 and manual paths.
		strBuf.append("|370:" + Long.toHexString(TypeHelper.double2long(alarm))); // add value as hex
		printLine(strBuf);
		return true;
	}
	/**
	 * Writes a StringBuffer to the file and clears the StringBuffer
	 * @param strBuffer
	 * @return true - success, false - error
	 */
	public boolean printLine(StringBuffer strBuffer) {
		try {
			if(logger.isDebugEnabled()) {
				logger.debug(strBuffer);
			}
			fileWriter.write(strBuffer.toString());
			fileWriter.newLine();
			fileWriter.flush();
			strBuffer.delete(0, strBuffer.length());
			return true;
		} catch (Throwable e) {
			logger.error("fileWriter failed: " + e.getMessage());
			return false;
		}
	}
	
	/**
	 * Generates a position string, which holds the position of required fields in the Meas_tag tupel
	 * @return true - success, false - error
	 */
	public boolean writeColumnPos(IInPackageList in) {
		
		StringBuffer strBuf = new StringBuffer();
		
		// search for absolute positions (column number -> index)
		for(int iCol = 0; iCol < tableColumns.size(); iCol++) {
			try {
				// Columns are looked up by their one-based number as the key, so the loop covers
				// keys "1" to size.
				IData treecode = tableColumns.getData(String.valueOf(iCol+1));
				if(logger.isDebugEnabled()) {
					logger.debug("looking for treecode " + treecode.value());
				}
				IData semantic = treecodeSemantic.getData(treecode.value());
				if(semantic != null) {
					if(logger.isDebugEnabled()) {
						logger.debug("looking for semantic " + semantic.value());
					}
					IData position = semanticOrder.getData(semantic.value());
					if(position != null) {
						// add field to string (position is one-based)
						int pos = Integer.parseInt(position.value()) + 1;
						String item = "|-" + treecode.value() + ":" + pos;
						strBuf.append(item);
						if(logger.isDebugEnabled()) {
							logger.debug(item);
						}
					}
				}
			} catch (Exception e) {}
		}

		if(logger.isDebugEnabled()) {
			logger.debug(strBuf.toString());
		}
		
		// create new Filecolumn Property with special column_information (scheme: |-treecode1:position1|-treecode2:position2...)
		DataFileColumnProperty colInfoProp = new DataFileColumnProperty("column_info");
		colInfoProp.setDefault_value(strBuf.toString());
		
		colInfoTupel = new ImExDataTupel(null, null, colInfoProp);
		
		return true;
	}
	
	/**
	 * Checks, if a meter is a submeter.
	 * @param in Tupel
	 * @return true if it is a submeter, otherwise false
	 */
	public boolean isSubmeter(IInPackageList in) {
		IData meter_number = getItemData(in, "meter_meter_number");
		IData meter_parent_meter = getItemData(in, "meter_parent_meter");
		// process only parent meters of pulse summing meters
		if(meter_parent_meter.value().length() > 0 && !meter_parent_meter.value().equals(meter_number.value())) {
			return true;
		} else {
			return false;
		}
	}
	
}
