/*
 * Holds eleven named settings for building a table over metainfo and implements
 * ITableStrategyConfig as well as the generic list interface. resetData builds each child with its
 * default and lines up an object array and a name array in the same slot order; the layout_config
 * slot starts empty and is filled only once a layout is set. Scalar setters change the held child
 * in place. addData routes an incoming child by key, copying scalar values in and taking
 * layout_config, columns and tables by reference. getData, check and value walk the object array
 * in slot order and skip the empty slot.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.tablestrats.ITableStrategyConfig;

import org.apache.log4j.Logger;

public class DataTSMetaInfoParams extends DataImpl implements ITableStrategyConfig, IDataList
{
  /**
   * Shared by all instances; it is written to only when addData catches an error such as a failed
   * cast.
   */
  static Logger logger = LoggerMngr.getLogger( DataTSMetaInfoParams.class );

  DataLong storage_id_val; //идентификатор метаданных
  DataBoolean used_fields_only_val; //Признак, используются ли в запросе только обозначенные поля. По-умолчанию:false
  DataTableLayout layout_config_val; //Описание табличного расположение данных метаданных
  DataString main_meta_val; //Главная таблица в которой собираются данные (по умолчанию:meter)
  DataString main_meta_type_val; //Тип данных, записываемых в главной таблице
  DataString main_meta_field_val; //Информационное поле, по которому связываются строки, поле основной таблицы (по умолчанию:meter)
  DataString main_meta_col_val; //Информационное поле, по которому связываются строки (по умолчанию:meter)
  DataBoolean use_count_val; //использовать или нет агрегацию
  DataInt page_size_val; //размер страницы датасета
  IDataList columns_val; //обозначение интересующих данных
  IDataList tables_val; //Дополнительное описание таблицы с данными

  /**
   * Child objects in fixed slot order, paired by index with fixArrayNames. Slot 2 holds null until
   * a layout is supplied.
   */
  Object[] fixArray;
  /**
   * Key names parallel to fixArray; addData matches on these, while getData matches on the
   * children's own keys.
   */
  String[] fixArrayNames;

  public DataTSMetaInfoParams( String key )
  {
    // resetData must run here, or every scalar child would be null and its getter and setter would
    // throw a NullPointerException.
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

  public DataBoolean getObjUsed_fields_only()
  {
    return used_fields_only_val;
  }

  public void setUsed_fields_only( boolean v )
  {
    used_fields_only_val.setValue( v );
  }

  public boolean used_fields_only()
  {
    return used_fields_only_val.getValue();
  }

  /**
   * Returns null until setLayout_config or addData has supplied a layout.
   */
  public DataTableLayout getObjLayout_config()
  {
    return layout_config_val;
  }

  @Override
  public void setLayout_config( DataTableLayout obj )
  {
    obj.setKey( "layout_config" );
    addData( obj );
  }

  @Override
  public DataTableLayout layout_config()
  {
    return layout_config_val;
  }

  public DataString getObjMain_meta()
  {
    return main_meta_val;
  }

  public void setMain_meta( String v )
  {
    main_meta_val.setValue( v );
  }

  public String main_meta()
  {
    return main_meta_val.getValue();
  }

  public DataString getObjMain_meta_type()
  {
    return main_meta_type_val;
  }

  public void setMain_meta_type( String v )
  {
    main_meta_type_val.setValue( v );
  }

  public String main_meta_type()
  {
    return main_meta_type_val.getValue();
  }

  public DataString getObjMain_meta_field()
  {
    return main_meta_field_val;
  }

  public void setMain_meta_field( String v )
  {
    main_meta_field_val.setValue( v );
  }

  public String main_meta_field()
  {
    return main_meta_field_val.getValue();
  }

  public DataString getObjMain_meta_col()
  {
    return main_meta_col_val;
  }

  public void setMain_meta_col( String v )
  {
    main_meta_col_val.setValue( v );
  }

  public String main_meta_col()
  {
    return main_meta_col_val.getValue();
  }

  public DataBoolean getObjUse_count()
  {
    return use_count_val;
  }

  public void setUse_count( boolean v )
  {
    use_count_val.setValue( v );
  }

  public boolean use_count()
  {
    return use_count_val.getValue();
  }

  public DataInt getObjPage_size()
  {
    return page_size_val;
  }

  public void setPage_size( int v )
  {
    page_size_val.setValue( v );
  }

  public int page_size()
  {
    return page_size_val.getValue();
  }

  public IDataList getObjColumns()
  {
    return columns_val;
  }

  /**
   * Renames the given list to columns and has addData store it by reference in slot 9; setTables
   * works the same way through slot 10.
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

  public IDataList getObjTables()
  {
    return tables_val;
  }

  public void setTables( IDataList obj )
  {
    obj.setKey( "tables" );
    addData( obj );
  }

  public IDataList tables()
  {
    return tables_val;
  }

  /**
   * Returns the internal slot array itself, including the null layout slot if no layout has been
   * set.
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
    used_fields_only_val = new DataBoolean( "used_fields_only" );
    used_fields_only_val.setValue( false );
    // There is no default layout, so slot 2 starts null; getData and value test for null for this
    // reason.
    layout_config_val = null;
    main_meta_val = new DataString( "main_meta" );
    main_meta_val.setValue( "meter" );
    main_meta_type_val = new DataString( "main_meta_type" );
    main_meta_type_val.setValue( "" );
    main_meta_field_val = new DataString( "main_meta_field" );
    main_meta_field_val.setValue( "meter" );
    main_meta_col_val = new DataString( "main_meta_col" );
    main_meta_col_val.setValue( "meter" );
    use_count_val = new DataBoolean( "use_count" );
    use_count_val.setValue( false );
    page_size_val = new DataInt( "page_size" );
    // The default page size is 1000; setPage_size stores any int as given.
    page_size_val.setValue( 1000 );
    columns_val = new DataNodeSetKey( "columns" );
    tables_val = new DataNodeSetKey( "tables" );
    // Both arrays must list the children in the same order, since addData uses the shared index to
    // replace the layout, columns and tables slots.
    Object[] array =
    { storage_id_val, used_fields_only_val, layout_config_val, main_meta_val, main_meta_type_val, main_meta_field_val, main_meta_col_val,
        use_count_val, page_size_val, columns_val, tables_val };
    String[] array_names =
    { "storage_id", "used_fields_only", "layout_config", "main_meta", "main_meta_type", "main_meta_field", "main_meta_col", "use_count",
        "page_size", "columns", "tables" };
    fixArray = array;
    fixArrayNames = array_names;
  }

  /**
   * Scans the slots for the one whose name equals the incoming key; a key that is not among the
   * eleven is ignored without logging. For example, a DataInt keyed page_size holding 50 copies 50
   * into page_size_val, and page_size_val stays the same object.
   */
  @Override
  public void addData( IData value )
  {
    for (int i = 0; i < fixArray.length; i++)
    {
      // A failed cast, such as a DataString keyed use_count, throws ClassCastException here. It is
      // logged, the loop continues, no later slot matches, and the old value stays. A null value
      // throws on key() in every pass and is logged once per slot.
      try
      {
        if (fixArrayNames[i].equals( value.key() ) && value.key().equals( "storage_id" ))
        {
          DataLong new_data = (DataLong) value;
          storage_id_val.setValue( new_data.getValue() );
          return;
        }
        if (fixArrayNames[i].equals( value.key() ) && value.key().equals( "used_fields_only" ))
        {
          DataBoolean new_data = (DataBoolean) value;
          used_fields_only_val.setValue( new_data.getValue() );
          return;
        }
        if (fixArrayNames[i].equals( value.key() ) && value.key().equals( "layout_config" ))
        {
          // Taken by reference, not copied, so later changes to the caller's layout show here. If
          // the cast fails, the previous layout, possibly null, stays in place.
          layout_config_val = (DataTableLayout) value;
          fixArray[i] = layout_config_val;
          return;
        }
        if (fixArrayNames[i].equals( value.key() ) && value.key().equals( "main_meta" ))
        {
          DataString new_data = (DataString) value;
          main_meta_val.setValue( new_data.getValue() );
          return;
        }
        if (fixArrayNames[i].equals( value.key() ) && value.key().equals( "main_meta_type" ))
        {
          DataString new_data = (DataString) value;
          main_meta_type_val.setValue( new_data.getValue() );
          return;
        }
        if (fixArrayNames[i].equals( value.key() ) && value.key().equals( "main_meta_field" ))
        {
          DataString new_data = (DataString) value;
          main_meta_field_val.setValue( new_data.getValue() );
          return;
        }
        if (fixArrayNames[i].equals( value.key() ) && value.key().equals( "main_meta_col" ))
        {
          DataString new_data = (DataString) value;
          main_meta_col_val.setValue( new_data.getValue() );
          return;
        }
        if (fixArrayNames[i].equals( value.key() ) && value.key().equals( "use_count" ))
        {
          DataBoolean new_data = (DataBoolean) value;
          use_count_val.setValue( new_data.getValue() );
          return;
        }
        if (fixArrayNames[i].equals( value.key() ) && value.key().equals( "page_size" ))
        {
          DataInt new_data = (DataInt) value;
          page_size_val.setValue( new_data.getValue() );
          return;
        }
        // Both lists replace the field and the slot together, so the typed getters and the array
        // methods see the same object.
        if (fixArrayNames[i].equals( value.key() ) && value.key().equals( "columns" ))
        {
          IDataList new_data = (IDataList) value;
          columns_val = new_data;
          fixArray[i] = new_data;
          return;
        }
        if (fixArrayNames[i].equals( value.key() ) && value.key().equals( "tables" ))
        {
          IDataList new_data = (IDataList) value;
          tables_val = new_data;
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
   * Always 11, which counts the layout slot even while it is null.
   */
  @Override
  public int size()
  {
    return fixArray.length;
  }

  /**
   * Skips null slots, so getData("layout_config") returns null until a layout is set; a key that
   * is not a String never matches.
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
   * The non-short-circuit & runs every present child's check even after one fails.
   */
  @Override
  public boolean check()
  {
    boolean result = true;
    for (int i = 0; i < fixArray.length; i++)
    {
      IData d = (IData) fixArray[i];
      // layout_config is null until it is set
      if (d != null)
        result = d.check() & result;
    }
    return result;
  }

  /**
   * Each non-null child adds its value plus two spaces, so an unset layout adds nothing and does
   * not leave an extra separator.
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
