/*
 * Maps a DataTSAlarmProfile to and from an XML element. loadObject clears the consumption_tags,
 * used_tags and alarm_list collections, then walks the element children. A "layout_config" child
 * becomes the table layout, and each child named after one of the collections becomes one entry of
 * it; any other element goes through XMLSupportMngr.loadXML into addData. Paging, range and
 * comment data are read after the children. saveObject writes the attributes and comments, then
 * the layout and one element per non-null collection entry, so each collection is stored as
 * repeated elements that share its name.
 */
package obnonix.xml_support;

import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.extend.DataTSAlarmProfile;
import obnonix.data.extend.DataTableLayout;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTSAlarmProfile extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger( XDataTSAlarmProfile.class );
	
	HashMap map = new HashMap();

	public Class getSupportedClass() {
		return DataTSAlarmProfile.class;
	}

	public Object create() {
		return new DataTSAlarmProfile("");
	}
	
	XDataTSAlarmProfile() {
	}
	
	public String getName() {
		return "alarm_profile";
	}
	
	public void loadObject(Element ele, Object input ) {
		// input must be a DataTSAlarmProfile, such as the object create returns, or the cast
		// throws ClassCastException.
		DataTSAlarmProfile obj = (DataTSAlarmProfile )input;
		obj.setKey( loadAttribString( "key", ele, "" ));
		obj.setIcon( loadAttribString( "icon", ele, "" ));
		obj.setTooltip( loadAttribString( "tooltip", ele, "" ));
		obj.setLabel( loadAttribString( "label", ele, "" ));
		// The three collections are cleared before reading, so loading into an object that already
		// holds entries replaces them instead of appending, and an element without such children
		// leaves them empty.
		obj.consumption_tags().resetData(); 
		obj.used_tags().resetData(); 
		obj.alarm_list().resetData(); 
		NodeList ln = ele.getChildNodes();
		for (int i=0; i<ln.getLength(); i++ ) {
			// Whitespace text and comment nodes from getChildNodes are skipped.
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element)ln.item(i);
				
				// The tag name chooses both the role and the support: layout_config always loads
				// through the DataTableLayout support, and a later layout_config child overwrites
				// an earlier one.
				if (cur_elem.getNodeName().equals( "layout_config" )) {
					IXMLSupport support = XMLSupportMngr.getSupport( DataTableLayout.class );
					Object new_obj = support.create();
					support.loadObject( cur_elem, new_obj );
					obj.setLayout_config( (DataTableLayout )new_obj );
				} else if (cur_elem.getNodeName().equals( "consumption_tags" )) {
					// Each collection child is loaded through the DataVoid support and becomes
					// exactly one entry; for example, two consumption_tags children give
					// consumption_tags() two entries, in document order.
					IXMLSupport support = XMLSupportMngr.getSupport( DataVoid.class );
					Object new_obj = support.create();
					support.loadObject( cur_elem, new_obj );
					obj.consumption_tags().addData( (IData )new_obj );
				} else if (cur_elem.getNodeName().equals( "used_tags" )) {
					IXMLSupport support = XMLSupportMngr.getSupport( DataVoid.class );
					Object new_obj = support.create();
					support.loadObject( cur_elem, new_obj );
					obj.used_tags().addData( (IData )new_obj );
				} else if (cur_elem.getNodeName().equals( "alarm_list" )) {
					IXMLSupport support = XMLSupportMngr.getSupport( DataVoid.class );
					Object new_obj = support.create();
					support.loadObject( cur_elem, new_obj );
					obj.alarm_list().addData( (IData )new_obj );
				} else {
					// general
					IData new_obj = (IData )XMLSupportMngr.loadXML(cur_elem, null);
					// A null result from loadXML is not added.
					if (new_obj != null) {
						obj.addData( new_obj );
					}
				}
			}
		}
		obj.setStorage_id( loadAttriblong( "storage_id", ele, 0 ));
		// page_size passes 50 and all_alarms passes true as defaults, while storage_id, start and
		// end pass 0; start and end are read as long values.
		obj.setPage_size( loadAttribint( "page_size", ele, 50 ));
		obj.setStart( loadAttriblong( "start", ele, 0 ));
		obj.setEnd( loadAttriblong( "end", ele, 0 ));
		obj.setAll_alarms( loadAttribboolean( "all_alarms", ele, true ));

		obj.setComments( loadComments( ele ) );

	}
	
	
	public void saveObject(Object input, StringBuffer buffer, String indent ) {
		DataTSAlarmProfile obj = (DataTSAlarmProfile )input;
		saveAttrib( "icon", obj.getUserIcon(), buffer );
		saveAttrib( "tooltip", obj.getUserTooltip(), buffer );
		saveAttrib( "key", obj.getUserKey(), buffer );
		saveAttrib( "label", obj.getUserLabel(), buffer );
		saveAttrib( "storage_id", obj.storage_id(), buffer );
		saveAttrib( "page_size", obj.page_size(), buffer );
		saveAttrib( "start", obj.start(), buffer );
		saveAttrib( "end", obj.end(), buffer );
		saveAttrib( "all_alarms", obj.all_alarms(), buffer );

		// All attributes must be written before this ">", which ends the start tag.
		buffer.append(">");
		
		saveComments(buffer, obj.comments(), indent );
		
		// The layout is written only when present; its attributes follow "<layout_config " and its
		// content is indented three spaces deeper.
		if (obj.getObjLayout_config() != null) {
			buffer.append( indent );
			buffer.append("<layout_config ");
			XMLSupportMngr.saveXML(obj.getObjLayout_config(), buffer, indent+"   " );
			buffer.append( indent );
			buffer.append("</layout_config>");
		}
		{
			// Null entries are skipped, so no empty wrapper is written. Each remaining entry gets
			// its own consumption_tags element, which loadObject reads back as one entry: three
			// entries give three sibling elements.
			Object[] array_consumption_tags = obj.getObjConsumption_tags().toArray();
			for ( int i=0; i<array_consumption_tags.length; i++ ) {
				if (array_consumption_tags[i] != null) {
					buffer.append( indent );
					buffer.append("<consumption_tags ");
					XMLSupportMngr.saveXML(array_consumption_tags[i], buffer, indent+"   " );
					buffer.append( indent );
					buffer.append("</consumption_tags>");
				}
			}
		}
		{
			// used_tags entries are written the same way, one used_tags element per non-null
			// entry.
			Object[] array_used_tags = obj.getObjUsed_tags().toArray();
			for ( int i=0; i<array_used_tags.length; i++ ) {
				if (array_used_tags[i] != null) {
					buffer.append( indent );
					buffer.append("<used_tags ");
					XMLSupportMngr.saveXML(array_used_tags[i], buffer, indent+"   " );
					buffer.append( indent );
					buffer.append("</used_tags>");
				}
			}
		}
		{
			// alarm_list entries follow last, one alarm_list element for each non-null entry.
			Object[] array_alarm_list = obj.getObjAlarm_list().toArray();
			for ( int i=0; i<array_alarm_list.length; i++ ) {
				if (array_alarm_list[i] != null) {
					buffer.append( indent );
					buffer.append("<alarm_list ");
					XMLSupportMngr.saveXML(array_alarm_list[i], buffer, indent+"   " );
					buffer.append( indent );
					buffer.append("</alarm_list>");
				}
			}
		}
	}

	
	


}
