package obnonix.virtualfunction;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Parameters type definition object
 */
public class VParamTypeDef {

	static Logger logger = LoggerMngr.getLogger(VParamTypeDef.class);

	/**
	 * Parameter type is unknown
	 */
	public static final int PARAM_TYPE_UNKNOWN = 0;

	/**
	 * Parameter is single (only one value) e.g. 5
	 */
	public static final int PARAM_TYPE_SINGLE = 1;

	/**
	 * Parameter is 1D array e.g. {1, 2, 3, 4}
	 */
	public static final int PARAM_TYPE_LIST = 2;

	/**
	 * Type of parameter
	 */
	private int type = PARAM_TYPE_UNKNOWN;

	/**
	 * Type of class of parameter
	 */
	private Class<?> clazz = null;

	/**
	 * Callers compare this value against the PARAM_TYPE constants. Values outside them are not
	 * checked here.
	 */
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public Class<?> getClazz() {
		return clazz;
	}

	public void setClazz(Class<?> clazz) {
		this.clazz = clazz;
	}

	/**
	 * Constructor
	 * 
	 * @param type
	 *            see constants in this class
	 * @param clazz
	 *            Java class object defining type of parameter
	 */
	public VParamTypeDef(int type, Class<?> clazz) {
		// Neither argument is validated, so a type outside the constants or a null clazz is stored
		// as given.
		this.type = type;
		this.clazz = clazz;
	}
}
