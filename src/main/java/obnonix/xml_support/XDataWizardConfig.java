/*
 * Reads and writes a DataWizardConfig in the same shape as the other handlers in this package:
 * user attributes first, then child elements, then storage_id, menu_key and description_key, then
 * comments. A "wizard_page" child is loaded through the DataWizardPageConfigWrapper handler into
 * the config's single wizard page. Other child elements go through the generic XMLSupportMngr
 * loader into the config's data. On save the caller writes the tag's opening and closing, and this
 * code fills in the attributes, ">", the comments and the nested wizard page.
 */
package obnonix.xml_support;

import obnonix.data.DataWizardPageConfigWrapper;
import obnonix.data.IData;
import obnonix.data.extend.DataWizardConfig;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataWizardConfig extends XMLSupportImpl implements IXMLSupport {
    static Logger logger = LoggerMngr.getLogger(XDataWizardConfig.class);

    HashMap map = new HashMap();

    public Class getSupportedClass() {
      return DataWizardConfig.class;
    }

    public Object create() {
      return new DataWizardConfig("");
    }


    XDataWizardConfig() {
    }

    public String getName() {
      return "wizard_config";
    }

    public void loadObject(Element ele, Object in_obj) {
      DataWizardConfig obj = (DataWizardConfig)in_obj;

      obj.setKey( loadAttribString("key", ele, ""));
      obj.setIcon( loadAttribString("icon", ele, ""));
      obj.setTooltip( loadAttribString("tooltip", ele, ""));
      obj.setLabel( loadAttribString("label", ele, ""));

      NodeList ln = ele.getChildNodes();
      for (int i = 0; i < ln.getLength(); i++){
        if (ln.item(i) instanceof Element){
          Element cur_elem = (Element) ln.item(i);
          // A later "wizard_page" element replaces an earlier one, since setWizard_page holds a
          // single value.
          if ( cur_elem.getNodeName().equals("wizard_page")){
            IXMLSupport support = XMLSupportMngr.getSupport(DataWizardPageConfigWrapper.class);
            Object new_obj = support.create();
            support.loadObject(cur_elem, new_obj);
            obj.setWizard_page((DataWizardPageConfigWrapper) new_obj);

          } else {
            IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
            if (new_obj != null){
              obj.addData(new_obj);
            }
          }
        }
      }
      obj.setStorage_id( loadAttriblong("storage_id", ele, 0));
      // Both keys pass "abort" as the default to loadAttribString, unlike the empty-string
      // defaults used for the other string attributes.
      obj.setMenu_key( loadAttribString("menu_key", ele, "abort"));
      obj.setDescription_key( loadAttribString("description_key", ele, "abort"));

      obj.setComments( loadComments(ele));
    }

    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
      DataWizardConfig obj = (DataWizardConfig)in_obj;


      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);

      saveAttrib("storage_id", obj.storage_id(), buffer);
      saveAttrib("menu_key", obj.menu_key(), buffer);
      saveAttrib("description_key", obj.description_key(), buffer);

      buffer.append(">");
      saveComments(buffer, obj.comments(), ein);




      // Written only when a page is set; the wrapper's own handler emits its attributes and
      // content inside the "<wizard_page " opener appended here.
      if (obj.getObjWizard_page() != null) {
        buffer.append(ein);
        buffer.append("<wizard_page ");
        XMLSupportMngr.saveXML(obj.getObjWizard_page(), buffer, ein + "   ");
        buffer.append(ein);
        buffer.append("</wizard_page>");
      }

    }

}
