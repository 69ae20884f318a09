/*
 * Maps a DataTimeConfigThemeMap to and from XML. All of its own fields are attributes: key, icon,
 * tooltip, label, storage_id, meta_type, meta_field, group_config, single_config and set_time.
 * Every child element is handed to the generic loader and added as data. Save writes those
 * attributes and the comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataTimeConfigThemeMap;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTimeConfigThemeMap extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataTimeConfigThemeMap.class);

    HashMap map = new HashMap();

    public Class getSupportedClass() {
		return DataTimeConfigThemeMap.class;
	}
	
	public Object create(){
		return new DataTimeConfigThemeMap("");
	}

	XDataTimeConfigThemeMap(){
	}

	public String getName() {
		return "time_config_map";
	}
    public void loadObject(Element ele, Object in_obj) {
		DataTimeConfigThemeMap obj = (DataTimeConfigThemeMap)in_obj;

		obj.setKey( loadAttribString("key", ele, ""));
		obj.setIcon( loadAttribString("icon", ele, ""));
		obj.setTooltip( loadAttribString("tooltip", ele, ""));
		obj.setLabel( loadAttribString("label", ele, ""));
		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {
			// Any element child is loaded generically, and a null result is not added.
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);
				IData new_obj = (IData)XMLSupportMngr.loadXML(
						cur_elem, null);
				if (new_obj != null)
					obj.addData(new_obj);
			}
		}
        // A missing storage_id attribute reads as 0, and the missing string attributes below read
        // as empty strings.
        obj.setStorage_id( loadAttriblong("storage_id", ele, 0));
        obj.setMeta_type( loadAttribString("meta_type", ele, ""));
        obj.setMeta_field( loadAttribString("meta_field", ele, ""));
        obj.setGroup_config( loadAttribString("group_config", ele, ""));
        obj.setSingle_config( loadAttribString("single_config", ele, ""));
        // set_time is the only field here that defaults to true when its attribute is absent.
        obj.setSet_time( loadAttribboolean("set_time", ele, true));
        obj.setComments( loadComments(ele));
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataTimeConfigThemeMap obj = (DataTimeConfigThemeMap)in_obj;

		// save all the internal Data
		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
        saveAttrib("storage_id", obj.storage_id(), buffer);
        saveAttrib("meta_type", obj.meta_type(), buffer);
        saveAttrib("meta_field", obj.meta_field(), buffer);
        saveAttrib("group_config", obj.group_config(), buffer);
        saveAttrib("single_config", obj.single_config(), buffer);
        saveAttrib("set_time", obj.set_time(), buffer);
        // Writes the attributes and then '>', so the caller can append children and the end tag.
        buffer.append(">");
        saveComments(buffer, obj.comments(), ein);

	}
}
