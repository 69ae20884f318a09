/*
 * Maps DataConsumptionThemeConfig objects to and from consumption_config XML elements. loadObject
 * reads the label attributes and dispatches child elements by tag name to fixed handlers: two
 * DataTableLayout slots and two collections, additional_meta and additional_sema. Unknown children
 * go through XMLSupportMngr.loadXML, and the remaining attributes are read last. saveObject writes
 * the attributes and comments, then the two layout elements when present, then one wrapper element
 * per non-null entry of each collection. Each nested element's tags are written here, and the
 * handler's saveXML fills in the attributes and content between them.
 */
package obnonix.xml_support;

import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.extend.DataConsumptionThemeAdd;
import obnonix.data.extend.DataConsumptionThemeConfig;
import obnonix.data.extend.DataTableLayout;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataConsumptionThemeConfig extends XMLSupportImpl implements
      IXMLSupport {

   static Logger logger = LoggerMngr
                              .getLogger(XDataConsumptionThemeConfig.class);
   HashMap       map    = new HashMap();

   public Class getSupportedClass() {
      return DataConsumptionThemeConfig.class;
   }

   public Object create() {
      return new DataConsumptionThemeConfig("");
   }

   /**
    * Package-private, so only classes in obnonix.xml_support can construct it.
    */
   XDataConsumptionThemeConfig() {

   }

   public String getName() {
      return "consumption_config";
   }

   public void loadObject(Element ele, Object in_obj) {
      DataConsumptionThemeConfig obj = (DataConsumptionThemeConfig) in_obj;

      obj.setKey(loadAttribString("key", ele, ""));
      obj.setIcon(loadAttribString("icon", ele, ""));
      obj.setTooltip(loadAttribString("tooltip", ele, ""));
      obj.setLabel(loadAttribString("label", ele, ""));

      // Both collections are reset before the loop because the loop only appends to them with
      // addData. Resetting them afterwards would act on the entries just loaded.
      obj.additional_meta().resetData();
      obj.additional_sema().resetData();

      NodeList ln = ele.getChildNodes();
      for (int i = 0; i < ln.getLength(); i++) {
         if (ln.item(i) instanceof Element) {
            Element cur_elem = (Element) ln.item(i);
            // single_layout_config and group_layout_config both use the DataTableLayout handler,
            // and the tag decides which slot the result fills. A repeated tag calls its setter
            // again with a fresh object.
            if (cur_elem.getNodeName().equals("single_layout_config")) {
               IXMLSupport support = XMLSupportMngr
                     .getSupport(DataTableLayout.class);
               Object new_obj = support.create();
               support.loadObject(cur_elem, new_obj);
               obj.setSingle_layout_config((DataTableLayout) new_obj);
            } else if (cur_elem.getNodeName().equals("group_layout_config")) {
               IXMLSupport support = XMLSupportMngr
                     .getSupport(DataTableLayout.class);
               Object new_obj = support.create();
               support.loadObject(cur_elem, new_obj);
               obj.setGroup_layout_config((DataTableLayout) new_obj);
            } else if (cur_elem.getNodeName().equals("additional_meta")) {
               IXMLSupport support = XMLSupportMngr
                     .getSupport(DataConsumptionThemeAdd.class);
               Object new_obj = support.create();
               support.loadObject(cur_elem, new_obj);
               obj.additional_meta().addData((IData) new_obj);
            } else if (cur_elem.getNodeName().equals("additional_sema")) {
               // additional_sema entries are loaded with the DataVoid handler rather than a type
               // specific to this collection.
               IXMLSupport support = XMLSupportMngr.getSupport(DataVoid.class);
               Object new_obj = support.create();
               support.loadObject(cur_elem, new_obj);
               obj.additional_sema().addData((IData) new_obj);
            } else {
               // Tags other than the four above fall through to the general dispatcher, and null
               // results are not added.
               IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
               if (new_obj != null)
                  obj.addData(new_obj);
            }
         }
      }
      obj.setStorage_id(loadAttriblong("storage_id", ele, 0L));
      obj.setTime_slice(loadAttribString("time_slice", ele, "month"));
      // The tolerance default is computed in long arithmetic: 10 × 24 × 60 × 60 × 1000 =
      // 864,000,000, which reads as ten days if the unit is milliseconds.
      obj.setTolerance(loadAttriblong("tolerance", ele, 10L * 24L * 60L * 60L
                                                        * 1000L));
      obj.setOffset(loadAttriblong("offset", ele, 0L));
      obj.setSemantic_id(loadAttribString("semantic_id", ele, ""));

      obj.setComments(loadComments(ele));

   }

   public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
      DataConsumptionThemeConfig obj = (DataConsumptionThemeConfig) in_obj;
      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      saveAttrib("storage_id", obj.storage_id(), buffer);
      saveAttrib("time_slice", obj.time_slice(), buffer);
      saveAttrib("tolerance", obj.tolerance(), buffer);
      saveAttrib("offset", obj.offset(), buffer);
      saveAttrib("semantic_id", obj.semantic_id(), buffer);
      // Every attribute must be written before this '>' ends the opening tag started by the
      // caller.
      buffer.append(">");
      saveComments(buffer, obj.comments(), ein);
      // Each layout slot is written only when it is set. A null slot produces no element, so on
      // loading that setter is never called.
      if (obj.getObjSingle_layout_config() != null) {
         buffer.append(ein);

         buffer.append("<single_layout_config ");
         XMLSupportMngr
               .saveXML(obj.getObjSingle_layout_config(), buffer, ein + "   ");
         buffer.append(ein);
         buffer.append("</single_layout_config>");
      }
      if (obj.getObjGroup_layout_config() != null) {
         buffer.append(ein);

         buffer.append("<group_layout_config ");
         XMLSupportMngr
               .saveXML(obj.getObjGroup_layout_config(), buffer, ein + "   ");
         buffer.append(ein);
         buffer.append("</group_layout_config>");
      }

      // Each non-null entry gets its own additional_meta wrapper, which loadObject reads back as
      // one entry per element; null entries are skipped.
      Object[] array_additional_meta = (obj.getObjAdditional_meta()).toArray();
      for (int i = 0; i < array_additional_meta.length; i++) {
         if (array_additional_meta[i] != null) {
            buffer.append(ein);

            buffer.append("<additional_meta ");
            XMLSupportMngr.saveXML(array_additional_meta[i], buffer, ein
                                                                     + "   ");
            buffer.append(ein);
            buffer.append("</additional_meta>");
         }
      }

      // Same pattern for additional_sema. Writing meta entries before sema entries does not matter
      // to loadObject, which matches children by tag name.
      Object[] array_additional_sema = (obj.getObjAdditional_sema()).toArray();
      for (int i = 0; i < array_additional_sema.length; i++) {
         if (array_additional_sema[i] != null) {
            buffer.append(ein);

            buffer.append("<additional_sema ");
            XMLSupportMngr.saveXML(array_additional_sema[i], buffer, ein
                                                                     + "   ");
            buffer.append(ein);
            buffer.append("</additional_sema>");
         }
      }
   }

}
