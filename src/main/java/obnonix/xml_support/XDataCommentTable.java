/*
 * Maps DataCommentTable objects to and from XML. getName reports comment, while XDataCommentList
 * writes the same content inside table_comments elements. loadObject reads the label attributes
 * and adds any element children that XMLSupportMngr.loadXML returns. It then reads storage_id,
 * target_id, type, text, time and user. saveObject writes those attributes and the comments, and
 * writes no child elements.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataCommentTable;
import obnonix.helpers.LoggerMngr;

import java.sql.Time;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataCommentTable extends XMLSupportImpl implements
      IXMLSupport {

   static Logger logger = LoggerMngr.getLogger(XDataCommentTable.class);
   HashMap       map    = new HashMap();

   public Class getSupportedClass() {
      return DataCommentTable.class;
   }

   public Object create() {
      return new DataCommentTable("");
   }

   XDataCommentTable() {

   }

   public String getName() {
      return "comment";
   }

   public void loadObject(Element ele, Object in_obj) {
      DataCommentTable obj = (DataCommentTable) in_obj;

      obj.setKey(loadAttribString("key", ele, ""));
      obj.setIcon(loadAttribString("icon", ele, ""));
      obj.setTooltip(loadAttribString("tooltip", ele, ""));
      obj.setLabel(loadAttribString("label", ele, ""));

      NodeList ln = ele.getChildNodes();
      for (int i = 0; i < ln.getLength(); i++) {
         // Non-element nodes such as whitespace text are skipped before dispatch.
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
      obj.setTarget_id(loadAttriblong("target_id", ele, 0L));
      obj.setType(loadAttribString("type", ele, ""));
      obj.setText(loadAttribString("text", ele, ""));
      // The time default is new Time(0), a java.sql.Time at zero milliseconds after the epoch.
      obj.setTime(loadAttribTime("time", ele, new Time(0)));
      obj.setUser(loadAttribString("user", ele, ""));

      obj.setComments(loadComments(ele));

   }

   public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
      DataCommentTable obj = (DataCommentTable) in_obj;
      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      saveAttrib("storage_id", obj.storage_id(), buffer);
      saveAttrib("target_id", obj.target_id(), buffer);
      saveAttrib("type", obj.type(), buffer);
      saveAttrib("text", obj.text(), buffer);
      saveAttrib("time", obj.time(), buffer);
      saveAttrib("user", obj.user(), buffer);
      // The caller wrote the tag name before these attributes and closes the element after this
      // method returns.
      buffer.append(">");
      saveComments(buffer, obj.comments(), ein);

   }
}
