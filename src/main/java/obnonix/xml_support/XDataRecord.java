/*
 * Maps DataRecord objects to and from data_record XML elements. loadObject copies the key, icon,
 * tooltip and label attributes and passes every child element to XMLSupportMngr.loadXML, adding
 * each non-null result to the record. It then reads the storage, value, DIF, VIF, semantic,
 * master-data and unit attributes and the numeric function, unit, tarif and storage number fields,
 * with the comments last. saveObject writes the same attributes, closes the start tag and appends
 * the comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataRecord;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Define a xml support class for DataRecord objects.
 */
public class XDataRecord extends XMLSupportImpl implements IXMLSupport
{
   static Logger logger = LoggerMngr.getLogger(XDataRecord.class);

   HashMap map = new HashMap();

   /**
    * Returns the supported class for this xml support class
    */
   public Class getSupportedClass()
   {
      return DataRecord.class;
   }

   /**
    * Gives XMLSupportMngr an empty-keyed DataRecord to fill through loadObject.
    */
   public Object create()
   {
      return new DataRecord("");
   }

   XDataRecord()
   {
   }

   /**
    * Returns the xml tag for DataRecord objects
    */
   public String getName()
   {
      return "data_record";
   }

   /**
    * in_obj must be a DataRecord, or the cast throws ClassCastException. Each attribute loader is
    * passed "" for strings and 0 for numbers, for use when the attribute is absent.
    */
   public void loadObject(Element ele, Object in_obj)
   {
      DataRecord obj = (DataRecord) in_obj;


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
            
            // Each child element is resolved generically by XMLSupportMngr, so any registered type
            // may appear here. Elements for which it returns null are ignored.
            IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);

            if (new_obj != null)
               obj.addData(new_obj);
         }
      }


      obj.setStorage_id(loadAttriblong("storage_id", ele, 0));


      // XML attribute names are case-sensitive, so "Value", "DIF" and "VIF" must be spelled the
      // same way here and in saveObject. Otherwise a round trip loses them.
      obj.setValue(loadAttribString("Value", ele, ""));


      obj.setDIF(loadAttribString("DIF", ele, ""));


      obj.setVIF(loadAttribString("VIF", ele, ""));


      obj.setSemantic_id(loadAttribString("semantic_id", ele, ""));


      obj.setWrite_master_data(loadAttribString("write_master_data", ele, ""));


      obj.setMd_target_unit(loadAttribString("md_target_unit", ele, ""));


      obj.setFunction(loadAttribint("function", ele, 0));


      obj.setUnit(loadAttribint("unit", ele, 0));


      obj.setTarif(loadAttribint("tarif", ele, 0));


      obj.setStorageNo(loadAttribint("storageNo", ele, 0));

      
      obj.setComments(loadComments(ele));
   }

   /**
    * Writes attributes after the caller has opened the element, and leaves the closing tag to the
    * caller. Attribute order differs from loadObject, which does no harm because XML attributes
    * are unordered.
    */
   public void saveObject(Object in_obj, StringBuffer buffer, String ein)
   {
      DataRecord obj = (DataRecord) in_obj;


      saveAttrib("icon", obj.getUserIcon(), buffer);


      saveAttrib("tooltip", obj.getUserTooltip(), buffer);


      saveAttrib("key", obj.getUserKey(), buffer);


      saveAttrib("label", obj.getUserLabel(), buffer);


      saveAttrib("storage_id", obj.storage_id(), buffer);


      saveAttrib("Value", obj.Value(), buffer);


      saveAttrib("DIF", obj.DIF(), buffer);


      saveAttrib("VIF", obj.VIF(), buffer);


      saveAttrib("semantic_id", obj.semantic_id(), buffer);


      saveAttrib("write_master_data", obj.write_master_data(), buffer);


      saveAttrib("md_target_unit", obj.md_target_unit(), buffer);


      saveAttrib("function", obj.function(), buffer);


      saveAttrib("unit", obj.unit(), buffer);


      saveAttrib("tarif", obj.tarif(), buffer);


      saveAttrib("storageNo", obj.storageNo(), buffer);

      
      // Ends the start tag so the comments follow as element content.
      buffer.append(">");

      
      saveComments(buffer, obj.comments(), ein);
   }

}
