/*
 * Converts a DataChartStratConfig to and from an XML element. loadObject copies the key, icon,
 * tooltip, label and storage_id attributes and the comments onto an object passed in, and turns
 * each graph_strat child element into an entry of its graph_strat list. saveObject writes those
 * attributes, then one graph_strat child for each non-null entry. Both methods handle only the
 * inside of an element: the caller writes the opening "<" with the tag name and the closing tag,
 * as saveObject itself does when it nests children through XMLSupportMngr.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataChartStratConfig;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataChartStratConfig
  extends XMLSupportImpl
  implements IXMLSupport
{
  static Logger logger = LoggerMngr.getLogger(XDataChartStratConfig.class);

  HashMap map = new HashMap();

  public Class getSupportedClass() {
    return DataChartStratConfig.class;
  }

  public Object create() {
    return new DataChartStratConfig("");
  }

  /**
   * Package-private, so only code in obnonix.xml_support can construct this support.
   */
  XDataChartStratConfig()
  {
  }

  public String getName() {
    return "chart_strat_config";
  }

  public void loadObject(Element ele, Object in_obj) {
    DataChartStratConfig obj = (DataChartStratConfig)in_obj;



    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));

    // The graph_strat list is cleared first, so loading into an object that already holds entries
    // replaces them instead of appending to them.
    obj.graph_strat().resetData();

    NodeList ln = ele.getChildNodes();

    for (int i = 0; i < ln.getLength(); ++i) {
      if (ln.item(i) instanceof Element) {
        Element cur_elem = (Element)ln.item(i);



        if (cur_elem.getNodeName().equals("graph_strat")) {
          // Each graph_strat child is created and filled by the support XMLSupportMngr returns for
          // DataString.
          IXMLSupport support = XMLSupportMngr.getSupport(DataString.class);

          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          obj.graph_strat().addData((IData)new_obj);
        }
        else {
          // Any other child element goes to the manager's generic loader, and a null result is
          // dropped rather than added.
          IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
          if (new_obj != null) obj.addData(new_obj); 
        }
      }
    }
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0L));

    obj.setComments(loadComments(ele));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
    DataChartStratConfig obj = (DataChartStratConfig)in_obj;



    saveAttrib("icon", obj.getUserIcon(), buffer);

    saveAttrib("tooltip", obj.getUserTooltip(), buffer);

    saveAttrib("key", obj.getUserKey(), buffer);

    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);

    // This closes the opening tag begun by the caller, so every attribute must be written before
    // it, and comments and children after it.
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);


    Object[] array_graph_strat = obj.getObjGraph_strat().toArray(); for (int i = 0; i < array_graph_strat.length; ++i) {
      if (array_graph_strat[i] != null) {
        buffer.append(ein);
        buffer.append("<");
        buffer.append("graph_strat ");
        // The child gets ein plus three spaces, so each nesting level indents three spaces deeper;
        // for example, an ein of a line break and three spaces becomes a line break and six.
        XMLSupportMngr.saveXML(array_graph_strat[i], buffer, new StringBuilder(String.valueOf(ein)).append("   ").toString());
        buffer.append(ein);
        buffer.append("</graph_strat>");
      }
    }
  }
}
