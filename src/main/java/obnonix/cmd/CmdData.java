/*
 * Command node that wraps one arbitrary IData child under "inner_data" next to an enabled flag
 * under "enabled", both held in the DataNodeSetKey it extends. The inner data is never created on
 * demand. It is present only after setInner_data. Enabled is seeded with true and re-added if it
 * is missing. The module and command ids are separate fields that the constructors set last.
 */
package obnonix.cmd;

import obnonix.data.IData;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;

import org.apache.log4j.Logger;

public class CmdData extends DataNodeSetKey implements ICmd
{	
	static Logger logger=LoggerMngr.getLogger(CmdData.class);

	String cmd_id="";
	String modul_id="";
	
	public void setContext(String modul_id, String cmd_id)
	{
		this.cmd_id=cmd_id;
		this.modul_id=modul_id;
	}
	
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
	public CmdData(String key) {
		super(key);
		{			
			addData(null);
		}
		{			
			DataBoolean val_enabled = new DataBoolean(enabledkey);
			val_enabled.setValue(true);
			addData(val_enabled);
		}
		setContext("unknown","unknown");
	}
	
	public CmdData(String key, IModul modul_id, ModulCmdID cmd_id) {
		super(key);		
		{			
			addData(null);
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
	
	@Override
	public Object 	sqlValue() { return value();}
	
	@Override
	public String   value() { return "";}

	//----------------------------------------------------------------------
	// inner_data
	//----------------------------------------------------------------------
	static String inner_datakey="inner_data";

	public IData getObjInner_data()
	{
		try
		{
			// No cast is done, so any IData under "inner_data" comes back as is. The result is
			// null until setInner_data has run.
			return getData(inner_datakey);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	public void setInner_data(IData obj)
	{
		try
		{
			// The passed object is renamed to "inner_data" before the add so the lookup above
			// finds it. A null argument is caught and logged.
			obj.setKey(inner_datakey);
			addData(obj);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
	}		

	public IData inner_data()
	{
		try
		{
			return getObjInner_data();
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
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
			// Any failure reads as enabled, the constructor default.
			return true;
		}
	}		
}
