/*
 * Converts a DataHydropocketSoftware to and from XML. loadObject copies the key, icon, tooltip and
 * label attributes, any child elements, then storage_id, the version fields, date and comments
 * into an instance made by create(). saveObject writes the same attributes in a fixed order, then
 * ">" and the comments. All version parts and the date stay strings, so nothing here parses or
 * checks their format.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataHydropocketSoftware;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataHydropocketSoftware extends XMLSupportImpl implements IXMLSupport {
   static Logger     logger = LoggerMngr.getLogger(XDataHydropocketSoftware.class);
   HashMap           map = new HashMap();

   @Override
   public Class getSupportedClass() {
      return DataHydropocketSoftware.class;
   }

   @Override
   public Object create() {
      return new DataHydropocketSoftware("");
   }

   /**
    * The constructor is package-private, so only code in obnonix.xml_support can create this
    * support.
    */
   XDataHydropocketSoftware() {
   }

   @Override
   public String getName() {
      return "hydropocket_software";
   }

   @Override
   public void loadObject(final Element ele, final Object in_obj) {
      final DataHydropocketSoftware obj = (DataHydropocketSoftware) in_obj;
      obj.setKey(loadAttribString("key", ele, ""));
      obj.setIcon(loadAttribString("icon", ele, ""));
      obj.setTooltip(loadAttribString("tooltip", ele, ""));
      obj.setLabel(loadAttribString("label", ele, ""));
      // Each element child is passed to XMLSupportMngr.loadXML, and a non-null result is added as
      // general data. Text and comment nodes are skipped.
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
      // major_version, minor_version, revision and date all get the empty string as their fallback
      // and are stored exactly as read.
      obj.setMajor_version(loadAttribString("major_version", ele, ""));
      obj.setMinor_version(loadAttribString("minor_version", ele, ""));
      obj.setRevision(loadAttribString("revision", ele, ""));
      obj.setDate(loadAttribString("date", ele, ""));
      obj.setComments(loadComments(ele));
   }

   @Override
   public void saveObject(final Object in_obj, final StringBuffer buffer, final String ein) {
      final DataHydropocketSoftware obj = (DataHydropocketSoftware) in_obj;
      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      saveAttrib("storage_id", obj.storage_id(), buffer);
      // The four fields are written back as plain attribute strings, matching how loadObject reads
      // them.
      saveAttrib("major_version", obj.major_version(), buffer);
      saveAttrib("minor_version", obj.minor_version(), buffer);
      saveAttrib("revision", obj.revision(), buffer);
      saveAttrib("date", obj.date(), buffer);
      // The ">" ends the start tag, so the comments go inside the element and the caller writes
      // the end tag.
      buffer.append(">");
      saveComments(buffer, obj.comments(), ein);
   }
}
