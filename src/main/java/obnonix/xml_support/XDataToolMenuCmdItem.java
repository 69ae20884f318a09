/*
 * Reads and writes a DataToolMenuCmdItem as the "toolitem" XML element. loadObject sets the key,
 * icon, tooltip and label attributes and hands every child element to XMLSupportMngr.loadXML,
 * adding each non-null result to the object. It then reads storage_id, is_enabled and
 * has_own_trans. saveObject writes those attributes and the comments, with no nested elements.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataToolMenuCmdItem;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataToolMenuCmdItem extends XMLSupportImpl implements IXMLSupport{
	static Logger logger = LoggerMngr.getLogger (XDataToolMenuCmdItem.class);
	HashMap map = new HashMap();
	public Class getSupportedClass(){ 
		return DataToolMenuCmdItem.class;
	}
	public Object create(){
		return new DataToolMenuCmdItem("");
	}

	XDataToolMenuCmdItem(){
	}
	public String getName(){
		return "toolitem";
	}
	public void loadObject (Element ele, Object in_obj){
		DataToolMenuCmdItem obj = (DataToolMenuCmdItem)in_obj;
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));
		NodeList ln = ele.getChildNodes();
		// The child list includes text and comment nodes, so the instanceof check limits loading
		// to real elements.
		for (int i=0;i<ln.getLength();i++){
			if (ln.item(i) instanceof Element){
				Element cur_elem = (Element)ln.item(i);
				IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
				if (new_obj!=null) obj.addData(new_obj);
			}
		}
		// Defaults for absent attributes: storage_id 0, is_enabled true, has_own_trans false.
		obj.setStorage_id(loadAttriblong("storage_id",ele,0));
		obj.setIs_enabled(loadAttribboolean("is_enabled",ele,true));
		obj.setHas_own_trans(loadAttribboolean("has_own_trans",ele,false));
		obj.setComments(loadComments(ele));
	}
	/**
	 * Fills in a start tag the caller opened and closes it with ">"; the caller writes the end
	 * tag, and ein is the indentation prefix passed on for comments.
	 */
	public void saveObject (Object in_obj, StringBuffer buffer, String ein){
		DataToolMenuCmdItem obj = (DataToolMenuCmdItem)in_obj;
		saveAttrib("icon",obj.getUserIcon(), buffer);
		saveAttrib("tooltip",obj.getUserTooltip(), buffer);
		saveAttrib("key",obj.getUserKey(), buffer);
		saveAttrib("label",obj.getUserLabel(), buffer);
		saveAttrib("storage_id",obj.storage_id(), buffer);
		saveAttrib("is_enabled",obj.is_enabled(), buffer);
		saveAttrib("has_own_trans",obj.has_own_trans(), buffer);
		 
		buffer.append(">");
		saveComments(buffer,obj.comments(),ein);
	}
}
