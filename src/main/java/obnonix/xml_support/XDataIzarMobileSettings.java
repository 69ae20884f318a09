/*
 * Converts DataIzarMobileSettings to and from an XML element. loadObject copies the key, icon,
 * tooltip and label attributes. It then passes every child element to XMLSupportMngr.loadXML and
 * keeps non-null results through addData, and finally reads the settings attributes with their
 * defaults. saveObject writes the same attributes into an opening tag the caller has started,
 * closes it with '>' and appends the comments. It writes no child elements.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataIzarMobileSettings;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataIzarMobileSettings extends XMLSupportImpl implements IXMLSupport{
	static Logger logger = LoggerMngr.getLogger(XDataIzarMobileSettings.class);
	
	HashMap <String, XMLSupportColumnInfo> map = new HashMap <String, XMLSupportColumnInfo> ();


	public Class getSupportedClass(){
		return DataIzarMobileSettings.class;
	}
	public Object create(){
		return new DataIzarMobileSettings("");
	}
	
	 /**
	  * Package-private, so only classes in obnonix.xml_support can create this support.
	  */
	 XDataIzarMobileSettings (){
	}
	
	
	public String getName(){
		return "izarmobilesettings";
	}
	

	public void loadObject(Element ele, Object in_obj){
		DataIzarMobileSettings obj = (DataIzarMobileSettings) in_obj;
		
		
			obj.setKey(this.loadAttribString("key", ele, ""));
			obj.setIcon(this.loadAttribString("icon", ele, ""));
			obj.setTooltip(this.loadAttribString("tooltip", ele, ""));
			obj.setLabel(this.loadAttribString("label", ele, ""));
		
	
		
		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++){
			if (ln.item(i) instanceof Element){
				Element cur_elem = (Element)ln.item(i);
				// Each child element is loaded with no target object. A null result is ignored
				// rather than added.
				IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
				if (new_obj!=null){
					obj.addData(new_obj);
				}
			}
		}		
		
		
		// Missing attributes take the defaults given here. For example, an element carrying only a
		// key loads with storage_id 0, version "1.0", compress and encrypt true, and an empty
		// system_file_key.
		obj.setStorage_id(this.loadAttriblong("storage_id", ele, 0));
		obj.setVersion(this.loadAttribString("version", ele, "1.0"));
		obj.setCompress(this.loadAttribboolean("compress", ele, true));
		obj.setEncrypt(this.loadAttribboolean("encrypt", ele, true));
		obj.setMin_compression_size(this.loadAttriblong("min_compression_size", ele, 1048576L));
		obj.setSystem_file_key(this.loadAttribString("system_file_key", ele, ""));
		obj.setComments(loadComments(ele));		
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein){
		DataIzarMobileSettings obj = (DataIzarMobileSettings) in_obj;

 		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		
		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("version", obj.version(), buffer);
		saveAttrib("compress", obj.compress(), buffer);
		saveAttrib("encrypt", obj.encrypt(), buffer);
		saveAttrib("min_compression_size", obj.min_compression_size(), buffer);
		saveAttrib("system_file_key", obj.system_file_key(), buffer);
		// The '>' ends the opening tag, so every attribute must be saved before it and the
		// comments after it.
		buffer.append(">");
		saveComments(buffer, obj.comments(),  ein);
						

	}
	
}
