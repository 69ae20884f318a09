/*
 * Converts a DataMetaInfoMBusRef to and from the attributes of one XML element with no child
 * elements. loadObject reads the label attributes, storage_id, ref_table and comments. saveObject
 * writes those values plus a name attribute.
 */
package obnonix.xml_support;

import obnonix.data.extend.DataMetaInfoMBusRef;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XDataMetaInfoMBusRef extends XMLSupportImpl implements
		IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataMetaInfoMBusRef.class);
	HashMap map = new HashMap();

	public Class getSupportedClass() {
		return DataMetaInfoMBusRef.class;
	}

	public Object create() {
		return new DataMetaInfoMBusRef("");
	}

	XDataMetaInfoMBusRef() {
	}

	public String getName() {
		return "metainfo_mbus_ref";
	}

	public void loadObject(Element ele, Object in_obj) {
		// dont call supr/overloaded impl.!
		DataMetaInfoMBusRef obj = (DataMetaInfoMBusRef) in_obj;
		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));
		// storage_id is read as an int here, whereas the other handlers in this package read it as
		// a long.
		obj.setStorage_id(loadAttribint("storage_id", ele, 0));
		obj.setRef_table(loadAttribString("ref_table", ele, ""));
		obj.setComments(loadComments(ele));
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		// dont call supr/overloaded impl.!
		DataMetaInfoMBusRef obj = (DataMetaInfoMBusRef) in_obj;
		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		// Uses the getStorage_id and getRef_table getters rather than the bare-named accessors
		// that the other handlers call.
		saveAttrib("storage_id", obj.getStorage_id(), buffer);
		saveAttrib("ref_table", obj.getRef_table(), buffer);
		saveAttrib("name", obj.name(), buffer);
		// The start tag is ended and only comments follow it; closing the element is left to the
		// caller.
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
	}

}
