/*
 * Converts a data object wrapper to and from an XML element that holds only the common key, icon,
 * tooltip and label attributes plus comments. Child elements are neither read nor written.
 */
package obnonix.xml_support;

import obnonix.data.DataObjectWrapper;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XDataObjectWrapper extends XMLSupportImpl implements IXMLSupport{
	static Logger logger = LoggerMngr.getLogger(XDataObjectWrapper.class);
	HashMap map = new  HashMap();

	public Class getSupportedClass(){
		return DataObjectWrapper.class;
	}


	public Object create(){
		return new DataObjectWrapper("");
	}		


	/**
	 * The constructor is package-private, so only code in this package can create this support.
	 */
	XDataObjectWrapper(){
	}

	public String getName(){
		return "objectwrapper";	
	}

	/**
	 * The wrapper is filled only from attributes and comments. Any child elements are ignored.
	 */
	public void loadObject(Element ele, Object in_obj) {
		DataObjectWrapper obj = (DataObjectWrapper)in_obj;
		
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));
		
		obj.setComments(loadComments(ele));		
	}

	public void saveObject(Object in_obj,StringBuffer buffer,String ein) {
		DataObjectWrapper obj = (DataObjectWrapper)in_obj;		
		
		saveAttrib("icon",obj.getUserIcon(),buffer);	
		saveAttrib("tooltip",obj.getUserTooltip(),buffer);
		saveAttrib("key",obj.getUserKey(),buffer);
		saveAttrib("label",obj.getUserLabel(),buffer);		
		// Closes the start tag that the caller opened. Only comments follow.
		buffer.append(">");
				
		saveComments(buffer,obj.comments(),ein);
	}
}
