/*
 * Converts CmdNodeSet commands between XML and objects. loadObject copies the ids, key, icon,
 * tooltip, label and comments from an element onto the command. saveObject writes the common
 * attributes and enabled into the open start tag, closes it and adds comments. When a node set
 * object is attached, it is nested as a nodeSet child written recursively by XMLSupportMngr.
 */
package obnonix.xml_support;

import obnonix.cmd.CmdNodeSet;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XCmdNodeSet extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XCmdNodeSet.class);
    HashMap map = new HashMap();

    public Class getSupportedClass() {
        return CmdNodeSet.class;
    }

    public Object create() {
        // Blank instance built with an empty-string argument, used as the target of loadObject.
        return new CmdNodeSet("");
    }

    /**
     * Package-private, so only this package creates it.
     */
    XCmdNodeSet() {
    }

	public String getName() { return "cmdnodeset"; }

	@Override
	public void loadObject(Element ele, Object in_obj) {
		CmdNodeSet obj = (CmdNodeSet) in_obj;
        String cmd_id = "";
        String modul_id = "";
        // Values fall back to empty strings when the attributes are missing.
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
		CmdNodeSet obj = (CmdNodeSet) in_obj;
		saveAttrib("modul_id", obj.modul_id(), buffer);
		saveAttrib("cmd_id", obj.cmd_id(), buffer);

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);

		saveAttrib("enabled", obj.enabled(), buffer);
		
		// After this ">" further output is element content, so all attributes belong above it.
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
		
		// The nodeSet child appears only when the command holds one, after the comments.
		if (obj.getObjNodeSet() != null) { 
			buffer.append(ein) ;
			buffer.append("<nodeSet ");
			// The child is indented by ein plus three spaces and gets its attributes from
			// XMLSupportMngr after the "<nodeSet " text.
			XMLSupportMngr.saveXML(obj.getObjNodeSet(), buffer, ein + "   "); 
			buffer.append(ein) ;
			buffer.append("</nodeSet>");
		}
		

 		
	}
	

}
