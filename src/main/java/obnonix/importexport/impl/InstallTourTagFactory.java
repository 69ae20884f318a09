package obnonix.importexport.impl;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataFileColumnProperty;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.SplitItemName;
import obnonix.importexport.IInPackageList;
import obnonix.importexport.IOutPort;
import obnonix.importexport.ImExDataTupel;
import obnonix.importexport.OutPort;
import obnonix.message.DataMessage;
import obnonix.unit.SingletonITagFactory;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * This Class imports data of a MeterInstallTour; 
 * special tag_factory for mounted sensical metering device
 * this class can import one or more meter
 * 
 * main meter is saved in meter[0]
 * all submeter are save in: meter[1] or higher.
 *
 */
public class InstallTourTagFactory extends BaseTask
{
    static Logger logger = LoggerMngr.getLogger(InstallTourTagFactory.class);

    private int meterCount = 0;
    private ImExDataTupel meterNumber;
    private OutPort outPortCommon = new OutPort();
    private OutPort[] outPortMeter = new OutPort[10];
    private int rowCount = 0;
    private ImExDataTupel mainMeterDeviceKey;
    
    /**
     * A task is started either via stack or via import.
     * Meter values are save in a OutPort stack, If this stack has values,
     * export works in an internel loop.
     * @param in
     * @param out
     * @param direction
     * @return returncode
     */
    @Override
   public int exec(IInPackageList in,IOutPort out,int direction)  {
        // Direction FORWARD loads a new import; any other direction drains the meter stack filled by an
        // earlier import.
        if (direction == FORWARD) {
            if (in.size() == 0)
                return NEED_MORE;
            initInput(in);
            in.clear();
        } else {
            // Once every meter has been emitted, all buffers are emptied and the slots are nulled,
            // so the next import starts with a fresh meter array.
            if (meterCount < 1 ) {
                outPortCommon.clear();
                for ( int i=0; i<outPortMeter.length; i++) {
                    if (outPortMeter[i] != null) { 
                        outPortMeter[i].clear();
                        outPortMeter[i] = null;
                    }
                }
                return NEED_MORE;
            }
            if (logger.isDebugEnabled()) logger.debug("Reading meter from stack");
        }
       
        return (fillOutPort(out));

    } // exec

    
    /**
     * filling all values from import stack to out port stack
     * @param in
     * @return result code
     */
    public int initInput( IInPackageList in){
        ImExDataTupel dt = null;
        
        DataNodeSetKey tagFactoryData = new DataNodeSetKey("tagFactoryData");
        
        for (int i = 0; i < in.size(); i++) {
            if (in.get(i) instanceof ImExDataTupel) {
                dt = (ImExDataTupel) in.get(i);
                // for ( meter[ ... ] or add_on_meter  or other
                String objName = SplitItemName.getIndexedObjectName(dt.getProperty().object_name())[0];   
                if (objName.startsWith("tag_factory")) {
                   // Empty values are dropped, so tag factory input only holds fields that carry
                   // data.
                   if (dt.getValue().value().length() > 0) {
                      DataString tagData = new DataString(dt.getProperty().column_name());
                      tagData.setValue(dt.getValue().value());
                      tagFactoryData.addData(tagData);
                   }
                } else if (objName.startsWith("meter")) { 
                    // object_name = meter[x].object_attribute 
                    if (dt.getValue().value().length() > 0) {
                        // An unindexed meter field is logged and then stored under meter[0].
                        int iMeter = 0;
                        if (SplitItemName.hasIndex(dt.getProperty().object_name())) {
                            int[] iIndex = SplitItemName.getIndex(dt.getProperty().object_name());
                            // The last index of the object name selects the slot; e.g.
                            // "meter[2].meter_number" goes to outPortMeter[2]. Slots run from 0 to
                            // 9, the length of outPortMeter.
                            iMeter = iIndex[iIndex.length - 1];
                        } else {
                            logger.error("meter is not indexed (object_name: "+dt.getProperty().object_name()+")");
                        }
                        // meterCount is raised to the highest index seen plus one, so fillOutPort
                        // reaches every filled slot.
                        if (outPortMeter[iMeter] == null) {
                            if (meterCount <= iMeter) meterCount = iMeter + 1;
                            outPortMeter[iMeter] = new OutPort();
                            
                        }

                        outPortMeter[iMeter].put(dt);
                        // When several meter tupels end with meter_number, the last one read is
                        // kept and later serves as the base for submeter numbers and rec_ids.
                        if (dt.getProperty().object_name().endsWith("meter_number")){
                        	meterNumber = dt;
                        }
                        // device key of the main meter decides the device key of the submeters
                        if (dt.getProperty().object_name().endsWith("device_key")){
                        	mainMeterDeviceKey = dt;
                        }
                       
                    }
                }  else {
                    outPortCommon.put(dt);
                }
                    
            }
        }
        // Without any tag factory field, the meters stay exactly as imported and no submeters are
        // derived.
        if (tagFactoryData.size() > 0) {
            return (buildMeterDataTupel(tagFactoryData));
        } else {
           return 2;
        }
        
    } // initInput
    
    
    /**
     * this method builds data with ITagFactory - functions.
     * The result will save in outPortMeter structure
     * @param tagFactoryData
     * @return result Code
     */
    public int buildMeterDataTupel (DataNodeSetKey tagFactoryData) {
        ImExDataTupel dt = null;
        if (tagFactoryData.size() > 0) {
            if (logger.isDebugEnabled()) logger.debug("***************** TAG FACTORY INPUT ***********************");
            Object[] obj = tagFactoryData.toArray();
            for ( int i=0; i<obj.length; i++) {
               DataString item = (DataString) obj[i];
               if (logger.isDebugEnabled()) logger.debug(item.key() +": "+ item.value());
            }
            
            IDataList tagObjects = null;
            try {
                // A failure in the tag factory is reported as an error message that names the main
                // meter number, and the import goes on with the meters already read.
                tagObjects = SingletonITagFactory.createFromHIT(tagFactoryData);
            } catch (Throwable tr) {
                Vector <String> vec = new Vector<String> ();
                vec.add(0,  (this.meterNumber != null ? "(" + this.meterNumber.getValue().value() + ") " : "")  +tr.getMessage()); 
                DataMessage msg = new DataMessage(
                    DataMessage.ERROR, 
                    SingletonIDataLanguage.getDynamic("importexport", "tag_factory_error","label",vec));
                send(msg);
            }

            if (tagObjects != null  && tagObjects.size() > 0) {
                Object[] tagObj = tagObjects.toArray();
                for (int i = 0; i < tagObj.length; i++) {
                  if (tagObj[i] instanceof DataString) {
                      DataString item = (DataString) tagObj[i];
                      
                      if (SplitItemName.isValidName(item.key())){
                          try {
                              DataFileColumnProperty colProp = new DataFileColumnProperty("col");
                              colProp.setObject_name(item.key());
                              DataLong rowIndicator = new DataLong("row_indicator");
                              // Every generated tupel gets the next row number; the counter is
                              // kept across imports for the life of this task.
                              rowIndicator.setValue(++rowCount); 
                              dt = new ImExDataTupel(rowIndicator, item, colProp);
                              int[] iIndex = SplitItemName.getIndex(item.key());
                              int iMeter = iIndex[iIndex.length - 1];

                              // A slot that is still empty here belongs to a meter created only by
                              // the tag factory, which is treated as a submeter of the main meter.
                              if (outPortMeter[iMeter] == null) {
                                  //only for submeter...
                                  if (logger.isDebugEnabled()) logger
                                          .debug("New submeter detected for meter:" + this.meterNumber.getValue().value());
                                  outPortMeter[iMeter] = new OutPort();
                                  if (meterCount == 0 && this.meterNumber != null) {
                                      // add parent_meter = meter number of main meter to meter[0]
                                      String objectName = "meter[0].parent_meter";
                                      String newMeterNumber= this.meterNumber.getValue().value();
                                      outPortMeter[iMeter].put(BuildDataTupel(objectName, newMeterNumber, this.meterNumber.getRec_id()));
                                  }
                                  // meterCount is raised to the highest index plus one, so
                                  // fillOutPort walks down from this slot; e.g. index 3 gives
                                  // meterCount 4.
                                  if (meterCount <= iMeter){
                                      meterCount = iMeter + 1;
                                  }
                                  
                                  // new meterno = mainmeterno + "_" + [lfd]
                                  if ( this.meterNumber != null) {
                                      String objectName = "meter[" + iMeter + "].meter_number";
                                      // The submeter number is the main meter number with "_" and
                                      // the slot index appended, e.g. "4711" in slot 2 gives
                                      // "4711_2".
                                      String newMeterNumber=this.meterNumber.getValue().value() +"_"+(iMeter);
                                      // use the rec_id of the main meter number
                                      outPortMeter[iMeter].put(BuildDataTupel(objectName, newMeterNumber, this.meterNumber.getRec_id()));

                                      // add parent_meter = meter number of main meter to the submeter
                                      objectName = "meter[" + iMeter + "].parent_meter";
                                      newMeterNumber= this.meterNumber.getValue().value();
                                      outPortMeter[iMeter].put(
                                              BuildDataTupel(objectName, newMeterNumber,this.meterNumber.getRec_id()));
                                      
                                      // add device_key of an add-on meter to the submeter
                                      objectName = "meter[" + iMeter + "].device_key";
                                      String meterdevkey=null;
                                      // The add-on device key depends on the main meter's device
                                      // key, compared without regard to case.
                                      if (this.mainMeterDeviceKey != null && this.mainMeterDeviceKey.getValue().value().equalsIgnoreCase("sensyCal")){
                                      	meterdevkey = "sensyCal_add_on_meter";
                                      } else {
                                      	meterdevkey = "add_on_meter";
                                      	}
                                      outPortMeter[iMeter].put(BuildDataTupel(objectName, meterdevkey, this.meterNumber.getRec_id()));
                                  } else {
                                      Vector <String> vec = new Vector<String> ();
                                      vec.add(0,   "Submeter creation error");
                                      DataMessage msg = new DataMessage(
                                          DataMessage.INFO, 
                                          SingletonIDataLanguage.getDynamic("importexport", "tag_factory_error","label",vec));
                                      send(msg);
                                  }
                                  
                              }
                              // The generated value goes into the slot after the derived number,
                              // parent and device key tupels.
                              outPortMeter[iMeter].put(dt);
                          } catch (Throwable tr) {
                              logger.error("Object processing error "+item.key()+" :"+tr.getMessage());
                          }
                      } else {
                          logger.error("Invalid Object name from tagFactory: "+item.key());
                      }
                  } else {
                      logger.error("Invalid output from SingletonITagFactory.createFromHIT(tagFactoryData): "+tagObj[i]);
                  }
                }
            }

            // The collected input is cleared once it has been used.
            tagFactoryData.resetData();
            return 2;
        }
        return 2;
    }
    
    /**
     * all outputs values from outportStack saved in buildMeterTupel will 
     * written to outport stack.
     * @param out
     * @return result code
     */
    public int fillOutPort( IOutPort out) {
        // The common (non-meter) tupels are written on every call, so each meter batch carries the
        // same shared row data.
        for (int i = 0; i < outPortCommon.size(); i++) {
            out.put( outPortCommon.get(i));
        }
        
        if (meterCount > 0) {
            // Counts down past empty slots so that the highest filled meter index is emitted
            // first; each later call then yields the next lower meter.
            while ( meterCount > 0 && outPortMeter[meterCount-1] == null ) {
                meterCount--;
            }
            if (meterCount == 0)
                return OK;
            // Only the tupels of a single meter go out per call, so one meter leaves per exec on
            // the stack direction until meterCount drops below one.
            for (int i = 0; i < outPortMeter[meterCount-1].size(); i++)
                out.put( outPortMeter[meterCount-1].get(i));
            // After this call meterCount points at the next lower filled slot, so the next exec
            // continues with that meter and submeters come out before meter[0]; with none left it
            // is 0 and the next exec ends the stack.
            meterCount--;
            while (meterCount > 0 && outPortMeter[meterCount-1] == null)
                meterCount--;
            return OK;
        }
        else  {
            if (logger.isDebugEnabled()) logger.debug("No meter data processed");
            return OK;
        }

    } // fillOutPort 
    
    /**
     * build an import Data Tupel
     * @param objectName in the extra column
     * @param value in the basic column
     * @param recID ogj_key (rec_id)
     * @return the ImExDataTupel
     */
    public ImExDataTupel BuildDataTupel(String objectName,String value, IData recID){
        // The value column is keyed "value", and the rec_id given is the row key, so derived rows
        // share the row of the main meter number.
        DataString valueData = new DataString("value"); 
        valueData.setValue(value);
        DataFileColumnProperty cProp = new DataFileColumnProperty("col");
        cProp.setObject_name(objectName);
        return new ImExDataTupel(recID, valueData, cProp);
    }    
}
