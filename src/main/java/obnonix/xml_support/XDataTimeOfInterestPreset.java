/*
 * Maps DataTimeOfInterestPreset objects to and from the time_of_interest_preset element.
 * loadObject copies the key, icon, tooltip and label attributes and loads each nested element
 * through XMLSupportMngr as extra data. It then reads the offset and rounding attributes, each
 * with a fixed default, and finally the comments. saveObject writes the same attributes, ends the
 * start tag with '>' and appends the comments; it writes neither the tag name nor a closing tag.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataTimeOfInterestPreset;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTimeOfInterestPreset extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataTimeOfInterestPreset.class);
	HashMap  map = new HashMap();
	
	public Class getSupportedClass(){
		return DataTimeOfInterestPreset.class;
	}

	public Object create(){
		return new DataTimeOfInterestPreset("");
	}
	
	XDataTimeOfInterestPreset(){
	}
	public String getName(){
		return "time_of_interest_preset";
	}


    public void loadObject( Element ele, Object in_obj ) {
    	DataTimeOfInterestPreset obj = (DataTimeOfInterestPreset)in_obj;
    	
    	obj.setKey(loadAttribString("key",ele, ""));
    	obj.setIcon(loadAttribString("icon",ele, ""));
    	obj.setTooltip(loadAttribString("tooltip",ele, ""));
    	obj.setLabel(loadAttribString("label",ele, ""));
    	
    	NodeList ln = ele.getChildNodes();
    	for (int i = 0; i < ln.getLength(); i++) {
            if (ln.item(i) instanceof Element) {
                Element cur_elem = (Element) ln.item(i);              
                IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
                if (new_obj != null) obj.addData(new_obj);
            }
    	}
    	
    	obj.setStorage_id(loadAttriblong("storage_id",ele, 0));
    	// start_offset and end_offset are read as doubles and share the default 365.25, while
    	// offset_unit is read as a long with the default 86400000.
    	obj.setStart_offset(loadAttribdouble("start_offset",ele, 365.25));
    	obj.setOffset_unit(loadAttriblong("offset_unit",ele, 86400000));
    	// round_start and round_end both default to the string "none".
    	obj.setRound_start(loadAttribString("round_start",ele, "none"));
    	// end_offset is read whether has_end_offset is true or false, so the object always gets a
    	// value for it.
    	obj.setHas_end_offset(loadAttribboolean("has_end_offset",ele, false));
    	obj.setEnd_offset(loadAttribdouble("end_offset",ele, 365.25));
    	obj.setRound_end(loadAttribString("round_end",ele, "none"));
    	
		obj.setComments(loadComments(ele));
	}
	
    public void saveObject( Object in_obj , StringBuffer buffer, String ein ){
    	DataTimeOfInterestPreset obj = (DataTimeOfInterestPreset)in_obj;

    	saveAttrib("icon",obj.getUserIcon(),buffer);
    	saveAttrib("tooltip",obj.getUserTooltip(),buffer);
    	saveAttrib("key",obj.getUserKey(),buffer);
    	saveAttrib("label",obj.getUserLabel(),buffer);

    	saveAttrib("storage_id",obj.storage_id(),buffer);
    	
    	saveAttrib("start_offset",obj.start_offset(),buffer);
    	// Each attribute name saved here matches one read in loadObject, which keeps saving and
    	// loading symmetric; keep both sides in step when adding a field.
    	saveAttrib("offset_unit",obj.offset_unit(),buffer);
    	saveAttrib("round_start", obj.round_start(), buffer);
    	saveAttrib("has_end_offset",obj.has_end_offset(),buffer);
    	saveAttrib("end_offset",obj.end_offset(),buffer);
    	saveAttrib("round_end", obj.round_end(), buffer);
        
        buffer.append(">");
        
        saveComments(buffer, obj.comments(), ein);
    }

}
