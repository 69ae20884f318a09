/*
 * Maps a DataLogicComposeStrat to and from an XML element. create supplies an empty instance and
 * loadObject fills it from attributes and recursively loaded child elements. saveObject writes
 * storage_id, class_name and method_name back beside the common key, icon, tooltip and label
 * attributes.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataLogicComposeStrat;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataLogicComposeStrat extends XMLSupportImpl implements IXMLSupport 
{
	static Logger logger = LoggerMngr.getLogger(XDataLogicComposeStrat.class);
	
	
	HashMap map = new HashMap();
	
	public Class getSupportedClass() { return obnonix.data.extend.DataLogicComposeStrat.class; }
	public Object create() { return new DataLogicComposeStrat(""); }
	
	XDataLogicComposeStrat() {
	}

	public String getName () { return "strat"; }

	/**
	 * Missing attributes fall back to the given defaults: empty string, or 0 for storage_id. A
	 * bare element therefore yields a blank object rather than failing.
	 */
	public void loadObject(Element ele, Object in_obj) {
		DataLogicComposeStrat obj = (DataLogicComposeStrat) in_obj;

		obj.setKey( loadAttribString("key", ele, ""));
		obj.setIcon( loadAttribString("icon", ele, ""));
		obj.setTooltip( loadAttribString("tooltip", ele, ""));
		obj.setLabel( loadAttribString("label", ele, ""));

		
		// Each element child goes to the support manager with no target object. Non-element nodes
		// such as whitespace text are skipped, and a child that yields null is dropped.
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
		obj.setClass_name( loadAttribString("class_name", ele, ""));
		obj.setMethod_name( loadAttribString("method_name", ele, ""));
		
		obj.setComments( loadComments(ele));
	}
	
	/**
	 * Writes only attributes into a tag the caller has already opened, then the '>' that ends it
	 * and the comments. The caller emits the closing tag.
	 */
	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataLogicComposeStrat obj = (DataLogicComposeStrat) in_obj;

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);

		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("class_name", obj.class_name(), buffer);
		saveAttrib("method_name", obj.method_name(), buffer);
		
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
		
	}

}
