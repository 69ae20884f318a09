/*
 * Maps a DataC3Location object to and from an XML element. The object holds a person and address
 * record, contact numbers, three GPS coordinates each with a separate best-reading value, a
 * picture reference and extra info, and each of these is one string attribute. loadObject sets the
 * key, icon, tooltip and label, then converts the child elements through XMLSupportMngr.loadXML
 * and adds them as nested data, and finally reads the remaining attributes. saveObject appends all
 * attributes to a start tag opened by its caller, closes it with ">", and writes the comments; the
 * caller writes the end tag.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataC3Location;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataC3Location extends XMLSupportImpl implements IXMLSupport {

	static Logger  logger = LoggerMngr.getLogger(XDataC3Location.class);
	HashMap        map    = new HashMap();

	public Class getSupportedClass() {
		return DataC3Location.class;
	}

	public Object create() {
		return new DataC3Location("");
	}

	/**
	 * Package-private, so only classes in the obnonix.xml_support package can construct this
	 * support.
	 */
	XDataC3Location() {
	}

	public String getName() {
		return "location";
	}

	public void loadObject(Element ele, Object in_obj) {
		DataC3Location obj = (DataC3Location) in_obj;

		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));
		// child elements
		NodeList ln = ele.getChildNodes();

		for (int i = 0; i < ln.getLength(); i++) {
			// Only element nodes are converted; whitespace and other text between the children is
			// passed over.
			if (ln.item(i) instanceof Element) {
				Object new_obj = null;
				Element cur_elem = (Element) ln.item(i);
				// The cast to IData runs before the null check, so a null result is skipped while
				// a non-IData object throws ClassCastException.
				new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
				if (new_obj != null)
					obj.addData((IData) new_obj);
			}
		}
		// storage_id is parsed as a long with 0 as the default, while storageId is a separate
		// string attribute.
		obj.setStorage_id(loadAttriblong("storage_id", ele, (long) 0));
		obj.setStorageId(loadAttribString("storageId", ele, ""));
		obj.setFirstname(loadAttribString("firstname", ele, ""));
		obj.setLastname(loadAttribString("lastname", ele, ""));
		obj.setDeviceNumber(loadAttribString("deviceNumber", ele, ""));
		obj.setStreet(loadAttribString("street", ele, ""));
		obj.setStreetNumber(loadAttribString("streetNumber", ele, ""));
		obj.setStreetNumberAddon(loadAttribString("streetNumberAddon", ele, ""));
		obj.setPostal(loadAttribString("postal", ele, ""));
		obj.setCity(loadAttribString("city", ele, ""));
		obj.setDigiCode(loadAttribString("digiCode", ele, ""));
		obj.setPhone(loadAttribString("phone", ele, ""));
		obj.setFax(loadAttribString("fax", ele, ""));
		obj.setEmail(loadAttribString("email", ele, ""));
		// The coordinates stay as raw strings: no number parsing or range check happens in this
		// class, so a malformed value such as "abc" loads without error.
		obj.setGpsLongitude(loadAttribString("gpsLongitude", ele, ""));
		obj.setGpsLatitude(loadAttribString("gpsLatitude", ele, ""));
		obj.setGpsAltitude(loadAttribString("gpsAltitude", ele, ""));
		// Each coordinate has a second "BestReading" attribute, stored in its own field apart from
		// the plain reading above it.
		obj.setGpsLongitudeBestReading(loadAttribString("gpsLongitudeBestReading", ele, ""));
		obj.setGpsLatitudeBestReading(loadAttribString("gpsLatitudeBestReading", ele, ""));
		obj.setGpsAltitudeBestReading(loadAttribString("gpsAltitudeBestReading", ele, ""));
		obj.setPicture(loadAttribString("picture", ele, ""));
		obj.setAdditionalInfo(loadAttribString("additionalInfo", ele, ""));
		obj.setComments(loadComments(ele));
	}

	/**
	 * The write order differs from the read order in loadObject, which is harmless because XML
	 * attribute order carries no meaning.
	 */
	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataC3Location obj = (DataC3Location) in_obj;
		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("storageId", obj.storageId(), buffer);
		saveAttrib("firstname", obj.firstname(), buffer);
		saveAttrib("lastname", obj.lastname(), buffer);
		saveAttrib("deviceNumber", obj.deviceNumber(), buffer);
		saveAttrib("street", obj.street(), buffer);
		saveAttrib("streetNumber", obj.streetNumber(), buffer);
		saveAttrib("streetNumberAddon", obj.streetNumberAddon(), buffer);
		saveAttrib("postal", obj.postal(), buffer);
		saveAttrib("city", obj.city(), buffer);
		saveAttrib("digiCode", obj.digiCode(), buffer);
		saveAttrib("phone", obj.phone(), buffer);
		saveAttrib("fax", obj.fax(), buffer);
		saveAttrib("email", obj.email(), buffer);
		saveAttrib("gpsLongitude", obj.gpsLongitude(), buffer);
		saveAttrib("gpsLatitude", obj.gpsLatitude(), buffer);
		saveAttrib("gpsAltitude", obj.gpsAltitude(), buffer);
		saveAttrib("gpsLongitudeBestReading", obj.gpsLongitudeBestReading(), buffer);
		saveAttrib("gpsLatitudeBestReading", obj.gpsLatitudeBestReading(), buffer);
		saveAttrib("gpsAltitudeBestReading", obj.gpsAltitudeBestReading(), buffer);
		saveAttrib("picture", obj.picture(), buffer);
		saveAttrib("additionalInfo", obj.additionalInfo(), buffer);
		// This ">" ends the caller's start tag, so any new attribute has to be added above it, and
		// loadObject needs a matching setter call for the attribute to round-trip.
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
	}

}
