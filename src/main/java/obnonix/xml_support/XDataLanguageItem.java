/*
 * Converts a DataLanguageItem to and from an XML element. Most values are attributes, but
 * nls_label and nls_tooltip are read with loadTagString and written with saveTag, so they travel
 * as tags inside the element rather than as attributes. loadObject also passes every child element
 * to XMLSupportMngr.loadXML and keeps non-null results. saveObject writes the attributes, closes
 * the opening tag, and then writes comments followed by the two text tags.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataLanguageItem;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataLanguageItem extends XMLSupportImpl implements IXMLSupport{
	static Logger logger = LoggerMngr.getLogger(XDataLanguageItem.class);
	
	HashMap <String, XMLSupportColumnInfo> map = new HashMap <String, XMLSupportColumnInfo> ();


	public Class getSupportedClass(){
		return DataLanguageItem.class;
	}
	public Object create(){
		return new DataLanguageItem("");
	}
	
	 /**
	  * Package-private, so only classes in obnonix.xml_support can construct it.
	  */
	 XDataLanguageItem (){
	}
	
	
	public String getName(){
		return "lang_item";
	}
	

	public void loadObject(Element ele, Object in_obj){
		DataLanguageItem obj = (DataLanguageItem) in_obj;
		
		
			obj.setKey(this.loadAttribString("key", ele, ""));
			obj.setIcon(this.loadAttribString("icon", ele, ""));
			obj.setTooltip(this.loadAttribString("tooltip", ele, ""));
			obj.setLabel(this.loadAttribString("label", ele, ""));
		
	
		
		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++){
			if (ln.item(i) instanceof Element){
				Element cur_elem = (Element)ln.item(i);
				// Every child element goes through the generic loader, including ones named
				// nls_label or nls_tooltip. Only a non-null result is added.
				IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
				if (new_obj!=null){
					obj.addData(new_obj);
				}
			}
		}		
		
		
		obj.setStorage_id(this.loadAttriblong("storage_id", ele, 0));
		// nls_label and nls_tooltip are read as tags while nls_icon is read as an attribute. This
		// split must stay in step with the saveTag and saveAttrib calls in saveObject.
		obj.setNls_label(this.loadTagString("nls_label", ele, ""));
		obj.setNls_icon(this.loadAttribString("nls_icon", ele, ""));
		obj.setNls_tooltip(this.loadTagString("nls_tooltip", ele, ""));
		obj.setComments(loadComments(ele));		
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein){
		DataLanguageItem obj = (DataLanguageItem) in_obj;

 		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		
		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("nls_icon", obj.nls_icon(), buffer);
		// nls_icon is the last attribute. After this '>' only comments and tags can follow, which
		// is why nls_label and nls_tooltip are saved as tags below.
		buffer.append(">");
		saveComments(buffer, obj.comments(),  ein);
		saveTag("nls_label", obj.nls_label(), buffer);
		saveTag("nls_tooltip", obj.nls_tooltip(), buffer);
						

	}
	
}
