package obnonix.view.models;

import obnonix.data.IDataList;

import org.apache.log4j.Logger;

/**
 * This View is the Base for showing the current Panel more or less the "Controller"
 */
public class ViewNaviDetailModel {

	static Logger     logger   = Logger.getLogger(ViewNaviDetailModel.class);

	/**
	 * Modul to load
	 */
	String            modul    = "";
	/**
	 * Panel Data
	 */
	IDataList         innerObj = null;

	/**
	 * Default-Constructor
	 */
	public ViewNaviDetailModel() {
	}

	/**
	 * The module name is only stored; nothing in this class reads it.
	 */
	public void setModul(String name) {
		this.modul = name;
	}

	/**
	 * @return innerObj
	 */
	public IDataList getInnerObj() {
		return this.innerObj;
	}

	/**
	 * @param V
	 *            new data object (model)
	 */
	public void setInnerObj(IDataList V) {
		// The model only holds the panel data; it does not validate or copy it.
		this.innerObj = V;
	}

}
