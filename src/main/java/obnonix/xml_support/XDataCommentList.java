/*
 * Maps DataCommentList objects to and from comment_list XML elements. Each table_comments child is
 * loaded in place through the DataCommentTable handler and appended to the object's table_comments
 * collection. Every other element child goes through XMLSupportMngr.loadXML and is added to the
 * list itself. saveObject writes the attributes and comments, then wraps each non-null entry of
 * the table_comments collection in its own table_comments element.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataCommentList;
import obnonix.data.extend.DataCommentTable;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataCommentList extends XMLSupportImpl implements IXMLSupport {

   static Logger logger = LoggerMngr.getLogger(XDataCommentList.class);
   HashMap       map    = new HashMap();

   public Class getSupportedClass() {
      return DataCommentList.class;
   }

   public Object create() {
      return new DataCommentList("");
   }

   XDataCommentList() {
   }

   public String getName() {
      return "comment_list";
   }

   public void loadObject(Element ele, Object in_obj) {
      DataCommentList obj = (DataCommentList) in_obj;

      obj.setKey(loadAttribString("key", ele, ""));
      obj.setIcon(loadAttribString("icon", ele, ""));
      obj.setTooltip(loadAttribString("tooltip", ele, ""));
      obj.setLabel(loadAttribString("label", ele, ""));

      // Runs before the loop, so the reset can only affect what the collection held beforehand,
      // not the entries appended below.
      obj.table_comments().resetData();

      NodeList ln = ele.getChildNodes();
      for (int i = 0; i < ln.getLength(); i++) {
         if (ln.item(i) instanceof Element) {
            Element cur_elem = (Element) ln.item(i);
            // Matched by tag name. Several table_comments elements each add one entry, in document
            // order.
            if (cur_elem.getNodeName().equals("table_comments")) {
               IXMLSupport support = XMLSupportMngr
                     .getSupport(DataCommentTable.class);
               Object new_obj = support.create();
               support.loadObject(cur_elem, new_obj);
               obj.table_comments().addData((IData) new_obj);
            } else {
               IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
               if (new_obj != null)
                  obj.addData(new_obj);
            }
         }
      }
      obj.setStorage_id(loadAttriblong("storage_id", ele, 0L));

      obj.setComments(loadComments(ele));

   }

   public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
      DataCommentList obj = (DataCommentList) in_obj;
      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      saveAttrib("storage_id", obj.storage_id(), buffer);
      // The '>' closes an opening tag the caller has started, so every attribute must be written
      // before it.
      buffer.append(">");
      saveComments(buffer, obj.comments(), ein);

      // Each entry gets a fresh wrapper element with its content indented three spaces deeper, and
      // loadObject reads this back as one entry per element.
      Object[] array_table_comments = (obj.getObjTable_comments()).toArray();
      for (int i = 0; i < array_table_comments.length; i++) {
         if (array_table_comments[i] != null) {
            buffer.append(ein);

            buffer.append("<table_comments ");
            XMLSupportMngr.saveXML(array_table_comments[i], buffer, ein + "   ");
            buffer.append(ein);
            buffer.append("</table_comments>");
         }
      }
   }
}
