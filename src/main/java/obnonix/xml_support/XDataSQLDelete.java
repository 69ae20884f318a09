/*
 * Converts a DataSQLDelete to and from XML. loadObject reads the four text attributes, then walks
 * the child elements: a filter element is loaded by the DataSQLFilterWrapper support and set as
 * the filter, and any other element goes through XMLSupportMngr.loadXML and, if non-null, is added
 * as data. Then storage_id, table and the comments are read. saveObject writes the attributes,
 * including storage_id and table, into the caller's open start tag, closes it, and appends the
 * comments and then the filter, if there is one.
 */
package obnonix.xml_support;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
import obnonix.data.extend.DataSQLDelete;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.NodeList;

@SuppressWarnings("unchecked")
public class XDataSQLDelete extends XMLSupportImpl implements IXMLSupport
{
	static Logger logger = LoggerMngr.getLogger(XDataSQLDelete.class);
	HashMap map = new HashMap();

	/* (non-Javadoc)
	 * @see obnonix.xml_support.IXMLSupport#getSupportedClass()
	 */
	public Class getSupportedClass()
	{
		return DataSQLDelete.class;
	}
	/* (non-Javadoc)
	 * @see obnonix.xml_support.IXMLSupport#create()
	 */
	public Object create()
	{
		return new DataSQLDelete("");
	}
		
	XDataSQLDelete()
	{
	}
	
	/* (non-Javadoc)
	 * @see obnonix.xml_support.IXMLSupport#getName()
	 */
	public String getName()
	{
		return "sqldelete";
	}
	
	public void loadObject(org.w3c.dom.Element ele, Object in_obj)
	{
		DataSQLDelete obj = (DataSQLDelete)in_obj ;
		
		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));		
		
		NodeList ln = ele.getChildNodes() ;
		for ( int i=0; i<ln.getLength();i++)
		{
			// Text and comment nodes from getChildNodes, such as whitespace between tags, are
			// skipped.
			if (! (ln.item(i) instanceof org.w3c.dom.Element) )	continue;
			org.w3c.dom.Element cur_elem = (org.w3c.dom.Element)ln.item(i);

			// The filter support is fetched by class and fills a fresh object from create; a
			// second filter element calls setFilter again.
			if (cur_elem.getNodeName().equals("filter"))
			{
				IXMLSupport support = XMLSupportMngr.getSupport(DataSQLFilterWrapper.class);
				Object new_obj = support.create() ;
				support.loadObject(cur_elem,new_obj);
				obj.setFilter((DataSQLFilterWrapper)new_obj);
			}
			else	{
				IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
				if (new_obj != null)	
					obj.addData(new_obj);
			}
		}

		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		obj.setTable(loadAttribString("table", ele, ""));
		obj.setComments( loadComments(ele) ) ;
	} 
	
	public void saveObject(Object in_obj,StringBuffer buffer, String ein)
	{
		DataSQLDelete obj = (DataSQLDelete)in_obj ;
		saveAttrib( "icon", obj.getUserIcon(), buffer);
		saveAttrib( "tooltip", obj.getUserTooltip(), buffer);
		saveAttrib( "key", obj.getUserKey(), buffer);
		saveAttrib( "label", obj.getUserLabel(), buffer);
		saveAttrib( "storage_id" , obj.storage_id() , buffer );
		saveAttrib( "table" , obj.table() , buffer );

		buffer.append(">");
		
		
		saveComments(buffer, obj.comments(), ein);

		
		// The filter goes after the comments inside a filter wrapper; saveXML completes the
		// wrapper's open start tag, and ein plus three spaces indents its contents one level.
		if (obj.getObjFilter() != null)
		{
			buffer.append(ein);
			buffer.append("<filter ");
			XMLSupportMngr.saveXML( obj.getObjFilter(), buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</filter>");
		}
	}
	
}
