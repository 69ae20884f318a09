/*
 * Converts a command alarm action between a DOM element and XML text. Loading copies the key,
 * icon, tooltip and label attributes, adds each child element the manager can load, then reads the
 * command fields and comments. Saving writes the matching attributes, closes the start tag with
 * ">" and appends the comments. The caller writes "<tag " before this and the end tag after.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataAlarmMonitorActionTypeCMD;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataAlarmMonitorActionTypeCMD extends XMLSupportImpl implements IXMLSupport {

	static Logger logger = LoggerMngr.getLogger(XDataAlarmMonitorActionTypeCMD.class);


	HashMap map = new HashMap();


	public Class getSupportedClass() {
		return DataAlarmMonitorActionTypeCMD.class;
	}

	/**
	 * The empty key is a placeholder that loadObject replaces with the key attribute.
	 */
	public Object create() {
		return new DataAlarmMonitorActionTypeCMD("");
	}

	XDataAlarmMonitorActionTypeCMD() {		
	}

	public String getName() {
		return "alarm_monitor_type_cmd";
	}


	public void loadObject(Element ele, Object in_obj) {
		DataAlarmMonitorActionTypeCMD obj = (DataAlarmMonitorActionTypeCMD)in_obj;

		final Element elem = ele;

		obj.setKey(loadAttribString("key", elem, ""));
		obj.setIcon(loadAttribString("icon", elem, ""));
		obj.setTooltip(loadAttribString("tooltip", elem, ""));
		obj.setLabel(loadAttribString("label", elem, ""));

		NodeList ln = elem.getChildNodes();
		// Only element nodes reach the manager, so text and whitespace between tags are skipped; a
		// null result is not added.
		for (int i = 0; i< ln.getLength(); i++ ) {
			if( ln.item(i) instanceof Element ) {
				final Element cur_elem = (Element)ln.item(i);


				IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
				if( new_obj != null ) obj.addData(new_obj);
			} 
		}


		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		obj.setSubject(loadAttribString ("subject", ele, ""));
		obj.setCommand(loadAttribString ("command", ele, ""));
		// With no waitForProcess attribute the flag defaults to true, not false.
		obj.setWaitForProcess(loadAttribboolean("waitForProcess", ele, true));

		obj.setComments(loadComments(ele));
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataAlarmMonitorActionTypeCMD obj = (DataAlarmMonitorActionTypeCMD)in_obj;

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);


		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("subject", obj.subject(), buffer);
		saveAttrib("command", obj.command(), buffer);
		saveAttrib("waitForProcess", obj.waitForProcess(), buffer);

		buffer.append(">");

		saveComments(buffer, obj.comments(), ein);

	}
}
