/*
 * Reads and writes a DataExchangeConfig. loadObject sets key, icon, tooltip and label, adds each
 * nested element that XMLSupportMngr loads as child data, then sets storage_id, mngr_class, type
 * and comments from the element. saveObject writes these values as attributes, closes the start
 * tag and appends the comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataExchangeConfig;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataExchangeConfig extends XMLSupportImpl implements
		IXMLSupport {

	static Logger logger = LoggerMngr
			.getLogger(XDataExchangeConfig.class);
	HashMap map = new HashMap();

	public Class getSupportedClass() {
		return DataExchangeConfig.class;
	}

	public Object create() {
		return new DataExchangeConfig("");
	}

	XDataExchangeConfig() {

	}

	public String getName() {
		return "exchange_config";
	}

	public void loadObject(Element ele, Object in_obj) {
		DataExchangeConfig obj = (DataExchangeConfig) in_obj;
		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));
		// The instanceof test skips non-element nodes such as text and whitespace. A child for
		// which loadXML returns null is dropped.
		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);
				IData new_obj = (IData) XMLSupportMngr
						.loadXML(cur_elem, null);
				if (new_obj != null)
					obj.addData(new_obj);
			}
		}
		// storage_id is read as a long and defaults to 0 when the attribute is absent.
		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		obj.setMngr_class(loadAttribString("mngr_class", ele, ""));
		obj.setType(loadAttribString("type", ele, ""));
		obj.setComments(loadComments(ele));
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataExchangeConfig obj = (DataExchangeConfig) in_obj;
		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("mngr_class", obj.mngr_class(), buffer);
		saveAttrib("type", obj.type(), buffer);
		// Everything after this ">" belongs to the element body, so any new attribute must be
		// saved above this line.
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
	}

}
