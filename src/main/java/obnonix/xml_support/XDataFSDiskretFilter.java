/*
 * Converts DataFSDiskretFilter objects to and from XML for XMLSupportMngr. Children tagged
 * "discrete_values" are loaded as DataString items into the discrete_values() list, and any other
 * child element is loaded generically and added to the object. saveObject writes the common
 * attributes, the comments and one "discrete_values" element per non-null list item.
 */
package obnonix.xml_support;

import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataFSDiskretFilter extends XMLSupportImpl implements IXMLSupport
{
   static Logger logger = LoggerMngr.getLogger(XDataFSDiskretFilter.class);
   HashMap map = new HashMap();

   public Class getSupportedClass()
   {
      return obnonix.data.extend.DataFSDiskretFilter.class;
   }

   public Object create()
   {
      return new obnonix.data.extend.DataFSDiskretFilter("");
   }

   XDataFSDiskretFilter()
   {
   }

   public String getName()
   {
      return "diskret_filter_params";
   }

   /**
    * in_obj must be a DataFSDiskretFilter or the cast throws ClassCastException. Missing string
    * attributes become "" and a missing storage_id becomes 0.
    */
   public void loadObject(Element ele, Object in_obj)
   {
      obnonix.data.extend.DataFSDiskretFilter obj = (obnonix.data.extend.DataFSDiskretFilter) in_obj;
      obj.setKey(loadAttribString("key", ele, ""));
      obj.setIcon(loadAttribString("icon", ele, ""));
      obj.setTooltip(loadAttribString("tooltip", ele, ""));
      obj.setLabel(loadAttribString("label", ele, ""));
      // The list is reset before the loop, so the entries read from this element are kept.
      obj.discrete_values().resetData();

      NodeList ln = ele.getChildNodes();
      for (int i = 0; i < ln.getLength(); i++)
      {
         if (ln.item(i) instanceof Element)
         {
            Element cur_elem = (Element) ln.item(i);
            if (cur_elem.getNodeName().equals("discrete_values"))
            {
               // The tag names the list rather than a type, so each entry always goes through the
               // DataString support: create, then loadObject.
               IXMLSupport support = XMLSupportMngr.getSupport(obnonix.data.base.DataString.class);
               Object new_obj = support.create();
               support.loadObject(cur_elem, new_obj);
               obj.discrete_values().addData((obnonix.data.IData) new_obj);
            }
            else
            {
               // Other children go through loadXML, and a null result is dropped.
               obnonix.data.IData new_obj = (obnonix.data.IData) XMLSupportMngr.loadXML(cur_elem, null);
               if (new_obj != null)
                  obj.addData(new_obj);
            }
         }
      }

      obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
      obj.setComments(loadComments(ele));
   }

   /**
    * The caller must have opened this element's start tag and closes the element afterwards.
    */
   public void saveObject(Object in_obj, StringBuffer buffer, String ein)
   {
      obnonix.data.extend.DataFSDiskretFilter obj = (obnonix.data.extend.DataFSDiskretFilter) in_obj;

      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      saveAttrib("storage_id", obj.storage_id(), buffer);
      buffer.append(">");
      saveComments(buffer, obj.comments(), ein);
      Object[] array_discrete_values = obj.getObjDiscrete_values().toArray();
      for (int i = 0; i < array_discrete_values.length; i++)
      {
         if (array_discrete_values[i] != null)
         {
            buffer.append(ein);
            // Left open like the caller's tag; the item's content follows, indented three spaces
            // deeper than ein.
            buffer.append("<discrete_values ");
            XMLSupportMngr.saveXML(array_discrete_values[i], buffer, ein + "   ");
            buffer.append(ein);
            buffer.append("</discrete_values>");
         }
      }
   }
}
