/*
 * Reads and writes a DataFuncLoadDef as an XML element. loadObject fills the object from the key,
 * icon, tooltip and label attributes and adds each child element loaded by XMLSupportMngr.loadXML
 * through addData. It then reads storage_id, func_class and the comments. saveObject appends the
 * attributes, ends the opening tag with ">" and writes the comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataFuncLoadDef;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 *  XMLSupport Implementation for: DataFuncLoadDef 
 */
public class XDataFuncLoadDef extends XMLSupportImpl implements IXMLSupport {

	/**
	 * Attributes
	 */
	static Logger logger = LoggerMngr.getLogger(XDataFuncLoadDef.class);
	HashMap map = new HashMap();

	public Class getSupportedClass(){
	   return DataFuncLoadDef.class;	
	} 
	public Object create() {return (new DataFuncLoadDef(""));}
	XDataFuncLoadDef() {}
	public String getName() {return "data_func";}	
	public void loadObject(Element ele, Object in_obj) {

    	DataFuncLoadDef obj = (DataFuncLoadDef)in_obj;
                // Load attributes
        obj.setKey(loadAttribString("key", ele,""));
        obj.setIcon(loadAttribString("icon", ele,""));
        obj.setTooltip(loadAttribString("tooltip", ele,""));
        obj.setLabel(loadAttribString("label", ele,""));
		
		
        // Load non primitive child objects
        NodeList ln = ele.getChildNodes();		
		for(int i=0; i< ln.getLength(); i++){
           // Only element children are loaded. A child for which loadXML returns null is left out
           // rather than added.
           if(ln.item(i) instanceof Element){
                // Load
                Element cur_elem = (Element) ln.item(i);
                IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
                if(new_obj != null) obj.addData(new_obj);
		   }
		}
        obj.setStorage_id(loadAttriblong("storage_id", ele,0));
        // func_class is stored as plain text; nothing in this class checks or loads the class it
        // names.
        obj.setFunc_class(loadAttribString("func_class", ele,""));
		obj.setComments(loadComments(ele));
	}
		
    public void saveObject(Object in_obj , StringBuffer buffer, String ein){

        DataFuncLoadDef obj = (DataFuncLoadDef)in_obj;
		
        // Save attributes
        saveAttrib("icon", obj.getUserIcon() , buffer);
        saveAttrib("tooltip", obj.getUserTooltip() , buffer);
        saveAttrib("key", obj.getUserKey() , buffer);
        saveAttrib("label", obj.getUserLabel() , buffer);
        saveAttrib("storage_id", obj.storage_id() , buffer);
        saveAttrib("func_class", obj.func_class() , buffer);
        // This comes after every saveAttrib call because it ends the opening tag begun by the
        // caller.
        buffer.append(">"); 
        saveComments(buffer,obj.comments(),ein);
	}


}
