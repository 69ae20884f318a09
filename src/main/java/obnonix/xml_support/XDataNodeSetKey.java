/*
 * Converts a node set keyed object to and from an XML element, with the same layout as the plain
 * node list. The common attributes go into the start tag, and every child element is turned into
 * data through XMLSupportMngr and added to the set. Saving writes the attributes and comments,
 * then each non-null member with saveXMLWrapped so that it carries its own tag.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataNodeSetKey extends XMLSupportImpl implements IXMLSupport{
	static Logger logger = LoggerMngr.getLogger(XDataNodeSetKey.class);
	HashMap map = new  HashMap();

	public Class getSupportedClass(){
		return DataNodeSetKey.class;
	}
	
	public Object create(){
		return new DataNodeSetKey("");
	}		

	XDataNodeSetKey(){
	}

	public String getName(){
		return "nodesetkey";	
	}

	public void loadObject(Element ele, Object in_obj) {
		DataNodeSetKey obj = (DataNodeSetKey)in_obj;
		
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));
		
		NodeList view_ln = ele.getChildNodes();
		for (int i=0;i<view_ln.getLength();i++){
			// Non-element nodes such as whitespace text are passed over.
			if (view_ln.item(i) instanceof Element){
				Element ele_inner = (Element)view_ln.item(i);
				IData new_obj = (IData)XMLSupportMngr.loadXML(ele_inner,null);
				// Unlike the node list, a child that yields null is dropped without any log entry.
				if(new_obj!=null) obj.addData(new_obj); 
			}			
		}		

		obj.setComments(loadComments(ele));
		
	}
		
	public void saveObject(Object in_obj,StringBuffer buffer,String ein) {
		DataNodeSetKey obj = (DataNodeSetKey)in_obj;		
		
		saveAttrib("icon",obj.getUserIcon(),buffer);	
		saveAttrib("tooltip",obj.getUserTooltip(),buffer);
		saveAttrib("key",obj.getUserKey(),buffer);
		saveAttrib("label",obj.getUserLabel(),buffer);
		// Closes the start tag that the caller opened. Members are appended afterwards as full
		// elements.
		buffer.append(">");
		
		saveComments(buffer,obj.comments(),ein);

		Object[] array = obj.toArray();
		for (int i=0;i<array.length;i++)
			if(array[i]!=null){
				// The members keep the same indentation string as this element.
				XMLSupportMngr.saveXMLWrapped(array[i],buffer,ein);
			}		
	}	
}
