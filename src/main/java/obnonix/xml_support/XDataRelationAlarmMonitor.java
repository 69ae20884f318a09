/*
 * Maps DataRelationAlarmMonitor objects to and from relation_alarm_monitor XML elements.
 * loadObject copies the key, icon, tooltip and label attributes and adds every child element that
 * XMLSupportMngr.loadXML resolves. It then reads the meta and meter-point ids, the last alarm and
 * action times, the last action state and message, with the comments last. saveObject writes the
 * same attributes, closes the start tag and appends the comments. The caller writes the element's
 * opening name and its closing tag.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataRelationAlarmMonitor;
import obnonix.helpers.LoggerMngr;

import java.sql.Time;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Define a xml support class for DataRelationAlarmMonitor objects.
 */
public class XDataRelationAlarmMonitor extends XMLSupportImpl implements IXMLSupport
{
   static Logger logger = LoggerMngr.getLogger(XDataRelationAlarmMonitor.class);

   HashMap map = new HashMap();

   /**
    * Returns the supported class for this xml support class
    */
   public Class getSupportedClass()
   {
      return DataRelationAlarmMonitor.class;
   }

   /**
    * Returns an empty-keyed instance that XMLSupportMngr fills through loadObject.
    */
   public Object create()
   {
      return new DataRelationAlarmMonitor("");
   }

   XDataRelationAlarmMonitor()
   {
   }

   /**
    * Returns the xml tag for DataRelationAlarmMonitor objects
    */
   public String getName()
   {
      return "relation_alarm_monitor";
   }

   /**
    * in_obj must be a DataRelationAlarmMonitor, or the cast throws ClassCastException.
    */
   public void loadObject(Element ele, Object in_obj)
   {
      DataRelationAlarmMonitor obj = (DataRelationAlarmMonitor) in_obj;


      obj.setKey(loadAttribString("key", ele, ""));


      obj.setIcon(loadAttribString("icon", ele, ""));


      obj.setTooltip(loadAttribString("tooltip", ele, ""));


      obj.setLabel(loadAttribString("label", ele, ""));


      NodeList ln = ele.getChildNodes();
      for (int i = 0; i < ln.getLength(); i++)
      {
         if (ln.item(i) instanceof Element)
         {
            Element cur_elem = (Element) ln.item(i);
            
            // Generic children: whatever type XMLSupportMngr maps the tag to is added, and a null
            // result is skipped.
            IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);

            if (new_obj != null)
               obj.addData(new_obj);
         }
      }


      obj.setMeta_id(loadAttriblong("meta_id", ele, 0));


      obj.setMeter_point_id(loadAttriblong("meter_point_id", ele, 0));


      // Each time attribute is given its own new java.sql.Time(0), zero milliseconds from the
      // epoch, so the two fallback values are separate objects.
      obj.setLast_alarm_time(loadAttribTime("last_alarm_time", ele, new java.sql.Time(0)));


      obj.setLast_action_time(loadAttribTime("last_action_time", ele, new java.sql.Time(0)));


      obj.setLast_action_state(loadAttribboolean("last_action_state", ele, false));


      // The message falls back to the string "0", not to an empty string.
      obj.setLast_action_message(loadAttribString("last_action_message", ele, "0"));

      
      obj.setComments(loadComments(ele));
   }

   public void saveObject(Object in_obj, StringBuffer buffer, String ein)
   {
      DataRelationAlarmMonitor obj = (DataRelationAlarmMonitor) in_obj;


      saveAttrib("icon", obj.getUserIcon(), buffer);


      saveAttrib("tooltip", obj.getUserTooltip(), buffer);


      saveAttrib("key", obj.getUserKey(), buffer);


      saveAttrib("label", obj.getUserLabel(), buffer);


      saveAttrib("meta_id", obj.meta_id(), buffer);


      saveAttrib("meter_point_id", obj.meter_point_id(), buffer);


      saveAttrib("last_alarm_time", obj.last_alarm_time(), buffer);


      saveAttrib("last_action_time", obj.last_action_time(), buffer);


      saveAttrib("last_action_state", obj.last_action_state(), buffer);


      saveAttrib("last_action_message", obj.last_action_message(), buffer);

      
      // Ends the start tag; the comments follow as element content.
      buffer.append(">");

      
      saveComments(buffer, obj.comments(), ein);
   }

}
