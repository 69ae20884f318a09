/*
 * Maps DataGisInfo objects to and from the "gis_info" XML element. loadObject reads the element's
 * attributes by name into setters and hands every child element to XMLSupportMngr.loadXML, adding
 * each non-null result to the object. saveObject goes the other way, writing attributes and then
 * comments into a shared StringBuffer. create() supplies the empty object that loadObject then
 * fills.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataGisInfo;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataGisInfo extends XMLSupportImpl implements IXMLSupport
{
	static Logger logger = LoggerMngr
			.getLogger(XDataGisInfo.class);


	HashMap map = new HashMap();

	/**
	 * tell the class that is handled by this instance
	 * 
	 * @return Class
	 */
	public Class getSupportedClass() {
		return DataGisInfo.class;
	}

	/**
	 * returns a newly created object
	 * 
	 * @return Object
	 */
	public Object create() {
		// Starts from an empty-string argument; loadObject later overwrites key, icon, tooltip and
		// label from the element's attributes.
		return new DataGisInfo("");
	}


	XDataGisInfo() {
		super();
	}

	public String getName() {
		return "gis_info";
	}

	public void loadObject(Element ele, Object in_obj) {

		DataGisInfo obj = (DataGisInfo) in_obj;
		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));

		// Only Element nodes are dispatched; text and comment nodes between children fail the
		// instanceof check and are ignored. A child that loadXML turns into null is dropped rather
		// than added.
		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {

			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);                
				IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
				if (new_obj != null) {
					obj.addData(new_obj);
				}
			}
		}
		// Attributes are looked up by name, so reading them after the child loop does not depend
		// on where they sit in the element. Most pass "" as the third argument; timeout_missing
		// passes "0" and storage_id passes 0L.
		obj.setStorage_id(loadAttriblong("storage_id",ele, 0L));
		obj.setExecutable_path(loadAttribString("executable_path",ele, ""));
		obj.setScreen_overlay_icon(loadAttribString("screen_overlay_icon",ele, ""));
		obj.setLookat_latitude(loadAttribString("lookat_latitude",ele, ""));
		obj.setLookat_longitude(loadAttribString("lookat_longitude",ele, ""));
		obj.setLookat_range(loadAttribString("lookat_range",ele, ""));
		obj.setFolder_name(loadAttribString("folder_name",ele, ""));
		obj.setTimeout_missing(loadAttribString("timeout_missing",ele, "0"));
		obj.setPlacemark_icon(loadAttribString("placemark_icon",ele, ""));
		obj.setMissing_icon(loadAttribString("missing_icon",ele, ""));
		obj.setGround_overlay_icon(loadAttribString("ground_overlay_icon",ele, ""));
		obj.setGround_overlay_east(loadAttribString("ground_overlay_east",ele, ""));
		obj.setGround_overlay_west(loadAttribString("ground_overlay_west",ele, ""));
		obj.setGround_overlay_north(loadAttribString("ground_overlay_north",ele, ""));
		obj.setGround_overlay_south(loadAttribString("ground_overlay_south",ele, ""));
		obj.setGround_overlay_rotation(loadAttribString("ground_overlay_rotation",ele, ""));
		obj.setGround_overlay_color(loadAttribString("ground_overlay_color",ele, ""));
		// Comments are read from the same element via loadComments and restored last.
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
		// Writes attributes only, in an order unlike loadObject's; XML matches attributes by name,
		// so the order has no effect on reloading. No opening "<" or closing tag is written here.
		DataGisInfo obj = (DataGisInfo) in_obj;


		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		saveAttrib("storage_id",obj.storage_id(),buffer);
		saveAttrib("executable_path",obj.executable_path(),buffer);saveAttrib("screen_overlay_icon",obj.screen_overlay_icon(),buffer);saveAttrib("lookat_latitude",obj.lookat_latitude(),buffer);saveAttrib("lookat_longitude",obj.lookat_longitude(),buffer);saveAttrib("lookat_range",obj.lookat_range(),buffer);saveAttrib("folder_name",obj.folder_name(),buffer);saveAttrib("timeout_missing",obj.timeout_missing(),buffer);saveAttrib("placemark_icon",obj.placemark_icon(),buffer);saveAttrib("missing_icon",obj.missing_icon(),buffer);saveAttrib("ground_overlay_icon",obj.ground_overlay_icon(),buffer);saveAttrib("ground_overlay_east",obj.ground_overlay_east(),buffer);saveAttrib("ground_overlay_west",obj.ground_overlay_west(),buffer);saveAttrib("ground_overlay_north",obj.ground_overlay_north(),buffer);saveAttrib("ground_overlay_south",obj.ground_overlay_south(),buffer);saveAttrib("ground_overlay_rotation",obj.ground_overlay_rotation(),buffer);saveAttrib("ground_overlay_color",obj.ground_overlay_color(),buffer);
		// Closes the start tag, so everything appended after this point becomes element content.
		buffer.append(">");

		saveComments(buffer, obj.comments(), ein);
	}


}
