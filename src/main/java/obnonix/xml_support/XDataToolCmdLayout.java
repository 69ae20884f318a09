/*
 * Reads and writes a DataToolCmdLayout as the "tools" XML element. loadObject sets the common key,
 * icon, tooltip and label attributes and then walks the child elements. A "list" child is read
 * with the DataNodeList support and set as the object's list, and any other child goes through
 * XMLSupportMngr.loadXML. saveObject writes the attributes, the comments and, when present, the
 * list as a nested "list" element.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataToolCmdLayout;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataToolCmdLayout extends XMLSupportImpl implements IXMLSupport{
	static Logger logger = LoggerMngr.getLogger (XDataToolCmdLayout.class);
	HashMap map = new HashMap();
	public Class getSupportedClass(){ 
		return DataToolCmdLayout.class;
	}
	public Object create(){
		return new DataToolCmdLayout("");
	}

	XDataToolCmdLayout(){
	}
	public String getName(){
		return "tools";
	}
	public void loadObject (Element ele, Object in_obj){
		DataToolCmdLayout obj = (DataToolCmdLayout)in_obj;
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));
		// Only Element children are handled; whitespace text and comment nodes are passed over.
		NodeList ln = ele.getChildNodes();
		for (int i=0;i<ln.getLength();i++){
			if (ln.item(i) instanceof Element){
				Element cur_elem = (Element)ln.item(i);
				// Each "list" child replaces the list through setList, so when there are several
				// list children only the last one is kept.
				if (cur_elem.getNodeName().equals(("list"))){
					IXMLSupport support = XMLSupportMngr.getSupport(DataNodeList.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem,new_obj);
					obj.setList((DataNodeList)new_obj);
				}else {
					// Unrecognised child elements are dispatched by XMLSupportMngr, and null
					// results are not added.
					IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
					if (new_obj!=null) obj.addData(new_obj);

				}
			}
		}
		// A missing storage_id attribute reads as 0.
		obj.setStorage_id(loadAttriblong("storage_id",ele,0));
		obj.setComments(loadComments(ele));
	}
	/**
	 * Expects the caller to have written "<tools " or the equivalent opening; this method closes
	 * the start tag with ">" but writes no end tag.
	 */
	public void saveObject (Object in_obj, StringBuffer buffer, String ein){
		DataToolCmdLayout obj = (DataToolCmdLayout)in_obj;
		saveAttrib("icon",obj.getUserIcon(), buffer);
		saveAttrib("tooltip",obj.getUserTooltip(), buffer);
		saveAttrib("key",obj.getUserKey(), buffer);
		saveAttrib("label",obj.getUserLabel(), buffer);
		saveAttrib("storage_id",obj.storage_id(), buffer);
		 
		buffer.append(">");
		saveComments(buffer,obj.comments(),ein);
		// A null list produces no list element, and on load the list is then left as the object
		// held it.
		if (obj.getObjList()!=null){
			buffer.append(ein);
			buffer.append("<list ");
			XMLSupportMngr.saveXML(obj.getObjList(),buffer,ein+"   ");  	
			buffer.append(ein);
			buffer.append("</list>");
		}
	}
}
