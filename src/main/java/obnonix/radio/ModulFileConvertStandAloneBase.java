/*
 * Provides the IModul base for the file-convert module: it stores id and configuration, gives
 * empty lifecycle hooks, and dispatches commands. callHandler sends a null command, or one whose
 * id is "CmdStart", to the abstract CmdStart and everything else to handler_default.
 */
package obnonix.radio;

import obnonix.access.IUser;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;

import org.apache.log4j.Logger;

public abstract class ModulFileConvertStandAloneBase implements IModul
{
	static Logger logger = LoggerMngr.getLogger( ModulFileConvertStandAloneBase.class );
	
	String id = "";
	IDataList config_model = null;
	
	ModulFileConvertStandAloneBase( String id, IDataList config_model )
	{
		this.id = id;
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
	

	/**
	 * Reports this module as a default module in every case.
	 */
	public boolean isDefault()
	{
		boolean result = false;
		
		result = true;
		
		return result;
	}
	
	
	public String id()
	{ return this.id; }
	
	
	public abstract boolean handler_default( IUser user, ICmd cmd );
	
	
	public boolean callHandler( IUser user, ICmd cmd )
	{
		// A null command also starts the module, with null passed on as the command.
		if (cmd == null)
			return CmdStart(user, cmd);
		if( ( cmd instanceof ICmd ) )
		{
			if (cmd.cmd_id().equals("CmdStart"))
				return CmdStart(user, cmd);
		}

		return handler_default( user, cmd);
		
	}
	
	
	public String getName()
	{
		return "FileConvertStandAlone";
	}
	

	public abstract boolean CmdStart( IUser user, ICmd cmd );
	
	
	
	/**
	 * Command id matching the "CmdStart" string tested in callHandler.
	 */
	final protected ModulCmdID cmd_CmdStart = new ModulCmdID( "CmdStart" );
	
}
