/*
 * Keeps an x and a y integer and an enabled flag as keyed child entries of a DataNodeSetKey, along
 * with the module and command ids that ICmd exposes. Both constructors seed the entries as 0, 0
 * and true, then set the ids. Later reads and writes go through a getObj method that looks the
 * entry up by key and re-adds a fresh one when the lookup gives null. The typed getters and
 * setters catch every Throwable, so callers get a default or a log line instead of an exception.
 */
package obnonix.cmd;

import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;

import org.apache.log4j.Logger;

public class CmdPosition extends DataNodeSetKey implements ICmd {
	static Logger logger = LoggerMngr.getLogger(CmdPosition.class);
	String cmd_id="";	
	String modul_id="";	
	/**
	 * Stores both ids as given; the key-only constructor calls this with "unknown" for each.
	 */
	public void setContext(String modul_id, String cmd_id) {this.cmd_id = cmd_id; this.modul_id = modul_id;};
	/**
	 * Copies the id() of each argument outside any try, so a null argument throws to the caller.
	 */
	public void setContext(IModul modul_id, ModulCmdID cmd_id) {this.cmd_id = cmd_id.id(); this.modul_id = modul_id.id();};
	@Override
	public String modul_id() {return modul_id;};		
	@Override
	public String cmd_id() {return cmd_id;};		
	
	
	public CmdPosition(String key) {
		super(key);
		DataInt val_x = new DataInt(xkey);
		val_x.setValue(0);
		addData(val_x);
		DataInt val_y = new DataInt(ykey);
		val_y.setValue(0);
		addData(val_y);
		DataBoolean val_enabled = new DataBoolean(enabledkey);
		val_enabled.setValue(true);
		addData(val_enabled);
		setContext("unknown","unknown");
	}
	
	public CmdPosition(String key, IModul modul_id, ModulCmdID cmd_id) {
		super(key);
		DataInt val_x = new DataInt(xkey);
		val_x.setValue(0);
		addData(val_x);
		DataInt val_y = new DataInt(ykey);
		val_y.setValue(0);
		addData(val_y);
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


	static String xkey = "x";		
	/**
	 * When the lookup gives null, a new DataInt is added under "x" so later calls reuse it. If the
	 * key holds another type, the failed cast is logged and null is returned.
	 */
	public DataInt getObjx() { try {
		DataInt obj = (DataInt)getData(xkey);
		if (obj==null) {
			obj = new DataInt(xkey);
			addData(obj);
		};
		return obj; 
	} catch (Throwable tr) { logger.error(tr.getLocalizedMessage());return null;}} 
	/**
	 * If getObjx returns null, the call throws inside the try, so the value is dropped and only
	 * the error is logged.
	 */
	public void setx(int v) { try { getObjx().setValue(v); } catch (Throwable tr) {logger.error(tr.getLocalizedMessage());}};
	/**
	 * Any failure, including a null from getObjx, yields 0, the value the constructors store.
	 */
	public int x() { try {return getObjx().getValue();} catch (Throwable e) {return 0;}}; 
		
	static String ykey = "y";		
	public DataInt getObjy() { try {
		DataInt obj = (DataInt)getData(ykey);
		if (obj==null) {
			obj = new DataInt(ykey);
			addData(obj);
		};
		return obj; 
	} catch (Throwable tr) { logger.error(tr.getLocalizedMessage());return null;}} 
	public void sety(int v) { try { getObjy().setValue(v); } catch (Throwable tr) {logger.error(tr.getLocalizedMessage());}};
	public int y() { try {return getObjy().getValue();} catch (Throwable e) {return 0;}}; 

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
