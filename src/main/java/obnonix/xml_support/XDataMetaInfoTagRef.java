/*
 * Serializes DataMetaInfoTagRef as a flat element with no child elements. loadObject reads key,
 * icon, tooltip, label, an int storage_id, ref_table and comments. saveObject writes the same
 * attributes, closes the start tag and appends comments.
 */
package obnonix.xml_support;

import obnonix.data.extend.DataMetaInfoTagRef;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XDataMetaInfoTagRef extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataMetaInfoTagRef.class);
	HashMap map=new HashMap();
	
	public Class getSupportedClass() { return DataMetaInfoTagRef.class; }
	public Object create() { return new DataMetaInfoTagRef(""); }

	XDataMetaInfoTagRef() {
		}
	
	public String getName() { return "metainfo_tag_ref"; }
        
	/**
	 * in_obj must be a DataMetaInfoTagRef. Absent attributes fall back to "" for strings and 0 for
	 * storage_id.
	 */
	public  void loadObject(Element ele,Object in_obj) {
		DataMetaInfoTagRef obj=(DataMetaInfoTagRef)in_obj;
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));
                
		obj.setStorage_id(loadAttribint("storage_id",ele,0));
		obj.setRef_table(loadAttribString("ref_table",ele,""));
		obj.setComments(loadComments(ele));
    }
	
	public  void saveObject(Object in_obj,StringBuffer buffer,String ein) {		
		DataMetaInfoTagRef obj=(DataMetaInfoTagRef)in_obj;
        
	        saveAttrib("icon",                obj.getUserIcon(),buffer);
		saveAttrib("tooltip",             obj.getUserTooltip(),buffer);
		saveAttrib("key",                 obj.getUserKey(),buffer);
		saveAttrib("label",               obj.getUserLabel(),buffer);
		saveAttrib("storage_id",          obj.getStorage_id(),buffer);
		saveAttrib("ref_table",           obj.getRef_table(),buffer);
        
		// This closes the start tag, so every attribute has to be written above this line.
		buffer.append(">");
		saveComments(buffer,obj.comments(),ein);
	}
}
