/*
 * Maps a DataMetaInfoMeterRef to and from XML attributes. create supplies an empty instance that
 * loadObject fills from an Element, and saveObject appends attribute text plus comments to a
 * StringBuffer. Loading reads only key, icon, tooltip, label, storage_id, ref_table and comments.
 * Saving writes those fields and also the meter fields, meter_number through v_inter_start.
 */
package obnonix.xml_support;

import obnonix.data.extend.DataMetaInfoMeterRef;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XDataMetaInfoMeterRef extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataMetaInfoMeterRef.class);
	HashMap map=new HashMap();
	
	public Class getSupportedClass() { return DataMetaInfoMeterRef.class; }
	public Object create() { return new DataMetaInfoMeterRef(""); }

	XDataMetaInfoMeterRef() {
		}
	
	public String getName() { return "metainfo_meter_ref"; }
        
	/**
	 * Throws ClassCastException if in_obj is not a DataMetaInfoMeterRef. Each absent attribute
	 * falls back to the empty string, or to 0 for storage_id.
	 */
	public  void loadObject(Element ele,Object in_obj) {
		DataMetaInfoMeterRef obj=(DataMetaInfoMeterRef)in_obj;
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));

		// storage_id is parsed as an int here, unlike the long used by the non-reference meta-info
		// classes.
		obj.setStorage_id(loadAttribint("storage_id",ele,0));
		obj.setRef_table(loadAttribString("ref_table",ele,""));
		obj.setComments(loadComments(ele));
    }
	
	public  void saveObject(Object in_obj,StringBuffer buffer,String ein) {		
		DataMetaInfoMeterRef obj=(DataMetaInfoMeterRef)in_obj;

	        saveAttrib("icon",                obj.getUserIcon(),buffer);
		saveAttrib("tooltip",             obj.getUserTooltip(),buffer);
		saveAttrib("key",                 obj.getUserKey(),buffer);
		saveAttrib("label",               obj.getUserLabel(),buffer);
		saveAttrib("storage_id",          obj.getStorage_id(),buffer);
		saveAttrib("ref_table",           obj.getRef_table(),buffer);
		saveAttrib("meter_number",        obj.meter_number(),buffer);
		saveAttrib("instal_date",         obj.instal_date(),buffer);
		saveAttrib("expiration_date",     obj.expiration_date(),buffer);
		saveAttrib("v_value_type",        obj.v_value_type(),buffer);
		saveAttrib("v_inter_offset",      obj.v_inter_offset(),buffer);
		saveAttrib("v_inter_start",       obj.v_inter_start(),buffer);
        
		// Every saveAttrib call must come before this '>', which ends the start tag; the comments
		// written next become element content.
		buffer.append(">");
		saveComments(buffer,obj.comments(),ein);
	}
}
