/*
 * Maps DataReductionCycle objects to and from reduction_cycle XML elements. Loading first clears
 * the cycles list. Each child element named cycles then becomes a DataReductionCycleItem through
 * that class's registered support and is appended to the list. Any other child element is loaded
 * generically through XMLSupportMngr.loadXML and added to the cycle itself. Saving writes the
 * attributes and comments, then one cycles element for each non-null list entry, with the item's
 * attributes inside it.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataReductionCycle;
import obnonix.data.extend.DataReductionCycleItem;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Define a xml support class for DataReductionCycle objects.
 */
public class XDataReductionCycle extends XMLSupportImpl implements IXMLSupport
{
   static Logger logger = LoggerMngr.getLogger(XDataReductionCycle.class);

   HashMap map = new HashMap();

   /**
    * Returns the supported class for this xml support class
    */
   public Class getSupportedClass()
   {
      return DataReductionCycle.class;
   }

   /**
    * Gives XMLSupportMngr an empty-keyed DataReductionCycle to fill.
    */
   public Object create()
   {
      return new DataReductionCycle("");
   }

   XDataReductionCycle()
   {
   }

   /**
    * Returns the xml tag for DataReductionCycle objects
    */
   public String getName()
   {
      return "reduction_cycle";
   }

   public void loadObject(Element ele, Object in_obj)
   {
      DataReductionCycle obj = (DataReductionCycle) in_obj;


      obj.setKey(loadAttribString("key", ele, ""));


      obj.setIcon(loadAttribString("icon", ele, ""));


      obj.setTooltip(loadAttribString("tooltip", ele, ""));


      obj.setLabel(loadAttribString("label", ele, ""));


      // Clearing first means a reload replaces the item list instead of adding to it.
      obj.cycles().resetData();


      NodeList ln = ele.getChildNodes();
      for (int i = 0; i < ln.getLength(); i++)
      {
         if (ln.item(i) instanceof Element)
         {
            Element cur_elem = (Element) ln.item(i);
            
            // The item is built in two steps, create and then loadObject, so it is fully filled
            // before it is appended.
            if (cur_elem.getNodeName().equals("cycles"))
            {
               IXMLSupport support = XMLSupportMngr.getSupport(DataReductionCycleItem.class);

               
               Object new_obj = support.create();


               support.loadObject(cur_elem, new_obj);


               obj.cycles().addData((IData) new_obj);
            }

            else
            {
               IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);

               if (new_obj != null)
                  obj.addData(new_obj);
            }
         }
      }


      obj.setStorage_id(loadAttriblong("storage_id", ele, 0));

      
      obj.setComments(loadComments(ele));
   }

   /**
    * Expects the caller to have opened the start tag already. It writes the attributes, closes the
    * start tag, and leaves the closing tag to the caller.
    */
   public void saveObject(Object in_obj, StringBuffer buffer, String ein)
   {
      DataReductionCycle obj = (DataReductionCycle) in_obj;


      saveAttrib("icon", obj.getUserIcon(), buffer);


      saveAttrib("tooltip", obj.getUserTooltip(), buffer);


      saveAttrib("key", obj.getUserKey(), buffer);


      saveAttrib("label", obj.getUserLabel(), buffer);


      saveAttrib("storage_id", obj.storage_id(), buffer);

      
      buffer.append(">");

      
      saveComments(buffer, obj.comments(), ein);

      Object[] array_cycles = obj.getObjCycles().toArray();

      for (int i = 0; i < array_cycles.length; i++)
      {
         if (array_cycles[i] == null)
            continue;

         
         buffer.append(ein);

         
         // The wrapper tag must stay "cycles", because that is the name loadObject matches to
         // route children back into the item list.
         buffer.append("<cycles ");


         // Indentation grows by three spaces for the item's own nested content.
         XMLSupportMngr.saveXML(array_cycles[i], buffer, ein + "   ");


         buffer.append(ein);


         buffer.append("</cycles>");
      }
   }

}
