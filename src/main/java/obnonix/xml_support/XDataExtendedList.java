/*
 * Converts DataExtendedList objects to and from XML for XMLSupportMngr: create gives an empty
 * object, loadObject fills it from an element, and saveObject appends the object's attributes and
 * content to a shared StringBuffer. Children tagged "extended" become DataString items in the
 * extended() list. Any other child element is loaded generically and added to the object itself.
 */
package obnonix.xml_support;

import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataExtendedList extends XMLSupportImpl implements IXMLSupport
{
   static Logger logger = LoggerMngr.getLogger(XDataExtendedList.class);
   HashMap map = new HashMap();

   public Class getSupportedClass()
   {
      return obnonix.data.extend.DataExtendedList.class;
   }

   public Object create()
   {
      return new obnonix.data.extend.DataExtendedList("");
   }

   XDataExtendedList()
   {
   }

   public String getName()
   {
      return "extended_list";
   }

   /**
    * in_obj must be a DataExtendedList or the cast throws ClassCastException. Missing string
    * attributes become "" and a missing storage_id becomes 0.
    */
   public void loadObject(Element ele, Object in_obj)
   {
      obnonix.data.extend.DataExtendedList obj = (obnonix.data.extend.DataExtendedList) in_obj;
      obj.setKey(loadAttribString("key", ele, ""));
      obj.setIcon(loadAttribString("icon", ele, ""));
      obj.setTooltip(loadAttribString("tooltip", ele, ""));
      obj.setLabel(loadAttribString("label", ele, ""));
      // The reset runs before the loop, so the "extended" entries read below are kept.
      obj.extended().resetData();

      NodeList ln = ele.getChildNodes();
      for (int i = 0; i < ln.getLength(); i++)
      {
         if (ln.item(i) instanceof Element)
         {
            Element cur_elem = (Element) ln.item(i);
            if (cur_elem.getNodeName().equals("extended"))
            {
               // The "extended" tag names the list, not an item type, so the item is always built
               // by the DataString support: create first, then loadObject.
               IXMLSupport support = XMLSupportMngr.getSupport(obnonix.data.base.DataString.class);
               Object new_obj = support.create();
               support.loadObject(cur_elem, new_obj);
               obj.extended().addData((obnonix.data.IData) new_obj);
            }
            else
            {
               obnonix.data.IData new_obj = (obnonix.data.IData) XMLSupportMngr.loadXML(cur_elem, null);
               // Children that loadXML returns as null are dropped.
               if (new_obj != null)
                  obj.addData(new_obj);
            }
         }
      }

      obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
      obj.setModel_key(loadAttribString("model_key", ele, ""));
      obj.setLink(loadAttribString("link", ele, ""));
      obj.setComments(loadComments(ele));
   }

   /**
    * Begins with attributes, so the caller must already have written the start of the tag. This
    * element's closing tag is also left to the caller.
    */
   public void saveObject(Object in_obj, StringBuffer buffer, String ein)
   {
      obnonix.data.extend.DataExtendedList obj = (obnonix.data.extend.DataExtendedList) in_obj;

      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      saveAttrib("storage_id", obj.storage_id(), buffer);
      saveAttrib("model_key", obj.model_key(), buffer);
      saveAttrib("link", obj.link(), buffer);
      buffer.append(">");
      saveComments(buffer, obj.comments(), ein);
      Object[] array_extended = obj.getObjExtended().toArray();
      for (int i = 0; i < array_extended.length; i++)
      {
         if (array_extended[i] != null)
         {
            buffer.append(ein);
            // Null items are skipped. Each other item gets its own wrapper, left open like the
            // caller's tag, with its content indented three spaces deeper than ein.
            buffer.append("<extended ");
            XMLSupportMngr.saveXML(array_extended[i], buffer, ein + "   ");
            buffer.append(ein);
            buffer.append("</extended>");
         }
      }
   }
}
