/*
 * Converts CmdWrapper objects to and from XML. create() yields an empty command that loadObject
 * fills from the element's attributes. saveObject appends the matching attributes to a start tag
 * that is still open, closes it, adds comments and, when the command holds a wrapped object,
 * writes that object as a nested wrapper element.
 */
package obnonix.xml_support;

import obnonix.cmd.CmdWrapper;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XCmdWrapper extends XMLSupportImpl implements IXMLSupport {
   static Logger logger = LoggerMngr.getLogger(XCmdWrapper.class);

   HashMap map = new HashMap();

   public Class getSupportedClass() {
      return CmdWrapper.class;
   }

   public Object create() {
      return new CmdWrapper("");
   }

   /**
    * Package-private, so only code in this package can create this support.
    */
   XCmdWrapper() {
   }

   public String getName() {
      return "cmdwrapper";
   }

   public void loadObject(final Element ele, final Object in_obj) {
      // Throws ClassCastException if in_obj is not a CmdWrapper; each read passes "" as its
      // default.
      CmdWrapper obj = (CmdWrapper) in_obj;
      String cmd_id = "";
      String modul_id = "";
      cmd_id = loadAttribString("cmd_id", ele, "");
      modul_id = loadAttribString("modul_id", ele, "");
      // Module id is passed first and command id second, the reverse of the order in which the two
      // were read above.
      obj.setContext(modul_id, cmd_id);
      obj.setKey(loadAttribString("key", ele, ""));
      obj.setIcon(loadAttribString("icon", ele, ""));
      obj.setTooltip(loadAttribString("tooltip", ele, ""));
      obj.setLabel(loadAttribString("label", ele, ""));
      obj.setComments(loadComments(ele));
   }

   public void saveObject(final Object in_obj, final StringBuffer buffer, final String ein) {
      CmdWrapper obj = (CmdWrapper) in_obj;
      saveAttrib("modul_id", obj.modul_id(), buffer);
      saveAttrib("cmd_id", obj.cmd_id(), buffer);
      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      saveAttrib("enabled", obj.enabled(), buffer);
      // Closes the start tag after the last attribute; the end tag is not appended here.
      buffer.append(">");
      saveComments(buffer, obj.comments(), ein);
      if (obj.getObjWrapper() != null) {
         buffer.append(ein);
         // This start tag stays open so saveXML can append the wrapped object's attributes; its
         // nested lines get three more spaces of indentation than ein.
         buffer.append("<wrapper ");
         XMLSupportMngr.saveXML(obj.getObjWrapper(), buffer, ein + "   ");
         buffer.append(ein);
         buffer.append("</wrapper>");
      }
   }
}
