/*
 * Reads and writes a DataFormatedTableHeader as an XML element. loadObject fills an object made by
 * create(): it reads the key, icon, tooltip and label attributes, passes every child element to
 * XMLSupportMngr.loadXML and adds each non-null result with addData, then reads storage_id, width,
 * unit, orderId and the comments. saveObject appends the attributes to a tag the caller has
 * already begun, ends it with ">" and writes the comments, leaving the closing tag to the caller.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataFormatedTableHeader;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 *  XMLSupport Implementation for: DataFormatedTableHeader 
 */
public class XDataFormatedTableHeader extends XMLSupportImpl implements IXMLSupport {

	/**
	 * Attributes
	 */
	static Logger logger = LoggerMngr.getLogger(XDataFormatedTableHeader.class);
	HashMap map = new HashMap();

	public Class getSupportedClass(){
	   return DataFormatedTableHeader.class;	
	} 
	public Object create() {return (new DataFormatedTableHeader(""));}
	XDataFormatedTableHeader() {}
	public String getName() {return "header";}	
	public void loadObject(Element ele, Object in_obj) {

    	DataFormatedTableHeader obj = (DataFormatedTableHeader)in_obj;   
                // Load attributes
        obj.setKey(loadAttribString("key", ele,""));
        obj.setIcon(loadAttribString("icon", ele,""));
        obj.setTooltip(loadAttribString("tooltip", ele,""));
        obj.setLabel(loadAttribString("label", ele,""));
		
		
        // Load non primitive child objects
        NodeList ln = ele.getChildNodes();		
		// Only Element nodes are loaded, so the text and whitespace that getChildNodes also
		// returns are skipped. A child for which loadXML returns null is dropped rather than
		// added.
		for(int i=0; i< ln.getLength(); i++){
           if(ln.item(i) instanceof Element){
                // Load
                Element cur_elem = (Element) ln.item(i);
                IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
                if(new_obj != null) obj.addData(new_obj);
		   }
		}
        obj.setStorage_id(loadAttriblong("storage_id", ele,0));
        // The numeric attributes are given 0 as their default, so a header without width or
        // orderId gets 0.
        obj.setWidth(loadAttribdouble("width", ele,0));
        obj.setUnit(loadAttribString("unit", ele,""));
        obj.setOrderId(loadAttribint("orderId", ele,0));
		obj.setComments(loadComments(ele));
	}
		
    public void saveObject(Object in_obj , StringBuffer buffer, String ein){

        DataFormatedTableHeader obj = (DataFormatedTableHeader)in_obj;   
		
        // Save attributes
        saveAttrib("icon", obj.getUserIcon() , buffer);
        saveAttrib("tooltip", obj.getUserTooltip() , buffer);
        saveAttrib("key", obj.getUserKey() , buffer);
        saveAttrib("label", obj.getUserLabel() , buffer);
        saveAttrib("storage_id", obj.storage_id() , buffer);
        saveAttrib("width", obj.width() , buffer);
        saveAttrib("unit", obj.unit() , buffer);
        saveAttrib("orderId", obj.orderId() , buffer);

        // This ends the opening tag, so every saveAttrib call has to come before it. Anything
        // appended afterwards becomes element content, not an attribute.
        buffer.append(">");
        saveComments(buffer,obj.comments(),ein);
	}


}
