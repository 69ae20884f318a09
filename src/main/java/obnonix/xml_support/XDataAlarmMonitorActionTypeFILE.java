/*
 * Converts a file alarm action between a DOM element and XML text. loadObject reads the shared
 * key, icon, tooltip and label attributes, loads each child element through the manager, then
 * reads storage_id, subject, filename and comments. saveObject writes those attributes back, ends
 * the start tag with ">" and appends the comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataAlarmMonitorActionTypeFILE;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataAlarmMonitorActionTypeFILE extends XMLSupportImpl implements IXMLSupport {

	static Logger logger = LoggerMngr.getLogger(XDataAlarmMonitorActionTypeFILE.class);


	HashMap map = new HashMap();


	public Class getSupportedClass() {
		return DataAlarmMonitorActionTypeFILE.class;
	}

	public Object create() {
		return new DataAlarmMonitorActionTypeFILE("");
	}

	XDataAlarmMonitorActionTypeFILE() {		
	}

	public String getName() {
		return "alarm_monitor_type_file";
	}


	public void loadObject(Element ele, Object in_obj) {
		DataAlarmMonitorActionTypeFILE obj = (DataAlarmMonitorActionTypeFILE)in_obj;

		final Element elem = ele;

		obj.setKey(loadAttribString("key", elem, ""));
		obj.setIcon(loadAttribString("icon", elem, ""));
		obj.setTooltip(loadAttribString("tooltip", elem, ""));
		obj.setLabel(loadAttribString("label", elem, ""));

		NodeList ln = elem.getChildNodes();
		// Iterates over all child nodes; the instanceof test keeps only elements, so text and
		// comment nodes never reach the manager.
		for (int i = 0; i< ln.getLength(); i++ ) {
			if( ln.item(i) instanceof Element ) {
				final Element cur_elem = (Element)ln.item(i);


				IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
				if( new_obj != null ) obj.addData(new_obj);
			} 
		}


		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		obj.setSubject(loadAttribString ("subject", ele, ""));
		// A missing filename yields "MeterAlarms.txt", while subject defaults to empty.
		obj.setFilename(loadAttribString ("filename", ele, "MeterAlarms.txt"));

		obj.setComments(loadComments(ele));
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataAlarmMonitorActionTypeFILE obj = (DataAlarmMonitorActionTypeFILE)in_obj;

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		// Attribute order here differs from the load order, which is harmless because loading
		// looks attributes up by name.
		saveAttrib("label", obj.getUserLabel(), buffer);


		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("subject", obj.subject(), buffer);
		saveAttrib("filename", obj.filename(), buffer);

		buffer.append(">");

		saveComments(buffer, obj.comments(), ein);

	}
}
