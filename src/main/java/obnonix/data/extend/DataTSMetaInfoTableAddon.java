/*
 * Holds extra per-table information for metainfo as two named child values: an id and a list of
 * column entries. The id is changed in place. The column list is swapped in by reference through
 * setColumns or addData, which also write it into the object array that getData, check and value
 * walk.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataTSMetaInfoTableAddon extends DataImpl implements IDataList
{
  /**
   * Shared by all instances; it is written to only when addData catches an error.
   */
  static Logger logger = LoggerMngr.getLogger( DataTSMetaInfoTableAddon.class );

  DataLong storage_id_val; //идентификатор метаданных
  IDataList columns_val; //дополнительная информация о колонках

  /**
   * Slot 0 holds the id and slot 1 the column list, matching fixArrayNames by index.
   */
  Object[] fixArray;
  String[] fixArrayNames;

  public DataTSMetaInfoTableAddon( String key )
  {
    super( key );
    // Without this call both children would be null and every accessor would throw a
    // NullPointerException.
    resetData();
  }

  public DataLong getObjStorage_id()
  {
    return storage_id_val;
  }

  public void setStorage_id( long v )
  {
    storage_id_val.setValue( v );
  }

  public long storage_id()
  {
    return storage_id_val.getValue();
  }

  public IDataList getObjColumns()
  {
    return columns_val;
  }

  /**
   * Renames the caller's list to columns, so addData stores that same object in columns_val and in
   * slot 1.
   */
  public void setColumns( IDataList obj )
  {
    obj.setKey( "columns" );
    addData( obj );
  }

  public IDataList columns()
  {
    return columns_val;
  }

  @Override
  public Object[] toArray()
  {
    return fixArray;
  }

  /**
   * Builds a new id holder at 0 and a fresh DataNodeSetKey for the columns, which detaches any
   * holders or lists handed out before.
   */
  @Override
  public void resetData()
  {
    storage_id_val = new DataLong( "storage_id" );
    storage_id_val.setValue( 0L );
    columns_val = new DataNodeSetKey( "columns" );
    Object[] array =
    { storage_id_val, columns_val };
    String[] array_names =
    { "storage_id", "columns" };
    fixArray = array;
    fixArrayNames = array_names;
  }

  /**
   * Only storage_id and columns are recognised, and any other key is ignored without logging. A
   * child of the wrong type for either key is logged, and the old child stays.
   */
  @Override
  public void addData( IData value )
  {
    for (int i = 0; i < fixArray.length; i++)
    {
      try
      {
        if (fixArrayNames[i].equals( value.key() ) && value.key().equals( "storage_id" ))
        {
          DataLong new_data = (DataLong) value;
          storage_id_val.setValue( new_data.getValue() );
          return;
        }
        if (fixArrayNames[i].equals( value.key() ) && value.key().equals( "columns" ))
        {
          IDataList new_data = (IDataList) value;
          columns_val = new_data;
          fixArray[i] = new_data;
          return;
        }
      }
      catch (Throwable tr)
      {
        logger.error( tr.getMessage() );
      }
    }
  }

  /**
   * Always 2, whatever the column list contains.
   */
  @Override
  public int size()
  {
    return fixArray.length;
  }

  @Override
  public IData getData( Object key )
  {
    for (int i = 0; i < fixArray.length; i++)
    {
      if (fixArray[i] != null && ((IData) fixArray[i]).key().equals( key ))
        return (IData) fixArray[i];
    }
    return null;
  }

  @Override
  public Object sqlValue()
  {
    return new String( "" );
  }

  @Override
  public void setSqlValue( Object value )
  {}

  /**
   * The non-short-circuit & runs both checks even when the first one fails.
   */
  @Override
  public boolean check()
  {
    boolean result = true;
    for (int i = 0; i < fixArray.length; i++)
    {
      IData d = (IData) fixArray[i];
      result = d.check() & result;
    }
    return result;
  }

  /**
   * Gives the id's value, two spaces, the column list's value, then two more spaces.
   */
  @Override
  public String value()
  {
    String value = "";
    IData d;
    for (int i = 0; i < fixArray.length; i++)
    {
      d = (IData) fixArray[i];
      if (d != null)
      {
        value = value + d.value() + "  ";
      }
    }
    return value;
  }

}
