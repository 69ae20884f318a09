/*
 * Maps a DataManualMeterConfig to the manual_meter_config element, reading and writing its display
 * fields, storage_id and default_val as attributes. Child elements named manual_meter_def are
 * loaded into the object's manual_meter_def list through the support registered for
 * DataManualMeterDef. All other children go through XMLSupportMngr.loadXML as generic data. On
 * save, each list entry is written as its own nested manual_meter_def element after the start tag
 * and the comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataManualMeterConfig;
import obnonix.data.extend.DataManualMeterDef;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataManualMeterConfig extends XMLSupportImpl implements IXMLSupport {
  static Logger logger = LoggerMngr.getLogger(XDataManualMeterConfig.class);

  HashMap map = new HashMap();

  @Override
  public Class getSupportedClass() { return DataManualMeterConfig.class; }

  @Override
  public Object create() { return new DataManualMeterConfig(""); }

  XDataManualMeterConfig() {
  }

  @Override
  public String getName() { return "manual_meter_config"; }

  @Override
  public void loadObject(org.w3c.dom.Element ele, Object in_obj) {

    DataManualMeterConfig obj = (DataManualMeterConfig)in_obj;
    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));
    // The list is reset before the loop, so its entries come from this element's children, in
    // document order.
    obj.manual_meter_def().resetData();

    // manual_meter_def children go to their own list, all others are generic data
    {
      NodeList ln = ele.getChildNodes();

      for (int i = 0; i < ln.getLength(); i++)
      {
        if (ln.item(i) instanceof Element)
        {
          Element cur_elem = (Element)ln.item(i);
          // The element name is matched literally and the support is looked up by class. The
          // nested element is therefore built by create plus loadObject rather than through
          // loadXML.
          if (cur_elem.getNodeName().equals("manual_meter_def"))
          {
            IXMLSupport support = XMLSupportMngr.getSupport(DataManualMeterDef.class);
            Object new_obj1 = support.create();
            support.loadObject(cur_elem, new_obj1);
            obj.manual_meter_def().addData((IData)new_obj1);
          }
          else {
            IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
            if (new_obj != null)
              obj.addData(new_obj);
          }
        }
      }
    }
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
    // An absent default_val loads as an empty string.
    obj.setDefault_val(loadAttribString("default_val", ele, ""));

    obj.setComments(loadComments(ele));
  }


  @Override
  public void saveObject(Object in_obj, StringBuffer buffer, String ein)  {
    DataManualMeterConfig obj = (DataManualMeterConfig)in_obj;

    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("default_val", obj.default_val(), buffer);
    
    // Closes the start tag, so the manual_meter_def children appended below land inside this
    // element, after the comments.
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);

    Object[] array_manual_meter_def = obj.getObjManual_meter_def().toArray();
    for (int i = 0; i < array_manual_meter_def.length; i++) {
      // Null entries are skipped. Each entry gets its own wrapper: the "<manual_meter_def "
      // prefix, then saveXML appends its attributes and content indented three spaces deeper, then
      // the closing tag on a new line at the current indent.
      if (array_manual_meter_def[i] != null) {
        buffer.append(ein);
        buffer.append("<manual_meter_def ");
        XMLSupportMngr.saveXML(array_manual_meter_def[i], buffer, ein+"   ");
        buffer.append(ein);
        buffer.append("</manual_meter_def>");
      }
    }

  }
}
