/*
 * Maps DataTimeSlice objects to and from the time_slice element. On load, child elements named
 * start and end are each read as a DataTime through the support registered for that class and set
 * as the slice bounds. Any other child element goes through XMLSupportMngr.loadXML and is added as
 * data. On save, the attributes and comments are followed by optional start and end child
 * elements, each wrapped here and filled by XMLSupportMngr.saveXML; the start and end names are
 * shared by both methods.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataTimeSlice;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTimeSlice extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataTimeSlice.class);
	HashMap  map = new HashMap();
	
	public Class getSupportedClass(){
		return DataTimeSlice.class;
	}

	public Object create(){
		return new DataTimeSlice("");
	}
	
	XDataTimeSlice(){
	}
	public String getName(){
		return "time_slice";
	}


    public void loadObject( Element ele, Object in_obj ) {
    	DataTimeSlice obj = (DataTimeSlice)in_obj;
    	
    	obj.setKey(loadAttribString("key",ele, ""));
    	obj.setIcon(loadAttribString("icon",ele, ""));
    	obj.setTooltip(loadAttribString("tooltip",ele, ""));
    	obj.setLabel(loadAttribString("label",ele, ""));
    	
    	NodeList ln = ele.getChildNodes();
    	for (int i = 0; i < ln.getLength(); i++) {
            if (ln.item(i) instanceof Element) {
                Element cur_elem = (Element) ln.item(i);
                // A start element is named for its role, not its type, so its support is fetched
                // by DataTime.class; a fresh object is created, filled from the child and set as
                // the start, and each repeated start element is handled in document order.
                if (cur_elem.getNodeName().equals("start")) {
                	IXMLSupport support = XMLSupportMngr.getSupport(DataTime.class);
                	Object new_obj = support.create();
                	support.loadObject(cur_elem,new_obj);
                	obj.setStart((DataTime) new_obj);
                } else if (cur_elem.getNodeName().equals("end")) {
                	IXMLSupport support = XMLSupportMngr.getSupport(DataTime.class);
                	Object new_obj = support.create();
                	support.loadObject(cur_elem,new_obj);
                	obj.setEnd((DataTime)new_obj);
                } else {
	                // Every child other than start and end is passed to XMLSupportMngr.loadXML; a
	                // null result is ignored.
	                IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
	                if (new_obj != null) obj.addData(new_obj);
                }
            }
    	}
    	
    	
    	// These attributes are read after the child loop; slice defaults to the empty string and
    	// storage_id to 0.
    	obj.setStorage_id(loadAttriblong("storage_id",ele, 0));
    	obj.setSlice(loadAttribString("slice",ele, ""));
		obj.setComments(loadComments(ele));
	}
    
    public void saveObject( Object in_obj , StringBuffer buffer, String ein ){    	
    	DataTimeSlice obj = (DataTimeSlice)in_obj;

    	saveAttrib("icon",obj.getUserIcon(),buffer);
    	saveAttrib("tooltip",obj.getUserTooltip(),buffer);
    	saveAttrib("key",obj.getUserKey(),buffer);
    	saveAttrib("label",obj.getUserLabel(),buffer); 
    	
    	saveAttrib("storage_id",obj.storage_id(),buffer);
    	saveAttrib("slice",obj.slice(),buffer);
        
        buffer.append(">");
        saveComments(buffer, obj.comments(), ein);
        
        // Start and end are written only when they are set: the tag name goes out here with a
        // trailing space, saveXML writes the rest of the element indented three spaces past ein,
        // and the closing tag follows.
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
