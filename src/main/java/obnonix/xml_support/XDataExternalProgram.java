/*
 * Converts DataExternalProgram objects to and from XML for XMLSupportMngr. loadObject reads the
 * common attributes plus executable_path and executable_args, and adds every child element loaded
 * by XMLSupportMngr.loadXML to the object. saveObject writes those values as attributes, then
 * writes the stored child data, skipping entries whose keys were already written as attributes.
 */
package obnonix.xml_support;

import obnonix.helpers.LoggerMngr;

import java.util.HashMap;
import java.util.HashSet;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataExternalProgram extends XMLSupportImpl implements IXMLSupport
{
   static Logger logger = LoggerMngr.getLogger(XDataExternalProgram.class);
   HashMap map = new HashMap();

   public Class getSupportedClass()
   {
      return obnonix.data.extend.DataExternalProgram.class;
   }

   public Object create()
   {
      return new obnonix.data.extend.DataExternalProgram("");
   }

   XDataExternalProgram()
   {
   }

   public String getName()
   {
      return "external_program";
   }

   /**
    * in_obj must be a DataExternalProgram or the cast throws ClassCastException. A missing
    * storage_id becomes 0, and a missing path or argument string becomes "".
    */
   public void loadObject(Element ele, Object in_obj)
   {
      obnonix.data.extend.DataExternalProgram obj = (obnonix.data.extend.DataExternalProgram) in_obj;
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
            obnonix.data.IData new_obj = (obnonix.data.IData) XMLSupportMngr.loadXML(cur_elem, null);
            if (new_obj != null)
               obj.addData(new_obj);
         }
      }

      obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
      // This second read overwrites the tooltip set above. With no tooltip attribute, the result
      // is "Run the predefined external program" rather than the "" from the first read.
      obj.setTooltip(loadAttribString("tooltip", ele, "Run the predefined external program"));
      obj.setExecutable_path(loadAttribString("executable_path", ele, ""));
      obj.setExecutable_args(loadAttribString("executable_args", ele, ""));
      obj.setComments(loadComments(ele));
   }

   /**
    * The caller must have opened the start tag and closes the element afterwards. This method
    * writes the attributes, '>', the comments and the children.
    */
   public void saveObject(Object in_obj, StringBuffer buffer, String ein)
   {
      obnonix.data.extend.DataExternalProgram obj = (obnonix.data.extend.DataExternalProgram) in_obj;
      HashSet save_set = new HashSet();

      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      saveAttrib("storage_id", obj.storage_id(), buffer);
      saveAttrib("tooltip", obj.tooltip(), buffer);
      saveAttrib("executable_path", obj.executable_path(), buffer);
      saveAttrib("executable_args", obj.executable_args(), buffer);
      // keys already written as attributes are not written again as child elements
      save_set.add("storage_id");
      save_set.add("tooltip");
      save_set.add("executable_path");
      save_set.add("executable_args");

      buffer.append(">");
      saveComments(buffer, obj.comments(), ein);
      Object array[] = obj.toArray();
      for (int i = 0; i < array.length; i++)
      {
         obnonix.data.IData item = (obnonix.data.IData) array[i];
         // Null items are skipped. For example, a child with key "executable_path" is not written
         // because the attribute already carries it, while a child with any other key is written
         // wrapped at indentation ein.
         if (item != null && !save_set.contains(item.key()))
            XMLSupportMngr.saveXMLWrapped(array[i], buffer, ein);
      }
   }
}
