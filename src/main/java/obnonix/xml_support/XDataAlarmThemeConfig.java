/*
 * Converts an alarm configuration between a DOM element and XML text. Besides the shared key,
 * icon, tooltip and label attributes, it holds two table layouts and three lists. Each layout is
 * stored as one group_layout or single_layout child, and each list entry becomes a repeated
 * alarm_list, meter_field or additional_meta child. loadObject routes each child element by tag
 * name to the support for its type, whatever their order. saveObject writes attributes and
 * comments first, then the layouts, then one wrapper element per list entry.
 */
package obnonix.xml_support;

import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.extend.DataAdditionalFilteredMetaInfo;
import obnonix.data.extend.DataAlarmThemeConfig;
import obnonix.data.extend.DataTableLayout;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataAlarmThemeConfig extends XMLSupportImpl implements IXMLSupport {

	static Logger logger = LoggerMngr.getLogger(XDataAlarmThemeConfig.class);


	HashMap map = new HashMap();


	public Class getSupportedClass() {
		return DataAlarmThemeConfig.class;
	}

	public Object create() {
		return new DataAlarmThemeConfig("");
	}

	XDataAlarmThemeConfig() {		
	}

	public String getName() {
		return "alarm_config";
	}


	public void loadObject(Element ele, Object in_obj) {
		DataAlarmThemeConfig obj = (DataAlarmThemeConfig)in_obj;

		final Element elem = ele;

		obj.setKey(loadAttribString("key", elem, ""));
		obj.setIcon(loadAttribString("icon", elem, ""));
		obj.setTooltip(loadAttribString("tooltip", elem, ""));
		obj.setLabel(loadAttribString("label", elem, ""));


		// Only the three lists are cleared; the two layouts are not, so a reload without a layout
		// element keeps the layout the object already had.
		obj.alarm_list().resetData();
		obj.meter_field().resetData();
		obj.additional_meta().resetData();

		NodeList ln = elem.getChildNodes();
		for (int i = 0; i< ln.getLength(); i++ ) {
			if( ln.item(i) instanceof Element ) {
				final Element cur_elem = (Element)ln.item(i);

				// Each known tag gets a fresh object from the support for its type, filled from
				// this same element, then stored in the matching field.
				if( cur_elem.getNodeName().equals("group_layout") ) {
					IXMLSupport support = XMLSupportMngr.getSupport(DataTableLayout.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					// A layout is set rather than added, so if group_layout appears twice the
					// later element replaces the earlier one.
					obj.setGroup_layout((DataTableLayout)new_obj);

				}else if( cur_elem.getNodeName().equals("single_layout") ) {
					IXMLSupport support = XMLSupportMngr.getSupport(DataTableLayout.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.setSingle_layout((DataTableLayout)new_obj);

				}else if( cur_elem.getNodeName().equals("alarm_list") ) {
					// alarm_list and meter_field entries are both loaded as DataVoid objects; only
					// the tag decides which list they go to.
					IXMLSupport support = XMLSupportMngr.getSupport(DataVoid.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.alarm_list().addData ((IData) new_obj);

				}else if( cur_elem.getNodeName().equals("meter_field") ) {
					IXMLSupport support = XMLSupportMngr.getSupport(DataVoid.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.meter_field().addData ((IData) new_obj);

				}else if( cur_elem.getNodeName().equals("additional_meta") ) {
					IXMLSupport support = XMLSupportMngr.getSupport(DataAdditionalFilteredMetaInfo.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.additional_meta().addData ((IData) new_obj);

				} else {

					// Any other tag goes to the manager's generic loader, and a null result is
					// ignored.
					IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);

					if( new_obj != null ) obj.addData(new_obj);
				}

			} 
		}


		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));

		obj.setComments(loadComments(ele));
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataAlarmThemeConfig obj = (DataAlarmThemeConfig)in_obj;

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);


		saveAttrib("storage_id", obj.storage_id(), buffer);

		buffer.append(">");

		saveComments(buffer, obj.comments(), ein);

		// A null layout is omitted entirely, so its tag is absent from the output.
		if( obj.getObjGroup_layout() != null ) {
			buffer.append(ein);
			buffer.append("<group_layout ");
			XMLSupportMngr.saveXML(obj.getObjGroup_layout(), buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</group_layout>");

		}
		if( obj.getObjSingle_layout() != null ) {
			buffer.append(ein);
			buffer.append("<single_layout ");
			XMLSupportMngr.saveXML(obj.getObjSingle_layout(), buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</single_layout>");

		}

		// Each non-null entry becomes its own wrapper element, so a list of three entries yields
		// three alarm_list elements, each loaded back as one entry.
		Object[] array_alarm_list = obj.getObjAlarm_list().toArray();
		for (int i = 0;i < array_alarm_list.length; i++ ) {
			if( array_alarm_list[i] != null ) {
				buffer.append(ein);
				buffer.append("<alarm_list ");
				XMLSupportMngr.saveXML(array_alarm_list[i], buffer, ein + "   ");
				buffer.append(ein);
				buffer.append("</alarm_list>");
			}
		}

		Object[] array_meter_field = obj.getObjMeter_field().toArray();
		for (int i = 0;i < array_meter_field.length; i++ ) {
			if( array_meter_field[i] != null ) {
				buffer.append(ein);
				buffer.append("<meter_field ");
				XMLSupportMngr.saveXML(array_meter_field[i], buffer, ein + "   ");
				buffer.append(ein);
				buffer.append("</meter_field>");
			}
		}


		// additional_meta entries are written after the other lists; loading does not depend on
		// this order because each child is matched by tag name.
		Object[] array_additional_meta = obj.getObjAdditional_meta().toArray();
		for (int i = 0;i < array_additional_meta.length; i++ ) {
			if( array_additional_meta[i] != null ) {
				buffer.append(ein);
				buffer.append("<additional_meta ");
				XMLSupportMngr.saveXML(array_additional_meta[i], buffer, ein + "   ");
				buffer.append(ein);
				buffer.append("</additional_meta>");
			}
		}

	}
}
