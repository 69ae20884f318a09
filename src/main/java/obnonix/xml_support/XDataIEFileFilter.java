/*
 * Converts a DataIEFileFilter to and from XML, using only the common key, icon, tooltip, label,
 * storage_id and comments fields plus any general child data. XDataIEFileType looks up this
 * support for every ie_file_filter child element. It also writes each such entry through
 * XMLSupportMngr.saveXML, which lands in saveObject here.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataIEFileFilter;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataIEFileFilter extends XMLSupportImpl implements IXMLSupport {
   static Logger     logger = LoggerMngr.getLogger(XDataIEFileFilter.class);
   HashMap           map = new HashMap();

   @Override
   public Class getSupportedClass() {
      return DataIEFileFilter.class;
   }

   @Override
   public Object create() {
      return new DataIEFileFilter("");
   }

   /**
    * The constructor is package-private, so only code in obnonix.xml_support can create this
    * support.
    */
   XDataIEFileFilter() {
   }

   @Override
   public String getName() {
      return "ie_file_filter";
   }

   @Override
   public void loadObject(final Element ele, final Object in_obj) {
      final DataIEFileFilter obj = (DataIEFileFilter) in_obj;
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
      // The fallback passed for storage_id is 0.
      obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
      obj.setComments(loadComments(ele));
   }

   @Override
   public void saveObject(final Object in_obj, final StringBuffer buffer, final String ein) {
      final DataIEFileFilter obj = (DataIEFileFilter) in_obj;
      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      saveAttrib("storage_id", obj.storage_id(), buffer);
      // The ">" ends the start tag, so the comments go inside the element and the caller writes
      // the end tag.
      buffer.append(">");
      saveComments(buffer, obj.comments(), ein);
   }
}
