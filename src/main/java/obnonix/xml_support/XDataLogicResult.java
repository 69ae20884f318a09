/*
 * Maps a DataLogicResult to and from XML, including its list of DataMessage entries. On load,
 * children named messages are built through the DataMessage support and collected into the message
 * list. Every other element child is loaded through the manager and added as ordinary data. On
 * save, each message is written as its own messages element, so the next load takes the same
 * branch.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataLogicResult;
import obnonix.helpers.LoggerMngr;
import obnonix.message.DataMessage;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataLogicResult extends XMLSupportImpl implements IXMLSupport 
{
	static Logger logger = LoggerMngr.getLogger(XDataLogicResult.class);
	
	
	HashMap map = new HashMap();
	
	public Class getSupportedClass() { return obnonix.data.extend.DataLogicResult.class; }
	public Object create() { return new DataLogicResult(""); }
	
	XDataLogicResult() {
	}

	public String getName () { return "logic_result"; }

	public void loadObject(Element ele, Object in_obj) {
		DataLogicResult obj = (DataLogicResult) in_obj;

		obj.setKey( loadAttribString("key", ele, ""));
		obj.setIcon( loadAttribString("icon", ele, ""));
		obj.setTooltip( loadAttribString("tooltip", ele, ""));
		obj.setLabel( loadAttribString("label", ele, ""));
		
		// Empties the message list before reading, so loading into an existing object replaces its
		// messages instead of appending to them.
		obj.messages().resetData();

		NodeList ln = ele.getChildNodes();
		for(int i = 0; i < ln.getLength(); i++) {
			if(ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);
				if ( cur_elem.getNodeName().equals("messages"))
				{
					// Builds the message with create followed by loadObject rather than loadXML.
					// This ties the messages tag to DataMessage here instead of through a lookup.
					IXMLSupport support = XMLSupportMngr.getSupport(DataMessage.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.messages().addData((IData)new_obj);
				}
				else {
					IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
					if (new_obj != null)
						obj.addData(new_obj);
				}
			}
		}
		
		obj.setStorage_id( loadAttriblong("storage_id", ele, 0));
		obj.setComments( loadComments(ele));
	}
	
	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataLogicResult obj = (DataLogicResult) in_obj;

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);

		saveAttrib("storage_id", obj.storage_id(), buffer);
		
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
		
		// Null entries are skipped. Each other message is opened as '<messages ', filled by
		// saveXML with three more spaces of indent, and closed, mirroring the load branch above.
		Object array_messages[] = obj.getObjMessages().toArray();
		for(int i=0; i<array_messages.length; i++)
		{
			if (array_messages[i] == null)
				continue;
			buffer.append(ein);
			buffer.append("<messages ");
			XMLSupportMngr.saveXML(array_messages[i], buffer, ein+"   ");
			buffer.append(ein);
			buffer.append("</messages>");
		}
	}

}
