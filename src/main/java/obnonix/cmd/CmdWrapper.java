/*
 * Keeps a DataWrapper under "wrapper" and an enabled flag as keyed child entries of a
 * DataNodeSetKey, tagged with the module and command ids that ICmd exposes. The constructors add a
 * new DataWrapper and enabled true, then set the ids. setWrapper adds another wrapper under the
 * same key by re-keying it. The flag getter re-adds an entry when the lookup gives null, the
 * wrapper getter does not, and the typed accessors catch every Throwable.
 */
package obnonix.cmd;

import obnonix.data.DataWrapper;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;

import org.apache.log4j.Logger;

public class CmdWrapper extends DataNodeSetKey implements ICmd {
	static Logger logger = LoggerMngr.getLogger(CmdWrapper.class);
	
	String cmd_id="";	
	String modul_id="";	
	public void setContext(String modul_id, String cmd_id) {this.cmd_id = cmd_id; this.modul_id = modul_id;};
	/**
	 * Reads id() from both arguments outside any try, so a null argument throws to the caller.
	 */
	public void setContext(IModul modul_id, ModulCmdID cmd_id) {this.cmd_id = cmd_id.id(); this.modul_id = modul_id.id();};
	@Override
	public String modul_id() {return modul_id;};		
	@Override
	public String cmd_id() {return cmd_id;};		
	
	
	public CmdWrapper(String key) {
		super(key);
		// The literal "wrapper" matches wrapperkey, which getObjWrapper uses to find this object.
		DataWrapper val_wrapper = new DataWrapper("wrapper");
		addData(val_wrapper);
		DataBoolean val_enabled = new DataBoolean(enabledkey);
		val_enabled.setValue(true);
		addData(val_enabled);
		setContext("unknown","unknown");
	}

	public CmdWrapper(String key, IModul modul_id, ModulCmdID cmd_id) {
		super(key);
		DataWrapper val_wrapper = new DataWrapper("wrapper");
		addData(val_wrapper);
		DataBoolean val_enabled = new DataBoolean(enabledkey);
		val_enabled.setValue(true);
		addData(val_enabled);
		this.setContext(modul_id,cmd_id);
	}
	@Override
	public void setSqlValue(Object value) {}	
	@Override
	public Object sqlValue() { return value();}
	@Override
	public String value() { return ""; }


	static String wrapperkey = "wrapper";		
	/**
	 * No entry is created here, unlike getObjEnabled; a failed cast is logged and gives null.
	 */
	public DataWrapper getObjWrapper() { try { return (DataWrapper)getData(wrapperkey);} catch (Throwable tr) { logger.error(tr.getLocalizedMessage());return null;}} 
	/**
	 * Sets the wrapper's key to "wrapper" before adding it, so lookups by wrapperkey reach it. A
	 * null argument is only logged.
	 */
	public void setWrapper(DataWrapper obj) { try { obj.setKey(wrapperkey);addData(obj);} catch (Throwable tr) {logger.error(tr.getLocalizedMessage());}};
	public DataWrapper wrapper() { try { return getObjWrapper();} catch (Throwable tr) { logger.error(tr.getLocalizedMessage());return null;}}; 

	static String enabledkey = "enabled";		
	public DataBoolean getObjEnabled() { try {
		DataBoolean obj = (DataBoolean)getData(enabledkey);
		if (obj==null) {
			obj = new DataBoolean(enabledkey);
			addData(obj);
		};
		return obj; 
	} catch (Throwable tr) { logger.error(tr.getLocalizedMessage());return null;}} 
	public void setEnabled(boolean v) { try { getObjEnabled().setValue(v); } catch (Throwable tr) {logger.error(tr.getLocalizedMessage());}};
	/**
	 * Returns true on any failure, matching the constructors' default.
	 */
	public boolean enabled() { try {return getObjEnabled().getValue();} catch (Throwable e) {return true;}}; 
	
}
