/*
 * Converts a node list to and from an XML element whose children are arbitrary data objects.
 * Loading sets the common attributes, resolves each child element through XMLSupportMngr in
 * document order, and appends the results to the list. Saving writes the attributes and comments,
 * then writes every non-null member with saveXMLWrapped. Each member therefore carries its own
 * element tag and can be rebuilt by loadXML.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataNodeList extends XMLSupportImpl implements IXMLSupport{
	static Logger logger = LoggerMngr.getLogger(XDataNodeList.class);
	HashMap map = new  HashMap();

	public Class getSupportedClass(){
		return DataNodeList.class;
	}
	public Object create(){
		return new DataNodeList("");
	}		

	XDataNodeList(){
	}

	public String getName(){
		return "nodelist";	
	}

	public void loadObject(Element ele, Object in_obj) {
		DataNodeList obj = (DataNodeList)in_obj;
		
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));
		
		// Only Element nodes are considered, so text and whitespace between the children never
		// reach the manager.
		NodeList view_ln = ele.getChildNodes();
		for (int i=0;i<view_ln.getLength();i++){
			if (view_ln.item(i) instanceof Element){
				Element ele_inner = (Element)view_ln.item(i);
				IData new_obj = (IData)XMLSupportMngr.loadXML(ele_inner,null);
				if(new_obj!=null){
					obj.addData(new_obj);
				}else{
					// A child the manager cannot turn into data is reported as an error but does
					// not stop loading. The remaining children are still read.
					logger.error("tag: " + ele_inner.getNodeName() + " is not allowed on this position");
				}
			}			
		}		

		obj.setComments(loadComments(ele));
		
	}
		
	public void saveObject(Object in_obj,StringBuffer buffer,String ein) {
		DataNodeList obj = (DataNodeList)in_obj;		
		
		saveAttrib("icon",obj.getUserIcon(),buffer);	
		saveAttrib("tooltip",obj.getUserTooltip(),buffer);
		saveAttrib("key",obj.getUserKey(),buffer);
		saveAttrib("label",obj.getUserLabel(),buffer);
		// Finishes the start tag that the caller began. Members follow as complete elements of
		// their own.
		buffer.append(">");
		
		saveComments(buffer,obj.comments(),ein);

		Object[] array = obj.toArray();
		for (int i=0;i<array.length;i++)
			if(array[i]!=null){
				// The members are written at the same indentation as this element, since ein is
				// passed on unchanged.
				XMLSupportMngr.saveXMLWrapped(array[i],buffer,ein);
			}		
	}	
      
}
