package obnonix.xml_support;

import obnonix.data.base.DataOrderedNodeSetKey;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

/**
 * XML mapping for DataOrderedNodeSetKey under the tag "orderednodesetkey".
 */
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

	/**
	 * No child elements are read, so any members an ordered set held in the XML are not restored
	 * by this loader.
	 */
	public void loadObject(Element ele, Object in_obj) {
		DataOrderedNodeSetKey obj = (DataOrderedNodeSetKey)in_obj;
		
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));
		
		obj.setComments(loadComments(ele));		
	}

	public void saveObject(Object in_obj,StringBuffer buffer,String ein) {
		DataOrderedNodeSetKey obj = (DataOrderedNodeSetKey)in_obj;		
		
		saveAttrib("icon",obj.getUserIcon(),buffer);	
		saveAttrib("tooltip",obj.getUserTooltip(),buffer);
		saveAttrib("key",obj.getUserKey(),buffer);
		saveAttrib("label",obj.getUserLabel(),buffer);		
		// Ends the start tag; nothing after the comments is written, which keeps load and save
		// symmetric.
		buffer.append(">");
				
		saveComments(buffer,obj.comments(),ein);
	}
}
