/*
 * Maps a DataMeterPosition to and from an XML element made of attributes. loadObject reads the
 * common key, icon, tooltip and label strings and adds every element child that the generic
 * XMLSupportMngr.loadXML turns into a non-null object. It then reads storage_id, the three
 * position numbers and the comments. saveObject writes those attributes, closes the start tag and
 * writes the comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataMeterPosition;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
* ************************************************************
*   XDataMeterPosition.java
*   XML Support for DataMeterPosition: 		*
*									 	*
*   														*
* ************************************************************
*/
public class XDataMeterPosition extends XMLSupportImpl implements IXMLSupport  {
	static Logger logger = LoggerMngr.getLogger(XDataMeterPosition.class);
	HashMap map = new HashMap();

	public Class getSupportedClass() {
		return DataMeterPosition.class;
	}

	public Object create() {
		return new DataMeterPosition("" );
	}

	XDataMeterPosition(){}

	public String getName() {
		return "meter_position";
	}

    public void loadObject(Element ele, Object in_obj) {
		DataMeterPosition obj = (DataMeterPosition)in_obj;
		obj.setKey(loadAttribString( "key", ele, "" ));
		obj.setIcon(loadAttribString( "icon", ele, "" ));
		obj.setTooltip(loadAttribString( "tooltip", ele, "" ));
		obj.setLabel(loadAttribString( "label", ele, "" ));
		NodeList ln = ele.getChildNodes();
		for( int i=0; i<ln.getLength(); i++ ) {
			if( ln.item(i) instanceof Element) {
				Element cur_elem = (Element)ln.item(i);
				// There are no named children here, so every child element is handed to the
				// generic loader.
				IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
				if( new_obj!=null ) {
					obj.addData(new_obj);
				}
			}
		}
		obj.setStorage_id(loadAttriblong( "storage_id", ele, 0 ));
		// Absent attributes default to -1 for parent_id, to_assign_id and position but to 0 for
		// storage_id; for example, an element with only storage_id="7" loads as 7, -1, -1, -1.
		obj.setParent_id(loadAttriblong( "parent_id", ele, -1 ));
		obj.setTo_assign_id(loadAttriblong( "to_assign_id", ele, -1 ));
		obj.setPosition(loadAttribint( "position", ele, -1 ));
		obj.setComments(loadComments(ele));
	}

    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataMeterPosition obj = (DataMeterPosition)in_obj;
		saveAttrib( "icon", obj.getUserIcon(), buffer);
		saveAttrib( "tooltip", obj.getUserTooltip(), buffer);
		saveAttrib( "key", obj.getUserKey(), buffer);
		saveAttrib( "label", obj.getUserLabel(), buffer);
		saveAttrib( "storage_id", obj.storage_id(), buffer);
		// All four numbers are written on every save, so a defaulted -1 becomes an explicit
		// attribute after one save.
		saveAttrib( "parent_id", obj.parent_id(), buffer);
		saveAttrib( "to_assign_id", obj.to_assign_id(), buffer);
		saveAttrib( "position", obj.position(), buffer);
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
	}
}
