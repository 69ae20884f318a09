/*
 * Converts CmdPosition commands between XML and objects. loadObject reads the ids, key, icon,
 * tooltip, label and comments from a DOM element onto the command. saveObject writes those plus
 * the x and y coordinates and enabled as attributes, closes the start tag and appends comments.
 * Nothing is nested.
 */
package obnonix.xml_support;

import obnonix.cmd.CmdPosition;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XCmdPosition extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XCmdPosition.class);
    HashMap map = new HashMap();

    public Class getSupportedClass() {
        return CmdPosition.class;
    }

    public Object create() {
        // Supplies an empty-argument CmdPosition that loadObject then populates.
        return new CmdPosition("");
    }

    /**
     * Package-private constructor, usable only inside obnonix.xml_support.
     */
    XCmdPosition() {
    }

	public String getName() { return "cmdposition"; }

	@Override
	public void loadObject(Element ele, Object in_obj) {
		CmdPosition obj = (CmdPosition) in_obj;
        String cmd_id = "";
        String modul_id = "";
        // Each read uses an empty-string fallback for an absent attribute.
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
		CmdPosition obj = (CmdPosition) in_obj;
		saveAttrib("modul_id", obj.modul_id(), buffer);
		saveAttrib("cmd_id", obj.cmd_id(), buffer);

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);

		// The position is saved as two separate attributes, x followed by y.
		saveAttrib("x", obj.x(), buffer);
		saveAttrib("y", obj.y(), buffer);

		saveAttrib("enabled", obj.enabled(), buffer);
		
		// Ends the start tag; comments are the only content written after it.
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
 		
	}
	

}
