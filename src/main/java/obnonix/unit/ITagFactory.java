/*
 * Contract for a plugin that creates measurement tag objects and answers queries keyed by semantic
 * ID strings. SingletonITagFactory forwards each of its static calls to the implementation that
 * PluginMngr supplies. The overloads differ in what they return: create() yields one DataMeasTag
 * while create(IDataList) yields a list, and getSemantic maps a DataRecord to one String but a
 * String to an IDataList.
 */
package obnonix.unit;

import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataManualMeterConfig;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasTagDef;
import obnonix.data.extend.DataRecord;

import java.util.Set;

public interface ITagFactory
{
   public DataMeasTag create();
   
   public IDataList create(IDataList meas_vals);
   
   public IDataList createFromHIT(IDataList data_records);
   
   public String getSemantic(DataRecord DR);
   
   public IDataList getSemantic(String MBusFrame);
   
   public String getPocketUnitGroup(String semantic_id);
   
   public Object[] getDueDateDIF(String VIF, String DIF, long StorageNo);
   
   public String getSubPulseInfo(String DIF);
   
   public DataBoolean isAbsolute(String semantic_id);
   
   public DataMeasTagDef getMeasTagSettings(String semantic_id);
   
   public boolean setMeasTagSettings(String semantic_id, DataMeasTagDef settings);
   
   public boolean storeMeasTagSettings();
   
   public Set getSemantics();
   
   public DataManualMeterConfig getManualMeter();
   
   public DataStringDiscrete getManualMeterDiscrete();
}
