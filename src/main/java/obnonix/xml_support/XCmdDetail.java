/*
 * Maps CmdDetail objects to and from the XML element "cmddetail". Loading sets context, display
 * texts and comments from attributes. Saving writes them back with enabled and, when present, a
 * nested detail element.
 */
package obnonix.xml_support;

import obnonix.cmd.CmdDetail;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XCmdDetail extends XMLSupportImpl implements IXMLSupport
{
  static Logger logger = LoggerMngr.getLogger(XCmdDetail.class);

  HashMap map = new HashMap();

  public Class getSupportedClass()
  {
    return CmdDetail.class;
  }


  public Object create()
  {
    return new CmdDetail("");
  }


  XCmdDetail()
  {
    return;
  }

  public String getName()
  {
    return "cmddetail";
  }


  /**
   * Calls setContext(modul_id, cmd_id) with both attributes read beforehand, then the display
   * setters. Any absent attribute yields the empty string.
   */
  public void loadObject(Element ele, Object in_obj)
  {
    CmdDetail obj  = (CmdDetail) in_obj;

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
   * Writes attributes into a start tag the caller has already opened, then ends it with '>' and
   * appends the comments indented by ein.
   */
  public void saveObject(Object in_obj, StringBuffer buffer, String ein)
  {
    CmdDetail obj  = (CmdDetail) in_obj;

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

    // The detail child appears only when getObjDetail is not null. Its tag is left open for
    // saveXML, which writes it three spaces deeper than ein.
    if (obj.getObjDetail() != null)
    {
      buffer.append(ein);
      buffer.append("<detail ");
      XMLSupportMngr.saveXML(obj.getObjDetail(), buffer, ein + "   ");
      buffer.append(ein);
      buffer.append("</detail>");
    }

    return;
  }
}
