/*
 * Maps a DataTimeConfigThemeConfig to and from XML. Its table_configs list holds one DataWrapper
 * for each table_configs child element. Load clears that list first and then refills it, while
 * other elements are loaded generically and added as data. Save writes key, icon, tooltip, label
 * and storage_id, then the comments, then one table_configs element per non-null list entry.
 */
package obnonix.xml_support;

import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.extend.DataTimeConfigThemeConfig;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTimeConfigThemeConfig extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataTimeConfigThemeConfig.class);

    HashMap map = new HashMap();

    public Class getSupportedClass() {
		return DataTimeConfigThemeConfig.class;
	}
	
	public Object create(){
		return new DataTimeConfigThemeConfig("");
	}

	XDataTimeConfigThemeConfig(){
	}

	public String getName() {
		return "time_config";
	}
    public void loadObject(Element ele, Object in_obj) {
		DataTimeConfigThemeConfig obj = (DataTimeConfigThemeConfig)in_obj;

		obj.setKey( loadAttribString("key", ele, ""));
		obj.setIcon( loadAttribString("icon", ele, ""));
		obj.setTooltip( loadAttribString("tooltip", ele, ""));
		obj.setLabel( loadAttribString("label", ele, ""));
		// Clearing before the loop stops a second load of the same object from appending to
		// entries left by the first. For example, loading two table_configs into an object that
		// already holds three leaves two entries, not five.
		obj.table_configs().resetData();
		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);
				if (cur_elem.getNodeName().equals("table_configs")) {
					IXMLSupport support = XMLSupportMngr
							.getSupport(DataWrapper.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					// Repeated table_configs elements accumulate, and each one adds one entry.
					obj.table_configs().addData( (IData)new_obj);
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
        obj.setComments( loadComments(ele));
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataTimeConfigThemeConfig obj = (DataTimeConfigThemeConfig)in_obj;

		// save all the internal Data
		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
        saveAttrib("storage_id", obj.storage_id(), buffer);
        buffer.append(">");
        saveComments(buffer, obj.comments(), ein);

		// The loop saves from a toArray snapshot. Null entries are skipped, so they are absent
		// after the next load.
		Object[] array_table_configs = obj.getObjTable_configs().toArray();
		for (int i = 0; i < array_table_configs.length; i++) {
			if (array_table_configs[i] != null) {
				buffer.append(ein);
				buffer.append("<table_configs ");
				XMLSupportMngr.saveXML(array_table_configs[i], buffer,
						ein + "   ");
				buffer.append(ein);
				buffer.append("</table_configs>");
			}
		}
	}
}
