/*
 * Maps CmdEditTableSelection objects to and from the XML element "cmdedittableselection".
 * loadObject restores context, display texts and comments. saveObject writes them back with col,
 * row and enabled, then up to two nested children: rowSelection and cellValue.
 */
package obnonix.xml_support;

import obnonix.cmd.CmdEditTableSelection;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XCmdEditTableSelection extends XMLSupportImpl implements IXMLSupport
{
  static Logger logger = LoggerMngr.getLogger(XCmdEditTableSelection.class);

  HashMap map = new HashMap();

  public Class getSupportedClass()
  {
    return CmdEditTableSelection.class;
  }


  public Object create()
  {
    return new CmdEditTableSelection("");
  }


  XCmdEditTableSelection()
  {
    return;
  }

  public String getName()
  {
    return "cmdedittableselection";
  }


  /**
   * Reads modul_id and cmd_id before the rest and sets them together through setContext. The
   * display attributes default to the empty string when missing.
   */
  public void loadObject(Element ele, Object in_obj)
  {
    CmdEditTableSelection obj  = (CmdEditTableSelection) in_obj;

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
   * Appends attributes to a start tag the caller opened. '>' then ends it, so comments and both
   * optional children are written as content.
   */
  public void saveObject(Object in_obj, StringBuffer buffer, String ein)
  {
    CmdEditTableSelection obj  = (CmdEditTableSelection) in_obj;

    // Schreibe Modul/Cmd Tag
    saveAttrib("modul_id", obj.modul_id(), buffer);
    saveAttrib("cmd_id", obj.cmd_id(), buffer);
    // Schreibe Rest Tag
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);

    // col and row are written next to enabled, before the start tag is ended.
    saveAttrib("col", obj.col(), buffer);
    saveAttrib("row", obj.row(), buffer);
    saveAttrib("enabled", obj.enabled(), buffer);

    buffer.append(">");

    saveComments(buffer, obj.comments(), ein);

    // rowSelection is written first and only when non-null. Its '<rowSelection ' tag stays open so
    // saveXML can add attributes, and the child is indented by ein plus three spaces.
    if (obj.getObjRowSelection() != null)
    {
      buffer.append(ein);
      buffer.append("<rowSelection ");
      XMLSupportMngr.saveXML(obj.getObjRowSelection(), buffer, ein + "   ");
      buffer.append(ein);
      buffer.append("</rowSelection>");
    }

    // cellValue follows independently of rowSelection. If both are null, the output ends right
    // after the comments.
    if (obj.getObjCellValue() != null)
    {
      buffer.append(ein);
      buffer.append("<cellValue ");
      XMLSupportMngr.saveXML(obj.getObjCellValue(), buffer, ein + "   ");
      buffer.append(ein);
      buffer.append("</cellValue>");
    }

    return;
  }
}
