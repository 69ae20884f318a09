/*
 * Converts DataMetaInfoMeterReplacement objects between DOM elements and XML text. loadObject
 * reads the basic attributes and recursively loads every child element through XMLSupportMngr into
 * the object's data list. It then sets the replacement fields from attributes. saveObject writes
 * the same fields as attributes, closes the start tag and appends comments. It then writes each
 * contained data item as a wrapped child, unless the item's key matches one of the attribute
 * names.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataMetaInfoMeterReplacement;
import obnonix.helpers.LoggerMngr;

import java.sql.Time;
import java.util.HashMap;
import java.util.HashSet;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataMetaInfoMeterReplacement extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataMetaInfoMeterReplacement.class);
	HashMap map=new HashMap();
	
	public Class getSupportedClass() { return DataMetaInfoMeterReplacement.class; }
	public Object create() { return new DataMetaInfoMeterReplacement(""); }

	XDataMetaInfoMeterReplacement() {
		}
	
	public String getName() { return "metainfo_meter_replacement"; }
        
	public  void loadObject(Element ele,Object in_obj) {
		DataMetaInfoMeterReplacement obj=(DataMetaInfoMeterReplacement)in_obj;
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));

       	// Only Element children are loaded, so text and comment nodes are skipped. A child for
       	// which loadXML returns null is dropped rather than added.
       	NodeList ln=ele.getChildNodes();
		for(int i=0;i<ln.getLength();i++) {
    		if(ln.item(i) instanceof Element) {
          		Element cur_elem=(Element)ln.item(i);
          		IData new_obj=(IData)XMLSupportMngr.loadXML(cur_elem, null);
          		if(new_obj!=null) obj.addData(new_obj);
    		}
		}
		// Missing attributes default to 0 for storage_id and both measlines, to an empty string
		// for the meter numbers and status, and to new Time(0) for replace_date.
		obj.setStorage_id(loadAttriblong("storage_id",ele,0));
		obj.setOld_m_number(loadAttribString("old_m_number",ele,""));
		obj.setNew_m_number(loadAttribString("new_m_number",ele,""));
		obj.setReplace_date(loadAttribTime("replace_date",ele,new Time(0)));
		obj.setStatus(loadAttribString("status",ele,""));
		obj.setOld_measline(loadAttriblong("old_measline",ele,0));
		obj.setNew_measline(loadAttriblong("new_measline",ele,0));
		obj.setComments(loadComments(ele));
    }
	
	public  void saveObject(Object in_obj,StringBuffer buffer,String ein) {		
		DataMetaInfoMeterReplacement obj=(DataMetaInfoMeterReplacement)in_obj;
	 	// Holds the keys written as attributes so that the child loop below can skip them.
	 	HashSet save_set=new HashSet();

	        saveAttrib("icon",                obj.getUserIcon(),buffer);
		saveAttrib("tooltip",             obj.getUserTooltip(),buffer);
		saveAttrib("key",                 obj.getUserKey(),buffer);
		saveAttrib("label",               obj.getUserLabel(),buffer);
		saveAttrib("storage_id",          obj.storage_id(),buffer);
		saveAttrib("old_m_number",        obj.old_m_number(),buffer);
		saveAttrib("new_m_number",        obj.new_m_number(),buffer);
		saveAttrib("replace_date",        obj.replace_date(),buffer);
		saveAttrib("status",              obj.status(),buffer);
		saveAttrib("old_measline",        obj.old_measline(),buffer);
		saveAttrib("new_measline",        obj.new_measline(),buffer);

		// keys already written as attributes are not written again as child elements
		save_set.add("storage_id");
		save_set.add("old_m_number");
		save_set.add("new_m_number");
		save_set.add("replace_date");
		save_set.add("status");
		save_set.add("old_measline");
		save_set.add("new_measline");
       
		buffer.append(">");
		saveComments(buffer,obj.comments(),ein);

		// Runs after the '>' and the comments so the children land inside the element. A null
		// entry in the array is skipped before key() is called on it.
		Object[] array=obj.toArray();
		for(int i=0;i<array.length;i++) {
	    	IData item=(IData)array[i];
	    	if(item!=null && !save_set.contains(item.key())) {
	        	XMLSupportMngr.saveXMLWrapped(array[i],buffer, ein);
			}
		}
	}
}
