/*
 * Converts a DataMetaInfoMeter to and from XML using the same pattern as the DataMetaInfoMBus
 * handler. loadObject adds the child elements that XMLSupportMngr can load, then reads the meter
 * fields as attributes. saveObject writes those fields as attributes, ends the start tag, writes
 * the comments, and then writes as wrapped child elements only the items whose key matches none of
 * the saved attributes.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.helpers.LoggerMngr;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.HashSet;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataMetaInfoMeter extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataMetaInfoMeter.class);
	HashMap map = new HashMap();
	public Class getSupportedClass() {
		return DataMetaInfoMeter.class;
	}

	public Object create() {
		return new DataMetaInfoMeter("");
	}

	XDataMetaInfoMeter() {
	}

	public String getName() {
		return "metainfo_meter";
	}

	public void loadObject(Element ele, Object in_obj) {
		// dont call supr/overloaded impl.!
		DataMetaInfoMeter obj = (DataMetaInfoMeter) in_obj;
		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));
		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++)
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);
				IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem,
						null);
				if (new_obj != null)
					obj.addData(new_obj);
			}
		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		obj.setMeter_number(loadAttribString("meter_number", ele, ""));
		// Both dates default to new Timestamp(0), the epoch, not the current time.
		obj.setInstal_date(loadAttribTimestamp("instal_date", ele, new Timestamp(0)));
		obj.setExpiration_date(loadAttribTimestamp("expiration_date", ele, new Timestamp(0)));
		// The defaults passed are "real" for v_value_type, 3600000 for v_inter_offset and "day"
		// for v_inter_start.
		obj.setV_value_type(loadAttribString("v_value_type", ele, "real"));
		obj.setV_inter_offset(loadAttriblong("v_inter_offset", ele, 3600000));
		obj.setV_inter_start(loadAttribString("v_inter_start", ele, "day"));
		obj.setComments(loadComments(ele));
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		// dont call supr/overloaded impl.!
		DataMetaInfoMeter obj = (DataMetaInfoMeter) in_obj;
		HashSet save_set = new HashSet();
		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("meter_number", obj.meter_number(), buffer);
		saveAttrib("instal_date", obj.instal_date(), buffer);
		saveAttrib("expiration_date", obj.expiration_date(), buffer);
		saveAttrib("v_value_type", obj.v_value_type(), buffer);
		saveAttrib("v_inter_offset", obj.v_inter_offset(), buffer);
		saveAttrib("v_inter_start", obj.v_inter_start(), buffer);
		// One key for each meter attribute, from storage_id through v_inter_start, giving seven
		// keys; icon, tooltip, key and label are not in the set.
		save_set.add("storage_id");
		save_set.add("meter_number");
		save_set.add("instal_date");
		save_set.add("expiration_date");
		save_set.add("v_value_type");
		save_set.add("v_inter_offset");
		save_set.add("v_inter_start");
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
		// For example, items keyed meter_number and serial would result in only the serial item
		// being written as a child element, because meter_number is already an attribute.
		Object[] array = obj.toArray();
		for (int i = 0; i < array.length; i++) {
			IData item = (IData)array[i];
			// generic: only saveXMLWrapped childs who
			// are not already saved as attributes of
			// this data-element -> save_set
			if(item != null && !save_set.contains(item.key()))
					XMLSupportMngr.saveXMLWrapped(array[i], buffer, ein);
		}
	}

}
