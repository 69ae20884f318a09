/*
 * Command node that keeps a query string under the key "abfrage" and an enabled flag under
 * "enabled" as child entries of the DataNodeSetKey it extends. The constructors seed these
 * children with "" and true. Each getObj method looks its child up by key and re-adds a fresh one
 * if the lookup yields null, so the setters and readers still work after a child has gone. Errors
 * are logged or turned into defaults rather than thrown. The module and command ids are plain
 * fields, separate from the child data.
 */
package obnonix.cmd;

import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;

import org.apache.log4j.Logger;

public class CmdAktion extends DataNodeSetKey implements ICmd
{	
	static Logger logger=LoggerMngr.getLogger(CmdAktion.class);

	String cmd_id="";
	String modul_id="";
	
	/**
	 * Overwrites both ids. Each constructor calls a setContext overload as its last step, so the
	 * ids read "unknown" until a caller supplies real ones.
	 */
	public void setContext(String modul_id, String cmd_id)
	{
		this.cmd_id=cmd_id;
		this.modul_id=modul_id;
	}
	
	/**
	 * Stores the id() strings of the module and command objects rather than the objects, and a
	 * null argument throws NullPointerException here.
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
	public CmdAktion(String key) {
		super(key);
		{			
			DataString val_abfrage = new DataString(abfragekey);
			val_abfrage.setValue("");
			addData(val_abfrage);
		}
		{			
			DataBoolean val_enabled = new DataBoolean(enabledkey);
			val_enabled.setValue(true);
			addData(val_enabled);
		}
		setContext("unknown","unknown");
	}
	
	public CmdAktion(String key, IModul modul_id, ModulCmdID cmd_id) {
		super(key);		
		{			
			DataString val_abfrage = new DataString(abfragekey);
			val_abfrage.setValue("");
			addData(val_abfrage);
		}
		{			
			DataBoolean val_enabled = new DataBoolean(enabledkey);
			val_enabled.setValue(true);
			addData(val_enabled);
		}
		setContext(modul_id,cmd_id);
	}	
	
	

	@Override
	public void 	setSqlValue(Object V) {}
	
	/**
	 * The node has no value of its own: sqlValue() forwards to value(), which is always "", and
	 * setSqlValue ignores its argument.
	 */
	@Override
	public Object 	sqlValue() { return value();}
	
	@Override
	public String   value() { return "";}

	//----------------------------------------------------------------------
	// abfrage
	//----------------------------------------------------------------------
	static String abfragekey="abfrage";

	public DataString getObjAbfrage()
	{
		try
		{
			// Object Created ?
			DataString obj=(DataString)getData(abfragekey);
			if( obj == null) {
				obj=new DataString(abfragekey);
				addData(obj);
			}		
			return obj;
		}
		catch(Throwable tr)
		{
			// A child under "abfrage" that is not a DataString fails the cast and ends here, so
			// the method returns null.
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	public void setAbfrage(String v)
	{
		try
		{
			getObjAbfrage().setValue(v);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
	}		

	public String abfrage()
	{
		try
		{
			return getObjAbfrage().getValue();
		}
		catch(Throwable e)
		{
			// Any failure, including the NullPointerException from a null getObjAbfrage, reads as
			// "", the same as the seeded default.
			return "";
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
