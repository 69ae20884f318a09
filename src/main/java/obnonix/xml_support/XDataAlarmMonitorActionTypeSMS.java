/*
 * Converts an SMS alarm action between a DOM element and XML text. loadObject fills the object in
 * a fixed sequence: shared fields, nested data, then the SMS settings and comments. saveObject
 * emits the same attributes and closes the start tag, so the caller must have written "<tag " and
 * must write the end tag.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataAlarmMonitorActionTypeSMS;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataAlarmMonitorActionTypeSMS extends XMLSupportImpl implements IXMLSupport {

	static Logger logger = LoggerMngr.getLogger(XDataAlarmMonitorActionTypeSMS.class);


	HashMap map = new HashMap();


	public Class getSupportedClass() {
		return DataAlarmMonitorActionTypeSMS.class;
	}

	public Object create() {
		return new DataAlarmMonitorActionTypeSMS("");
	}

	XDataAlarmMonitorActionTypeSMS() {		
	}

	public String getName() {
		return "alarm_monitor_type_sms";
	}


	public void loadObject(Element ele, Object in_obj) {
		DataAlarmMonitorActionTypeSMS obj = (DataAlarmMonitorActionTypeSMS)in_obj;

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
				if( new_obj != null ) obj.addData(new_obj);
			} 
		}


		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		// The pin and number are kept as strings, so leading zeros such as those in "0000" survive
		// a load and save.
		obj.setPin(loadAttribString ("pin", ele, "0000"));
		obj.setSubject(loadAttribString ("subject", ele, "Metering Alarm Message"));
		obj.setNumber(loadAttribString ("number", ele, "0"));
		// Baudrate and com_port are ints; without the attribute they become 9600 and 1.
		obj.setBaudrate(loadAttribint("baudrate", ele, 9600));
		obj.setCom_port(loadAttribint("com_port", ele, 1));

		obj.setComments(loadComments(ele));
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataAlarmMonitorActionTypeSMS obj = (DataAlarmMonitorActionTypeSMS)in_obj;

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);


		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("pin", obj.pin(), buffer);
		saveAttrib("subject", obj.subject(), buffer);
		saveAttrib("number", obj.number(), buffer);
		saveAttrib("baudrate", obj.baudrate(), buffer);
		saveAttrib("com_port", obj.com_port(), buffer);

		// Ends the start tag; the comments that follow are written into the element body with the
		// ein prefix.
		buffer.append(">");

		saveComments(buffer, obj.comments(), ein);

	}
}
