/*
 * Converts a DataFreeConfigThemeMapping, which holds a list of DataFreeConfigThemeMap entries, to
 * and from XML. loadObject reads the common attributes and clears the mapping list. It builds each
 * child element named mapping with the support registered for DataFreeConfigThemeMap and adds it
 * to the list, and loads any other child element through XMLSupportMngr.loadXML into the object.
 * storage_id, the two default config names and the comments are read after that. saveObject writes
 * the attributes, ends the opening tag, writes the comments and then each non-null entry as a
 * nested mapping element.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataFreeConfigThemeMap;
import obnonix.data.extend.DataFreeConfigThemeMapping;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 *  XMLSupport Implementation for: DataFreeConfigThemeMapping 
 */
public class XDataFreeConfigThemeMapping extends XMLSupportImpl implements IXMLSupport {

	/**
	 * Attributes
	 */
	static Logger logger = LoggerMngr.getLogger(XDataFreeConfigThemeMapping.class);
	HashMap map = new HashMap();

	public Class getSupportedClass(){
	   return DataFreeConfigThemeMapping.class;	
	} 
	public Object create() {return (new DataFreeConfigThemeMapping(""));}
	XDataFreeConfigThemeMapping() {}
	public String getName() {return "free_config_mapping";}	
	public void loadObject(Element ele, Object in_obj) {

    	DataFreeConfigThemeMapping obj = (DataFreeConfigThemeMapping)in_obj;
                // Load attributes
        obj.setKey(loadAttribString("key", ele,""));
        obj.setIcon(loadAttribString("icon", ele,""));
        obj.setTooltip(loadAttribString("tooltip", ele,""));
        obj.setLabel(loadAttribString("label", ele,""));
        // Remove all pre existing child elements attached
        // to one to many relationship containers
        obj.mapping().resetData();
        
		
        // Load non primitive child objects
        NodeList ln = ele.getChildNodes();		
		for(int i=0; i< ln.getLength(); i++){
           if(ln.item(i) instanceof Element){
                // Load
                Element cur_elem = (Element) ln.item(i);
                // create comes first so that loadObject has a blank DataFreeConfigThemeMap to
                // fill. The filled object is then cast to IData for the list.
                if(cur_elem.getNodeName().equals("mapping")){
                    IXMLSupport support = XMLSupportMngr.getSupport(DataFreeConfigThemeMap.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);
                    obj.mapping().addData((IData)new_obj);
                }else {
                    IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
                    if(new_obj != null) obj.addData(new_obj);
                }
		   }
		}
        obj.setStorage_id(loadAttriblong("storage_id", ele,0));
        // Both default config names fall back to "default" rather than an empty string when the
        // attribute is absent, unlike the other string attributes here.
        obj.setDefault_single_config(loadAttribString("default_single_config", ele,"default"));
        obj.setDefault_group_config(loadAttribString("default_group_config", ele,"default"));
		obj.setComments(loadComments(ele));
	}
		
    public void saveObject(Object in_obj , StringBuffer buffer, String ein){

        DataFreeConfigThemeMapping obj = (DataFreeConfigThemeMapping)in_obj;
		
        // Save attributes
        saveAttrib("icon", obj.getUserIcon() , buffer);
        saveAttrib("tooltip", obj.getUserTooltip() , buffer);
        saveAttrib("key", obj.getUserKey() , buffer);
        saveAttrib("label", obj.getUserLabel() , buffer);
        saveAttrib("storage_id", obj.storage_id() , buffer);
        saveAttrib("default_single_config", obj.default_single_config() , buffer);
        saveAttrib("default_group_config", obj.default_group_config() , buffer);
        buffer.append(">"); 
        saveComments(buffer,obj.comments(),ein);
		// Save sublist mapping
		Object[] array_mapping =  obj.getObjMapping().toArray();
		// A null slot in the list is skipped, so the output has mapping elements only for real
		// entries. Each element's content is indented by ein plus three spaces.
		for(int i=0;i< array_mapping.length;i++){
		   if(array_mapping[i] != null ){
               buffer.append(ein);
		       buffer.append("<mapping ");
		       XMLSupportMngr.saveXML(array_mapping[i], buffer,ein+"   ");
	           buffer.append(ein);
		       buffer.append("</mapping>");
		   }
	    }
	}


}
