/*
 * Maps a DataAlarmType to and from an XML element. loadObject copies the key, icon, tooltip and
 * label attributes, hands every element child to XMLSupportMngr.loadXML and adds each non-null
 * result to the object, then reads storage_id, alarm_code, norm_alarm, logic and the comments.
 * saveObject writes the matching attributes into a start tag the caller has already opened, closes
 * it with '>' and appends the comments; the caller writes the end tag after it.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataAlarmType;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataAlarmType extends XMLSupportImpl implements IXMLSupport
{
	static Logger logger = LoggerMngr.getLogger(XDataAlarmType.class);
	HashMap map = new HashMap();


	public Class getSupportedClass()
	{
		return DataAlarmType.class;
	}
	public Object create()
	{
		return new DataAlarmType("");
	};
	XDataAlarmType()
	{
	}

	public String getName()
	{
		return "alarm_type";
	}

	public void loadObject(Element ele,Object in_obj)
	{
		// An argument that is not a DataAlarmType fails here with a ClassCastException.
		DataAlarmType obj = (DataAlarmType) in_obj;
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
		
		obj.setStorage_id(loadAttriblong("storage_id",ele,0));
		obj.setAlarm_code(loadAttribint("alarm_code",ele,0));
		// A missing norm_alarm attribute yields "unknown", unlike the string fields above, which
		// default to an empty string.
		obj.setNorm_alarm(loadAttribString("norm_alarm",ele,"unknown"));
		obj.setLogic(loadAttribint("logic",ele,0));
		obj.setComments(loadComments(ele));
	}


	public void saveObject(Object in_obj,StringBuffer buffer,String ein)
	{
		DataAlarmType obj = (DataAlarmType) in_obj;

		saveAttrib("icon",obj.getUserIcon(),buffer);
		saveAttrib("tooltip",obj.getUserTooltip(),buffer);
		saveAttrib("key",obj.getUserKey(),buffer);
		saveAttrib("label",obj.getUserLabel(),buffer);

		saveAttrib("storage_id",obj.storage_id(),buffer);
		saveAttrib("alarm_code",obj.alarm_code(),buffer);
		saveAttrib("norm_alarm",obj.norm_alarm(),buffer);
		saveAttrib("logic",obj.logic(),buffer);

		buffer.append(">");
		saveComments(buffer,obj.comments(),ein);
	}
}
