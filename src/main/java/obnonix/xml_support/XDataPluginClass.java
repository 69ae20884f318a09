package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataPluginClass;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * tag class to manage saving and loading of Java specific class to/from XML files
 */
public class XDataPluginClass extends XMLSupportImpl implements IXMLSupport
{
  // System logger
  static Logger logger = LoggerMngr.getLogger(XDataPluginClass.class);

  // registered objects for current loading instance
  HashMap map = new HashMap();

  /**
   * @returns the supported class to get into this tag.
   */
  public Class getSupportedClass()
  {
    // Maps this tag to DataPluginClass for lookup by class.
    return DataPluginClass.class;
  }

  /**
   * allocates a new instance of the supported class
   * @returns created object
   */
  public Object create()
  {
    return new DataPluginClass("");
  }

  XDataPluginClass()
  {
  }
  public String getName()
  {
    // Element name "class" must match what XDataPluginList writes and checks for its plugin
    // entries.
    return "class";
  }

  public void loadObject(Element ele, Object in_obj)
  {
    DataPluginClass obj = (DataPluginClass) in_obj;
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
        // Any nested element is loaded through the manager; null results are ignored.
        IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
        if(new_obj != null) obj.addData(new_obj);
      }
    }
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
    obj.setName(loadAttribString("name", ele, ""));
    // The attribute is spelled "param-file" with a hyphen; load and save must keep the same
    // spelling.
    obj.setParam_file(loadAttribString("param-file", ele, ""));
    // A missing isLoaded attribute counts as true, so older entries without it are treated as
    // loaded.
    obj.setIsLoaded(loadAttribboolean("isLoaded", ele, true));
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
    DataPluginClass obj = (DataPluginClass) in_obj;
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("name", obj.name(), buffer);
    saveAttrib("param-file", obj.param_file(), buffer);
    saveAttrib("isLoaded", obj.isLoaded(), buffer);
    // Attributes must all be written before this closing bracket of the open tag.
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
  }
}
