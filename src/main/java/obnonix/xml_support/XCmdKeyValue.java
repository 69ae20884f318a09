/*
 * Converts CmdKeyValue commands between XML and objects. loadObject reads the ids, key, icon,
 * tooltip, label and comments from a DOM element onto the command. saveObject writes those plus
 * the cmdKey/cmdValue pair and enabled as attributes of the open start tag, closes it and appends
 * comments. Nothing is nested, so the element contains only comments.
 */
package obnonix.xml_support;

import obnonix.cmd.CmdKeyValue;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XCmdKeyValue extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XCmdKeyValue.class);
    HashMap map = new HashMap();

    public Class getSupportedClass() {
        return CmdKeyValue.class;
    }

    public Object create() {
        // Gives an empty-argument CmdKeyValue for loadObject to fill in.
        return new CmdKeyValue("");
    }

    /**
     * Package-private constructor, reachable only from this package.
     */
    XCmdKeyValue() {
    }

	public String getName() { return "cmdkeyvalue"; }

	@Override
	public void loadObject(Element ele, Object in_obj) {
		CmdKeyValue obj = (CmdKeyValue) in_obj;
        String cmd_id = "";
        String modul_id = "";
        // Every attribute falls back to an empty string when it is not on the element.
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
		CmdKeyValue obj = (CmdKeyValue) in_obj;
		saveAttrib("modul_id", obj.modul_id(), buffer);
		saveAttrib("cmd_id", obj.cmd_id(), buffer);

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);

		// The command's own pair is stored as cmdKey and cmdValue, separate from the user key
		// attribute written just above.
		saveAttrib("cmdKey", obj.cmdKey(), buffer);
		saveAttrib("cmdValue", obj.cmdValue(), buffer);

		saveAttrib("enabled", obj.enabled(), buffer);
		
		// Closes the start tag; new attributes must be saved before this append.
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
 		
	}
	

}
