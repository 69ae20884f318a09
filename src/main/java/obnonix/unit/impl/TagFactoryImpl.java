package obnonix.unit.impl;

import obnonix.config.BasicConfigManager;
import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataDiscreteSet;
import obnonix.data.extend.DataManualMeterConfig;
import obnonix.data.extend.DataManualMeterDef;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasTagDef;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataMeterType;
import obnonix.data.extend.DataRecord;
import obnonix.helpers.DateTimeHelper;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.plugin.IPlugin;
import obnonix.unit.ITagFactory;
import obnonix.unit.SingletonIUnitCalculator;

import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.apache.log4j.Logger;

public class TagFactoryImpl implements IPlugin,ITagFactory {
	static Logger logger = LoggerMngr.getLogger(TagFactoryImpl.class);
	
	DataNodeSetKey sem_database;
	DataNodeSetKey vir_sem_database;
	private HashMap TagDefList=new HashMap(500);//Tag key and definition
	private HashSet SemIDList=new HashSet();//all semantic_ids
	
	DataManualMeterConfig manualMeterTypes=null;
	DataStringDiscrete manualMeterDiscrete=null;

	public TagFactoryImpl() {
	}
	/**
	 * Initalize a TagFactory for the give database
	 */
	public void init() {
		sem_database = BasicConfigManager.loadSemanticTagTypes(); //load the semantic tag database
		vir_sem_database = BasicConfigManager.loadVirtualSemanticTagTypes();
        //collect all enabled semantic_ids
        Object [] obj = sem_database.toArray();
		for ( int i=0; i<obj.length; i++) {
			if ( obj[i] instanceof DataMeasTagDef ) {
				DataMeasTagDef type_def = (DataMeasTagDef)obj[i];
				// A negative DIF function marks a disabled type, which is then left out of
				// SemIDList.
				if ( type_def.dif_function() >= 0 ) {
					SemIDList.add(type_def.key());//don't allow disabled semantic tag types
		        }
			} else {
				logger.error("Wrong DataType");
			}
		}	
	}

	public void start() {
	}

	public void stop() {
	}

	public void exit() {
	}
	/**
	 * Create a semantic tag for alarm values
	 */
	public DataMeasTag create() {
		DataMeasTag tag = new DataMeasTag("");
		tag.setSemantic_id("alarm");
		return tag;
	}

	/**
	 * Create a semantic tag list by T=meas_val list
	 */
	public IDataList create(IDataList meas_vals) {
		IDataList tag_list = new DataNodeSetKey( "MeasTagList");
		HashSet hashMV = new HashSet();
		Object [] ln = meas_vals.toArray();
		for ( int i=0; i<ln.length; i++) {
			if ( ln[i] instanceof DataMeasVal ) {
				String SemID = ((DataMeasVal)ln[i]).semantic_id();
				if ( SemIDList.contains(SemID) ) {
					hashMV.add(SemID);
					DataMeasTag tag = new DataMeasTag(SemID);
					tag.setSemantic_id(SemID);
					String normType = ((DataMeasVal)ln[i]).norm_unit();
					// An empty normalized unit is replaced by the base unit of the original unit.
					if ( "".equals(normType) ) {
						tag.setNorm_unit(SingletonIUnitCalculator.baseInfo(((DataMeasVal)ln[i]).org_unit()).getObjBase_unit().getValue());
					} else {
						tag.setNorm_unit(normType);
					}
					tag_list.addData(tag);
				} else {
		            logger.info("Unknown MeasTagType: "+SemID);
				}
			} else {
				logger.error("Wrong DataType");
			}
		}
		return tag_list;
	}

	/**
	 * Creates a tag list for a data_record list from the HIT
	 * If there are many meters in the DataRecords, they will be separated for each one
	 * storage_numners and tarif will be used to differ the tags for the same meter
	 */
	public IDataList createFromHIT(IDataList data_records) {
		String strValueKey;
		String strVIFKey;
		String strDIFKey;
		String strAlarmUnitKey;
		String strCIField;
		String strAlarmByteKey;
		String strImportType;
		HashMap historyTimes;
		
		boolean bNoTime=false;
		boolean bAlarmFrame=false;

		IData dataValue,dataVIF, dataDIF,dataAlarmUnit,dataCIField,dataAlarmByte,thisTime,dataImportType;

		DataNodeSetKey meters;
        IDataList TimeStampsforSubMeters;
		DataNodeSetKey TagList;
		int importType=1;//1=search for timestamps in the data records (default), 2=take current timestamp
		        
		int iLoop;
		String keyStr;
		String keyStrMT;
		String keyStrMV;
		String keyStrAlarm;
		
		//Format of the output-data
		String semIdStr ="semantic_id";
		String orgValStr="org_value";
		String orgUnitStr="org_unit";
		String timeStampStr="time_stamp";
		String acqTypeStr="acq_type";
		String errflagStr="err_flag";
		String normTypeStr="norm_unit";
		String VIFStr="vif";
		String DIFStr="dif";
		IDataList result_list = new DataNodeSetKey("ResultList");
		
		//create a list for each meter in the data records.
		meters = new DataNodeSetKey("meters");
		
        TagList = new DataNodeSetKey("TagList");

		// Value keys run 500..519 and then jump to 1520..1539; the VIF and DIF for a value sit at
		// +20 and +40 (e.g. value 505, VIF 525, DIF 545).
		for (int i = 500; i <= 539; i++) {
			//direct change to export compatible numbering
			int iEx = i;
			if (iEx > 519) {
				iEx += 1000;
			}
			//read mbus value and check
			strValueKey = TypeHelper.int2String(iEx);
			strVIFKey = TypeHelper.int2String(iEx + 20);
			strDIFKey = TypeHelper.int2String(iEx + 40);
			dataValue = data_records.getData(strValueKey);
			dataVIF = data_records.getData(strVIFKey);
			dataDIF = data_records.getData(strDIFKey);
			if (dataValue == null) {
				if (dataVIF != null) {
					logger.debug("Missing meas value in datarecord: "	+ strValueKey);
				}
			} else {
				if (dataVIF == null) {
					if (dataValue != null) {
						logger.debug("Missing VIF in datarecord: " + strValueKey);
					}
				} else {
					if (dataDIF == null) {
						// A missing DIF defaults to "04".
						dataDIF = DataString.create("04");
					}
					if ((dataDIF instanceof DataString)
							&& (dataValue instanceof DataString)
							&& (dataVIF instanceof DataString)) {
						DataRecord Dr_i = new DataRecord("Dr"+iEx);
						Dr_i.setDIF(dataDIF.value().toUpperCase(Locale.ENGLISH));
						Dr_i.setVIF(dataVIF.value().toUpperCase(Locale.ENGLISH));
						Dr_i.setValue(dataValue.value());
						getSemantic(Dr_i);

						if (Dr_i.semantic_id().length() == 0) {
							logger.warn("No valid semantic_id in datarecord: " + strValueKey);
						} else {
							// check new meter,
							String meterStr = "meter[";
							meterStr+=Dr_i.unit();
							meterStr+="].";
							IDataList meter_list = new DataNodeSetKey(meterStr);
							if (meters.getData(meterStr) == null) {
								meter_list.addData(Dr_i);
								meters.addData(meter_list);
							} else {
								IDataList existingMeterList = (IDataList) meters.getData(meter_list.key());
								existingMeterList.addData(Dr_i);
								meters.addData(existingMeterList);
							}
						}
					} else {
						logger.warn("Wrong data format in datarecord: "
								+ strValueKey);
					}
				}
			}
		}
		// Handling the Alarm for devicedata - makes only sense for
		// the first meter
		strAlarmUnitKey = "373";
		dataAlarmUnit = data_records.getData(strAlarmUnitKey);
		// check if there is a valid alarm unit
		if ((dataAlarmUnit != null) && (dataAlarmUnit instanceof DataString)) {
			//check if alarm can be assigned by logic
			DataMeterType dmt = SingletonILogicManager.getBasicLogicMngr().SetMeterType(dataAlarmUnit.value());
			if (dmt != null) {//could find a meter type to the given meter version string
				// Replaces the alarm unit string with the meter type's alarm type when the logic
				// manager knows the model; otherwise the original value is kept.
				dataAlarmUnit.setSqlValue(dmt.alarm_type());//otherwise use standard alarm description
			}
		} else {//no alarm unit
			dataAlarmUnit = DataString.create("373", "undef");
		}

		// check if it is an alarm frame
		strCIField = "125";
		dataCIField = data_records.getData(strCIField);
		if ((dataCIField != null) && (dataCIField instanceof DataString)) {
			// CI field 70 or 71 marks an alarm frame.
			if ((dataCIField.value().compareToIgnoreCase("70") == 0)|| (dataCIField.value().compareToIgnoreCase("71") == 0)) {
				bAlarmFrame = true;
			}
		} else {
			bAlarmFrame = false;
		}

		// check for the alarmbyte (valid flag for measvalue and state set)
		strAlarmByteKey = "370";
		dataAlarmByte = data_records.getData(strAlarmByteKey);
		// check if the alarm byte is valid
		if ((dataAlarmByte != null) && (dataAlarmByte instanceof DataString)) {
			// The alarm byte is a hex string and is stored back as its decimal form, e.g. "1A"
			// becomes "26".
			int AB=    TypeHelper.String2int("0x"+dataAlarmByte.value());
			dataAlarmByte.setSqlValue(TypeHelper.int2String(AB));
		} else {
			dataAlarmByte = DataString.create("370", "");
		}

		// check for the time of the meter value else take actual system time
		Date currentDate = new Date();
		String strTimeKey = "371";
		// The frame time (key 371) is tried as an M-Bus date/time first and then as epoch
		// milliseconds; the epoch value is only taken if its year lies between 1971 and 2049.
		thisTime = data_records.getData(strTimeKey);
		// check if the time is valid
		if ((thisTime != null) && (thisTime instanceof DataString)) {
			currentDate = null;
			try {
				currentDate = (MBusTypeFGToString(thisTime.value())).getValue();
			} catch (Exception exc) {
				currentDate = null;
			}
			// If the epoch number parses but is out of range no exception occurs, so bNoTime is set
			// explicitly in that case.
			if(currentDate==null) {
				try {
					String strDate = thisTime.value();
					long longDate;
					longDate = Long.valueOf(strDate).longValue();
					java.util.Date xDate = new java.util.Date(longDate);
					if (xDate.getYear() > 70&&xDate.getYear() < 150) {
						currentDate = new java.sql.Time(xDate.getTime());
					} else {
						bNoTime = true;
					}
				} catch (Exception exc2) {
					logger.error(exc2.getMessage());//in this cases no timestamp could be find- use standard times
					bNoTime = true;
				}
			}
		} else {
			bNoTime = true;
		}
		
		//for HIT2 check for special import types
		strImportType = "351";
		dataImportType = data_records.getData(strImportType);
		// check if the importType is valid
		if ((dataImportType != null)&& (dataImportType instanceof DataString)) {
			// Import type 2 makes history values use the current frame time instead of storage
			// timestamps.
			importType = TypeHelper.String2int(((DataString) dataImportType).getValue());
		}
		

		// When no meter records exist but a frame time does, an empty meter[0] is created so the
		// alarm values can still be written.
		if(meters.size()==0&&(!bNoTime)) {//prepare minimum meter if no meter items could be found
		    String meterStr = "meter[0].";
		    IDataList meter_list = new DataNodeSetKey(meterStr);
		    meters.addData(meter_list);
		}
		
		
		
		Object[] historyValuesArray;
		int i, k;
		
		historyTimes=new HashMap(); //saves all timestamps (DataInt)
		TimeStampsforSubMeters= new DataNodeSetKey("TimeStamps4sm");//saves the time stamps of valuesets (TimeStampsforSubmeter)
		
		//timestamp correction to avoid wrong timestamps
		GregorianCalendar NoValueDate = new GregorianCalendar( 2003, 1-1,  1);
		java.util.Date SysDate =new java.util.Date(System.currentTimeMillis());
		
		//creates a set of semantic tags, meas values, and history values for each meter
		//all timestamps could be found for all storage numbers and tariffs
		//for standard values the timestamp will be the current time 
		
		iLoop = 0;
		for (k = 0; k < meters.size(); k++) {
			String meterKey;
			// Meter groups are found by probing meter[0] upwards until the next existing group is
			// reached.
			do {// find the next meter
				meterKey = "meter[" + iLoop + "].";
				iLoop++;
			} while (meters.getData(meterKey) == null);
			Object[] TagArray = ((DataNodeSetKey) (meters.getData(meterKey))).toArray(); // all records for that meter
			int MeasTagCounter = 0;// for counting the single meas_tags of a meter
			int MeasValNo = 0;// for counting the single meas_values of a meter
			DataNodeList historyValues = new DataNodeList("HistoryValuesList");
			// TagList maps semantic id to its meas_val key prefix and is cleared per meter, so
			// meas_tag numbering restarts for every meter.
			TagList.resetData();// delete all old keys for measuredvalues
			// the meas_vals and meas_tags are counted by number in the TagArray
			String preKeyStr = meterKey + "meas_tag[";

			keyStr = preKeyStr + MeasTagCounter + "].meas_val[";// get the key for tagCounter=0

			keyStrMT = preKeyStr + MeasTagCounter + "].";
			keyStrMV = keyStr + MeasValNo + "].";
			
			// if there is an alarm handling in this frame these values will be
			// found in the meas_val[0]

			// alarm
			keyStrAlarm = keyStrMV;//don't count measuredvalues up, to avoid a difference to timestamp
			
			DataString dsAlarm = new DataString(keyStrMT+semIdStr);
			dsAlarm.setValue("alarm");
			result_list.addData(dsAlarm);
			logger.debug(dsAlarm.key()+":  "+dsAlarm.value());
			
			DataString dsAlarmVal5 = new DataString(keyStrMT+normTypeStr);
			dsAlarmVal5.setValue(SingletonIUnitCalculator.baseInfo((dataAlarmUnit.value()))
					.getObjBase_unit().getValue());
			result_list.addData(dsAlarmVal5);
			logger.debug(dsAlarmVal5.key()+":  "+dsAlarmVal5.value());
			MeasTagCounter++;

			IDataList alarmFrame_list = new DataNodeSetKey("AlarmFrameList");
			for (i = 0; i < TagArray.length; i++) {
				DataRecord DRTemp = (DataRecord) TagArray[i];
				String DRTransferTemp = DRTemp.getObjSemantic_id().value();
				String DRWMDTemp = DRTemp.getObjWrite_master_data().value();
				String DRMDTUTemp = DRTemp.getObjMd_target_unit().value();
				
				// prepare if there are some alarmvalues
				if (bAlarmFrame) {
					DataString dsAlarmMT = new DataString(DRTransferTemp);
					dsAlarmMT.setValue(DRTemp.Value());
					alarmFrame_list.addData(dsAlarmMT);
				}
				
				if (DRTransferTemp.toLowerCase(Locale.ENGLISH).equals("timestamp")) {// look for timestamps
					Time ti = null;
					try {
						ti = (MBusTypeFGToString(DRTemp.Value()))
								.getValue();
					} catch (NumberFormatException nfex) {
						logger.debug("Wrong timestamp format in data record: " + DRTemp.key());
					}
					if (ti != null && ti.compareTo(NoValueDate.getTime()) > 0&&ti.compareTo(SysDate)<=0) {
						DataRecord tsdr = new DataRecord("");
						tsdr.setValue(DRTemp.getObjValue().value());
						tsdr.setKey(TypeHelper.int2String(DRTemp.storageNo())
								+ TypeHelper.int2String(DRTemp.tarif()));
						TimeStampsforSubMeters.addData(tsdr);
					}
				} else if (!DRTransferTemp.toLowerCase(Locale.ENGLISH).equals("alarm")) {
					// Records that map to a master data field are written as "value unit" under
					// the meter key and produce no meas tag or value.
					if (!DRWMDTemp.isEmpty()) {
						DataString dsMMDitem1 = new DataString(meterKey+DRWMDTemp);
						
						//is needed in case that conversions should be made by the masterdata
						String mdValue=null;
						String mdOrgUnit=null;
						String mdPrintUnit=null;
						
						mdOrgUnit=SingletonIUnitCalculator.analyseVIF(DRTemp.VIF());

						if(mdOrgUnit.equalsIgnoreCase("no_unit"))
						{//value without unit
							mdValue=DRTemp.Value();
							mdPrintUnit="";
						}
						else 
						{
							if(DRMDTUTemp.isEmpty())
							{
								mdValue=DRTemp.Value();//no conversion to a target unit - value is given in original unit
								mdPrintUnit=mdOrgUnit;
							}	
							else
							{
								Double dMdValue=null;
								//convert Data to use conversion mechanimsm
								try {
									// A non-numeric value skips the target-unit conversion and is
									// written in its original unit.
									dMdValue=new Double(DRTemp.Value());
								} catch (NumberFormatException numfex) {
									logger.error("unable to translate meter's master data to set format: "+numfex.getMessage());
								}
								
								if(dMdValue!=null) {
									//expect numeric and masterdataunits exist
	    							mdValue=SingletonIUnitCalculator.formatedString(mdOrgUnit, dMdValue, DRMDTUTemp);
	    							mdPrintUnit=DRMDTUTemp;
								} else {
									//float conversion was not possible, use original setup
									mdValue=DRTemp.Value();
									mdPrintUnit=mdOrgUnit;
								}
							}
						}
						
						
						dsMMDitem1.setValue(mdValue+" "+mdPrintUnit);
						result_list.addData(dsMMDitem1);
						logger.debug(dsMMDitem1.key()+": "+dsMMDitem1.value());
						
						//master data records deliver no meas values
						continue;
					} else {
						if(TagList.getData(DRTemp.getObjSemantic_id().value())==null)//normal MeasTag
						{
								// make a new keyEntry
								// first entry is for the unidirectional measured value
								keyStr = preKeyStr+MeasTagCounter+"].meas_val[";
								DataString dsMTSemID = new DataString(DRTemp.semantic_id());
								dsMTSemID.setValue(keyStr);
								TagList.addData(dsMTSemID);
								keyStrMT = preKeyStr + MeasTagCounter + "].";
								MeasTagCounter++;
								DataString dsMTitem1 = new DataString(keyStrMT+semIdStr);
								dsMTitem1.setValue(DRTransferTemp);
								result_list.addData(dsMTitem1);
								logger.debug(dsMTitem1.key()+":  "+dsMTitem1.value());
								
								String orgUnit = SingletonIUnitCalculator.analyseVIF(DRTemp.VIF());
								DataString dsMTitem2 = new DataString(keyStrMT+normTypeStr);
								dsMTitem2.setValue(SingletonIUnitCalculator.baseInfo(orgUnit).getObjBase_unit().getValue());
								result_list.addData(dsMTitem2);
								logger.debug(dsMTitem2.key()+":  "+dsMTitem2.value());

								String dsStore=DRTemp.DIF();
								DataString dsMTitem3;
								// For stored values the DIF written to the tag has the storage
								// bits removed.
								if(DRTemp.storageNo()!=0)
								{	dsMTitem3=DRTemp.getNoStorageDIF();
								}
								else
								{	dsMTitem3=DRTemp.getObjDIF(); 
								}
								dsMTitem3.setKey(keyStrMT+DIFStr);
								result_list.addData(dsMTitem3);
								logger.debug(dsMTitem3.key()+":  "+dsMTitem3.value());
								// For function 1 and 2 the original DIF is put back after the tag
								// is written so history records keep their function bits.
								if(DRTemp.function()==1||DRTemp.function()==2) 
									DRTemp.setDIF(dsStore);//set the right DIFfunction again (for history values)
									
								
								DataString dsMTitem4 = DRTemp.getObjVIF();
								dsMTitem4.setKey(keyStrMT+VIFStr);
								result_list.addData(dsMTitem4);
								logger.debug(dsMTitem4.key()+":  "+dsMTitem4.value());
						}
					}
				}
				// look if the function-bit is destroyed by an sql-transfer
				// search the dr which contains the DIF of this record
				String DRNumber = DRTemp.key();//for example: Dr519
				String vifIndex = DRNumber.replaceAll("Dr","");
				char [] difCharArray = vifIndex.toCharArray();
				
				//key transformed (value->DIF)
				difCharArray[difCharArray.length-2] += 4;
				
				String difIndex = "";
				for (char c : difCharArray) {
					difIndex = difIndex+c;
				}
				DataString DRTemp2 = (DataString) data_records.getData(difIndex);
				if (DRTemp2 != null) {
					// if this dr is unequal the dr for the dif-value no
					// value will be stored			
					if (DRTemp2.value().compareToIgnoreCase(DRTemp.DIF()) != 0) {
						logger.debug("Meastag with error bit is skipped");
						continue;
					}
				} else {//wrong dif data detected
					logger.debug("Wrong data record:" + DRNumber);
	            	continue;
				}
				
				
				DataString dskeyString =
						(DataString)TagList.getData(DRTemp.getObjSemantic_id().value());
				if ( dskeyString != null ) {
					keyStrMV = dskeyString.value() + MeasValNo + "].";//dataValue:value of the TagList, containing the keyString
				} else {
					keyStrMV = keyStr + MeasValNo + "].";
				}
				
				// store the actual value
				// check if it the actual value or a historyValue
				if (DRTemp.storageNo() == 0) {// immediatly stored value
					// Function -1 marks timestamp records; they are not written as current values.
					if (DRTemp.function() < 0) {
						continue;
					}
					
					//All normal values will be imported at the current system time
					if(bNoTime) {
						logger.debug("No valid timestamp for standard meastags");//there are no correct timestamps
						continue;
                    } else
	            	if (DRTemp.Value().length()==0){
	            		logger.debug("No org_value for measval "+DRTemp.semantic_id());
	            		continue;		            		
	            	}	

					//found a current timedatastamp
					DataString dsItem1 = new DataString(keyStrMV+ timeStampStr);
					// currentDate is only guaranteed non-null when bNoTime is false and the frame
					// time was decoded or left as the system time.
					dsItem1.setValue(TypeHelper.long2String(currentDate.getTime()));
					result_list.addData(dsItem1);
					SimpleDateFormat saveDateFormater;
					saveDateFormater = new SimpleDateFormat( "yyyy-MM-dd HH:mm" );
					logger.debug(dsItem1.key()+":  "+saveDateFormater.format(currentDate)+" ("+dsItem1.value()+")");
					
					DataString dsItem2 = new DataString(keyStrMV+ semIdStr);
					dsItem2.setValue(DRTemp.semantic_id());
					result_list.addData(dsItem2);
					logger.debug(dsItem2.key()+":  "+dsItem2.value());
					
					DataString dsItem3 = new DataString(keyStrMV+ orgValStr);
					dsItem3.setValue(DRTemp.Value());
					result_list.addData(dsItem3);
					logger.debug(dsItem3.key()+":  "+dsItem3.value());
					
					DataString dsItem4 = new DataString(keyStrMV+ orgUnitStr);
					String orgUnit = SingletonIUnitCalculator
							.analyseVIF(DRTemp.VIF());
					dsItem4.setValue(orgUnit);
					result_list.addData(dsItem4);
					logger.debug(dsItem4.key()+":  "+dsItem4.value());
					
					DataString dsItem5 = new DataString(keyStrMV+ normTypeStr);
					dsItem5.setValue(SingletonIUnitCalculator.baseInfo(orgUnit)
							.getObjBase_unit().getValue());
					result_list.addData(dsItem5);
					logger.debug(dsItem5.key()+":  "+dsItem5.value());

					//check for error bit in function
					switch (DRTemp.function()) {
					case (3):
						DataString dsItem8 = new DataString(keyStrMV+ errflagStr);
						dsItem8.setValue("1");
						result_list.addData(dsItem8);
						logger.debug(dsItem8.key()+":  "+dsItem8.value());
						//errorFlag belongs to same datarecord
					default:
						break;
					}
					MeasValNo++;
				} else { //history value
					// History entries are keyed by storage number and tariff as decimal strings
					// concatenated, so storage 1 tariff 12 and storage 11 tariff 2 share key
					// "112". The value is the index into TagArray.
					DataInt history = new DataInt(TypeHelper.int2String(DRTemp.storageNo())+TypeHelper.int2String(DRTemp.tarif()));
					history.setValue(i);
					if (DRTemp.function() >= 0) {
						historyValues.addData(history);
					} else {// it's a history-timestamp
						// Timestamp records of a storage number go into historyTimes; a later one
						// with the same key replaces the earlier.
						historyTimes.put(history.key(), history);
					}
				}
			}

			// evaluate the collected values of an alarm frame
			if (bAlarmFrame) {
				try {
					String strInfoCode = "info_code";
					String strModelVersion = "model_version";
					IData dsIC = alarmFrame_list.getData(strInfoCode);
					IData moduleVersion = alarmFrame_list.getData(strModelVersion);
					// A missing info_code or an absent record 123 throws here and leaves the alarm
					// values partly set; the catch only logs.
					dataAlarmByte.setSqlValue(dsIC.value());
					if (moduleVersion == null) {
						String strGen = "123";
						DataString dataGen = (DataString) data_records.getData(strGen);
						dataGen.setValue(TypeHelper.byte2String(TypeHelper.hexString2byte(dataGen.value())));
						moduleVersion = dataGen;
					}
					String alarm_key = SingletonIUnitCalculator.GetCIFieldAlarmUnit(moduleVersion.value());
					dataAlarmUnit.setSqlValue(alarm_key);
				} catch (Exception Ex) {
					logger.debug("Not a valid alarm frame (CI = 0x71 or 0x70)");
				}
			}

			// the alarm values are only stored for the first meter
			if (!"".equals(dataAlarmByte.value()) && meterKey.equalsIgnoreCase("meter[0].") && currentDate != null) {
				DataString dsAlarmVal1 = new DataString(keyStrAlarm+timeStampStr);
				dsAlarmVal1.setValue(TypeHelper.long2String(currentDate.getTime()));
				result_list.addData(dsAlarmVal1);
				SimpleDateFormat saveDateFormater;
				saveDateFormater = new SimpleDateFormat( "yyyy-MM-dd HH:mm" );
				logger.debug(dsAlarmVal1.key()+":  "+saveDateFormater.format(currentDate)+" ("+dsAlarmVal1.value()+")");

				DataString dsAlarmVal2 = new DataString(keyStrAlarm+semIdStr);
				dsAlarmVal2.setValue("alarm");
				result_list.addData(dsAlarmVal2);
				logger.debug(dsAlarmVal2.key()+":  "+dsAlarmVal2.value());

				DataString dsAlarmVal3 = new DataString(keyStrAlarm+orgValStr);
				dsAlarmVal3.setValue(dataAlarmByte.value());
				result_list.addData(dsAlarmVal3);
				logger.debug(dsAlarmVal3.key()+":  "+dsAlarmVal3.value());

				DataString dsAlarmVal4 = new DataString(keyStrAlarm+orgUnitStr);
				dsAlarmVal4.setValue(dataAlarmUnit.value());
				result_list.addData(dsAlarmVal4);
				logger.debug(dsAlarmVal4.key()+":  "+dsAlarmVal4.value());
			}

			// now import all recognized historyvalues for the current meter
			historyValuesArray = historyValues.toArray();
			String JokerKey;
			DataInt hValue;
			for (i = 0; i < historyValuesArray.length; i++) {
				hValue = (DataInt) historyValuesArray[i];
				// Fallback key is the storage number of the record plus tariff 0.
				JokerKey = TypeHelper.int2String(((DataRecord) TagArray[hValue.getValue()]).storageNo()) + '0';//standard: first arrayvalue with equal storagenumber
				DataInt hTime = (DataInt) historyTimes.get(hValue.key());
				if (hTime == null) {
					hValue.setKey(JokerKey);
					hTime = (DataInt) historyTimes.get(JokerKey);
				}
				if ((hTime == null)&&(importType!=2)){//no submeter time available and no import with current time
					logger.error("No timestamp for data record number: "+ hValue.value());
				} else {
					try {
						DataString dsItem1 = new DataString("");
						if(importType==2)
						{	dsItem1.setValue(TypeHelper.long2String(currentDate
									.getTime()));
						} else {
							//take the timestamp of the sub meter
							DataRecord dr;
							dr=(DataRecord) TimeStampsforSubMeters.getData(hValue.key());
							
							// A missing sub-meter timestamp is only logged; dr.Value() then throws
							// and the catch below drops this history value.
							if(dr==null)
							{
								logger.debug("No valid timestamp in data record number: "+ hValue.value());
							}
							
							Time ti = (MBusTypeFGToString(dr.Value())).getValue();
							dsItem1.setValue(TypeHelper.long2String(ti.getTime()));
						}
						// hValue's int value is the TagArray index saved while scanning the
						// records.
						DataRecord DRTemp = (DataRecord) TagArray[hValue.getValue()];
						DataString dskeyString =
							(DataString)TagList.getData(DRTemp.getObjSemantic_id().value());
						
				    	if ( dskeyString != null ) {
				    		keyStrMV = dskeyString.value()+MeasValNo+"].";
				    	} else {
				    		keyStrMV = keyStr+MeasValNo+"].";
				    	}
				    	dsItem1.setKey(keyStrMV + timeStampStr);
						
						result_list.addData(dsItem1);
						SimpleDateFormat saveDateFormater;
						saveDateFormater = new SimpleDateFormat( "yyyy-MM-dd HH:mm" );
						logger.debug(dsItem1.key()+":  "+saveDateFormater.format(new Date(Long.valueOf(dsItem1.value()).longValue()))+" ("+dsItem1.value()+")");
						
						DataString dsItem2 = new DataString(keyStrMV + semIdStr);
						dsItem2.setValue(DRTemp.semantic_id());
						result_list.addData(dsItem2);
						logger.debug(dsItem2.key()+":  "+dsItem2.value());
						
						DataString dsItem3 = new DataString(keyStrMV + orgValStr);
						dsItem3.setValue(DRTemp.Value());
						result_list.addData(dsItem3);
						logger.debug(dsItem3.key()+":  "+dsItem3.value());
						
						DataString dsItem4 = new DataString(keyStrMV + orgUnitStr);
						String orgUnit = SingletonIUnitCalculator
								.analyseVIF(DRTemp.VIF());
						dsItem4.setValue(orgUnit);
						result_list.addData(dsItem4);
						logger.debug(dsItem4.key()+":  "+dsItem4.value());
						
						DataString dsItem5 = new DataString(keyStrMV + acqTypeStr);
						String acqResult = "H";
						// All functions give acquisition type "H"; function 3 additionally writes
						// the error flag.
						switch (DRTemp.function()) {
						case 0:
							acqResult = "H";
							break;
						case 1:
							acqResult = "H";
							break;
						case 2:
							acqResult = "H";
							break;
						case 3:
							DataString dsItem9 = new DataString(keyStrMV + errflagStr);
							dsItem9.setValue("1");
							result_list.addData(dsItem9);
							logger.debug(dsItem9.key()+":  "+dsItem9.value());
							break;
						default:
							break;
						}
						dsItem5.setValue(acqResult);
						result_list.addData(dsItem5);
						logger.debug(dsItem5.key()+":  "+dsItem5.value());
						
						DataString dsItem6 = new DataString(keyStrMV + normTypeStr);
						dsItem6.setValue(SingletonIUnitCalculator.baseInfo(orgUnit)
								.getObjBase_unit().getValue());
						result_list.addData(dsItem6);
						logger.debug(dsItem6.key()+":  "+dsItem6.value());
						MeasValNo++;
						
					} catch (Exception Ex) {
						logger.debug("Wrong timestamp format in data record number: "+ hValue.value());
					}
				}
			}
		}
		return result_list;
	}

	/**
	 * Generate new DataRecord with related semantic_id, but only if type
	 * references existing and enabled type
	 */
	public String getSemantic(DataRecord DR) {
		DataRecord difParts = analyseDIF(DR.DIF());
		String VIF = DR.VIF();
		
		// An odd-length VIF gets a leading zero so it splits into whole bytes.
		if ( VIF.length()%2 == 1 ) {
			VIF = "0"+VIF;
		}

		int VIFArrayLength = (VIF.length()) / 2;
		int [] VIFBytes = new int[VIFArrayLength];
		try
		{
			for (int i = 0; i < VIFArrayLength; i++) {
				VIFBytes[i] = Integer.parseInt(VIF.substring(i * 2, (i * 2) + 2), 16);
			}
		}
		catch (NumberFormatException e)
		{
    		logger.error("Exeption: "+e.getMessage());
		}
		
		String shortKeyStr ="";
		String longKeyStr = "";
		String helpStr = "";
		// 0xFB and 0xFD are extension-table prefixes: the key is the prefix followed by the next
		// byte with its extension bit (0x80) cleared, e.g. FD 9B becomes "fd1b".
		if (VIFBytes[0] == 0xFB || VIFBytes[0] == 0xFD) { // VIFE
			// A lone prefix byte has no table entry, so the short key stays empty and the lookup
			// is expected to fail.
			if (VIFArrayLength < 2) {
				shortKeyStr ="";
				logger.info("Not a valid VIF:  "+VIF);
			} else {
				shortKeyStr = Integer.toHexString((VIFBytes[0] << 8) + (VIFBytes[1] & 0x7F));
				longKeyStr = VIF;
			}
		} else {
			// Plain VIF: the extension bit is masked off and the result padded to two hex digits,
			// so 0x93 and 0x13 share the key "13".
			shortKeyStr = Integer.toHexString(VIFBytes[0] & 0x7F);
			if (shortKeyStr.length() % 2 == 1) {
				shortKeyStr = "0" + shortKeyStr;
			}

			// VIF 7C is a plain-text unit; the key is "7C" followed by all following bytes
			// unmasked.
			if (shortKeyStr.compareToIgnoreCase("7C") == 0) { // VIF in nächsten VIFE's
				if (VIFArrayLength < 3) {//minimum: one VIF 7c followed by one VIFE
					shortKeyStr ="";
					logger.info("Not a valid Ascii-VIF (7C):  "+VIF);
				} else {
					for (int i = 1; i < VIFArrayLength; i++) {
						helpStr = Integer.toHexString(VIFBytes[i]);
						if (helpStr.length() % 2 == 1) {
							helpStr = "0" + helpStr;
						}
						shortKeyStr += helpStr;
					}
				}
			}
			longKeyStr = VIF;
		}
		
		shortKeyStr=shortKeyStr.toUpperCase(Locale.ENGLISH);
		longKeyStr=longKeyStr.toUpperCase(Locale.ENGLISH);
		
		
		// The table is filled lazily on the first lookup; if init_TagVIFCodes fails completely the
		// table stays empty and is rebuilt on every call.
		if ( TagDefList.isEmpty() ) {
			init_TagVIFCodes();
		}
		String difStr = "";
		difStr += "_";
        difStr += TypeHelper.int2String(difParts.tarif());
        difStr += "_";
        difStr += TypeHelper.int2String(difParts.function());
        
		// The full VIF string (with extension bits) is tried first, then the masked short key, so
		// a concrete VIF definition wins over a range definition.
		longKeyStr += difStr;
		DataMeasTagDef type_def=(DataMeasTagDef)TagDefList.get(longKeyStr);
		
		shortKeyStr += difStr;
		if(type_def==null)
		{
			type_def = (DataMeasTagDef)TagDefList.get(shortKeyStr);
		}
		// As a last try the function digit is replaced by 0, so for example a "13_0_2" record
		// falls back to the "13_0_0" definition. The last character is the function only because
		// it is always a single digit 0..3.
		if (type_def == null && difParts.function() != 0) {
			// replace the last digit (difFunction) by 0 and try this one again
			int len = shortKeyStr.length();
			shortKeyStr = shortKeyStr.substring(0, len - 1);// ohne difFunction
			shortKeyStr = shortKeyStr + "0";

			//Reduce the DIF function, if a default error flag must be stored
			if (difParts.function() == 3) {
				difParts.setFunction(0);
				DR.setNoFunctionDIF();//also reduces the DIF String of the passed datarecord
			}
			type_def = (DataMeasTagDef)TagDefList.get(shortKeyStr);
		}

		String semStr = null;
		String masterDataField = null;
		String mdTargetUnit = null;
		try {
			// A null type_def throws NullPointerException here, which the catch below turns into
			// an empty semantic id.
			semStr = type_def.key();
			masterDataField = type_def.write_master_data();
			mdTargetUnit = type_def.md_target_unit();
			// Only the plain "timestamp" id is accepted; longer ids starting with it are rejected.
			// Function -1 marks the record as a timestamp for createFromHIT.
			if (semStr.startsWith("timestamp")) {
				if (semStr.length() > 9) {
					logger.debug("No support for this semantic_id:  "+semStr);
					return "";
				}
                //store -1 to indicate that it's an timestamp
            	DR.setFunction(-1);
			} else {
				DR.setFunction(difParts.function());//saves the analyzed function of the dif
			}
			DR.setSemantic_id(semStr);
			DR.setStorageNo(difParts.storageNo());
			DR.setTarif(difParts.tarif());
			DR.setUnit(difParts.unit());
			DR.setWrite_master_data(masterDataField);
			DR.setMd_target_unit(mdTargetUnit);

			logger.debug("semantic_id:=  "+semStr);
			logger.debug("masterDataField:= "+masterDataField);
			logger.debug("mdTargetUnit:= "+mdTargetUnit);
			
		} catch (Exception Ex) {
			DR.setSemantic_id("");
			logger.debug("No semantic_id for this key:  "+shortKeyStr);
		}
		return semStr;
	}

	/**
	 * Generate new DataRecords with related semantic_id from MBUSframe for
	 * later analysis
	 */
	public IDataList getSemantic(String MBusFrame) {
		return null;
	}

	/**
	 * get the unitgroup for an meter of a defined semantic_id (energy, volume,
	 * or undef)
	 */
	public String getPocketUnitGroup(String semantic_id) {
		// Returns "2" for volume ids, "1" for energy ids and "0" otherwise, including ids with no
		// '.' or a leading '.'.
		String sReturn = "0";
		int idx = semantic_id.indexOf('.');
		if (idx <= 0) {
			return sReturn;
		}

		sReturn = semantic_id.substring(0, idx);// cut the tag, till the
												// first'.'

		if (sReturn.compareToIgnoreCase("volume") == 0) {
			sReturn = "2";
		} else if (sReturn.compareToIgnoreCase("energy") == 0) {
			sReturn = "1";
		} else {
			sReturn = "0";
		}
		return sReturn;
	}

	/**
	 * Generate the DIF (DIF and DIFE, DIFE is realized as scrolling bit mask
	 * for each storage no. For example: DIF 42 could be transformed to
	 * 42,C2,C2,C2
	 */
	public Object[] getDueDateDIF(String VIF, String DIF, long StorageNo) {
		if (VIF == null) {
			VIF = "";
		}
		if (DIF == null) {
			DIF = "";
		}
		// Storage numbers above 2^41-1 (1 + 10 DIFEs x 4 bits) or not positive become 0.
		if (StorageNo <= 0 || StorageNo > 2199023255551L) {
			StorageNo = 0;
		}

		DataString dsVIFValue = new DataString("VIFValue");
		dsVIFValue.setValue(VIF);
		DataString dsDIFValue = new DataString("DIFValue");
		dsDIFValue.setValue("");
		DataString dsVIFDate = new DataString("VIFDate");
		dsVIFDate.setValue("6C");
		DataString dsDIFDate = new DataString("DIFDate");
		dsDIFDate.setValue("");
		Object[] ReturnArray = { dsVIFValue, dsDIFValue, dsVIFDate, dsDIFDate };
		if (VIF.length() >= 1 && DIF.length() >= 1) {
			String DateDIF = "02";
			DIF = DIF.trim();
			DIF = DIF.toUpperCase(Locale.ENGLISH);

			// check length for odd numbers 3->03
			if ((DIF.length() % 2) == 1) {
				DIF = "0" + DIF;
			}

			int DIFArrayLength = (DIF.length()) / 2;
			int [] DIBBytes = new int[11];
			int [] DateBytes = new int[11];
			int i, DIBLength = 0, DateLength = 0;
			try {

				for (i = 0; i < 11; i++) {
					DateBytes[i] = 0;
					if (DIFArrayLength > i) {
						DIBBytes[i] = Integer.parseInt(DIF.substring(i * 2,(i * 2)+ 2), 16);
					} else {
						DIBBytes[i] = 0;//create default dif bytes, if they are not existing at DIF String
					}
				}
				DateBytes[0]=Integer.parseInt(DateDIF.substring(0,2),16);
			} catch (NumberFormatException e) {
				logger.error("Exception: "+e.getMessage());
				return ReturnArray;
			}

			// Bit 0 of the storage number goes into bit 6 of the DIF; the remaining bits fill the
			// low nibble of DIFE 1..10, four at a time. Example: storage 3 gives DIF 0x42 |
			// extension, DIFE 0x01.
			long DUMMY = (StorageNo) & 0x01;// lowest storage bit belongs to the DIF
			if (DUMMY != 0) {
				DUMMY <<= 6;
				DIBBytes[0] += DUMMY;
				DateBytes[0] += DUMMY;
			}

			StorageNo >>= 1;
			
			for ( i = 1; i < 11; i++) {// 4 storage bits per DIFE
				DUMMY = (StorageNo) & 0x0F;

				if (DUMMY != 0) {
					DIBBytes[i] += DUMMY;
					DateBytes[i] += DUMMY;
				}
				StorageNo >>= 4;
			}
			// shift storage bits to set the scrolling bit
			boolean bSETBITDIB = false;
			boolean bSETBITDate = false;
			DIBLength = 2;
			DateLength = 2;
			
			// Walking from the last byte down, once a non-zero DIFE is found every earlier byte
			// gets the extension bit 0x80 and the output grows by one byte. Example: DIF 02,
			// storage 3 gives "C201" for the value and "C201" for the date.
			for (i = 10; i > 0; i--) {
				DUMMY = (long) 0x80;
				if (DIBBytes[i] > 0 || bSETBITDIB) {
					bSETBITDIB = true;
					if ((DIBBytes[i - 1] & DUMMY) == 0) {
						DIBBytes[i - 1] += DUMMY;
					}
					DIBLength += 2;
				}
				if (DateBytes[i] > 0 || bSETBITDate) {
					bSETBITDate = true;
					if ((DateBytes[i - 1] & DUMMY) == 0) {
						DateBytes[i - 1] += DUMMY;
					}
					DateLength += 2;
				}
			}

			// transform DIBytes in Hex
			i = 0;
			String helpStr;
			String ResultStr = "";
			while (DIBLength > 0) {
				helpStr = Integer.toHexString(DIBBytes[i++]);
				if (helpStr.length() < 2) {
					helpStr = "0" + helpStr;
				}
				ResultStr += helpStr;
				DIBLength -= 2;
			}
			ResultStr = ResultStr.toUpperCase(Locale.ENGLISH);
			dsDIFValue.setValue(ResultStr);

			i = 0;
			ResultStr = "";
			while (DateLength > 0) {
				helpStr = Integer.toHexString(DateBytes[i++]);
				if (helpStr.length() < 2) {
					helpStr = "0" + helpStr;
				}
				ResultStr += helpStr;
				DateLength -= 2;
			}
			ResultStr = ResultStr.toUpperCase(Locale.ENGLISH);
			dsDIFDate.setValue(ResultStr);
		} else {
			logger.debug("getDueDateDIF; DIF or VIF not valid!");
		}
		return ReturnArray;
	}

	/**
	 * Possible substronge of getDueDateDIF: delivers only Unit information
	 */
	public String getSubPulseInfo(String DIF) {
		// Result is "sub.pulse." followed by the sub-unit number decoded from the DIF, e.g.
		// "sub.pulse.1".
		String ResultStr = "sub.pulse.";

		int UnitNumber = 0;
		DataRecord dr = analyseDIF(DIF);

		UnitNumber = dr.getObjUnit().getValue();
		ResultStr += TypeHelper.int2String(UnitNumber);

		return ResultStr;
	}

	/**
	 * Returns null when the semantic id is not in the semantic tag database; the virtual database
	 * is not consulted.
	 */
	public DataBoolean isAbsolute(String semantic_id) {
		DataMeasTagDef def = (DataMeasTagDef) sem_database.getData(semantic_id);
		if (def == null) {
			return null;
		}
		DataBoolean bAbsolute = new DataBoolean("");
		bAbsolute.setValue(def.is_absolute());
		return bAbsolute;
	}

	/**
	 * Get settings for SemanticTag
	 * 
	 * @param semantic_id
	 *            semantic or category
	 * @return accessor of settings if exists or null
	 */
	public DataMeasTagDef getMeasTagSettings(String semantic_id) {
		DataMeasTagDef def = (DataMeasTagDef)sem_database.getData(semantic_id);
		if ( def == null ) {
			// Virtual types are looked up by the part before the first '.', or by the whole id if
			// it has none.
			String v_sema = semantic_id.indexOf(".")>=0?semantic_id.substring(0,semantic_id.indexOf(".")):semantic_id;
			def = (DataMeasTagDef)vir_sem_database.getData(v_sema);
		}
	    return def;
	}

	/**
	 * Set settings for SemanticTag
	 * 
	 * @param semantic_id
	 *            semantic or category
	 * @param settings
	 *            accessor to settings
	 * @return true if successful stored
	 */
	public boolean setMeasTagSettings(String semantic_id, DataMeasTagDef settings) {
		// The settings object is rekeyed to semantic_id before storing, so it replaces any entry
		// under that id. Only memory changes until storeMeasTagSettings is called.
		settings.setKey(semantic_id);
		sem_database.addData(settings);
		return true;
	}

	/*
	 * Store all set tag settings to config
	 */
	public boolean storeMeasTagSettings() {
		return BasicConfigManager.saveSemanticTagTypes(sem_database);
	}
	
	public Set getSemantics()
	{
		return SemIDList;
	}
	
	public DataManualMeterConfig getManualMeter()
	{
		return manualMeterTypes;
	}
	
	/**
	 * Get list of supported manual meters and virtual meters
	 * 
	 * @return list of supported meters
	 */
	public DataStringDiscrete getManualMeterDiscrete()
	{
		if ( manualMeterDiscrete == null )
		{
		    manualMeterDiscrete = new DataStringDiscrete("manual_meter_types");
		    //Get all manual meter types
		    manualMeterTypes = BasicConfigManager.loadManualMeterTypes();
		    
			// add all discrete_value to descrete set created from given datarecords
			DataDiscreteSet disc_set = new DataDiscreteSet("manual_meter_types");
			disc_set.setModel_key("manual_meter_types");
			
			Object [] meters = manualMeterTypes.manual_meter_def().toArray();
		
			// The undef and virtual_meter entries always come first, followed by one entry per
			// manual meter definition.
			disc_set.discrete().addData(DataString.create("discrete.device_key.undef", ""));
			disc_set.discrete().addData(DataString.create("discrete.device_key.virtual_meter", "virtual_meter"));
			for ( int i=0; i<meters.length; i++) {
				if ( meters[i] instanceof DataManualMeterDef ) {
				    disc_set.discrete().addData(DataString.create("manual_meter."+
				    		((DataManualMeterDef)meters[i]).key(),
				    		"manual_meter."+((DataManualMeterDef)meters[i]).key()));
				}
			}
			disc_set.setDef_value("");

			SingletonIDiscreteMngr.addAdditionalDiscreteSet(disc_set);
		}
		return manualMeterDiscrete;
	}
	
	
	//intern part
	/**
	 * Precalculates all known MBUS-VIF-Codes
	 */
	private void init_TagVIFCodes() {
		String dif_par;
		try {
			Object [] obj = sem_database.toArray();
			for ( int i=0; i<obj.length; i++) {
			    DataMeasTagDef type_def = (DataMeasTagDef)obj[i];
			    dif_par = "";
			    dif_par += "_";
			    // A negative tariff in the definition is stored as tariff 0.
			    if ( type_def.dif_tarif() < 0 ) { 
			        dif_par += "0";
			    } else {
			        dif_par += TypeHelper.int2String(type_def.dif_tarif());
			    }
			    dif_par += "_";
			    dif_par += TypeHelper.int2String(type_def.dif_function());
					
			    // Range entries are only created when vif_max is positive; vif_min is not checked
			    // against vif_max.
			    if (type_def.vif_max() > 0) {
			        for (int k=type_def.vif_min();k<=type_def.vif_max();k++){
			        	int fb_vif =(k + 0xFB00);
			        	String vifHex=Integer.toHexString(k);
			        	if((vifHex.length()%2)==1) vifHex="0"+vifHex;//Einfügen einer führenden 0, wenn notwendig
			        	vifHex=vifHex.toUpperCase(Locale.ENGLISH);

			        	//Schlüssel mit dieser VIF
			        	TagDefList.put(vifHex+dif_par,type_def);
			        	
			        	//Schlüssel mit dieser VIF nach FB (erste VIFE)
			        	vifHex=Integer.toHexString(fb_vif);
			        	if((vifHex.length()%2)==1) vifHex="0"+vifHex;//Einfügen einer führenden 0, wenn notwendig
			        	vifHex=vifHex.toUpperCase(Locale.ENGLISH);
			        	TagDefList.put(vifHex+dif_par,type_def);
			        }
		        }
				Object [] concreteVIF = type_def.vif_concrete().toArray();
				for ( int j=0; j<concreteVIF.length; j++) 
				{
					TagDefList.put(((DataString)concreteVIF[j]).getValue()+dif_par,type_def);
				}
				Object [] concreteDR = type_def.dr_concrete().toArray();
				for ( int j=0; j<concreteDR.length; j++)//complete data record keys are used without DIF parameters
				{
				    TagDefList.put(((DataString)concreteDR[j]).getValue(),type_def);
				}
			}
		} catch ( Throwable tr ) {
    		logger.error("Exeption: "+tr.getMessage());
		}
	}
	
	/**
	 * Splits a hex DIF/DIFE string into function, storage number, tariff and sub-unit, returned in
	 * a scratch DataRecord. An odd length gets a leading zero. On unparsable hex the bytes stay 0
	 * and are still evaluated; an empty string makes DIFBytes[0] throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private DataRecord analyseDIF(String DIF)
	{
		int Dummy,StorageNo;
		DataRecord difparts = new DataRecord("onlyDIF");
		// check length for odd numbers 3->03
		if ((DIF.length() % 2) == 1) {
			DIF = "0" + DIF;
		}

		int DIFArrayLength = (DIF.length()) / 2;
		int [] DIFBytes = new int[DIFArrayLength];

		try {
			for (int i = 0; i < DIFArrayLength; i++) {
				DIFBytes[i] = Integer.parseInt(DIF.substring(i * 2,(i * 2)+ 2), 16);
			}
		} catch (NumberFormatException e) {
			logger.error("Exception: "+e.getMessage());
		}

		// Function field is bits 4-5 of the first DIF byte, giving 0..3.
		Dummy = DIFBytes[0] & 0x30;
		difparts.setFunction(Dummy >> 4);

		// Storage number: bit 6 of the DIF is the lowest bit, and each DIFE adds four higher bits
		// from its low nibble. The loop walks from the last DIFE backwards so the first DIFE ends
		// up just above the DIF bit. Example: DIF 0x42 plus DIFE 0x01 gives (1<<1)+1 = 3.
		StorageNo = 0;
		for (int k = DIFArrayLength; k > 0; k--) {
			if (k == 1) {
				StorageNo <<= 1;
				Dummy = DIFBytes[k - 1] & 0x40;
				Dummy >>= 6;
				StorageNo += Dummy;
			} else {
				StorageNo <<= 4;
				Dummy = DIFBytes[k - 1] & 0x0F;
				StorageNo += Dummy;
			}
		}

		difparts.setStorageNo(StorageNo);

		// Tariff is two bits (4-5) per DIFE, the first DIFE being least significant; a bare DIF
		// always yields tariff 0.
		int Tarif = 0;
		for (int k = DIFArrayLength; k > 1; k--) {
			Tarif <<= 2;
			Dummy = DIFBytes[k - 1] & 0x30;
			Dummy >>= 4;
			Tarif += Dummy;
		}

		difparts.setTarif(Tarif);

		// Sub-unit (device) is one bit (6) per DIFE, first DIFE least significant; this value
		// later selects the meter[n] group.
		int Device = 0;
		for (int k = DIFArrayLength; k > 1; k--) {
			Device <<= 1;
			Dummy = DIFBytes[k - 1] & 0x40;
			Dummy >>= 6;
			Device += Dummy;
		}

		difparts.setUnit(Device);
		
		return difparts;
	}
	
	/**
	 * Decodes an M-Bus type F (date+time, 8 hex chars) or type G (date only, 4 hex chars) value.
	 * Any other length is still parsed as a date, so a longer hex string yields whatever its low
	 * 16 bits give, and a non-hex string throws NumberFormatException to the caller.
	 */
	private DataTime MBusTypeFGToString(String MBusTime){
		short wTIME, wDATE, wDAY,wMONTH,wYEAR,wMINUTE=0,wHOUR=0;
		if (MBusTime.length()==8) {
			// read time
			wTIME = (short) Integer.parseInt(MBusTime.substring(4, 8), 16);
			// Minute is the low six bits, hour bits 8-12 of the time word; other bits (flags) are
			// dropped.
			wMINUTE = (short) (wTIME & 0x003F);
			wHOUR = (short) ((wTIME & 0x1F00) >> 8);
			//read date
			wDATE = (short) Integer.parseInt(MBusTime.substring(0, 4), 16);
		} else {
		    if (MBusTime.length()==4){
				wDATE = (short) Integer.parseInt(MBusTime, 16);
		    }else {//value is not a good timestamp - read it as date
				wDATE = (short) Integer.parseInt(MBusTime, 16);
		    }
		}

		// calculate Day and month
		wDAY = (short) (wDATE & 0x001F);
		wMONTH = (short) ((wDATE & 0x0F00) >> 8);

		// Year is split over two fields: bits 5-7 give the low three bits and bits 12-15 the high
		// four, shifted down by 9 so they land at bit 3. Example: date word 0x1E21 gives day 1,
		// month 14? no, month is bits 8-11 = 0xE, so invalid months are passed on unchanged; year
		// = (1) + (0x1000>>9 = 8) = 9, so 2009.
		wYEAR = (short) (((wDATE & 0x00E0) >> 5) + ((wDATE & 0xF000) >> 9));
		// Years are taken as offsets from 2000, so the decoded range is 2000 to 2127.
		wYEAR += 2000;
		
		DataTime texst = new DataTime("");
		
		texst = DateTimeHelper.createDataTime(wYEAR, wMONTH, wDAY, wHOUR, wMINUTE);

		return texst;
	}

}//end class
