/*
 * Test module that shows the hydro radio view filled from configuration files and live database
 * queries. The nested Creator builds one module only if the feature manager allows this test's
 * path. A start command makes CmdStart load the status model, the navigation data from three
 * queries, the menu and both toolbars into a new view model, and then show the view. Any other
 * command goes to handler_default, which logs it as unknown.
 */
package obnonix.database.test;

import obnonix.access.IUser;
import obnonix.cmd.ICmd;
import obnonix.config.TestDatenConfigManager;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataProxy;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataFilterRootConfig;
import obnonix.database.IDataBaseQuery;
import obnonix.database.SingletonIDataBaseQueryMngr;
import obnonix.feature.impl.FeatureMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view_facade.HydroRadioViewModel;
import obnonix.xml_support.XMLSupportMngr;

import org.apache.log4j.Logger;

public class ModulHydroRadioDatabaseTest
extends 
	ModulHydroRadioDatabaseTestBase
{
    static Logger logger = LoggerMngr.getLogger(ModulHydroRadioDatabaseTest.class);	
	
    // ======================================================================  definitions
	public static class Creator implements IModulCreator{
	
	    static Logger logger = LoggerMngr.getLogger(Creator.class);
	    
	    /**
	     * Handed to each module this creator builds as its config list.
	     */
	    IDataList config_model = null;
	    
	    String id = "";
	    /**
	     * Sets the id reported by getParamId; create uses its own argument as the module id
	     * instead.
	     */
	    public Creator(String ele){
	        this.id = ele;
	    }
	
	    public Creator(){
	        
	    }
	
	    public String getName() {
	        return ModulHydroRadioDatabaseTest.class.getName();
	    }
	
	    public String getParamId() {
	        return id;
	    }

		public IModul[] create(String id) {
			IModul[] result = null;

			String subject_path = "obnonix.database.test.HydroRadioDatabaseTest";
			// Returns null rather than an empty array when the path is not allowed, so callers
			// must handle null.
			if (!FeatureMngr.isModuleAllowed(subject_path, "")) {
				return null;
			}

			result = new IModul[] { new ModulHydroRadioDatabaseTest(id,
					config_model) };
			return result;
		}
	}
    
    
    // ======================================================================  implementation
    ModulHydroRadioDatabaseTest(String id, IDataList ele){
        super(id, ele);
    }
    
    @Override
    public boolean CmdStart(IUser user, ICmd cmd)
    {
    	boolean result = true;
    	
        // load the view model from configuration file
    	HydroRadioViewModel ret = new HydroRadioViewModel();

    	
        IData d = TestDatenConfigManager.loadViewStatus();
        StringBuffer buffer = new StringBuffer();
        // The later save appends to this same buffer, so the logged text holds two serialisations
        // of the status data: one taken before the view is built and one after it is shown.
        XMLSupportMngr.saveXMLWrapped(d, buffer, "\n");
        
        ret.main().status().setModel(d); 	
        
        //hole die Abfrageergebnisse
        IDataList search = getTestData(user);
        // The navigation view gets one list that wraps the customer, tour and meter results.
        ret.main().navigate().setModel(search);    
        
        ret.main().menu().setModel(TestDatenConfigManager.loadViewMenuModel());
        ret.main().toolbar_edit().setModel(TestDatenConfigManager.loadViewToolModel1());
        ret.main().toolbar_io().setModel(TestDatenConfigManager.loadViewToolModel());
        
        // Called only after all five models are set, so the view is shown fully populated.
        ret.main().showView(true);
        
    	XMLSupportMngr.saveXMLWrapped(d, buffer, "\n");    
    	
    	logger.debug(buffer);
    	
    	return result;
    }
    


    
	
    @Override
    public void init(){
        super.init();
    }
    
    @Override
    public void exit(){
        super.exit();
    }
    
    @Override
    public void start(){
        super.start();
    }
    
    @Override
    public void stop(){
        super.stop();
    }
    
    @Override
    public void idle(){
        super.idle();
    }

    
    @Override
    public boolean handler_default(IUser user, ICmd cmd)
    {
    	// The flag is always true, so every command routed here is logged as unknown and false is
    	// returned; any Throwable raised while logging is swallowed.
    	boolean error_flag = true; // initialize the error flag with a default value

    	try{
        	
        	// Fehlerbehandlung
    		if (error_flag) {
    			logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
    		}
    	} catch (Throwable th) {
    	}
    	return false;
    }
    
    
    IDataList getTestData(IUser user)
    {
        IDataList list = null;
        logger.debug("START query");
        
        // Root node named query; the three result lists become its children in customer, tour,
        // meter order.
        list = new DataNodeList("query");
        
        // Each filter config backs its own query, all created under the same navigation name for
        // this user.
        DataFilterRootConfig selCustomer = TestDatenConfigManager.loadDBFilterCustomer();
        DataFilterRootConfig selTour = TestDatenConfigManager.loadDBFilterTour();
        DataFilterRootConfig selMeter = TestDatenConfigManager.loadDBFilterMeter();
        
        //erzeugen mehrere Met.Query's
        Object keyCustomer = SingletonIDataBaseQueryMngr.createQuery( user,  "navigation", selCustomer );
        Object keyTour = SingletonIDataBaseQueryMngr.createQuery( user,  "navigation", selTour );
        Object keyMeter = SingletonIDataBaseQueryMngr.createQuery( user,  "navigation", selMeter );
        
        // Each key from createQuery is exchanged for its query object, and the whole result list
        // is fetched with a null proxy.
        IDataBaseQuery sdCustomer = SingletonIDataBaseQueryMngr.getQuery(user, keyCustomer);
        IDataList lnCustomer = sdCustomer.getList((IDataProxy)null);
        
        IDataBaseQuery sdTour = SingletonIDataBaseQueryMngr.getQuery(user, keyTour);
        IDataList lnTour = sdTour.getList((IDataProxy)null);        
        
        IDataBaseQuery sdMeter = SingletonIDataBaseQueryMngr.getQuery(user, keyMeter);
        IDataList lnMeter = sdMeter.getList((IDataProxy)null);
        
        //Hinzufügen der Unterlisten
        list.addData(lnCustomer);
        list.addData(lnTour);
        list.addData(lnMeter);
        
        
        logger.debug("FINISHED query");
        return list;
        
    }
    
    
    
}
