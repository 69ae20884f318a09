package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataPocketPC;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * tag class to manage saving and loading of Java specific class to/from XML files
 */
public class XDataPocketPC extends XMLSupportImpl implements IXMLSupport
{
  // System logger
  static Logger logger = LoggerMngr.getLogger(XDataPocketPC.class);

  // registered objects for current loading instance
  HashMap map = new HashMap();

  /**
   * @returns the supported class to get into this tag.
   */
  public Class getSupportedClass()
  {
    // Maps this tag to DataPocketPC for lookup by class.
    return DataPocketPC.class;
  }

  /**
   * allocates a new instance of the supported class
   * @returns created object
   */
  public Object create()
  {
    return new DataPocketPC("");
  }

  XDataPocketPC()
  {
  }
  public String getName()
  {
    // Element name "pocket_pc" must stay the same for files that were already saved to load.
    return "pocket_pc";
  }

  public void loadObject(Element ele, Object in_obj)
  {
    DataPocketPC obj = (DataPocketPC) in_obj;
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
        // Nested elements are loaded by their own tags; nulls are dropped.
        IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
        if(new_obj != null) obj.addData(new_obj);
      }
    }
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
    obj.setName(loadAttribString("name", ele, ""));
    // Version, processor and device fields are kept as strings, empty when missing; no numeric
    // parsing is done.
    obj.setOs_major_version(loadAttribString("os_major_version", ele, ""));
    obj.setOs_minor_version(loadAttribString("os_minor_version", ele, ""));
    obj.setProcessor_type(loadAttribString("processor_type", ele, ""));
    obj.setDevice_id(loadAttribString("device_id", ele, ""));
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
    DataPocketPC obj = (DataPocketPC) in_obj;
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("name", obj.name(), buffer);
    saveAttrib("os_major_version", obj.os_major_version(), buffer);
    saveAttrib("os_minor_version", obj.os_minor_version(), buffer);
    saveAttrib("processor_type", obj.processor_type(), buffer);
    saveAttrib("device_id", obj.device_id(), buffer);
    // The open tag is closed only after the last attribute; comments come after it as element
    // content.
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
  }
}
