/*
 * Groups a long storage_id with a nested list stored under the key "user", both reachable by name
 * through the list interface. Unlike the scalar slot, the user slot is replaced as a whole.
 * setUser renames the given list to "user" and passes it to addData, which swaps both the field
 * and the array element.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Container für eine Liste von Benutzern
 */
public class DataUserList extends DataImpl implements IDataList 
{
    static Logger 				logger = LoggerMngr.getLogger(DataUserList.class);
    
	DataLong				 	storage_id_val ;
	
    IDataList 				user_val ;
    
	Object[] 					$fix_array ;
    
	String[] 					$fix_array_names ;
    
    public DataUserList(String key) 
	{
   		super(key) ;

    	resetData() ;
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
     * Liefert die Benutzerliste zurück
     */
    public IDataList getObjUser()
    {
        return this.user_val ; 
    }


    public void setUser(IDataList obj)
    {
    	// Forces the key "user" onto the caller's own object so that addData's name match
    	// succeeds; a null obj throws NullPointerException here, outside addData's catch.
    	obj.setKey( "user" ) ;
        this.addData( obj ) ;
    }


    public IDataList user()
    {
        return user_val ; 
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
        //create master objekts
        storage_id_val =    			new DataLong("storage_id") ;
        this.storage_id_val.setValue( 0L ) ;

        // A default list keyed "user", so both slots hold an object from the start.
        user_val = 						new DataNodeList("user") ;


        Object[] array = 
        	{
                storage_id_val,
                user_val
           	} ;

        // Must stay index-aligned with array, since addData writes $fix_array[i] at the index
        // where the name matched.
        String[] array_names = 
        	{
                "storage_id",
                "user"
           	} ;
        	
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
    		try
    		{
				// storage_id is copied into the existing DataLong, so older references to it stay
				// valid.
				if (	this.$fix_array_names[ i ].equals( value.key() ) &&
						value.key().equals( "storage_id" ) )
				{
					DataLong new_data = (DataLong) value ;
					this.storage_id_val.setValue( new_data.getValue() ) ;

					break ;
				}

    
				if (	this.$fix_array_names[ i ].equals( value.key() ) &&
						value.key().equals( "user" ) )
				{
					// Any IDataList keyed "user" replaces the stored list, and the previous list
					// is dropped from this container even if it was taken earlier from getObjUser
					// or toArray. A value that is not a list throws ClassCastException, which the
					// catch logs.
					IDataList new_data = (IDataList ) value ;
					this.user_val = new_data ;
					$fix_array[ i ] = new_data ;
					break ;
				}
					
    		}catch(Throwable tr)
    		{
    			// Because only the message is logged and the loop continues, a failed addData
    			// leaves earlier values as they were and reports nothing to the caller.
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
    	// Compares against the current objects' keys, so after setUser it finds the replacing list
    	// under "user".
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
           	// The single & runs both the storage_id check and the user list's check; the result is
           	// false if either fails.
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
    

}
