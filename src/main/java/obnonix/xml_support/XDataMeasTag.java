/*
 * Maps a DataMeasTag to the meas_tag element, storing display fields, storage_id, meter_point_id
 * and a set of string and numeric tag properties as attributes. loadObject reads each attribute
 * with a fallback default and passes each nested element to XMLSupportMngr.loadXML. saveObject
 * writes the attributes, ends the start tag and appends the comments. XDataManualMeterDef asks
 * XMLSupportMngr for the DataMeasTag support, the class this one reports from getSupportedClass,
 * to fill its meas_tags list.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataMeasTag;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataMeasTag extends XMLSupportImpl implements IXMLSupport {
  static Logger logger = LoggerMngr.getLogger(XDataMeasTag.class);

  HashMap map = new HashMap();

  /**
   * getSupportedClass ties this support to DataMeasTag, and getName gives the element name
   * meas_tag.
   */
  @Override
  public Class getSupportedClass() { return DataMeasTag.class; }

  @Override
  public Object create() { return new DataMeasTag(""); }

  XDataMeasTag() {
  }

  @Override
  public String getName() { return "meas_tag"; }

  @Override
  public void loadObject(org.w3c.dom.Element ele, Object in_obj) {

    DataMeasTag obj = (DataMeasTag)in_obj;
    // The display fields are read before the children, and the remaining attributes after them;
    // the order only matters if loading a child changes these fields.
    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));
    // load nested child elements as generic data
    {
      NodeList ln = ele.getChildNodes();

      for (int i = 0; i < ln.getLength(); i++)
      {
        if (ln.item(i) instanceof Element)
        {
          Element cur_elem = (Element)ln.item(i);
          IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
          if (new_obj != null)
            obj.addData(new_obj);
        }
      }
    }
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
    obj.setMeter_point_id(loadAttriblong("meter_point_id", ele, 0));
    obj.setSemantic_id(loadAttribString("semantic_id", ele, ""));
    obj.setNorm_unit(loadAttribString("norm_unit", ele, ""));
    obj.setAcq_type_default(loadAttribString("acq_type_default", ele, ""));
    obj.setVif(loadAttribString("vif", ele, ""));
    obj.setDif(loadAttribString("dif", ele, ""));
    // max_value is parsed as a double and defaults to 0 when missing. Every other property apart
    // from the two ids is a string that defaults to empty.
    obj.setMax_value(loadAttribdouble("max_value", ele, 0));
    obj.setMax_unit(loadAttribString("max_unit", ele, ""));
    obj.setMeas_tag_name(loadAttribString("meas_tag_name", ele, ""));

    obj.setComments(loadComments(ele));
  }


  @Override
  public void saveObject(Object in_obj, StringBuffer buffer, String ein)  {
    DataMeasTag obj = (DataMeasTag)in_obj;

    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("meter_point_id", obj.meter_point_id(), buffer);
    saveAttrib("semantic_id", obj.semantic_id(), buffer);
    saveAttrib("norm_unit", obj.norm_unit(), buffer);
    saveAttrib("acq_type_default", obj.acq_type_default(), buffer);
    saveAttrib("vif", obj.vif(), buffer);
    saveAttrib("dif", obj.dif(), buffer);
    saveAttrib("max_value", obj.max_value(), buffer);
    saveAttrib("max_unit", obj.max_unit(), buffer);
    saveAttrib("meas_tag_name", obj.meas_tag_name(), buffer);
    
    // Ends the start tag, so only the comments follow as content.
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);

  }
}
