/*
 * Converts a DataWizardConfigDeleteMetainfo between an XML element and its object form. On load,
 * the key, icon, tooltip and label attributes come first. Each child element is then passed to the
 * generic XMLSupportMngr loader and kept as data when it yields an object, and finally storage_id
 * and the comments are read. On save, the attributes are emitted, ">" ends the start tag the
 * caller opened, and the comments follow; the caller writes the end tag.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataWizardConfigDeleteMetainfo;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataWizardConfigDeleteMetainfo extends XMLSupportImpl implements IXMLSupport {
    static Logger logger = LoggerMngr.getLogger(XDataWizardConfigDeleteMetainfo.class);

    HashMap map = new HashMap();

    public Class getSupportedClass() {
      return DataWizardConfigDeleteMetainfo.class;
    }

    public Object create() {
      return new DataWizardConfigDeleteMetainfo("");
    }


    XDataWizardConfigDeleteMetainfo() {
    }

    public String getName() {
      return "delete_metainfo_config";
    }

    public void loadObject(Element ele, Object in_obj) {
      DataWizardConfigDeleteMetainfo obj = (DataWizardConfigDeleteMetainfo)in_obj;

      obj.setKey( loadAttribString("key", ele, ""));
      obj.setIcon( loadAttribString("icon", ele, ""));
      obj.setTooltip( loadAttribString("tooltip", ele, ""));
      obj.setLabel( loadAttribString("label", ele, ""));

      NodeList ln = ele.getChildNodes();
      for (int i = 0; i < ln.getLength(); i++){
        // Only Element nodes are considered, so text and whitespace between tags is ignored.
        if (ln.item(i) instanceof Element){
          Element cur_elem = (Element) ln.item(i);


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
      DataWizardConfigDeleteMetainfo obj = (DataWizardConfigDeleteMetainfo)in_obj;


      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);

      // storage_id must be the last attribute written, because the ">" below closes the start tag.
      saveAttrib("storage_id", obj.storage_id(), buffer);

      buffer.append(">");
      saveComments(buffer, obj.comments(), ein);





    }

}
