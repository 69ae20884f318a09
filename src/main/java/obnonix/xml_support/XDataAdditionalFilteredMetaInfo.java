/*
 * Reads and writes DataAdditionalFilteredMetaInfo objects as XML. Besides the display attributes,
 * storage_id and meta_type, the object holds a separate field collection. On load, children named
 * field are built with the DataVoid support and collected there, while all other children go
 * through XMLSupportMngr.loadXML into the object itself. On save, the attributes are written
 * first, then comments, then each field entry inside its own field element.
 */
package obnonix.xml_support;

import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.extend.DataAdditionalFilteredMetaInfo;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataAdditionalFilteredMetaInfo extends XMLSupportImpl implements IXMLSupport {
   static Logger logger = LoggerMngr.getLogger(XDataAdditionalFilteredMetaInfo.class);

   HashMap map = new HashMap();

   public Class getSupportedClass() {
      return DataAdditionalFilteredMetaInfo.class;
   }

   public Object create() {
      return new DataAdditionalFilteredMetaInfo("");
   }

   XDataAdditionalFilteredMetaInfo() {
   }

   public String getName() {
      return "add_filtered_metainfo";
   }

   public void loadObject(final Element ele, final Object in_obj) {
      DataAdditionalFilteredMetaInfo obj = (DataAdditionalFilteredMetaInfo) in_obj;
      obj.setKey(loadAttribString("key", ele, ""));
      obj.setIcon(loadAttribString("icon", ele, ""));
      obj.setTooltip(loadAttribString("tooltip", ele, ""));
      obj.setLabel(loadAttribString("label", ele, ""));
      // Clears the field collection before loading, so loading into an object that already has
      // fields does not keep the old entries beside the new ones.
      obj.field().resetData();
      NodeList ln = ele.getChildNodes();
      for (int i = 0; i < ln.getLength(); i++) {
         if (ln.item(i) instanceof Element) {
            final Element cur_elem = (Element) ln.item(i);
            // Example: two field children and one other element give field() two entries and the
            // object one; field children do not go through loadXML but through DataVoid's create()
            // then loadObject().
            if (cur_elem.getNodeName().equals("field")) {
               IXMLSupport support = XMLSupportMngr.getSupport(DataVoid.class);
               Object new_obj = support.create();
               support.loadObject(cur_elem, new_obj);
               obj.field().addData((IData) new_obj);
            } else {
               IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
               if (new_obj != null) {
                  obj.addData(new_obj);
               }
            }
         }
      }
      obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
      // meta_type defaults to "meter" and storage_id to 0.
      obj.setMeta_type(loadAttribString("meta_type", ele, "meter"));
      obj.setComments(loadComments(ele));
   }

   public void saveObject(final Object in_obj, final StringBuffer buffer, final String ein) {
      DataAdditionalFilteredMetaInfo obj = (DataAdditionalFilteredMetaInfo) in_obj;
      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      saveAttrib("storage_id", obj.storage_id(), buffer);
      saveAttrib("meta_type", obj.meta_type(), buffer);
      // Closes the start tag; comments and then the field elements follow in element content.
      buffer.append(">");
      saveComments(buffer, obj.comments(), ein);

      // Each non-null entry becomes one <field ...>...</field> block, with nested lines indented
      // three spaces deeper than ein; null entries produce nothing.
      Object[] array_field = obj.getObjField().toArray();
      for (int i = 0; i < array_field.length; i++) {
         if (array_field[i] != null) {
            buffer.append(ein);
            buffer.append("<field ");
            XMLSupportMngr.saveXML(array_field[i], buffer, ein + "   ");
            buffer.append(ein);
            buffer.append("</field>");
         }
      }
   }
}
