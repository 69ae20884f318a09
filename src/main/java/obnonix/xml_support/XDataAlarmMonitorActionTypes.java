/*
 * Converts an object holding a list of string items plus a default value between a DOM element and
 * XML text. Each item is stored as its own <items> child whose attributes come from the item's
 * support. The list round-trips through the "items" name check in loadObject.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataAlarmMonitorActionTypes;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataAlarmMonitorActionTypes extends XMLSupportImpl implements IXMLSupport {

	static Logger logger = LoggerMngr.getLogger(XDataAlarmMonitorActionTypes.class);


	HashMap map = new HashMap();


	public Class getSupportedClass() {
		return DataAlarmMonitorActionTypes.class;
	}

	public Object create() {
		return new DataAlarmMonitorActionTypes("");
	}

	XDataAlarmMonitorActionTypes() {		
	}

	public String getName() {
		return "alarm_monitor_types";
	}


	public void loadObject(Element ele, Object in_obj) {
		DataAlarmMonitorActionTypes obj = (DataAlarmMonitorActionTypes)in_obj;

		final Element elem = ele;

		obj.setKey(loadAttribString("key", elem, ""));
		obj.setIcon(loadAttribString("icon", elem, ""));
		obj.setTooltip(loadAttribString("tooltip", elem, ""));
		obj.setLabel(loadAttribString("label", elem, ""));


		// Clears the list first, so loading into an already filled object replaces the items
		// instead of appending to them.
		obj.items().resetData();

		NodeList ln = elem.getChildNodes();
		for (int i = 0; i< ln.getLength(); i++ ) {
			if( ln.item(i) instanceof Element ) {
				final Element cur_elem = (Element)ln.item(i);

				if( cur_elem.getNodeName().equals("items") ) {
					// An "items" element is not dispatched through loadXML; the DataString support
					// creates an empty string object and loads it from this same element.
					IXMLSupport support = XMLSupportMngr.getSupport(DataString.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.items().addData ((IData) new_obj);

				} else {

					IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);

					if( new_obj != null ) obj.addData(new_obj);
				}

			} 
		}


		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		obj.setDefault_val(loadAttribString ("default_val", ele, ""));

		obj.setComments(loadComments(ele));
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataAlarmMonitorActionTypes obj = (DataAlarmMonitorActionTypes)in_obj;

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);


		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("default_val", obj.default_val(), buffer);

		buffer.append(">");

		saveComments(buffer, obj.comments(), ein);

		// Null entries are skipped, so they are not written and will not reappear after reloading.
		final Object[] array_items = obj.getObjItems().toArray();
		for (int i = 0;i < array_items.length; i++ ) {
			if( array_items[i] != null ) {
				buffer.append(ein);
				buffer.append("<items ");
				// The item is written with ein extended by three spaces, so a two-space ein
				// becomes five, one level deeper than the wrapper tag.
				XMLSupportMngr.saveXML(array_items[i], buffer, ein + "   ");
				buffer.append(ein);
				buffer.append("</items>");
			}
		}


	}
}
