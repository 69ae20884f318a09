/*
 * Converts a network interface object to and from an XML element. Loading reads the common key,
 * icon, tooltip and label attributes, hands every child element to XMLSupportMngr and adds each
 * non-null result, then reads storage_id, interface name, interface address and the comments.
 * Saving writes the same attributes into the start tag that the caller opened, closes it, and
 * appends the comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataNetworkInterface;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataNetworkInterface extends XMLSupportImpl implements IXMLSupport{
	static Logger logger = LoggerMngr.getLogger(XDataNetworkInterface.class);
	HashMap map = new  HashMap();

	public Class getSupportedClass(){
		return DataNetworkInterface.class;
	}
	
	public Object create(){
		return new DataNetworkInterface("");
	}		

	XDataNetworkInterface(){
	}

	public String getName(){
		return "networkinterface";	
	}

	public void loadObject(Element ele, Object in_obj) {
		DataNetworkInterface obj = (DataNetworkInterface)in_obj;
		
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));
		
		// Every child element goes through the generic manager. Unlike the multiline types, this
		// element has no child tag that gets special handling.
		NodeList ln = ele.getChildNodes();
		for (int i=0;i<ln.getLength();i++){
			if (ln.item(i) instanceof Element){
				Element cur_elem = (Element)ln.item(i);			
				IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
				// Results that the manager cannot produce arrive as null and are ignored.
				if(new_obj!=null) obj.addData(new_obj); 
			}
		}

		// Missing attributes give storage_id 0 and empty strings for the interface name and
		// address.
		obj.setStorage_id(loadAttriblong("storage_id",ele,0));
		obj.setInterface_name(loadAttribString("interface_name",ele,""));
		obj.setInterface_address(loadAttribString("interface_address",ele,""));
		obj.setComments(loadComments(ele));
	
	}

	public void saveObject(Object in_obj,StringBuffer buffer,String ein) {
		DataNetworkInterface obj = (DataNetworkInterface)in_obj;		
		
		saveAttrib("icon",obj.getUserIcon(),buffer);	
		saveAttrib("tooltip",obj.getUserTooltip(),buffer);
		saveAttrib("key",obj.getUserKey(),buffer);
		saveAttrib("label",obj.getUserLabel(),buffer);
		saveAttrib("storage_id",obj.storage_id(),buffer);
		saveAttrib("interface_name",obj.interface_name(),buffer);
		saveAttrib("interface_address",obj.interface_address(),buffer);
		
		// The start tag, whose name the caller wrote, is finished here. The closing tag is also
		// left to the caller.
		buffer.append(">");
		
		// Nothing but the comments is written after the start tag.
		saveComments(buffer,obj.comments(),ein);

	}
}
