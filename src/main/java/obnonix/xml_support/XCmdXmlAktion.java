/*
 * Converts CmdXmlAktion objects to and from XML attributes: the same command fields as the wrapper
 * support, plus a file name and an enabled flag. loadObject fills an instance from create() with
 * attribute values, and saveObject writes the same attributes into an open start tag before
 * closing it and adding comments.
 */
package obnonix.xml_support;

import obnonix.cmd.CmdXmlAktion;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XCmdXmlAktion extends XMLSupportImpl implements IXMLSupport {
   static Logger logger = LoggerMngr.getLogger(XCmdXmlAktion.class);

   HashMap map = new HashMap();

   public Class getSupportedClass() {
      return CmdXmlAktion.class;
   }

   public Object create() {
      return new CmdXmlAktion("");
   }

   XCmdXmlAktion() {
   }

   public String getName() {
      return "cmdxmlaktion";
   }

   /**
    * Throws ClassCastException for any other type; string attributes default to "", and enabled
    * defaults to true.
    */
   public void loadObject(final Element ele, final Object in_obj) {
      CmdXmlAktion obj = (CmdXmlAktion) in_obj;
      String cmd_id = "";
      String modul_id = "";
      cmd_id = loadAttribString("cmd_id", ele, "");
      modul_id = loadAttribString("modul_id", ele, "");
      // setContext takes the module id first and the command id second, though the two were read
      // in the other order.
      obj.setContext(modul_id, cmd_id);
      obj.setKey(loadAttribString("key", ele, ""));
      obj.setIcon(loadAttribString("icon", ele, ""));
      obj.setTooltip(loadAttribString("tooltip", ele, ""));
      obj.setLabel(loadAttribString("label", ele, ""));
      obj.setFile(loadAttribString("file", ele, ""));
      obj.setEnabled(loadAttribboolean("enabled", ele, true));
      obj.setComments(loadComments(ele));
   }

   public void saveObject(final Object in_obj, final StringBuffer buffer, final String ein) {
      CmdXmlAktion obj = (CmdXmlAktion) in_obj;
      saveAttrib("modul_id", obj.modul_id(), buffer);
      saveAttrib("cmd_id", obj.cmd_id(), buffer);
      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      saveAttrib("file", obj.file(), buffer);
      saveAttrib("enabled", obj.enabled(), buffer);
      // Every saveAttrib call must come before this ">", which ends the start tag; the end tag is
      // not written here.
      buffer.append(">");
      saveComments(buffer, obj.comments(), ein);
   }
}
