/*
 * Converts CmdStartWizard commands between XML and objects. loadObject reads the ids, key, icon,
 * tooltip, label and comments from an element onto the command. saveObject writes those plus
 * abfrage and enabled as attributes, closes the start tag and appends comments. When a
 * pre-selection object is attached, it is nested as a pre_select child serialized by
 * XMLSupportMngr.
 */
package obnonix.xml_support;

import obnonix.cmd.CmdStartWizard;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XCmdStartWizard extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XCmdStartWizard.class);
    HashMap map = new HashMap();

    public Class getSupportedClass() {
        return CmdStartWizard.class;
    }

    public Object create() {
        // Returns an empty-argument CmdStartWizard as the target for loadObject.
        return new CmdStartWizard("");
    }

    /**
     * Package-private constructor, so instances are created only inside this package.
     */
    XCmdStartWizard() {
    }

	public String getName() { return "cmdstartwizard"; }

	@Override
	public void loadObject(Element ele, Object in_obj) {
		CmdStartWizard obj = (CmdStartWizard) in_obj;
        String cmd_id = "";
        String modul_id = "";
        // Each attribute defaults to an empty string when the element lacks it.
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
		CmdStartWizard obj = (CmdStartWizard) in_obj;
		saveAttrib("modul_id", obj.modul_id(), buffer);
		saveAttrib("cmd_id", obj.cmd_id(), buffer);

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);

		saveAttrib("abfrage", obj.abfrage(), buffer);

		saveAttrib("enabled", obj.enabled(), buffer);
		
		// After this ">" only content follows, so any new attribute must be saved before it.
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
		
		// The pre_select child is written only when present, after the comments.
		if (obj.getObjPre_select() != null) { 
			buffer.append(ein) ;
			buffer.append("<pre_select ");
			// The nested object is indented by ein plus three spaces, and its attributes follow
			// the "<pre_select " text.
			XMLSupportMngr.saveXML(obj.getObjPre_select(), buffer, ein + "   "); 
			buffer.append(ein) ;
			buffer.append("</pre_select>");
		}
		

 		
	}
	

}
