/*
 * Maps a DataC3Member object, which carries a groupId string beside the common key, icon, tooltip,
 * label and storage_id fields, to and from an XML element. loadObject converts each child element
 * through XMLSupportMngr.loadXML and adds the result as nested data. saveObject writes the
 * attributes and comments into a start tag that its caller opens and closes.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataC3Member;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataC3Member extends XMLSupportImpl implements IXMLSupport {

	static Logger  logger = LoggerMngr.getLogger(XDataC3Member.class);
	HashMap        map    = new HashMap();

	public Class getSupportedClass() {
		return DataC3Member.class;
	}

	public Object create() {
		return new DataC3Member("");
	}

	/**
	 * Package-private, so only classes in the obnonix.xml_support package can construct this
	 * support.
	 */
	XDataC3Member() {
	}

	public String getName() {
		return "member";
	}

	public void loadObject(Element ele, Object in_obj) {
		DataC3Member obj = (DataC3Member) in_obj;

		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));
		// child elements
		NodeList ln = ele.getChildNodes();

		for (int i = 0; i < ln.getLength(); i++) {
			if (ln.item(i) instanceof Element) {
				Object new_obj = null;
				Element cur_elem = (Element) ln.item(i);
				// The cast to IData runs before the null check; a null result is skipped, while a
				// non-IData object throws ClassCastException.
				new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
				if (new_obj != null)
					obj.addData((IData) new_obj);
			}
		}
		obj.setStorage_id(loadAttriblong("storage_id", ele, (long) 0));
		// groupId is read as plain text and is not checked against any group here.
		obj.setGroupId(loadAttribString("groupId", ele, ""));
		obj.setComments(loadComments(ele));
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataC3Member obj = (DataC3Member) in_obj;
		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("groupId", obj.groupId(), buffer);
		// ">" ends the start tag opened by the caller; the comments follow as content.
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
	}

}
