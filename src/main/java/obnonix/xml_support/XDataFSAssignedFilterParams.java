/*
 * Converts DataFSAssignedFilterParams objects to and from XML for XMLSupportMngr. loadObject reads
 * the common attributes, adds child elements loaded by XMLSupportMngr.loadXML to the object, and
 * then reads the assignment keys and table name. saveObject writes the attributes and comments.
 */
package obnonix.xml_support;

import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataFSAssignedFilterParams extends XMLSupportImpl implements IXMLSupport
{
   static Logger logger = LoggerMngr.getLogger(XDataFSAssignedFilterParams.class);
   HashMap map = new HashMap();

   public Class getSupportedClass()
   {
      return obnonix.data.extend.DataFSAssignedFilterParams.class;
   }

   public Object create()
   {
      return new obnonix.data.extend.DataFSAssignedFilterParams("");
   }

   XDataFSAssignedFilterParams()
   {
   }

   public String getName()
   {
      return "assigned_filter_params";
   }

   /**
    * in_obj must be a DataFSAssignedFilterParams. Absent attributes take the defaults passed
    * below: an element with no assign_table attribute yields "tour", and one with no storage_id
    * yields 0.
    */
   public void loadObject(Element ele, Object in_obj)
   {
      obnonix.data.extend.DataFSAssignedFilterParams obj = (obnonix.data.extend.DataFSAssignedFilterParams) in_obj;
      obj.setKey(loadAttribString("key", ele, ""));
      obj.setIcon(loadAttribString("icon", ele, ""));
      obj.setTooltip(loadAttribString("tooltip", ele, ""));
      obj.setLabel(loadAttribString("label", ele, ""));

      NodeList ln = ele.getChildNodes();

      for (int i = 0; i < ln.getLength(); i++)
      {
         // Only element nodes are loaded; whitespace text and comment nodes between children are
         // ignored.
         if (ln.item(i) instanceof Element)
         {
            Element cur_elem = (Element) ln.item(i);
            obnonix.data.IData new_obj = (obnonix.data.IData) XMLSupportMngr.loadXML(cur_elem, null);
            // Children that loadXML returns as null are dropped.
            if (new_obj != null)
               obj.addData(new_obj);
         }
      }

      obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
      obj.setAssigned_key(loadAttribString("assigned_key", ele, "meter.assigned"));
      obj.setUnassigned_key(loadAttribString("unassigned_key", ele, "meter.unassigned"));
      obj.setAssign_table(loadAttribString("assign_table", ele, "tour"));
      obj.setComments(loadComments(ele));
   }

   /**
    * Writes into a start tag the caller has already opened and ends it with '>' and the comments.
    * The closing tag is left to the caller.
    */
   public void saveObject(Object in_obj, StringBuffer buffer, String ein)
   {
      obnonix.data.extend.DataFSAssignedFilterParams obj = (obnonix.data.extend.DataFSAssignedFilterParams) in_obj;

      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      saveAttrib("storage_id", obj.storage_id(), buffer);
      saveAttrib("assigned_key", obj.assigned_key(), buffer);
      saveAttrib("unassigned_key", obj.unassigned_key(), buffer);
      saveAttrib("assign_table", obj.assign_table(), buffer);

      buffer.append(">");
      saveComments(buffer, obj.comments(), ein);
   }
}
