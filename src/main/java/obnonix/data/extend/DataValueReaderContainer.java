package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.exception.ResolveVirtualFormularException;
import obnonix.helpers.LoggerMngr;
import obnonix.virtual.value_reader.IVirtualValueReader;

import java.sql.Time;

import org.apache.log4j.Logger;

/**
 * Datenobjekt zum hinzufuegen eines IVirtualValueReaders
 */
public class DataValueReaderContainer extends DataImpl implements IDataList 
{

	/**
	 * Wraps an IVirtualValueReader behind the data-object interface. Its only data field is
	 * storage_id, and the reader calls are passed through.
	 */
	static Logger 			logger = LoggerMngr.getLogger( DataValueReaderContainer.class ) ;

	/**
	 * Reference to the intermediate IVirtualValueReader
	 **/
	IVirtualValueReader m_interReader = null ;
	
	// storage_id
    DataLong 		storage_id_val ;
	
	
    /**
     * Interne Liste zum umwandeln in ein Paket
     **/
	Object[] 		$fix_array ;

    /**
     * Interne Liste zum umwandeln in ein Paket
     **/
	String[] $fix_array_names ;

    public DataValueReaderContainer(String key) 
	{
   		super(key) ;
   		resetData();
	}

    public DataLong getObjStorage_id()
    {
        return this.storage_id_val ; 
    }


    public void setStorage_id(long v)
    {
        this.storage_id_val.setValue( v ) ;
    }


    public long storage_id()
    {
        return storage_id_val.getValue() ; 
    }


	
    /** 
     * Konvertier dieses Paket in ein Array
     **/
    public Object [] toArray()
    {
        return $fix_array ;
    }
    
    /**
     * Default Wert intialisieren
     */
    public void resetData()
    {
		// resetData rebuilds only the storage_id field and leaves the reader as it is.
		storage_id_val = new DataLong("storage_id") ;
		storage_id_val.setValue( 0L ) ;
		
        // This class has a single child, so size() is 1 and check() and value() cover only
        // storage_id. The reader is never part of the list.
        Object[] array = {
							 storage_id_val
                         };

        String[] array_names = {
							 "storage_id"	 
                         };
         
        $fix_array = array ;
        $fix_array_names = array_names ;
    }

    
    /**
     *  Fuegt ein data-Object hinzu
     **/
    public void addData(IData value)
    {
    	for (int i = 0 ; i < $fix_array.length; i++)
    	{
    		try{

				// Only "storage_id" is accepted. Any other key, including a value meant for the
				// reader, is ignored.
				if (	this.$fix_array_names[ i ].equals( value.key() ) &&
						value.key().equals( "storage_id" ) )
				{
					DataLong new_data = (DataLong) value ;
					this.storage_id_val.setValue( new_data.getValue() ) ;

					break ;
				}
					
					

  		
    		}catch( Throwable tr )
    		{
    			logger.error( tr.getMessage() );
    		}
    	}
    }


    /**
     * Anzahl der enthaltenen Datenobjekte
     */
    public int size()
    {
        return $fix_array.length ; 
    }
    
        
    /**
     * Liefert das Unterobjekt mit dem Schlüssel key
     */
    public IData getData(Object key)
    {
    	for (int i = 0 ; i < $fix_array.length ; i++)
    	{
    		if ( $fix_array[ i ] != null &&
  				 ((IData) $fix_array[ i ]).key().equals( key ) )
    		{
    			return ((IData) $fix_array[ i ]) ;
    		}
    	}
    	return null ;
    }
    

    
    /**
     * Liefert keinen SQL-Wert (leerer String)
     */
    public Object sqlValue()
    {
        return new String("") ;
    }


    /**
     *  Nicht implementiert bei Tree-Objekten
     **/
    public void setSqlValue(Object array)
    {

    }


    /**
     *  Überprüfung der korrekten Daten
     **/
    public boolean check()
    {
        boolean result = true ;
        for (int i = 0 ; i < $fix_array.length; i++)
        {
           	IData d = (IData)$fix_array[ i ] ;
           	result = d.check() & result ;
        }
        return result ;
    }

    
    /**
     * Beschreibt die Daten als String (menschenlesbar)
     **/
    public String value()
   	{
    	String value = "" ;
        for (int i = 0 ; i < $fix_array.length; i++)
        {
           	IData d = (IData)$fix_array[ i ] ;
           	if ( d != null)
           	{
           		value = value + d.value() + "  " ;
           	}
        }
        return value ;
            		
    }
    
	
    /**
     * Sets the value reader used to get an intermediate result
     */
	public void setValueReader( IVirtualValueReader reader )
	{
		m_interReader = reader ;
	}
	
	
	/**
	 * Returns the intermediate value reader
	 */
	public IVirtualValueReader reader()
	{
		return m_interReader ;
	}
	
	
	/**
	 * Passes straight through to the reader, with no caching and no unit conversion here. The
	 * reader's ResolveVirtualFormularException reaches the caller unchanged.
	 */
	public double getValueAt( 	Time timestamp, 
								String targetUnitName ) 
	throws ResolveVirtualFormularException
	{
		return m_interReader.getValueAt( timestamp, targetUnitName ) ;
	}

	/**
	 * Returns a MeasVal instance at this point
	 */
	public DataMeasVal getMeasValAt( 	Time timestamp, 
										String targetUnitName ) 
	throws ResolveVirtualFormularException
	{
		return m_interReader.getMeasValAt( timestamp, targetUnitName ) ;
	}

	
	/**
	 * Runs the one-argument constructor first so the fields exist, and only then sets the reader.
	 */
	public DataValueReaderContainer( 	String 					key , 
							  			IVirtualValueReader 	reader )
	{
		this( key ) ;
		m_interReader = reader ;	
	}

	
	/**
	 * The time range is always taken from the reader, never from this object's own data.
	 */
	public long readFirstTime()
	{
		return m_interReader.readFirstTime() ;
	}
	
	
	public long readLastTime()
	{
		return m_interReader.readLastTime() ;
	}
	
}
