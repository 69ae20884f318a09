/*
 * Converts a DataSQLExprBinOperator, a binary operator with left and right operands, to and from
 * XML. loadObject reads the four text attributes, then walks the child elements: left and right
 * elements are each loaded by the DataSQLExprWrapper support and set as the operands, and any
 * other element goes through XMLSupportMngr.loadXML and, if non-null, is added as data.
 * storage_id, the operator string and the comments are read afterwards. saveObject writes the
 * attributes into the caller's open start tag, closes it, and writes the comments, then the left
 * operand and then the right, skipping any that is null.
 */
package obnonix.xml_support;

import obnonix.data.DataSQLExprWrapper;
import obnonix.data.IData;
import obnonix.data.extend.DataSQLExprBinOperator;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.NodeList;

@SuppressWarnings("unchecked")
public class XDataSQLExprBinOperator extends XMLSupportImpl implements IXMLSupport
{
	static Logger logger = LoggerMngr.getLogger(XDataSQLExprBinOperator.class);
	HashMap map = new HashMap();

	/* (non-Javadoc)
	 * @see obnonix.xml_support.IXMLSupport#getSupportedClass()
	 */
	public Class getSupportedClass()
	{
		return DataSQLExprBinOperator.class;
	}
	/* (non-Javadoc)
	 * @see obnonix.xml_support.IXMLSupport#create()
	 */
	public Object create()
	{
		return new DataSQLExprBinOperator("");
	}
		
	XDataSQLExprBinOperator()
	{
	}
	
	/* (non-Javadoc)
	 * @see obnonix.xml_support.IXMLSupport#getName()
	 */
	public String getName()
	{
		return "binop";
	}
	
	public void loadObject(org.w3c.dom.Element ele, Object in_obj)
	{
		DataSQLExprBinOperator obj = (DataSQLExprBinOperator)in_obj ;
		
		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));		
		
		NodeList ln = ele.getChildNodes() ;
		for ( int i=0; i<ln.getLength();i++)
		{
			// getChildNodes also yields text and comment nodes, such as whitespace, and only
			// elements are handled.
			if (! (ln.item(i) instanceof org.w3c.dom.Element) )	continue;
			org.w3c.dom.Element cur_elem = (org.w3c.dom.Element)ln.item(i);

			// The element name decides the operand slot. For each slot, create makes an empty
			// DataSQLExprWrapper and loadObject fills it from this element. A repeated left or
			// right element calls the setter again, in document order.
			if (cur_elem.getNodeName().equals("left"))
			{
				IXMLSupport support = XMLSupportMngr.getSupport(DataSQLExprWrapper.class);
				Object new_obj = support.create() ;
				support.loadObject(cur_elem,new_obj);
				obj.setLeft((DataSQLExprWrapper)new_obj);
			}
			else if (cur_elem.getNodeName().equals("right"))
			{
				IXMLSupport support = XMLSupportMngr.getSupport(DataSQLExprWrapper.class);
				Object new_obj = support.create() ;
				support.loadObject(cur_elem,new_obj);
				obj.setRight((DataSQLExprWrapper)new_obj);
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
		obj.setOperator(loadAttribString("operator", ele, ""));
		obj.setComments( loadComments(ele) ) ;
	} 
	
	public void saveObject(Object in_obj,StringBuffer buffer, String ein)
	{
		DataSQLExprBinOperator obj = (DataSQLExprBinOperator)in_obj ;
		saveAttrib( "icon", obj.getUserIcon(), buffer);
		saveAttrib( "tooltip", obj.getUserTooltip(), buffer);
		saveAttrib( "key", obj.getUserKey(), buffer);
		saveAttrib( "label", obj.getUserLabel(), buffer);
		saveAttrib( "storage_id" , obj.storage_id() , buffer );
		saveAttrib( "operator" , obj.operator() , buffer );

		buffer.append(">");
		
		
		saveComments(buffer, obj.comments(), ein);

		
		// Each operand is written inside a wrapper named for its slot. The wrapper's start tag is
		// left open for saveXML to add the operand's attributes, and ein plus three spaces indents
		// one level. A null operand is simply left out.
		if (obj.getObjLeft() != null)
		{
			buffer.append(ein);
			buffer.append("<left ");
			XMLSupportMngr.saveXML( obj.getObjLeft(), buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</left>");
		}
		if (obj.getObjRight() != null)
		{
			buffer.append(ein);
			buffer.append("<right ");
			XMLSupportMngr.saveXML( obj.getObjRight(), buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</right>");
		}
	}
	
}
