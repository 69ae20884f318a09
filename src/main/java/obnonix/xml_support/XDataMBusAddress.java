/*
 * Maps a DataMBusAddress to and from an XML element. loadObject reads the common key, icon,
 * tooltip and label attributes, then recursively loads element children as attached data. It then
 * reads the meter and addressing attributes, each with its own default. saveObject writes the
 * common and meter attributes into a tag the caller has opened.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataMBusAddress;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataMBusAddress extends XMLSupportImpl implements IXMLSupport 
{
	static Logger logger = LoggerMngr.getLogger(XDataMBusAddress.class);
	
	
	HashMap map = new HashMap();
	
	public Class getSupportedClass() { return obnonix.data.extend.DataMBusAddress.class; }
	public Object create() { return new DataMBusAddress(""); }
	
	XDataMBusAddress() {
	}

	public String getName () { return "mbus_address"; }

	public void loadObject(Element ele, Object in_obj) {
		DataMBusAddress obj = (DataMBusAddress) in_obj;

		obj.setKey( loadAttribString("key", ele, ""));
		obj.setIcon( loadAttribString("icon", ele, ""));
		obj.setTooltip( loadAttribString("tooltip", ele, ""));
		obj.setLabel( loadAttribString("label", ele, ""));
		
		// Non-element nodes are skipped, and a child that the manager turns into null is not
		// added.
		NodeList ln = ele.getChildNodes();
		for(int i = 0; i < ln.getLength(); i++) {
			if(ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);
				IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
				if (new_obj != null)
					obj.addData(new_obj);
			}
		}
		
		// Defaults apply when an attribute is missing: storage_id and address_mode 0, manufacturer
		// HYD, generation 80, medium 07, baudrate 2400, number_of_telegrams 1, and empty string
		// for the other text fields. A bare element therefore loads exactly these values.
		obj.setStorage_id( loadAttriblong("storage_id", ele, 0));
		obj.setMeter_number( loadAttribString("meter_number", ele, ""));
		// address_mode, baudrate and number_of_telegrams are read with the int reader, while
		// storage_id uses the long reader.
		obj.setAddress_mode( loadAttribint("address_mode", ele, 0));
		obj.setPrimary_address( loadAttribString("primary_address", ele, ""));
		obj.setSecondary_address( loadAttribString("secondary_address", ele, ""));
		obj.setManufacturer( loadAttribString("manufacturer", ele, "HYD"));
		obj.setGeneration( loadAttribString("generation", ele, "80"));
		obj.setMedium( loadAttribString("medium", ele, "07"));
		obj.setParent_meter( loadAttribString("parent_meter", ele, ""));
		obj.setBaudrate( loadAttribint("baudrate", ele, 2400));
		obj.setFabrication_address( loadAttribString("fabrication_address", ele, ""));
		obj.setNumber_of_telegrams( loadAttribint("number_of_telegrams", ele, 1));
		obj.setSelection_telegram( loadAttribString("selection_telegram", ele, ""));
		obj.setComments( loadComments(ele));
	}
	
	/**
	 * Every meter attribute read in loadObject is written back here, followed by '>' and the
	 * comments. The caller writes the tag name before this and the closing tag after.
	 */
	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataMBusAddress obj = (DataMBusAddress) in_obj;

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);

		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("meter_number", obj.meter_number(), buffer);
		saveAttrib("address_mode", obj.address_mode(), buffer);
		saveAttrib("primary_address", obj.primary_address(), buffer);
		saveAttrib("secondary_address", obj.secondary_address(), buffer);
		saveAttrib("manufacturer", obj.manufacturer(), buffer);
		saveAttrib("generation", obj.generation(), buffer);
		saveAttrib("medium", obj.medium(), buffer);
		saveAttrib("parent_meter", obj.parent_meter(), buffer);
		saveAttrib("baudrate", obj.baudrate(), buffer);
		saveAttrib("fabrication_address", obj.fabrication_address(), buffer);
		
		saveAttrib("number_of_telegrams", obj.number_of_telegrams(), buffer);
		saveAttrib("selection_telegram", obj.selection_telegram(), buffer);
		
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
		
	}

}
