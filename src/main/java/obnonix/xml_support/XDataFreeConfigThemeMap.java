/*
 * Serializes a DataFreeConfigThemeMap and its condition list to XML and back. loadObject reads the
 * common attributes and clears the condition container. Each child element named condition is
 * loaded through the support registered for DataFreeConfigThemeCondition into that list, and any
 * other element goes through XMLSupportMngr.loadXML into the map itself. It then reads storage_id,
 * meta_type, meta_field, group_config, single_config, default_of and the comments. saveObject
 * writes the same attributes, ends the opening tag, writes the comments and then one condition
 * element for each non-null list entry.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataFreeConfigThemeCondition;
import obnonix.data.extend.DataFreeConfigThemeMap;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 *  XMLSupport Implementation for: DataFreeConfigThemeMap 
 */
public class XDataFreeConfigThemeMap extends XMLSupportImpl implements IXMLSupport {

	/**
	 * Attributes
	 */
	static Logger logger = LoggerMngr.getLogger(XDataFreeConfigThemeMap.class);
	HashMap map = new HashMap();

	public Class getSupportedClass(){
	   return DataFreeConfigThemeMap.class;	
	} 
	public Object create() {return (new DataFreeConfigThemeMap(""));}
	XDataFreeConfigThemeMap() {}
	public String getName() {return "free_config_map";}	
	public void loadObject(Element ele, Object in_obj) {

    	DataFreeConfigThemeMap obj = (DataFreeConfigThemeMap)in_obj;
                // Load attributes
        obj.setKey(loadAttribString("key", ele,""));
        obj.setIcon(loadAttribString("icon", ele,""));
        obj.setTooltip(loadAttribString("tooltip", ele,""));
        obj.setLabel(loadAttribString("label", ele,""));
        // Remove all pre existing child elements attached
        // to one to many relationship containers
        obj.condition().resetData();
        
		
        // Load non primitive child objects
        NodeList ln = ele.getChildNodes();		
		for(int i=0; i< ln.getLength(); i++){
           if(ln.item(i) instanceof Element){
                // Load
                Element cur_elem = (Element) ln.item(i);
                // Conditions are picked out by tag name here rather than through loadXML, so a
                // condition element lands in the condition list and never in the map's general
                // data.
                if(cur_elem.getNodeName().equals("condition")){
                    IXMLSupport support = XMLSupportMngr.getSupport(DataFreeConfigThemeCondition.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);
                    obj.condition().addData((IData)new_obj);
                }else {
                    IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
                    if(new_obj != null) obj.addData(new_obj);
                }
		   }
		}
        obj.setStorage_id(loadAttriblong("storage_id", ele,0));
        obj.setMeta_type(loadAttribString("meta_type", ele,""));
        obj.setMeta_field(loadAttribString("meta_field", ele,""));
        obj.setGroup_config(loadAttribString("group_config", ele,""));
        obj.setSingle_config(loadAttribString("single_config", ele,""));
        // Like the other string attributes here, default_of becomes an empty string when it is
        // absent.
        obj.setDefault_of(loadAttribString("default_of", ele,""));
		obj.setComments(loadComments(ele));
	}
		
    public void saveObject(Object in_obj , StringBuffer buffer, String ein){

        DataFreeConfigThemeMap obj = (DataFreeConfigThemeMap)in_obj;
		
        // Save attributes
        saveAttrib("icon", obj.getUserIcon() , buffer);
        saveAttrib("tooltip", obj.getUserTooltip() , buffer);
        saveAttrib("key", obj.getUserKey() , buffer);
        saveAttrib("label", obj.getUserLabel() , buffer);
        saveAttrib("storage_id", obj.storage_id() , buffer);
        saveAttrib("meta_type", obj.meta_type() , buffer);
        saveAttrib("meta_field", obj.meta_field() , buffer);
        saveAttrib("group_config", obj.group_config() , buffer);
        saveAttrib("single_config", obj.single_config() , buffer);
        saveAttrib("default_of", obj.default_of() , buffer);
        buffer.append(">"); 
        saveComments(buffer,obj.comments(),ein);
		// Save sublist condition
		Object[] array_condition =  obj.getObjCondition().toArray();
		// Conditions are written in list order, and loading adds them back in document order.
		for(int i=0;i< array_condition.length;i++){
		   if(array_condition[i] != null ){
               buffer.append(ein);
		       buffer.append("<condition ");
		       XMLSupportMngr.saveXML(array_condition[i], buffer,ein+"   ");
	           buffer.append(ein);
		       buffer.append("</condition>");
		   }
	    }
	}


}
