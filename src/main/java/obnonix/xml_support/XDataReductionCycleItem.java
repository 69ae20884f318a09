/*
 * Maps DataReductionCycleItem objects to and from reduction_cycle_item XML elements;
 * XDataReductionCycle looks up the support for this class to handle its cycles children.
 * loadObject copies the key, icon, tooltip and label attributes and adds every child element that
 * XMLSupportMngr.loadXML resolves. It then reads storage_id, time and activated, with the comments
 * last. saveObject writes those attributes back, closes the start tag and appends the comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataReductionCycleItem;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Define a xml support class for DataReductionCycleItem objects.
 */
public class XDataReductionCycleItem extends XMLSupportImpl implements IXMLSupport
{
   static Logger logger = LoggerMngr.getLogger(XDataReductionCycleItem.class);

   HashMap map = new HashMap();

   /**
    * Returns the supported class for this xml support class
    */
   public Class getSupportedClass()
   {
      return DataReductionCycleItem.class;
   }

   /**
    * Returns an empty-keyed item for loadObject to fill, whether it is called through
    * XMLSupportMngr or XDataReductionCycle.
    */
   public Object create()
   {
      return new DataReductionCycleItem("");
   }

   XDataReductionCycleItem()
   {
   }

   /**
    * Returns the xml tag for DataReductionCycleItem objects
    */
   public String getName()
   {
      return "reduction_cycle_item";
   }

   public void loadObject(Element ele, Object in_obj)
   {
      DataReductionCycleItem obj = (DataReductionCycleItem) in_obj;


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
            
            IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);

            if (new_obj != null)
               obj.addData(new_obj);
         }
      }


      obj.setStorage_id(loadAttriblong("storage_id", ele, 0));


      // A missing time attribute makes the loader fall back to 5, not 0, while activated falls
      // back to false.
      obj.setTime(loadAttribint("time", ele, 5));


      obj.setActivated(loadAttribboolean("activated", ele, false));

      
      obj.setComments(loadComments(ele));
   }

   /**
    * Writes the attributes in a different order from loadObject, which does no harm because XML
    * attributes are unordered. The start tag must already be open, and the caller writes the
    * closing tag.
    */
   public void saveObject(Object in_obj, StringBuffer buffer, String ein)
   {
      DataReductionCycleItem obj = (DataReductionCycleItem) in_obj;


      saveAttrib("icon", obj.getUserIcon(), buffer);


      saveAttrib("tooltip", obj.getUserTooltip(), buffer);


      saveAttrib("key", obj.getUserKey(), buffer);


      saveAttrib("label", obj.getUserLabel(), buffer);


      saveAttrib("storage_id", obj.storage_id(), buffer);


      saveAttrib("time", obj.time(), buffer);


      saveAttrib("activated", obj.activated(), buffer);

      
      buffer.append(">");

      
      saveComments(buffer, obj.comments(), ein);
   }

}
