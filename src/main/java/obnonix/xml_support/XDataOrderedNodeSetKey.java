/*
 * Converts an ordered node set keyed object to and from an XML element. The common attributes go
 * into the start tag. Each child element is resolved by XMLSupportMngr and added in document
 * order, so loading keeps the sequence that was saved. Saving emits the attributes, the comments
 * and then every non-null member as a complete element.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.base.DataOrderedNodeSetKey;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataOrderedNodeSetKey extends XMLSupportImpl implements IXMLSupport{
	static Logger logger = LoggerMngr.getLogger(XDataOrderedNodeSetKey.class);
	HashMap map = new  HashMap();

	public Class getSupportedClass(){
		return DataOrderedNodeSetKey.class;
	}

	public Object create(){
		return new DataOrderedNodeSetKey("");
	}		

	XDataOrderedNodeSetKey(){
	}

	public String getName(){
		return "orderednodesetkey";	
	}

	public void loadObject(Element ele, Object in_obj) {
		DataOrderedNodeSetKey obj = (DataOrderedNodeSetKey)in_obj;
		
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));
		
		// Only Element children are used, and their position in the document decides the order in
		// which they are added.
		NodeList view_ln = ele.getChildNodes();
		for (int i=0;i<view_ln.getLength();i++){
			if (view_ln.item(i) instanceof Element){
				Element ele_inner = (Element)view_ln.item(i);
				IData new_obj = (IData)XMLSupportMngr.loadXML(ele_inner,null);
				// Children that the manager returns as null are dropped without a log entry.
				if(new_obj!=null) obj.addData(new_obj); 
			}			
		}		

		obj.setComments(loadComments(ele));		
	}

	public void saveObject(Object in_obj,StringBuffer buffer,String ein) {
		DataOrderedNodeSetKey obj = (DataOrderedNodeSetKey)in_obj;		
		
		saveAttrib("icon",obj.getUserIcon(),buffer);	
		saveAttrib("tooltip",obj.getUserTooltip(),buffer);
		saveAttrib("key",obj.getUserKey(),buffer);
		saveAttrib("label",obj.getUserLabel(),buffer);		
		// Finishes the start tag. The caller opened it and will also close the element.
		buffer.append(">");
				
		saveComments(buffer,obj.comments(),ein);

		// The members are written self-wrapped, in their order, so loadXML can rebuild each one.
		Object[] array = obj.toArray();
		for (int i=0;i<array.length;i++)
			if(array[i]!=null){
				// Members use the same indentation string as this element.
				XMLSupportMngr.saveXMLWrapped(array[i],buffer,ein);
			}		
	}
}
