/*
 * Converts DataFSMeterReplaceMeter objects to and from XML for XMLSupportMngr. loadObject reads
 * the common attributes, gathers "add_field" children as DataString items in the add_field() list,
 * adds any other loaded child element to the object, and then reads the separator and icon
 * settings. saveObject writes the attributes, the comments and one "add_field" element per
 * non-null entry.
 */
package obnonix.xml_support;

import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataFSMeterReplaceMeter extends XMLSupportImpl implements IXMLSupport
{
   static Logger logger = LoggerMngr.getLogger(XDataFSMeterReplaceMeter.class);
   HashMap map = new HashMap();

   public Class getSupportedClass()
   {
      return obnonix.data.extend.DataFSMeterReplaceMeter.class;
   }

   public Object create()
   {
      return new obnonix.data.extend.DataFSMeterReplaceMeter("");
   }

   XDataFSMeterReplaceMeter()
   {
   }

   public String getName()
   {
      return "meterreplacemeter_filter_params";
   }

   /**
    * in_obj must be a DataFSMeterReplaceMeter. With these attributes absent, separator loads as "
    * / ", icon_field as "medium", use_icon_field as false and storage_id as 0.
    */
   public void loadObject(Element ele, Object in_obj)
   {
      obnonix.data.extend.DataFSMeterReplaceMeter obj = (obnonix.data.extend.DataFSMeterReplaceMeter) in_obj;
      obj.setKey(loadAttribString("key", ele, ""));
      obj.setIcon(loadAttribString("icon", ele, ""));
      obj.setTooltip(loadAttribString("tooltip", ele, ""));
      obj.setLabel(loadAttribString("label", ele, ""));
      // The reset happens before the loop, so the entries added below are not lost.
      obj.add_field().resetData();

      NodeList ln = ele.getChildNodes();
      for (int i = 0; i < ln.getLength(); i++)
      {
         if (ln.item(i) instanceof Element)
         {
            Element cur_elem = (Element) ln.item(i);
            if (cur_elem.getNodeName().equals("add_field"))
            {
               // The tag names the list rather than a type, so the entry is always built by the
               // DataString support: create first, then loadObject.
               IXMLSupport support = XMLSupportMngr.getSupport(obnonix.data.base.DataString.class);
               Object new_obj = support.create();
               support.loadObject(cur_elem, new_obj);
               obj.add_field().addData((obnonix.data.IData) new_obj);
            }
            else
            {
               obnonix.data.IData new_obj = (obnonix.data.IData) XMLSupportMngr.loadXML(cur_elem, null);
               // A null result from loadXML is dropped.
               if (new_obj != null)
                  obj.addData(new_obj);
            }
         }
      }

      obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
      obj.setSeparator(loadAttribString("separator", ele, " / "));
      obj.setIcon_field(loadAttribString("icon_field", ele, "medium"));
      obj.setUse_icon_field(loadAttribboolean("use_icon_field", ele, false));
      obj.setComments(loadComments(ele));
   }

   /**
    * Expects the caller to have opened the start tag and to close the element after this returns.
    */
   public void saveObject(Object in_obj, StringBuffer buffer, String ein)
   {
      obnonix.data.extend.DataFSMeterReplaceMeter obj = (obnonix.data.extend.DataFSMeterReplaceMeter) in_obj;

      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      saveAttrib("storage_id", obj.storage_id(), buffer);
      saveAttrib("separator", obj.separator(), buffer);
      saveAttrib("icon_field", obj.icon_field(), buffer);
      saveAttrib("use_icon_field", obj.use_icon_field(), buffer);
      buffer.append(">");
      saveComments(buffer, obj.comments(), ein);
      Object[] array_add_field = obj.getObjAdd_field().toArray();
      for (int i = 0; i < array_add_field.length; i++)
      {
         if (array_add_field[i] != null)
         {
            buffer.append(ein);
            // Left open the same way as the caller's tag; the entry's content follows, indented
            // three spaces deeper than ein.
            buffer.append("<add_field ");
            XMLSupportMngr.saveXML(array_add_field[i], buffer, ein + "   ");
            buffer.append(ein);
            buffer.append("</add_field>");
         }
      }
   }
}
