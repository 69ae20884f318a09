/*
 * Maps CmdAktion objects to and from the XML element named "cmdaktion". create supplies an empty
 * object and loadObject fills it from the element's attributes and comments. saveObject writes the
 * attributes, ends the start tag and appends the comments.
 */
package obnonix.xml_support;

import obnonix.cmd.CmdAktion;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XCmdAktion extends XMLSupportImpl implements IXMLSupport
{
  static Logger logger = LoggerMngr.getLogger(XCmdAktion.class);

  HashMap map = new HashMap();

  public Class getSupportedClass()
  {
    return CmdAktion.class;
  }


  public Object create()
  {
    return new CmdAktion("");
  }


  XCmdAktion()
  {
    return;
  }

  public String getName()
  {
    return "cmdaktion";
  }


  /**
   * Reads cmd_id and modul_id first and hands them to setContext as one pair, then sets key, icon,
   * tooltip and label. Any missing attribute takes the empty-string fallback passed to
   * loadAttribString.
   */
  public void loadObject(Element ele, Object in_obj)
  {
    CmdAktion obj  = (CmdAktion) in_obj;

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
   * Writes only attributes, then '>' and the comments indented by ein. The '<' and the element
   * name must therefore already be in buffer.
   */
  public void saveObject(Object in_obj, StringBuffer buffer, String ein)
  {
    CmdAktion obj  = (CmdAktion) in_obj;

    // Schreibe Modul/Cmd Tag
    saveAttrib("modul_id", obj.modul_id(), buffer);
    saveAttrib("cmd_id", obj.cmd_id(), buffer);
    // Schreibe Rest Tag
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);

    saveAttrib("abfrage", obj.abfrage(), buffer);
    saveAttrib("enabled", obj.enabled(), buffer);

    buffer.append(">");

    saveComments(buffer, obj.comments(), ein);

    return;
  }
}
