/*
 * Converts a DataHelpConfig to and from XML. loadObject reads the common key, icon, tooltip and
 * label attributes, then any child elements, then storage_id, jar_name, hs_name and comments into
 * an instance made by create(). saveObject writes the same attributes back, followed by ">" and
 * the comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataHelpConfig;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataHelpConfig extends XMLSupportImpl implements IXMLSupport {
   static Logger     logger = LoggerMngr.getLogger(XDataHelpConfig.class);
   HashMap           map = new HashMap();

   @Override
   public Class getSupportedClass() {
      return DataHelpConfig.class;
   }

   @Override
   public Object create() {
      return new DataHelpConfig("");
   }

   /**
    * The constructor is package-private, so only code in obnonix.xml_support can create this
    * support.
    */
   XDataHelpConfig() {
   }

   @Override
   public String getName() {
      return "help_config";
   }

   @Override
   public void loadObject(final Element ele, final Object in_obj) {
      final DataHelpConfig obj = (DataHelpConfig) in_obj;
      obj.setKey(loadAttribString("key", ele, ""));
      obj.setIcon(loadAttribString("icon", ele, ""));
      obj.setTooltip(loadAttribString("tooltip", ele, ""));
      obj.setLabel(loadAttribString("label", ele, ""));
      // Each element child is passed to XMLSupportMngr.loadXML, and a non-null result is added as
      // general data. Text and comment nodes are skipped.
      final NodeList ln = ele.getChildNodes();
      for (int i = 0; i < ln.getLength(); i++) {
         if (ln.item(i) instanceof Element) {
            final Element cur_elem = (Element) ln.item(i);
            final IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
            if (new_obj != null) {
               obj.addData(new_obj);
            }
         }
      }
      obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
      // The fallback passed for both jar_name and hs_name is "userguide", not the empty string
      // used for the earlier attributes.
      obj.setJar_name(loadAttribString("jar_name", ele, "userguide"));
      obj.setHs_name(loadAttribString("hs_name", ele, "userguide"));
      obj.setComments(loadComments(ele));
   }

   @Override
   public void saveObject(final Object in_obj, final StringBuffer buffer, final String ein) {
      final DataHelpConfig obj = (DataHelpConfig) in_obj;
      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      saveAttrib("storage_id", obj.storage_id(), buffer);
      saveAttrib("jar_name", obj.jar_name(), buffer);
      saveAttrib("hs_name", obj.hs_name(), buffer);
      // The ">" ends the start tag, so the comments go inside the element and the caller writes
      // the end tag.
      buffer.append(">");
      saveComments(buffer, obj.comments(), ein);
   }
}
