/*
 * Maps DataTimestampRange objects to and from the timestamprange element, as the timestamp mapping
 * does, but adds min and max attributes that bound the value. All three are java.sql.Timestamp
 * values, and the element has no nested data children.
 */
package obnonix.xml_support;

import obnonix.data.base.DataTimestampRange;
import obnonix.helpers.LoggerMngr;

import java.sql.Timestamp;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XDataTimestampRange extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataTimestampRange.class);
	HashMap  map = new HashMap();
	
	public Class getSupportedClass(){
		return DataTimestampRange.class;
	}

	public Object create(){
		return new DataTimestampRange("");
	}
	
	XDataTimestampRange(){
	}
	public String getName(){
		return "timestamprange";
	}


    public void loadObject( Element ele, Object in_obj ) {
    	DataTimestampRange obj = (DataTimestampRange)in_obj;
       	obj.setValue(loadAttribTimestamp("value",ele, new Timestamp(0)));
    	obj.setKey(loadAttribString("key",ele, ""));
    	obj.setIcon(loadAttribString("icon",ele, ""));
    	obj.setTooltip(loadAttribString("tooltip",ele, ""));
    	obj.setLabel(loadAttribString("label",ele, ""));
    	// min and max default to new Timestamp(0), as value does, so an element without these
    	// attributes gives all three the same epoch default.
    	obj.setMin(loadAttribTimestamp("min",ele, new Timestamp(0)));
    	obj.setMax(loadAttribTimestamp("max",ele, new Timestamp(0)));
    	
		obj.setComments(loadComments(ele));
	}

    public void saveObject( Object in_obj , StringBuffer buffer, String ein ){
    	DataTimestampRange obj = (DataTimestampRange)in_obj;

        saveAttrib("value",obj.getValue(),buffer);
        saveAttrib("icon",obj.getUserIcon(),buffer);
        saveAttrib("tooltip",obj.getUserTooltip(),buffer);
        saveAttrib("key",obj.getUserKey(),buffer);
        saveAttrib("label",obj.getUserLabel(),buffer);
        // max is written before min while load reads min first; the order does not matter because
        // attributes are read by name.
        saveAttrib("max",obj.getMax(),buffer);
        saveAttrib("min",obj.getMin(),buffer);
        buffer.append(">");

        saveComments(buffer, obj.comments(), ein);
    }
}
