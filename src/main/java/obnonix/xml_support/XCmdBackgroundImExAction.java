/*
 * Maps CmdBackgroundImExAction objects to and from the XML element "cmdbackgroundimexaction".
 * Loading fills context, display texts and comments from attributes. Saving writes the attributes
 * and comments, then an optional nested action element whose content is produced by
 * XMLSupportMngr.saveXML.
 */
package obnonix.xml_support;

import obnonix.cmd.CmdBackgroundImExAction;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XCmdBackgroundImExAction extends XMLSupportImpl implements IXMLSupport
{
  static Logger logger = LoggerMngr.getLogger(XCmdBackgroundImExAction.class);

  HashMap map = new HashMap();

  public Class getSupportedClass()
  {
    return CmdBackgroundImExAction.class;
  }


  public Object create()
  {
    return new CmdBackgroundImExAction("");
  }


  XCmdBackgroundImExAction()
  {
    return;
  }

  public String getName()
  {
    return "cmdbackgroundimexaction";
  }


  /**
   * Sets the modul_id/cmd_id pair through setContext, then key, icon, tooltip and label, using the
   * empty string when an attribute is missing.
   */
  public void loadObject(Element ele, Object in_obj)
  {
    CmdBackgroundImExAction obj  = (CmdBackgroundImExAction) in_obj;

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
   * Attribute writes go into a start tag opened by the caller. The '>' ends that tag, so comments
   * and the nested action become child content.
   */
  public void saveObject(Object in_obj, StringBuffer buffer, String ein)
  {
    CmdBackgroundImExAction obj  = (CmdBackgroundImExAction) in_obj;

    // Schreibe Modul/Cmd Tag
    saveAttrib("modul_id", obj.modul_id(), buffer);
    saveAttrib("cmd_id", obj.cmd_id(), buffer);
    // Schreibe Rest Tag
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);

    saveAttrib("enabled", obj.enabled(), buffer);

    buffer.append(">");

    saveComments(buffer, obj.comments(), ein);

    // Writes the action child only when getObjAction is not null. '<action ' is left open with a
    // trailing space so the attributes written by saveXML land inside it. The child's indentation
    // is ein plus three spaces, so each nesting level indents three more.
    if (obj.getObjAction() != null)
    {
      buffer.append(ein);
      buffer.append("<action ");
      XMLSupportMngr.saveXML(obj.getObjAction(), buffer, ein + "   ");
      buffer.append(ein);
      buffer.append("</action>");
    }

    return;
  }
}
