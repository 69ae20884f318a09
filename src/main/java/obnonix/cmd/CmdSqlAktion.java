/*
 * Keeps a string under "abfrage" and an enabled flag as keyed child entries of a DataNodeSetKey,
 * tagged with the module and command ids that ICmd exposes. The constructors seed the string as ""
 * and the flag as true, then set the ids. Reads and writes go through getObjAbfrage and
 * getObjEnabled, which re-add an entry when the lookup gives null. The typed accessors catch every
 * Throwable, logging on set and falling back to "" or true on get.
 */
package obnonix.cmd;

import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;

import org.apache.log4j.Logger;

public class CmdSqlAktion extends DataNodeSetKey implements ICmd {
	static Logger logger = LoggerMngr.getLogger(CmdSqlAktion.class);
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
	public CmdSqlAktion(String key) {
		super(key);
		DataString val_abfrage = new DataString(abfragekey);
		val_abfrage.setValue("");
		addData(val_abfrage);
		DataBoolean val_enabled = new DataBoolean(enabledkey);
		val_enabled.setValue(true);
		addData(val_enabled);
		setContext("unknown","unknown");
	}

	public CmdSqlAktion(String key, IModul modul_id, ModulCmdID cmd_id) {
		super(key);
		DataString val_abfrage = new DataString(abfragekey);
		val_abfrage.setValue("");
		addData(val_abfrage);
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
	 * When the lookup gives null, a new DataString is added under the same key so later calls
	 * reuse it. If the key holds another type, the cast error is logged and null is returned.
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
	 * When getObjAbfrage returns null, the call throws inside the try, so the value is dropped and
	 * only the error is logged.
	 */
	public void setAbfrage(String v) { try { getObjAbfrage().setValue(v); } catch (Throwable tr) {logger.error(tr.getLocalizedMessage());}};
	/**
	 * Yields "" on any failure, the same value the constructors store.
	 */
	public String abfrage() { try { return getObjAbfrage().getValue();} catch (Throwable e) {return "";}}; 
	
	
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
	 * Falls back to true on failure, matching the constructors' default.
	 */
	public boolean enabled() { try {return getObjEnabled().getValue();} catch (Throwable e) {return true;}}; 
	
}
