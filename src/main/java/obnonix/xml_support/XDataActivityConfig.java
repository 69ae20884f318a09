/*
 * Reads and writes DataActivityConfig objects as XML. loadObject sets the display attributes and
 * converts every child element through XMLSupportMngr.loadXML into IData, which it adds to the
 * object. It then reads storage_id, enabled and buffer_size. saveObject writes the same attributes
 * into the open start tag, closes it with ">" and appends comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataActivityConfig;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataActivityConfig extends XMLSupportImpl implements IXMLSupport {
   static Logger logger = LoggerMngr.getLogger(XDataActivityConfig.class);

   HashMap map = new HashMap();

   public Class getSupportedClass() {
      return DataActivityConfig.class;
   }

   public Object create() {
      return new DataActivityConfig("");
   }

   XDataActivityConfig() {
   }

   public String getName() {
      return "activity_config";
   }

   public void loadObject(final Element ele, final Object in_obj) {
      DataActivityConfig obj = (DataActivityConfig) in_obj;
      obj.setKey(loadAttribString("key", ele, ""));
      obj.setIcon(loadAttribString("icon", ele, ""));
      obj.setTooltip(loadAttribString("tooltip", ele, ""));
      obj.setLabel(loadAttribString("label", ele, ""));
      // Example: two data elements separated by indentation yield two loadXML calls, because the
      // whitespace text nodes fail the instanceof check; null results are dropped.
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
      obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
      // enabled defaults to true; buffer_size is read as a long with default 10000.
      obj.setEnabled(loadAttribboolean("enabled", ele, true));
      obj.setBuffer_size(loadAttriblong("buffer_size", ele, 10000));
      obj.setComments(loadComments(ele));
   }

   public void saveObject(final Object in_obj, final StringBuffer buffer, final String ein) {
      DataActivityConfig obj = (DataActivityConfig) in_obj;
      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      saveAttrib("storage_id", obj.storage_id(), buffer);
      saveAttrib("enabled", obj.enabled(), buffer);
      saveAttrib("buffer_size", obj.buffer_size(), buffer);
      // Closes the start tag; comments follow it, and the end tag is not written here.
      buffer.append(">");
      saveComments(buffer, obj.comments(), ein);
   }
}
