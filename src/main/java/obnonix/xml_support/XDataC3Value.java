/*
 * Reads and writes a DataC3Value as XML. It has only the shared key, icon, tooltip and label
 * attributes, plus storage_id and comments. It has no named child slots: every child element is
 * loaded through XMLSupportMngr.loadXML and added as generic data, and saveObject writes only
 * attributes and comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataC3Value;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataC3Value extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataC3Value.class);

	public Class getSupportedClass() {
		return DataC3Value.class;
	}

	HashMap				map	= new HashMap();

	public Object create() {
		return new DataC3Value("");
	}

	XDataC3Value() {
	}

	public String getName() {
		return "value";
	}

	public void loadObject(Element ele, Object in_obj) {
		DataC3Value obj = (DataC3Value) in_obj;

		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));

		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);

				// Every child element takes this generic path, and a null result is not added.
				IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
				if (new_obj != null)
					obj.addData(new_obj);
			}
		}

		// storage_id defaults to 0 when the attribute is missing.
		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		obj.setComments(loadComments(ele));

	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataC3Value obj = (DataC3Value) in_obj;

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);

		saveAttrib("storage_id", obj.storage_id(), buffer);

		// After ">" only comments follow; this method writes no child elements.
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);

	}
}
