/*
 * Maps a DataLongDiscrete to and from XML with the same attribute set as the plain long mapping:
 * value, key, icon, tooltip, label and comments. No child elements are read.
 */
package obnonix.xml_support;

import obnonix.data.base.DataLongDiscrete;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XDataLongDiscrete extends XMLSupportImpl implements IXMLSupport 
{
	static Logger logger = LoggerMngr.getLogger(XDataLongDiscrete.class);
	
	
	HashMap map = new HashMap();
	
	public Class getSupportedClass() { return obnonix.data.base.DataLongDiscrete.class; }
	public Object create() { return new DataLongDiscrete(""); }
	
	XDataLongDiscrete() {
	}

	public String getName () { return "longdiscrete"; }

	public void loadObject(Element ele, Object in_obj) {
		DataLongDiscrete obj = (DataLongDiscrete) in_obj;

		// Absent attributes take defaults: 0 for value and empty string for the text fields.
		obj.setValue( loadAttriblong("value", ele, 0));
		obj.setKey( loadAttribString("key", ele, ""));
		obj.setIcon( loadAttribString("icon", ele, ""));
		obj.setTooltip( loadAttribString("tooltip", ele, ""));
		obj.setLabel( loadAttribString("label", ele, ""));

		obj.setComments( loadComments(ele));
	}
	
	/**
	 * Attribute order here differs from loading, which does no harm because XML attributes are
	 * unordered. The caller supplies the tag name and the closing tag.
	 */
	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataLongDiscrete obj = (DataLongDiscrete) in_obj;

		saveAttrib("value", obj.getValue(), buffer);
		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);

		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);

	}

}
