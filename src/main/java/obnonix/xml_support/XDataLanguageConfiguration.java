/*
 * Converts a DataLanguageConfiguration, a list of language entries, to and from an XML element.
 * loadObject reads the common attributes and rebuilds the lang_config_item list: each child with
 * that name is loaded by the support registered for DataLanguageConfigurationItem, and any other
 * child goes to XMLSupportMngr.loadXML. saveObject writes storage_id and the common attributes,
 * closes the opening tag the caller has begun, and then writes each list entry inside its own
 * lang_config_item element.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataLanguageConfiguration;
import obnonix.data.extend.DataLanguageConfigurationItem;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataLanguageConfiguration extends XMLSupportImpl implements IXMLSupport{
	static Logger logger = LoggerMngr.getLogger(XDataLanguageConfiguration.class);
	
	HashMap <String, XMLSupportColumnInfo> map = new HashMap <String, XMLSupportColumnInfo> ();


	public Class getSupportedClass(){
		return DataLanguageConfiguration.class;
	}
	public Object create(){
		return new DataLanguageConfiguration("");
	}
	
	 /**
	  * Package-private, so only classes in obnonix.xml_support can create this support.
	  */
	 XDataLanguageConfiguration (){
	}
	
	
	public String getName(){
		return "lang_config";
	}
	

	public void loadObject(Element ele, Object in_obj){
		DataLanguageConfiguration obj = (DataLanguageConfiguration) in_obj;
		
		
			obj.setKey(this.loadAttribString("key", ele, ""));
			obj.setIcon(this.loadAttribString("icon", ele, ""));
			obj.setTooltip(this.loadAttribString("tooltip", ele, ""));
			obj.setLabel(this.loadAttribString("label", ele, ""));
		
	
		
		// The item list is emptied first, so reloading into an existing object replaces its items
		// instead of adding duplicates.
		obj.lang_config_item().resetData();
		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++){
			if (ln.item(i) instanceof Element){
				Element cur_elem = (Element)ln.item(i);
				// This name matches both the element name saveObject writes for each item and the
				// name XDataLanguageConfigurationItem reports from getName.
				if (cur_elem.getNodeName().equals("lang_config_item")){
					IXMLSupport support = XMLSupportMngr.getSupport(DataLanguageConfigurationItem.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.lang_config_item().addData((IData)new_obj);
					
				}else{
					// Other children are loaded generically with no target, and only a non-null
					// result is kept.
					IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
					if (new_obj!=null){
						obj.addData(new_obj);
					}
				}
			}
		}		
		
		
		obj.setStorage_id(this.loadAttriblong("storage_id", ele, 0));
		obj.setComments(loadComments(ele));		
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein){
		DataLanguageConfiguration obj = (DataLanguageConfiguration) in_obj;

 		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		
		saveAttrib("storage_id", obj.storage_id(), buffer);
		buffer.append(">");
		saveComments(buffer, obj.comments(),  ein);
						

		// Null entries are skipped. Each remaining item is written after the comments, inside a
		// lang_config_item element whose content is indented by ein plus three spaces.
		Object [] array_lang_config_item = obj.getObjLang_config_item().toArray();
		for(int i = 0; i < array_lang_config_item.length; i++)
			if (array_lang_config_item[i]!=null){
				buffer.append(ein);
				buffer.append("<lang_config_item ");
				
				XMLSupportMngr.saveXML(array_lang_config_item[i], buffer, ein+"   ");
				buffer.append(ein);
				buffer.append("</lang_config_item>");
			}

	}
	
}
