/*
 * Holds one unit conversion's settings (a long storage_id and the doubles factorToBase,
 * offsetToBase, factorToTarget and offsetToTarget) as named value objects. resetData builds these
 * objects with their defaults, together with a parallel name array. The setters and addData then
 * overwrite values inside those same objects, so the elements returned by toArray stay live.
 * getData, check and value walk the slots in that fixed order.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataDouble;
import obnonix.data.base.DataLong;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataUnitCalculationFactor extends DataImpl implements IDataList 
{

    static Logger 			logger = LoggerMngr.getLogger(DataUnitCalculationFactor.class);
    
    DataLong 		storage_id_val ;

	DataDouble 		factorToBase_val ;

	DataDouble 		offsetToBase_val ;

	DataDouble 		factorToTarget_val ;

	DataDouble 		offsetToTarget_val ;

	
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
	public DataUnitCalculationFactor(String key) 
	{
		// resetData creates the value objects; until it has run every field is null and every
		// accessor would throw.
		super(key) ;

        resetData();
    }

    public DataLong getObjStorage_id()
    {
        return this.storage_id_val ; 
    }


    public void setStorage_id(long v)
    {
        // Writes into the existing DataLong instead of replacing it, so objects already taken from
        // getObjStorage_id or toArray see the new value.
        this.storage_id_val.setValue( v ) ;
    }


    public long storage_id()
    {
        return storage_id_val.getValue() ; 
    }


	public DataDouble getObjFactorToBase()
	{
		return this.factorToBase_val ; 
	}


	public void setFactorToBase(double v)
	{
		this.factorToBase_val.setValue( v ) ;
	}


	public double factorToBase()
	{
		return factorToBase_val.getValue() ; 
	}


	public DataDouble getObjOffsetToBase()
	{
		return this.offsetToBase_val ; 
	}


	public void setOffsetToBase(double v)
	{
		this.offsetToBase_val.setValue( v ) ;
	}


	public double offsetToBase()
	{
		return offsetToBase_val.getValue() ; 
	}


	public DataDouble getObjFactorToTarget()
	{
		return this.factorToTarget_val ; 
	}


	public void setFactorToTarget(double v)
	{
		this.factorToTarget_val.setValue( v ) ;
	}


	public double factorToTarget()
	{
		return factorToTarget_val.getValue() ; 
	}


	public DataDouble getObjOffsetToTarget()
	{
		return this.offsetToTarget_val ; 
	}


	public void setOffsetToTarget(double v)
	{
		this.offsetToTarget_val.setValue( v ) ;
	}


	public double offsetToTarget()
	{
		return offsetToTarget_val.getValue() ; 
	}


	
    /** 
     * Konvertier dieses Paket in ein Array
     **/
    public Object [] toArray()
    {
        // Returns the internal array, not a copy; replacing an element changes what getData, check
        // and value see.
        return $fix_array ;
    }
    
    /**
     * Default Wert intialisieren
     */
    public void resetData()
    {
		// Creates new objects on each call, so references taken earlier from the getObj methods or
		// toArray keep the old values and are no longer part of this container.
		storage_id_val = new DataLong("storage_id") ;
		storage_id_val.setValue( 0L ) ;
		
		factorToBase_val = new DataDouble("factorToBase") ;
		factorToBase_val.setValue( 1.0 ) ;
		
		offsetToBase_val = new DataDouble("offsetToBase") ;
		offsetToBase_val.setValue( 0.0 ) ;
		
		factorToTarget_val = new DataDouble("factorToTarget") ;
		factorToTarget_val.setValue( 1.0 ) ;
		
		offsetToTarget_val = new DataDouble("offsetToTarget") ;
		offsetToTarget_val.setValue( 0.0 ) ;
		
		
        // The two arrays are parallel: $fix_array_names[i] must equal the key of $fix_array[i],
        // since addData matches on the name array while getData matches on the objects' own keys.
        Object[] array = 
			{
				 storage_id_val,
				
				 factorToBase_val,
				
				 offsetToBase_val,
				
				 factorToTarget_val,
				
				 offsetToTarget_val
				 
         	} ;

        String[] array_names = 
			{
				 "storage_id",
				
				 "factorToBase",
				
				 "offsetToBase",
				
				 "factorToTarget",
				
				 "offsetToTarget"
				 
         	} ;
         
        $fix_array = array ;
        $fix_array_names = array_names ;
    }

    
    /**
     *  Fuegt ein data-Object hinzu
     **/
    public void addData(IData value)
    {
    	// Finds the slot whose name equals value.key() and copies the incoming value into that
    	// slot's field, stopping at the first match; a key such as "factor" matches no name and
    	// changes nothing.
    	for (int i = 0 ; i < $fix_array.length; i++)
    	{
    		try{
    			
    						
				if (	this.$fix_array_names[ i ].equals( value.key() ) &&
						value.key().equals( "storage_id" ) )
				{
					// A storage_id value that is not a DataLong throws ClassCastException here, as
					// do the DataDouble casts below for a value of the wrong type; the catch logs
					// it and the field keeps its old value.
					DataLong new_data = (DataLong) value ;
					this.storage_id_val.setValue( new_data.getValue() ) ;

					break ;
				}
					
					
						
				if (	this.$fix_array_names[ i ].equals( value.key() ) &&
						value.key().equals( "factorToBase" ) )
				{
					DataDouble new_data = (DataDouble) value ;
					this.factorToBase_val.setValue( new_data.getValue() ) ;

					break ;
				}
					
					
						
				if (	this.$fix_array_names[ i ].equals( value.key() ) &&
						value.key().equals( "offsetToBase" ) )
				{
					DataDouble new_data = (DataDouble) value ;
					this.offsetToBase_val.setValue( new_data.getValue() ) ;

					break ;
				}
					
					
						
				if (	this.$fix_array_names[ i ].equals( value.key() ) &&
						value.key().equals( "factorToTarget" ) )
				{
					DataDouble new_data = (DataDouble) value ;
					this.factorToTarget_val.setValue( new_data.getValue() ) ;

					break ;
				}
					
					
						
				if (	this.$fix_array_names[ i ].equals( value.key() ) &&
						value.key().equals( "offsetToTarget" ) )
				{
					DataDouble new_data = (DataDouble) value ;
					this.offsetToTarget_val.setValue( new_data.getValue() ) ;

					break ;
				}
					
					

  		
    		}catch( Throwable tr )
    		{
    			// Only the message is logged and the loop goes on; a null value fails at
    			// value.key() once per slot, so it is logged five times.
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
    	// Returns the first object whose own key equals key, e.g. "offsetToBase" gives the third
    	// element; no match gives null.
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
           	// The non-short-circuit & with d.check() first runs every element's check even after
           	// one fails, so the result is true only if all pass.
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
           		// Each non-null element's text is followed by two spaces, so a filled container's
           		// result ends with a double space.
           		value = value + d.value() + "  " ;
           	}
        }
        return value ;
            		
    }
    
}
