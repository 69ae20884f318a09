/*
 * Command node that holds three boolean children, "allowed", "force" and "enabled", in the
 * DataNodeSetKey it extends. The constructors seed them with true, false and true. Each getObj
 * method fetches its child by key and re-adds a fresh DataBoolean if the lookup yields null. The
 * setters write through that getter. The readers fall back to the same defaults the constructors
 * use if anything throws. The module and command ids are separate fields that the constructors
 * fill last.
 */
package obnonix.cmd;

import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;

import org.apache.log4j.Logger;

public class CmdAllowed extends DataNodeSetKey implements ICmd
{	
	static Logger logger=LoggerMngr.getLogger(CmdAllowed.class);

	String cmd_id="";
	String modul_id="";
	
	public void setContext(String modul_id, String cmd_id)
	{
		this.cmd_id=cmd_id;
		this.modul_id=modul_id;
	}
	
	/**
	 * Copies the id() strings of the given module and command, so later changes to those objects
	 * do not reach this node.
	 */
	public void setContext(IModul modul_id, ModulCmdID cmd_id)
	{
		this.cmd_id=cmd_id.id();
		this.modul_id=modul_id.id();
	}

	public String 	modul_id()	{return modul_id;}
	public String 	cmd_id()  	{return cmd_id;}	
	
	//----------------------------------------------------------------------
	// Ctor
	//----------------------------------------------------------------------
	public CmdAllowed(String key) {
		super(key);
		{			
			DataBoolean val_allowed = new DataBoolean(allowedkey);
			val_allowed.setValue(true);
			addData(val_allowed);
		}
		{			
			DataBoolean val_force = new DataBoolean(forcekey);
			val_force.setValue(false);
			addData(val_force);
		}
		{			
			DataBoolean val_enabled = new DataBoolean(enabledkey);
			val_enabled.setValue(true);
			addData(val_enabled);
		}
		setContext("unknown","unknown");
	}
	
	public CmdAllowed(String key, IModul modul_id, ModulCmdID cmd_id) {
		super(key);		
		{			
			DataBoolean val_allowed = new DataBoolean(allowedkey);
			val_allowed.setValue(true);
			addData(val_allowed);
		}
		{			
			DataBoolean val_force = new DataBoolean(forcekey);
			val_force.setValue(false);
			addData(val_force);
		}
		{			
			DataBoolean val_enabled = new DataBoolean(enabledkey);
			val_enabled.setValue(true);
			addData(val_enabled);
		}
		setContext(modul_id,cmd_id);
	}	
	
	

	/**
	 * The node carries no value of its own: sqlValue() forwards to value(), which is always "",
	 * and setSqlValue ignores its argument.
	 */
	@Override
	public void 	setSqlValue(Object V) {}
	
	@Override
	public Object 	sqlValue() { return value();}
	
	@Override
	public String   value() { return "";}

	//----------------------------------------------------------------------
	// allowed
	//----------------------------------------------------------------------
	static String allowedkey="allowed";

	public DataBoolean getObjAllowed()
	{
		try
		{
			// Object Created ?
			DataBoolean obj=(DataBoolean)getData(allowedkey);
			if( obj == null) {
				obj=new DataBoolean(allowedkey);
				addData(obj);
			}		
			return obj;
		}
		catch(Throwable tr)
		{
			// A child stored under "allowed" that is not a DataBoolean fails the cast and is
			// logged here, after which null is returned.
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	public void setAllowed(boolean v)
	{
		try
		{
			// If getObjAllowed returns null, this call throws NullPointerException. The catch
			// below logs it, so the new value is dropped without notice to the caller.
			getObjAllowed().setValue(v);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
	}		

	public boolean allowed()
	{
		try
		{
			return getObjAllowed().getValue();
		}
		catch(Throwable e)
		{
			// Any failure reads as allowed, the same as the constructor default.
			return true;
		}
	}		

	//----------------------------------------------------------------------
	// force
	//----------------------------------------------------------------------
	static String forcekey="force";

	public DataBoolean getObjForce()
	{
		try
		{
			// Object Created ?
			DataBoolean obj=(DataBoolean)getData(forcekey);
			if( obj == null) {
				obj=new DataBoolean(forcekey);
				addData(obj);
			}		
			return obj;
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	public void setForce(boolean v)
	{
		try
		{
			getObjForce().setValue(v);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
	}		

	public boolean force()
	{
		try
		{
			return getObjForce().getValue();
		}
		catch(Throwable e)
		{
			// force defaults to false both in the constructors and here, so a missing or broken
			// child never switches it on.
			return false;
		}
	}		

	//----------------------------------------------------------------------
	// enabled
	//----------------------------------------------------------------------
	static String enabledkey="enabled";

	public DataBoolean getObjEnabled()
	{
		try
		{
			// Object Created ?
			DataBoolean obj=(DataBoolean)getData(enabledkey);
			if( obj == null) {
				obj=new DataBoolean(enabledkey);
				addData(obj);
			}		
			return obj;
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	public void setEnabled(boolean v)
	{
		try
		{
			getObjEnabled().setValue(v);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
	}		

	public boolean enabled()
	{
		try
		{
			return getObjEnabled().getValue();
		}
		catch(Throwable e)
		{
			// A failed lookup reads as enabled, matching the constructor default.
			return true;
		}
	}		
}
