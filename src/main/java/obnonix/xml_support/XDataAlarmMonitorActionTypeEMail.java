/*
 * Converts an e-mail alarm action between a DOM element and XML text, using the same pattern as
 * the other action supports. Loading reads the common attributes first, then child elements
 * through the manager, then the mail settings and comments. The save side writes attributes only
 * and ends the start tag, leaving the opening "<tag " and the end tag to the caller.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataAlarmMonitorActionTypeEMail;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataAlarmMonitorActionTypeEMail extends XMLSupportImpl implements IXMLSupport {

	static Logger logger = LoggerMngr.getLogger(XDataAlarmMonitorActionTypeEMail.class);


	HashMap map = new HashMap();


	public Class getSupportedClass() {
		return DataAlarmMonitorActionTypeEMail.class;
	}

	public Object create() {
		return new DataAlarmMonitorActionTypeEMail("");
	}

	/**
	 * Package-private, so it can only be constructed from within this package.
	 */
	XDataAlarmMonitorActionTypeEMail() {		
	}

	public String getName() {
		return "alarm_monitor_type_email";
	}


	public void loadObject(Element ele, Object in_obj) {
		DataAlarmMonitorActionTypeEMail obj = (DataAlarmMonitorActionTypeEMail)in_obj;

		final Element elem = ele;

		obj.setKey(loadAttribString("key", elem, ""));
		obj.setIcon(loadAttribString("icon", elem, ""));
		obj.setTooltip(loadAttribString("tooltip", elem, ""));
		obj.setLabel(loadAttribString("label", elem, ""));

		NodeList ln = elem.getChildNodes();
		for (int i = 0; i< ln.getLength(); i++ ) {
			if( ln.item(i) instanceof Element ) {
				final Element cur_elem = (Element)ln.item(i);


				IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
				// A null from the manager means nothing is added for that child.
				if( new_obj != null ) obj.addData(new_obj);
			} 
		}


		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		obj.setSmtp_server(loadAttribString ("smtp_server", ele, "smtp.server.com?"));
		// Port is read as an int, with 25 used when the attribute is missing; the other settings
		// fall back to the strings given here.
		obj.setPort(loadAttribint("port", ele, 25));
		obj.setUsername(loadAttribString ("username", ele, ""));
		obj.setPassword(loadAttribString ("password", ele, ""));
		obj.setSend_to(loadAttribString ("send_to", ele, "yourname@yourmail.com?"));
		obj.setSend_from(loadAttribString ("send_from", ele, "alarm@metering.com?"));
		obj.setSubject(loadAttribString ("subject", ele, "Metering Alarm Message"));
		obj.setMsg(loadAttribString ("msg", ele, ""));

		obj.setComments(loadComments(ele));
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataAlarmMonitorActionTypeEMail obj = (DataAlarmMonitorActionTypeEMail)in_obj;

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);


		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("smtp_server", obj.smtp_server(), buffer);
		// The getter's type picks between the int and String overloads of saveAttrib, and the
		// value is read back through loadAttribint.
		saveAttrib("port", obj.port(), buffer);
		saveAttrib("username", obj.username(), buffer);
		saveAttrib("password", obj.password(), buffer);
		saveAttrib("send_to", obj.send_to(), buffer);
		saveAttrib("send_from", obj.send_from(), buffer);
		saveAttrib("subject", obj.subject(), buffer);
		saveAttrib("msg", obj.msg(), buffer);

		buffer.append(">");

		saveComments(buffer, obj.comments(), ein);

	}
}
