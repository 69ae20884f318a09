/*
 * Converts a DataChartStratConfigList to and from XML. loadObject fills an object passed in from
 * the key, icon, tooltip, label and storage_id attributes, its comments and its child elements,
 * and saveObject writes them back. A chart_strat_config_default child becomes the single default.
 * Each chart_strat_config child is appended to the chart_strat_config list. Both kinds are created
 * and loaded by the support XMLSupportMngr returns for DataChartStratConfig. saveObject writes
 * only the attributes and the body; the caller supplies the "<" with the tag name and the closing
 * tag.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataChartStratConfig;
import obnonix.data.extend.DataChartStratConfigList;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataChartStratConfigList
  extends XMLSupportImpl
  implements IXMLSupport
{
  static Logger logger = LoggerMngr.getLogger(XDataChartStratConfigList.class);

  HashMap map = new HashMap();

  public Class getSupportedClass() {
    return DataChartStratConfigList.class;
  }

  public Object create() {
    return new DataChartStratConfigList("");
  }

  XDataChartStratConfigList()
  {
  }

  public String getName() {
    return "chart_strat_config_list";
  }

  public void loadObject(Element ele, Object in_obj) {
    DataChartStratConfigList obj = (DataChartStratConfigList)in_obj;



    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));

    // Only the list is cleared here. The default is replaced only when a
    // chart_strat_config_default child is present, so loading into a reused object without one
    // keeps its old default.
    obj.chart_strat_config().resetData();

    NodeList ln = ele.getChildNodes();

    for (int i = 0; i < ln.getLength(); ++i) {
      if (ln.item(i) instanceof Element) {
        Element cur_elem = (Element)ln.item(i);



        if (cur_elem.getNodeName().equals("chart_strat_config_default")) {
          IXMLSupport support = XMLSupportMngr.getSupport(DataChartStratConfig.class);

          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          // If there are several chart_strat_config_default children, each overwrites the one
          // before, so the last in document order wins.
          obj.setChart_strat_config_default((DataChartStratConfig)new_obj);
        }
        else if (cur_elem.getNodeName().equals("chart_strat_config")) {
          IXMLSupport support = XMLSupportMngr.getSupport(DataChartStratConfig.class);

          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          obj.chart_strat_config().addData((IData)new_obj);
        }
        else {
          // Elements with any other name go to the manager's generic loader, and non-null results
          // are added as generic data.
          IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
          if (new_obj != null) obj.addData(new_obj); 
        }
      }
    }
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0L));

    obj.setComments(loadComments(ele));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
    DataChartStratConfigList obj = (DataChartStratConfigList)in_obj;



    saveAttrib("icon", obj.getUserIcon(), buffer);

    saveAttrib("tooltip", obj.getUserTooltip(), buffer);

    saveAttrib("key", obj.getUserKey(), buffer);

    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);

    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);

    // The default element is left out when no default is set. loadObject then leaves the default
    // field untouched.
    if (obj.getObjChart_strat_config_default() != null) {
      buffer.append(ein);
      buffer.append("<");
      buffer.append("chart_strat_config_default ");
      XMLSupportMngr.saveXML(obj.getObjChart_strat_config_default(), buffer, new StringBuilder(String.valueOf(ein)).append("   ").toString());
      buffer.append(ein);
      buffer.append("</chart_strat_config_default>");
    }

    // Entries are written in list order and null slots are skipped, so a list [a, null, b]
    // produces two chart_strat_config elements, each indented three spaces deeper than ein.
    Object[] array_chart_strat_config = obj.getObjChart_strat_config().toArray(); for (int i = 0; i < array_chart_strat_config.length; ++i) {
      if (array_chart_strat_config[i] != null) {
        buffer.append(ein);
        buffer.append("<");
        buffer.append("chart_strat_config ");
        XMLSupportMngr.saveXML(array_chart_strat_config[i], buffer, new StringBuilder(String.valueOf(ein)).append("   ").toString());
        buffer.append(ein);
        buffer.append("</chart_strat_config>");
      }
    }
  }
}
