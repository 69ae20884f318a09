/*
 * Keeps a selection list plus isRoot and enabled flags as keyed child entries of a DataNodeSetKey,
 * tagged with the module and command ids that ICmd exposes. The constructors add an empty
 * DataNodeList, isRoot false and enabled true, then set the ids. The two flags use getters that
 * re-add an entry when the lookup gives null. The selection list is only looked up and is never
 * recreated. The typed getters and setters catch every Throwable, logging it or returning a
 * default.
 */
package obnonix.cmd;

import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;

import org.apache.log4j.Logger;

public class CmdSelection extends DataNodeSetKey implements ICmd {
	static Logger logger = LoggerMngr.getLogger(CmdSelection.class);
	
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
	
	
	public CmdSelection(String key) {
		super(key);
		// The literal "selection" equals selectionkey, so getObjSelection finds this list.
		DataNodeList val_selection = new DataNodeList("selection");
		addData(val_selection);
		DataBoolean val_isRoot = new DataBoolean(isRootkey);
		val_isRoot.setValue(false);
		addData(val_isRoot);
		DataBoolean val_enabled = new DataBoolean(enabledkey);
		val_enabled.setValue(true);
		addData(val_enabled);
		setContext("unknown","unknown");
	}

	public CmdSelection(String key, IModul modul_id, ModulCmdID cmd_id) {
		super(key);
		DataNodeList val_selection = new DataNodeList("selection");
		addData(val_selection);
		DataBoolean val_isRoot = new DataBoolean(isRootkey);
		val_isRoot.setValue(false);
		addData(val_isRoot);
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

	static String selectionkey = "selection";		
	/**
	 * No entry is created here, unlike getObjIsRoot; a failed cast is logged and gives null.
	 */
	public DataNodeList getObjSelection() { try { return (DataNodeList)getData(selectionkey);} catch (Throwable tr) { logger.error(tr.getLocalizedMessage());return null;}} 
	/**
	 * Re-keys the given list to "selection" before adding it, so later lookups find it under that
	 * key. A null argument fails inside the try and is only logged.
	 */
	public void setSelection(DataNodeList obj) { try { obj.setKey(selectionkey);addData(obj);} catch (Throwable tr) {logger.error(tr.getLocalizedMessage());}};
	public DataNodeList selection() { try { return getObjSelection();} catch (Throwable tr) { logger.error(tr.getLocalizedMessage());return null;}}; 

	static String isRootkey = "isRoot";
		
	/**
	 * When the lookup gives null, a new DataBoolean is added under "isRoot" so setIsRoot has an
	 * entry to write to.
	 */
	public DataBoolean getObjIsRoot() { try {
		DataBoolean obj = (DataBoolean)getData(isRootkey);
		if (obj==null) {
			obj = new DataBoolean(isRootkey);
			addData(obj);
		};
		return obj; 
	} catch (Throwable tr) { logger.error(tr.getLocalizedMessage());return null;}} 
	
	public void setIsRoot(boolean v) { try { getObjIsRoot().setValue(v); } catch (Throwable tr) {logger.error(tr.getLocalizedMessage());}};
	/**
	 * Returns false on any failure, the same as the constructors' default.
	 */
	public boolean isRoot() { try { return getObjIsRoot().getValue();} catch (Throwable e) {return false;}}; 
	
	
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
	 * Returns true on failure, matching the constructors' default.
	 */
	public boolean enabled() { try {return getObjEnabled().getValue();} catch (Throwable e) {return true;}}; 
	
}
