/*
 * Maps a DataManualMeterDef to the manual_meter_def element, with display fields, storage_id and
 * the medium, manufacturer and generation keys stored as attributes. Children named meas_tags are
 * loaded as DataMeasTag objects into the meas_tags list. Every other child element is loaded
 * generically through XMLSupportMngr.loadXML and added with addData. Saving writes the attributes,
 * closes the start tag, writes the comments and then wraps each meas tag in a meas_tags element,
 * the same name that loading matches.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataManualMeterDef;
import obnonix.data.extend.DataMeasTag;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataManualMeterDef extends XMLSupportImpl implements IXMLSupport {
  static Logger logger = LoggerMngr.getLogger(XDataManualMeterDef.class);

  HashMap map = new HashMap();

  @Override
  public Class getSupportedClass() { return DataManualMeterDef.class; }

  @Override
  public Object create() { return new DataManualMeterDef(""); }

  XDataManualMeterDef() {
  }

  @Override
  public String getName() { return "manual_meter_def"; }

  @Override
  public void loadObject(org.w3c.dom.Element ele, Object in_obj) {

    DataManualMeterDef obj = (DataManualMeterDef)in_obj;
    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));
    // Reset happens before any child is read, so the meas_tags list is rebuilt from this element's
    // children in document order.
    obj.meas_tags().resetData();

    // meas_tags children go to their own list, all others are generic data
    {
      NodeList ln = ele.getChildNodes();

      for (int i = 0; i < ln.getLength(); i++)
      {
        if (ln.item(i) instanceof Element)
        {
          Element cur_elem = (Element)ln.item(i);
          // Matched as "meas_tags", the name saveObject writes, not the "meas_tag" name that
          // XDataMeasTag reports from getName. The DataMeasTag support does the loading after
          // create.
          if (cur_elem.getNodeName().equals("meas_tags"))
          {
            IXMLSupport support = XMLSupportMngr.getSupport(DataMeasTag.class);
            Object new_obj1 = support.create();
            support.loadObject(cur_elem, new_obj1);
            obj.meas_tags().addData((IData)new_obj1);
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
    obj.setMedium_key(loadAttribString("medium_key", ele, ""));
    // Absent attributes default to "@@@" for manufacturer_key and "00" for generation_key, while
    // medium_key defaults to empty.
    obj.setManufacturer_key(loadAttribString("manufacturer_key", ele, "@@@"));
    obj.setGeneration_key(loadAttribString("generation_key", ele, "00"));

    obj.setComments(loadComments(ele));
  }


  @Override
  public void saveObject(Object in_obj, StringBuffer buffer, String ein)  {
    DataManualMeterDef obj = (DataManualMeterDef)in_obj;

    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("medium_key", obj.medium_key(), buffer);
    saveAttrib("manufacturer_key", obj.manufacturer_key(), buffer);
    saveAttrib("generation_key", obj.generation_key(), buffer);
    
    // Closing the start tag here puts the comments first and the meas_tags children after them
    // inside this element.
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);

    Object[] array_meas_tags = obj.getObjMeas_tags().toArray();
    for (int i = 0; i < array_meas_tags.length; i++) {
      // Null entries are skipped. Each tag's content is indented three spaces deeper than ein, and
      // its closing tag goes on its own line at the current indent.
      if (array_meas_tags[i] != null) {
        buffer.append(ein);
        buffer.append("<meas_tags ");
        XMLSupportMngr.saveXML(array_meas_tags[i], buffer, ein+"   ");
        buffer.append(ein);
        buffer.append("</meas_tags>");
      }
    }

  }
}
