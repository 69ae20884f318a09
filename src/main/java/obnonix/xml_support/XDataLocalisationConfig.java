/*
 * Converts a DataLocalisationConfig to and from an XML element. Every value, including basic and
 * extended, is an attribute. Each child element is loaded through XMLSupportMngr.loadXML and
 * attached with addData when the result is non-null. Saving writes the seven attributes, closes
 * the start tag and writes the comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataLocalisationConfig;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataLocalisationConfig extends XMLSupportImpl implements IXMLSupport {
   static Logger logger = LoggerMngr.getLogger(XDataLocalisationConfig.class);
   HashMap map = new HashMap();

   public Class getSupportedClass() {
      return DataLocalisationConfig.class;
   }

   public Object create() {
      return new DataLocalisationConfig("");
   }

   /**
    * Package-private, so only classes in obnonix.xml_support can construct this handler.
    */
   XDataLocalisationConfig() {
      super();
   }

   public String getName() {
      return "localisation";
   }

   public void loadObject(Element ele, Object in_obj) {
      DataLocalisationConfig obj = (DataLocalisationConfig)in_obj;
      obj.setKey(this.loadAttribString("key", ele, ""));
      obj.setIcon(this.loadAttribString("icon", ele, ""));
      obj.setTooltip(this.loadAttribString("tooltip", ele, ""));
      obj.setLabel(this.loadAttribString("label", ele, ""));
      NodeList ln = ele.getChildNodes();

      // This handler has no named lists, so every child element goes to the generic loader; text
      // and comment nodes are skipped by the instanceof check.
      for(int i = 0; i < ln.getLength(); ++i) {
         if (ln.item(i) instanceof Element) {
            Element cur_elem = (Element)ln.item(i);
            IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, (Object)null);
            if (new_obj != null) {
               obj.addData(new_obj);
            }
         }
      }

      // A missing storage_id gives 0; missing basic or extended attributes give an empty string.
      obj.setStorage_id(this.loadAttriblong("storage_id", ele, 0L));
      obj.setBasic(this.loadAttribString("basic", ele, ""));
      obj.setExtended(this.loadAttribString("extended", ele, ""));
      obj.setComments(this.loadComments(ele));
   }

   public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
      DataLocalisationConfig obj = (DataLocalisationConfig)in_obj;
      this.saveAttrib("icon", obj.getUserIcon(), buffer);
      this.saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      this.saveAttrib("key", obj.getUserKey(), buffer);
      this.saveAttrib("label", obj.getUserLabel(), buffer);
      this.saveAttrib("storage_id", obj.storage_id(), buffer);
      // basic and extended are attributes rather than tags, so they must be written before the
      // start tag is closed below.
      this.saveAttrib("basic", obj.basic(), buffer);
      this.saveAttrib("extended", obj.extended(), buffer);
      buffer.append(">");
      this.saveComments(buffer, obj.comments(), ein);
   }
}
