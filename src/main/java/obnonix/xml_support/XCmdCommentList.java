/*
 * Maps CmdCommentList objects to and from the XML element "cmdcommentlist". loadObject restores
 * context, display texts and comments from attributes. saveObject writes the attributes and
 * comments, plus a commentList child when the object holds one.
 */
package obnonix.xml_support;

import obnonix.cmd.CmdCommentList;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XCmdCommentList extends XMLSupportImpl implements IXMLSupport
{
  static Logger logger = LoggerMngr.getLogger(XCmdCommentList.class);

  HashMap map = new HashMap();

  public Class getSupportedClass()
  {
    return CmdCommentList.class;
  }


  public Object create()
  {
    return new CmdCommentList("");
  }


  XCmdCommentList()
  {
    return;
  }

  public String getName()
  {
    return "cmdcommentlist";
  }


  /**
   * Passes modul_id and cmd_id to setContext before the display texts, and uses the empty string
   * for any attribute that is absent.
   */
  public void loadObject(Element ele, Object in_obj)
  {
    CmdCommentList obj  = (CmdCommentList) in_obj;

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
   * Only attributes are written before '>'. The '<' and the element name must already be in buffer
   * when this is called.
   */
  public void saveObject(Object in_obj, StringBuffer buffer, String ein)
  {
    CmdCommentList obj  = (CmdCommentList) in_obj;

    // Schreibe Modul/Cmd Tag
    saveAttrib("modul_id", obj.modul_id(), buffer);
    saveAttrib("cmd_id", obj.cmd_id(), buffer);
    // Schreibe Rest Tag
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);

    // Writes target_id and enabled alongside the user texts, all before the start tag is ended.
    saveAttrib("target_id", obj.target_id(), buffer);
    saveAttrib("enabled", obj.enabled(), buffer);

    buffer.append(">");

    saveComments(buffer, obj.comments(), ein);

    // The commentList child is skipped when getObjCommentList returns null. Otherwise its open
    // '<commentList ' tag receives whatever saveXML writes, indented by ein plus three spaces.
    if (obj.getObjCommentList() != null)
    {
      buffer.append(ein);
      buffer.append("<commentList ");
      XMLSupportMngr.saveXML(obj.getObjCommentList(), buffer, ein + "   ");
      buffer.append(ein);
      buffer.append("</commentList>");
    }

    return;
  }
}
