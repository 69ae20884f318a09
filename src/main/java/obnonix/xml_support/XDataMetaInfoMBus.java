/*
 * Converts a DataMetaInfoMBus to and from XML. loadObject adds every child element that
 * XMLSupportMngr can load, then reads storage_id, name and comments. saveObject writes those
 * values as attributes and then writes the object's own items as wrapped child elements, leaving
 * out items whose key is already saved as an attribute.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataMetaInfoMBus;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;
import java.util.HashSet;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataMetaInfoMBus extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataMetaInfoMBus.class);
	HashMap map = new HashMap();
	public Class getSupportedClass() {
		return DataMetaInfoMBus.class;
	}

	public Object create() {
		return new DataMetaInfoMBus("");
	}

	XDataMetaInfoMBus() {
	}

	public String getName() {
		return "metainfo_mbus";
	}

	public void loadObject(Element ele, Object in_obj) {
		// dont call supr/overloaded impl.!
		DataMetaInfoMBus obj = (DataMetaInfoMBus) in_obj;
		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));
		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++)
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);
				IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem,
						null);
				if (new_obj != null)
					obj.addData(new_obj);
			}
		// Attributes are read after the children have been added, so these setters are the last to
		// run.
		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		obj.setName(loadAttribString("name", ele, ""));
		obj.setComments(loadComments(ele));
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		// dont call supr/overloaded impl.!
		DataMetaInfoMBus obj = (DataMetaInfoMBus) in_obj;
		// Keys recorded in this set are not written again as child elements by the loop at the
		// end.
		HashSet save_set = new HashSet();
		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("name", obj.name(), buffer);
		// If a new attribute is added above without adding its key here, a child item with that
		// key would be written a second time as an element.
		save_set.add("storage_id");
		save_set.add("name");
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
		Object[] array = obj.toArray();
		// toArray supplies the object's items, and null entries are skipped. For example, with
		// item keys storage_id, name and unit, only the unit item is written.
		for (int i = 0; i < array.length; i++) {
			IData item = (IData)array[i];
			// generic: only saveXMLWrapped childs who
			// are not already saved as attributes of
			// this data-element -> save_set
			if(item != null && !save_set.contains(item.key()))
					XMLSupportMngr.saveXMLWrapped(array[i], buffer, ein);			
		}
	}

}
