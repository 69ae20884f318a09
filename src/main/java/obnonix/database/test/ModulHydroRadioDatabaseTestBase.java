/*
 * Abstract module base that stores an id and config list and leaves every lifecycle hook empty. It
 * routes commands in callHandler: a null command or one whose id is CmdStart goes to the
 * subclass's CmdStart, and anything else goes to handler_default.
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
// class ModulHydroRadioDatabaseTestBase
// ===============================================
public abstract class ModulHydroRadioDatabaseTestBase
implements 
	IModul
{
    static Logger logger = LoggerMngr.getLogger(ModulHydroRadioDatabaseTestBase.class);
    
	String id = "";
    IDataList config_model = null;
    
    ModulHydroRadioDatabaseTestBase(String id, IDataList config_model)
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
     * Always returns true; the false initial value is overwritten before return.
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

    	// A null command counts as a start request; it is checked first so cmd_id is never called
    	// on null.
    	if (cmd == null) {
    		return CmdStart(user, cmd);
    	}
    	
        // For a non-null ICmd parameter the instanceof test always holds, so the branch depends
        // only on the id string.
        if ((cmd instanceof ICmd && cmd.cmd_id().equals("CmdStart"))) 
        {
            return CmdStart(user, cmd);
        }
        return handler_default(user, cmd);
            
    }


    
    
    // ============================================================== modul
    public String getName() {
    	// Fixed module name, unlike the Creator's getName, which returns the subclass's class
    	// name.
    	return "HydroRadioDatabaseTest";
    }
    
// ============================================================== handlers
    public abstract boolean CmdStart(IUser user, ICmd cmd);
    
    protected final ModulCmdID cmd_CmdStart = new ModulCmdID("CmdStart");
    
}
