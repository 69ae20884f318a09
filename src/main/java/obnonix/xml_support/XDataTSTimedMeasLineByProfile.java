/*
 * Converts a DataTSTimedMeasLineByProfile to and from the XML element meas_line_by_profile_timed.
 * loadObject copies attributes into the object and routes each child element by its name. A
 * layout_config child becomes a DataTableLayout, four tag lists hold DataVoid entries, and
 * virtual_value_reader holds DataValueReaderContainer entries. Anything else goes through
 * XMLSupportMngr's generic loader. saveObject writes the same attributes, followed by the layout
 * element and the list elements in a fixed order, into the caller's buffer. Nested children are
 * loaded and saved through the IXMLSupport that XMLSupportMngr supplies for their class.
 */
package obnonix.xml_support;

import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.extend.DataTSTimedMeasLineByProfile;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataValueReaderContainer;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTSTimedMeasLineByProfile extends XMLSupportImpl implements IXMLSupport {

	static Logger logger = LoggerMngr.getLogger(XDataTSTimedMeasLineByProfile.class);

	HashMap<String, Integer> map = new HashMap<String, Integer>();
	
	/** get the supported data class */
	public Class getSupportedClass() { 
		return DataTSTimedMeasLineByProfile.class;
	}
	
	/** create new empty object */
	public Object create() { 
		return new DataTSTimedMeasLineByProfile("");
	}

	
	/** hidden constructor */
	XDataTSTimedMeasLineByProfile() {
	}

	/** get xml tag name */
	public String getName() {
		return "meas_line_by_profile_timed"; 
	}
	
	/** load an object from an xml element */
	public void loadObject(Element ele,Object in_obj){
		// Throws ClassCastException unless given a DataTSTimedMeasLineByProfile; the passed object
		// is filled in place.
		DataTSTimedMeasLineByProfile obj = (DataTSTimedMeasLineByProfile)in_obj; // cast...
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));
		// All five lists are reset before the children are read, because each matching child
		// element is only appended to its list; a list with no matching children is left reset.
		obj.consumption_tags().resetData();
		obj.used_tags().resetData();
		obj.virtual_used_tags().resetData();
		obj.virtual_consumption_tags().resetData();
		obj.virtual_value_reader().resetData();
		// read elements
		NodeList ln = ele.getChildNodes();
		for(int i=0;i < ln.getLength(); i++){
			if ( ln.item(i) instanceof Element ) {
				Element cur_elem = (Element)ln.item(i);
				// optional element layout_config
				if ( cur_elem.getNodeName().equals("layout_config") ) {
					IXMLSupport support = XMLSupportMngr.getSupport((Class)DataTableLayout.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem,new_obj);
					obj.setLayout_config((DataTableLayout)new_obj);
				}
				// 0..n elements consumption_tags
				else if ( cur_elem.getNodeName().equals("consumption_tags") ) {
					// Each list entry is built the same way: look up the support for the entry
					// class, create an empty instance, fill it from the child element, then append
					// it to the list.
					IXMLSupport support = XMLSupportMngr.getSupport((Class)DataVoid.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem,new_obj);
					obj.consumption_tags().addData((IData)new_obj);
				}
				// 0..n elements used_tags
				else if ( cur_elem.getNodeName().equals("used_tags") ) {
					IXMLSupport support = XMLSupportMngr.getSupport((Class)DataVoid.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem,new_obj);
					obj.used_tags().addData((IData)new_obj);
				}
				// 0..n elements virtual_used_tags
				else if ( cur_elem.getNodeName().equals("virtual_used_tags") ) {
					IXMLSupport support = XMLSupportMngr.getSupport((Class)DataVoid.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem,new_obj);
					obj.virtual_used_tags().addData((IData)new_obj);
				}
				// 0..n elements virtual_consumption_tags
				else if ( cur_elem.getNodeName().equals("virtual_consumption_tags") ) {
					IXMLSupport support = XMLSupportMngr.getSupport((Class)DataVoid.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem,new_obj);
					obj.virtual_consumption_tags().addData((IData)new_obj);
				}
				// 0..n elements virtual_value_reader
				else if ( cur_elem.getNodeName().equals("virtual_value_reader") ) {
					// Unlike the four tag lists, virtual_value_reader entries are
					// DataValueReaderContainer objects, so a different support is looked up.
					IXMLSupport support = XMLSupportMngr.getSupport((Class)DataValueReaderContainer.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem,new_obj);
					obj.virtual_value_reader().addData((IData)new_obj);
				}
				else {
					// Unrecognised child elements go to the generic loader, and only non-null
					// results are added as general children.
					IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
					// found data object to add
					if ( new_obj != null ) obj.addData(new_obj);
				}
			}
		}
		
		obj.setStorage_id(loadAttriblong("storage_id",ele,0L));
		// Defaults apply when an attribute is absent. An element without page_size, acq_type,
		// start or end loads page_size 50, acq_type "*" and start and end -1, while a missing
		// storage_id becomes 0.
		obj.setPage_size(loadAttribint("page_size",ele,50));
		obj.setAcq_type(loadAttribString("acq_type",ele,"*"));
		obj.setStart(loadAttriblong("start",ele,-1L));
		obj.setEnd(loadAttriblong("end",ele,-1L));
		obj.setComments(loadComments(ele));
	}

	/** save an IData object to a StringBuffer with the given indent */
	public void saveObject(Object in_obj,StringBuffer buffer,String ein){
		DataTSTimedMeasLineByProfile obj = (DataTSTimedMeasLineByProfile)in_obj;
		saveAttrib("icon",obj.getUserIcon(),buffer);
		saveAttrib("tooltip",obj.getUserTooltip(),buffer);
		saveAttrib("key",obj.getUserKey(),buffer);
		saveAttrib("label",obj.getUserLabel(),buffer);
		saveAttrib("storage_id",obj.storage_id(),buffer);
		saveAttrib("page_size",obj.page_size(),buffer);
		saveAttrib("acq_type",obj.acq_type(),buffer);
		saveAttrib("start",obj.start(),buffer);
		saveAttrib("end",obj.end(),buffer);
		// The caller has already written '<' and the tag name; this method supplies the
		// attributes, closes the start tag with '>', and leaves the end tag to the caller.
		buffer.append(">");
		saveComments(buffer,obj.comments(),ein);
		// optional element layout_config
		if ( obj.getObjLayout_config() != null ) {
			buffer.append(ein);
			buffer.append("<layout_config ");
			// The nested start tag is left open with a trailing space, as this class's own
			// saveObject expects; nested content is indented by ein plus three spaces.
			XMLSupportMngr.saveXML(obj.getObjLayout_config(),buffer,ein+"   ");
			buffer.append(ein);
			buffer.append("</layout_config>");
		}
		// list and array of object's	
		Object array_consumption_tags[] = obj.getObjConsumption_tags().toArray();
		for(int i=0;i < array_consumption_tags.length; i++) {
			// Null entries are skipped, so each written element wraps a real object.
			if ( array_consumption_tags[i] != null ) {
				buffer.append(ein);
				buffer.append("<consumption_tags ");
			    XMLSupportMngr.saveXML(array_consumption_tags[i],buffer,ein+"   ");
				buffer.append(ein);
				buffer.append("</consumption_tags>");
			}
		}	
		Object array_used_tags[] = obj.getObjUsed_tags().toArray();
		for(int i=0;i < array_used_tags.length; i++) {
			if ( array_used_tags[i] != null ) {
				buffer.append(ein);
				buffer.append("<used_tags ");
			    XMLSupportMngr.saveXML(array_used_tags[i],buffer,ein+"   ");
				buffer.append(ein);
				buffer.append("</used_tags>");
			}
		}	
		Object array_virtual_used_tags[] = obj.getObjVirtual_used_tags().toArray();
		for(int i=0;i < array_virtual_used_tags.length; i++) {
			if ( array_virtual_used_tags[i] != null ) {
				buffer.append(ein);
				buffer.append("<virtual_used_tags ");
			    XMLSupportMngr.saveXML(array_virtual_used_tags[i],buffer,ein+"   ");
				buffer.append(ein);
				buffer.append("</virtual_used_tags>");
			}
		}	
		Object array_virtual_consumption_tags[] = obj.getObjVirtual_consumption_tags().toArray();
		for(int i=0;i < array_virtual_consumption_tags.length; i++) {
			if ( array_virtual_consumption_tags[i] != null ) {
				buffer.append(ein);
				buffer.append("<virtual_consumption_tags ");
			    XMLSupportMngr.saveXML(array_virtual_consumption_tags[i],buffer,ein+"   ");
				buffer.append(ein);
				buffer.append("</virtual_consumption_tags>");
			}
		}	
		Object array_virtual_value_reader[] = obj.getObjVirtual_value_reader().toArray();
		for(int i=0;i < array_virtual_value_reader.length; i++) {
			if ( array_virtual_value_reader[i] != null ) {
				buffer.append(ein);
				buffer.append("<virtual_value_reader ");
			    XMLSupportMngr.saveXML(array_virtual_value_reader[i],buffer,ein+"   ");
				buffer.append(ein);
				buffer.append("</virtual_value_reader>");
			}
		}	
	}
		
}
