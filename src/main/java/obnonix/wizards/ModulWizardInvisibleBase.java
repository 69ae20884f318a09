/*
 * Common base for wizards without their own dialog. It stores the module id and configuration and
 * provides empty lifecycle hooks. callHandler routes each command to the abstract StartClick,
 * AbortClick or FinishClick handler by command type and id, and sends everything else to
 * handler_default.
 */
package obnonix.wizards;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;

import org.apache.log4j.Logger;

public abstract class ModulWizardInvisibleBase implements IModul 
{
	static Logger logger = LoggerMngr.getLogger(ModulWizardInvisibleBase.class);


	
    String     id           = "";
    IDataList  config_model = null;

    ModulWizardInvisibleBase(String id,IDataList config_model )
    {
        this.id           = id;
        this.config_model = config_model;
        String base = id;
        String genName = "";
        
    }

    public void init()
    {
    }
    
    public void exit()
    {
    }
    
    public void start()
    {
    }

    public void stop()
    {
    }
    
    public void idle()
    {
    }

    public boolean isDefault()
    {
        return false;
    }
    
    public String id()
    {
        return id;
    }
    
    public abstract boolean handler_default(IUser user, ICmd cmd);

    /**
     * error_flag stays true until one branch matches, so at most one handler runs. For example, a
     * CmdAktion with id "FinishClick" matches neither the start nor the abort check and reaches
     * FinishClick, and an unmatched id falls through to handler_default. The returned flag is
     * whatever the chosen handler returns.
     */
    public boolean callHandler(IUser user, ICmd cmd)
    {
        boolean result     = false;
        boolean error_flag = true;

        if (cmd instanceof CmdStartWizard)
        {
            if (cmd.cmd_id().equals("StartClick"))
            {
            	result = StartClick(user, (CmdStartWizard)cmd);
            	error_flag = false;
            }
        }

        if ( error_flag )
        {
            if (cmd instanceof CmdAktion)
            {
                if (cmd.cmd_id().equals("AbortClick"))
                {
                	result = AbortClick(user, (CmdAktion)cmd);           
                	error_flag = false;
                }
            }
        }

        if ( error_flag )
        {
            if (cmd instanceof CmdAktion)
            {
                if (cmd.cmd_id().equals("FinishClick"))
                {
                	result = FinishClick(user, (CmdAktion)cmd);           
                	error_flag = false;
                }
            }
        }
                    
        if ( error_flag )
        {
            result = handler_default(user,cmd);
        }

        

        return result;

    }
    
 
 
    public String getName()
    {
        return "WizardInvisible";
    }
    
  
    public abstract boolean StartClick(IUser user, CmdStartWizard cmd);
    public abstract boolean AbortClick(IUser user, CmdAktion cmd);
    public abstract boolean FinishClick(IUser user, CmdAktion cmd);

    /**
     * These ids carry the same strings that callHandler compares against, so commands built with
     * them are routed back to the matching handler; renaming either side alone breaks that
     * routing.
     */
    protected final ModulCmdID cmd_StartClick  = new ModulCmdID("StartClick");
    protected final ModulCmdID cmd_AbortClick  = new ModulCmdID("AbortClick");
    protected final ModulCmdID cmd_FinishClick = new ModulCmdID("FinishClick");

    
}
