/*
 * Maps DataTimeSlot objects to and from the time_slot element, using nested start and end elements
 * for its bounds. loadObject reads the key, icon, tooltip and label attributes and turns start and
 * end children into DataDate objects through the support registered for DataDate. It passes every
 * other child element to XMLSupportMngr.loadXML as added data, then reads storage_id and the
 * comments. saveObject writes the attributes, closes the start tag, appends the comments, and then
 * writes any bound that is set as a child element.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.base.DataDate;
import obnonix.data.extend.DataTimeSlot;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTimeSlot extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataTimeSlot.class);
	HashMap  map = new HashMap();
	
	public Class getSupportedClass(){
		return DataTimeSlot.class;
	}

	public Object create(){
		return new DataTimeSlot("");
	}
	
	XDataTimeSlot(){
	}
	public String getName(){
		return "time_slot";
	}


    public void loadObject( Element ele, Object in_obj ) {
    	DataTimeSlot obj = (DataTimeSlot)in_obj;
    	
    	obj.setKey(loadAttribString("key",ele, ""));
    	obj.setIcon(loadAttribString("icon",ele, ""));
    	obj.setTooltip(loadAttribString("tooltip",ele, ""));
    	obj.setLabel(loadAttribString("label",ele, ""));
     	
    	NodeList ln = ele.getChildNodes();
    	for (int i = 0; i < ln.getLength(); i++) {
            if (ln.item(i) instanceof Element) {
                Element cur_elem = (Element) ln.item(i);
                // The start and end tags name a role, not a type, so the DataDate support is
                // fetched by class; it creates an empty object and fills it from the child element
                // before it is set on the slot.
                if (cur_elem.getNodeName().equals("start")) {
                	IXMLSupport support = XMLSupportMngr.getSupport(DataDate.class);
                	Object new_obj = support.create();
                	support.loadObject(cur_elem,new_obj);
                	obj.setStart((DataDate) new_obj);
                } else if (cur_elem.getNodeName().equals("end")) {
                	IXMLSupport support = XMLSupportMngr.getSupport(DataDate.class);
                	Object new_obj = support.create();
                	support.loadObject(cur_elem,new_obj);
                	obj.setEnd((DataDate)new_obj);
                } else {
	                IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
	                if (new_obj != null) obj.addData(new_obj);
                }
            }
    	}
    	
    	// storage_id defaults to 0; it is the only slot-specific attribute read.
    	obj.setStorage_id(loadAttriblong("storage_id",ele, 0));
		obj.setComments(loadComments(ele));
	}
    
    public void saveObject( Object in_obj , StringBuffer buffer, String ein ){    	
    	DataTimeSlot obj = (DataTimeSlot)in_obj;

    	saveAttrib("icon",obj.getUserIcon(),buffer);
    	saveAttrib("tooltip",obj.getUserTooltip(),buffer);
    	saveAttrib("key",obj.getUserKey(),buffer);
    	saveAttrib("label",obj.getUserLabel(),buffer); 
    	
    	saveAttrib("storage_id",obj.storage_id(),buffer);
        
        buffer.append(">");
        // Comments are saved before the bounds, so in the output the start and end elements follow
        // any comments.
        saveComments(buffer, obj.comments(), ein);
        
        // A null start or end writes nothing; otherwise the bound is wrapped in a start or end
        // element whose content is indented three spaces past ein.
        if (obj.getObjStart() != null){
        	buffer.append(ein);
        	buffer.append("<start ");
    	   	XMLSupportMngr.saveXML(obj.getObjStart(),buffer, ein +"   ");
    	   	buffer.append(ein);
    	   	buffer.append("</start>");
        }
       if (obj.getObjEnd() != null){
    	     	buffer.append(ein);
        	    buffer.append("<end ");
    	   		XMLSupportMngr.saveXML(obj.getObjEnd(),buffer, ein +"   ");
    	   		buffer.append(ein);
    	   		buffer.append("</end>");
        }
       
    }

}
