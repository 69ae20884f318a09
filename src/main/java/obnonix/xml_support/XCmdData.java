/*
 * Maps CmdData objects to and from the XML element "cmddata". loadObject fills context, key, icon,
 * tooltip, label and comments from the element. saveObject writes them back with enabled and an
 * optional inner_data child.
 */
package obnonix.xml_support;

import obnonix.cmd.CmdData;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XCmdData extends XMLSupportImpl implements IXMLSupport
{
  static Logger logger = LoggerMngr.getLogger(XCmdData.class);

  HashMap map = new HashMap();

  public Class getSupportedClass()
  {
    return CmdData.class;
  }


  public Object create()
  {
    return new CmdData("");
  }


  XCmdData()
  {
    return;
  }

  public String getName()
  {
    return "cmddata";
  }


  /**
   * Reads both context attributes before calling setContext with modul_id first. Missing
   * attributes become empty strings.
   */
  public void loadObject(Element ele, Object in_obj)
  {
    CmdData obj  = (CmdData) in_obj;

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
   * Attributes go into a start tag the caller has opened. The '>' after enabled ends it, so
   * comments and inner_data follow as children.
   */
  public void saveObject(Object in_obj, StringBuffer buffer, String ein)
  {
    CmdData obj  = (CmdData) in_obj;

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

    // Emits inner_data only for a non-null getObjInner_data. '<inner_data ' stays open so saveXML
    // can add attributes, and the child is written with ein plus three spaces.
    if (obj.getObjInner_data() != null)
    {
      buffer.append(ein);
      buffer.append("<inner_data ");
      XMLSupportMngr.saveXML(obj.getObjInner_data(), buffer, ein + "   ");
      buffer.append(ein);
      buffer.append("</inner_data>");
    }

    return;
  }
}
