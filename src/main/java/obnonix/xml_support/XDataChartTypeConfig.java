/*
 * Converts a DataChartTypeConfig to and from XML. loadObject reads the key, icon, tooltip, label,
 * storage_id, name and showTrendline attributes and the comments. It rebuilds the graph_type list
 * from graph_type child elements, each created and loaded by the support XMLSupportMngr returns
 * for DataVoid. saveObject writes those attributes, then one graph_type child for each non-null
 * list entry, each through XMLSupportMngr.saveXML. The caller supplies the opening "<" with the
 * tag name and the closing tag.
 */
package obnonix.xml_support;

import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.extend.DataChartTypeConfig;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataChartTypeConfig
  extends XMLSupportImpl
  implements IXMLSupport
{
  static Logger logger = LoggerMngr.getLogger(XDataChartTypeConfig.class);

  HashMap map = new HashMap();

  public Class getSupportedClass() {
    return DataChartTypeConfig.class;
  }

  public Object create() {
    return new DataChartTypeConfig("");
  }

  XDataChartTypeConfig()
  {
  }

  public String getName() {
    return "chart_type_config";
  }

  public void loadObject(Element ele, Object in_obj) {
    DataChartTypeConfig obj = (DataChartTypeConfig)in_obj;



    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));

    // The graph_type list is emptied before the children are read, so reloading an object replaces
    // its entries rather than adding to them.
    obj.graph_type().resetData();

    NodeList ln = ele.getChildNodes();

    for (int i = 0; i < ln.getLength(); ++i) {
      if (ln.item(i) instanceof Element) {
        Element cur_elem = (Element)ln.item(i);



        if (cur_elem.getNodeName().equals("graph_type")) {
          IXMLSupport support = XMLSupportMngr.getSupport(DataVoid.class);

          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          obj.graph_type().addData((IData)new_obj);
        }
        else {
          // Children not named graph_type go to the manager's generic loader, and non-null results
          // are added as generic data.
          IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
          if (new_obj != null) obj.addData(new_obj); 
        }
      }
    }
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0L));
    obj.setName(loadAttribString("name", ele, ""));
    // showTrendline defaults to true, so an element without that attribute loads with it on.
    obj.setShowTrendline(loadAttribboolean("showTrendline", ele, true));

    obj.setComments(loadComments(ele));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
    DataChartTypeConfig obj = (DataChartTypeConfig)in_obj;



    saveAttrib("icon", obj.getUserIcon(), buffer);

    saveAttrib("tooltip", obj.getUserTooltip(), buffer);

    saveAttrib("key", obj.getUserKey(), buffer);

    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("name", obj.name(), buffer);
    saveAttrib("showTrendline", obj.showTrendline(), buffer);

    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);


    // Entries are written in list order and null slots are skipped; a list with two entries gives
    // two graph_type elements, each indented three spaces deeper than ein.
    Object[] array_graph_type = obj.getObjGraph_type().toArray(); for (int i = 0; i < array_graph_type.length; ++i) {
      if (array_graph_type[i] != null) {
        buffer.append(ein);
        buffer.append("<");
        buffer.append("graph_type ");
        XMLSupportMngr.saveXML(array_graph_type[i], buffer, new StringBuilder(String.valueOf(ein)).append("   ").toString());
        buffer.append(ein);
        buffer.append("</graph_type>");
      }
    }
  }
}
