/*
 * Writes the comment rows of an MES file using the ASCII file writer. init first runs the parent's
 * init and then loads the comment items from the extended value meter.info_1. Each later exec call
 * writes every non-empty item as its own single-column row.
 */
package obnonix.importexport.impl;

import obnonix.data.extend.DataFileColumnProperty;
import obnonix.extended.SingletonIExtendMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IInPackageList;
import obnonix.importexport.IOutPort;
import obnonix.importexport.ImExDataTupel;
import obnonix.importexport.OutPort;

import java.util.Set;

import org.apache.log4j.Logger;

public class MESFileWriterTask extends AsciiFileWriterTask
{

  static Logger logger = LoggerMngr.getLogger(MESFileWriterTask.class);
  /**
   * Loaded in init and read by fillOutPort; the set's iteration order fixes the row order.
   */
  private Set commentItems;

  /**
   * Initialises only once. Returns ERROR when init fails; otherwise the comment rows are written and OK
   * is returned.
   */
  public int exec(IInPackageList in, IOutPort out, int direction)
  {
    // init is retried on each call until the initialized flag is set.
    if (!initialized && !init(in))
    {
      return ERROR;
    }
    fillOutPort(null);
    return OK;
  }

  public int fillOutPort(IOutPort out)
  {
    try
    {
      Object item[] = commentItems.toArray();
      for (int i = 0; i < commentItems.size(); i++)
      {
        // Empty items are skipped, but they still use up a position number, so the rest keep their
        // index plus one.
        if (!((String) item[i]).equals(""))
        {
          OutPort op = new OutPort();
          DataFileColumnProperty col = new DataFileColumnProperty(String.valueOf(i + 1));
          col.setColumn_position("" + (i + 1));
          col.setColumn_name("");
          col.setDefault_value((String) item[i]);
          ImExDataTupel tupel = new ImExDataTupel(null, null, col);
          op.put(tupel);
          IInPackageList in = op;
          writeDataRow(in);
        }
      }
      // The same code is returned on success and after a caught failure, which is only logged.
      return 3;
    }
    catch (Exception e)
    {
      logger.error("failed writing mes information: " + e.getMessage());
    }
    return 3;

  }

  public boolean init(IInPackageList in)
  {
    if (!super.init(in))
    {
      return false;
    }

    try
    {
      // Any failure while loading the items makes init fail, even though the parent's init
      // succeeded.
      commentItems = SingletonIExtendMngr.getExtendedValues("meter.info_1");
    }
    catch (Exception e)
    {
      return false;
    }
    return true;
  }
}
