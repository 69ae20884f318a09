/*
 * Converts one DataLanguageConfigurationItem to and from an XML element. loadObject copies the
 * common attributes and passes every child element to XMLSupportMngr.loadXML, keeping non-null
 * results. It then reads storage_id, isDefault and manual. saveObject writes those attributes into
 * an opening tag the caller has started, closes it with '>' and appends the comments.
 * XDataLanguageConfiguration uses this support for each lang_config_item child.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataLanguageConfigurationItem;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataLanguageConfigurationItem extends XMLSupportImpl implements IXMLSupport{
	static Logger logger = LoggerMngr.getLogger(XDataLanguageConfigurationItem.class);
	
	HashMap <String, XMLSupportColumnInfo> map = new HashMap <String, XMLSupportColumnInfo> ();


	public Class getSupportedClass(){
		return DataLanguageConfigurationItem.class;
	}
	public Object create(){
		return new DataLanguageConfigurationItem("");
	}
	
	 /**
	  * Package-private, so only classes in obnonix.xml_support can construct it.
	  */
	 XDataLanguageConfigurationItem (){
	}
	
	
	public String getName(){
		return "lang_config_item";
	}
	

	public void loadObject(Element ele, Object in_obj){
		DataLanguageConfigurationItem obj = (DataLanguageConfigurationItem) in_obj;
		
		
			obj.setKey(this.loadAttribString("key", ele, ""));
			obj.setIcon(this.loadAttribString("icon", ele, ""));
			obj.setTooltip(this.loadAttribString("tooltip", ele, ""));
			obj.setLabel(this.loadAttribString("label", ele, ""));
		
	
		
		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++){
			if (ln.item(i) instanceof Element){
				Element cur_elem = (Element)ln.item(i);
				// Children are loaded with no target object, and a null result is skipped.
				IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
				if (new_obj!=null){
					obj.addData(new_obj);
				}
			}
		}		
		
		
		obj.setStorage_id(this.loadAttriblong("storage_id", ele, 0));
		// Absent attributes fall back to the given defaults. An element with no isDefault or
		// manual attribute loads as isDefault false and manual "en".
		obj.setIsDefault(this.loadAttribboolean("isDefault", ele, false));
		obj.setManual(this.loadAttribString("manual", ele, "en"));
		obj.setComments(loadComments(ele));		
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein){
		DataLanguageConfigurationItem obj = (DataLanguageConfigurationItem) in_obj;

 		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		
		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("isDefault", obj.isDefault(), buffer);
		saveAttrib("manual", obj.manual(), buffer);
		// Attributes have to be saved before this '>', which closes the opening tag.
		buffer.append(">");
		saveComments(buffer, obj.comments(),  ein);
						

	}
	
}
