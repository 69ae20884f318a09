/*
 * Maps a DataMeterPoint to and from an XML element. loadObject copies the key, icon, tooltip,
 * label and storage_id attributes and the element's comments onto the object, and routes child
 * elements by tag name: meter goes to the DataMetaInfoMeterRef support, the three metainfo tags go
 * to the DataMetaInfoTagRef support, and anything else goes to the generic XMLSupportMngr.loadXML.
 * saveObject writes the same attributes and closes the start tag. It then writes the meter
 * reference and each non-null entry of the three metainfo lists as wrapped child elements.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataMetaInfoMeterRef;
import obnonix.data.extend.DataMetaInfoTagRef;
import obnonix.data.extend.DataMeterPoint;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
* ************************************************************
*   XDataMeterPoint.java
*   XML Support for DataMeterPoint: 		*
*									 	*
*   														*
* ************************************************************
*/
public class XDataMeterPoint extends XMLSupportImpl implements IXMLSupport  {
	static Logger logger = LoggerMngr.getLogger(XDataMeterPoint.class);
	HashMap map = new HashMap();

	public Class getSupportedClass() {
		return DataMeterPoint.class;
	}

	public Object create() {
		return new DataMeterPoint("" );
	}

	/**
	 * Package-private, so only classes in obnonix.xml_support can construct this support.
	 */
	XDataMeterPoint(){}

	public String getName() {
		return "meter_point";
	}

    public void loadObject(Element ele, Object in_obj) {
		DataMeterPoint obj = (DataMeterPoint)in_obj;
		obj.setKey(loadAttribString( "key", ele, "" ));
		obj.setIcon(loadAttribString( "icon", ele, "" ));
		obj.setTooltip(loadAttribString( "tooltip", ele, "" ));
		obj.setLabel(loadAttribString( "label", ele, "" ));
		// The three lists are reset before the child loop because the loop only appends to them;
		// otherwise loading into an object that already holds entries would keep the old ones.
		obj.metainfo().resetData();
		obj.metainfo_to_add().resetData();
		obj.metainfo_to_remove().resetData();
		NodeList ln = ele.getChildNodes();
		for( int i=0; i<ln.getLength(); i++ ) {
			if( ln.item(i) instanceof Element) {
				Element cur_elem = (Element)ln.item(i);
				// The tag name marks the role, not the type: the meter element itself carries the
				// DataMetaInfoMeterRef attributes, and setMeter replaces any earlier value, so
				// with two meter elements the last one wins.
				if (cur_elem.getNodeName().equals("meter")) {
					IXMLSupport support = (XMLSupportMngr.getSupport(DataMetaInfoMeterRef.class));
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.setMeter((DataMetaInfoMeterRef)new_obj);
				} else if (cur_elem.getNodeName().equals("metainfo")) {
					IXMLSupport support = (XMLSupportMngr.getSupport(DataMetaInfoTagRef.class));
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.metainfo().addData((IData)new_obj);
				} else if (cur_elem.getNodeName().equals("metainfo_to_add")) {
					IXMLSupport support = (XMLSupportMngr.getSupport(DataMetaInfoTagRef.class));
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.metainfo_to_add().addData((IData)new_obj);
				} else if (cur_elem.getNodeName().equals("metainfo_to_remove")) {
					IXMLSupport support = (XMLSupportMngr.getSupport(DataMetaInfoTagRef.class));
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.metainfo_to_remove().addData((IData)new_obj);
				} else {
					// Any unrecognised tag goes to the generic loader, and a null result is
					// dropped instead of being added.
					IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
					if( new_obj!=null ) {
						obj.addData(new_obj);
					}
				}
			}
		}
		obj.setStorage_id(loadAttriblong( "storage_id", ele, 0 ));
		obj.setComments(loadComments(ele));
	}

    /**
     * Writes into a start tag the caller has already opened: attributes, then '>', then comments
     * and children. The end tag is left to the caller, the same split used below when nested
     * objects are wrapped.
     */
    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataMeterPoint obj = (DataMeterPoint)in_obj;
		saveAttrib( "icon", obj.getUserIcon(), buffer);
		saveAttrib( "tooltip", obj.getUserTooltip(), buffer);
		saveAttrib( "key", obj.getUserKey(), buffer);
		saveAttrib( "label", obj.getUserLabel(), buffer);
		saveAttrib( "storage_id", obj.storage_id(), buffer);
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
		if( obj.getObjMeter() != null ) {
			buffer.append(ein); buffer.append("<meter ");
			XMLSupportMngr.saveXML(obj.getObjMeter(), buffer, ein+"   ");
			buffer.append(ein); buffer.append("</meter>");
		}
		// Each list is flattened with toArray and null entries are skipped. Each child is framed
		// as ein, an opening tag left open for the nested attributes, the nested object indented
		// by three more spaces, then ein and the end tag.
		Object[] array_metainfo = obj.getObjMetainfo().toArray();
		for ( int i=0; i<array_metainfo.length; i++ ) {
			if( array_metainfo[i] != null ) {
				buffer.append(ein); buffer.append("<metainfo ");
				XMLSupportMngr.saveXML(array_metainfo[i], buffer, ein+"   ");
				buffer.append(ein); buffer.append("</metainfo>");
			}
		}
		Object[] array_metainfo_to_add = obj.getObjMetainfo_to_add().toArray();
		for ( int i=0; i<array_metainfo_to_add.length; i++ ) {
			if( array_metainfo_to_add[i] != null ) {
				buffer.append(ein); buffer.append("<metainfo_to_add ");
				XMLSupportMngr.saveXML(array_metainfo_to_add[i], buffer, ein+"   ");
				buffer.append(ein); buffer.append("</metainfo_to_add>");
			}
		}
		Object[] array_metainfo_to_remove = obj.getObjMetainfo_to_remove().toArray();
		for ( int i=0; i<array_metainfo_to_remove.length; i++ ) {
			if( array_metainfo_to_remove[i] != null ) {
				buffer.append(ein); buffer.append("<metainfo_to_remove ");
				XMLSupportMngr.saveXML(array_metainfo_to_remove[i], buffer, ein+"   ");
				buffer.append(ein); buffer.append("</metainfo_to_remove>");
			}
		}
	}
}
