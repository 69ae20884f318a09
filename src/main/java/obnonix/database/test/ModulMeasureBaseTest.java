/*
 * Module that runs the MeasureBaseTest JUnit case in-process when it receives a start command.
 * Modules are made through the nested Creator, which returns null when the feature manager
 * disallows the MeasureBaseTest path. Commands other than start reach handler_default, which logs
 * them as unknown and returns false.
 */
package obnonix.database.test;

import obnonix.access.IUser;
import obnonix.cmd.ICmd;
import obnonix.data.IDataList;
import obnonix.feature.impl.FeatureMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;

import org.apache.log4j.Logger;

public class ModulMeasureBaseTest
extends 
	ModulMeasureBaseTestBase
{
	
    static Logger logger = LoggerMngr.getLogger(ModulMeasureBaseTest.class);	
	
    // ======================================================================  definitions
	public static class Creator implements IModulCreator{
	
	    static Logger logger = LoggerMngr.getLogger(Creator.class);
	    
	    IDataList config_model = null;
	    
	    String id = "";
	    /**
	     * Only feeds getParamId; create takes the module id from its own argument.
	     */
	    public Creator(String ele){
	        this.id = ele;
	    }
	
	    public Creator(){
	        
	    }
	
	    public String getName() {
	        return ModulMeasureBaseTest.class.getName();
	    }
	
	    public String getParamId() {
	        return id;
	    }

		public IModul[] create(String id) {
			IModul[] result = null;

			String subject_path = "obnonix.database.test.MeasureBaseTest";
			// null, not an empty array, signals a disallowed module to the caller.
			if (!FeatureMngr.isModuleAllowed(subject_path, "")) {
				return null;
			}

			result = new IModul[] { new ModulMeasureBaseTest(id,
					config_model) };
			return result;
		}
	}
    
    
    // ======================================================================  implementation
    ModulMeasureBaseTest(String id, IDataList ele){
        super(id, ele);
    }
    
    @Override
    public boolean CmdStart(IUser user, ICmd cmd)
    {
    	boolean result = true;
    	
    	MeasureBaseTest test = new MeasureBaseTest();
    	// The TestResult returned by run() is discarded, so CmdStart reports true whatever the
    	// test outcome.
    	test.run();
    	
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
    	// The flag never turns false, so each non-start command is logged with its class and
    	// rejected with false; Throwables from logging are dropped.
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
    
    
 
    
    
}
