/*
 * Holds an IDataList and forwards each IData call to it, except localisation, which is kept here;
 * unlike the other models it has no Swing base class.
 */
package obnonix.view.models;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.error.DataError;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

public class ViewMainModel
    implements IData {
	
static Logger logger = LoggerMngr.getLogger(ViewMainModel.class);
	
	private static final long serialVersionUID = -1;

	//3-rd parties fields	
	IDataList innerObj = null;
    String localisation;
	
	public IDataList getInnerObj() {
		return innerObj;
	}

	public void setInnerObj(IDataList value) {
		// No check is made here; a null value makes the forwarded calls below throw
		// NullPointerException.
		innerObj = value;
	}

	//IData implementation
    public String key(){return innerObj.key();};
    public void setKey(String key){innerObj.setKey(key);};
    public String label(){return innerObj.label();};
    public String icon(){return innerObj.icon();};
    public String tooltip(){return innerObj.tooltip();};
    public String label_key(){return innerObj.label_key();};
    public String icon_key(){return innerObj.icon_key();};
    public String tooltip_key(){return innerObj.tooltip_key();};
    public Object sqlValue(){return innerObj.sqlValue();};
    public void setSqlValue(Object Value){innerObj.setSqlValue(Value);};
    public boolean check(){return innerObj.check();};
    public String value(){return innerObj.value();};
    public void dispose(){
	    // Disposes the list once and drops the reference, so a second call does nothing and the
	    // other forwarded calls then fail.
	    if ( innerObj != null ) {
	        innerObj.dispose();
	        innerObj = null;
	    }
	}
    public void setError(DataError new_error) {innerObj.setError(new_error);};
    public String error() {return innerObj.error();};
    public DataError errorData() {return innerObj.errorData();};
    public boolean hasError() {return innerObj.hasError();};
    public String localisation() {return localisation;};
    public void setLocalisation(String Value) {localisation=Value;};
    public Vector comments() {return innerObj.comments();};
	public void setComments(Vector values) {innerObj.setComments(values);};
	//--------------------------
}
