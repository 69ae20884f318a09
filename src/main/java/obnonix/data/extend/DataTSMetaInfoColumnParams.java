/*
 * Holds the settings of one metainfo column as a fixed set of ten named child values, reachable
 * both through typed getters and setters and through the generic list interface. resetData builds
 * every child with its default and records the children in two parallel arrays, one of objects and
 * one of key names, in the same slot order. Scalar setters change the held child in place. addData
 * routes an incoming child by its key: scalar children have their value copied in, and the
 * sql_params list is swapped in by reference. getData, check and value walk the object array in
 * slot order.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataTSMetaInfoColumnParams extends DataImpl implements IDataList
{
  /**
   * Shared by all instances; it is written to only when addData catches an error such as a failed
   * cast.
   */
  static Logger logger = LoggerMngr.getLogger( DataTSMetaInfoColumnParams.class );

  DataLong storage_id_val; //идентификатор метаданных
  DataString type_val; //тип данных
  DataString meta_table_val; //таблица в метаданных, из которой берем данные
  DataString meta_field_val; //поле в таблице в метаданных, из которой берем данные
  DataString function_val; //SQL-функция агрегации
  IDataList sql_params_val; //набор параметров SQL, по которым ищутся значения колонки
  DataString expression_val; //Математическое выражение над значением поля
  DataString position_table_val; //Таблица, из которой берется информация о группировке
  DataString unit_val; //Информация о единице измерения
  DataString data_type_val; //Типы данных

  /**
   * Child objects in fixed slot order. Slot i always holds a child whose key is fixArrayNames[i],
   * because addData only replaces a slot with a value whose key already equals that name.
   */
  Object[] fixArray;
  /**
   * Key names parallel to fixArray; addData matches on these, while getData matches on the
   * children's own keys.
   */
  String[] fixArrayNames;

  public DataTSMetaInfoColumnParams( String key )
  {
    // resetData must run here: until it does, every child field is null and each getter, setter
    // and array method would throw a NullPointerException.
    super( key );
    resetData();
  }

  /**
   * Returns the live holder, so changing it changes this object; after resetData the returned
   * holder is no longer part of this object.
   */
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

  public DataString getObjMeta_table()
  {
    return meta_table_val;
  }

  public void setMeta_table( String v )
  {
    meta_table_val.setValue( v );
  }

  public String meta_table()
  {
    return meta_table_val.getValue();
  }

  public DataString getObjMeta_field()
  {
    return meta_field_val;
  }

  public void setMeta_field( String v )
  {
    meta_field_val.setValue( v );
  }

  public String meta_field()
  {
    return meta_field_val.getValue();
  }

  public DataString getObjFunction()
  {
    return function_val;
  }

  public void setFunction( String v )
  {
    function_val.setValue( v );
  }

  public String function()
  {
    return function_val.getValue();
  }

  public IDataList getObjSql_params()
  {
    return sql_params_val;
  }

  /**
   * Renames the given list to sql_params, which changes the caller's object, and hands it to
   * addData. addData keeps that very object as both sql_params_val and slot 5 rather than copying
   * its contents.
   */
  public void setSql_params( IDataList obj )
  {
    obj.setKey( "sql_params" );
    addData( obj );
  }

  public IDataList sql_params()
  {
    return sql_params_val;
  }

  public DataString getObjExpression()
  {
    return expression_val;
  }

  public void setExpression( String v )
  {
    expression_val.setValue( v );
  }

  public String expression()
  {
    return expression_val.getValue();
  }

  public DataString getObjPosition_table()
  {
    return position_table_val;
  }

  public void setPosition_table( String v )
  {
    position_table_val.setValue( v );
  }

  public String position_table()
  {
    return position_table_val.getValue();
  }

  public DataString getObjUnit()
  {
    return unit_val;
  }

  public void setUnit( String v )
  {
    unit_val.setValue( v );
  }

  public String unit()
  {
    return unit_val.getValue();
  }

  public DataString getObjData_type()
  {
    return data_type_val;
  }

  public void setData_type( String v )
  {
    data_type_val.setValue( v );
  }

  public String data_type()
  {
    return data_type_val.getValue();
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
    type_val.setValue( "metainfo" );
    meta_table_val = new DataString( "meta_table" );
    meta_table_val.setValue( "" );
    meta_field_val = new DataString( "meta_field" );
    meta_field_val.setValue( "" );
    function_val = new DataString( "function" );
    function_val.setValue( "" );
    // A fresh DataNodeList with no values added here, while the scalar children get explicit
    // defaults such as 0, metainfo, tour and string.
    sql_params_val = new DataNodeList( "sql_params" );
    expression_val = new DataString( "expression" );
    expression_val.setValue( "" );
    position_table_val = new DataString( "position_table" );
    position_table_val.setValue( "tour" );
    unit_val = new DataString( "unit" );
    unit_val.setValue( "" );
    data_type_val = new DataString( "data_type" );
    data_type_val.setValue( "string" );
    // Both arrays must list the children in the same order, with index 5 being sql_params in each;
    // addData relies on this pairing to know which slot to replace.
    Object[] array =
    { storage_id_val, type_val, meta_table_val, meta_field_val, function_val, sql_params_val, expression_val, position_table_val,
        unit_val, data_type_val };
    String[] array_names =
    { "storage_id", "type", "meta_table", "meta_field", "function", "sql_params", "expression", "position_table", "unit",
        "data_type" };
    fixArray = array;
    fixArrayNames = array_names;
  }

  /**
   * Scans the slots for the one whose name equals the incoming key; a key that is not among the
   * ten runs through the loop and is ignored without logging. For example, a DataString keyed unit
   * with value m copies m into unit_val at slot 8, and unit_val stays the same object.
   */
  @Override
  public void addData( IData value )
  {
    for (int i = 0; i < fixArray.length; i++)
    {
      // A failed cast, such as a DataString keyed storage_id, throws ClassCastException here. It
      // is logged, the loop moves on, no later slot matches, and the old value stays. A null value
      // throws on its key() call in every pass and is logged once per slot.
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
        if (fixArrayNames[i].equals( value.key() ) && value.key().equals( "meta_table" ))
        {
          DataString new_data = (DataString) value;
          meta_table_val.setValue( new_data.getValue() );
          return;
        }
        if (fixArrayNames[i].equals( value.key() ) && value.key().equals( "meta_field" ))
        {
          DataString new_data = (DataString) value;
          meta_field_val.setValue( new_data.getValue() );
          return;
        }
        if (fixArrayNames[i].equals( value.key() ) && value.key().equals( "function" ))
        {
          DataString new_data = (DataString) value;
          function_val.setValue( new_data.getValue() );
          return;
        }
        if (fixArrayNames[i].equals( value.key() ) && value.key().equals( "sql_params" ))
        {
          // Unlike the scalar branches, the list is taken by reference and written into the slot,
          // so toArray, getData, check and value see the new list.
          IDataList new_data = (IDataList) value;
          sql_params_val = new_data;
          fixArray[i] = new_data;
          return;
        }
        if (fixArrayNames[i].equals( value.key() ) && value.key().equals( "expression" ))
        {
          DataString new_data = (DataString) value;
          expression_val.setValue( new_data.getValue() );
          return;
        }
        if (fixArrayNames[i].equals( value.key() ) && value.key().equals( "position_table" ))
        {
          DataString new_data = (DataString) value;
          position_table_val.setValue( new_data.getValue() );
          return;
        }
        if (fixArrayNames[i].equals( value.key() ) && value.key().equals( "unit" ))
        {
          DataString new_data = (DataString) value;
          unit_val.setValue( new_data.getValue() );
          return;
        }
        if (fixArrayNames[i].equals( value.key() ) && value.key().equals( "data_type" ))
        {
          DataString new_data = (DataString) value;
          data_type_val.setValue( new_data.getValue() );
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
   * Always the fixed slot count of 10, however many children hold values.
   */
  @Override
  public int size()
  {
    return fixArray.length;
  }

  /**
   * Linear search that compares each child's key with equals, so a key that is not a String never
   * matches; returns null when no slot matches.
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
   * Always a new empty string, whatever the children hold.
   */
  @Override
  public Object sqlValue()
  {
    return new String( "" );
  }

  /**
   * Ignores its argument; values change only through the setters and addData.
   */
  @Override
  public void setSqlValue( Object value )
  {}

  /**
   * The non-short-circuit & makes every child's check run even after one returns false; the result
   * is true only if all ten children pass.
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
   * Each non-null child adds its value plus two spaces, so two children with values a and b give
   * "a  b  ", with a trailing separator.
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
