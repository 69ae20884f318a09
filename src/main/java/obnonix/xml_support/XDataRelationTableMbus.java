/*
 * Maps DataRelationTableMbus objects to and from relation_mbus XML elements. loadObject copies the
 * key, icon, tooltip and label attributes and adds each child element that XMLSupportMngr.loadXML
 * resolves. It then reads the meta and meter-point ids, the position, the address mode and three
 * addresses, the baudrate, the telegram count and selection, and the readout state, with the
 * comments last. saveObject writes those attributes back under the same names, closes the start
 * tag and appends the comments. The caller writes the opening name and the closing tag.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataRelationTableMbus;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Define a xml support class for DataRelationTableMbus objects.
 */
public class XDataRelationTableMbus extends XMLSupportImpl implements IXMLSupport
{
   static Logger logger = LoggerMngr.getLogger(XDataRelationTableMbus.class);

   HashMap map = new HashMap();

   /**
    * Returns the supported class for this xml support class
    */
   public Class getSupportedClass()
   {
      return DataRelationTableMbus.class;
   }

   /**
    * Returns an empty-keyed instance for XMLSupportMngr to fill through loadObject.
    */
   public Object create()
   {
      return new DataRelationTableMbus("");
   }

   XDataRelationTableMbus()
   {
   }

   /**
    * Returns the xml tag for DataRelationTableMbus objects
    */
   public String getName()
   {
      return "relation_mbus";
   }

   /**
    * in_obj must be a DataRelationTableMbus, or the cast throws ClassCastException.
    */
   public void loadObject(Element ele, Object in_obj)
   {
      DataRelationTableMbus obj = (DataRelationTableMbus) in_obj;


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
            
            // Child elements of any registered type are loaded generically, and a null result is
            // dropped.
            IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);

            if (new_obj != null)
               obj.addData(new_obj);
         }
      }


      obj.setMeta_id(loadAttriblong("meta_id", ele, 0));


      obj.setMeter_point_id(loadAttriblong("meter_point_id", ele, 0));


      // pos is read as a long, like the two ids, while the other numeric fields are read as ints.
      obj.setPos(loadAttriblong("pos", ele, 0));


      obj.setAddress_mode(loadAttribint("address_mode", ele, 0));


      // Several fields get non-zero fallbacks when their attribute is missing: 253 for
      // prim_address, -1 for sec_address and fab_address, 2400 for baudrate and 60000 for
      // no_telegrams. As a result, a missing attribute does not load as 0.
      obj.setPrim_address(loadAttribint("prim_address", ele, 253));


      obj.setSec_address(loadAttribint("sec_address", ele, -1));


      obj.setFab_address(loadAttribint("fab_address", ele, -1));


      obj.setBaudrate(loadAttribint("baudrate", ele, 2400));


      obj.setNo_telegrams(loadAttribint("no_telegrams", ele, 60000));


      obj.setSel_telegram(loadAttribString("sel_telegram", ele, ""));


      obj.setReadout_state(loadAttribString("readout_state", ele, ""));

      
      obj.setComments(loadComments(ele));
   }

   /**
    * The attribute names here must match the ones read in loadObject exactly. If they differ, the
    * next load gets the fallback passed to the loader instead of the saved value.
    */
   public void saveObject(Object in_obj, StringBuffer buffer, String ein)
   {
      DataRelationTableMbus obj = (DataRelationTableMbus) in_obj;


      saveAttrib("icon", obj.getUserIcon(), buffer);


      saveAttrib("tooltip", obj.getUserTooltip(), buffer);


      saveAttrib("key", obj.getUserKey(), buffer);


      saveAttrib("label", obj.getUserLabel(), buffer);


      saveAttrib("meta_id", obj.meta_id(), buffer);


      saveAttrib("meter_point_id", obj.meter_point_id(), buffer);


      saveAttrib("pos", obj.pos(), buffer);


      saveAttrib("address_mode", obj.address_mode(), buffer);


      saveAttrib("prim_address", obj.prim_address(), buffer);


      saveAttrib("sec_address", obj.sec_address(), buffer);


      saveAttrib("fab_address", obj.fab_address(), buffer);


      saveAttrib("baudrate", obj.baudrate(), buffer);


      saveAttrib("no_telegrams", obj.no_telegrams(), buffer);


      saveAttrib("sel_telegram", obj.sel_telegram(), buffer);


      saveAttrib("readout_state", obj.readout_state(), buffer);

      
      // Ends the start tag so the comments are written as element content.
      buffer.append(">");

      
      saveComments(buffer, obj.comments(), ein);
   }

}
