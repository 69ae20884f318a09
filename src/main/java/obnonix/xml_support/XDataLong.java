/*
 * Maps a DataLong to and from an XML element holding its numeric value, the common key, icon,
 * tooltip and label attributes, and its comments.
 */
package obnonix.xml_support;

import obnonix.data.base.DataLong;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XDataLong extends XMLSupportImpl implements IXMLSupport 
{
	static Logger logger = LoggerMngr.getLogger(XDataLong.class);
	
	
	HashMap map = new HashMap();
	
	public Class getSupportedClass() { return obnonix.data.base.DataLong.class; }
	public Object create() { return new DataLong(""); }
	
	XDataLong() {
	}

	public String getName () { return "long"; }

	public void loadObject(Element ele, Object in_obj) {
		DataLong obj = (DataLong) in_obj;

		// A missing value attribute loads as 0, so an element written without it cannot be told
		// apart from one holding 0. Text attributes default to the empty string.
		obj.setValue( loadAttriblong("value", ele, 0));
		obj.setKey( loadAttribString("key", ele, ""));
		obj.setIcon( loadAttribString("icon", ele, ""));
		obj.setTooltip( loadAttribString("tooltip", ele, ""));
		obj.setLabel( loadAttribString("label", ele, ""));
		
		obj.setComments( loadComments(ele));
	}
	
	/**
	 * Emits attributes only, then the '>' that ends the opening tag the caller began, followed by
	 * the comments.
	 */
	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataLong obj = (DataLong) in_obj;

		saveAttrib("value", obj.getValue(), buffer);
		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);

		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
		
	}

}
