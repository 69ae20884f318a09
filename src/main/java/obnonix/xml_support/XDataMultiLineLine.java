/*
 * Converts a multiline line object to and from an XML element. loadObject copies the element's
 * attributes onto the object and turns its child elements into data, and saveObject writes the
 * attributes and children back out. Children named "item" become entries of the object's item
 * collection, built through the item support that XMLSupportMngr returns. Any other child is
 * loaded generically and added to the object itself. saveObject expects the caller to have written
 * "<" and the tag name already, and leaves the closing tag to the caller, as its own item loop
 * does for each nested item.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataMultiLineItem;
import obnonix.data.extend.DataMultiLineLine;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataMultiLineLine extends XMLSupportImpl implements IXMLSupport{
	static Logger logger = LoggerMngr.getLogger(XDataMultiLineLine.class);
	HashMap map = new  HashMap();

	public Class getSupportedClass(){
		return DataMultiLineLine.class;
	}
	
	public Object create(){
		// Returns an empty object for loadObject to fill, the same create-then-load order the item
		// branch below uses.
		return new DataMultiLineLine("");
	}		
	
	XDataMultiLineLine(){
	}
	
	public String getName(){
		// The multiline list writes and checks this same tag when it nests lines.
		return "line";	
	}

	public void loadObject(Element ele, Object in_obj) {
		DataMultiLineLine obj = (DataMultiLineLine)in_obj;
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));
		// Clearing the items first means that reloading an object already in use replaces its
		// items instead of appending to them.
		obj.item().resetData();
		NodeList ln = ele.getChildNodes();
		for (int i=0;i<ln.getLength();i++){
			if (ln.item(i) instanceof Element){
				Element cur_elem = (Element)ln.item(i);			
				if (cur_elem.getNodeName().equals("item")){
					IXMLSupport support = XMLSupportMngr.getSupport(DataMultiLineItem.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem,new_obj);
					obj.item().addData((IData)new_obj);
				}else{
					// Every tag other than "item" goes through the manager, and a null result is
					// skipped without a log entry.
					IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
					if(new_obj!=null) obj.addData(new_obj); 
				} 
			}
		}		
		// The remaining fields are read after the children, with 0 for storage_id and "" for the
		// name parts when an attribute is absent.
		obj.setStorage_id(loadAttriblong("storage_id",ele,0));
		obj.setName_pre(loadAttribString("name_pre",ele,""));
		obj.setName(loadAttribString("name",ele,""));
		obj.setName_after(loadAttribString("name_after",ele,""));				
		obj.setComments(loadComments(ele));		
	}
		
	public void saveObject(Object in_obj,StringBuffer buffer,String ein) {
		DataMultiLineLine obj = (DataMultiLineLine)in_obj;		
		saveAttrib("icon",obj.getUserIcon(),buffer);	
		saveAttrib("tooltip",obj.getUserTooltip(),buffer);
		saveAttrib("key",obj.getUserKey(),buffer);
		saveAttrib("label",obj.getUserLabel(),buffer);
		saveAttrib("storage_id",obj.storage_id(),buffer);
		saveAttrib("name_pre",obj.name_pre(),buffer);
		saveAttrib("name",obj.name(),buffer);
		saveAttrib("name_after",obj.name_after(),buffer);
		
		// Closes the start tag that the caller opened, so every attribute must be written before
		// this point.
		buffer.append(">");
		
		saveComments(buffer,obj.comments(),ein);
		{
			Object[] array_item = obj.getObjItem().toArray();
			for (int i=0;i<array_item.length;i++){
				// Null entries are skipped. Each item is wrapped in an item element, with its
				// content indented three spaces deeper than this element.
				if(array_item[i]!=null){
					buffer.append(ein);
					buffer.append("<item ");
					XMLSupportMngr.saveXML(array_item[i],buffer,ein + "   ");
					buffer.append(ein);
					buffer.append("</item>");
				}
			}
		}
	}		
}
