/*
 * Converts CmdSelection commands between XML and objects. loadObject copies the ids, key, icon,
 * tooltip, label and comments from an element onto the command. saveObject writes the common
 * attributes, isRoot and enabled into the open start tag, closes it and appends comments. A
 * selection object, when present, is written as a nested selection child through XMLSupportMngr.
 */
package obnonix.xml_support;

import obnonix.cmd.CmdSelection;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XCmdSelection extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XCmdSelection.class);
    HashMap map = new HashMap();

    public Class getSupportedClass() {
        return CmdSelection.class;
    }

    public Object create() {
        // Returns a blank CmdSelection made with an empty string, for loadObject to fill.
        return new CmdSelection("");
    }

    /**
     * Package-private, so instances are made only within this package.
     */
    XCmdSelection() {
    }

	public String getName() { return "cmdselection"; }

	@Override
	public void loadObject(Element ele, Object in_obj) {
		CmdSelection obj = (CmdSelection) in_obj;
        String cmd_id = "";
        String modul_id = "";
        // Attributes that are absent come back as empty strings.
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
		CmdSelection obj = (CmdSelection) in_obj;
		saveAttrib("modul_id", obj.modul_id(), buffer);
		saveAttrib("cmd_id", obj.cmd_id(), buffer);

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);

		// isRoot is written as its own attribute, just before enabled.
		saveAttrib("isRoot", obj.isRoot(), buffer);

		saveAttrib("enabled", obj.enabled(), buffer);
		
		// All attributes must precede this ">", which turns the rest of the output into element
		// content.
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
		
		// The selection child is written only when set, after the comments.
		if (obj.getObjSelection() != null) { 
			buffer.append(ein) ;
			buffer.append("<selection ");
			// The nested object is indented one step deeper, with ein plus three spaces, and its
			// attributes follow the "<selection " text.
			XMLSupportMngr.saveXML(obj.getObjSelection(), buffer, ein + "   "); 
			buffer.append(ein) ;
			buffer.append("</selection>");
		}
		

 		
	}
	

}
