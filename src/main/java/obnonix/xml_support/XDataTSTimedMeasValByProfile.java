/*
 * Converts a DataTSTimedMeasValByProfile to and from the XML element meas_val_by_profile_timed.
 * loadObject reads the attributes and sorts each child element by name. A layout_config child
 * becomes a DataTableLayout, four tag lists take DataVoid entries, and virtual_value_reader takes
 * DataValueReaderContainer entries. All other children go to XMLSupportMngr's generic loader.
 * saveObject emits the matching attributes, the layout and the five lists into a buffer owned by
 * the caller. Every nested element is handled by the IXMLSupport that XMLSupportMngr returns for
 * its class rather than parsed here.
 */
package obnonix.xml_support;

import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.extend.DataTSTimedMeasValByProfile;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataValueReaderContainer;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTSTimedMeasValByProfile extends XMLSupportImpl implements IXMLSupport {

	static Logger logger = LoggerMngr.getLogger(XDataTSTimedMeasValByProfile.class);

	HashMap<String, Integer> map = new HashMap<String, Integer>();
	
	/** get the supported data class */
	public Class getSupportedClass() { 
		return DataTSTimedMeasValByProfile.class;
	}
	
	/** create new empty object */
	public Object create() { 
		return new DataTSTimedMeasValByProfile("");
	}

	
	/** hidden constructor */
	XDataTSTimedMeasValByProfile() {
	}

	/** get xml tag name */
	public String getName() {
		return "meas_val_by_profile_timed"; 
	}
	
	/** load an object from an xml element */
	public void loadObject(Element ele,Object in_obj){
		// A ClassCastException results if the argument is not a DataTSTimedMeasValByProfile;
		// nothing is returned, the object is filled directly.
		DataTSTimedMeasValByProfile obj = (DataTSTimedMeasValByProfile)in_obj; // cast...
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));
		// The five lists are reset up front because the loop below only appends to them; lists
		// without matching children end up reset.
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
					// Each list child follows the same steps: get the support for the entry class
					// from XMLSupportMngr, create an empty entry, load it from the child, append
					// it.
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
					// virtual_value_reader differs from the tag lists in using the
					// DataValueReaderContainer support for its entries.
					IXMLSupport support = XMLSupportMngr.getSupport((Class)DataValueReaderContainer.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem,new_obj);
					obj.virtual_value_reader().addData((IData)new_obj);
				}
				else {
					// The generic loader handles any other tag; a null result is dropped rather
					// than added.
					IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
					// found data object to add
					if ( new_obj != null ) obj.addData(new_obj);
				}
			}
		}
		
		obj.setStorage_id(loadAttriblong("storage_id",ele,0L));
		// Missing attributes take defaults: with only storage_id="7" present, the object gets
		// storage_id 7, page_size 50, acq_type "*", start -1 and end -1.
		obj.setPage_size(loadAttribint("page_size",ele,50));
		obj.setAcq_type(loadAttribString("acq_type",ele,"*"));
		obj.setStart(loadAttriblong("start",ele,-1L));
		obj.setEnd(loadAttriblong("end",ele,-1L));
		obj.setComments(loadComments(ele));
	}

	/** save an IData object to a StringBuffer with the given indent */
	public void saveObject(Object in_obj,StringBuffer buffer,String ein){
		DataTSTimedMeasValByProfile obj = (DataTSTimedMeasValByProfile)in_obj;
		saveAttrib("icon",obj.getUserIcon(),buffer);
		saveAttrib("tooltip",obj.getUserTooltip(),buffer);
		saveAttrib("key",obj.getUserKey(),buffer);
		saveAttrib("label",obj.getUserLabel(),buffer);
		saveAttrib("storage_id",obj.storage_id(),buffer);
		saveAttrib("page_size",obj.page_size(),buffer);
		saveAttrib("acq_type",obj.acq_type(),buffer);
		saveAttrib("start",obj.start(),buffer);
		saveAttrib("end",obj.end(),buffer);
		// The element name and '<' come from the caller; here the attributes are written and the
		// start tag is closed with '>', while the end tag stays with the caller.
		buffer.append(">");
		saveComments(buffer,obj.comments(),ein);
		// optional element layout_config
		if ( obj.getObjLayout_config() != null ) {
			buffer.append(ein);
			buffer.append("<layout_config ");
			// The nested tag is opened without '>' and with a trailing space so its own attributes
			// can follow, as in this class's saveObject; nesting adds three spaces to ein.
			XMLSupportMngr.saveXML(obj.getObjLayout_config(),buffer,ein+"   ");
			buffer.append(ein);
			buffer.append("</layout_config>");
		}
		// list and array of object's	
		Object array_consumption_tags[] = obj.getObjConsumption_tags().toArray();
		for(int i=0;i < array_consumption_tags.length; i++) {
			// Skipping null entries keeps empty wrapper elements out of the output.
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
