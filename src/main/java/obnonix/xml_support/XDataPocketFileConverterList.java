package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataPocketFileConverterItem;
import obnonix.data.extend.DataPocketFileConverterList;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * tag class to manage saving and loading of Java specific class to/from XML files
 */
public class XDataPocketFileConverterList extends XMLSupportImpl implements IXMLSupport
{
  // System logger
  static Logger logger = LoggerMngr.getLogger(XDataPocketFileConverterList.class);

  // registered objects for current loading instance
  HashMap map = new HashMap();

  /**
   * @returns the supported class to get into this tag.
   */
  public Class getSupportedClass()
  {
    // Maps this tag to DataPocketFileConverterList for lookup by class.
    return DataPocketFileConverterList.class;
  }

  /**
   * allocates a new instance of the supported class
   * @returns created object
   */
  public Object create()
  {
    return new DataPocketFileConverterList("");
  }

  XDataPocketFileConverterList()
  {
  }
  public String getName()
  {
    return "pocket_file_converter_list";
  }

  public void loadObject(Element ele, Object in_obj)
  {
    DataPocketFileConverterList obj = (DataPocketFileConverterList) in_obj;
    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));
    // The items list is cleared first so that loading into an existing list does not keep or
    // duplicate old items.
    obj.items().resetData();
    NodeList ln = ele.getChildNodes();
    for (int i = 0; i < ln.getLength(); i++)
    {
      if (ln.item(i) instanceof Element)
      {
        Element cur_elem = (Element) ln.item(i);
        // Children named "items" (plural, one per item) are loaded as converter items through
        // their support; any other element goes to general child data.
        if (cur_elem.getNodeName().equals("items"))
        {
          IXMLSupport support = XMLSupportMngr.getSupport(DataPocketFileConverterItem.class);
          Object new_obj = support.create();
          support.loadObject(cur_elem,new_obj);
          // The cast assumes the item support creates IData; otherwise a ClassCastException is
          // thrown.
          obj.items().addData((IData)new_obj);
        }
        else
        {
          IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
          if(new_obj != null) obj.addData(new_obj);
        }
      }
    }
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
    // "selected" is kept as a plain string, empty when absent; it is not checked against the
    // loaded items.
    obj.setSelected(loadAttribString("selected", ele, ""));
    obj.setComments(loadComments(ele));
  }

  /**
   * saves associated object to XML file
   * @param in_obj object to be saved
   * @param buffer output stream
   * @param ein call indentation
   */
  public void saveObject(Object in_obj, StringBuffer buffer, String ein)
  {
    DataPocketFileConverterList obj = (DataPocketFileConverterList) in_obj;
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("selected", obj.selected(), buffer);
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
    // Each item is written in its own "items" element so that loading places it back in the items
    // list.
    Object[] array_items = obj.getObjItems().toArray();
    for(int i = 0; i < array_items.length; i++)
    {
      // Null items are skipped and will be gone after a reload.
      if (array_items[i] != null)
      {
        buffer.append(ein);
        buffer.append("<items ");
        XMLSupportMngr.saveXML(array_items[i], buffer, ein+"   ");
        buffer.append(ein);
        buffer.append("</items>");
      }
    }
  }
}
