/*
 * Maps a DataFreeConfigThemeCondition to and from an XML element. loadObject reads the key, icon,
 * tooltip and label attributes and loads each child element through XMLSupportMngr.loadXML into
 * the object with addData. It then reads storage_id, meta_field, op, val, group_config,
 * single_config and the comments. saveObject appends those same attributes, ends the opening tag
 * with ">" and writes the comments, leaving the start and end of the tag to its caller.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataFreeConfigThemeCondition;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 *  XMLSupport Implementation for: DataFreeConfigThemeCondition 
 */
public class XDataFreeConfigThemeCondition extends XMLSupportImpl implements IXMLSupport {

	/**
	 * Attributes
	 */
	static Logger logger = LoggerMngr.getLogger(XDataFreeConfigThemeCondition.class);
	HashMap map = new HashMap();

	public Class getSupportedClass(){
	   return DataFreeConfigThemeCondition.class;	
	} 
	public Object create() {return (new DataFreeConfigThemeCondition(""));}
	XDataFreeConfigThemeCondition() {}
	public String getName() {return "free_config_condition";}	
	public void loadObject(Element ele, Object in_obj) {

    	DataFreeConfigThemeCondition obj = (DataFreeConfigThemeCondition)in_obj;
                // Load attributes
        obj.setKey(loadAttribString("key", ele,""));
        obj.setIcon(loadAttribString("icon", ele,""));
        obj.setTooltip(loadAttribString("tooltip", ele,""));
        obj.setLabel(loadAttribString("label", ele,""));
		
		
        // Load non primitive child objects
        NodeList ln = ele.getChildNodes();		
		for(int i=0; i< ln.getLength(); i++){
           // The instanceof test skips the text and whitespace nodes between elements, which
           // getChildNodes also returns; casting those to Element would throw.
           if(ln.item(i) instanceof Element){
                // Load
                Element cur_elem = (Element) ln.item(i);
                IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
                if(new_obj != null) obj.addData(new_obj);
		   }
		}
        obj.setStorage_id(loadAttriblong("storage_id", ele,0));
        obj.setMeta_field(loadAttribString("meta_field", ele,""));
        // op is the one attribute here with a non-empty default. A condition without an op
        // attribute gets "equals", while every other string attribute gets an empty string.
        obj.setOp(loadAttribString("op", ele,"equals"));
        obj.setVal(loadAttribString("val", ele,""));
        obj.setGroup_config(loadAttribString("group_config", ele,""));
        obj.setSingle_config(loadAttribString("single_config", ele,""));
		obj.setComments(loadComments(ele));
	}
		
    public void saveObject(Object in_obj , StringBuffer buffer, String ein){

        DataFreeConfigThemeCondition obj = (DataFreeConfigThemeCondition)in_obj;
		
        // Save attributes
        saveAttrib("icon", obj.getUserIcon() , buffer);
        saveAttrib("tooltip", obj.getUserTooltip() , buffer);
        saveAttrib("key", obj.getUserKey() , buffer);
        saveAttrib("label", obj.getUserLabel() , buffer);
        saveAttrib("storage_id", obj.storage_id() , buffer);
        saveAttrib("meta_field", obj.meta_field() , buffer);
        saveAttrib("op", obj.op() , buffer);
        saveAttrib("val", obj.val() , buffer);
        saveAttrib("group_config", obj.group_config() , buffer);
        saveAttrib("single_config", obj.single_config() , buffer);
        // Every attribute must be appended before this line, because it ends the opening tag.
        buffer.append(">"); 
        saveComments(buffer,obj.comments(),ein);
	}


}
