/*
 * Loads and saves a DataWizardConfigCurrentSelection. Loading reads the four user attributes, adds
 * every child element that the generic XMLSupportMngr loader turns into data, and then reads
 * storage_id and the comments. No child name gets special treatment here. Saving writes the same
 * attributes, ends the start tag with ">" and appends the comments, leaving the end tag to the
 * caller.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataWizardConfigCurrentSelection;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataWizardConfigCurrentSelection extends XMLSupportImpl implements IXMLSupport {
    static Logger logger = LoggerMngr.getLogger(XDataWizardConfigCurrentSelection.class);

    HashMap map = new HashMap();

    public Class getSupportedClass() {
      return DataWizardConfigCurrentSelection.class;
    }

    public Object create() {
      return new DataWizardConfigCurrentSelection("");
    }


    XDataWizardConfigCurrentSelection() {
    }

    public String getName() {
      return "current_selection";
    }

    public void loadObject(Element ele, Object in_obj) {
      DataWizardConfigCurrentSelection obj = (DataWizardConfigCurrentSelection)in_obj;

      obj.setKey( loadAttribString("key", ele, ""));
      obj.setIcon( loadAttribString("icon", ele, ""));
      obj.setTooltip( loadAttribString("tooltip", ele, ""));
      obj.setLabel( loadAttribString("label", ele, ""));

      NodeList ln = ele.getChildNodes();
      for (int i = 0; i < ln.getLength(); i++){
        if (ln.item(i) instanceof Element){
          Element cur_elem = (Element) ln.item(i);


          // Each child is handed to the generic loader with a null target, and a null result is
          // skipped.
          IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
          if (new_obj != null){
            obj.addData(new_obj);
          }

        }
      }
      obj.setStorage_id( loadAttriblong("storage_id", ele, 0));

      obj.setComments( loadComments(ele));
    }

    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
      DataWizardConfigCurrentSelection obj = (DataWizardConfigCurrentSelection)in_obj;


      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);

      saveAttrib("storage_id", obj.storage_id(), buffer);

      // The caller must already have written the opening "<" and the tag name; this ">" completes
      // that start tag.
      buffer.append(">");
      saveComments(buffer, obj.comments(), ein);





    }

}
