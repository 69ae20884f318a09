/*
 * Converts DataIzarMobileSoftware to and from an XML element. loadObject copies the key, icon,
 * tooltip and label attributes and passes every child element to XMLSupportMngr.loadXML, keeping
 * non-null results. It then reads the version parts and the date, each as a plain string.
 * saveObject writes the same attributes into an opening tag the caller has begun, closes it with
 * '>' and appends the comments, with no child elements.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataIzarMobileSoftware;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataIzarMobileSoftware extends XMLSupportImpl implements IXMLSupport{
	static Logger logger = LoggerMngr.getLogger(XDataIzarMobileSoftware.class);
	
	HashMap <String, XMLSupportColumnInfo> map = new HashMap <String, XMLSupportColumnInfo> ();


	public Class getSupportedClass(){
		return DataIzarMobileSoftware.class;
	}
	public Object create(){
		return new DataIzarMobileSoftware("");
	}
	
	 /**
	  * Package-private, so only classes in obnonix.xml_support can construct it.
	  */
	 XDataIzarMobileSoftware (){
	}
	
	
	public String getName(){
		return "izar_mobile_software";
	}
	

	public void loadObject(Element ele, Object in_obj){
		DataIzarMobileSoftware obj = (DataIzarMobileSoftware) in_obj;
		
		
			obj.setKey(this.loadAttribString("key", ele, ""));
			obj.setIcon(this.loadAttribString("icon", ele, ""));
			obj.setTooltip(this.loadAttribString("tooltip", ele, ""));
			obj.setLabel(this.loadAttribString("label", ele, ""));
		
	
		
		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++){
			if (ln.item(i) instanceof Element){
				Element cur_elem = (Element)ln.item(i);
				// The generic loader gets no target object. Only a non-null result is added to the
				// object.
				IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
				if (new_obj!=null){
					obj.addData(new_obj);
				}
			}
		}		
		
		
		// Each version part and the date default to an empty string when absent, and storage_id
		// defaults to 0. No numeric or date parsing happens here.
		obj.setStorage_id(this.loadAttriblong("storage_id", ele, 0));
		obj.setMajor_version(this.loadAttribString("major_version", ele, ""));
		obj.setMinor_version(this.loadAttribString("minor_version", ele, ""));
		obj.setRevision(this.loadAttribString("revision", ele, ""));
		obj.setDate(this.loadAttribString("date", ele, ""));
		obj.setComments(loadComments(ele));		
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein){
		DataIzarMobileSoftware obj = (DataIzarMobileSoftware) in_obj;

 		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		
		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("major_version", obj.major_version(), buffer);
		saveAttrib("minor_version", obj.minor_version(), buffer);
		saveAttrib("revision", obj.revision(), buffer);
		saveAttrib("date", obj.date(), buffer);
		// Attributes must all precede this '>' because it closes the opening tag.
		buffer.append(">");
		saveComments(buffer, obj.comments(),  ein);
						

	}
	
}
