/*
 * Maps a DataTSMissingMeter to and from an XML element named missing_meter. loadObject fills an
 * object made by create from the element's attributes and child elements, handing each nested
 * child to the IXMLSupport that XMLSupportMngr returns for its class. saveObject goes the other
 * way, appending attributes, comments and nested elements to a StringBuffer supplied by the
 * caller. A load is therefore create followed by loadObject on the same object.
 */
package obnonix.xml_support;

import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.extend.DataTSMissingMeter;
import obnonix.data.extend.DataTableLayout;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTSMissingMeter extends XMLSupportImpl implements IXMLSupport {

	static Logger logger = LoggerMngr.getLogger(XDataTSMissingMeter.class);

	HashMap<String, Integer> map = new HashMap<String, Integer>();
	
	/** get the supported data class */
	public Class getSupportedClass() { 
		return DataTSMissingMeter.class;
	}
	
	/** create new empty object */
	public Object create() { 
		return new DataTSMissingMeter("");
	}

	
	/** hidden constructor */
	XDataTSMissingMeter() {
	}

	/** get xml tag name */
	public String getName() {
		return "missing_meter"; 
	}
	
	/** load an object from an xml element */
	public void loadObject(Element ele,Object in_obj){
		// Throws ClassCastException for anything but a DataTSMissingMeter; the object is filled in
		// place and nothing is returned.
		DataTSMissingMeter obj = (DataTSMissingMeter)in_obj; // cast...
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));
		// Reset before the child loop, because the loop only ever appends to semantic_list.
		obj.semantic_list().resetData();
		// read elements
		NodeList ln = ele.getChildNodes();
		for(int i=0;i < ln.getLength(); i++){
			// Only element nodes are handled; text, whitespace and comment nodes among the
			// children are passed over.
			if ( ln.item(i) instanceof Element ) {
				Element cur_elem = (Element)ln.item(i);
				// optional element layout_config
				if ( cur_elem.getNodeName().equals("layout_config") ) {
					IXMLSupport support = XMLSupportMngr.getSupport((Class)DataTableLayout.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem,new_obj);
					obj.setLayout_config((DataTableLayout)new_obj);
				}
				// 0..n elements semantic_list
				else if ( cur_elem.getNodeName().equals("semantic_list") ) {
					IXMLSupport support = XMLSupportMngr.getSupport((Class)DataVoid.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem,new_obj);
					obj.semantic_list().addData((IData)new_obj);
				}
				else {
					// Any other child element goes to XMLSupportMngr's generic loader, and a
					// non-null result is added as a general child of the object.
					IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
					// found data object to add
					if ( new_obj != null ) obj.addData(new_obj);
				}
			}
		}
		
		// Each attribute falls back to its default when absent, so an element carrying only
		// start="5" loads start 5, storage_id 0, end 0 and time_slice "month".
		obj.setStorage_id(loadAttriblong("storage_id",ele,0L));
		obj.setStart(loadAttriblong("start",ele,0L));
		obj.setEnd(loadAttriblong("end",ele,0L));
		obj.setTime_slice(loadAttribString("time_slice",ele,"month"));
		obj.setComments(loadComments(ele));
	}

	/** save an IData object to a StringBuffer with the given indent */
	public void saveObject(Object in_obj,StringBuffer buffer,String ein){
		DataTSMissingMeter obj = (DataTSMissingMeter)in_obj;
		saveAttrib("icon",obj.getUserIcon(),buffer);
		saveAttrib("tooltip",obj.getUserTooltip(),buffer);
		saveAttrib("key",obj.getUserKey(),buffer);
		saveAttrib("label",obj.getUserLabel(),buffer);
		saveAttrib("storage_id",obj.storage_id(),buffer);
		saveAttrib("start",obj.start(),buffer);
		saveAttrib("end",obj.end(),buffer);
		saveAttrib("time_slice",obj.time_slice(),buffer);
		// The caller writes '<' and the tag name; this method adds the attributes, closes the
		// start tag with '>', and leaves the end tag to the caller.
		buffer.append(">");
		saveComments(buffer,obj.comments(),ein);
		// optional element layout_config
		if ( obj.getObjLayout_config() != null ) {
			buffer.append(ein);
			buffer.append("<layout_config ");
			// The nested start tag is left open with a trailing space, matching this class's own
			// saveObject, which begins with attributes; nested content is indented three spaces
			// deeper than ein.
			XMLSupportMngr.saveXML(obj.getObjLayout_config(),buffer,ein+"   ");
			buffer.append(ein);
			buffer.append("</layout_config>");
		}
		// list and array of object's	
		Object array_semantic_list[] = obj.getObjSemantic_list().toArray();
		for(int i=0;i < array_semantic_list.length; i++) {
			// Null list entries are skipped, so they produce no empty semantic_list element.
			if ( array_semantic_list[i] != null ) {
				buffer.append(ein);
				buffer.append("<semantic_list ");
			    XMLSupportMngr.saveXML(array_semantic_list[i],buffer,ein+"   ");
				buffer.append(ein);
				buffer.append("</semantic_list>");
			}
		}	
	}
		
}
