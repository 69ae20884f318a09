/*
 * Maps DataTimestamp objects to and from the timestamp element. Its java.sql.Timestamp value and
 * its key, icon, tooltip and label are stored as attributes, and its comments come after the start
 * tag. Nested data elements are neither read nor written.
 */
package obnonix.xml_support;

import obnonix.data.base.DataTimestamp;
import obnonix.helpers.LoggerMngr;

import java.sql.Timestamp;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XDataTimestamp extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataTimestamp.class);
	HashMap  map = new HashMap();
	
	public Class getSupportedClass(){
		return DataTimestamp.class;
	}

	public Object create(){
		return new DataTimestamp("");
	}
	
	XDataTimestamp(){
	}
	public String getName(){
		return "timestamp";
	}


    public void loadObject( Element ele, Object in_obj ) {
    	DataTimestamp obj = (DataTimestamp)in_obj;
       	// value defaults to new Timestamp(0), the epoch instant.
       	obj.setValue(loadAttribTimestamp("value",ele, new Timestamp(0)));
    	obj.setKey(loadAttribString("key",ele, ""));
    	obj.setIcon(loadAttribString("icon",ele, ""));
    	obj.setTooltip(loadAttribString("tooltip",ele, ""));
    	obj.setLabel(loadAttribString("label",ele, ""));
    	
		obj.setComments(loadComments(ele));

	}

    public void saveObject( Object in_obj , StringBuffer buffer, String ein ){
    	DataTimestamp obj = (DataTimestamp)in_obj;

        saveAttrib("value",obj.getValue(),buffer);
        saveAttrib("icon",obj.getUserIcon(),buffer);
        saveAttrib("tooltip",obj.getUserTooltip(),buffer);
        saveAttrib("key",obj.getUserKey(),buffer);
        saveAttrib("label",obj.getUserLabel(),buffer);
        // This '>' ends the start tag; saveObject writes no tag name and no closing tag, so the
        // caller supplies both.
        buffer.append(">");

        saveComments(buffer, obj.comments(), ein);
    }
}
