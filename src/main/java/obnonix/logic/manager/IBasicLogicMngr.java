/*
 * Declares the basic logic operations: transactional sync of comments and flags, create, update
 * and delete of meta info, and lookups of meter type definitions.
 */
package obnonix.logic.manager;

import obnonix.data.IDataMetaInfo;
import obnonix.data.extend.DataCommentList;
import obnonix.data.extend.DataFlagList;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataMeterType;

public interface IBasicLogicMngr {
  public DataLogicResult syncComments(DataCommentList comments, long target_id);

  public DataLogicResult syncFlags(DataFlagList flags, long target_id);

  public DataLogicResult createMetaInfo(IDataMetaInfo meta);

  public DataLogicResult updateMetaInfo(IDataMetaInfo meta);

  public DataLogicResult deleteMetaData(IDataMetaInfo data);

  /**
   * In the implementation shown, returns the resolved key and also writes the matched definition's
   * fields into the argument.
   */
  public String GetMeterType(DataMeterType meterDefines);

  public DataMeterType SetMeterType(String meterType);

  public String getAlarmUnit(String device_key);

  public DataMeterType getMeterDefinition(String device_key);

}
