/*
 * Reads and writes a DataTSTimedMetaInfoParams as the XML element timed_metainfo_table. loadObject
 * copies the attributes and time range, loads an optional metainfo_table child through the
 * DataTSMetaInfoParams support from XMLSupportMngr, and passes any other child to the generic
 * loader. saveObject emits the attributes, the comments and the metainfo_table element into the
 * caller's buffer.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataTSMetaInfoParams;
import obnonix.data.extend.DataTSTimedMetaInfoParams;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTSTimedMetaInfoParams extends XMLSupportImpl implements IXMLSupport {

	static Logger logger = LoggerMngr.getLogger(XDataTSTimedMetaInfoParams.class);

	HashMap<String, Integer> map = new HashMap<String, Integer>();
	
	/** get the supported data class */
	public Class getSupportedClass() { 
		return DataTSTimedMetaInfoParams.class;
	}
	
	/** create new empty object */
	public Object create() { 
		return new DataTSTimedMetaInfoParams("");
	}

	
	/** hidden constructor */
	XDataTSTimedMetaInfoParams() {
	}

	/** get xml tag name */
	public String getName() {
		return "timed_metainfo_table"; 
	}
	
	/** load an object from an xml element */
	public void loadObject(Element ele,Object in_obj){
		// Throws ClassCastException unless given a DataTSTimedMetaInfoParams; the object is filled
		// in place.
		DataTSTimedMetaInfoParams obj = (DataTSTimedMetaInfoParams)in_obj; // cast...
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));
		// read elements
		NodeList ln = ele.getChildNodes();
		for(int i=0;i < ln.getLength(); i++){
			if ( ln.item(i) instanceof Element ) {
				Element cur_elem = (Element)ln.item(i);
				// optional element metainfo_table
				if ( cur_elem.getNodeName().equals("metainfo_table") ) {
					IXMLSupport support = XMLSupportMngr.getSupport((Class)DataTSMetaInfoParams.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem,new_obj);
					obj.setMetainfo_table((DataTSMetaInfoParams)new_obj);
				}
				else {
					// Other children are loaded generically, and only non-null results are added.
					IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
					// found data object to add
					if ( new_obj != null ) obj.addData(new_obj);
				}
			}
		}
		
		obj.setStorage_id(loadAttriblong("storage_id",ele,0L));
		// An absent start or end loads as -1, and an absent storage_id loads as 0.
		obj.setStart(loadAttriblong("start",ele,-1L));
		obj.setEnd(loadAttriblong("end",ele,-1L));
		obj.setComments(loadComments(ele));
	}

	/** save an IData object to a StringBuffer with the given indent */
	public void saveObject(Object in_obj,StringBuffer buffer,String ein){
		DataTSTimedMetaInfoParams obj = (DataTSTimedMetaInfoParams)in_obj;
		saveAttrib("icon",obj.getUserIcon(),buffer);
		saveAttrib("tooltip",obj.getUserTooltip(),buffer);
		saveAttrib("key",obj.getUserKey(),buffer);
		saveAttrib("label",obj.getUserLabel(),buffer);
		saveAttrib("storage_id",obj.storage_id(),buffer);
		saveAttrib("start",obj.start(),buffer);
		saveAttrib("end",obj.end(),buffer);
		// The caller has written '<' and the tag name; this method adds the attributes and the
		// closing '>' of the start tag, and leaves the end tag to the caller.
		buffer.append(">");
		saveComments(buffer,obj.comments(),ein);
		// optional element metainfo_table
		if ( obj.getObjMetainfo_table() != null ) {
			buffer.append(ein);
			buffer.append("<metainfo_table ");
			XMLSupportMngr.saveXML(obj.getObjMetainfo_table(),buffer,ein+"   ");
			buffer.append(ein);
			buffer.append("</metainfo_table>");
		}
	}
		
}
