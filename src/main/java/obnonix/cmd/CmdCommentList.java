/*
 * Command node that holds a DataCommentList under "commentList", a target id under "target_id" and
 * an enabled flag under "enabled" as child data of the DataNodeSetKey it extends. The constructors
 * seed target_id with -1 and enabled with true. They do not create a comment list. That child
 * appears only after setCommentList. The target_id and enabled getters re-add a fresh child if the
 * lookup yields null, and errors are logged or mapped to defaults. The module and command ids are
 * separate fields.
 */
package obnonix.cmd;

import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataCommentList;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;

import org.apache.log4j.Logger;

public class CmdCommentList extends DataNodeSetKey implements ICmd
{	
	static Logger logger=LoggerMngr.getLogger(CmdCommentList.class);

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
	public CmdCommentList(String key) {
		super(key);
		{			
			addData(null);
		}
		{			
			DataLong val_target_id = new DataLong(target_idkey);
			val_target_id.setValue(-1L);
			addData(val_target_id);
		}
		{			
			DataBoolean val_enabled = new DataBoolean(enabledkey);
			val_enabled.setValue(true);
			addData(val_enabled);
		}
		setContext("unknown","unknown");
	}
	
	public CmdCommentList(String key, IModul modul_id, ModulCmdID cmd_id) {
		super(key);		
		{			
			addData(null);
		}
		{			
			DataLong val_target_id = new DataLong(target_idkey);
			val_target_id.setValue(-1L);
			addData(val_target_id);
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
	// commentList
	//----------------------------------------------------------------------
	static String commentListkey="commentList";

	public DataCommentList getObjCommentList()
	{
		try
		{
			// The result is null until setCommentList has stored an entry, or if the child under
			// this key is not a DataCommentList.
			return (DataCommentList)getData(commentListkey);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}
	
	public void setCommentList(DataCommentList obj)
	{
		try
		{
			// The given list takes the key "commentList" before it is added, which is what lets
			// getObjCommentList find it. A null argument ends in the catch and is only logged.
			obj.setKey(commentListkey);
			addData(obj);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
	}		

	public DataCommentList commentList()
	{
		try
		{
			return getObjCommentList();
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}


	//----------------------------------------------------------------------
	// target_id
	//----------------------------------------------------------------------
	static String target_idkey="target_id";

	/**
	 * A DataLong recreated here is not set to -1. It starts with whatever a new DataLong holds,
	 * unlike the value the constructors seed.
	 */
	public DataLong getObjTarget_id()
	{
		try
		{
			// Object Created ?
			DataLong obj=(DataLong)getData(target_idkey);
			if( obj == null) {
				obj=new DataLong(target_idkey);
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
	
	public void setTarget_id(long v)
	{
		try
		{
			// If the getter returns null after a failed cast, this throws NullPointerException,
			// which is logged, and the value is not stored.
			getObjTarget_id().setValue(v);
		}
		catch(Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
		}
	}		

	public long target_id()
	{
		try
		{
			return getObjTarget_id().getValue();
		}
		catch(Throwable e)
		{
			// -1 on any failure, the same value the constructors seed.
			return -1L;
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
			// Any failure reads as enabled, the constructor default.
			return true;
		}
	}		
}
