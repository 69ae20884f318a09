/*
 * Lazily loads and caches the flag tables that refer to one target id. The first ref() call
 * fetches "flag" reference objects by target and keeps only the DataFlagTable entries in a new
 * DataFlagList. The target id should be set before that call, because setTarget_id does not clear
 * the cached list.
 */
package obnonix.flag;

import obnonix.data.IDataList;
import obnonix.data.extend.DataFlagList;
import obnonix.data.extend.DataFlagTable;
import obnonix.database.SingletonIDataMngr;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataFlagRef implements IFlagRef
{
  static Logger logger = LoggerMngr.getLogger(DataFlagRef.class);

  public long target_id()
  {
    return this.target_id;
  }

  public DataFlagList ref()
  {
    // If the fetch returns null, ref_obj stays null, so later calls retry and may return null.
    if (ref_obj == null)
    {
      IDataList list = SingletonIDataMngr.getRefObjectsByTarget(this.target_id(),"flag","type",false);
      if (list != null)
      {
        Object[] arr = list.toArray();
        ref_obj = new DataFlagList("");
        for (int i=0;i< arr.length;i++)
        {
          if (arr[i] instanceof DataFlagTable)
          {
            DataFlagTable cmt = (DataFlagTable)arr[i];
            ref_obj.table_flags().addData(cmt);
          }
        }
      }
    }
    return ref_obj;
  }

  private long target_id = -1;
  private DataFlagList ref_obj;
  public long getTarget_id()
  {
    return this.target_id;
  }
  public void setTarget_id(long V) {this.target_id = V;}
}
