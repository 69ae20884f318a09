/*
 * Converts CmdFlagList commands between XML and objects. loadObject reads the ids, key, icon,
 * tooltip, label and comments from a DOM element onto the command. saveObject writes the shared
 * attributes plus target_id and enabled into the open start tag, closes it and appends comments.
 * It then nests the flag list as a flagList child, serialized recursively by XMLSupportMngr.
 */
package obnonix.xml_support;

import obnonix.cmd.CmdFlagList;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XCmdFlagList extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XCmdFlagList.class);
    HashMap map = new HashMap();

    public Class getSupportedClass() {
        return CmdFlagList.class;
    }

    public Object create() {
        // Produces an empty-argument CmdFlagList to be populated by loadObject.
        return new CmdFlagList("");
    }

    /**
     * Package-private constructor: instances come only from within this package.
     */
    XCmdFlagList() {
    }

	public String getName() { return "cmdflaglist"; }

	@Override
	public void loadObject(Element ele, Object in_obj) {
		CmdFlagList obj = (CmdFlagList) in_obj;
        String cmd_id = "";
        String modul_id = "";
        // Absent attributes fall back to an empty string rather than null.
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
		CmdFlagList obj = (CmdFlagList) in_obj;
		saveAttrib("modul_id", obj.modul_id(), buffer);
		saveAttrib("cmd_id", obj.cmd_id(), buffer);

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);

		saveAttrib("target_id", obj.target_id(), buffer);

		saveAttrib("enabled", obj.enabled(), buffer);
		
		// After this ">" no more attributes can be added, so any new attribute must be saved above
		// it.
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
		
		// The flagList child is emitted only when one is set, after the comments and inside this
		// element.
		if (obj.getObjFlagList() != null) { 
			buffer.append(ein) ;
			buffer.append("<flagList ");
			// The nested object is written at ein plus three spaces, one indentation step deeper
			// than this element.
			XMLSupportMngr.saveXML(obj.getObjFlagList(), buffer, ein + "   "); 
			buffer.append(ein) ;
			buffer.append("</flagList>");
		}
		

 		
	}
	

}
