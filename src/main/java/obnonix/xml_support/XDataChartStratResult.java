/*
 * Converts a DataChartStratResult to and from XML. loadObject sets key, icon, tooltip, label,
 * storage_id, meas_tag and meter_number from attributes, where a missing one gives "" or 0, and
 * reads the comments. It turns a proxy child into a DataProxyChart and an xyvalues child into a
 * DataNodeList, using the supports XMLSupportMngr returns for those classes, and passes any other
 * child element to the manager's generic loader. saveObject writes the same attributes and, when
 * they are set, the proxy and xyvalues children. The "<" with the tag name and the closing tag are
 * left to the caller.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataChartStratResult;
import obnonix.data.extend.DataProxyChart;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataChartStratResult
  extends XMLSupportImpl
  implements IXMLSupport
{
  static Logger logger = LoggerMngr.getLogger(XDataChartStratResult.class);

  HashMap map = new HashMap();

  public Class getSupportedClass() {
    return DataChartStratResult.class;
  }

  public Object create() {
    return new DataChartStratResult("");
  }

  XDataChartStratResult()
  {
  }

  public String getName() {
    return "chartstratresult";
  }

  public void loadObject(Element ele, Object in_obj) {
    DataChartStratResult obj = (DataChartStratResult)in_obj;



    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));

    NodeList ln = ele.getChildNodes();

    for (int i = 0; i < ln.getLength(); ++i) {
      if (ln.item(i) instanceof Element) {
        Element cur_elem = (Element)ln.item(i);



        // proxy and xyvalues are single values set through setters, so nothing is cleared
        // beforehand, and a repeated child of either name replaces the earlier one.
        if (cur_elem.getNodeName().equals("proxy")) {
          IXMLSupport support = XMLSupportMngr.getSupport(DataProxyChart.class);

          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          obj.setProxy((DataProxyChart)new_obj);
        }
        else if (cur_elem.getNodeName().equals("xyvalues")) {
          IXMLSupport support = XMLSupportMngr.getSupport(DataNodeList.class);

          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          obj.setXyvalues((DataNodeList)new_obj);
        }
        else {
          IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
          if (new_obj != null) obj.addData(new_obj); 
        }
      }
    }
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0L));
    obj.setMeas_tag(loadAttribString("meas_tag", ele, ""));
    obj.setMeter_number(loadAttribString("meter_number", ele, ""));

    obj.setComments(loadComments(ele));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
    DataChartStratResult obj = (DataChartStratResult)in_obj;



    saveAttrib("icon", obj.getUserIcon(), buffer);

    saveAttrib("tooltip", obj.getUserTooltip(), buffer);

    saveAttrib("key", obj.getUserKey(), buffer);

    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("meas_tag", obj.meas_tag(), buffer);
    saveAttrib("meter_number", obj.meter_number(), buffer);

    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);

    // Each optional child is written only when it is non-null. An unset proxy therefore produces
    // no element, and a later load leaves that field as it was.
    if (obj.getObjProxy() != null) {
      buffer.append(ein);
      buffer.append("<");
      buffer.append("proxy ");
      XMLSupportMngr.saveXML(obj.getObjProxy(), buffer, new StringBuilder(String.valueOf(ein)).append("   ").toString());
      buffer.append(ein);
      buffer.append("</proxy>");
    }

    if (obj.getObjXyvalues() != null) {
      buffer.append(ein);
      buffer.append("<");
      buffer.append("xyvalues ");
      // Nested content is indented three spaces more than ein; for example, an ein of a line break
      // and three spaces becomes a line break and six.
      XMLSupportMngr.saveXML(obj.getObjXyvalues(), buffer, new StringBuilder(String.valueOf(ein)).append("   ").toString());
      buffer.append(ein);
      buffer.append("</xyvalues>");
    }
  }
}
