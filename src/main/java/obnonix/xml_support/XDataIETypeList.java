/*
 * Maps DataIETypeList objects to and from XML, treating a child element named ie_type as its
 * single DataNodeList property and any other child element as generic data. loadObject reads the
 * attributes and walks the children. saveObject writes the attributes, closes the start tag,
 * writes comments, then nests the ie_type list.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataIETypeList;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * @see obnonix.data.extend.DataIETypeList
 */
public class XDataIETypeList extends XMLSupportImpl implements IXMLSupport
{
  static Logger logger = LoggerMngr.getLogger( XDataIETypeList.class );
  HashMap map = new HashMap();

  public Class getSupportedClass() {
    return DataIETypeList.class;
  }

  public Object create() {
    return(new DataIETypeList(""));
  }
  
  XDataIETypeList() {
  }

  public String getName() {
    return "ie_type_list";
  }

  public void loadObject(Element ele, Object in_obj) {
  DataIETypeList obj = (DataIETypeList)in_obj;

    obj.setKey(loadAttribString( "key" , ele, "" ) );
    obj.setIcon(loadAttribString( "icon" , ele, "" ) );
    obj.setTooltip(loadAttribString( "tooltip" , ele, "" ) );
    obj.setLabel(loadAttribString( "label" , ele, "" ) );
    {
      NodeList ln = ele.getChildNodes();
      for (int i = 0; i < ln.getLength(); ++i) {
        if (ln.item(i) instanceof Element) {
          Element cur_elem = (Element)ln.item(i);
          
          // Only the tag name selects this branch: the DataNodeList support is fetched from
          // XMLSupportMngr, asked for a fresh object and filled from the element. If two ie_type
          // children appear, the later one replaces the earlier through setIe_type.
          if (cur_elem.getNodeName().equals("ie_type")) 
          {
            IXMLSupport support = XMLSupportMngr.getSupport(DataNodeList.class);
            Object new_obj = support.create();
            support.loadObject(cur_elem, new_obj);
            obj.setIe_type((DataNodeList)new_obj);
          }
          else 
          {
            // A child that loadXML returns as something other than IData fails this cast; a null
            // result is skipped.
            IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
            if (new_obj != null) obj.addData(new_obj);
          }
        }
      }
    }
    obj.setStorage_id(loadAttriblong( "storage_id" , ele, 0 ) );
    obj.setSelected(loadAttribString( "selected" , ele, "" ) );

    obj.setComments(loadComments(ele));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
    DataIETypeList obj = (DataIETypeList)in_obj;

    saveAttrib("icon", obj.getUserIcon(), buffer );
    saveAttrib("tooltip", obj.getUserTooltip(), buffer );
    saveAttrib("key", obj.getUserKey(), buffer );
    saveAttrib("label", obj.getUserLabel(), buffer );
   saveAttrib("storage_id", obj.storage_id(), buffer );
   saveAttrib("selected", obj.selected(), buffer );
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
    
   	if (obj.getObjIe_type() != null)
   	{
   	 // The start tag is left open with a trailing space, matching this class's own saveObject,
   	 // which appends attributes and ">" to a tag that is already open. Nested output gets ein plus
   	 // three spaces, one step deeper than this element.
   	 buffer.append(ein).append("<ie_type "); 
   	 XMLSupportMngr.saveXML(obj.getObjIe_type(), buffer, ein + "   ");
   	 buffer.append(ein).append("</ie_type>"); 
   	}
  }
  
}
