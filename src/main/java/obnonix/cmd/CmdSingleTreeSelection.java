/*
 * Keeps one DataTreeSelection, one IData item and an enabled flag as keyed child entries of a
 * DataNodeSetKey, tagged with the module and command ids that ICmd exposes. The selection and item
 * objects come from setSelection and setItem, which re-key each object before adding it. Their
 * getters only look the key up, and anything they cannot return comes back as null. The
 * constructors create the enabled flag as true, and getObjEnabled re-adds it on demand if the
 * lookup gives null.
 */
package obnonix.cmd;

import obnonix.data.IData;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataTreeSelection;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;

import org.apache.log4j.Logger;

public class CmdSingleTreeSelection extends DataNodeSetKey implements ICmd {
	static Logger logger = LoggerMngr.getLogger(CmdSingleTreeSelection.class);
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
	public CmdSingleTreeSelection(String key) {
		super(key);
		DataTreeSelection val_selection = null;
		addData(val_selection);
		IData val_item = null;
		addData(val_item);
		DataBoolean val_enabled = new DataBoolean(enabledkey);
		val_enabled.setValue(true);
		addData(val_enabled);
		setContext("unknown","unknown");
	}

	public CmdSingleTreeSelection(String key, IModul modul_id, ModulCmdID cmd_id) {
		super(key);
		DataTreeSelection val_selection = null;
		addData(val_selection);
		IData val_item = null;
		addData(val_item);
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
	public DataTreeSelection getObjSelection() { try { return (DataTreeSelection)getData(selectionkey);} catch (Throwable tr) { logger.error(tr.getLocalizedMessage());return null;}} 
	/**
	 * Sets the object's key to "selection" before adding it, so getObjSelection finds it. A null
	 * argument throws inside the try and is only logged.
	 */
	public void setSelection(DataTreeSelection obj) { try { obj.setKey(selectionkey);addData(obj);} catch (Throwable tr) {logger.error(tr.getLocalizedMessage());}};
	public DataTreeSelection selection() { try { return getObjSelection();} catch (Throwable tr) { logger.error(tr.getLocalizedMessage());return null;}}; 

	static String itemkey = "item";		
	/**
	 * Unlike getObjSelection, there is no cast, so no type check happens on the stored entry.
	 */
	public IData getObjItem() { try { return getData(itemkey);} catch (Throwable tr) { logger.error(tr.getLocalizedMessage());return null;}} 
	/**
	 * Re-keys the object to "item", so the slot is chosen by this key rather than the object's
	 * former key. A null argument is only logged.
	 */
	public void setItem(IData obj) { try { obj.setKey(itemkey);addData(obj);} catch (Throwable tr) {logger.error(tr.getLocalizedMessage());}};
	public IData item() { try { return getObjItem();} catch (Throwable tr) { logger.error(tr.getLocalizedMessage());return null;}}; 


	static String enabledkey = "enabled";		
	/**
	 * When the lookup gives null, a new DataBoolean is added under "enabled" so setEnabled has an
	 * entry to write to.
	 */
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
	 * Reports true on any failure, matching the constructors' default.
	 */
	public boolean enabled() { try {return getObjEnabled().getValue();} catch (Throwable e) {return true;}}; 
	
}
