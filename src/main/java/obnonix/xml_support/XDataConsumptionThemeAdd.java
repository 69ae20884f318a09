/*
 * Maps DataConsumptionThemeAdd objects to and from XML. getName reports metainfo, while
 * XDataConsumptionThemeConfig stores these objects under additional_meta elements. loadObject
 * reads the label attributes, appends element children decoded by XMLSupportMngr.loadXML, and then
 * reads storage_id, metainfo and field. saveObject writes those attributes and the comments but no
 * child elements.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataConsumptionThemeAdd;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataConsumptionThemeAdd extends XMLSupportImpl implements
      IXMLSupport {

   static Logger logger = LoggerMngr.getLogger(XDataConsumptionThemeAdd.class);
   HashMap       map    = new HashMap();

   public Class getSupportedClass() {
      return DataConsumptionThemeAdd.class;
   }

   public Object create() {
      return new DataConsumptionThemeAdd("");
   }

   XDataConsumptionThemeAdd() {

   }

   public String getName() {
      return "metainfo";
   }

   public void loadObject(Element ele, Object in_obj) {
      DataConsumptionThemeAdd obj = (DataConsumptionThemeAdd) in_obj;

      obj.setKey(loadAttribString("key", ele, ""));
      obj.setIcon(loadAttribString("icon", ele, ""));
      obj.setTooltip(loadAttribString("tooltip", ele, ""));
      obj.setLabel(loadAttribString("label", ele, ""));

      NodeList ln = ele.getChildNodes();
      for (int i = 0; i < ln.getLength(); i++) {
         // Only Element nodes are decoded; whitespace text between tags is skipped.
         if (ln.item(i) instanceof Element) {
            Element cur_elem = (Element) ln.item(i);
            {
               IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
               if (new_obj != null)
                  obj.addData(new_obj);
            }
         }
      }
      obj.setStorage_id(loadAttriblong("storage_id", ele, 0L));
      // Unlike the empty-string defaults above, metainfo and field are passed the non-empty
      // defaults meter and meter_number.
      obj.setMetainfo(loadAttribString("metainfo", ele, "meter"));
      obj.setField(loadAttribString("field", ele, "meter_number"));

      obj.setComments(loadComments(ele));

   }

   public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
      DataConsumptionThemeAdd obj = (DataConsumptionThemeAdd) in_obj;
      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      saveAttrib("storage_id", obj.storage_id(), buffer);
      saveAttrib("metainfo", obj.metainfo(), buffer);
      saveAttrib("field", obj.field(), buffer);
      // The '>' closes the opening tag the caller began, and the caller also writes the closing
      // tag.
      buffer.append(">");
      saveComments(buffer, obj.comments(), ein);

   }
}
