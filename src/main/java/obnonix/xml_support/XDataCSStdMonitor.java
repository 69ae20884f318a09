/*
 * Converts a DataCSStdMonitor object to and from XML. loadObject reads the user attributes, loads
 * a monitor_config child through the DataChartMonitorConfig handler and any other child through
 * the generic loader, then reads storage_id, acq_type, meas_tag, meter_number and comments.
 * saveObject writes those as attributes, ends the start tag, and writes the comments and the
 * monitor_config element when it is set.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataCSStdMonitor;
import obnonix.data.extend.DataChartMonitorConfig;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataCSStdMonitor extends XMLSupportImpl implements IXMLSupport
{
  static Logger logger=LoggerMngr.getLogger(XDataCSStdMonitor.class);

  HashMap map=new HashMap();
  public Class getSupportedClass() 
  {
    return DataCSStdMonitor.class;			
  }
  public Object create() {
    return new DataCSStdMonitor("");
  }
  /**
   * Package-private, so only classes in obnonix.xml_support can construct it.
   */
  XDataCSStdMonitor(){}
	public String getName()
	{
		return "cs_std_monitor";
	}
	public void loadObject(Element ele,Object in_obj)
	{
    DataCSStdMonitor obj=(DataCSStdMonitor)in_obj;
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
      // A monitor_config child replaces the current config, so with several such children the last
      // one is kept.
      if(cur_elem.getNodeName().equals("monitor_config")) //monitor_config
      {
        {          
          IXMLSupport support=XMLSupportMngr.getSupport(DataChartMonitorConfig.class);
          
          Object new_obj=support.create();
          support.loadObject(cur_elem,new_obj);
          obj.setMonitor_config((DataChartMonitorConfig)new_obj);
        }
      } else
      {
        // Non-null results of the generic loader are added as ordinary children.
        IData new_obj=(IData)XMLSupportMngr.loadXML(cur_elem,null);
        if(new_obj!=null){obj.addData(new_obj);}
      }

	}
} 
obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
// An absent acq_type becomes "*", absent meas_tag and meter_number become empty strings, and an
// absent storage_id becomes 0.
obj.setAcq_type(loadAttribString("acq_type", ele, "*"));
obj.setMeas_tag(loadAttribString("meas_tag", ele, ""));
obj.setMeter_number(loadAttribString("meter_number", ele, ""));
obj.setComments(loadComments(ele));



  } 
  public void saveObject(Object in_obj,StringBuffer buffer,String ein)
  
  {
      DataCSStdMonitor obj=(DataCSStdMonitor)in_obj;
      saveAttrib("icon",obj.getUserIcon(),buffer);
      saveAttrib("tooltip",obj.getUserTooltip(),buffer);
      saveAttrib("key",obj.getUserKey(),buffer);
      saveAttrib("label",obj.getUserLabel(),buffer);
      saveAttrib("storage_id",obj.storage_id(),buffer);
      saveAttrib("acq_type",obj.acq_type(),buffer);
      saveAttrib("meas_tag",obj.meas_tag(),buffer);
      saveAttrib("meter_number",obj.meter_number(),buffer);

      buffer.append(">");
      
      saveComments(buffer,obj.comments(),ein);

     // save CONFIG   
      if(obj.getObjMonitor_config()!=null)
      {
        buffer.append(ein);
        // The wrapper tags are written here with content indented three more spaces, matching the
        // monitor_config branch in loadObject.
        buffer.append("<monitor_config ");
        XMLSupportMngr.saveXML(obj.getObjMonitor_config(),buffer,ein+"   ");
        buffer.append(ein);
        buffer.append("</monitor_config>");      
      }
  
  }
}
