/*
 * Converts CmdEmpty commands between XML and objects. loadObject copies the module and command
 * ids, key, icon, tooltip, label and comments from a DOM element onto a CmdEmpty. saveObject
 * appends attributes to a start tag, closes it with ">", then adds comments and, if one is set, a
 * nested empty element written through XMLSupportMngr.
 */
package obnonix.xml_support;

import obnonix.cmd.CmdEmpty;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XCmdEmpty extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XCmdEmpty.class);
    HashMap map = new HashMap();

    public Class getSupportedClass() {
        return CmdEmpty.class;
    }

    public Object create() {
        // Returns a blank instance built with an empty-string argument; this is the kind of object
        // loadObject expects as in_obj.
        return new CmdEmpty("");
    }

    /**
     * Package-private, so only code in obnonix.xml_support can construct this support object.
     */
    XCmdEmpty() {
    }

	public String getName() { return "cmdempty"; }

	@Override
	public void loadObject(Element ele, Object in_obj) {
		CmdEmpty obj = (CmdEmpty) in_obj;
        String cmd_id = "";
        String modul_id = "";
        // Each attribute is read with an empty-string fallback, so an element without ids still
        // gives setContext two empty strings.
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
		CmdEmpty obj = (CmdEmpty) in_obj;
		saveAttrib("modul_id", obj.modul_id(), buffer);
		saveAttrib("cmd_id", obj.cmd_id(), buffer);

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);

		saveAttrib("enabled", obj.enabled(), buffer);
		
		// Closes the start tag, so every attribute must be saved before this line; comments and
		// children follow as element content.
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
		
		if (obj.getObjEmpty() != null) { 
			buffer.append(ein) ;
			buffer.append("<empty ");
			// The child is indented by ein plus three spaces, and XMLSupportMngr writes its
			// attributes straight after the "<empty " text appended above.
			XMLSupportMngr.saveXML(obj.getObjEmpty(), buffer, ein + "   "); 
			buffer.append(ein) ;
			buffer.append("</empty>");
		}
		

 		
	}
	

}
