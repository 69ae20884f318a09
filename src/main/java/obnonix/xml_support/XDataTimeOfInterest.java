/*
 * Maps DataTimeOfInterest objects to and from the time_of_interest XML element. getSupportedClass,
 * create and getName describe this support to XMLSupportMngr. loadObject fills a created object
 * from the element's attributes, its nested data elements and its comments. saveObject writes only
 * the attributes, the '>' that ends the start tag, and the comments, leaving the tag name and
 * closing tag to its caller.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataTimeOfInterest;
import obnonix.helpers.LoggerMngr;

import java.sql.Time;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTimeOfInterest extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataTimeOfInterest.class);
	HashMap  map = new HashMap();
	
	public Class getSupportedClass(){
		return DataTimeOfInterest.class;
	}

	public Object create(){
		return new DataTimeOfInterest("");
	}
	
	/**
	 * Package-private, so only classes in obnonix.xml_support can construct this support.
	 */
	XDataTimeOfInterest(){
	}
	public String getName(){
		return "time_of_interest";
	}


    public void loadObject( Element ele, Object in_obj ) {
    	DataTimeOfInterest obj = (DataTimeOfInterest)in_obj;
    	
    	obj.setKey(loadAttribString("key",ele, ""));
    	obj.setIcon(loadAttribString("icon",ele, ""));
    	obj.setTooltip(loadAttribString("tooltip",ele, ""));
    	obj.setLabel(loadAttribString("label",ele, ""));
    	
    	// Only Element children are handled, so text and whitespace nodes are skipped; each
    	// element goes to XMLSupportMngr.loadXML, and a null result is dropped instead of being
    	// added as data.
    	NodeList ln = ele.getChildNodes();
    	for (int i = 0; i < ln.getLength(); i++) {
            if (ln.item(i) instanceof Element) {
                Element cur_elem = (Element) ln.item(i);              
                IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
                if (new_obj != null) obj.addData(new_obj);
            }
    	}
    	
    	obj.setStorage_id(loadAttriblong("storage_id",ele, 0));
    	obj.setHas_start(loadAttribboolean("has_start",ele, false));
    	obj.setHas_end(loadAttribboolean("has_end",ele, false));
    	// start and end both default to new Time(0), the epoch instant, and are read whatever
    	// has_start and has_end say.
    	obj.setStart(loadAttribTime("start",ele, new Time(0)));
    	obj.setEnd(loadAttribTime("end",ele, new Time(0)));
    	
		obj.setComments(loadComments(ele));
	}
	
    public void saveObject( Object in_obj , StringBuffer buffer, String ein ){
    	DataTimeOfInterest obj = (DataTimeOfInterest)in_obj;

    	saveAttrib("icon",obj.getUserIcon(),buffer);
    	saveAttrib("tooltip",obj.getUserTooltip(),buffer);
    	saveAttrib("key",obj.getUserKey(),buffer);
    	saveAttrib("label",obj.getUserLabel(),buffer);
    	
    	saveAttrib("storage_id",obj.storage_id(),buffer);
    	
    	saveAttrib("has_start",obj.has_start(),buffer);
    	saveAttrib("has_end",obj.has_end(),buffer);
    	
    	saveAttrib("start",obj.start(),buffer);
    	saveAttrib("end", obj.end(), buffer);
        
        // The '>' closes the start tag, so every attribute has to be saved above this line;
        // comments follow as element content.
        buffer.append(">");
        
        saveComments(buffer, obj.comments(), ein);
    }

}
