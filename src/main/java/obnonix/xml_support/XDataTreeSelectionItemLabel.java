/*
 * Reads and writes a DataTreeSelectionItemLabel as the "tree_selection_item_label" XML element.
 * loadObject sets the common attributes, adds each non-null object that XMLSupportMngr.loadXML
 * returns for a child element, and then reads storage_id, label_value and meta_table. saveObject
 * writes the same attributes and the comments, finishing the start tag that the caller opened.
 * This mirrors the key variant except that label_value is stored in place of key_value.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataTreeSelectionItemLabel;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTreeSelectionItemLabel extends XMLSupportImpl implements IXMLSupport{
	static Logger logger = LoggerMngr.getLogger (XDataTreeSelectionItemLabel.class);
	HashMap map = new HashMap();
	public Class getSupportedClass(){ 
		return DataTreeSelectionItemLabel.class;
	}
	public Object create(){
		return new DataTreeSelectionItemLabel("");
	}

	XDataTreeSelectionItemLabel(){
	}
	public String getName(){
		return "tree_selection_item_label";
	}
	public void loadObject (Element ele, Object in_obj){
		DataTreeSelectionItemLabel obj = (DataTreeSelectionItemLabel)in_obj;
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));
		NodeList ln = ele.getChildNodes();
		// Only Element children are loaded, because getChildNodes also yields text and comment
		// nodes.
		for (int i=0;i<ln.getLength();i++){
			if (ln.item(i) instanceof Element){
				Element cur_elem = (Element)ln.item(i);
				IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
				if (new_obj!=null) obj.addData(new_obj);
			}
		}
		// Defaults when attributes are missing: storage_id 0, and empty strings for label_value
		// and meta_table.
		obj.setStorage_id(loadAttriblong("storage_id",ele,0));
		obj.setLabel_value(loadAttribString("label_value",ele,""));
		obj.setMeta_table(loadAttribString("meta_table",ele,""));
		obj.setComments(loadComments(ele));
	}
	/**
	 * Appends attributes and ">" to a tag the caller opened, then the comments indented by ein;
	 * the end tag is the caller's job.
	 */
	public void saveObject (Object in_obj, StringBuffer buffer, String ein){
		DataTreeSelectionItemLabel obj = (DataTreeSelectionItemLabel)in_obj;
		saveAttrib("icon",obj.getUserIcon(), buffer);
		saveAttrib("tooltip",obj.getUserTooltip(), buffer);
		saveAttrib("key",obj.getUserKey(), buffer);
		saveAttrib("label",obj.getUserLabel(), buffer);
		saveAttrib("storage_id",obj.storage_id(), buffer);
		saveAttrib("label_value",obj.label_value(), buffer);
		saveAttrib("meta_table",obj.meta_table(), buffer);
		 
		buffer.append(">");
		saveComments(buffer,obj.comments(),ein);
	}
}
