/*
 * Declares the operations a wizard front end uses: loading tour info, transaction control, and
 * generating, creating, updating and deleting meta info. It also covers assigning, unassigning and
 * reordering meta info between a source and a target tag selection, storing, creating, retiming
 * and deleting measurement values, and loading and saving per-user configuration. Most operations
 * report through a DataLogicResult, while startTransaction, commitTransaction and
 * rollbackTransaction are declared separately from them.
 */
package obnonix.logic.manager;

import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataMeterPoint;
import obnonix.data.extend.DataWap;

public interface IWizardLogicMngr {

  public DataWap loadTourinfoForSappel();

  /**
   * Declared void, so these three methods report neither success nor failure.
   */
  public void startTransaction();

  public void commitTransaction();

  public void rollbackTransaction();

  public IDataMetaInfo generateMetaInfo(String source_node);

  public DataLogicResult createMetaInfo(IDataMetaInfo meta);

  public DataLogicResult updateMetaInfo(IDataMetaInfo meta);

  /**
   * Of the assign, unassign and sort methods, most take a key string for the source and for the
   * target; the alarm-monitor and MBus assign variants do not.
   */
  public DataLogicResult assignMetaInfo(DataMeasTagSelection source, String sourceKey, DataMeasTagSelection target,
          String targetKey);

  public DataLogicResult assignAlarmMonitorMetaInfo(DataMeasTagSelection source, DataMeasTagSelection target);

  public DataLogicResult assignMBusMetaInfo(DataMeasTagSelection source, DataMeasTagSelection target, DataNodeList mBusNodes);

  public DataLogicResult assignPositionedMetaInfo(DataMeasTagSelection source, String sourceKey, DataMeasTagSelection target,
          String targetKey, DataNodeList positionNodes);

  public DataLogicResult unassignMetaInfo(DataMeasTagSelection source, String sourceKey, DataMeasTagSelection target,
          String targetKey);

  public DataLogicResult unassignAndRePositionMetaInfo(DataMeasTagSelection source, String sourceKey, DataMeasTagSelection target,
          String targetKey);

  public DataLogicResult sortMetaInfoUp(DataMeasTagSelection source, String sourceKey, DataMeasTagSelection target, String targetKey);

  public DataLogicResult sortMetaInfoDown(DataMeasTagSelection source, String sourceKey, DataMeasTagSelection target,
          String targetKey);

  /**
   * Takes the positions as one string, unlike deleteMetaInfo, which takes a single meta info
   * object.
   */
  public DataLogicResult deleteMetaInfos(DataMeasTagSelection nodeList, String positions);

  public DataLogicResult deleteMetaInfo(IDataMetaInfo meta);

  public DataLogicResult deleteMeasVal(DataMeasVal measVal);

  public DataLogicResult deleteMeasVals(IDataList measVals);

  public DataLogicResult saveMeterAndLocation(DataMetaInfoMeter meta, IDataMetaInfo location);

  public DataLogicResult saveMeterAndMeastags(DataMetaInfoMeter meta, IDataList meastags);

  public DataLogicResult storeMeasVal(DataMeasVal val, DataMeterPoint meterPoint, IDataList meterPointList);

  /**
   * Differs from storeMeasVal only by the extra manMeterDef wrapper argument.
   */
  public DataLogicResult createMeasVal(DataMeasVal val, DataMeterPoint meterPoint, IDataList meterPointList, DataWrapper manMeterDef);

  public DataLogicResult updateMeasValTimes(IDataList measVals, DataTime newTime);

  public boolean relationHasAdditionalInformation(String relation);

  /**
   * Takes a group argument that saveUserConfig does not take.
   */
  public IData loadUserConfig(String identifier, String key, String group);

  public void saveUserConfig(String identifier, String key, IData additionalInfo);

}
