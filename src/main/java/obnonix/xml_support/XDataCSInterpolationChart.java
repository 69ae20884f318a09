/*
 * Converts a DataCSInterpolationChart object to and from XML. loadObject reads the user attributes
 * and then routes the children: last_value goes to the DataWrapper handler, inter_config to the
 * DataChartStrategyInterpolation handler, and any other child to the generic loader. Only after
 * that does it read storage_id, acq_type, meas_tag, meter_number, automatic_update and comments.
 * saveObject writes these as attributes, closes the start tag, then writes the comments and each
 * of the two nested objects that is not null.
 */
package obnonix.xml_support;

import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.extend.DataCSInterpolationChart;
import obnonix.data.extend.DataChartStrategyInterpolation;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataCSInterpolationChart extends XMLSupportImpl implements IXMLSupport
{
  static Logger logger=LoggerMngr.getLogger(XDataCSInterpolationChart.class);

  HashMap map=new HashMap();
  public Class getSupportedClass() 
  {
    return DataCSInterpolationChart.class;			
  }
  public Object create() {
    return new DataCSInterpolationChart("");
  }
  /**
   * Package-private constructor: instances can only be made inside obnonix.xml_support.
   */
  XDataCSInterpolationChart(){}
	public String getName()
	{
		return "cs_interpolation_chart";
	}
	public void loadObject(Element ele,Object in_obj)
	{
    DataCSInterpolationChart obj=(DataCSInterpolationChart)in_obj;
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
      // Each named child is created by the handler registered for its class and loaded from that
      // element, then replaces the current value, so a repeated last_value or inter_config keeps
      // only the last one.
      if(cur_elem.getNodeName().equals("last_value")) //last_value
      {
        {          
          IXMLSupport support=XMLSupportMngr.getSupport(DataWrapper.class);
          
          Object new_obj=support.create();
          support.loadObject(cur_elem,new_obj);
          obj.setLast_value((DataWrapper)new_obj);
        }
      } else if(cur_elem.getNodeName().equals("inter_config")) //inter_config
      {
        {          
          IXMLSupport support=XMLSupportMngr.getSupport(DataChartStrategyInterpolation.class);
          
          Object new_obj=support.create();
          support.loadObject(cur_elem,new_obj);
          obj.setInter_config((DataChartStrategyInterpolation)new_obj);
        }
      } else
      {
        // Unrecognised children are loaded generically and added to the chart's own children; null
        // results are dropped.
        IData new_obj=(IData)XMLSupportMngr.loadXML(cur_elem,null);
        if(new_obj!=null){obj.addData(new_obj);}
      }

	}
} 
obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
// A missing acq_type becomes "*" and a missing automatic_update becomes false.
obj.setAcq_type(loadAttribString("acq_type", ele, "*"));
obj.setMeas_tag(loadAttribString("meas_tag", ele, ""));
obj.setMeter_number(loadAttribString("meter_number", ele, ""));
obj.setAutomatic_update(loadAttribboolean("automatic_update", ele, false));
obj.setComments(loadComments(ele));



  } 
  /**
   * The caller writes this element's opening name and closing tag; here only the attributes, the
   * '>' ending the start tag, and the body are appended.
   */
  public void saveObject(Object in_obj,StringBuffer buffer,String ein)
  
  {
      DataCSInterpolationChart obj=(DataCSInterpolationChart)in_obj;
      saveAttrib("icon",obj.getUserIcon(),buffer);
      saveAttrib("tooltip",obj.getUserTooltip(),buffer);
      saveAttrib("key",obj.getUserKey(),buffer);
      saveAttrib("label",obj.getUserLabel(),buffer);
      
      saveAttrib("storage_id",obj.storage_id(),buffer);
      saveAttrib("acq_type",obj.acq_type(),buffer);
      saveAttrib("meas_tag",obj.meas_tag(),buffer);
      saveAttrib("meter_number",obj.meter_number(),buffer);
      saveAttrib("automatic_update",obj.automatic_update(),buffer);

      buffer.append(">");
      
      saveComments(buffer,obj.comments(),ein);
      
     // save last_value   
      if(obj.getObjLast_value()!=null)
      {
        // The last_value wrapper is written here with its content indented three more spaces,
        // matching the last_value branch in loadObject.
        buffer.append(ein);
        buffer.append("<last_value ");
        XMLSupportMngr.saveXML(obj.getObjLast_value(),buffer,ein+"   ");
        buffer.append(ein);
        buffer.append("</last_value>");      
      }
     // save CONFIG   
      if(obj.getObjInter_config()!=null)
      {
        buffer.append(ein);
        buffer.append("<inter_config ");
        XMLSupportMngr.saveXML(obj.getObjInter_config(),buffer,ein+"   ");
        buffer.append(ein);
        buffer.append("</inter_config>");      
      }
  
  }
}
