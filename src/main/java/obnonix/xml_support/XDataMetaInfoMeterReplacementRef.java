/*
 * Serializes DataMetaInfoMeterReplacementRef as a flat element with attributes and comments and no
 * child elements. loadObject fills a fresh instance from create with key, icon, tooltip, label, an
 * int storage_id, ref_table and comments. saveObject writes those fields plus the replacement
 * fields, old_m_number through new_measline, all as attributes.
 */
package obnonix.xml_support;

import obnonix.data.extend.DataMetaInfoMeterReplacementRef;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XDataMetaInfoMeterReplacementRef extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataMetaInfoMeterReplacementRef.class);
	HashMap map=new HashMap();
	
	public Class getSupportedClass() { return DataMetaInfoMeterReplacementRef.class; }
	public Object create() { return new DataMetaInfoMeterReplacementRef(""); }

	XDataMetaInfoMeterReplacementRef() {
		}
	
	public String getName() { return "metainfo_meter_replacement_ref"; }
        
	/**
	 * Requires in_obj to be a DataMetaInfoMeterReplacementRef. Absent string attributes become ""
	 * and an absent storage_id becomes 0.
	 */
	public  void loadObject(Element ele,Object in_obj) {
		DataMetaInfoMeterReplacementRef obj=(DataMetaInfoMeterReplacementRef)in_obj;
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));
                
		obj.setStorage_id(loadAttribint("storage_id",ele,0));
		obj.setRef_table(loadAttribString("ref_table",ele,""));
		obj.setComments(loadComments(ele));
    }
	
	public  void saveObject(Object in_obj,StringBuffer buffer,String ein) {		
		DataMetaInfoMeterReplacementRef obj=(DataMetaInfoMeterReplacementRef)in_obj;
        
	        saveAttrib("icon",                obj.getUserIcon(),buffer);
		saveAttrib("tooltip",             obj.getUserTooltip(),buffer);
		saveAttrib("key",                 obj.getUserKey(),buffer);
		saveAttrib("label",               obj.getUserLabel(),buffer);
		saveAttrib("storage_id",          obj.getStorage_id(),buffer);
		saveAttrib("ref_table",           obj.getRef_table(),buffer);
		saveAttrib("old_m_number",        obj.old_m_number(),buffer);
		saveAttrib("new_m_number",        obj.new_m_number(),buffer);
		saveAttrib("replace_date",        obj.replace_date(),buffer);
		saveAttrib("status",              obj.status(),buffer);
		saveAttrib("old_measline",        obj.old_measline(),buffer);
		saveAttrib("new_measline",        obj.new_measline(),buffer);
        
		// Every attribute must be appended before this '>' closes the start tag; the comments that
		// follow are element content.
		buffer.append(">");
		saveComments(buffer,obj.comments(),ein);
	}
}
