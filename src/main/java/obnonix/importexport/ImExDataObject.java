/*
 * A file data object that can be passed along as an IInPackage. It carries an optional keyed set
 * of input fields, which stays null until the setter is called.
 */
package obnonix.importexport;

import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataFileObject;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class ImExDataObject extends DataFileObject implements IInPackage {
  static Logger logger = LoggerMngr.getLogger(ImExDataObject.class);
  private DataNodeSetKey input_fields=null;

	/**
	 * The key is handed unchanged to DataFileObject.
	 */
	public ImExDataObject(String key) {
		super(key);
	}

  
  public DataNodeSetKey getInput_fields() {
    return input_fields;
  }
  public void setInput_fields(DataNodeSetKey input_fields) {
    this.input_fields = input_fields;
  }

}
