/*
 * Converts a DataRelationWrapper to and from XML. loadObject reads only the key, icon, tooltip and
 * label attributes and the comments and does not walk child elements. saveObject writes those four
 * attributes into a start tag its caller has opened, then ">" and the comments.
 */
package obnonix.xml_support;

import obnonix.data.DataRelationWrapper;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;

public class XDataRelationWrapper extends XMLSupportImpl implements IXMLSupport
{
	static Logger logger = LoggerMngr.getLogger(XDataRelationWrapper.class);
	HashMap map = new HashMap();

	/* (non-Javadoc)
	 * @see obnonix.xml_support.IXMLSupport#getSupportedClass()
	 */
	public Class getSupportedClass()
	{
		return DataRelationWrapper.class;
	}
	/* (non-Javadoc)
	 * @see obnonix.xml_support.IXMLSupport#create()
	 */
	public Object create()
	{
		return new DataRelationWrapper("");
	}
		
	/**
	 * Package-private, so only code in obnonix.xml_support can construct this support.
	 */
	XDataRelationWrapper()
	{
	}
	
	/* (non-Javadoc)
	 * @see obnonix.xml_support.IXMLSupport#getName()
	 */
	public String getName()
	{
		return "relationwrapper";
	}
	
	public void loadObject(org.w3c.dom.Element ele, Object in_obj)
	{
		DataRelationWrapper obj = (DataRelationWrapper)in_obj ;
		
		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));		
		obj.setComments( loadComments(ele) ) ;
	} 
	
	public void saveObject(Object in_obj,StringBuffer buffer, String ein)
	{
		DataRelationWrapper obj = (DataRelationWrapper)in_obj ;
		saveAttrib( "icon", obj.getUserIcon(), buffer);
		saveAttrib( "tooltip", obj.getUserTooltip(), buffer);
		saveAttrib( "key", obj.getUserKey(), buffer);
		saveAttrib( "label", obj.getUserLabel(), buffer);
		
		// Closes the caller's start tag; the caller appends the end tag.
		buffer.append(">");
		
		
		saveComments(buffer, obj.comments(), ein);
	}
	
}
