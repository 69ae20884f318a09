/*
 * Converts a DataChartStrategyInterpolation to and from XML using attributes only. loadObject
 * reads key, icon, tooltip, label and storage_id, the settings strat_type, timeCyle, timeCyleUnit,
 * roundStart and type, and the comments. saveObject writes the same attributes and the comments.
 * Child elements have no matching field: each is passed to XMLSupportMngr.loadXML and added as
 * generic data when a non-null result comes back.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataChartStrategyInterpolation;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataChartStrategyInterpolation
  extends XMLSupportImpl
  implements IXMLSupport
{
  static Logger logger = LoggerMngr.getLogger(XDataChartStrategyInterpolation.class);

  HashMap map = new HashMap();

  public Class getSupportedClass() {
    return DataChartStrategyInterpolation.class;
  }

  public Object create() {
    return new DataChartStrategyInterpolation("");
  }

  XDataChartStrategyInterpolation()
  {
  }

  public String getName() {
    return "chart_strat_interpol";
  }

  public void loadObject(Element ele, Object in_obj) {
    DataChartStrategyInterpolation obj = (DataChartStrategyInterpolation)in_obj;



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
    // Missing attributes fall back to fixed defaults. An element with none of these settings loads
    // as strat_type "interpolation", timeCyle 1, timeCyleUnit "day", roundStart "day" and type
    // "cubic_spline".
    obj.setStrat_type(loadAttribString("strat_type", ele, "interpolation"));

    obj.setTimeCyle(loadAttribint("timeCyle", ele, 1));
    obj.setTimeCyleUnit(loadAttribString("timeCyleUnit", ele, "day"));
    obj.setRoundStart(loadAttribString("roundStart", ele, "day"));
    obj.setType(loadAttribString("type", ele, "cubic_spline"));

    obj.setComments(loadComments(ele));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
    DataChartStrategyInterpolation obj = (DataChartStrategyInterpolation)in_obj;



    saveAttrib("icon", obj.getUserIcon(), buffer);

    saveAttrib("tooltip", obj.getUserTooltip(), buffer);

    saveAttrib("key", obj.getUserKey(), buffer);

    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("strat_type", obj.strat_type(), buffer);

    saveAttrib("timeCyle", obj.timeCyle(), buffer);
    saveAttrib("timeCyleUnit", obj.timeCyleUnit(), buffer);
    saveAttrib("roundStart", obj.roundStart(), buffer);
    saveAttrib("type", obj.type(), buffer);

    // This closes the opening tag the caller began. Nothing is written after the comments, so
    // closing the element is also left to the caller.
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
  }
}
