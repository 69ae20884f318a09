/*
 * Handles the flat XML form of DataMetaInfoOldMeterRef. loadObject reads key, icon, tooltip,
 * label, an int storage_id, ref_table and comments into an instance from create. saveObject writes
 * those fields plus the old meter's number, dates and value-interval settings as attributes,
 * followed by comments.
 */
package obnonix.xml_support;

import obnonix.data.extend.DataMetaInfoOldMeterRef;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XDataMetaInfoOldMeterRef extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataMetaInfoOldMeterRef.class);
	HashMap map=new HashMap();
	
	public Class getSupportedClass() { return DataMetaInfoOldMeterRef.class; }
	public Object create() { return new DataMetaInfoOldMeterRef(""); }

	XDataMetaInfoOldMeterRef() {
		}
	
	public String getName() { return "metainfo_oldmeter_ref"; }
        
	/**
	 * A non-DataMetaInfoOldMeterRef argument fails the cast. Absent attributes give "" for
	 * strings, or 0 for storage_id.
	 */
	public  void loadObject(Element ele,Object in_obj) {
		DataMetaInfoOldMeterRef obj=(DataMetaInfoOldMeterRef)in_obj;
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));

		obj.setStorage_id(loadAttribint("storage_id",ele,0));
		obj.setRef_table(loadAttribString("ref_table",ele,""));
		obj.setComments(loadComments(ele));
    }
	
	public  void saveObject(Object in_obj,StringBuffer buffer,String ein) {		
		DataMetaInfoOldMeterRef obj=(DataMetaInfoOldMeterRef)in_obj;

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
        
		// The '>' must come after every saveAttrib call, since it ends the start tag; comments are
		// written after it as content.
		buffer.append(">");
		saveComments(buffer,obj.comments(),ein);
	}
}
