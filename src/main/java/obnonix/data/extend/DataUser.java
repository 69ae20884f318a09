/*
 * Holds a user record (a long storage_id and the strings username and password) as named value
 * objects in a fixed slot order. resetData creates these objects with the defaults 0 and empty
 * strings, plus a parallel name array. The setters and addData write into those same objects,
 * while getData, check and value walk the slots in order.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataUser extends DataImpl implements IDataList 
{
    static Logger 			logger = LoggerMngr.getLogger(DataUser.class);
    
    /**
     * Feld zum speichern des Storage_id
     */
    DataLong 		storage_id_val ;

	DataString 		username_val ;

	DataString 		password_val ;

	
    /**
     * Interne Liste zum umwandeln in ein Paket
     **/
	Object[] 		$fix_array ;

    /**
     * Interne Liste zum umwandeln in ein Paket
     **/
	String[] $fix_array_names ;

    /**
     * Konstruktor
	 **/
	public DataUser(String key) 
	{
   		super(key) ;
   		// Must run before any accessor is used, because it creates the value objects that the
   		// fields point to.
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


	public DataString getObjUsername()
	{
		return this.username_val ; 
	}


	public void setUsername(String v)
	{
		// Changes the value inside the existing DataString, so the element in $fix_array and any
		// reference from getObjUsername stay in step.
		this.username_val.setValue( v ) ;
	}


	public String username()
	{
		return username_val.getValue() ; 
	}


	public DataString getObjPassword()
	{
		return this.password_val ; 
	}


	public void setPassword(String v)
	{
		this.password_val.setValue( v ) ;
	}


	public String password()
	{
		return password_val.getValue() ; 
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
		// Replaces all three objects on each call; references taken earlier through the getObj
		// methods or toArray stay on the old values.
		storage_id_val = new DataLong("storage_id") ;
		storage_id_val.setValue( 0L ) ;
		
		username_val = new DataString("username") ;
		username_val.setValue( "" ) ;
		
		password_val = new DataString("password") ;
		password_val.setValue( "" ) ;
		
        Object[] array = {
							 storage_id_val,
							 
							 username_val,
							 
							 password_val	 
                         };

        // Each name must equal the key of the object at the same index in array, because addData
        // looks up by these names and getData by the objects' own keys.
        String[] array_names = {
							 "storage_id",
							 
							 "username",
							 
							 "password"	 
                         };
         
        $fix_array = array ;
        $fix_array_names = array_names ;
    }

    /**
     *  Fuegt ein data-Object hinzu
     **/
    public void addData(IData value)
    {
    	// For a matching key, copies the incoming value into the existing field and breaks, e.g. a
    	// DataString keyed "username" matches at index 1. A key such as "user" matches nothing and
    	// is ignored.
    	for (int i = 0 ; i < $fix_array.length; i++)
    	{
    		try{

				if (	this.$fix_array_names[ i ].equals( value.key() ) &&
						value.key().equals( "storage_id" ) )
				{
					DataLong new_data = (DataLong) value ;
					this.storage_id_val.setValue( new_data.getValue() ) ;

					break ;
				}
					
						
				if (	this.$fix_array_names[ i ].equals( value.key() ) &&
						value.key().equals( "username" ) )
				{
					// A username value that is not a DataString throws ClassCastException; the
					// catch below logs its message and the field keeps its old value.
					DataString new_data = (DataString) value ;
					this.username_val.setValue( new_data.getValue() ) ;

					break ;
				}
					
						
				if (	this.$fix_array_names[ i ].equals( value.key() ) &&
						value.key().equals( "password" ) )
				{
					DataString new_data = (DataString) value ;
					this.password_val.setValue( new_data.getValue() ) ;

					break ;
				}

  		
    		}catch( Throwable tr )
    		{
    			// The loop continues after logging, so a null value, which fails at value.key(),
    			// is logged once for each of the three slots.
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
           	// The single & keeps calling check() on the remaining elements after a failure, so all
           	// three are validated on every call.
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
           		// Appends each value followed by two spaces; null slots are skipped.
           		value = value + d.value() + "  " ;
           	}
        }
        return value ;
            		
    }
    
}
