/*
 * Maps DataTimeSemantic objects to and from the timesemantic element. loadObject reads key, icon,
 * tooltip and label, and adds each nested element that XMLSupportMngr can load as contained data.
 * It then reads storage_id, column and is_range and the comments. saveObject writes those
 * attributes, closes the start tag and appends the comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataTimeSemantic;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTimeSemantic extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataTimeSemantic.class);
	HashMap  map = new HashMap();
	
	public Class getSupportedClass(){
		return DataTimeSemantic.class;
	}

	public Object create(){
		return new DataTimeSemantic("");
	}
	
	XDataTimeSemantic(){
	}
	public String getName(){
		return "timesemantic";
	}


    public void loadObject( Element ele, Object in_obj ) {
    	DataTimeSemantic obj = (DataTimeSemantic)in_obj;
    	
    	obj.setKey(loadAttribString("key",ele, ""));
    	obj.setIcon(loadAttribString("icon",ele, ""));
    	obj.setTooltip(loadAttribString("tooltip",ele, ""));
    	obj.setLabel(loadAttribString("label",ele, ""));
    	
    	// Nested elements are loaded recursively through XMLSupportMngr.loadXML; non-element nodes
    	// are skipped, and null results are not added.
    	NodeList ln = ele.getChildNodes();
    	for (int i = 0; i < ln.getLength(); i++) {
            if (ln.item(i) instanceof Element) {
                Element cur_elem = (Element) ln.item(i);              
                IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
                if (new_obj != null) obj.addData(new_obj);
            }
    	}
    	
    	// storage_id is read as a long with the default 0.
    	obj.setStorage_id(loadAttriblong("storage_id",ele, 0));
    	// column defaults to "time_stamp" and is_range to false.
    	obj.setColumn(loadAttribString("column",ele, "time_stamp"));
    	obj.setIs_range(loadAttribboolean("is_range",ele, false));
    	
		obj.setComments(loadComments(ele));
	}
    
    public void saveObject( Object in_obj , StringBuffer buffer, String ein ){
    	DataTimeSemantic obj = (DataTimeSemantic)in_obj;

    	saveAttrib("icon",obj.getUserIcon(),buffer);
    	saveAttrib("tooltip",obj.getUserTooltip(),buffer);
    	saveAttrib("key",obj.getUserKey(),buffer);
    	saveAttrib("label",obj.getUserLabel(),buffer);
    	
    	saveAttrib("storage_id",obj.storage_id(),buffer);
    	
    	saveAttrib("column",obj.column(),buffer);
    	saveAttrib("is_range",obj.is_range(),buffer);
        
        // Everything before this '>' lands inside the start tag, so any new attribute has to be
        // saved above it.
        buffer.append(">");
        
        saveComments(buffer, obj.comments(), ein);
    }

}
