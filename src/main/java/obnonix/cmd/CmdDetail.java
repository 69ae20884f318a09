/*
 * Command node that holds an IDataList under "detail" and an enabled flag under "enabled" as child
 * data of the DataNodeSetKey it extends. The detail list is never created on demand. It exists
 * only after setDetail. Enabled is seeded with true and re-added if the lookup yields null. Errors
 * are logged or turned into defaults, and the module and command ids are separate fields.
 */
package obnonix.cmd;

import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;

import org.apache.log4j.Logger;

public class CmdDetail extends DataNodeSetKey implements ICmd
{	
	static Logger logger=LoggerMngr.getLogger(CmdDetail.class);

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
	public CmdDetail(String key) {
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
	
	public CmdDetail(String key, IModul modul_id, ModulCmdID cmd_id) {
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
	// detail
	//----------------------------------------------------------------------
	static String detailkey="detail";

	public IDataList getObjDetail()
	{
		try
		{
			// The result is null until setDetail has stored a list, or if the child under "detail"
			// is not an IDataList.
			return (IDataList)getData(detailkey);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	public void setDetail(IDataList obj)
	{
		try
		{
			// The list's key is overwritten with "detail" before the add so that getObjDetail can
			// find it. A null argument is caught and logged.
			obj.setKey(detailkey);
			addData(obj);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
	}		

	public IDataList detail()
	{
		try
		{
			return getObjDetail();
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
			// Any failure reads as enabled, matching the constructor default.
			return true;
		}
	}		
}
