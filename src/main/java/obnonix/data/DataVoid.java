/*
 * A d-object holding no value: its SQL value is null, assignments are ignored, checks always pass
 * and its text is empty.
 */
package obnonix.data;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataVoid extends DataImpl {

	static Logger logger = LoggerMngr.getLogger(DataVoid.class);

	public static int $xmlname$Void;

	/**
	 * Constructor
	 * 
	 * @param key Associated d-object id
	 */
	public DataVoid(String key) {
		// DataImpl reuses one shared semantic entry per key.
		super(key);
	}

	public Object sqlValue() {
		return null;
	}

	public void setSqlValue(Object Value) {
	}

	public boolean check() {
		return true;
	}

	public String value() {
		return "";
	}

}
