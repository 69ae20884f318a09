package obnonix.config;

import obnonix.access.SingletonIUserMngr;
import obnonix.data.extend.DataLocalisationConfig;
import obnonix.helpers.LoggerMngr;

import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Resolves the ordered list of configuration locations to search, from most specific to the master
 * level. Each of the three orders is built once and cached in static fields until the process
 * ends; there is no reset, so a later change of user, group or additional localisation is not
 * reflected.
 */
public class LocalisationManager 
{
    static Logger logger = LoggerMngr.getLogger(LocalisationManager.class);
    
    /**
     * Loaded by initSimple; while it stays null, none of the load orders is built and the getters
     * return null.
     */
    private static DataLocalisationConfig m_localisationConfig;
    private static String m_userLocalisation;
    private static String m_additionalLocalisation;
    
    private static Vector<String> m_loadOrder;
    private static Vector<String> m_loadOrderSimple;
    private static Vector<String> m_loadOrderUser;
    
    /**
     * These flags are set only after a successful build, so a missing localisation config is
     * retried on every call.
     */
    private static boolean m_hasInitialized = false;
    private static boolean m_hasInitializedSimple = false;
    private static boolean m_hasInitializedUser = false;
    
    /**
     * Default localisation identifier for the internal master configuration
     * hierarchy level.
     */
    public static final String MASTER_CONFIG = "default";
    
    /**
     * Localisation identifier for the internal user specific configuration
     * hierarchy level.
     */
    private static final String USER_CONFIG = "customized";
    
    
    /**
     * Sets an additional localised configuration hierarchy level. It is
     * searched before the extended, basic and internal master configuration
     * levels.
     *
     * @param localisation The new textual localisation identifier
     */
    public static void setAdditionalLocalisation(String localisation)
    {
        // Takes effect only if it is called before the first load order is built, because
        // initSimple copies the value once and caches the result.
        m_additionalLocalisation = localisation;
    }
    
    /**
     * Returns the load order of different configuration locations for the
     * language manager. This is based on the current group rights of the user.
     *
     * @return The current localisation load order
     */
    public static Vector<String> getLoadOrder()
    {
        // May return null when the localisation configuration file cannot be loaded.
        init();
        return m_loadOrder;
    }
    
    /**
     * Returns the simple load order of configuration locations for the language
     * manager. In contrast to getLoadOrder this is only depending on the
     * installed program and not by user or group rights.
     *
     * @return The current localisation load order
     */
    public static Vector<String> getLoadOrderSimple()
    {
        initSimple();
        return m_loadOrderSimple;
    }
    
    /**
     * Returns the load order of different configuration locations for the
     * language manager. This is based on the current user.
     * 
     * @return The current localisation load order
     */
    public static Vector<String> getLoadOrderUser()
    {
        initUser();
        return m_loadOrderUser;
    }
    
    /**
     * Logs the user specific, group specific and simple localisation load order.
     */
    public static void logLoadOrders()
    {
        // Requesting the user order first builds all three orders, because initUser calls init,
        // which calls initSimple.
        Vector<String> loadOrderVector = getLoadOrderUser();
        StringBuffer locBuffer = new StringBuffer("USER LOAD ORDER: ");
        int i = 0;
        Iterator<String> locations = loadOrderVector.iterator();
        while(locations.hasNext())
        {
            if(i > 0) locBuffer.append(" --> ");
            locBuffer.append(locations.next());
            i++;
        }
        logger.info(locBuffer.toString());
        
        loadOrderVector = getLoadOrder();
        locBuffer = new StringBuffer("GROUP LOAD ORDER: ");
        i = 0;
        locations = loadOrderVector.iterator();
        while(locations.hasNext())
        {
            if(i > 0) locBuffer.append(" --> ");
            locBuffer.append(locations.next());
            i++;
        }
        logger.info(locBuffer.toString());
        
        loadOrderVector = getLoadOrderSimple();
        locBuffer = new StringBuffer("SIMPLE LOAD ORDER: ");
        i = 0;
        locations = loadOrderVector.iterator();
        while(locations.hasNext())
        {
            if(i > 0) locBuffer.append(" --> ");
            locBuffer.append(locations.next());
            i++;
        }
        logger.info(locBuffer.toString());
    }
    
    /**
     * Initializes the load order.
     */
    private static void init()
    {
        if(!m_hasInitialized)
        {
            // The group order ends with the simple order, so the simple order must be built first.
            initSimple();
            if(m_localisationConfig != null)
            {
                m_loadOrder = new Vector<String>();
                // Example for the group order: with group "G" the list is "usergroups/G",
                // "customized", then the whole simple order.
                m_loadOrder.add("usergroups" + "/" + 
                                SingletonIUserMngr.currentGroup().name());
                m_loadOrder.add(USER_CONFIG);
                // This copies the entries of the simple order, so later changes to the simple
                // vector do not reach this list.
                m_loadOrder.addAll(m_loadOrderSimple);
                m_hasInitialized = true;
            }
        }
    }
    
    /**
     * Initializes the simple load order.
     */
    private static void initSimple()
    {
        if(!m_hasInitializedSimple)
        {
            // The config is reloaded from file on every attempt until one succeeds; a null result
            // leaves the flag false.
            m_localisationConfig = StaticConfigManager.loadLocalisationConfig();
            if(m_localisationConfig != null)
            {
                String extend = m_localisationConfig.extended();
                String basic = m_localisationConfig.basic();
                m_loadOrderSimple = new Vector<String>();
                // Null or empty identifiers are skipped, so the list never holds empty entries.
                if(m_additionalLocalisation != null && !m_additionalLocalisation.isEmpty())
                {
                    m_loadOrderSimple.add(m_additionalLocalisation);
                }
                if(extend != null && !extend.isEmpty())
                {
                    m_loadOrderSimple.add(extend);
                    logger.info(new StringBuilder("localisation extend: ").append(extend).toString());
                }
                if(basic != null && !basic.isEmpty())
                {
                    m_loadOrderSimple.add(basic);
                    logger.info(new StringBuilder("localisation basic: ").append(basic).toString());
                }
                // The master level is always last, so a lookup that misses every other level still
                // falls back to "default".
                m_loadOrderSimple.add(MASTER_CONFIG);
                m_hasInitializedSimple = true;
            }
        }
    }
    
    /**
     * Initializes the user load order.
     */
    private static void initUser()
    {
        if(!m_hasInitializedUser)
        {
            init();
            if(m_localisationConfig != null)
            {
                m_loadOrderUser = new Vector<String>();
                // The user level is searched before all group levels. Example: for user "U" the
                // list is "customized/U" followed by the full group order.
                m_loadOrderUser.add(USER_CONFIG + "/" + 
                                    SingletonIUserMngr.currentUser().name());
                m_loadOrderUser.addAll(m_loadOrder);
                m_hasInitializedUser = true;
            }
        }
    }
    
    /**
     * Returns the appropriate load order for the given type id.
     *
     * @param id The type id
     * @return The appropriate load order
     */
    public static Vector<String> getLoadOrderByType(int id)
    {
        Vector<String> loadOrder = null;
        // LOCALIZE_TYPE_DEFAULT gives the master level only. Any other id returns null.
        if(id == IConfigStatics.LOCALIZE_TYPE_GROUP)
        {
            loadOrder = getLoadOrder();
        }
        else if(id == IConfigStatics.LOCALIZE_TYPE_SIMPLE)
        {
            loadOrder = getLoadOrderSimple();
        }
        else if(id == IConfigStatics.LOCALIZE_TYPE_USER)
        {
            loadOrder = getLoadOrderUser();
        }
        else if(id == IConfigStatics.LOCALIZE_TYPE_DEFAULT)
        {
            // A new vector is made on each call, so callers may change it without affecting the
            // cached orders.
            loadOrder = new Vector<String>();
            loadOrder.add(MASTER_CONFIG);
        }
        return loadOrder;
    }
}
