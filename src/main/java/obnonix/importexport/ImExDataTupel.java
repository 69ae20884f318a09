/*
 * One value packaged as an IInPackage, together with its record identifier and its column
 * property. The constructor fills only rec_id, value and property. objRef and input_fields start
 * null and are set only through their setters. Every field has a plain getter and setter with no
 * checks, so any of them may be null or replaced at any time.
 */
package obnonix.importexport;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataFileColumnProperty;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class ImExDataTupel implements IInPackage {
  static Logger logger = LoggerMngr.getLogger(ImExDataTupel.class);
  private IData rec_id = null;
  private IData value = null;
  /**
   * Optional list of referenced objects, null unless setObjRef was called.
   */
  private IDataList objRef = null;
  private DataFileColumnProperty property = null;
  private DataNodeSetKey input_fields=null;
  

	public ImExDataTupel(IData rec_id, IData value,
                       DataFileColumnProperty property) {
    this.rec_id = rec_id;
    this.value = value;
    this.property = property;
  }

  public IData getRec_id() {
    return rec_id;
  }
  public void setRec_id(IData rec_id) {
    this.rec_id = rec_id;
  }
  public IData getValue() {
    return value;
  }
  public void setValue(IData value) {
    this.value = value;
  }
  public IDataList getObjRef() {
    return objRef;
  }
  public void setObjRef(IDataList objRef) {
    this.objRef = objRef;
  }
  public DataFileColumnProperty getProperty() {
    return property;
  }
  public void setProperty(DataFileColumnProperty property) {
    this.property = property;
  }  
  public DataNodeSetKey getInput_fields() {
    return input_fields;
  }
  public void setInput_fields(DataNodeSetKey input_fields) {
    this.input_fields = input_fields;
  }
}
