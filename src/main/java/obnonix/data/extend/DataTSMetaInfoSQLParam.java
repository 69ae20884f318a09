/*
 * Holds one SQL parameter of a metainfo column as five named child values: an id, a kind, a value,
 * a table and a field. resetData builds them with defaults and records them in parallel object and
 * name arrays. The typed setters and addData both change the held children in place, so no method
 * here reassigns a slot between resets.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataTSMetaInfoSQLParam extends DataImpl implements IDataList
{
  /**
   * Shared by all instances; it is written to only when addData catches an error such as a failed
   * cast.
   */
  static Logger logger = LoggerMngr.getLogger( DataTSMetaInfoSQLParam.class );

  DataLong storage_id_val; //идентификатор метаданных
  DataString type_val; //тип сопоставляемых данных: field - идентификатор поля, param - идентификатор параметра
  DataString val_val; //значение сопоставляемых данных. При type=field - имя поля в качестве параметра фильтра. Для param - значение параметра
  DataString table_val; //имя таблицы при type=field
  DataString field_val; //имя поля, по которому ищем значение фильтра, при type=field

  /**
   * Child objects paired by index with fixArrayNames; only resetData assigns them.
   */
  Object[] fixArray;
  String[] fixArrayNames;

  public DataTSMetaInfoSQLParam( String key )
  {
    // resetData must run here, or every child would be null and each accessor would throw a
    // NullPointerException.
    super( key );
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

  public DataString getObjType()
  {
    return type_val;
  }

  public void setType( String v )
  {
    type_val.setValue( v );
  }

  public String type()
  {
    return type_val.getValue();
  }

  public DataString getObjVal()
  {
    return val_val;
  }

  public void setVal( String v )
  {
    val_val.setValue( v );
  }

  public String val()
  {
    return val_val.getValue();
  }

  public DataString getObjTable()
  {
    return table_val;
  }

  public void setTable( String v )
  {
    table_val.setValue( v );
  }

  public String table()
  {
    return table_val.getValue();
  }

  public DataString getObjField()
  {
    return field_val;
  }

  public void setField( String v )
  {
    field_val.setValue( v );
  }

  public String field()
  {
    return field_val.getValue();
  }

  /**
   * Returns the internal slot array itself, so writes into it reach this object but do not update
   * the typed fields.
   */
  @Override
  public Object[] toArray()
  {
    return fixArray;
  }

  @Override
  public void resetData()
  {
    storage_id_val = new DataLong( "storage_id" );
    storage_id_val.setValue( 0L );
    type_val = new DataString( "type" );
    // The kind starts as field; the other strings start empty and storage_id starts at 0.
    type_val.setValue( "field" );
    val_val = new DataString( "val" );
    val_val.setValue( "" );
    table_val = new DataString( "table" );
    table_val.setValue( "" );
    field_val = new DataString( "field" );
    field_val.setValue( "" );
    Object[] array =
    { storage_id_val, type_val, val_val, table_val, field_val };
    String[] array_names =
    { "storage_id", "type", "val", "table", "field" };
    fixArray = array;
    fixArrayNames = array_names;
  }

  /**
   * Every branch copies the incoming value into the existing holder, so child identity never
   * changes. A key that is not among the five is ignored without logging; for example, a
   * DataString keyed val with value x sets val_val to x.
   */
  @Override
  public void addData( IData value )
  {
    for (int i = 0; i < fixArray.length; i++)
    {
      // A wrong child type throws ClassCastException, which is logged while the old value stays. A
      // null value throws on key() in every pass and is logged five times.
      try
      {
        if (fixArrayNames[i].equals( value.key() ) && value.key().equals( "storage_id" ))
        {
          DataLong new_data = (DataLong) value;
          storage_id_val.setValue( new_data.getValue() );
          return;
        }
        if (fixArrayNames[i].equals( value.key() ) && value.key().equals( "type" ))
        {
          DataString new_data = (DataString) value;
          type_val.setValue( new_data.getValue() );
          return;
        }
        if (fixArrayNames[i].equals( value.key() ) && value.key().equals( "val" ))
        {
          DataString new_data = (DataString) value;
          val_val.setValue( new_data.getValue() );
          return;
        }
        if (fixArrayNames[i].equals( value.key() ) && value.key().equals( "table" ))
        {
          DataString new_data = (DataString) value;
          table_val.setValue( new_data.getValue() );
          return;
        }
        if (fixArrayNames[i].equals( value.key() ) && value.key().equals( "field" ))
        {
          DataString new_data = (DataString) value;
          field_val.setValue( new_data.getValue() );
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
   * Always the fixed count of 5.
   */
  @Override
  public int size()
  {
    return fixArray.length;
  }

  /**
   * Linear search on each child's own key; returns null when no slot matches.
   */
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

  /**
   * Always a new empty string; setSqlValue below ignores its argument.
   */
  @Override
  public Object sqlValue()
  {
    return new String( "" );
  }

  @Override
  public void setSqlValue( Object value )
  {}

  /**
   * There is no null test here because resetData fills all five slots and nothing here clears one.
   * The & still runs every child's check.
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
   * Concatenates each child's value followed by two spaces, in slot order.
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
