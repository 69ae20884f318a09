/*
 * Maps a DataTimeConfigThemeMapping to and from XML. Load clears its mapping list and refills it
 * with one DataTimeConfigThemeMap per mapping child, each built by the handler XMLSupportMngr
 * returns for that class. Other elements are loaded generically and added as data. Save writes the
 * attributes and the comments, then one mapping element per non-null entry.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataTimeConfigThemeMap;
import obnonix.data.extend.DataTimeConfigThemeMapping;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTimeConfigThemeMapping extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataTimeConfigThemeMapping.class);

    HashMap map = new HashMap();

    public Class getSupportedClass() {
		return DataTimeConfigThemeMapping.class;
	}
	
	public Object create(){
		return new DataTimeConfigThemeMapping("");
	}

	XDataTimeConfigThemeMapping(){
	}

	public String getName() {
		return "time_config_mapping";
	}
    public void loadObject(Element ele, Object in_obj) {
		DataTimeConfigThemeMapping obj = (DataTimeConfigThemeMapping)in_obj;

		obj.setKey( loadAttribString("key", ele, ""));
		obj.setIcon( loadAttribString("icon", ele, ""));
		obj.setTooltip( loadAttribString("tooltip", ele, ""));
		obj.setLabel( loadAttribString("label", ele, ""));
		// The list is reset first, so reloading an object replaces its mapping entries instead of
		// appending to them.
		obj.mapping().resetData();
		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);
				if (cur_elem.getNodeName().equals("mapping")) {
					IXMLSupport support = XMLSupportMngr
							.getSupport(DataTimeConfigThemeMap.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					// Each mapping element adds one entry, so repeated elements accumulate.
					obj.mapping().addData( (IData)new_obj);
				}
				else {
					IData new_obj = (IData)XMLSupportMngr.loadXML(
							cur_elem, null);
					if (new_obj != null)
						obj.addData(new_obj);
				}
			}
		}
        obj.setStorage_id( loadAttriblong("storage_id", ele, 0));
        // Both default config names fall back to the literal "default" when the attribute is
        // absent, unlike the empty-string defaults used for the other string attributes.
        obj.setDefault_single_config( loadAttribString("default_single_config", ele, "default"));
        obj.setDefault_group_config( loadAttribString("default_group_config", ele, "default"));
        obj.setComments( loadComments(ele));
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataTimeConfigThemeMapping obj = (DataTimeConfigThemeMapping)in_obj;

		// save all the internal Data
		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("default_single_config", obj.default_single_config(), buffer);
		saveAttrib("default_group_config", obj.default_group_config(), buffer);
        buffer.append(">");
        saveComments(buffer, obj.comments(), ein);

		// Iterates a toArray snapshot. Null entries write nothing, and each entry's attributes and
		// content are nested three spaces deeper than this element.
		Object[] array_mapping = obj.getObjMapping().toArray();
		for (int i = 0; i < array_mapping.length; i++) {
			if (array_mapping[i] != null) {
				buffer.append(ein);
				buffer.append("<mapping ");
				XMLSupportMngr.saveXML(array_mapping[i], buffer, ein + "   ");
				buffer.append(ein);
				buffer.append("</mapping>");
			}
		}
	}
}
