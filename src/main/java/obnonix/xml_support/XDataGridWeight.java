/*
 * Converts a DataGridWeight to and from XML. loadObject copies the key, icon, tooltip, label,
 * storage_id, pos, weight and comments of an element into an instance made by create(), and
 * saveObject writes the same fields back. XDataGridBagList looks up this support for every weightx
 * and weighty child, so both directions use this one format.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataGridWeight;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataGridWeight extends XMLSupportImpl implements IXMLSupport {
   static Logger     logger = LoggerMngr.getLogger(XDataGridWeight.class);
   HashMap           map = new HashMap();

   @Override
   public Class getSupportedClass() {
      return DataGridWeight.class;
   }

   @Override
   public Object create() {
      return new DataGridWeight("");
   }

   /**
    * The constructor is package-private, so only code in obnonix.xml_support can create this
    * support.
    */
   XDataGridWeight() {
   }

   @Override
   public String getName() {
      return "grid_weight";
   }

   @Override
   public void loadObject(final Element ele, final Object in_obj) {
      final DataGridWeight obj = (DataGridWeight) in_obj;
      obj.setKey(loadAttribString("key", ele, ""));
      obj.setIcon(loadAttribString("icon", ele, ""));
      obj.setTooltip(loadAttribString("tooltip", ele, ""));
      obj.setLabel(loadAttribString("label", ele, ""));
      // Each element child is passed to XMLSupportMngr.loadXML, and a non-null result is added as
      // general data. Non-element nodes are skipped.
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
      obj.setPos(loadAttribint("pos", ele, 0));
      // weight is read as a double with 100.0 as its fallback, while pos is an int with fallback
      // 0.
      obj.setWeight(loadAttribdouble("weight", ele, 100.0));
      obj.setComments(loadComments(ele));
   }

   @Override
   public void saveObject(final Object in_obj, final StringBuffer buffer, final String ein) {
      final DataGridWeight obj = (DataGridWeight) in_obj;
      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      saveAttrib("storage_id", obj.storage_id(), buffer);
      saveAttrib("pos", obj.pos(), buffer);
      saveAttrib("weight", obj.weight(), buffer);
      // Closing the start tag here lets saveComments write inside the element. The caller appends
      // the end tag.
      buffer.append(">");
      saveComments(buffer, obj.comments(), ein);
   }
}
