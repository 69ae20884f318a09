/*
 * Command node that carries a DataBackgroundImExAction child under the key "action" and an enabled
 * flag under "enabled", both stored in the DataNodeSetKey it extends. The action child is not
 * created on demand. It exists only once setAction has stored an object. The enabled child is
 * seeded with true and re-added on demand if it is missing. The module and command ids are
 * separate fields that the constructors set last.
 */
package obnonix.cmd;

import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataBackgroundImExAction;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;

import org.apache.log4j.Logger;

public class CmdBackgroundImExAction extends DataNodeSetKey implements ICmd
{	
	static Logger logger=LoggerMngr.getLogger(CmdBackgroundImExAction.class);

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
	public CmdBackgroundImExAction(String key) {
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
	
	public CmdBackgroundImExAction(String key, IModul modul_id, ModulCmdID cmd_id) {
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
	// action
	//----------------------------------------------------------------------
	static String actionkey="action";

	public DataBackgroundImExAction getObjAction()
	{
		try
		{
			// Unlike getObjEnabled, this creates nothing. The result is null until setAction has
			// run, and a child of another type under "action" fails the cast and also ends as
			// null.
			return (DataBackgroundImExAction)getData(actionkey);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	public void setAction(DataBackgroundImExAction obj)
	{
		try
		{
			// The key is rewritten before the add so that getObjAction finds the entry. This
			// changes the passed object itself, and a null argument lands in the catch below.
			obj.setKey(actionkey);
			addData(obj);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
	}		

	/**
	 * Plain forward to getObjAction, with the same null cases.
	 */
	public DataBackgroundImExAction action()
	{
		try
		{
			return getObjAction();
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
