/*
 * Converts a DataSQLExprFunction, a function name with a list of parameter expressions, to and
 * from XML. loadObject reads the four text attributes, empties the parameter list, then walks the
 * child elements: each params element is loaded by the DataSQLExprWrapper support and appended to
 * the parameter list, and any other element goes through XMLSupportMngr.loadXML and, if non-null,
 * is added as data. storage_id, func and the comments come last. saveObject writes the attributes
 * into the caller's open start tag, closes it, and writes the comments and then one params element
 * for each non-null parameter.
 */
package obnonix.xml_support;

import obnonix.data.DataSQLExprWrapper;
import obnonix.data.IData;
import obnonix.data.extend.DataSQLExprFunction;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.NodeList;

@SuppressWarnings("unchecked")
public class XDataSQLExprFunction extends XMLSupportImpl implements IXMLSupport
{
	static Logger logger = LoggerMngr.getLogger(XDataSQLExprFunction.class);
	HashMap map = new HashMap();

	/* (non-Javadoc)
	 * @see obnonix.xml_support.IXMLSupport#getSupportedClass()
	 */
	public Class getSupportedClass()
	{
		return DataSQLExprFunction.class;
	}
	/* (non-Javadoc)
	 * @see obnonix.xml_support.IXMLSupport#create()
	 */
	public Object create()
	{
		return new DataSQLExprFunction("");
	}
		
	XDataSQLExprFunction()
	{
	}
	
	/* (non-Javadoc)
	 * @see obnonix.xml_support.IXMLSupport#getName()
	 */
	public String getName()
	{
		return "func";
	}
	
	public void loadObject(org.w3c.dom.Element ele, Object in_obj)
	{
		DataSQLExprFunction obj = (DataSQLExprFunction)in_obj ;
		
		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));		
		
		// The parameter list is emptied first, so loading into an object that already holds
		// parameters replaces them rather than adding to them.
		obj.params().resetData();
		NodeList ln = ele.getChildNodes() ;
		for ( int i=0; i<ln.getLength();i++)
		{
			if (! (ln.item(i) instanceof org.w3c.dom.Element) )	continue;
			org.w3c.dom.Element cur_elem = (org.w3c.dom.Element)ln.item(i);

			// Each params element adds one parameter, so parameter order follows document order;
			// for example, two params elements give a list of two in that order.
			if (cur_elem.getNodeName().equals("params"))
			{
				IXMLSupport support = XMLSupportMngr.getSupport(DataSQLExprWrapper.class);
				Object new_obj = support.create() ;
				support.loadObject(cur_elem,new_obj);
				obj.params().addData((IData)new_obj);
			}
			else	{
				IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
				if (new_obj != null)	
					obj.addData(new_obj);
			}
		}

		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		obj.setFunc(loadAttribString("func", ele, ""));
		obj.setComments( loadComments(ele) ) ;
	} 
	
	public void saveObject(Object in_obj,StringBuffer buffer, String ein)
	{
		DataSQLExprFunction obj = (DataSQLExprFunction)in_obj ;
		saveAttrib( "icon", obj.getUserIcon(), buffer);
		saveAttrib( "tooltip", obj.getUserTooltip(), buffer);
		saveAttrib( "key", obj.getUserKey(), buffer);
		saveAttrib( "label", obj.getUserLabel(), buffer);
		saveAttrib( "storage_id" , obj.storage_id() , buffer );
		saveAttrib( "func" , obj.func() , buffer );

		buffer.append(">");
		
		
		saveComments(buffer, obj.comments(), ein);

		
				// Parameters are written in array order, each in its own params wrapper whose open
				// start tag saveXML completes. Null entries are skipped, so a list of [a, null, b]
				// writes two elements, and loading them back gives a two-item list.
				Object[] array_params = obj.getObjParams().toArray();
		for ( int i=0; i< array_params.length; i++)
		{
			if (array_params[i] != null)
			{
				buffer.append(ein);
				buffer.append("<params ");
				XMLSupportMngr.saveXML(array_params[i], buffer, ein + "   ");
				buffer.append(ein);
				buffer.append("</params>");
			}
		}
	}
	
}
