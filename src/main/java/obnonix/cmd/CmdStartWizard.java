/*
 * Keeps a string under "abfrage", a DataNodeSetKey under "pre_select" and an enabled flag as keyed
 * child entries of a DataNodeSetKey, tagged with the module and command ids that ICmd exposes. The
 * constructors seed the string as "" and the flag as true before setting the ids. The pre_select
 * node is supplied through setPre_select. The string and flag getters re-add an entry when the
 * lookup gives null, while pre_select is only looked up. The typed getters and setters catch every
 * Throwable, logging it or returning a default.
 */
package obnonix.cmd;

import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;

import org.apache.log4j.Logger;

public class CmdStartWizard extends DataNodeSetKey implements ICmd {
	static Logger logger = LoggerMngr.getLogger(CmdStartWizard.class);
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
	public CmdStartWizard(String key) {
		super(key);
		DataString val_abfrage = new DataString(abfragekey);
		val_abfrage.setValue("");
		addData(val_abfrage);
		DataNodeSetKey val_pre_select = null;
		addData(val_pre_select);
		DataBoolean val_enabled = new DataBoolean(enabledkey);
		val_enabled.setValue(true);
		addData(val_enabled);
		setContext("unknown","unknown");
	}

	public CmdStartWizard(String key, IModul modul_id, ModulCmdID cmd_id) {
		super(key);
		DataString val_abfrage = new DataString(abfragekey);
		val_abfrage.setValue("");
		addData(val_abfrage);
		DataNodeSetKey val_pre_select = null;
		addData(val_pre_select);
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


	static String abfragekey = "abfrage";		
	
	/**
	 * When the lookup gives null, a new DataString is added under "abfrage" so later calls reuse
	 * it. A wrongly typed entry makes the cast fail, which is logged, and null is returned.
	 */
	public DataString getObjAbfrage() { try {
		DataString obj = (DataString)getData(abfragekey);
		if (obj==null) {
			obj = new DataString(abfragekey);
			addData(obj);
		};
		return obj; 
	} catch (Throwable tr) { logger.error(tr.getLocalizedMessage());return null;}} 
	 
	/**
	 * A null from getObjAbfrage makes this call throw inside the try, so the value is lost and
	 * only logged.
	 */
	public void setAbfrage(String v) { try { getObjAbfrage().setValue(v); } catch (Throwable tr) {logger.error(tr.getLocalizedMessage());}};
	public String abfrage() { try { return getObjAbfrage().getValue();} catch (Throwable e) {return "";}}; 
	

	static String pre_selectkey = "pre_select";		
	/**
	 * Creates nothing when the entry is absent. A stored entry that is not a DataNodeSetKey fails
	 * the cast, which is logged, and null is returned.
	 */
	public DataNodeSetKey getObjPre_select() { try { return (DataNodeSetKey)getData(pre_selectkey);} catch (Throwable tr) { logger.error(tr.getLocalizedMessage());return null;}} 
	/**
	 * Re-keys the given node to "pre_select", so getObjPre_select finds it. A null node is only
	 * logged.
	 */
	public void setPre_select(DataNodeSetKey obj) { try { obj.setKey(pre_selectkey);addData(obj);} catch (Throwable tr) {logger.error(tr.getLocalizedMessage());}};
	public DataNodeSetKey pre_select() { try { return getObjPre_select();} catch (Throwable tr) { logger.error(tr.getLocalizedMessage());return null;}}; 

	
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
	 * Gives true on any failure, matching the constructors' default.
	 */
	public boolean enabled() { try {return getObjEnabled().getValue();} catch (Throwable e) {return true;}}; 
	
}
