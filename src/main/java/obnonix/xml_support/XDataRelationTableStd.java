/*
 * Converts a DataRelationTableStd to and from XML. loadObject fills an instance made by create: it
 * reads the key, icon, tooltip and label attributes, passes every child element to
 * XMLSupportMngr.loadXML and adds each non-null result as data, then reads the meta_id and
 * meter_point_id numbers and the comments. saveObject goes the other way, into a start tag that
 * its caller has already opened: it writes the same attributes, the closing ">" and the comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataRelationTableStd;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.NodeList;

@SuppressWarnings("unchecked")
public class XDataRelationTableStd extends XMLSupportImpl implements IXMLSupport
{
	static Logger logger = LoggerMngr.getLogger(XDataRelationTableStd.class);
	HashMap map = new HashMap();

	/* (non-Javadoc)
	 * @see obnonix.xml_support.IXMLSupport#getSupportedClass()
	 */
	public Class getSupportedClass()
	{
		return DataRelationTableStd.class;
	}
	/* (non-Javadoc)
	 * @see obnonix.xml_support.IXMLSupport#create()
	 */
	public Object create()
	{
		return new DataRelationTableStd("");
	}
		
	/**
	 * Package-private, so only code in obnonix.xml_support can construct this support.
	 */
	XDataRelationTableStd()
	{
	}
	
	/* (non-Javadoc)
	 * @see obnonix.xml_support.IXMLSupport#getName()
	 */
	public String getName()
	{
		return "relation_std";
	}
	
	public void loadObject(org.w3c.dom.Element ele, Object in_obj)
	{
		DataRelationTableStd obj = (DataRelationTableStd)in_obj ;
		
		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));		
		
		NodeList ln = ele.getChildNodes() ;
		for ( int i=0; i<ln.getLength();i++)
		{
			// getChildNodes also returns text and comment nodes, such as whitespace between tags,
			// so only element nodes are loaded.
			if (! (ln.item(i) instanceof org.w3c.dom.Element) )	continue;
			org.w3c.dom.Element cur_elem = (org.w3c.dom.Element)ln.item(i);

			// Because of the cast, a child that loads to an object that is not IData throws
			// ClassCastException.
			IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
			if (new_obj != null)	
				obj.addData(new_obj);
		}

		
		obj.setMeta_id(loadAttriblong("meta_id", ele, 0));
		obj.setMeter_point_id(loadAttriblong("meter_point_id", ele, 0));
		obj.setComments( loadComments(ele) ) ;
	} 
	
	public void saveObject(Object in_obj,StringBuffer buffer, String ein)
	{
		DataRelationTableStd obj = (DataRelationTableStd)in_obj ;
		saveAttrib( "icon", obj.getUserIcon(), buffer);
		saveAttrib( "tooltip", obj.getUserTooltip(), buffer);
		saveAttrib( "key", obj.getUserKey(), buffer);
		saveAttrib( "label", obj.getUserLabel(), buffer);
		saveAttrib( "meta_id" , obj.meta_id() , buffer );
		saveAttrib( "meter_point_id" , obj.meter_point_id() , buffer );

		// Closes the start tag the caller opened; the caller writes the matching end tag.
		buffer.append(">");
		
		
		saveComments(buffer, obj.comments(), ein);
	}
	
}
