/*
 * Maps DataTimeRange objects to and from the timerange element using only attributes: a
 * java.sql.Time value, its min and max bounds, plus key, icon, tooltip and label, followed by the
 * comments. No child elements are read or written, unlike the types that hold nested data.
 */
package obnonix.xml_support;

import obnonix.data.base.DataTimeRange;
import obnonix.helpers.LoggerMngr;

import java.sql.Time;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XDataTimeRange extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataTimeRange.class);
	HashMap  map = new HashMap();
	
	public Class getSupportedClass(){
		return DataTimeRange.class;
	}

	public Object create(){
		return new DataTimeRange("");
	}
	
	XDataTimeRange(){
	}
	public String getName(){
		return "timerange";
	}


    public void loadObject( Element ele, Object in_obj ) {
    	DataTimeRange obj = (DataTimeRange)in_obj;
       	// value, min and max each default to new Time(0), the epoch instant, so an element with
       	// none of them gets all three at that same default.
       	obj.setValue(loadAttribTime("value",ele, new Time(0)));
    	obj.setKey(loadAttribString("key",ele, ""));
    	obj.setIcon(loadAttribString("icon",ele, ""));
    	obj.setTooltip(loadAttribString("tooltip",ele, ""));
    	obj.setLabel(loadAttribString("label",ele, ""));
    	obj.setMin(loadAttribTime("min",ele, new Time(0)));
    	obj.setMax(loadAttribTime("max",ele, new Time(0)));
    	
		obj.setComments(loadComments(ele));

		
	}
    
    public void saveObject( Object in_obj , StringBuffer buffer, String ein ){
    	DataTimeRange obj = (DataTimeRange)in_obj;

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
