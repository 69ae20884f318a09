/*
 * The import side of an exchange; DataExchangeMngrImpl calls setupProcess before starting the
 * thread.
 */
package obnonix.importexport;

import obnonix.data.IData;
import obnonix.data.IDataList;

public interface IIncomingDataExchangeProcess {

  public void setupProcess(
      IData source,
      IData user_config,
      IDataList import_config);
  public void extendedRun();

  
  
}
