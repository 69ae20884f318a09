/*
 * Maps a DataBoolean to an element that carries its value, key, icon, tooltip and label as
 * attributes and its comments after the start tag, with no child elements.
 */
package obnonix.xml_support;

import obnonix.data.base.DataBoolean;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XDataBoolean extends XMLSupportImpl implements IXMLSupport
{
	static Logger logger = LoggerMngr.getLogger(XDataBoolean.class);
	HashMap map = new HashMap();


	public Class getSupportedClass()
	{
		return DataBoolean.class;
	}
	public Object create()
	{
		return new DataBoolean("");
	};
	XDataBoolean()
	{
	}

	public String getName()
	{
		return "boolean";
	}

	public void loadObject(Element ele,Object in_obj)
	{
		DataBoolean obj = (DataBoolean) in_obj;
		// A missing value attribute loads as false.
		obj.setValue(loadAttribboolean("value",ele,false));
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));
		obj.setComments(loadComments(ele));
	}


	public void saveObject(Object in_obj,StringBuffer buffer,String ein)
	{
		DataBoolean obj = (DataBoolean) in_obj;

		saveAttrib("value",obj.getValue(),buffer);
		saveAttrib("icon",obj.getUserIcon(),buffer);
		saveAttrib("tooltip",obj.getUserTooltip(),buffer);
		saveAttrib("key",obj.getUserKey(),buffer);
		saveAttrib("label",obj.getUserLabel(),buffer);

		// The start tag is closed here; the caller has written its name before this call and
		// writes the end tag after it.
		buffer.append(">");
		saveComments(buffer,obj.comments(),ein);
	}
}
