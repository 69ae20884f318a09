/*
 * Abstract base for the measure test module that keeps the id and config list and supplies no-op
 * lifecycle hooks. callHandler sends a null command or one with id CmdStart to CmdStart, and every
 * other command to handler_default.
 */
package obnonix.database.test;

import obnonix.access.IUser;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;

import org.apache.log4j.Logger;

//===============================================
// class ModulMeasureBaseTestBase
// ===============================================
public abstract class ModulMeasureBaseTestBase
implements 
	IModul
{
    static Logger logger = LoggerMngr.getLogger(ModulMeasureBaseTestBase.class);
    
	String id = "";
    IDataList config_model = null;
    
    ModulMeasureBaseTestBase(String id, IDataList config_model)
    {
    	this.id = id;
    	this.config_model = config_model;
    	
    	String base = id;
    	String genName = "";
    }
    
    
    // ============================================================== essential creation methods
    public void init(){ }
    public void exit(){ }
    public void start(){ }
    public void stop(){ }
    public void idle(){ }
    
    /**
     * Result is forced to true, so this module always declares itself default.
     */
    public boolean isDefault() {
		boolean result = false;
		
		result = true;

		return result;
	}
    
    
    public String id(){
		return id;
    }
    
    // ============================================================== the default handler
    
    public abstract boolean handler_default(IUser user, ICmd cmd);

    // ============================================================== call handler
    public boolean callHandler(IUser user, ICmd cmd) {

    	// A null command is treated as a start, which avoids calling cmd_id on null below.
    	if (cmd == null) {
    		return CmdStart(user, cmd);
    	}
    	
        // instanceof holds for any non-null ICmd argument, so only the CmdStart id comparison
        // decides the route.
        if ((cmd instanceof ICmd && cmd.cmd_id().equals("CmdStart"))) 
        {
            return CmdStart(user, cmd);
        }
        return handler_default(user, cmd);
            
    }


    
    
    // ============================================================== modul
    public String getName() {
    	// Constant module name, independent of the class name reported by the Creator.
    	return "MeasureBaseTest";
    }
    
// ============================================================== handlers
    public abstract boolean CmdStart(IUser user, ICmd cmd);
    
    protected final ModulCmdID cmd_CmdStart = new ModulCmdID("CmdStart");
    
}
