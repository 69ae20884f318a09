/*
 * Reads and writes DataGps positions as the "gps_data" XML element. Each coordinate is held as
 * separate integer degrees, minutes and seconds attributes for latitude and longitude. loadObject
 * also loads child elements through XMLSupportMngr.loadXML into the object's data, and saveObject
 * writes the attributes, ends the start tag and appends comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataGps;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataGps extends XMLSupportImpl implements IXMLSupport
{
	static Logger logger = LoggerMngr
			.getLogger(XDataGps.class);


	HashMap map = new HashMap();

	/**
	 * tell the class that is handled by this instance
	 * 
	 * @return Class
	 */
	public Class getSupportedClass() {
		return DataGps.class;
	}

	/**
	 * returns a newly created object
	 * 
	 * @return Object
	 */
	public Object create() {
		// create() passes an empty string; all values are filled in afterwards by loadObject.
		return new DataGps("");
	}


	XDataGps() {
		super();
	}

	public String getName() {
		return "gps_data";
	}

	public void loadObject(Element ele, Object in_obj) {

		DataGps obj = (DataGps) in_obj;
		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));

		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {

			// Only Element children are dispatched; null results from loadXML are left out.
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);                
				IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
				if (new_obj != null) {
					obj.addData(new_obj);
				}
			}
		}
		obj.setStorage_id(loadAttriblong("storage_id",ele, 0L));
		// Each of the six components is read as an int with 0 as its third argument, so an element
		// carrying none of them loads as 0 degrees, 0 minutes, 0 seconds for both latitude and
		// longitude.
		obj.setLatitude_degrees(loadAttribint("latitude_degrees",ele, 0));
		obj.setLatitude_minutes(loadAttribint("latitude_minutes",ele, 0));
		obj.setLatitude_seconds(loadAttribint("latitude_seconds",ele, 0));
		obj.setLongitude_degrees(loadAttribint("longitude_degrees",ele, 0));
		obj.setLongitude_minutes(loadAttribint("longitude_minutes",ele, 0));
		obj.setLongitude_seconds(loadAttribint("longitude_seconds",ele, 0));
		obj.setComments(loadComments(ele));
	}

	/**
	 * save the passed Object using the passed StringBuffer
	 * 
	 * @param in_obj Object
	 * @param buffer StringBuffer
	 * @param ein String
	 */
	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		// No "<" or closing tag is written here; the start tag is finished by the ">" after the
		// coordinate attributes.
		DataGps obj = (DataGps) in_obj;


		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		saveAttrib("storage_id",obj.storage_id(),buffer);
		saveAttrib("latitude_degrees",obj.latitude_degrees(),buffer);saveAttrib("latitude_minutes",obj.latitude_minutes(),buffer);saveAttrib("latitude_seconds",obj.latitude_seconds(),buffer);saveAttrib("longitude_degrees",obj.longitude_degrees(),buffer);saveAttrib("longitude_minutes",obj.longitude_minutes(),buffer);saveAttrib("longitude_seconds",obj.longitude_seconds(),buffer);
		buffer.append(">");

		saveComments(buffer, obj.comments(), ein);
	}


}
