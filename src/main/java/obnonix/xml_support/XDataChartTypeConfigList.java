/*
 * Converts a DataChartTypeConfigList to and from XML. loadObject sets key, icon, tooltip, label
 * and storage_id from attributes, reads the comments and sorts the child elements. A
 * chart_type_config_default child becomes the single default. Each chart_type_config child is
 * appended to the chart_type_config list; both kinds are created and filled by the support
 * XMLSupportMngr returns for DataChartTypeConfig. Any other element goes to the manager's generic
 * loader. saveObject writes the attributes, the default if one is set, then every non-null list
 * entry. The opening "<" with the tag name and the closing tag are left to the caller.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataChartTypeConfig;
import obnonix.data.extend.DataChartTypeConfigList;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataChartTypeConfigList
  extends XMLSupportImpl
  implements IXMLSupport
{
  static Logger logger = LoggerMngr.getLogger(XDataChartTypeConfigList.class);

  HashMap map = new HashMap();

  public Class getSupportedClass() {
    return DataChartTypeConfigList.class;
  }

  public Object create() {
    return new DataChartTypeConfigList("");
  }

  XDataChartTypeConfigList()
  {
  }

  public String getName() {
    return "chart_type_config_list";
  }

  public void loadObject(Element ele, Object in_obj) {
    DataChartTypeConfigList obj = (DataChartTypeConfigList)in_obj;



    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));

    // Only the list is cleared here. The default is replaced only when a chart_type_config_default
    // child exists, so reloading into a reused object without one keeps the old default.
    obj.chart_type_config().resetData();

    NodeList ln = ele.getChildNodes();

    for (int i = 0; i < ln.getLength(); ++i) {
      if (ln.item(i) instanceof Element) {
        Element cur_elem = (Element)ln.item(i);



        if (cur_elem.getNodeName().equals("chart_type_config_default")) {
          IXMLSupport support = XMLSupportMngr.getSupport(DataChartTypeConfig.class);

          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          // If several chart_type_config_default elements appear, each load overwrites the one
          // before, and the last in document order is kept.
          obj.setChart_type_config_default((DataChartTypeConfig)new_obj);
        }
        else if (cur_elem.getNodeName().equals("chart_type_config")) {
          IXMLSupport support = XMLSupportMngr.getSupport(DataChartTypeConfig.class);

          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          obj.chart_type_config().addData((IData)new_obj);
        }
        else {
          IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
          if (new_obj != null) obj.addData(new_obj); 
        }
      }
    }
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0L));

    obj.setComments(loadComments(ele));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
    DataChartTypeConfigList obj = (DataChartTypeConfigList)in_obj;



    saveAttrib("icon", obj.getUserIcon(), buffer);

    saveAttrib("tooltip", obj.getUserTooltip(), buffer);

    saveAttrib("key", obj.getUserKey(), buffer);

    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);

    // This ends the opening tag, so all the attribute writes above must come first. The comments,
    // the default and the list entries then form the element body, in that order.
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);

    if (obj.getObjChart_type_config_default() != null) {
      buffer.append(ein);
      buffer.append("<");
      buffer.append("chart_type_config_default ");
      XMLSupportMngr.saveXML(obj.getObjChart_type_config_default(), buffer, new StringBuilder(String.valueOf(ein)).append("   ").toString());
      buffer.append(ein);
      buffer.append("</chart_type_config_default>");
    }

    Object[] array_chart_type_config = obj.getObjChart_type_config().toArray(); for (int i = 0; i < array_chart_type_config.length; ++i) {
      if (array_chart_type_config[i] != null) {
        buffer.append(ein);
        buffer.append("<");
        buffer.append("chart_type_config ");
        XMLSupportMngr.saveXML(array_chart_type_config[i], buffer, new StringBuilder(String.valueOf(ein)).append("   ").toString());
        buffer.append(ein);
        buffer.append("</chart_type_config>");
      }
    }
  }
}
