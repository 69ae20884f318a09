/*
 * Reads and writes a DataTreeSelectionItemRoot as the "tree_selection_item_root" XML element,
 * which carries only the common key, icon, tooltip, label and storage_id attributes plus comments.
 * loadObject sets those attributes and adds each non-null object that XMLSupportMngr.loadXML
 * returns for a child element. saveObject writes the attributes and the comments into a start tag
 * that the caller opened.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataTreeSelectionItemRoot;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTreeSelectionItemRoot extends XMLSupportImpl implements IXMLSupport{
	static Logger logger = LoggerMngr.getLogger (XDataTreeSelectionItemRoot.class);
	HashMap map = new HashMap();
	public Class getSupportedClass(){ 
		return DataTreeSelectionItemRoot.class;
	}
	public Object create(){
		return new DataTreeSelectionItemRoot("");
	}

	XDataTreeSelectionItemRoot(){
	}
	public String getName(){
		return "tree_selection_item_root";
	}
	public void loadObject (Element ele, Object in_obj){
		DataTreeSelectionItemRoot obj = (DataTreeSelectionItemRoot)in_obj;
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));
		NodeList ln = ele.getChildNodes();
		// Only Element children are considered, and XMLSupportMngr decides how each one is loaded.
		for (int i=0;i<ln.getLength();i++){
			if (ln.item(i) instanceof Element){
				Element cur_elem = (Element)ln.item(i);
				IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
				if (new_obj!=null) obj.addData(new_obj);
			}
		}
		// storage_id is read as a long and defaults to 0 when the attribute is missing.
		obj.setStorage_id(loadAttriblong("storage_id",ele,0));
		obj.setComments(loadComments(ele));
	}
	/**
	 * Finishes the caller's start tag with ">" and writes the comments at indentation ein, leaving
	 * the end tag to the caller.
	 */
	public void saveObject (Object in_obj, StringBuffer buffer, String ein){
		DataTreeSelectionItemRoot obj = (DataTreeSelectionItemRoot)in_obj;
		saveAttrib("icon",obj.getUserIcon(), buffer);
		saveAttrib("tooltip",obj.getUserTooltip(), buffer);
		saveAttrib("key",obj.getUserKey(), buffer);
		saveAttrib("label",obj.getUserLabel(), buffer);
		saveAttrib("storage_id",obj.storage_id(), buffer);
		 
		buffer.append(">");
		saveComments(buffer,obj.comments(),ein);
	}
}
