/*
 * Maps a DataMultiLineItem to and from an XML element. loadObject reads the shared key, icon,
 * tooltip and label strings and adds each element child that XMLSupportMngr.loadXML turns into a
 * non-null object. It then reads storage_id, name_pre, name, name_after and the comments.
 * saveObject writes those attributes, closes the start tag with '>' and appends the comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataMultiLineItem;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
* ************************************************************
*   XDataMultiLineItem.java
*   XML Support for DataMultiLineItem: 		*
*									 	*
*   														*
* ************************************************************
*/
public class XDataMultiLineItem extends XMLSupportImpl implements IXMLSupport  {
	static Logger logger = LoggerMngr.getLogger(XDataMultiLineItem.class);
	HashMap map = new HashMap();

	public Class getSupportedClass() {
		return DataMultiLineItem.class;
	}

	public Object create() {
		return new DataMultiLineItem("" );
	}

	XDataMultiLineItem(){}

	public String getName() {
		return "item";
	}

    public void loadObject(Element ele, Object in_obj) {
		DataMultiLineItem obj = (DataMultiLineItem)in_obj;
		obj.setKey(loadAttribString( "key", ele, "" ));
		obj.setIcon(loadAttribString( "icon", ele, "" ));
		obj.setTooltip(loadAttribString( "tooltip", ele, "" ));
		obj.setLabel(loadAttribString( "label", ele, "" ));
		NodeList ln = ele.getChildNodes();
		for( int i=0; i<ln.getLength(); i++ ) {
			if( ln.item(i) instanceof Element) {
				Element cur_elem = (Element)ln.item(i);
				IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
				if( new_obj!=null ) {
					obj.addData(new_obj);
				}
			}
		}
		obj.setStorage_id(loadAttriblong( "storage_id", ele, 0 ));
		// The three name parts are separate attributes, each defaulting to the empty string when
		// absent, so an element with only name="X" loads as "", "X", "".
		obj.setName_pre(loadAttribString( "name_pre", ele, "" ));
		obj.setName(loadAttribString( "name", ele, "" ));
		obj.setName_after(loadAttribString( "name_after", ele, "" ));
		obj.setComments(loadComments(ele));
	}

    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataMultiLineItem obj = (DataMultiLineItem)in_obj;
		saveAttrib( "icon", obj.getUserIcon(), buffer);
		saveAttrib( "tooltip", obj.getUserTooltip(), buffer);
		saveAttrib( "key", obj.getUserKey(), buffer);
		saveAttrib( "label", obj.getUserLabel(), buffer);
		// storage_id is written even when it still holds the load default of 0, so after a save
		// and reload it is kept at 0 explicitly.
		saveAttrib( "storage_id", obj.storage_id(), buffer);
		saveAttrib( "name_pre", obj.name_pre(), buffer);
		saveAttrib( "name", obj.name(), buffer);
		saveAttrib( "name_after", obj.name_after(), buffer);
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
	}
}
