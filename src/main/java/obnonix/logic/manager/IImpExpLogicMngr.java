package obnonix.logic.manager;

import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataTableLayout;

/**
 * Interface IImpExpLogicMngr
 * 
 * This logic manager handles call of the business logic relevant for import and export.
 */
public interface IImpExpLogicMngr {
  /**
   * Imports the given data package.
   * 
   * @param pkg_data
   *          package data
   * @param fileData
   *          file data
   * @return result of import
   */
  public abstract DataLogicResult importMeterPackage(IDataList pkg_data, String fileData);

  /**
   * Each list argument belongs to one import run.
   */
  public boolean cleanoutImportContext(IDataList diData, IDataList importedMesVal, IDataList info, DataMetaInfoMeter meter,
          IDataList results, IDataList importedTags);

  /**
   * Fills retVal with table rows for the selection and returns whether this succeeded.
   */
  public boolean fillDataTable(DataMeasTagSelection selection, IDataList retVal, IDataList tableHeaderLayout,
          DataTableLayout tableLayoutDef);

  /**
   * Sets the alarm monitor state for the meta over the period from time_from to time_to.
   */
  public boolean setAlarmMonitorState(IDataMetaInfo meta, String readout, DataTime time_from, DataTime time_to,
          DataBoolean ec_state, DataString comment);

  /**
   * Completes imported MeasTags against the given MetaInfo.
   * 
   * @param meta
   *          The MetaInfo object that MeasTags should be checked against.
   * @param measTags
   *          List of imported MeasTags.
   */
  public boolean completeImportedMeatinfo(IDataMetaInfo meta, IDataList measTags);
}
