/*
 * Writes two header rows that describe the table columns, first HAT and then HPT. For each one,
 * exec loads a column configuration into tableColumns, fillOutPort turns it into three column
 * tuples on a fresh OutPort, and the inherited writeDataRow writes that port as one row. Because
 * fillOutPort reads tableColumns, each configuration has to be loaded before its fillOutPort call.
 */
package obnonix.importexport.impl;

import obnonix.config.BasicConfigManager;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataFileColumnProperty;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IInPackageList;
import obnonix.importexport.IOutPort;
import obnonix.importexport.ImExDataTupel;
import obnonix.importexport.OutPort;

import org.apache.log4j.Logger;

public class HTCFileWriterTask
    extends AsciiFileWriterTask {
  static Logger logger = LoggerMngr.getLogger(HTCFileWriterTask.class);
  /**
   * Holds the column configuration being encoded at the moment; exec swaps it between the HAT and
   * HPT passes.
   */
  DataNodeSetKey tableColumns = null;

  /**
   * Writes two header rows, HAT and then HPT, each built from its own column configuration, and
   * returns OK without passing rows on.
   */
  public int exec(IInPackageList in, IOutPort out, int direction) {

    if (!this.initialized) {
      if (!init(in)) {
        return ERROR;
      }
    }

    // If loading fails, only an error is logged; fillOutPort then fails on the null list after
    // field 175 is already put, so that header row holds only field 175.
    tableColumns = BasicConfigManager.loadIEPocketTableColumns();
    if (tableColumns == null) {
      logger.error("Failed to load table columns configuration Hat");
    }
    OutPort op = new OutPort();
    fillOutPort(op, "HAT");
    in = op;
    writeDataRow(in);
    in.clear();
    tableColumns = BasicConfigManager.loadIEPocketTableColumnsHpt();
    if (tableColumns == null) {
      logger.error("Failed to load table columns configuration Hpt");
    }
    op = new OutPort();
    fillOutPort(op, "HPT");
    in = op;
    writeDataRow(in);

    return OK;
  }

  /**
   * Puts three tuples with positions 1 to 3 and names "|175:", "|311:", "|313:"; each carries its
   * text as the default value, with no input fields, and the method returns 2.
   */
  public int fillOutPort(IOutPort out, String type) {
    try {
      DataFileColumnProperty col175 = new DataFileColumnProperty("175");
      col175.setColumn_position("1");
      col175.setColumn_name("|175:");
      col175.setDefault_value(type);

      ImExDataTupel item175 = new ImExDataTupel(null, null, col175);
      out.put(item175);
      DataFileColumnProperty col311 = new DataFileColumnProperty("311");
      col311.setColumn_position("2");
      col311.setColumn_name("|311:");
      // Field 311 is the column count and then each configured value, all joined by "-" with a
      // trailing "-". For values "a" and "b" under keys "1" and "2" it is "2-a-b-". The keys must
      // run "1" to n, or the lookup fails and the remaining fields are not put.
      StringBuffer strBuf311 = new StringBuffer(String.valueOf(this.tableColumns.size()));
      for (int i = 0; i < this.tableColumns.size(); i++) {
        strBuf311.append("-" + this.tableColumns.getData(String.valueOf(i + 1)).value());
      }
      strBuf311.append("-");
      col311.setDefault_value(strBuf311.toString());

      ImExDataTupel item311 = new ImExDataTupel(null, null, col311);
      out.put(item311);
      DataFileColumnProperty col313 = new DataFileColumnProperty("313");
      col313.setColumn_position("3");
      col313.setColumn_name("|313:");
      // Field 313 has the same layout with "#", using each column's label from the pocket_columns
      // language entries: "2#LabelA#LabelB#".
      StringBuffer strBuf313 = new StringBuffer(String.valueOf(this.tableColumns.size()));
      for (int i = 0; i < this.tableColumns.size(); i++) {
        String text = SingletonIDataLanguage.getNative("pocket_columns", this.tableColumns.getData(String.valueOf(i + 1)).
                                            value(), "label");
        strBuf313.append("#" + text);
      }
      strBuf313.append("#");
      col313.setDefault_value(strBuf313.toString());

      ImExDataTupel item313 = new ImExDataTupel(null, null, col313);
      out.put(item313);

    }
    catch (Exception e) {
      logger.error("failed writing htc information: " + e.getMessage());

    }
    return 2;
  }

  /**
   * Succeeds exactly when the parent's init does.
   */
  public boolean init(IInPackageList in) {
    if (!super.init(in)) {
      return false;
    }
    return true;
  }

}
