/*
 * Maps a DataMeasLine to the meas_line element. loadObject reads the display fields, storage_id,
 * meter_point_id, two times and two acquisition strings from attributes, and loads each child
 * element generically via XMLSupportMngr.loadXML. saveObject writes the same attributes into a
 * start tag the caller has opened, ends it with ">" and appends the comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataMeasLine;
import obnonix.helpers.LoggerMngr;

import java.sql.Time;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataMeasLine extends XMLSupportImpl implements IXMLSupport {
  static Logger logger = LoggerMngr.getLogger(XDataMeasLine.class);

  HashMap map = new HashMap();

  @Override
  public Class getSupportedClass() { return DataMeasLine.class; }

  @Override
  public Object create() { return new DataMeasLine(""); }

  XDataMeasLine() {
  }

  @Override
  public String getName() { return "meas_line"; }

  @Override
  public void loadObject(org.w3c.dom.Element ele, Object in_obj) {

    DataMeasLine obj = (DataMeasLine)in_obj;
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
          // A child that loadXML cannot turn into an object comes back as null and is dropped.
          IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
          if (new_obj != null)
            obj.addData(new_obj);
        }
      }
    }
    // storage_id and meter_point_id are read as long values and default to 0 when absent.
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
    obj.setMeter_point_id(loadAttriblong("meter_point_id", ele, 0));
    // A missing acq_time or time_stamp becomes new Time(0), so an absent attribute still yields a
    // non-null Time.
    obj.setAcq_time(loadAttribTime("acq_time", ele, new Time(0)));
    obj.setTime_stamp(loadAttribTime("time_stamp", ele, new Time(0)));
    obj.setAcq_type(loadAttribString("acq_type", ele, ""));
    obj.setAcq_info(loadAttribString("acq_info", ele, ""));

    obj.setComments(loadComments(ele));
  }


  @Override
  public void saveObject(Object in_obj, StringBuffer buffer, String ein)  {
    DataMeasLine obj = (DataMeasLine)in_obj;

    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("meter_point_id", obj.meter_point_id(), buffer);
    saveAttrib("acq_time", obj.acq_time(), buffer);
    saveAttrib("time_stamp", obj.time_stamp(), buffer);
    saveAttrib("acq_type", obj.acq_type(), buffer);
    saveAttrib("acq_info", obj.acq_info(), buffer);
    
    // Closes the start tag, so the comments become this element's content.
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);

  }
}
