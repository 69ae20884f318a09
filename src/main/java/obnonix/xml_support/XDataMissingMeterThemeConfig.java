/*
 * Maps a DataMissingMeterThemeConfig to and from an XML element with nested children. loadObject
 * reads the shared string attributes, storage_id, time_slice and comments, and sorts child
 * elements by tag. group_layout and single_layout each set one DataTableLayout, semantic_list and
 * meter_field each append a DataVoid, additional_meta appends a DataAdditionalFilteredMetaInfo,
 * and other tags go to the generic XMLSupportMngr.loadXML. saveObject writes the attributes and
 * closes the start tag, then emits each non-null layout and every non-null list entry as a wrapped
 * child in a fixed order.
 */
package obnonix.xml_support;

import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.extend.DataAdditionalFilteredMetaInfo;
import obnonix.data.extend.DataMissingMeterThemeConfig;
import obnonix.data.extend.DataTableLayout;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
* ************************************************************
*   XDataMissingMeterThemeConfig.java
*   XML Support for DataMissingMeterThemeConfig: 		*
*									 	*
*   														*
* ************************************************************
*/
public class XDataMissingMeterThemeConfig extends XMLSupportImpl implements IXMLSupport  {
	static Logger logger = LoggerMngr.getLogger(XDataMissingMeterThemeConfig.class);
	HashMap map = new HashMap();

	public Class getSupportedClass() {
		return DataMissingMeterThemeConfig.class;
	}

	public Object create() {
		return new DataMissingMeterThemeConfig("" );
	}

	XDataMissingMeterThemeConfig(){}

	public String getName() {
		return "missing_meter_config";
	}

    public void loadObject(Element ele, Object in_obj) {
		DataMissingMeterThemeConfig obj = (DataMissingMeterThemeConfig)in_obj;
		obj.setKey(loadAttribString( "key", ele, "" ));
		obj.setIcon(loadAttribString( "icon", ele, "" ));
		obj.setTooltip(loadAttribString( "tooltip", ele, "" ));
		obj.setLabel(loadAttribString( "label", ele, "" ));
		// Only the three lists are reset; the two layouts are not, so a reload without a layout
		// element keeps whatever layout the object already had.
		obj.semantic_list().resetData();
		obj.meter_field().resetData();
		obj.additional_meta().resetData();
		NodeList ln = ele.getChildNodes();
		for( int i=0; i<ln.getLength(); i++ ) {
			if( ln.item(i) instanceof Element) {
				Element cur_elem = (Element)ln.item(i);
				// Both layout tags use the same DataTableLayout support; only the tag name decides
				// which slot is filled, and a repeated tag replaces the earlier layout.
				if (cur_elem.getNodeName().equals("group_layout")) {
					IXMLSupport support = (XMLSupportMngr.getSupport(DataTableLayout.class));
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.setGroup_layout((DataTableLayout)new_obj);
				} else if (cur_elem.getNodeName().equals("single_layout")) {
					IXMLSupport support = (XMLSupportMngr.getSupport(DataTableLayout.class));
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.setSingle_layout((DataTableLayout)new_obj);
				} else if (cur_elem.getNodeName().equals("semantic_list")) {
					// semantic_list and meter_field share the DataVoid support and differ only in
					// which list receives the object.
					IXMLSupport support = (XMLSupportMngr.getSupport(DataVoid.class));
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.semantic_list().addData((IData)new_obj);
				} else if (cur_elem.getNodeName().equals("meter_field")) {
					IXMLSupport support = (XMLSupportMngr.getSupport(DataVoid.class));
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.meter_field().addData((IData)new_obj);
				} else if (cur_elem.getNodeName().equals("additional_meta")) {
					IXMLSupport support = (XMLSupportMngr.getSupport(DataAdditionalFilteredMetaInfo.class));
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.additional_meta().addData((IData)new_obj);
				} else {
					// Unrecognised tags fall through to the generic loader and are added to the
					// object itself; a null result is skipped.
					IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
					if( new_obj!=null ) {
						obj.addData(new_obj);
					}
				}
			}
		}
		obj.setStorage_id(loadAttriblong( "storage_id", ele, 0 ));
		// time_slice defaults to "month" when the attribute is absent, unlike the other strings,
		// which default to empty.
		obj.setTime_slice(loadAttribString( "time_slice", ele, "month" ));
		obj.setComments(loadComments(ele));
	}

    /**
     * Expects the caller to have written the start tag name already; this method adds the
     * attributes and the '>' and leaves the end tag to the caller.
     */
    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataMissingMeterThemeConfig obj = (DataMissingMeterThemeConfig)in_obj;
		saveAttrib( "icon", obj.getUserIcon(), buffer);
		saveAttrib( "tooltip", obj.getUserTooltip(), buffer);
		saveAttrib( "key", obj.getUserKey(), buffer);
		saveAttrib( "label", obj.getUserLabel(), buffer);
		saveAttrib( "storage_id", obj.storage_id(), buffer);
		saveAttrib( "time_slice", obj.time_slice(), buffer);
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
		// A null layout is omitted, so an unset layout produces no element.
		if( obj.getObjGroup_layout() != null ) {
			buffer.append(ein); buffer.append("<group_layout ");
			XMLSupportMngr.saveXML(obj.getObjGroup_layout(), buffer, ein+"   ");
			buffer.append(ein); buffer.append("</group_layout>");
		}
		if( obj.getObjSingle_layout() != null ) {
			buffer.append(ein); buffer.append("<single_layout ");
			XMLSupportMngr.saveXML(obj.getObjSingle_layout(), buffer, ein+"   ");
			buffer.append(ein); buffer.append("</single_layout>");
		}
		// Lists are written in the order semantic_list, meter_field, additional_meta. Each
		// non-null entry becomes ein, an open start tag, the nested object's attributes and body
		// indented by three more spaces, then ein and the end tag.
		Object[] array_semantic_list = obj.getObjSemantic_list().toArray();
		for ( int i=0; i<array_semantic_list.length; i++ ) {
			if( array_semantic_list[i] != null ) {
				buffer.append(ein); buffer.append("<semantic_list ");
				XMLSupportMngr.saveXML(array_semantic_list[i], buffer, ein+"   ");
				buffer.append(ein); buffer.append("</semantic_list>");
			}
		}
		Object[] array_meter_field = obj.getObjMeter_field().toArray();
		for ( int i=0; i<array_meter_field.length; i++ ) {
			if( array_meter_field[i] != null ) {
				buffer.append(ein); buffer.append("<meter_field ");
				XMLSupportMngr.saveXML(array_meter_field[i], buffer, ein+"   ");
				buffer.append(ein); buffer.append("</meter_field>");
			}
		}
		Object[] array_additional_meta = obj.getObjAdditional_meta().toArray();
		for ( int i=0; i<array_additional_meta.length; i++ ) {
			if( array_additional_meta[i] != null ) {
				buffer.append(ein); buffer.append("<additional_meta ");
				XMLSupportMngr.saveXML(array_additional_meta[i], buffer, ein+"   ");
				buffer.append(ein); buffer.append("</additional_meta>");
			}
		}
	}
}
