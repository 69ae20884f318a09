package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataPocketFileConverterItem;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * tag class to manage saving and loading of Java specific class to/from XML files
 */
public class XDataPocketFileConverterItem extends XMLSupportImpl implements IXMLSupport
{
  // System logger
  static Logger logger = LoggerMngr.getLogger(XDataPocketFileConverterItem.class);

  // registered objects for current loading instance
  HashMap map = new HashMap();

  /**
   * @returns the supported class to get into this tag.
   */
  public Class getSupportedClass()
  {
    // Maps this tag to DataPocketFileConverterItem for lookup by class.
    return DataPocketFileConverterItem.class;
  }

  /**
   * allocates a new instance of the supported class
   * @returns created object
   */
  public Object create()
  {
    return new DataPocketFileConverterItem("");
  }

  XDataPocketFileConverterItem()
  {
  }
  public String getName()
  {
    // Tag name for a converter item when saved on its own; inside a converter list, items are
    // written as "items" elements instead.
    return "pocket_file_converter_item";
  }

  public void loadObject(Element ele, Object in_obj)
  {
    DataPocketFileConverterItem obj = (DataPocketFileConverterItem) in_obj;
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
        IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
        // Unknown or unloadable child elements give null and are skipped.
        if(new_obj != null) obj.addData(new_obj);
      }
    }
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
    // Without attributes, has_port is false and port is 0.
    obj.setHas_port(loadAttribboolean("has_port", ele, false));
    // The port is read as an int; values that do not parse fall back as loadAttribint decides.
    obj.setPort(loadAttribint("port", ele, 0));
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
    DataPocketFileConverterItem obj = (DataPocketFileConverterItem) in_obj;
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("has_port", obj.has_port(), buffer);
    saveAttrib("port", obj.port(), buffer);
    // All attributes must be written before the open tag is closed here.
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
  }
}
