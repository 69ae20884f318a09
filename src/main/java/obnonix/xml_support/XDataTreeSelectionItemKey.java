/*
 * Reads and writes a DataTreeSelectionItemKey as the "tree_selection_item_key" XML element.
 * loadObject sets the key, icon, tooltip and label attributes, loads every child element through
 * XMLSupportMngr.loadXML and adds each non-null result to the object. It then reads storage_id,
 * key_value and meta_table. saveObject writes those attributes and the comments into a start tag
 * that the caller opened.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataTreeSelectionItemKey;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTreeSelectionItemKey extends XMLSupportImpl implements IXMLSupport{
	static Logger logger = LoggerMngr.getLogger (XDataTreeSelectionItemKey.class);
	HashMap map = new HashMap();
	public Class getSupportedClass(){ 
		return DataTreeSelectionItemKey.class;
	}
	public Object create(){
		return new DataTreeSelectionItemKey("");
	}

	XDataTreeSelectionItemKey(){
	}
	public String getName(){
		return "tree_selection_item_key";
	}
	public void loadObject (Element ele, Object in_obj){
		DataTreeSelectionItemKey obj = (DataTreeSelectionItemKey)in_obj;
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));
		NodeList ln = ele.getChildNodes();
		// Non-element nodes such as whitespace text are skipped, and unrecognised elements are
		// delegated, with null results dropped.
		for (int i=0;i<ln.getLength();i++){
			if (ln.item(i) instanceof Element){
				Element cur_elem = (Element)ln.item(i);
				IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
				if (new_obj!=null) obj.addData(new_obj);
			}
		}
		// Absent attributes load as storage_id 0 and empty strings for key_value and meta_table.
		obj.setStorage_id(loadAttriblong("storage_id",ele,0));
		obj.setKey_value(loadAttribString("key_value",ele,""));
		obj.setMeta_table(loadAttribString("meta_table",ele,""));
		obj.setComments(loadComments(ele));
	}
	/**
	 * Closes the caller's start tag with ">" after the attributes and comments; no end tag or
	 * nested data elements are written here.
	 */
	public void saveObject (Object in_obj, StringBuffer buffer, String ein){
		DataTreeSelectionItemKey obj = (DataTreeSelectionItemKey)in_obj;
		saveAttrib("icon",obj.getUserIcon(), buffer);
		saveAttrib("tooltip",obj.getUserTooltip(), buffer);
		saveAttrib("key",obj.getUserKey(), buffer);
		saveAttrib("label",obj.getUserLabel(), buffer);
		saveAttrib("storage_id",obj.storage_id(), buffer);
		saveAttrib("key_value",obj.key_value(), buffer);
		saveAttrib("meta_table",obj.meta_table(), buffer);
		 
		buffer.append(">");
		saveComments(buffer,obj.comments(),ein);
	}
}
