package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataPathConfig;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * tag class to manage saving and loading of Java specific class to/from XML files
 */
public class XDataPathConfig extends XMLSupportImpl implements IXMLSupport
{
  // System logger
  static Logger logger = LoggerMngr.getLogger(XDataPathConfig.class);

  // registered objects for current loading instance
  HashMap map = new HashMap();

  /**
   * @returns the supported class to get into this tag.
   */
  public Class getSupportedClass()
  {
    // Maps this tag to DataPathConfig for lookup by class.
    return DataPathConfig.class;
  }

  /**
   * allocates a new instance of the supported class
   * @returns created object
   */
  public Object create()
  {
    return new DataPathConfig("");
  }

  XDataPathConfig()
  {
  }
  public String getName()
  {
    // Element name used in the file; load and save both depend on it staying "path_config".
    return "path_config";
  }

  public void loadObject(Element ele, Object in_obj)
  {
    DataPathConfig obj = (DataPathConfig) in_obj;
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
        // Every child element is handed to the manager, which picks the support by tag; a null
        // result, such as an unknown tag, is dropped without error.
        IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
        if(new_obj != null) obj.addData(new_obj);
      }
    }
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
    // Both paths default to an empty string when the attribute is absent.
    obj.setHydroradio_path(loadAttribString("hydroradio_path", ele, ""));
    obj.setDatabase_path(loadAttribString("database_path", ele, ""));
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
    DataPathConfig obj = (DataPathConfig) in_obj;
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("hydroradio_path", obj.hydroradio_path(), buffer);
    saveAttrib("database_path", obj.database_path(), buffer);
    // The open tag is closed only after all attributes, since saveAttrib writes inside the open
    // tag; writing attributes after this line would corrupt the XML.
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
  }
}
