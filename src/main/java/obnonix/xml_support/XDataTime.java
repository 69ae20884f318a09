/*
 * Maps a DataTime to and from XML as a single element carrying value, key, icon, tooltip and label
 * attributes plus comments; no child elements are read.
 */
package obnonix.xml_support;

import obnonix.data.base.DataTime;
import obnonix.helpers.LoggerMngr;

import java.sql.Time;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XDataTime extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataTime.class);

    HashMap map = new HashMap();

    public Class getSupportedClass() {
		return DataTime.class;
	}
	
	public Object create(){
		return new DataTime("");
	}

	XDataTime(){
	}

	public String getName() {
		return "time";
	}
    public void loadObject(Element ele, Object in_obj) {
		DataTime obj = (DataTime)in_obj;

        // A missing value attribute yields new Time(0), which is zero milliseconds from the epoch.
        obj.setValue( loadAttribTime("value", ele, new Time(0)));
		obj.setKey( loadAttribString("key", ele, ""));
		obj.setIcon( loadAttribString("icon", ele, ""));
		obj.setTooltip( loadAttribString("tooltip", ele, ""));
		obj.setLabel( loadAttribString("label", ele, ""));
        obj.setComments( loadComments(ele));
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataTime obj = (DataTime)in_obj;

		// save all the internal Data
        saveAttrib("value", obj.getValue(), buffer);
		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
        // Closes the start tag. The caller names the element before this call and writes the end
        // tag afterward.
        buffer.append(">");
        saveComments(buffer, obj.comments(), ein);

	}
}
