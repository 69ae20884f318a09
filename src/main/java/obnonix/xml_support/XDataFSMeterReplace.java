/*
 * Converts DataFSMeterReplace objects to and from XML for XMLSupportMngr. loadObject reads the
 * common attributes, adds every child element loaded by XMLSupportMngr.loadXML to the object, and
 * then reads the detection flag and four status keys. saveObject writes those values as
 * attributes, followed by the comments.
 */
package obnonix.xml_support;

import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataFSMeterReplace extends XMLSupportImpl implements IXMLSupport
{
   static Logger logger = LoggerMngr.getLogger(XDataFSMeterReplace.class);
   HashMap map = new HashMap();

   public Class getSupportedClass()
   {
      return obnonix.data.extend.DataFSMeterReplace.class;
   }

   public Object create()
   {
      return new obnonix.data.extend.DataFSMeterReplace("");
   }

   XDataFSMeterReplace()
   {
   }

   public String getName()
   {
      return "meterreplace_filter_params";
   }

   /**
    * in_obj must be a DataFSMeterReplace or the cast throws ClassCastException. Missing attributes
    * take the defaults below: an element without changeable_detection loads true, one without
    * finished_key loads "m_replace.finished", and one without storage_id loads 0.
    */
   public void loadObject(Element ele, Object in_obj)
   {
      obnonix.data.extend.DataFSMeterReplace obj = (obnonix.data.extend.DataFSMeterReplace) in_obj;
      obj.setKey(loadAttribString("key", ele, ""));
      obj.setIcon(loadAttribString("icon", ele, ""));
      obj.setTooltip(loadAttribString("tooltip", ele, ""));
      obj.setLabel(loadAttribString("label", ele, ""));

      NodeList ln = ele.getChildNodes();

      for (int i = 0; i < ln.getLength(); i++)
      {
         // Only element nodes are loaded; text and comment nodes between children are skipped.
         if (ln.item(i) instanceof Element)
         {
            Element cur_elem = (Element) ln.item(i);
            obnonix.data.IData new_obj = (obnonix.data.IData) XMLSupportMngr.loadXML(cur_elem, null);
            // Children that loadXML cannot map come back null and are dropped.
            if (new_obj != null)
               obj.addData(new_obj);
         }
      }

      obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
      obj.setChangeable_detection(loadAttribboolean("changeable_detection", ele, true));
      obj.setFinished_key(loadAttribString("finished_key", ele, "m_replace.finished"));
      obj.setOutstanding_key(loadAttribString("outstanding_key", ele, "m_replace.outstanding"));
      obj.setPossible_key(loadAttribString("possible_key", ele, "m_replace.possible"));
      obj.setNot_possible_key(loadAttribString("not_possible_key", ele, "m_replace.not_possible"));
      obj.setComments(loadComments(ele));
   }

   /**
    * The caller must have opened the start tag. This method ends it with '>', appends the comments
    * and leaves the closing tag to the caller.
    */
   public void saveObject(Object in_obj, StringBuffer buffer, String ein)
   {
      obnonix.data.extend.DataFSMeterReplace obj = (obnonix.data.extend.DataFSMeterReplace) in_obj;

      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      saveAttrib("storage_id", obj.storage_id(), buffer);
      saveAttrib("changeable_detection", obj.changeable_detection(), buffer);
      saveAttrib("finished_key", obj.finished_key(), buffer);
      saveAttrib("outstanding_key", obj.outstanding_key(), buffer);
      saveAttrib("possible_key", obj.possible_key(), buffer);
      saveAttrib("not_possible_key", obj.not_possible_key(), buffer);

      buffer.append(">");
      saveComments(buffer, obj.comments(), ein);
   }
}
