/*
 * Reads and writes a DataC3Column as XML: loading sets the four display attributes, adds every
 * element child that XMLSupportMngr.loadXML turns into a non-null object, then reads storage_id,
 * textKey and userLabel; saving writes those attributes, closes the start tag and appends the
 * comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataC3Column;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataC3Column extends XMLSupportImpl implements IXMLSupport
{
	static Logger logger = LoggerMngr.getLogger(XDataC3Column.class);
	HashMap map = new HashMap();


	public Class getSupportedClass()
	{
		return DataC3Column.class;
	}
	public Object create()
	{
		return new DataC3Column("");
	};
	XDataC3Column()
	{
	}

	public String getName()
	{
		return "column";
	}

	public void loadObject(Element ele,Object in_obj)
	{
		DataC3Column obj = (DataC3Column) in_obj;
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));

		// load all childs
		NodeList ln=ele.getChildNodes();
		for (int i=0;i<ln.getLength();i++) {
			if ( ln.item(i) instanceof Element) {
				Element cur_elem = (Element)ln.item(i);
				IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
				if (new_obj != null)
				{
					obj.addData(new_obj);
				}
			}
		}
		
		// storage_id is read as a long with default 0; textKey and userLabel default to empty
		// strings.
		obj.setStorage_id(loadAttriblong("storage_id",ele,0));
		obj.setTextKey(loadAttribString("textKey",ele,""));
		// The label attribute goes through setLabel, while userLabel is a separate attribute; on
		// save, label is written from getUserLabel() and userLabel from userLabel().
		obj.setUserLabel(loadAttribString("userLabel",ele,""));
		obj.setComments(loadComments(ele));
	}


	public void saveObject(Object in_obj,StringBuffer buffer,String ein)
	{
		DataC3Column obj = (DataC3Column) in_obj;

		saveAttrib("icon",obj.getUserIcon(),buffer);
		saveAttrib("tooltip",obj.getUserTooltip(),buffer);
		saveAttrib("key",obj.getUserKey(),buffer);
		saveAttrib("label",obj.getUserLabel(),buffer);

		saveAttrib("storage_id",obj.storage_id(),buffer);
		saveAttrib("textKey",obj.textKey(),buffer);
		saveAttrib("userLabel",obj.userLabel(),buffer);

		buffer.append(">");
		saveComments(buffer,obj.comments(),ein);
	}
}
