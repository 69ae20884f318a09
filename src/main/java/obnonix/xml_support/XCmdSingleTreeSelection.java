/*
 * Converts CmdSingleTreeSelection commands between XML and objects. loadObject reads the ids, key,
 * icon, tooltip, label and comments from an element onto the command. saveObject writes the common
 * attributes and enabled, closes the start tag and appends comments. It then nests up to two
 * children, a selection and an item, each written recursively by XMLSupportMngr and each skipped
 * when unset.
 */
package obnonix.xml_support;

import obnonix.cmd.CmdSingleTreeSelection;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XCmdSingleTreeSelection extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XCmdSingleTreeSelection.class);
    HashMap map = new HashMap();

    public Class getSupportedClass() {
        return CmdSingleTreeSelection.class;
    }

    public Object create() {
        // An empty-argument instance that loadObject fills from the element.
        return new CmdSingleTreeSelection("");
    }

    /**
     * Package-private constructor, reachable only from this package.
     */
    XCmdSingleTreeSelection() {
    }

	public String getName() { return "cmdsingletreeselection"; }

	@Override
	public void loadObject(Element ele, Object in_obj) {
		CmdSingleTreeSelection obj = (CmdSingleTreeSelection) in_obj;
        String cmd_id = "";
        String modul_id = "";
        // The empty-string fallback means a missing id still reaches setContext as "" rather than
        // null.
        cmd_id = loadAttribString("cmd_id", ele, "");
        modul_id = loadAttribString("modul_id", ele, "");
	    obj.setContext(modul_id, cmd_id);
		
		obj.setKey(loadAttribString("key", ele, ""));
	    obj.setIcon(loadAttribString("icon", ele, ""));
	    obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));
		
		obj.setComments(loadComments(ele));
		
	}

	@Override
	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		CmdSingleTreeSelection obj = (CmdSingleTreeSelection) in_obj;
		saveAttrib("modul_id", obj.modul_id(), buffer);
		saveAttrib("cmd_id", obj.cmd_id(), buffer);

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);

		saveAttrib("enabled", obj.enabled(), buffer);
		
		// Closes the start tag, so every attribute must be saved above this line.
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
		
		// The selection child comes first when both children are present; its check is independent
		// of the item check below.
		if (obj.getObjSelection() != null) { 
			buffer.append(ein) ;
			buffer.append("<selection ");
			XMLSupportMngr.saveXML(obj.getObjSelection(), buffer, ein + "   "); 
			buffer.append(ein) ;
			buffer.append("</selection>");
		}
		// The item child is written after any selection child and appears only when set.
		if (obj.getObjItem() != null) { 
			buffer.append(ein) ;
			buffer.append("<item ");
			// Like the selection child, the item is indented by ein plus three spaces.
			XMLSupportMngr.saveXML(obj.getObjItem(), buffer, ein + "   "); 
			buffer.append(ein) ;
			buffer.append("</item>");
		}
		

 		
	}
	

}
