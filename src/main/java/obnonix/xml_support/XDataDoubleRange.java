/*
 * Maps a DataDoubleRange to and from XML attributes. loadObject fills an object that already
 * exists from an element's attributes and comments. saveObject writes the same values as
 * attributes into a buffer, then closes the start tag and appends the comments.
 */
package obnonix.xml_support;

import obnonix.data.base.DataDoubleRange;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XDataDoubleRange extends XMLSupportImpl implements IXMLSupport {

	static Logger logger = LoggerMngr.getLogger(XDataDoubleRange.class);
	HashMap map = new HashMap();

	public Class getSupportedClass() {
		return DataDoubleRange.class;
	}

	public Object create() {
		return new DataDoubleRange("");
	}

	XDataDoubleRange() {

	}

	public String getName() {
		return "doublerange";
	}

	public void loadObject(Element ele, Object in_obj) {
		DataDoubleRange obj = (DataDoubleRange) in_obj;
		// A missing value, min or max attribute falls back to 0, so an element that lacks all
		// three loads as a range with both bounds and the value at 0.
		obj.setValue(loadAttribdouble("value", ele, 0));
		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));
		obj.setMin(loadAttribdouble("min", ele, 0));
		obj.setMax(loadAttribdouble("max", ele, 0));
		obj.setComments(loadComments(ele));
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataDoubleRange obj = (DataDoubleRange) in_obj;
		saveAttrib("value", obj.getValue(), buffer);
		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		saveAttrib("max", obj.getMax(), buffer);
		saveAttrib("min", obj.getMin(), buffer);
		// Attributes can only be written before this ">". The element name and the closing tag are
		// not written here, so they are left to the caller.
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
	}

}
