/*
 * Converts DataFSDynamicAlphabeticFilterParams objects to and from XML for XMLSupportMngr.
 * loadObject reads the common attributes, collects "add_field" children as DataString items in the
 * add_field() list, and adds any other loaded child element to the object. It then reads the tree
 * limits and display settings, each with a fixed default. saveObject writes those values back as
 * attributes, followed by the comments and one "add_field" element per non-null entry.
 */
package obnonix.xml_support;

import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataFSDynamicAlphabeticFilterParams extends XMLSupportImpl implements IXMLSupport
{
   static Logger logger = LoggerMngr.getLogger(XDataFSDynamicAlphabeticFilterParams.class);
   HashMap map = new HashMap();

   public Class getSupportedClass()
   {
      return obnonix.data.extend.DataFSDynamicAlphabeticFilterParams.class;
   }

   public Object create()
   {
      return new obnonix.data.extend.DataFSDynamicAlphabeticFilterParams("");
   }

   XDataFSDynamicAlphabeticFilterParams()
   {
   }

   public String getName()
   {
      return "dynamic_alphabetic_filter_params";
   }

   /**
    * in_obj must be a DataFSDynamicAlphabeticFilterParams. Defaults apply per absent attribute: an
    * element carrying only key="k" loads max_tree_size 30, max_recursion 10, max_depth 1, distinct
    * true, separator " / ", icon_field "medium" and use_icon_field false.
    */
   public void loadObject(Element ele, Object in_obj)
   {
      obnonix.data.extend.DataFSDynamicAlphabeticFilterParams obj = (obnonix.data.extend.DataFSDynamicAlphabeticFilterParams) in_obj;
      obj.setKey(loadAttribString("key", ele, ""));
      obj.setIcon(loadAttribString("icon", ele, ""));
      obj.setTooltip(loadAttribString("tooltip", ele, ""));
      obj.setLabel(loadAttribString("label", ele, ""));
      // The reset happens before the loop, so the "add_field" entries read below remain in the
      // list.
      obj.add_field().resetData();

      NodeList ln = ele.getChildNodes();
      for (int i = 0; i < ln.getLength(); i++)
      {
         if (ln.item(i) instanceof Element)
         {
            Element cur_elem = (Element) ln.item(i);
            if (cur_elem.getNodeName().equals("add_field"))
            {
               // An "add_field" tag names the list, so its item is always created and then filled
               // by the DataString support.
               IXMLSupport support = XMLSupportMngr.getSupport(obnonix.data.base.DataString.class);
               Object new_obj = support.create();
               support.loadObject(cur_elem, new_obj);
               obj.add_field().addData((obnonix.data.IData) new_obj);
            }
            else
            {
               obnonix.data.IData new_obj = (obnonix.data.IData) XMLSupportMngr.loadXML(cur_elem, null);
               // Null results from loadXML are dropped instead of added.
               if (new_obj != null)
                  obj.addData(new_obj);
            }
         }
      }

      obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
      obj.setMax_tree_size(loadAttribint("max_tree_size", ele, 30));
      obj.setMax_recursion(loadAttribint("max_recursion", ele, 10));
      obj.setMax_depth(loadAttribint("max_depth", ele, 1));
      obj.setDistinct(loadAttribboolean("distinct", ele, true));
      obj.setSeparator(loadAttribString("separator", ele, " / "));
      obj.setIcon_field(loadAttribString("icon_field", ele, "medium"));
      obj.setUse_icon_field(loadAttribboolean("use_icon_field", ele, false));
      obj.setComments(loadComments(ele));
   }

   /**
    * Starts with attributes, so the caller must have opened the start tag. The closing tag is left
    * to the caller.
    */
   public void saveObject(Object in_obj, StringBuffer buffer, String ein)
   {
      obnonix.data.extend.DataFSDynamicAlphabeticFilterParams obj = (obnonix.data.extend.DataFSDynamicAlphabeticFilterParams) in_obj;

      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      saveAttrib("storage_id", obj.storage_id(), buffer);
      saveAttrib("max_tree_size", obj.max_tree_size(), buffer);
      saveAttrib("max_recursion", obj.max_recursion(), buffer);
      saveAttrib("max_depth", obj.max_depth(), buffer);
      saveAttrib("distinct", obj.distinct(), buffer);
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
            // Each non-null entry gets its own wrapper, left open like the caller's tag, with
            // content indented three spaces deeper than ein.
            buffer.append("<add_field ");
            XMLSupportMngr.saveXML(array_add_field[i], buffer, ein + "   ");
            buffer.append(ein);
            buffer.append("</add_field>");
         }
      }
   }
}
