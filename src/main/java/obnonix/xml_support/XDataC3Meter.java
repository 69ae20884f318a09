/*
 * Maps a DataC3Meter object to and from an XML element. Its fields are the common key, icon,
 * tooltip, label and storage_id, plus device identifiers, a medium, extra info and a replacement
 * flag, each held as one attribute. loadObject converts each child element through
 * XMLSupportMngr.loadXML and adds it as nested data, then reads the remaining attributes.
 * saveObject appends them into a start tag opened by its caller, closes it with ">", and writes
 * the comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataC3Meter;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataC3Meter extends XMLSupportImpl implements IXMLSupport {

	static Logger  logger = LoggerMngr.getLogger(XDataC3Meter.class);
	HashMap        map    = new HashMap();

	public Class getSupportedClass() {
		return DataC3Meter.class;
	}

	public Object create() {
		return new DataC3Meter("");
	}

	/**
	 * Package-private, so only classes in the obnonix.xml_support package can construct this
	 * support.
	 */
	XDataC3Meter() {
	}

	public String getName() {
		return "meter";
	}

	public void loadObject(Element ele, Object in_obj) {
		DataC3Meter obj = (DataC3Meter) in_obj;

		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));
		// child elements
		NodeList ln = ele.getChildNodes();

		for (int i = 0; i < ln.getLength(); i++) {
			if (ln.item(i) instanceof Element) {
				Object new_obj = null;
				Element cur_elem = (Element) ln.item(i);
				// The cast to IData runs before the null check, so a null result is skipped but a
				// non-IData object throws ClassCastException.
				new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
				if (new_obj != null)
					obj.addData((IData) new_obj);
			}
		}
		// storage_id is parsed as a long that defaults to 0; storageId is a separate string
		// attribute.
		obj.setStorage_id(loadAttriblong("storage_id", ele, (long) 0));

		obj.setStorageId(loadAttribString("storageId", ele, ""));
		obj.setRfKey(loadAttribString("rfKey", ele, ""));
		obj.setDeviceId(loadAttribString("deviceId", ele, ""));
		obj.setDeviceNumber(loadAttribString("deviceNumber", ele, ""));
		obj.setDeviceKey(loadAttribString("deviceKey", ele, ""));
		obj.setMedium(loadAttribString("medium", ele, ""));
		obj.setAdditionalInfo(loadAttribString("additionalInfo", ele, ""));
		// The replacement flag is passed to the object as text, defaulting to the string "false"
		// when the attribute is missing, so no boolean parsing happens in this class.
		obj.setMarkedForReplacement(loadAttribString("markedForReplacement", ele, "false"));
		obj.setComments(loadComments(ele));
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataC3Meter obj = (DataC3Meter) in_obj;
		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("storageId", obj.storageId(), buffer);
		saveAttrib("rfKey", obj.rfKey(), buffer);
		saveAttrib("deviceId", obj.deviceId(), buffer);
		saveAttrib("deviceNumber", obj.deviceNumber(), buffer);
		saveAttrib("deviceKey", obj.deviceKey(), buffer);
		saveAttrib("medium", obj.medium(), buffer);
		saveAttrib("additionalInfo", obj.additionalInfo(), buffer);
		saveAttrib("markedForReplacement", obj.markedForReplacement(), buffer);
		// This ">" ends the caller's start tag, so an attribute added later has to go above it,
		// with a matching read in loadObject.
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
	}

}
