/*
 * Maps DataProxyTree objects to and from XML elements tagged tree-proxy, and registers with
 * XMLSupportMngr through getSupportedClass, getName and create. loadObject copies attributes from
 * a DOM element into the tree and then walks its child elements. Elements named selection,
 * strat_context and proxy_detail each fill a single slot, proxy_tree elements are loaded
 * recursively and appended to the proxy_tree list, and any other element goes to
 * XMLSupportMngr.loadXML as a generic child. saveObject works the other way into a StringBuffer:
 * it writes the attributes, closes the start tag, then writes the comments and the named children,
 * each wrapped in an element named after its field.
 */
package obnonix.xml_support;

import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.extend.DataDetail;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataProxyTree;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Define a xml support class for DataProxyTree objects.
 */
public class XDataProxyTree extends XMLSupportImpl implements IXMLSupport
{
   static Logger logger = LoggerMngr.getLogger(XDataProxyTree.class);

   HashMap map = new HashMap();

   /**
    * Returns the supported class for this xml support class
    */
   public Class getSupportedClass()
   {
      return DataProxyTree.class;
   }

   /**
    * Returns an empty-keyed tree for loadObject to fill; nested proxy_tree children are also
    * created through this method, after XMLSupportMngr.getSupport looks the support up.
    */
   public Object create()
   {
      return new DataProxyTree("");
   }

   /**
    * The constructor is package-private, so only classes in obnonix.xml_support can create this
    * support.
    */
   XDataProxyTree()
   {
   }

   /**
    * Returns the xml tag for DataProxyTree objects
    */
   public String getName()
   {
      return "tree-proxy";
   }

   /**
    * in_obj must be a DataProxyTree, or the cast throws ClassCastException. Child elements are
    * read before the storage and flag attributes, and the comments are set last.
    */
   public void loadObject(Element ele, Object in_obj)
   {
      DataProxyTree obj = (DataProxyTree) in_obj;


      obj.setKey(loadAttribString("key", ele, ""));


      obj.setIcon(loadAttribString("icon", ele, ""));


      obj.setTooltip(loadAttribString("tooltip", ele, ""));


      obj.setLabel(loadAttribString("label", ele, ""));


      // Only the proxy_tree list is cleared, so reloading into a tree that already has children
      // replaces them instead of appending duplicates. selection, strat_context and proxy_detail
      // keep any earlier value unless a matching element replaces it.
      obj.proxy_tree().resetData();


      NodeList ln = ele.getChildNodes();
      for (int i = 0; i < ln.getLength(); i++)
      {
         // Text, whitespace and comment nodes are skipped; only Element children are sorted by tag
         // name.
         if (ln.item(i) instanceof Element)
         {
            Element cur_elem = (Element) ln.item(i);
            
            // Each selection element calls setSelection, so when several are present the last one
            // wins. The same holds for strat_context and proxy_detail.
            if (cur_elem.getNodeName().equals("selection"))
            {
               IXMLSupport support = XMLSupportMngr.getSupport(DataMeasTagSelection.class);

               
               Object new_obj = support.create();


               support.loadObject(cur_elem, new_obj);


               obj.setSelection((DataMeasTagSelection) new_obj);
            }

            else

            if (cur_elem.getNodeName().equals("strat_context"))
            {
               IXMLSupport support = XMLSupportMngr.getSupport(DataWrapper.class);

               
               Object new_obj = support.create();


               support.loadObject(cur_elem, new_obj);


               obj.setStrat_context((DataWrapper) new_obj);
            }

            else

            if (cur_elem.getNodeName().equals("proxy_tree"))
            {
               // Looks up the support registered for DataProxyTree, the class that
               // getSupportedClass reports for this support. Nested trees are therefore parsed by
               // the same loadObject, to any depth.
               IXMLSupport support = XMLSupportMngr.getSupport(DataProxyTree.class);

               
               Object new_obj = support.create();


               support.loadObject(cur_elem, new_obj);


               obj.proxy_tree().addData((IData) new_obj);
            }

            else

            if (cur_elem.getNodeName().equals("proxy_detail"))
            {
               IXMLSupport support = XMLSupportMngr.getSupport(DataDetail.class);

               
               Object new_obj = support.create();


               support.loadObject(cur_elem, new_obj);


               obj.setProxy_detail((DataDetail) new_obj);
            }

            else
            {
               // Unrecognised elements go through the generic loader. A null result is dropped and
               // not added.
               IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);

               if (new_obj != null)
                  obj.addData(new_obj);
            }
         }
      }


      obj.setStorage_id(loadAttriblong("storage_id", ele, 0));


      obj.setItem_id(loadAttribint("item_id", ele, 0));


      obj.setIs_group(loadAttribboolean("is_group", ele, false));


      obj.setIs_dirty(loadAttribboolean("is_dirty", ele, false));


      obj.setIs_deleted(loadAttribboolean("is_deleted", ele, false));


      obj.setIs_ignore_table(loadAttribboolean("is_ignore_table", ele, false));


      obj.setTable(loadAttribString("table", ele, ""));


      obj.setField(loadAttribString("field", ele, ""));


      obj.setProxy_tree_size(loadAttribint("proxy_tree_size", ele, 0));


      // When the attribute is absent the loader is given "tree", not an empty string.
      obj.setTo_resolve(loadAttribString("to_resolve", ele, "tree"));

      
      obj.setComments(loadComments(ele));
   }

   /**
    * Writes only attributes and content and never its own tag name. The caller must already have
    * written the opening "<name " and must write the closing tag. The nested writes below keep the
    * same rule, using the field name as the tag. ein is written before each child tag and grows by
    * three spaces for each nesting level.
    */
   public void saveObject(Object in_obj, StringBuffer buffer, String ein)
   {
      DataProxyTree obj = (DataProxyTree) in_obj;


      saveAttrib("icon", obj.getUserIcon(), buffer);


      saveAttrib("tooltip", obj.getUserTooltip(), buffer);


      saveAttrib("key", obj.getUserKey(), buffer);


      saveAttrib("label", obj.getUserLabel(), buffer);


      saveAttrib("storage_id", obj.storage_id(), buffer);


      saveAttrib("item_id", obj.item_id(), buffer);


      saveAttrib("is_group", obj.is_group(), buffer);


      saveAttrib("is_dirty", obj.is_dirty(), buffer);


      saveAttrib("is_deleted", obj.is_deleted(), buffer);


      saveAttrib("is_ignore_table", obj.is_ignore_table(), buffer);


      saveAttrib("table", obj.table(), buffer);


      saveAttrib("field", obj.field(), buffer);


      saveAttrib("proxy_tree_size", obj.proxy_tree_size(), buffer);


      saveAttrib("to_resolve", obj.to_resolve(), buffer);

      
      // Closes the start tag, so every attribute has to be written before this point.
      buffer.append(">");

      
      saveComments(buffer, obj.comments(), ein);

      
      if (obj.getObjSelection() != null)
      {
         buffer.append(ein);

         
         buffer.append("<selection ");


         XMLSupportMngr.saveXML(obj.getObjSelection(), buffer, ein + "   ");


         buffer.append(ein);


         buffer.append("</selection>");
      }

      
      if (obj.getObjStrat_context() != null)
      {
         buffer.append(ein);

         
         buffer.append("<strat_context ");


         XMLSupportMngr.saveXML(obj.getObjStrat_context(), buffer, ein + "   ");


         buffer.append(ein);


         buffer.append("</strat_context>");
      }

      // Null entries in the list are skipped, so no empty proxy_tree element is written.
      Object[] array_proxy_tree = obj.getObjProxy_tree().toArray();

      for (int i = 0; i < array_proxy_tree.length; i++)
      {
         if (array_proxy_tree[i] == null)
            continue;

         
         buffer.append(ein);

         
         buffer.append("<proxy_tree ");


         XMLSupportMngr.saveXML(array_proxy_tree[i], buffer, ein + "   ");


         buffer.append(ein);


         buffer.append("</proxy_tree>");
      }

      
      if (obj.getObjProxy_detail() != null)
      {
         buffer.append(ein);

         
         buffer.append("<proxy_detail ");


         XMLSupportMngr.saveXML(obj.getObjProxy_detail(), buffer, ein + "   ");


         buffer.append(ein);


         buffer.append("</proxy_detail>");
      }
   }

}
