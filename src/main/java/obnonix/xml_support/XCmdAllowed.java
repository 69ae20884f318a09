/*
 * Maps CmdAllowed objects to and from the XML element named "cmdallowed". create returns an empty
 * object for loadObject to fill from the element's attributes and comments. saveObject serialises
 * the object back as attributes followed by its comments.
 */
package obnonix.xml_support;

import obnonix.cmd.CmdAllowed;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XCmdAllowed extends XMLSupportImpl implements IXMLSupport
{
  static Logger logger = LoggerMngr.getLogger(XCmdAllowed.class);

  HashMap map = new HashMap();

  public Class getSupportedClass()
  {
    return CmdAllowed.class;
  }


  public Object create()
  {
    return new CmdAllowed("");
  }


  XCmdAllowed()
  {
    return;
  }

  public String getName()
  {
    return "cmdallowed";
  }


  /**
   * Reads cmd_id and modul_id before anything else and sets both at once through setContext. The
   * four display attributes follow, each defaulting to the empty string when absent.
   */
  public void loadObject(Element ele, Object in_obj)
  {
    CmdAllowed obj  = (CmdAllowed) in_obj;

    String cmd_id = "";
    String modul_id = "";

    // Lese Modul/Cmd Tag
    cmd_id = loadAttribString("cmd_id", ele, "");
    modul_id = loadAttribString("modul_id", ele, "");
    obj.setContext(modul_id, cmd_id);

    // Lese Rest Tag
    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));

    obj.setComments(loadComments(ele));
    return;
  }

  /**
   * Appends attributes to an already opened start tag. The caller must have written '<' and the
   * element name.
   */
  public void saveObject(Object in_obj, StringBuffer buffer, String ein)
  {
    CmdAllowed obj  = (CmdAllowed) in_obj;

    // Schreibe Modul/Cmd Tag
    saveAttrib("modul_id", obj.modul_id(), buffer);
    saveAttrib("cmd_id", obj.cmd_id(), buffer);
    // Schreibe Rest Tag
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);

    // Writes allowed, force and enabled after the user texts and before '>' ends the start tag.
    saveAttrib("allowed", obj.allowed(), buffer);
    saveAttrib("force", obj.force(), buffer);
    saveAttrib("enabled", obj.enabled(), buffer);

    buffer.append(">");

    saveComments(buffer, obj.comments(), ein);

    return;
  }
}
