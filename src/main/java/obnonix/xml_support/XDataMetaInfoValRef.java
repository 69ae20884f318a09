/*
 * Maps a DataMetaInfoValRef to and from an XML element named metainfo_val_ref. loadObject copies
 * the element's attributes onto an object that has already been created, using empty strings and 0
 * where an attribute is missing. saveObject writes the same attributes into the buffer after the
 * caller's opening tag text, closes that tag with ">", then appends the comments.
 */
package obnonix.xml_support;

import obnonix.data.extend.DataMetaInfoValRef;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XDataMetaInfoValRef extends XMLSupportImpl implements IXMLSupport {

	static Logger logger = LoggerMngr.getLogger(XDataMetaInfoValRef.class);
	HashMap map = new HashMap();
	
	public Class getSupportedClass() {
		return DataMetaInfoValRef.class;
	}

	public Object create() {
		return new DataMetaInfoValRef("");
	}

	XDataMetaInfoValRef() {

	}
	
	
	public String getName() {
		return "metainfo_val_ref";
	}

		

	public void loadObject(Element ele, Object in_obj) {
		
		DataMetaInfoValRef obj = (DataMetaInfoValRef)in_obj;
		
		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));
		// storage_id is read as an int here, with 0 when the attribute is absent.
		obj.setStorage_id(loadAttribint("storage_id", ele, 0));
		obj.setRef_table(loadAttribString("ref_table", ele, ""));
		obj.setComments(loadComments(ele));
	

		
	}

	

	/**
	 * Attributes must be written before the ">" that ends the open tag; the caller supplies the
	 * element name and the closing tag, as the nested writers in this package do.
	 */
	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		
		DataMetaInfoValRef obj = (DataMetaInfoValRef)in_obj;

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		
		saveAttrib("storage_id", obj.getStorage_id(), buffer);
		saveAttrib("ref_table", obj.getRef_table(), buffer);
		
		buffer.append(">");
		
		saveComments(buffer, obj.comments(), ein);
	
		

		
	}

}
