/*
 * The export side; DataExchangeMngrImpl always passes a non-null tag selection to setupProcess
 * before starting.
 */
package obnonix.importexport;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.extend.DataMeasTagSelection;

public interface IOutgoingDataExchangeProcess {

  public void setupProcess(
      DataMeasTagSelection selection,
      IData user_config,
      IDataList export_config);
  public void extendedRun();
}
