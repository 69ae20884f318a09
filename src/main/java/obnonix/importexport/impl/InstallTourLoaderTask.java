/*
 * Turns one loaded text line into a list of named string values. The line is split by the
 * configured separator, and each entry of the form id:value becomes a DataString named id. For id
 * 102 a progress text showing the value is also sent.
 */
package obnonix.importexport.impl;

import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.message.DataMessage;

import java.util.Vector;

import org.apache.log4j.Logger;

public class InstallTourLoaderTask
    extends AsciiFileLoaderTask {
  static Logger logger = LoggerMngr.getLogger(InstallTourLoaderTask.class);

  public DataNodeSetKey mapDataToList(String line) {
    DataNodeSetKey itemList = new DataNodeSetKey("items");

    // String.split reads the separator as a regular expression, so a separator such as "|" or "."
    // needs escaping in the configuration.
    String[] tmpItem = line.split(fileProperty.separator());
    for (int iItem = 0; iItem < tmpItem.length; iItem++) {
      if (tmpItem[iItem].length() > 0) {
        // Only entries that split into exactly two parts are kept: "102:A:B" gives three parts and
        // "102:" gives one, since split drops a trailing empty part, so both are dropped.
        String[] d = tmpItem[iItem].split(":");
        DataString value = new DataString(d[0]);
        if (d.length == 2) {
          value.setValue(d[1]);
          itemList.addData(value);
          if (d[0].equalsIgnoreCase("102")) {
            // A failure while sending the progress text is ignored, and the value stays in the
            // list.
            try {
              Vector<String> vec = new Vector();
              vec.add(0, d[1]);
              send(new DataMessage(DataMessage.PROGRESS_TEXT,
                                   SingletonIDataLanguage.getDynamic(
                  "wizard", "process_meter", "label", vec)));

            }
            catch (RuntimeException re) {
            }
          }
        }
      }
    }
    return itemList;
  }

}
