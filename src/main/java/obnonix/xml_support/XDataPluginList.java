package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataPluginClass;
import obnonix.data.extend.DataPluginList;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * tag class to manage saving and loading of Java specific class to/from XML files
 */
public class XDataPluginList extends XMLSupportImpl implements IXMLSupport
{
  // System logger
  static Logger logger = LoggerMngr.getLogger(XDataPluginList.class);

  // registered objects for current loading instance
  HashMap map = new HashMap();

  /**
   * @returns the supported class to get into this tag.
   */
  public Class getSupportedClass()
  {
    // Maps this tag to DataPluginList for lookup by class.
    return DataPluginList.class;
  }

  /**
   * allocates a new instance of the supported class
   * @returns created object
   */
  public Object create()
  {
    return new DataPluginList("");
  }

  XDataPluginList()
  {
  }
  public String getName()
  {
    return "plugins";
  }

  public void loadObject(Element ele, Object in_obj)
  {
    DataPluginList obj = (DataPluginList) in_obj;
    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));
    // The plugin class list is cleared first so that reloading replaces its entries rather than
    // duplicating them.
    obj.plugin_class().resetData();
    NodeList ln = ele.getChildNodes();
    for (int i = 0; i < ln.getLength(); i++)
    {
      if (ln.item(i) instanceof Element)
      {
        Element cur_elem = (Element) ln.item(i);
        // Children named "class" become plugin entries; they are created and loaded through the
        // DataPluginClass support directly instead of through loadXML.
        if (cur_elem.getNodeName().equals("class"))
        {
          IXMLSupport support = XMLSupportMngr.getSupport(DataPluginClass.class);
          Object new_obj = support.create();
          support.loadObject(cur_elem,new_obj);
          // The cast assumes the plugin class support creates IData; otherwise a
          // ClassCastException is thrown.
          obj.plugin_class().addData((IData)new_obj);
        }
        else
        {
          IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
          // Other child elements go to general child data; null results are skipped.
          if(new_obj != null) obj.addData(new_obj);
        }
      }
    }
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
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
    DataPluginList obj = (DataPluginList) in_obj;
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
    // Each plugin is written as a "class" element, the same name that loading checks for, so the
    // list survives a save and load.
    Object[] array_plugin_class = obj.getObjPlugin_class().toArray();
    for(int i = 0; i < array_plugin_class.length; i++)
    {
      // Null slots are skipped and will not appear after a reload.
      if (array_plugin_class[i] != null)
      {
        buffer.append(ein);
        buffer.append("<class ");
        XMLSupportMngr.saveXML(array_plugin_class[i], buffer, ein+"   ");
        buffer.append(ein);
        buffer.append("</class>");
      }
    }
  }
}
