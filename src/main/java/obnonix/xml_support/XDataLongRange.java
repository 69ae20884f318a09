/*
 * Maps a DataLongRange to and from XML, storing its value together with min and max bounds and the
 * common key, icon, tooltip and label attributes.
 */
package obnonix.xml_support;

import obnonix.data.base.DataLongRange;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XDataLongRange extends XMLSupportImpl implements IXMLSupport 
{
	static Logger logger = LoggerMngr.getLogger(XDataLongRange.class);
	
	
	HashMap map = new HashMap();
	
	public Class getSupportedClass() { return obnonix.data.base.DataLongRange.class; }
	public Object create() { return new DataLongRange(""); }
	
	XDataLongRange() {
	}

	public String getName () { return "longrange"; }

	public void loadObject(Element ele, Object in_obj) {
		DataLongRange obj = (DataLongRange) in_obj;

		// Value is set before min and max, each defaulting to 0. For value="5" min="1" max="10"
		// the calls run setValue(5), setMin(1), setMax(10), and a bare element gives 0, 0, 0.
		obj.setValue( loadAttriblong("value", ele, 0));
		obj.setKey( loadAttribString("key", ele, ""));
		obj.setIcon( loadAttribString("icon", ele, ""));
		obj.setTooltip( loadAttribString("tooltip", ele, ""));
		obj.setLabel( loadAttribString("label", ele, ""));

		obj.setMin( loadAttriblong("min", ele, 0));
		obj.setMax( loadAttriblong("max", ele, 0));
		
		obj.setComments( loadComments(ele));
	}
	
	/**
	 * Writes each attribute that loadObject reads, max before min, then '>' and the comments
	 * inside the tag the caller opened.
	 */
	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataLongRange obj = (DataLongRange) in_obj;

		saveAttrib("value", obj.getValue(), buffer);
		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);

		saveAttrib("max", obj.getMax(), buffer);
		saveAttrib("min", obj.getMin(), buffer);
		
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
		
	}

}
