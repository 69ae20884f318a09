/*
 * Reads and writes DataActiveLanguage objects as XML. loadObject sets the display attributes and
 * turns each child element into an IData through XMLSupportMngr.loadXML, adding it to the object.
 * It then reads storage_id, lang and show_key. saveObject writes these attributes into the open
 * start tag, closes it and appends comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataActiveLanguage;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataActiveLanguage extends XMLSupportImpl implements IXMLSupport {
   static Logger logger = LoggerMngr.getLogger(XDataActiveLanguage.class);

   HashMap map = new HashMap();

   public Class getSupportedClass() {
      return DataActiveLanguage.class;
   }

   public Object create() {
      return new DataActiveLanguage("");
   }

   XDataActiveLanguage() {
   }

   public String getName() {
      return "active_language";
   }

   public void loadObject(final Element ele, final Object in_obj) {
      DataActiveLanguage obj = (DataActiveLanguage) in_obj;
      obj.setKey(loadAttribString("key", ele, ""));
      obj.setIcon(loadAttribString("icon", ele, ""));
      obj.setTooltip(loadAttribString("tooltip", ele, ""));
      obj.setLabel(loadAttribString("label", ele, ""));
      // getChildNodes also returns text and comment nodes, such as the whitespace between
      // elements, so only Element nodes are passed to loadXML; a null result is skipped, not
      // added.
      NodeList ln = ele.getChildNodes();
      for (int i = 0; i < ln.getLength(); i++) {
         if (ln.item(i) instanceof Element) {
            final Element cur_elem = (Element) ln.item(i);
            IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
            if (new_obj != null) {
               obj.addData(new_obj);
            }
         }
      }
      // The defaults passed here are storage_id 0, lang "en" and show_key false.
      obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
      obj.setLang(loadAttribString("lang", ele, "en"));
      obj.setShow_key(loadAttribboolean("show_key", ele, false));
      obj.setComments(loadComments(ele));
   }

   public void saveObject(final Object in_obj, final StringBuffer buffer, final String ein) {
      DataActiveLanguage obj = (DataActiveLanguage) in_obj;
      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      saveAttrib("storage_id", obj.storage_id(), buffer);
      saveAttrib("lang", obj.lang(), buffer);
      saveAttrib("show_key", obj.show_key(), buffer);
      // Ends the start tag, so all attributes must be written before this line.
      buffer.append(">");
      saveComments(buffer, obj.comments(), ein);
   }
}
