/*
 * Reads and writes a DataFreeConfigThemeConfig together with its list of table configurations. On
 * load, after the common attributes, the table_configs container is emptied. Each child element
 * named table_configs is then built with the support registered for DataWrapper and added to that
 * list, and any other child element is loaded by XMLSupportMngr.loadXML and added to the object
 * itself. On save, the attributes and comments come first, followed by each non-null list entry as
 * its own table_configs element, indented three spaces past ein.
 */
package obnonix.xml_support;

import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.extend.DataFreeConfigThemeConfig;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 *  XMLSupport Implementation for: DataFreeConfigThemeConfig 
 */
public class XDataFreeConfigThemeConfig extends XMLSupportImpl implements IXMLSupport {

	/**
	 * Attributes
	 */
	static Logger logger = LoggerMngr.getLogger(XDataFreeConfigThemeConfig.class);
	HashMap map = new HashMap();

	public Class getSupportedClass(){
	   return DataFreeConfigThemeConfig.class;	
	} 
	public Object create() {return (new DataFreeConfigThemeConfig(""));}
	XDataFreeConfigThemeConfig() {}
	public String getName() {return "free_config";}	
	public void loadObject(Element ele, Object in_obj) {

    	DataFreeConfigThemeConfig obj = (DataFreeConfigThemeConfig)in_obj;
                // Load attributes
        obj.setKey(loadAttribString("key", ele,""));
        obj.setIcon(loadAttribString("icon", ele,""));
        obj.setTooltip(loadAttribString("tooltip", ele,""));
        obj.setLabel(loadAttribString("label", ele,""));
        // Remove all pre existing child elements attached
        // to one to many relationship containers
        obj.table_configs().resetData();
        
		
        // Load non primitive child objects
        NodeList ln = ele.getChildNodes();		
		for(int i=0; i< ln.getLength(); i++){
           if(ln.item(i) instanceof Element){
                // Load
                Element cur_elem = (Element) ln.item(i);
                if(cur_elem.getNodeName().equals("table_configs")){
                    // The element is always loaded as a DataWrapper, whatever its contents; the
                    // wrapper's own support decides how the inside is read.
                    IXMLSupport support = XMLSupportMngr.getSupport(DataWrapper.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);
                    obj.table_configs().addData((IData)new_obj);
                }else {
                    IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
                    if(new_obj != null) obj.addData(new_obj);
                }
		   }
		}
        obj.setStorage_id(loadAttriblong("storage_id", ele,0));
		obj.setComments(loadComments(ele));
	}
		
    public void saveObject(Object in_obj , StringBuffer buffer, String ein){

        DataFreeConfigThemeConfig obj = (DataFreeConfigThemeConfig)in_obj;
		
        // Save attributes
        saveAttrib("icon", obj.getUserIcon() , buffer);
        saveAttrib("tooltip", obj.getUserTooltip() , buffer);
        saveAttrib("key", obj.getUserKey() , buffer);
        saveAttrib("label", obj.getUserLabel() , buffer);
        saveAttrib("storage_id", obj.storage_id() , buffer);
        // The opening tag has to be ended here, before the nested table_configs elements are
        // appended as its content.
        buffer.append(">"); 
        saveComments(buffer,obj.comments(),ein);
		// Save sublist table_configs
		Object[] array_table_configs =  obj.getObjTable_configs().toArray();
		for(int i=0;i< array_table_configs.length;i++){
		   if(array_table_configs[i] != null ){
               buffer.append(ein);
		       // The nested tag is opened with a trailing space, and its attributes and ">" are
		       // left to the nested save, just as this class's own saveObject does for itself.
		       buffer.append("<table_configs ");
		       XMLSupportMngr.saveXML(array_table_configs[i], buffer,ein+"   ");
	           buffer.append(ein);
		       buffer.append("</table_configs>");
		   }
	    }
	}


}
