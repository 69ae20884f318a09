/*
 * Reads and writes a DataExtendedConfig, whose extended_list entries are kept in their own list
 * apart from the ordinary nested data. loadObject first empties that list, then adds a
 * DataExtendedList for each extended_list child and passes every other child to
 * XMLSupportMngr.loadXML. saveObject writes the attributes and comments, then emits each non-null
 * list entry inside its own extended_list element.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataExtendedConfig;
import obnonix.data.extend.DataExtendedList;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataExtendedConfig extends XMLSupportImpl implements IXMLSupport {

	static Logger logger = LoggerMngr.getLogger(XDataExtendedConfig.class);
	HashMap map = new HashMap();

	public Class getSupportedClass() {
		return DataExtendedConfig.class;
	}

	public Object create() {
		return new DataExtendedConfig("");
	}

	XDataExtendedConfig() {

	}

	public String getName() {
		return "extended_config";
	}

	public void loadObject(Element ele, Object in_obj) {
		DataExtendedConfig obj = (DataExtendedConfig) in_obj;
		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));
		// The list is reset before reading, so loading into an object that already has entries
		// replaces them instead of appending to them.
		obj.extended_list().resetData();
		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {
			if (ln.item(i) instanceof Element) { // Element
				Element cur_elem = (Element) ln.item(i);
				// Each extended_list element yields a separate DataExtendedList, created by its
				// support and filled by its loadObject. The entries are appended in document
				// order.
				if (cur_elem.getNodeName().equals("extended_list")) {
					IXMLSupport support = XMLSupportMngr
							.getSupport(DataExtendedList.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.extended_list().addData((IData) new_obj);
				} else {
					IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
					if (new_obj != null)
						obj.addData(new_obj);
				}
			}
		}
		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		obj.setComments(loadComments(ele));
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataExtendedConfig obj = (DataExtendedConfig) in_obj;
		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		saveAttrib("storage_id", obj.storage_id(), buffer);
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
		// Each entry gets its own extended_list element, using the same name that loadObject looks
		// for, with its content indented three spaces deeper. Null entries are skipped.
		Object array_extended_list[] = obj.getObjExtended_list().toArray();
		for (int i = 0; i < array_extended_list.length; i++) {
			if (array_extended_list[i] != null) {
				buffer.append(ein);
				buffer.append("<extended_list ");
				XMLSupportMngr
						.saveXML(array_extended_list[i], buffer, ein + "   ");
				buffer.append(ein);
				buffer.append("</extended_list>");
			}
		}
	}

}
