/*
 * Converts a DataDynamicLanguageItem between an XML element and the object. The plain fields and
 * nls_icon are stored as attributes, nls_label and nls_tooltip as nested tags, and other nested
 * elements are loaded as data through XMLSupportMngr. saveObject writes the attributes and closes
 * the start tag, then emits the comments followed by the two tags.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataDynamicLanguageItem;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataDynamicLanguageItem extends XMLSupportImpl implements IXMLSupport {

	static Logger logger = LoggerMngr.getLogger(XDataDynamicLanguageItem.class);
	HashMap map = new HashMap();

	public Class getSupportedClass() {
		return DataDynamicLanguageItem.class;
	}

	public Object create() {
		return new DataDynamicLanguageItem("");
	}

	XDataDynamicLanguageItem() {

	}

	public String getName() {
		return "dynamic_lang_item";
	}

	public void loadObject(Element ele, Object in_obj) {
		DataDynamicLanguageItem obj = (DataDynamicLanguageItem) in_obj;
		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));
		// Every child element, whatever its name, is passed to XMLSupportMngr.loadXML with a null
		// second argument. Only non-null results are added to the item.
		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {
			if (ln.item(i) instanceof Element) { // Element
				Element cur_elem = (Element) ln.item(i);
				IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
				if (new_obj != null)
					obj.addData(new_obj);
			}
		}
		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		// Both labels are read from child tags rather than attributes, which is why saveObject
		// writes them with saveTag after the ">".
		obj.setNls_label(loadTagString("nls_label", ele, ""));
		obj.setNls_icon(loadAttribString("nls_icon", ele, ""));
		obj.setNls_tooltip(loadTagString("nls_tooltip", ele, ""));
		obj.setComments(loadComments(ele));
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataDynamicLanguageItem obj = (DataDynamicLanguageItem) in_obj;
		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("nls_icon", obj.nls_icon(), buffer);
		// Every attribute must be written before this ">", because the comments and nls tags that
		// follow land inside the element body.
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
		saveTag("nls_label", obj.nls_label(), buffer);
		saveTag("nls_tooltip", obj.nls_tooltip(), buffer);
	}

}
