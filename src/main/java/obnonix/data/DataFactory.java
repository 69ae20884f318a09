package obnonix.data;

import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.PluginMngr;
import obnonix.xml_support.IXMLSupport;
import obnonix.xml_support.XMLSupportMngr;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

/**
* DataFactory creates IData by their name
* <p>
* Instantiates child classes for internal or external d-classes (dynamic instantiation)
 */
public class DataFactory {
	/**
	 * Logger 
	 */
	static Logger logger = LoggerMngr.getLogger( DataFactory.class);
	/**
	 * Array of registered strategies for creation 
	 */
	static IDataCreateStrategy strat[];	

	/**
	 * Data information handler for simple classes 
	 */
	static HashMap<String,IDataItemCreator> item_creator = new HashMap<String,IDataItemCreator>();

	/**
	 * Class cache
	 */
	static HashMap<String,Class<?>> m_ClassMap = new HashMap<String,Class<?>>();

	/**
	 * Data information handler for complex classes
	 */
	static HashSet<IDataItemCreator> item_set = new HashSet<IDataItemCreator>();
	static HashMap<String,IDataItemCreator> m_item_creator_by_class = new HashMap<String,IDataItemCreator>();
	
	/**
	 * Creates an object of a base d-class
	 * 
	 * @param key identifier (name)
	 * @param ClassName identifier (BaseClass) 
	 * @return IData object
	 */
	public static IData create( String key, String ClassName )
	{
		// Called on every entry point with null only to resolve creators queued in item_set whose
		// names have since been set.
		registerItemCreator( null );
		
		IData d = createIntern( key, ClassName );
		if( d != null )
			return d;
		logger.error( "class not found: " + ClassName );
		return null;
	}
	
	/**
	 * Creates an instance of a d-class found in an XML-structure
	 * 
	 * @param ele XML-structure with d-metadata
	 * @return IData object
	 */
	public static IData create( Element ele )
	{
		registerItemCreator( null );
		try
		{
			// Any failure while loading is logged and replaced by a DataString keyed "0", so
			// callers never get null from this overload.
			return (IData) XMLSupportMngr.loadXML( ele , null );
		}
		catch( Throwable tr )
		{
			logger.error( tr ); 
		}
		return new DataString( "0" );
	}
	
	/**
	 * Creates an instance of IData with the given name (linear search)
	 * 
	 * @param DynamicClass A name of a class that should be created dynamically
	 * @return An instance of IData
	 */
	public static IData create( String DynamicClass )
	{
		registerItemCreator( null );
		
		// search through loaded strategies for a non-null return-value
		try
		{
			// Strategies are fetched from the plugin manager once and cached; plugins registered
			// later are not seen.
			if( strat == null )
			{
				// loads and stores the strategies the first time
				Object obj[] = PluginMngr.getPluginArray( IDataCreateStrategy.class, true );
				strat = new IDataCreateStrategy[obj.length];
				System.arraycopy( obj, 0, strat, 0, obj.length ); 
			}
			
			// dispatch to faster version! (without loop)
			IDataItemCreator item = item_creator.get( DynamicClass );
			// A registered item creator for this name skips the strategy loop and builds its base
			// class with the name as key.
			if( item != null )
			{
				return createIntern( DynamicClass, item.base_class() );
			}
			
			IData data = null;
			for( int i=0; i< strat.length; ++i )
			{
				// The first strategy returning non-null wins, so strategy order decides which
				// class is built for a name.
				if( (data = strat[i].create( DynamicClass )) != null )
				{
					return data;
				}
			}
		}
		catch( Throwable e )
		{
			
		}
		// inner implementation 
		try
		{
			IXMLSupport support = XMLSupportMngr.getSupportByTagName( DynamicClass );
			if( support != null )
			{
				// fully supported d-class found
				return (IData)support.create();
			}
		}
		catch( Throwable e )
		{
			
		}
		
		// assume base-class instance
		return createIntern( "", DynamicClass );
	}
	
	/**
	 * Invokes the save-callback for an IData object depending on its xml-tag
	 * 
	 * @param obj An IData object
	 * @param buffer store the xml-output in this StringBuffer
	 * @return Returns true, if data could be written successfully to StringBuffer 
	 */
	public static boolean save( IData obj , StringBuffer buffer)
	{ 
		registerItemCreator( null );
		
		return XMLSupportMngr.saveXMLWrapped( obj , buffer, "\n");
	}
	
	/**
	 * Invokes the save-callback for an IData object depending on its xml-tag to a file
	 * 
	 * @param obj An IData object
	 * @param file Target file
	 * @return Returns true, if data could be written successfully to the file 
	 */
	public static boolean save( IData obj , File file)
	{ 
		registerItemCreator( null );
		
		StringBuffer buf = new StringBuffer();
		
		if( !XMLSupportMngr.saveXMLWrapped( obj , buf, "\n") )
		{
			return false;
		}
		
		try
		{
            // The buffer is encoded with the platform default charset; an exception logs, returns
            // false and leaves the stream open.
            FileOutputStream out = new FileOutputStream(file);
            out.write( buf.toString().getBytes() );
            out.close();
		}
		catch(Exception e )
		{
			logger.error( e.getMessage() );
			return false;
		}	
		return true;
	}
	
	/**
	 * Appends a IData object named item_name to a IDataList object
	 * @param context Reference to a IDataList object
	 * @param item_name Name of the new inner item
	 * @param item_value String representation of the second argument 
	 * @return True on success 
	 */
	public static boolean appendItem( IDataList context, String item_name, String item_value ) 
	{
		// The creator is looked up by the list's key first, then by its class name; if neither
		// exists, the resulting NullPointerException is caught and false is returned.
		IDataItemCreator creator = item_creator.get( context.key() );
		if( creator == null )
		{
	        creator = m_item_creator_by_class.get(context.getClass().getName());
		}		
		
		try
		{
			IData data = creator.create( item_name, item_value );
			if( data != null )
			{
				context.addData( data );
				return true;
			}
			else
				logger.error( "unknown item_name:" + item_name );
		}
		catch( Throwable tr )
		{
		    logger.error( tr );
		}
		return false;
	}
	
	/**
	 * Assigns the embedded items to a IDataItemCreator_* proxy
	 * @param context The instance of a proxy with items embedded into the map
	 * @return Returns always true
	 */
	public static boolean registerItemCreator( IDataItemCreator context )
	{
		// Creators with a name are registered at once; unnamed ones are parked in item_set until a
		// later call finds them named.
		if( context != null && !context.getName().equals("") )
		{
			item_creator.put( context.getName(), context );
		}
		
		//  resolve forward declared proxies
		
		if( item_set.size() != 0 )
		{
			Iterator<IDataItemCreator> it = item_set.iterator();
			while(it.hasNext() )
			{
				IDataItemCreator cr = it.next();
				// Registering a creator under an existing name replaces the earlier one.
				if( !cr.getName().equals("") ) 
				{
					item_creator.put( cr.getName(),cr );
					it.remove();
				}
			}
		}
		
		if( context != null && context.getName().equals("") )
		{
			item_set.add( context );
		}
		return true;
	}
	
	public static boolean registerItemCreatorForClass(String className, IDataItemCreator creator)
	{
	    // A creator with an empty name is dropped without notice, yet true is still returned.
	    if( creator != null && !creator.getName().isEmpty())
	    {
	        m_item_creator_by_class.put(className,creator);
	    }
	    return true;
	}
	
	 /*
     * Package to search in
     */
    static String search[] = { "", "obnonix.data.base.", "obnonix.data.extend." };
    
    public static Class forName(String ClassName )
    {
        // Names resolve by trying the bare name, then the base and extend packages in this order;
        // the first hit is cached under the short name. Failures are not cached and are retried on
        // every call.
        if( !m_ClassMap.containsKey( ClassName ) )
        {
        	//   search in the known package names before searching
            for(int i=0; i< search.length; ++i)
            {
                try
                {
                    Class cl = Class.forName( search[i] + ClassName );
                    if( cl == null )
                        continue;

                    m_ClassMap.put(ClassName, cl );
                    return cl;
                }
                catch( Exception e)
                {
                }
            }
            logger.error( "class not found: " + ClassName );
            return null;
        }
        else
            return m_ClassMap.get( ClassName );
    }
	
	
	/**
	 * 
	 * @param key d-objectid
	 * @param ClassName d-classname for base classes
	 * @return IData object
	 */
	private static IData createIntern( String key, String ClassName  )
	{ 
		try
		{
			// 1. find class for Classname
		    Class line_class = DataFactory.forName( ClassName);
	
			// 2. find constructor and create new object
			
			 Class cl[] = { String.class };
			 // Every creatable class needs a public constructor taking only the String key; any
			 // reflection or cast failure yields null.
			 Constructor construct = line_class.getConstructor(cl);
			 
			 Object obj_param[] = { key };
			 // fill constructor with parameter id
			 Object new_object = construct.newInstance( obj_param );
			 
			 // 3. convert to Idata object and return it
			 return (IData)new_object;
		}
		catch( Exception e )
		{
			return null;
		}
	}
}
