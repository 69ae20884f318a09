/*
 * Reads and writes a DataTreeSelectionItemPos as the "tree_selection_item_pos" XML element.
 * loadObject sets the common attributes, adds each non-null object that XMLSupportMngr.loadXML
 * returns for a child element, and then reads storage_id, the integer pos_value and meta_table.
 * saveObject writes the same attributes and the comments into the start tag that the caller
 * opened. Unlike the key and label variants, the selector value here is an int.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataTreeSelectionItemPos;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTreeSelectionItemPos extends XMLSupportImpl implements IXMLSupport{
	static Logger logger = LoggerMngr.getLogger (XDataTreeSelectionItemPos.class);
	HashMap map = new HashMap();
	public Class getSupportedClass(){ 
		return DataTreeSelectionItemPos.class;
	}
	public Object create(){
		return new DataTreeSelectionItemPos("");
	}

	XDataTreeSelectionItemPos(){
	}
	public String getName(){
		return "tree_selection_item_pos";
	}
	public void loadObject (Element ele, Object in_obj){
		DataTreeSelectionItemPos obj = (DataTreeSelectionItemPos)in_obj;
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));
		NodeList ln = ele.getChildNodes();
		// Text and comment nodes are passed over, and each element is delegated, with null results
		// not added.
		for (int i=0;i<ln.getLength();i++){
			if (ln.item(i) instanceof Element){
				Element cur_elem = (Element)ln.item(i);
				IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
				if (new_obj!=null) obj.addData(new_obj);
			}
		}
		obj.setStorage_id(loadAttriblong("storage_id",ele,0));
		// pos_value defaults to -1 when the attribute is absent, while storage_id defaults to 0
		// and meta_table to the empty string.
		obj.setPos_value(loadAttribint("pos_value",ele,-1));
		obj.setMeta_table(loadAttribString("meta_table",ele,""));
		obj.setComments(loadComments(ele));
	}
	/**
	 * Closes the caller's start tag with ">" after the attributes and writes the comments, but
	 * writes no end tag.
	 */
	public void saveObject (Object in_obj, StringBuffer buffer, String ein){
		DataTreeSelectionItemPos obj = (DataTreeSelectionItemPos)in_obj;
		saveAttrib("icon",obj.getUserIcon(), buffer);
		saveAttrib("tooltip",obj.getUserTooltip(), buffer);
		saveAttrib("key",obj.getUserKey(), buffer);
		saveAttrib("label",obj.getUserLabel(), buffer);
		saveAttrib("storage_id",obj.storage_id(), buffer);
		saveAttrib("pos_value",obj.pos_value(), buffer);
		saveAttrib("meta_table",obj.meta_table(), buffer);
		 
		buffer.append(">");
		saveComments(buffer,obj.comments(),ein);
	}
}
