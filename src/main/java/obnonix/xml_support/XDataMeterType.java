/*
 * Maps a DataMeterType to and from an XML element. loadObject reads the shared key, icon, tooltip
 * and label strings and adds each element child that XMLSupportMngr.loadXML resolves to a non-null
 * object. It then reads storage_id, six descriptive string attributes, duedateOffset and the
 * comments. saveObject writes the same attributes, closes the start tag with '>' and appends the
 * comments, leaving the end tag to the caller.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataMeterType;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
* ************************************************************
*   XDataMeterType.java
*   XML Support for DataMeterType: 		*
*									 	*
*   														*
* ************************************************************
*/
public class XDataMeterType extends XMLSupportImpl implements IXMLSupport  {
	static Logger logger = LoggerMngr.getLogger(XDataMeterType.class);
	HashMap map = new HashMap();

	public Class getSupportedClass() {
		return DataMeterType.class;
	}

	public Object create() {
		return new DataMeterType("" );
	}

	XDataMeterType(){}

	public String getName() {
		return "meter_type";
	}

    public void loadObject(Element ele, Object in_obj) {
		DataMeterType obj = (DataMeterType)in_obj;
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
		// The six string attributes default to the empty string, so a missing attribute and an
		// empty one load the same.
		obj.setManufacturer(loadAttribString( "manufacturer", ele, "" ));
		obj.setGeneration(loadAttribString( "generation", ele, "" ));
		obj.setAlarm_type(loadAttribString( "alarm_type", ele, "" ));
		obj.setPocket_type(loadAttribString( "pocket_type", ele, "" ));
		obj.setCylemex_type(loadAttribString( "cylemex_type", ele, "" ));
		obj.setImport_flag(loadAttribString( "import_flag", ele, "" ));
		// duedateOffset is a long that defaults to 86340000 when absent, unlike storage_id, which
		// defaults to 0.
		obj.setDuedateOffset(loadAttriblong( "duedateOffset", ele, 86340000 ));
		obj.setComments(loadComments(ele));
	}

    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataMeterType obj = (DataMeterType)in_obj;
		saveAttrib( "icon", obj.getUserIcon(), buffer);
		saveAttrib( "tooltip", obj.getUserTooltip(), buffer);
		saveAttrib( "key", obj.getUserKey(), buffer);
		saveAttrib( "label", obj.getUserLabel(), buffer);
		saveAttrib( "storage_id", obj.storage_id(), buffer);
		saveAttrib( "manufacturer", obj.manufacturer(), buffer);
		saveAttrib( "generation", obj.generation(), buffer);
		saveAttrib( "alarm_type", obj.alarm_type(), buffer);
		saveAttrib( "pocket_type", obj.pocket_type(), buffer);
		saveAttrib( "cylemex_type", obj.cylemex_type(), buffer);
		saveAttrib( "import_flag", obj.import_flag(), buffer);
		// Every attribute is written on each save, including a defaulted duedateOffset, so a
		// reload reads the stored value instead of falling back to the default.
		saveAttrib( "duedateOffset", obj.duedateOffset(), buffer);
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
	}
}
