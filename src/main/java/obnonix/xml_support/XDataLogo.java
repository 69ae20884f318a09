/*
 * Maps a DataLogo to and from an XML element, carrying logo and splash attributes plus storage_id
 * beside the common key, icon, tooltip and label. Element children are loaded recursively and
 * added as data, and comments are read last.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataLogo;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataLogo extends XMLSupportImpl implements IXMLSupport 
{
	static Logger logger = LoggerMngr.getLogger(XDataLogo.class);
	
	
	HashMap map = new HashMap();
	
	public Class getSupportedClass() { return obnonix.data.extend.DataLogo.class; }
	public Object create() { return new DataLogo(""); }
	
	XDataLogo() {
	}

	public String getName () { return "background_logo"; }

	public void loadObject(Element ele, Object in_obj) {
		DataLogo obj = (DataLogo) in_obj;

		obj.setKey( loadAttribString("key", ele, ""));
		obj.setIcon( loadAttribString("icon", ele, ""));
		obj.setTooltip( loadAttribString("tooltip", ele, ""));
		obj.setLabel( loadAttribString("label", ele, ""));
		
		// Only element children are loaded. Text nodes are skipped, and a null result from the
		// manager is not added.
		NodeList ln = ele.getChildNodes();
		for(int i = 0; i < ln.getLength(); i++) {
			if(ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);
				IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
				if (new_obj != null)
					obj.addData(new_obj);
			}
		}
		
		obj.setStorage_id( loadAttriblong("storage_id", ele, 0));
		// Both logo and splash default to logo2 when the attribute is absent. For example, an
		// element carrying only logo="a" loads logo a and splash logo2.
		obj.setLogo( loadAttribString("logo", ele, "logo2"));
		obj.setSplash( loadAttribString("splash", ele, "logo2"));
		obj.setComments( loadComments(ele));
	}
	
	/**
	 * Writes attributes into a tag the caller has opened, ends it with '>', then appends the
	 * comments. The closing tag is left to the caller.
	 */
	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataLogo obj = (DataLogo) in_obj;

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);

		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("logo", obj.logo(), buffer);
		saveAttrib("splash", obj.splash(), buffer);
		
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
		
	}

}
