/*
 * Converts a DataCSInterpolationMonitor object to and from XML. loadObject reads the user
 * attributes and then routes the children: inter_config goes to the DataChartStrategyInterpolation
 * handler, monitor_config to the DataChartMonitorConfig handler, and every other child to the
 * generic loader. It then reads storage_id, acq_type, meas_tag, meter_number and comments.
 * saveObject mirrors this with the attributes, the '>' that ends the start tag, the comments, and
 * the two config elements when present.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataCSInterpolationMonitor;
import obnonix.data.extend.DataChartMonitorConfig;
import obnonix.data.extend.DataChartStrategyInterpolation;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataCSInterpolationMonitor extends XMLSupportImpl implements IXMLSupport
{
  static Logger logger=LoggerMngr.getLogger(XDataCSInterpolationMonitor.class);

  HashMap map=new HashMap();
  public Class getSupportedClass() 
  {
    return DataCSInterpolationMonitor.class;			
  }
  public Object create() {
    return new DataCSInterpolationMonitor("");
  }
  /**
   * Package-private, so only classes in obnonix.xml_support can construct it.
   */
  XDataCSInterpolationMonitor(){}
	public String getName()
	{
		return "cs_interpolation_monitor";
	}
	public void loadObject(Element ele,Object in_obj)
	{
    DataCSInterpolationMonitor obj=(DataCSInterpolationMonitor)in_obj;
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
      // The handler for the config class creates a fresh object and fills it from this child;
      // setInter_config then replaces any earlier value, so the last inter_config child wins.
      if(cur_elem.getNodeName().equals("inter_config")) //inter_config
      {
        {          
          IXMLSupport support=XMLSupportMngr.getSupport(DataChartStrategyInterpolation.class);
          
          Object new_obj=support.create();
          support.loadObject(cur_elem,new_obj);
          obj.setInter_config((DataChartStrategyInterpolation)new_obj);
        }
      } else if(cur_elem.getNodeName().equals("monitor_config")) //monitor_config
      {
        {          
          // monitor_config follows the same pattern with its own handler and setter.
          IXMLSupport support=XMLSupportMngr.getSupport(DataChartMonitorConfig.class);
          
          Object new_obj=support.create();
          support.loadObject(cur_elem,new_obj);
          obj.setMonitor_config((DataChartMonitorConfig)new_obj);
        }
      } else
      {
        // Other children are loaded generically and added when the loader returns non-null.
        IData new_obj=(IData)XMLSupportMngr.loadXML(cur_elem,null);
        if(new_obj!=null){obj.addData(new_obj);}
      }

	}
} 
obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
// acq_type defaults to "*" and the other string attributes to empty when absent.
obj.setAcq_type(loadAttribString("acq_type", ele, "*"));
obj.setMeas_tag(loadAttribString("meas_tag", ele, ""));
obj.setMeter_number(loadAttribString("meter_number", ele, ""));
obj.setComments(loadComments(ele));



  } 
  public void saveObject(Object in_obj,StringBuffer buffer,String ein)
  
  {
      DataCSInterpolationMonitor obj=(DataCSInterpolationMonitor)in_obj;
      saveAttrib("icon",obj.getUserIcon(),buffer);
      saveAttrib("tooltip",obj.getUserTooltip(),buffer);
      saveAttrib("key",obj.getUserKey(),buffer);
      saveAttrib("label",obj.getUserLabel(),buffer);
      saveAttrib("storage_id",obj.storage_id(),buffer);
      saveAttrib("acq_type",obj.acq_type(),buffer);
      saveAttrib("meas_tag",obj.meas_tag(),buffer);
      saveAttrib("meter_number",obj.meter_number(),buffer);

      // After this '>' only element content may be appended, so all attributes must be written
      // above it.
      buffer.append(">");
      
      saveComments(buffer,obj.comments(),ein);

     // save CONFIG   
      if(obj.getObjInter_config()!=null)
      {
        buffer.append(ein);
        buffer.append("<inter_config ");
        XMLSupportMngr.saveXML(obj.getObjInter_config(),buffer,ein+"   ");
        buffer.append(ein);
        buffer.append("</inter_config>");      
      }
     // Written after inter_config. Either config is left out entirely when null, and loading then
     // does not call its setter.
     if(obj.getObjMonitor_config()!=null)
     {
       buffer.append(ein);
       buffer.append("<monitor_config ");
       XMLSupportMngr.saveXML(obj.getObjMonitor_config(),buffer,ein+"   ");
       buffer.append(ein);
       buffer.append("</monitor_config>");      
     }
  
  }
}
