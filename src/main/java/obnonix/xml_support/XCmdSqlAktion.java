/*
 * Converts CmdSqlAktion commands between XML and objects. loadObject copies the ids, key, icon,
 * tooltip, label and comments from a DOM element onto the command. saveObject writes those plus
 * the abfrage value and enabled as attributes of the open start tag, closes it and appends
 * comments. No child elements are produced.
 */
package obnonix.xml_support;

import obnonix.cmd.CmdSqlAktion;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XCmdSqlAktion extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XCmdSqlAktion.class);
    HashMap map = new HashMap();

    public Class getSupportedClass() {
        return CmdSqlAktion.class;
    }

    public Object create() {
        // Creates a blank CmdSqlAktion with an empty-string argument for loadObject to populate.
        return new CmdSqlAktion("");
    }

    /**
     * Package-private, so only this package constructs it.
     */
    XCmdSqlAktion() {
    }

	public String getName() { return "cmdsqlaktion"; }

	@Override
	public void loadObject(Element ele, Object in_obj) {
		CmdSqlAktion obj = (CmdSqlAktion) in_obj;
        String cmd_id = "";
        String modul_id = "";
        // Missing attributes yield empty strings through the given fallback.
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
		CmdSqlAktion obj = (CmdSqlAktion) in_obj;
		saveAttrib("modul_id", obj.modul_id(), buffer);
		saveAttrib("cmd_id", obj.cmd_id(), buffer);

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);

		// The abfrage value is stored as a single attribute of this element, not as a child.
		saveAttrib("abfrage", obj.abfrage(), buffer);

		saveAttrib("enabled", obj.enabled(), buffer);
		
		// Ends the attributes; comments are the only content written afterwards.
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
 		
	}
	

}
