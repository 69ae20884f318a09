/*
 * Serializes a DataWizardConfigExchangeProgress. Besides the shared user attributes and
 * storage_id, it carries an exchange type, seven boolean flags, a message-item mapping and three
 * optional nested objects. loadObject reads the user attributes and then dispatches each child
 * element by name. "source" and "config_file" go through the DataWrapper handler, "user_config"
 * goes through the DataNodeSetKey handler, and anything else goes through the generic loader into
 * the data list. Only after that does it read the scalar attributes and comments. saveObject emits
 * the attributes, closes the start tag and writes the comments, then writes each nested object
 * that is set, each wrapped in its own element.
 */
package obnonix.xml_support;

import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataWizardConfigExchangeProgress;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataWizardConfigExchangeProgress extends XMLSupportImpl implements IXMLSupport {
    static Logger logger = LoggerMngr.getLogger(XDataWizardConfigExchangeProgress.class);

    HashMap map = new HashMap();

    public Class getSupportedClass() {
      return DataWizardConfigExchangeProgress.class;
    }

    public Object create() {
      return new DataWizardConfigExchangeProgress("");
    }


    XDataWizardConfigExchangeProgress() {
    }

    public String getName() {
      return "exchange_progress_config";
    }

    public void loadObject(Element ele, Object in_obj) {
      DataWizardConfigExchangeProgress obj = (DataWizardConfigExchangeProgress)in_obj;

      obj.setKey( loadAttribString("key", ele, ""));
      obj.setIcon( loadAttribString("icon", ele, ""));
      obj.setTooltip( loadAttribString("tooltip", ele, ""));
      obj.setLabel( loadAttribString("label", ele, ""));

      NodeList ln = ele.getChildNodes();
      for (int i = 0; i < ln.getLength(); i++){
        if (ln.item(i) instanceof Element){
          Element cur_elem = (Element) ln.item(i);
          // "source" and "config_file" share the DataWrapper handler but land in different fields;
          // a repeated element of either name overwrites the earlier one.
          if ( cur_elem.getNodeName().equals("source")){
            IXMLSupport support = XMLSupportMngr.getSupport(DataWrapper.class);
            Object new_obj = support.create();
            support.loadObject(cur_elem, new_obj);
            obj.setSource((DataWrapper) new_obj);

          } else if ( cur_elem.getNodeName().equals("config_file")){
            IXMLSupport support = XMLSupportMngr.getSupport(DataWrapper.class);
            Object new_obj = support.create();
            support.loadObject(cur_elem, new_obj);
            obj.setConfig_file((DataWrapper) new_obj);

          } else if ( cur_elem.getNodeName().equals("user_config")){
            // user_config uses a different handler, so its element yields a DataNodeSetKey rather
            // than a DataWrapper.
            IXMLSupport support = XMLSupportMngr.getSupport(DataNodeSetKey.class);
            Object new_obj = support.create();
            support.loadObject(cur_elem, new_obj);
            obj.setUser_config((DataNodeSetKey) new_obj);

          } else {
            // Children whose names match none of the three fields are loaded generically and
            // appended as data, with null results skipped.
            IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
            if (new_obj != null){
              obj.addData(new_obj);
            }
          }
        }
      }
      obj.setStorage_id( loadAttriblong("storage_id", ele, 0));
      obj.setExchange_type( loadAttribString("exchange_type", ele, ""));
      obj.setDo_refresh_by_finish( loadAttribboolean("do_refresh_by_finish", ele, false));
      obj.setDo_refresh_by_abort( loadAttribboolean("do_refresh_by_abort", ele, false));
      obj.setDo_next_on_finish( loadAttribboolean("do_next_on_finish", ele, false));
      obj.setIs_saveable( loadAttribboolean("is_saveable", ele, false));
      obj.setShow_in_own_frame( loadAttribboolean("show_in_own_frame", ele, false));
      // is_abort_possible is the only flag here given true as its default; every other boolean
      // passes false.
      obj.setIs_abort_possible( loadAttribboolean("is_abort_possible", ele, true));
      obj.setAutomatic_finish( loadAttribboolean("automatic_finish", ele, false));
      obj.setMap_message_item( loadAttribString("map_message_item", ele, ""));

      obj.setComments( loadComments(ele));
    }

    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
      DataWizardConfigExchangeProgress obj = (DataWizardConfigExchangeProgress)in_obj;


      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);

      saveAttrib("storage_id", obj.storage_id(), buffer);
      saveAttrib("exchange_type", obj.exchange_type(), buffer);
      saveAttrib("do_refresh_by_finish", obj.do_refresh_by_finish(), buffer);
      saveAttrib("do_refresh_by_abort", obj.do_refresh_by_abort(), buffer);
      saveAttrib("do_next_on_finish", obj.do_next_on_finish(), buffer);
      saveAttrib("is_saveable", obj.is_saveable(), buffer);
      saveAttrib("show_in_own_frame", obj.show_in_own_frame(), buffer);
      saveAttrib("is_abort_possible", obj.is_abort_possible(), buffer);
      saveAttrib("automatic_finish", obj.automatic_finish(), buffer);
      saveAttrib("map_message_item", obj.map_message_item(), buffer);

      // Every attribute must be appended before this ">" because it ends the start tag the caller
      // opened.
      buffer.append(">");
      saveComments(buffer, obj.comments(), ein);

      // The three nested blocks are each written only when non-null, in the order source,
      // config_file, user_config, with their content indented three spaces deeper than ein.
      if (obj.getObjSource() != null) {
        buffer.append(ein);
        buffer.append("<source ");
        XMLSupportMngr.saveXML(obj.getObjSource(), buffer, ein + "   ");
        buffer.append(ein);
        buffer.append("</source>");
      }

      if (obj.getObjConfig_file() != null) {
        buffer.append(ein);
        buffer.append("<config_file ");
        XMLSupportMngr.saveXML(obj.getObjConfig_file(), buffer, ein + "   ");
        buffer.append(ein);
        buffer.append("</config_file>");
      }

      if (obj.getObjUser_config() != null) {
        buffer.append(ein);
        buffer.append("<user_config ");
        XMLSupportMngr.saveXML(obj.getObjUser_config(), buffer, ein + "   ");
        buffer.append(ein);
        buffer.append("</user_config>");
      }

    }

}
