/*
 * Maps a DataWizardConfigFileHandling to XML. Its notable part is a list of filter strings stored
 * as repeated "filter" child elements. Loading clears the filter list, appends one DataString per
 * "filter" element through the DataString handler, sends other children to the generic loader as
 * data, and then reads storage_id, file_key, default_file_path and the comments. Saving writes the
 * attributes, closes the start tag, adds the comments, and then emits one filter element for each
 * non-null list entry.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataWizardConfigFileHandling;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataWizardConfigFileHandling extends XMLSupportImpl implements IXMLSupport {
    static Logger logger = LoggerMngr.getLogger(XDataWizardConfigFileHandling.class);

    HashMap map = new HashMap();

    public Class getSupportedClass() {
      return DataWizardConfigFileHandling.class;
    }

    public Object create() {
      return new DataWizardConfigFileHandling("");
    }


    XDataWizardConfigFileHandling() {
    }

    public String getName() {
      return "file_handling_config";
    }

    public void loadObject(Element ele, Object in_obj) {
      DataWizardConfigFileHandling obj = (DataWizardConfigFileHandling)in_obj;

      obj.setKey( loadAttribString("key", ele, ""));
      obj.setIcon( loadAttribString("icon", ele, ""));
      obj.setTooltip( loadAttribString("tooltip", ele, ""));
      obj.setLabel( loadAttribString("label", ele, ""));

      // Clears the existing filters before the loop, so the filter list reflects this element's
      // "filter" children rather than adding to what the object already held.
      obj.filter().resetData();

      NodeList ln = ele.getChildNodes();
      for (int i = 0; i < ln.getLength(); i++){
        if (ln.item(i) instanceof Element){
          Element cur_elem = (Element) ln.item(i);
          if ( cur_elem.getNodeName().equals("filter")){
            IXMLSupport support = XMLSupportMngr.getSupport(DataString.class);
            Object new_obj = support.create();
            support.loadObject(cur_elem, new_obj);
            // Unlike the single-valued setters in the other handlers, each "filter" element is
            // appended, so two filter children give a list of two strings.
            obj.filter().addData((IData) new_obj);
          } else {
            IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
            if (new_obj != null){
              obj.addData(new_obj);
            }
          }
        }
      }
      obj.setStorage_id( loadAttriblong("storage_id", ele, 0));
      obj.setFile_key( loadAttribString("file_key", ele, ""));
      obj.setDefault_file_path( loadAttribString("default_file_path", ele, ""));

      obj.setComments( loadComments(ele));
    }

    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
      DataWizardConfigFileHandling obj = (DataWizardConfigFileHandling)in_obj;


      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);

      saveAttrib("storage_id", obj.storage_id(), buffer);
      saveAttrib("file_key", obj.file_key(), buffer);
      saveAttrib("default_file_path", obj.default_file_path(), buffer);

      buffer.append(">");
      saveComments(buffer, obj.comments(), ein);

      // Entries are written in array order, and null entries are skipped rather than written as
      // empty elements.
      Object[] array_filter = obj.getObjFilter().toArray();
      for (int i = 0; i < array_filter.length; i++){
        if (array_filter[i] != null) {
          buffer.append(ein);
          buffer.append("<filter ");
          XMLSupportMngr.saveXML(array_filter[i], buffer, ein + "   ");
          buffer.append(ein);
          buffer.append("</filter>");
        }
      }
    }

}
