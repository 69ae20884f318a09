/*
 * Maps DataCmdList objects to and from cmd_list XML elements. loadObject reads the key, icon,
 * tooltip and label attributes, then adds each child element that XMLSupportMngr.loadXML turns
 * into a non-null object. saveObject writes the attributes, closes the opening tag, and writes the
 * comments followed by each list entry.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.alias.DataCmdList;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataCmdList extends XMLSupportImpl implements IXMLSupport {

   static Logger logger = LoggerMngr.getLogger(XDataCmdList.class);
   HashMap       map    = new HashMap();

   public Class getSupportedClass() {
      return DataCmdList.class;
   }

   public Object create() {
      return new DataCmdList("");
   }

   /**
    * Package-private, so instances can only be made from within obnonix.xml_support.
    */
   XDataCmdList() {
   }

   public String getName() {
      return "cmd_list";
   }

   public void loadObject(Element ele, Object in_obj) {
      DataCmdList obj = (DataCmdList) in_obj;

      obj.setKey(loadAttribString("key", ele, ""));
      obj.setIcon(loadAttribString("icon", ele, ""));
      obj.setTooltip(loadAttribString("tooltip", ele, ""));
      obj.setLabel(loadAttribString("label", ele, ""));

      NodeList ln = ele.getChildNodes();
      for (int i = 0; i < ln.getLength(); i++) {
         if (ln.item(i) instanceof Element) {
            // There are no named child tags here, so every element child goes to the general
            // dispatcher in document order.
            Element cur_elem = (Element) ln.item(i);
            {
               IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
               if (new_obj != null)
                  obj.addData(new_obj);
            }
         }
      }

      obj.setComments(loadComments(ele));

   }

   public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
      DataCmdList obj = (DataCmdList) in_obj;
      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      buffer.append(">");
      saveComments(buffer, obj.comments(), ein);

      // Null entries are skipped. No tag is appended here before each entry, so the entry's own
      // element comes from saveXMLWrapped, at this element's indentation ein.
      Object[] array = obj.toArray();
      for (int i = 0; i < array.length; i++) {
         if (array[i] != null)
            XMLSupportMngr.saveXMLWrapped(array[i], buffer, ein);
      }
   }
}
