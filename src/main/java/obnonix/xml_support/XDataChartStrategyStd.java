/*
 * Converts a DataChartStrategyStd to and from XML using attributes only. loadObject reads key,
 * icon, tooltip, label, storage_id and strat_type, plus the comments, onto an object passed in.
 * saveObject writes them back between the caller's opening "<" with the tag name and the caller's
 * closing tag. Child elements have no matching field: they go through XMLSupportMngr.loadXML, and
 * non-null results are added as generic data.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataChartStrategyStd;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataChartStrategyStd
  extends XMLSupportImpl
  implements IXMLSupport
{
  static Logger logger = LoggerMngr.getLogger(XDataChartStrategyStd.class);

  HashMap map = new HashMap();

  public Class getSupportedClass() {
    return DataChartStrategyStd.class;
  }

  public Object create() {
    return new DataChartStrategyStd("");
  }

  XDataChartStrategyStd()
  {
  }

  public String getName() {
    return "chart_strat_std";
  }

  public void loadObject(Element ele, Object in_obj) {
    DataChartStrategyStd obj = (DataChartStrategyStd)in_obj;



    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));

    NodeList ln = ele.getChildNodes();

    for (int i = 0; i < ln.getLength(); ++i) {
      if (ln.item(i) instanceof Element) {
        Element cur_elem = (Element)ln.item(i);


        IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
        if (new_obj != null) obj.addData(new_obj); 
      }
    }
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0L));
    // A missing strat_type attribute loads as "standart", so an element without one still gets a
    // non-empty strategy type.
    obj.setStrat_type(loadAttribString("strat_type", ele, "standart"));

    obj.setComments(loadComments(ele));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
    DataChartStrategyStd obj = (DataChartStrategyStd)in_obj;



    saveAttrib("icon", obj.getUserIcon(), buffer);

    saveAttrib("tooltip", obj.getUserTooltip(), buffer);

    saveAttrib("key", obj.getUserKey(), buffer);

    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("strat_type", obj.strat_type(), buffer);

    // The attributes must all come before this ">". The comments follow inside the element body.
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
  }
}
