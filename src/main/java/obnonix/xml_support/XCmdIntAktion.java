/*
 * Converts CmdIntAktion commands between XML and objects. loadObject copies the ids, key, icon,
 * tooltip, label and comments from an element onto the command. saveObject writes those values
 * plus new_inx and enabled as attributes of the open start tag, closes it and appends the
 * comments. No child elements are written, so the element's content is only its comments.
 */
package obnonix.xml_support;

import obnonix.cmd.CmdIntAktion;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XCmdIntAktion extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XCmdIntAktion.class);
    HashMap map = new HashMap();

    public Class getSupportedClass() {
        return CmdIntAktion.class;
    }

    public Object create() {
        // A blank command made with an empty-string argument, ready for loadObject to fill.
        return new CmdIntAktion("");
    }

    /**
     * Package-private, so construction is limited to obnonix.xml_support.
     */
    XCmdIntAktion() {
    }

	public String getName() { return "cmdintaktion"; }

	@Override
	public void loadObject(Element ele, Object in_obj) {
		CmdIntAktion obj = (CmdIntAktion) in_obj;
        String cmd_id = "";
        String modul_id = "";
        // Missing attributes come back as empty strings through the third argument of
        // loadAttribString.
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
		CmdIntAktion obj = (CmdIntAktion) in_obj;
		saveAttrib("modul_id", obj.modul_id(), buffer);
		saveAttrib("cmd_id", obj.cmd_id(), buffer);

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);

		saveAttrib("new_inx", obj.new_inx(), buffer);

		saveAttrib("enabled", obj.enabled(), buffer);
		
		// Ends the attribute list; everything saved with saveAttrib must come before this point.
		buffer.append(">");
		// Comments go inside the element at indentation ein, and nothing follows them for this
		// type.
		saveComments(buffer, obj.comments(), ein);
 		
	}
	

}
