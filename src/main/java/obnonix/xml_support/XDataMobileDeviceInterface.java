/*
 * Maps a DataMobileDeviceInterface to and from a flat XML element. loadObject reads the shared
 * key, icon, tooltip and label strings and adds every element child that XMLSupportMngr.loadXML
 * resolves to a non-null object. It then reads storage_id, mobile_device_name,
 * mobile_device_address and the comments. saveObject writes those attributes, appends '>' to close
 * the start tag and writes the comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataMobileDeviceInterface;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
* ************************************************************
*   XDataMobileDeviceInterface.java
*   XML Support for DataMobileDeviceInterface: 		*
*									 	*
*   														*
* ************************************************************
*/
public class XDataMobileDeviceInterface extends XMLSupportImpl implements IXMLSupport  {
	static Logger logger = LoggerMngr.getLogger(XDataMobileDeviceInterface.class);
	HashMap map = new HashMap();

	public Class getSupportedClass() {
		return DataMobileDeviceInterface.class;
	}

	public Object create() {
		return new DataMobileDeviceInterface("" );
	}

	XDataMobileDeviceInterface(){}

	public String getName() {
		return "mobiledeviceinterface";
	}

    public void loadObject(Element ele, Object in_obj) {
		DataMobileDeviceInterface obj = (DataMobileDeviceInterface)in_obj;
		obj.setKey(loadAttribString( "key", ele, "" ));
		obj.setIcon(loadAttribString( "icon", ele, "" ));
		obj.setTooltip(loadAttribString( "tooltip", ele, "" ));
		obj.setLabel(loadAttribString( "label", ele, "" ));
		NodeList ln = ele.getChildNodes();
		for( int i=0; i<ln.getLength(); i++ ) {
			if( ln.item(i) instanceof Element) {
				// Non-element nodes are skipped. Each child element goes to the generic loader,
				// since this type has no named child tags.
				Element cur_elem = (Element)ln.item(i);
				IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
				if( new_obj!=null ) {
					obj.addData(new_obj);
				}
			}
		}
		obj.setStorage_id(loadAttriblong( "storage_id", ele, 0 ));
		// Device name and address default to the empty string, so after loading a missing
		// attribute cannot be told apart from an empty one.
		obj.setMobile_device_name(loadAttribString( "mobile_device_name", ele, "" ));
		obj.setMobile_device_address(loadAttribString( "mobile_device_address", ele, "" ));
		obj.setComments(loadComments(ele));
	}

    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataMobileDeviceInterface obj = (DataMobileDeviceInterface)in_obj;
		// The caller writes the start tag name and the end tag; this method only fills in what
		// lies between them.
		saveAttrib( "icon", obj.getUserIcon(), buffer);
		saveAttrib( "tooltip", obj.getUserTooltip(), buffer);
		saveAttrib( "key", obj.getUserKey(), buffer);
		saveAttrib( "label", obj.getUserLabel(), buffer);
		saveAttrib( "storage_id", obj.storage_id(), buffer);
		saveAttrib( "mobile_device_name", obj.mobile_device_name(), buffer);
		saveAttrib( "mobile_device_address", obj.mobile_device_address(), buffer);
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
	}
}
