/*
 * Converts a DataLanguageSet to and from an XML element. Loading reads the key, icon, tooltip and
 * label attributes and empties the lang_item and dynamic_lang_item lists. It then builds a list
 * entry from each child element named after one of those lists, using the handler XMLSupportMngr
 * returns for the item class. Any other child element goes through XMLSupportMngr.loadXML and is
 * attached with addData. Saving writes the attributes, closes the start tag, then writes the
 * comments and one child element per non-null list entry.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataDynamicLanguageItem;
import obnonix.data.extend.DataLanguageItem;
import obnonix.data.extend.DataLanguageSet;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataLanguageSet extends XMLSupportImpl implements IXMLSupport {
   static Logger logger = LoggerMngr.getLogger(XDataLanguageSet.class);
   HashMap map = new HashMap();

   public Class getSupportedClass() {
      return DataLanguageSet.class;
   }

   public Object create() {
      return new DataLanguageSet("");
   }

   XDataLanguageSet() {
      super();
   }

   public String getName() {
      return "lang_set";
   }

   public void loadObject(Element ele, Object in_obj) {
      DataLanguageSet obj = (DataLanguageSet)in_obj;
      obj.setKey(this.loadAttribString("key", ele, ""));
      obj.setIcon(this.loadAttribString("icon", ele, ""));
      obj.setTooltip(this.loadAttribString("tooltip", ele, ""));
      obj.setLabel(this.loadAttribString("label", ele, ""));
      // Both lists are emptied before the child loop, so loading into an object that already holds
      // items replaces them instead of appending duplicates.
      obj.lang_item().resetData();
      obj.dynamic_lang_item().resetData();
      NodeList ln = ele.getChildNodes();

      for(int i = 0; i < ln.getLength(); ++i) {
         // The instanceof check skips text, whitespace and comment nodes between the children.
         if (ln.item(i) instanceof Element) {
            Element cur_elem = (Element)ln.item(i);
            if (cur_elem.getNodeName().equals("lang_item")) {
               // For example, a lang_item child adds one DataLanguageItem to lang_item, while a
               // child named foo falls to the generic branch below.
               IXMLSupport support = XMLSupportMngr.getSupport(DataLanguageItem.class);
               Object new_obj = support.create();
               support.loadObject(cur_elem, new_obj);
               obj.lang_item().addData((IData)new_obj);
            }
            else if (cur_elem.getNodeName().equals("dynamic_lang_item")) {
               IXMLSupport support = XMLSupportMngr.getSupport(DataDynamicLanguageItem.class);
               Object new_obj = support.create();
               support.loadObject(cur_elem, new_obj);
               obj.dynamic_lang_item().addData((IData)new_obj);
            }
            else {
               // A null result is dropped rather than added.
               IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, (Object)null);
               if (new_obj != null) {
                  obj.addData(new_obj);
               }
            }
         }
      }

      // Read after the children; a missing attribute gives 0.
      obj.setStorage_id(this.loadAttriblong("storage_id", ele, 0L));
      obj.setComments(this.loadComments(ele));
   }

   public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
      DataLanguageSet obj = (DataLanguageSet)in_obj;
      // Only attributes are written before the closing ">". The caller must already have written
      // the opening "<name ", as the loops below do for each nested item.
      this.saveAttrib("icon", obj.getUserIcon(), buffer);
      this.saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      this.saveAttrib("key", obj.getUserKey(), buffer);
      this.saveAttrib("label", obj.getUserLabel(), buffer);
      this.saveAttrib("storage_id", obj.storage_id(), buffer);
      buffer.append(">");
      this.saveComments(buffer, obj.comments(), ein);
      Object[] array_lang_item = obj.getObjLang_item().toArray();

      for(int i = 0; i < array_lang_item.length; ++i) {
         if (array_lang_item[i] != null) {
            buffer.append(ein);
            buffer.append("<lang_item ");
            // Nested content is indented three spaces deeper than ein, and the closing tag is
            // appended here rather than by saveXML.
            XMLSupportMngr.saveXML(array_lang_item[i], buffer, ein + "   ");
            buffer.append(ein);
            buffer.append("</lang_item>");
         }
      }

      Object[] array_dynamic_lang_item = obj.getObjDynamic_lang_item().toArray();

      for(int i = 0; i < array_dynamic_lang_item.length; ++i) {
         if (array_dynamic_lang_item[i] != null) {
            buffer.append(ein);
            buffer.append("<dynamic_lang_item ");
            XMLSupportMngr.saveXML(array_dynamic_lang_item[i], buffer, ein + "   ");
            buffer.append(ein);
            buffer.append("</dynamic_lang_item>");
         }
      }

   }
}
