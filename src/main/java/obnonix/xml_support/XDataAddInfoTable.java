/*
 * Reads and writes DataAddInfoTable objects as XML. Each field is one attribute of the element:
 * the display attributes, two long ids, descriptive strings, file metadata, two timestamps and a
 * binaryData string. Child elements are turned into IData through XMLSupportMngr.loadXML and added
 * to the object. saveObject writes the attributes in a fixed order into the open start tag, closes
 * it and appends comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataAddInfoTable;
import obnonix.helpers.LoggerMngr;

import java.sql.Time;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataAddInfoTable extends XMLSupportImpl implements IXMLSupport {
   static Logger logger = LoggerMngr.getLogger(XDataAddInfoTable.class);

   HashMap map = new HashMap();

   public Class getSupportedClass() {
      return DataAddInfoTable.class;
   }

   public Object create() {
      return new DataAddInfoTable("");
   }

   XDataAddInfoTable() {
   }

   public String getName() {
      return "addinfo";
   }

   public void loadObject(final Element ele, final Object in_obj) {
      DataAddInfoTable obj = (DataAddInfoTable) in_obj;
      obj.setKey(loadAttribString("key", ele, ""));
      obj.setIcon(loadAttribString("icon", ele, ""));
      obj.setTooltip(loadAttribString("tooltip", ele, ""));
      obj.setLabel(loadAttribString("label", ele, ""));
      // Only Element children are converted, so text nodes such as indentation whitespace are
      // ignored; a null from loadXML adds nothing.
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
      // storage_id and target_id use the long reader with default 0.
      obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
      obj.setTarget_id(loadAttriblong("target_id", ele, 0));
      obj.setDescription(loadAttribString("description", ele, ""));
      obj.setUrl(loadAttribString("url", ele, ""));
      obj.setType(loadAttribString("type", ele, ""));
      obj.setFileName(loadAttribString("fileName", ele, ""));
      obj.setFileType(loadAttribString("fileType", ele, ""));
      // fileSize uses the int reader, unlike the two ids, and defaults to 0.
      obj.setFileSize(loadAttribint("fileSize", ele, 0));
      // Each timestamp gets its own new java.sql.Time of 0 milliseconds as its default, so the two
      // fields never share one default object.
      obj.setCreatedAt(loadAttribTime("createdAt", ele, new Time(0L)));
      obj.setUpdatedAt(loadAttribTime("updatedAt", ele, new Time(0L)));
      // binaryData travels as a plain string attribute, not as element content, and defaults to
      // "".
      obj.setBinaryData(loadAttribString("binaryData", ele, ""));
      obj.setComments(loadComments(ele));
   }

   public void saveObject(final Object in_obj, final StringBuffer buffer, final String ein) {
      DataAddInfoTable obj = (DataAddInfoTable) in_obj;
      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      saveAttrib("storage_id", obj.storage_id(), buffer);
      saveAttrib("target_id", obj.target_id(), buffer);
      saveAttrib("description", obj.description(), buffer);
      saveAttrib("url", obj.url(), buffer);
      saveAttrib("type", obj.type(), buffer);
      saveAttrib("fileName", obj.fileName(), buffer);
      saveAttrib("fileType", obj.fileType(), buffer);
      saveAttrib("fileSize", obj.fileSize(), buffer);
      // Both timestamps are passed as Time objects; their text form is produced by saveAttrib.
      saveAttrib("createdAt", obj.createdAt(), buffer);
      saveAttrib("updatedAt", obj.updatedAt(), buffer);
      saveAttrib("binaryData", obj.binaryData(), buffer);
      // Ends the start tag after the last attribute; comments are written next.
      buffer.append(">");
      saveComments(buffer, obj.comments(), ein);
   }
}
