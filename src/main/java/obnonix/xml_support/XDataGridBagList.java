/*
 * Converts a DataGridBagList to and from XML. loadObject fills an instance made by create() from a
 * DOM element, and saveObject writes one back into a StringBuffer. Besides the common key, icon,
 * tooltip, label, storage_id, name and comments fields, the list holds five typed sub-lists:
 * gridbag, weightx, weighty, sizex and sizey. Each sub-list is read from, and written as, child
 * elements of that name. Their entries go through the supports for DataGridBagItem, DataGridWeight
 * and DataGridSize, so each weight pair and each size pair shares one element format.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataGridBagItem;
import obnonix.data.extend.DataGridBagList;
import obnonix.data.extend.DataGridSize;
import obnonix.data.extend.DataGridWeight;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataGridBagList extends XMLSupportImpl implements IXMLSupport {
   static Logger     logger = LoggerMngr.getLogger(XDataGridBagList.class);
   HashMap           map = new HashMap();

   @Override
   public Class getSupportedClass() {
      return DataGridBagList.class;
   }

   @Override
   public Object create() {
      return new DataGridBagList("");
   }

   /**
    * The constructor is package-private, so only code in obnonix.xml_support can create this
    * support.
    */
   XDataGridBagList() {
   }

   @Override
   public String getName() {
      return "grid_layout";
   }

   @Override
   public void loadObject(final Element ele, final Object in_obj) {
      // The object passed in must be a DataGridBagList, or this cast throws ClassCastException.
      final DataGridBagList obj = (DataGridBagList) in_obj;
      obj.setKey(loadAttribString("key", ele, ""));
      obj.setIcon(loadAttribString("icon", ele, ""));
      obj.setTooltip(loadAttribString("tooltip", ele, ""));
      obj.setLabel(loadAttribString("label", ele, ""));
      // All five typed lists are reset before the child loop, because the loop only appends to
      // them through addData.
      obj.gridbag().resetData();
      obj.weightx().resetData();
      obj.weighty().resetData();
      obj.sizex().resetData();
      obj.sizey().resetData();
      final NodeList ln = ele.getChildNodes();
      // Text, whitespace and comment nodes fail the instanceof test and are skipped. Entries keep
      // document order within each list, so children weightx, gridbag, weightx give weightx two
      // entries and gridbag one.
      for (int i = 0; i < ln.getLength(); i++) {
         if (ln.item(i) instanceof Element) {
            final Element cur_elem = (Element) ln.item(i);
            if (cur_elem.getNodeName().equals("gridbag")) {
               // The support is looked up for each child. create() then makes a blank item,
               // loadObject fills it from the child element, and the item is appended to the
               // gridbag list.
               final IXMLSupport support = XMLSupportMngr.getSupport(DataGridBagItem.class);
               final Object new_obj = support.create();
               support.loadObject(cur_elem, new_obj);
               obj.gridbag().addData((IData) new_obj);
            }
            else
            if (cur_elem.getNodeName().equals("weightx")) {
               // weightx and weighty both use the DataGridWeight support, and sizex and sizey
               // below share DataGridSize; only the target list differs.
               final IXMLSupport support = XMLSupportMngr.getSupport(DataGridWeight.class);
               final Object new_obj = support.create();
               support.loadObject(cur_elem, new_obj);
               obj.weightx().addData((IData) new_obj);
            }
            else
            if (cur_elem.getNodeName().equals("weighty")) {
               final IXMLSupport support = XMLSupportMngr.getSupport(DataGridWeight.class);
               final Object new_obj = support.create();
               support.loadObject(cur_elem, new_obj);
               obj.weighty().addData((IData) new_obj);
            }
            else
            if (cur_elem.getNodeName().equals("sizex")) {
               final IXMLSupport support = XMLSupportMngr.getSupport(DataGridSize.class);
               final Object new_obj = support.create();
               support.loadObject(cur_elem, new_obj);
               obj.sizex().addData((IData) new_obj);
            }
            else
            if (cur_elem.getNodeName().equals("sizey")) {
               final IXMLSupport support = XMLSupportMngr.getSupport(DataGridSize.class);
               final Object new_obj = support.create();
               support.loadObject(cur_elem, new_obj);
               obj.sizey().addData((IData) new_obj);
            }
            else {
               // Any other element goes to XMLSupportMngr.loadXML with null as the second
               // argument. Only a non-null result is added, as general data rather than to a typed
               // list.
               final IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
               if (new_obj != null) {
                  obj.addData(new_obj);
               }
            }
         }
      }
      obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
      // name is given "0" as its fallback, where the other string attributes get the empty string.
      obj.setName(loadAttribString("name", ele, "0"));
      obj.setComments(loadComments(ele));
   }

   /**
    * This method writes only the attributes, the ">" that closes the start tag, and the body. The
    * caller writes the "<tag " prefix and the end tag, as this method does itself for each
    * sub-list entry below.
    */
   @Override
   public void saveObject(final Object in_obj, final StringBuffer buffer, final String ein) {
      final DataGridBagList obj = (DataGridBagList) in_obj;
      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      saveAttrib("storage_id", obj.storage_id(), buffer);
      saveAttrib("name", obj.name(), buffer);
      buffer.append(">");
      saveComments(buffer, obj.comments(), ein);
      // Entries are written grouped by list, so the example above saves the gridbag entry first
      // and then both weightx entries. Null slots are skipped, and nested content is indented
      // three spaces beyond ein.
      final Object[] array_gridbag = obj.getObjGridbag().toArray();
      for (int i = 0; i < array_gridbag.length; i++) {
         if (array_gridbag[i] != null) {
            buffer.append(ein);
            buffer.append("<gridbag ");
            XMLSupportMngr.saveXML(array_gridbag[i], buffer, ein + "   ");
            buffer.append(ein);
            buffer.append("</gridbag>");
         }
      }
      final Object[] array_weightx = obj.getObjWeightx().toArray();
      for (int i = 0; i < array_weightx.length; i++) {
         if (array_weightx[i] != null) {
            buffer.append(ein);
            buffer.append("<weightx ");
            XMLSupportMngr.saveXML(array_weightx[i], buffer, ein + "   ");
            buffer.append(ein);
            buffer.append("</weightx>");
         }
      }
      final Object[] array_weighty = obj.getObjWeighty().toArray();
      for (int i = 0; i < array_weighty.length; i++) {
         if (array_weighty[i] != null) {
            buffer.append(ein);
            buffer.append("<weighty ");
            XMLSupportMngr.saveXML(array_weighty[i], buffer, ein + "   ");
            buffer.append(ein);
            buffer.append("</weighty>");
         }
      }
      final Object[] array_sizex = obj.getObjSizex().toArray();
      for (int i = 0; i < array_sizex.length; i++) {
         if (array_sizex[i] != null) {
            buffer.append(ein);
            buffer.append("<sizex ");
            XMLSupportMngr.saveXML(array_sizex[i], buffer, ein + "   ");
            buffer.append(ein);
            buffer.append("</sizex>");
         }
      }
      final Object[] array_sizey = obj.getObjSizey().toArray();
      for (int i = 0; i < array_sizey.length; i++) {
         if (array_sizey[i] != null) {
            buffer.append(ein);
            buffer.append("<sizey ");
            XMLSupportMngr.saveXML(array_sizey[i], buffer, ein + "   ");
            buffer.append(ein);
            buffer.append("</sizey>");
         }
      }
   }
}
