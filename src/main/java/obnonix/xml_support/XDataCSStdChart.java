/*
 * Converts a DataCSStdChart object to and from XML. loadObject reads the user attributes, loads a
 * last_value child through the DataWrapper handler and any other child through the generic loader.
 * It then reads the chart settings (storage, acquisition type, tag, meter number, time-slicing
 * window, value limit, update flag) and the comments. saveObject writes those settings as
 * attributes, ends the start tag, then writes the comments and last_value when it is set.
 */
package obnonix.xml_support;

import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.extend.DataCSStdChart;
import obnonix.helpers.LoggerMngr;

import java.sql.Time;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataCSStdChart extends XMLSupportImpl implements IXMLSupport
{
  static Logger logger=LoggerMngr.getLogger(XDataCSStdChart.class);

  HashMap map=new HashMap();
  public Class getSupportedClass() 
  {
    return DataCSStdChart.class;			
  }
  public Object create() {
    return new DataCSStdChart("");
  }
  XDataCSStdChart(){}
	public String getName()
	{
		return "cs_std_chart";
	}
	public void loadObject(Element ele,Object in_obj)
	{
    DataCSStdChart obj=(DataCSStdChart)in_obj;
obj.setKey(loadAttribString("key",ele,""));
obj.setIcon(loadAttribString("icon",ele,""));
obj.setTooltip(loadAttribString("tooltip",ele,""));
obj.setLabel(loadAttribString("label",ele,""));
NodeList ln=ele.getChildNodes();
for(int i=0;i<ln.getLength();++i)
{
	if(ln.item(i) instanceof Element)
	{
			Element cur_elem=(Element)ln.item(i);
      // A last_value child is built by the DataWrapper handler and replaces any earlier one; other
      // tags go to the generic loader and are added only when it returns non-null.
      if(cur_elem.getNodeName().equals("last_value")) //last_value
      {
        {          
          IXMLSupport support=XMLSupportMngr.getSupport(DataWrapper.class);
          
          Object new_obj=support.create();
          support.loadObject(cur_elem,new_obj);
          obj.setLast_value((DataWrapper)new_obj);
        }
      } else
      {
        IData new_obj=(IData)XMLSupportMngr.loadXML(cur_elem,null);
        if(new_obj!=null){obj.addData(new_obj);}
      }

	}
} 
obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
obj.setAcq_type(loadAttribString("acq_type", ele, "*"));
obj.setMeas_tag(loadAttribString("meas_tag", ele, ""));
obj.setMeter_number(loadAttribString("meter_number", ele, ""));
// Missing flags default to false, missing times to a java.sql.Time of zero milliseconds since the
// epoch, and a missing max_values to 0.
obj.setDo_time_slice(loadAttribboolean("do_time_slice", ele, false));
obj.setStart_time(loadAttribTime("start_time", ele, new Time(0)));
obj.setEnd_time(loadAttribTime("end_time", ele, new Time(0)));
obj.setMax_values(loadAttribint("max_values", ele, 0));
obj.setAutomatic_update(loadAttribboolean("automatic_update", ele, false));

obj.setComments(loadComments(ele));



  } 
  /**
   * Only the attributes and body are appended; the caller supplies this element's opening name and
   * closing tag, as this method does for last_value.
   */
  public void saveObject(Object in_obj,StringBuffer buffer,String ein)
  
  {
      DataCSStdChart obj=(DataCSStdChart)in_obj;
      saveAttrib("icon",obj.getUserIcon(),buffer);
      saveAttrib("tooltip",obj.getUserTooltip(),buffer);
      saveAttrib("key",obj.getUserKey(),buffer);
      saveAttrib("label",obj.getUserLabel(),buffer);
      saveAttrib("storage_id",obj.storage_id(),buffer);
      saveAttrib("acq_type",obj.acq_type(),buffer);
      saveAttrib("meas_tag",obj.meas_tag(),buffer);
      saveAttrib("meter_number",obj.meter_number(),buffer);
      // The time-slice attributes written here are read back by loadAttribboolean, loadAttribTime
      // and loadAttribint in loadObject.
      saveAttrib("do_time_slice",obj.do_time_slice(),buffer);
      saveAttrib("start_time",obj.start_time(),buffer);
      saveAttrib("end_time",obj.end_time(),buffer);
      saveAttrib("max_values",obj.max_values(),buffer);
      saveAttrib("automatic_update",obj.automatic_update(),buffer);

      buffer.append(">");
      
      saveComments(buffer,obj.comments(),ein);

     // save last_value   
      if(obj.getObjLast_value()!=null)
      {
        buffer.append(ein);
        buffer.append("<last_value ");
        XMLSupportMngr.saveXML(obj.getObjLast_value(),buffer,ein+"   ");
        buffer.append(ein);
        buffer.append("</last_value>");      
      }
  
  }
}
