/*
 * Maps DataChartValue objects to and from chart_value XML elements. loadObject reads the key,
 * icon, tooltip and label attributes and then walks the child elements. A child named selection
 * goes to the handler registered for DataMeasTagSelection, and every other child goes to
 * XMLSupportMngr.loadXML. After the loop it reads storage_id, meter_number and meas_tag.
 * saveObject writes the attributes, ends the opening tag, and then writes the comments and the
 * optional selection element.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataChartValue;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataChartValue extends XMLSupportImpl implements IXMLSupport {

   static Logger  logger = LoggerMngr.getLogger(XDataChartValue.class);
   HashMap        map    = new HashMap();

   public Class getSupportedClass() {
      return DataChartValue.class;
   }

   public Object create() {
      return new DataChartValue("");
   }

   /**
    * Package-private, so only code in obnonix.xml_support can create this handler.
    */
   XDataChartValue() {
   }

   public String getName() {
      return "chart_value";
   }

   public void loadObject(Element ele, Object in_obj) {
      DataChartValue obj = (DataChartValue) in_obj;

      obj.setKey(loadAttribString("key", ele, ""));
      obj.setIcon(loadAttribString("icon", ele, ""));
      obj.setTooltip(loadAttribString("tooltip", ele, ""));
      obj.setLabel(loadAttribString("label", ele, ""));

      NodeList ln = ele.getChildNodes();
      // Only Element children are handled; the instanceof check skips text, whitespace and comment
      // nodes in the child list.
      for (int i = 0; i < ln.getLength(); i++) {
         if (ln.item(i) instanceof Element) {
            Element cur_elem = (Element) ln.item(i);
            // The selection element carries the selection's own attributes, so it is loaded in
            // place into a fresh object from the DataMeasTagSelection handler. A second selection
            // element calls setSelection again with another new object.
            if (cur_elem.getNodeName().equals("selection")) {
               IXMLSupport support = XMLSupportMngr.getSupport(DataMeasTagSelection.class);
               Object new_obj = support.create();
               support.loadObject(cur_elem, new_obj);
               obj.setSelection((DataMeasTagSelection) new_obj);
            } else {
               // A null result from the dispatcher is dropped. A result that is not an IData would
               // fail this cast.
               IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
               if (new_obj != null)
                  obj.addData(new_obj);
            }
         }
      }
      obj.setStorage_id(loadAttriblong("storage_id", ele, 0L));
      obj.setMeter_number(loadAttribString("meter_number", ele, ""));
      obj.setMeas_tag(loadAttribString("meas_tag", ele, ""));

      obj.setComments(loadComments(ele));

   }

   public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
      DataChartValue obj = (DataChartValue) in_obj;
      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      saveAttrib("storage_id", obj.storage_id(), buffer);
      saveAttrib("meter_number", obj.meter_number(), buffer);
      saveAttrib("meas_tag", obj.meas_tag(), buffer);
      // The '>' ends an opening tag whose name the caller has already written, as the selection
      // block below does with "<selection ".
      buffer.append(">");
      saveComments(buffer, obj.comments(), ein);
      if (obj.getObjSelection() != null) {
         buffer.append(ein);

         buffer.append("<selection ");
         // Nested content is indented three spaces deeper than this element.
         XMLSupportMngr.saveXML(obj.getObjSelection(), buffer, ein + "   ");
         buffer.append(ein);
         buffer.append("</selection>");
      }
   }

}
