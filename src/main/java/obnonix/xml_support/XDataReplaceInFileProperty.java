/*
 * Converts a DataReplaceInFileProperty to and from XML. loadObject reads the four text attributes,
 * then walks the child elements: row_selector and col_selector elements become
 * DataFileLoaderProperty objects that are set as the two selectors, and any other element is
 * loaded through XMLSupportMngr.loadXML and, if non-null, added as data. The storage_id number and
 * the comments are read last. saveObject writes the attributes into the caller's open start tag,
 * closes it, writes the comments and then each non-null selector as a nested wrapper element.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.data.extend.DataReplaceInFileProperty;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.NodeList;

@SuppressWarnings("unchecked")
public class XDataReplaceInFileProperty extends XMLSupportImpl implements IXMLSupport
{
	static Logger logger = LoggerMngr.getLogger(XDataReplaceInFileProperty.class);
	HashMap map = new HashMap();

	/* (non-Javadoc)
	 * @see obnonix.xml_support.IXMLSupport#getSupportedClass()
	 */
	public Class getSupportedClass()
	{
		return DataReplaceInFileProperty.class;
	}
	/* (non-Javadoc)
	 * @see obnonix.xml_support.IXMLSupport#create()
	 */
	public Object create()
	{
		return new DataReplaceInFileProperty("");
	}
		
	XDataReplaceInFileProperty()
	{
	}
	
	/* (non-Javadoc)
	 * @see obnonix.xml_support.IXMLSupport#getName()
	 */
	public String getName()
	{
		return "replace_in_file";
	}
	
	public void loadObject(org.w3c.dom.Element ele, Object in_obj)
	{
		DataReplaceInFileProperty obj = (DataReplaceInFileProperty)in_obj ;
		
		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));		
		
		NodeList ln = ele.getChildNodes() ;
		for ( int i=0; i<ln.getLength();i++)
		{
			// getChildNodes also yields text and comment nodes, such as whitespace, and these are
			// skipped.
			if (! (ln.item(i) instanceof org.w3c.dom.Element) )	continue;
			org.w3c.dom.Element cur_elem = (org.w3c.dom.Element)ln.item(i);

			// The element name, not a lookup by content, picks the role: the
			// DataFileLoaderProperty support is fetched by class, create makes an empty object,
			// and loadObject fills it from this element. If a selector element appears more than
			// once, its setter runs once for each occurrence, in document order.
			if (cur_elem.getNodeName().equals("row_selector"))
			{
				IXMLSupport support = XMLSupportMngr.getSupport(DataFileLoaderProperty.class);
				Object new_obj = support.create() ;
				support.loadObject(cur_elem,new_obj);
				obj.setRow_selector((DataFileLoaderProperty)new_obj);
			}
			else if (cur_elem.getNodeName().equals("col_selector"))
			{
				IXMLSupport support = XMLSupportMngr.getSupport(DataFileLoaderProperty.class);
				Object new_obj = support.create() ;
				support.loadObject(cur_elem,new_obj);
				obj.setCol_selector((DataFileLoaderProperty)new_obj);
			}
			else	{
				// The cast throws ClassCastException if a child loads to an object that is not
				// IData.
				IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
				if (new_obj != null)	
					obj.addData(new_obj);
			}
		}

		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		obj.setComments( loadComments(ele) ) ;
	} 
	
	public void saveObject(Object in_obj,StringBuffer buffer, String ein)
	{
		DataReplaceInFileProperty obj = (DataReplaceInFileProperty)in_obj ;
		saveAttrib( "icon", obj.getUserIcon(), buffer);
		saveAttrib( "tooltip", obj.getUserTooltip(), buffer);
		saveAttrib( "key", obj.getUserKey(), buffer);
		saveAttrib( "label", obj.getUserLabel(), buffer);
		saveAttrib( "storage_id" , obj.storage_id() , buffer );

		buffer.append(">");
		
		
		saveComments(buffer, obj.comments(), ein);

		
		// Each selector is written after the comments as a wrapper element whose start tag is left
		// open, so saveXML puts the nested object's attributes on it; ein plus three spaces
		// indents the nested content one level.
		if (obj.getObjRow_selector() != null)
		{
			buffer.append(ein);
			buffer.append("<row_selector ");
			XMLSupportMngr.saveXML( obj.getObjRow_selector(), buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</row_selector>");
		}
		if (obj.getObjCol_selector() != null)
		{
			buffer.append(ein);
			buffer.append("<col_selector ");
			XMLSupportMngr.saveXML( obj.getObjCol_selector(), buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</col_selector>");
		}
	}
	
}
