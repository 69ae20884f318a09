/*
 * A command object that is also a keyed data node holding two child values, a "file" string and an
 * "enabled" flag, plus the module id and command id that ICmd exposes. Both constructors add the
 * children with defaults (empty file, enabled true) and then set the context. The getObj accessors
 * look a child up by key and add a fresh one if it is absent, and the setters and getters go
 * through them. value() returns an empty string and sqlValue() passes that on.
 */
package obnonix.cmd;

import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;

import org.apache.log4j.Logger;

public class CmdXmlAktion extends DataNodeSetKey implements ICmd {
	static Logger logger = LoggerMngr.getLogger(CmdXmlAktion.class);	

	String cmd_id = "",modul_id="";
	
	public void setContext(String modul_id, String cmd_id) {

		this.cmd_id = cmd_id;
		this.modul_id = modul_id;
	}
	
	/**
	 * Copies the plain id strings out of the module and the command id, so later changes to those
	 * objects do not reach this command.
	 */
	public void setContext(IModul modul_id, ModulCmdID cmd_id) {

		this.cmd_id = cmd_id.id();
		this.modul_id = modul_id.id();
	}
	
	public String modul_id() {
		
		return modul_id;
	}
	
	public String cmd_id() {
		
		return cmd_id;
	}
	
	public CmdXmlAktion(String key) {
		super(key);
		
		// Standard member
		DataString val_file = new DataString(filekey);
		val_file.setValue("");
		addData(val_file);
		
		DataBoolean val_enabled = new DataBoolean(enabledkey);
		val_enabled.setValue(true);
		addData(val_enabled);
		
		// Without a module or command, both ids read "unknown" rather than the empty initial
		// values.
		setContext("unknown", "unknown");	// no context here
	}
	
	public CmdXmlAktion(String key, IModul modul_id, ModulCmdID cmd_id) {
		super(key);
		// Standard member
				DataString val_file = new DataString(filekey);
				val_file.setValue("");
				addData(val_file);
				
				DataBoolean val_enabled = new DataBoolean(enabledkey);
				val_enabled.setValue(true);
				addData(val_enabled);
		setContext(modul_id,cmd_id);
	}
	
	public void setSqlValue(Object V) {
		
	}

	public Object sqlValue() {
		
		return value();
	}
	
	public String value() {
		
		return "";
	}
	
	//******************************
	// Section 'file'
	
	static String filekey="file";
	
	/**
	 * A missing child is recreated and added. A child of another type under this key throws
	 * ClassCastException, which is logged, and null is returned.
	 */
	public DataString getObjFile() {

		try {
			DataString obj = (DataString) getData(filekey);
			if(obj==null) {
				obj = new DataString(filekey);
				addData(obj);
			}
			return obj;
		}
		catch (Throwable tr) {

			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}

	public void setFile(String v) {

		try {
			getObjFile().setValue(v);
		}
		catch (Throwable tr) {

			logger.error(tr.getLocalizedMessage());
		}
	}

	public String file() {

		try {
			// If getObjFile returned null, the resulting NullPointerException is caught here and
			// an empty string is returned.
			return getObjFile().getValue();
		}
		catch (Throwable tr) {

			return "";
		}
	}
	
	
	
	static String enabledkey="enabled";
	
	public DataBoolean getObjEnabled() {

		try {
			DataBoolean obj = (DataBoolean) getData(enabledkey);
			if(obj==null) {
				obj = new DataBoolean(enabledkey);
				addData(obj);
			}
			return obj;
		}
		catch (Throwable tr) {

			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}

	public void setEnabled(boolean v) {

		try {
			getObjEnabled().setValue(v);
		}
		catch (Throwable tr) {

			logger.error(tr.getLocalizedMessage());
		}
	}

	public boolean enabled() {

		try {
			return getObjEnabled().getValue();
		}
		catch (Throwable tr) {

			// Any failure reads as enabled, matching the constructor default.
			return true;
		}
	}
	
}
