/*
 * Converts a DataSQLExprField to and from XML. loadObject reads the four text attributes, passes
 * every child element to XMLSupportMngr.loadXML and adds each non-null result as data, then reads
 * storage_id, the table and field names, and the comments. saveObject writes the attributes,
 * including storage_id, table and field, into the start tag its caller opened, closes the tag with
 * ">" and appends the comments; it writes no child elements.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataSQLExprField;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.NodeList;

@SuppressWarnings("unchecked")
public class XDataSQLExprField extends XMLSupportImpl implements IXMLSupport
{
	static Logger logger = LoggerMngr.getLogger(XDataSQLExprField.class);
	HashMap map = new HashMap();

	/* (non-Javadoc)
	 * @see obnonix.xml_support.IXMLSupport#getSupportedClass()
	 */
	public Class getSupportedClass()
	{
		return DataSQLExprField.class;
	}
	/* (non-Javadoc)
	 * @see obnonix.xml_support.IXMLSupport#create()
	 */
	public Object create()
	{
		return new DataSQLExprField("");
	}
		
	XDataSQLExprField()
	{
	}
	
	/* (non-Javadoc)
	 * @see obnonix.xml_support.IXMLSupport#getName()
	 */
	public String getName()
	{
		return "field";
	}
	
	public void loadObject(org.w3c.dom.Element ele, Object in_obj)
	{
		DataSQLExprField obj = (DataSQLExprField)in_obj ;
		
		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));		
		
		NodeList ln = ele.getChildNodes() ;
		for ( int i=0; i<ln.getLength();i++)
		{
			// getChildNodes also returns whitespace text and comment nodes, and these are skipped.
			if (! (ln.item(i) instanceof org.w3c.dom.Element) )	continue;
			org.w3c.dom.Element cur_elem = (org.w3c.dom.Element)ln.item(i);

			// Children are dispatched by XMLSupportMngr.loadXML; a result that is not IData makes
			// the cast throw ClassCastException.
			IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
			if (new_obj != null)	
				obj.addData(new_obj);
		}

		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		obj.setTable(loadAttribString("table", ele, ""));
		obj.setField(loadAttribString("field", ele, ""));
		obj.setComments( loadComments(ele) ) ;
	} 
	
	public void saveObject(Object in_obj,StringBuffer buffer, String ein)
	{
		DataSQLExprField obj = (DataSQLExprField)in_obj ;
		saveAttrib( "icon", obj.getUserIcon(), buffer);
		saveAttrib( "tooltip", obj.getUserTooltip(), buffer);
		saveAttrib( "key", obj.getUserKey(), buffer);
		saveAttrib( "label", obj.getUserLabel(), buffer);
		saveAttrib( "storage_id" , obj.storage_id() , buffer );
		saveAttrib( "table" , obj.table() , buffer );
		saveAttrib( "field" , obj.field() , buffer );

		// Ends the caller's open start tag; the caller is the one that appends the end tag.
		buffer.append(">");
		
		
		saveComments(buffer, obj.comments(), ein);

		
	}
	
}
