/*
 * Reads and writes DataMetaInfoOldMeter elements. loadObject sets the basic attributes, loads each
 * child element through XMLSupportMngr and adds the non-null results. It then sets storage_id, the
 * meter number, the dates and the value-interval settings from attributes. saveObject writes those
 * values as attributes, ends the start tag and appends comments. It then writes each contained
 * item as a wrapped child element, skipping items whose key is already an attribute.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataMetaInfoOldMeter;
import obnonix.helpers.LoggerMngr;

import java.sql.Time;
import java.util.HashMap;
import java.util.HashSet;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataMetaInfoOldMeter extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataMetaInfoOldMeter.class);
	HashMap map=new HashMap();
	
	public Class getSupportedClass() { return DataMetaInfoOldMeter.class; }
	public Object create() { return new DataMetaInfoOldMeter(""); }

	XDataMetaInfoOldMeter() {
		}
	
	public String getName() { return "metainfo_oldmeter"; }
        
	public  void loadObject(Element ele,Object in_obj) {
		DataMetaInfoOldMeter obj=(DataMetaInfoOldMeter)in_obj;
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));

       	// Non-element nodes such as whitespace text are ignored. loadXML is called with a null
       	// target, and null results are not added.
       	NodeList ln=ele.getChildNodes();
		for(int i=0;i<ln.getLength();i++) {
    		if(ln.item(i) instanceof Element) {
          		Element cur_elem=(Element)ln.item(i);
          		IData new_obj=(IData)XMLSupportMngr.loadXML(cur_elem, null);
          		if(new_obj!=null) obj.addData(new_obj);
    		}
		}
		obj.setStorage_id(loadAttriblong("storage_id",ele,0));
		obj.setMeter_number(loadAttribString("meter_number",ele,""));
		// Absent dates default to new Time(0), a time of zero milliseconds.
		obj.setInstal_date(loadAttribTime("instal_date",ele,new Time(0)));
		obj.setExpiration_date(loadAttribTime("expiration_date",ele,new Time(0)));
		// Absent value settings default to "real", 3600000 and "day" respectively, so an element
		// with none of these attributes still yields an object with every field set.
		obj.setV_value_type(loadAttribString("v_value_type",ele,"real"));
		obj.setV_inter_offset(loadAttriblong("v_inter_offset",ele,3600000));
		obj.setV_inter_start(loadAttribString("v_inter_start",ele,"day"));
		obj.setComments(loadComments(ele));
    }
	
	public  void saveObject(Object in_obj,StringBuffer buffer,String ein) {		
		DataMetaInfoOldMeter obj=(DataMetaInfoOldMeter)in_obj;
	 	HashSet save_set=new HashSet();

	        saveAttrib("icon",              obj.getUserIcon(),buffer);
		saveAttrib("tooltip",           obj.getUserTooltip(),buffer);
		saveAttrib("key",               obj.getUserKey(),buffer);
		saveAttrib("label",             obj.getUserLabel(),buffer);
		saveAttrib("storage_id",        obj.storage_id(),buffer);
		saveAttrib("meter_number",      obj.meter_number(),buffer);
		saveAttrib("instal_date",       obj.instal_date(),buffer);
		saveAttrib("expiration_date",   obj.expiration_date(),buffer);
		saveAttrib("v_value_type",      obj.v_value_type(),buffer);
		saveAttrib("v_inter_offset",    obj.v_inter_offset(),buffer);
		saveAttrib("v_inter_start",     obj.v_inter_start(),buffer);
       
		// keys already written as attributes are not written again as child elements
		save_set.add("storage_id");
		save_set.add("meter_number");
		save_set.add("instal_date");
		save_set.add("expiration_date");
		save_set.add("v_value_type");
		save_set.add("v_inter_offset");
		save_set.add("v_inter_start");
        
		buffer.append(">");
		saveComments(buffer,obj.comments(),ein);

		// For example, a contained item keyed "meter_number" is skipped because it was already
		// written as an attribute, while an item with any other key is emitted through
		// saveXMLWrapped. Null entries are skipped.
		Object[] array=obj.toArray();
		for(int i=0;i<array.length;i++) {
	    	IData item=(IData)array[i];
	    	if(item!=null && !save_set.contains(item.key())) {
	        	XMLSupportMngr.saveXMLWrapped(array[i],buffer, ein);
			}
		}
	}
}
