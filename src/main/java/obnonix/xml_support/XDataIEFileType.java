/*
 * Converts a DataIEFileType to and from XML. Along with the common fields, it reads type and file
 * attributes and a typed list of ie_file_filter children. loadObject resets that list, sends each
 * ie_file_filter child through the DataIEFileFilter support, and adds every other element as
 * general data. saveObject writes the attributes, ">" and comments, then one nested ie_file_filter
 * element for each entry in the list.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataIEFileFilter;
import obnonix.data.extend.DataIEFileType;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataIEFileType extends XMLSupportImpl implements IXMLSupport {
   static Logger     logger = LoggerMngr.getLogger(XDataIEFileType.class);
   HashMap           map = new HashMap();

   @Override
   public Class getSupportedClass() {
      return DataIEFileType.class;
   }

   @Override
   public Object create() {
      return new DataIEFileType("");
   }

   /**
    * The constructor is package-private, so only code in obnonix.xml_support can create this
    * support.
    */
   XDataIEFileType() {
   }

   @Override
   public String getName() {
      return "ie_file_type";
   }

   @Override
   public void loadObject(final Element ele, final Object in_obj) {
      // The object passed in must be a DataIEFileType, or this cast throws ClassCastException.
      final DataIEFileType obj = (DataIEFileType) in_obj;
      obj.setKey(loadAttribString("key", ele, ""));
      obj.setIcon(loadAttribString("icon", ele, ""));
      obj.setTooltip(loadAttribString("tooltip", ele, ""));
      obj.setLabel(loadAttribString("label", ele, ""));
      // The filter list is reset before the child loop, because the loop only appends to it.
      // Within the list, filters keep their document order.
      obj.ie_file_filter().resetData();
      final NodeList ln = ele.getChildNodes();
      for (int i = 0; i < ln.getLength(); i++) {
         if (ln.item(i) instanceof Element) {
            final Element cur_elem = (Element) ln.item(i);
            // Only elements named exactly ie_file_filter go to the typed list. For example, three
            // such children and one other element give three filters and one general entry.
            if (cur_elem.getNodeName().equals("ie_file_filter")) {
               // The support is looked up for each child. create() makes a blank filter, and
               // loadObject fills it before the filter is appended.
               final IXMLSupport support = XMLSupportMngr.getSupport(DataIEFileFilter.class);
               final Object new_obj = support.create();
               support.loadObject(cur_elem, new_obj);
               obj.ie_file_filter().addData((IData) new_obj);
            }
            else {
               // Other elements go to XMLSupportMngr.loadXML with null as the second argument. A
               // null result is dropped.
               final IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
               if (new_obj != null) {
                  obj.addData(new_obj);
               }
            }
         }
      }
      obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
      // type and file both get the empty string as their fallback.
      obj.setType(loadAttribString("type", ele, ""));
      obj.setFile(loadAttribString("file", ele, ""));
      obj.setComments(loadComments(ele));
   }

   @Override
   public void saveObject(final Object in_obj, final StringBuffer buffer, final String ein) {
      final DataIEFileType obj = (DataIEFileType) in_obj;
      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      saveAttrib("storage_id", obj.storage_id(), buffer);
      saveAttrib("type", obj.type(), buffer);
      saveAttrib("file", obj.file(), buffer);
      buffer.append(">");
      saveComments(buffer, obj.comments(), ein);
      // Filters are written after the comments in list order, and null slots are skipped. Each
      // filter gets the "<ie_file_filter " prefix, its attributes from saveXML indented three
      // spaces beyond ein, and then the matching end tag.
      final Object[] array_ie_file_filter = obj.getObjIe_file_filter().toArray();
      for (int i = 0; i < array_ie_file_filter.length; i++) {
         if (array_ie_file_filter[i] != null) {
            buffer.append(ein);
            buffer.append("<ie_file_filter ");
            XMLSupportMngr.saveXML(array_ie_file_filter[i], buffer, ein + "   ");
            buffer.append(ein);
            buffer.append("</ie_file_filter>");
         }
      }
   }
}
