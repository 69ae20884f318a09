/*
 * Converts a DataLoggerConfig to and from an XML element whose settings are all attributes.
 * Loading reads key, icon, tooltip and label, hands each child element to XMLSupportMngr.loadXML,
 * and then reads storage_id and the logging settings with their defaults. Saving writes the same
 * attributes, closes the start tag and writes the comments; it writes no child elements.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataLoggerConfig;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataLoggerConfig extends XMLSupportImpl implements IXMLSupport {
   static Logger logger = LoggerMngr.getLogger(XDataLoggerConfig.class);
   HashMap map = new HashMap();

   public Class getSupportedClass() {
      return DataLoggerConfig.class;
   }

   public Object create() {
      return new DataLoggerConfig("");
   }

   /**
    * Package-private, so only classes in obnonix.xml_support can construct this handler.
    */
   XDataLoggerConfig() {
      super();
   }

   public String getName() {
      return "logger";
   }

   public void loadObject(Element ele, Object in_obj) {
      DataLoggerConfig obj = (DataLoggerConfig)in_obj;
      obj.setKey(this.loadAttribString("key", ele, ""));
      obj.setIcon(this.loadAttribString("icon", ele, ""));
      obj.setTooltip(this.loadAttribString("tooltip", ele, ""));
      obj.setLabel(this.loadAttribString("label", ele, ""));
      NodeList ln = ele.getChildNodes();

      for(int i = 0; i < ln.getLength(); ++i) {
         if (ln.item(i) instanceof Element) {
            Element cur_elem = (Element)ln.item(i);
            // Only non-null results of the generic loader are attached to the config.
            IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, (Object)null);
            if (new_obj != null) {
               obj.addData(new_obj);
            }
         }
      }

      obj.setStorage_id(this.loadAttriblong("storage_id", ele, 0L));
      // These defaults apply when an attribute is absent. For example, an element with only
      // level="INFO" gets file "default.log", rollover "dayly", maxFileCount "4" and an empty
      // pattern and maxFileSize.
      obj.setFile(this.loadAttribString("file", ele, "default.log"));
      obj.setLevel(this.loadAttribString("level", ele, "ALL"));
      obj.setPattern(this.loadAttribString("pattern", ele, ""));
      obj.setRollover(this.loadAttribString("rollover", ele, "dayly"));
      // The only boolean setting; it is read with loadAttribboolean and is false when absent.
      obj.setEnableGanymede(this.loadAttribboolean("enableGanymede", ele, false));
      obj.setGanymedeHost(this.loadAttribString("ganymedeHost", ele, "localhost"));
      // The port is kept as a string; "4445" is used when the attribute is missing.
      obj.setGanymedePort(this.loadAttribString("ganymedePort", ele, "4445"));
      obj.setMaxFileSize(this.loadAttribString("maxFileSize", ele, ""));
      obj.setMaxFileCount(this.loadAttribString("maxFileCount", ele, "4"));
      obj.setComments(this.loadComments(ele));
   }

   public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
      DataLoggerConfig obj = (DataLoggerConfig)in_obj;
      this.saveAttrib("icon", obj.getUserIcon(), buffer);
      this.saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      this.saveAttrib("key", obj.getUserKey(), buffer);
      this.saveAttrib("label", obj.getUserLabel(), buffer);
      this.saveAttrib("storage_id", obj.storage_id(), buffer);
      this.saveAttrib("file", obj.file(), buffer);
      this.saveAttrib("level", obj.level(), buffer);
      this.saveAttrib("pattern", obj.pattern(), buffer);
      this.saveAttrib("rollover", obj.rollover(), buffer);
      // Written through the boolean saveAttrib overload, so the loader's loadAttribboolean reads
      // it back.
      this.saveAttrib("enableGanymede", obj.enableGanymede(), buffer);
      this.saveAttrib("ganymedeHost", obj.ganymedeHost(), buffer);
      this.saveAttrib("ganymedePort", obj.ganymedePort(), buffer);
      this.saveAttrib("maxFileSize", obj.maxFileSize(), buffer);
      this.saveAttrib("maxFileCount", obj.maxFileCount(), buffer);
      // Closing the start tag after the last attribute; an attribute added below this line would
      // land in the element's content.
      buffer.append(">");
      this.saveComments(buffer, obj.comments(), ein);
   }
}
