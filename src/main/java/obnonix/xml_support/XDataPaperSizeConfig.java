package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataPaperSize;
import obnonix.data.extend.DataPaperSizeConfig;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * tag class to manage saving and loading of Java specific class to/from XML files
 */
public class XDataPaperSizeConfig extends XMLSupportImpl implements IXMLSupport
{
  // System logger
  static Logger logger = LoggerMngr.getLogger(XDataPaperSizeConfig.class);

  // registered objects for current loading instance
  HashMap map = new HashMap();

  /**
   * @returns the supported class to get into this tag.
   */
  public Class getSupportedClass()
  {
    // Maps this tag to DataPaperSizeConfig, so the manager can find this support by class when a
    // paper size config is saved or loaded.
    return DataPaperSizeConfig.class;
  }

  /**
   * allocates a new instance of the supported class
   * @returns created object
   */
  public Object create()
  {
    return new DataPaperSizeConfig("");
  }

  XDataPaperSizeConfig()
  {
  }
  public String getName()
  {
    // Element name in the file; it must match the tag read back on load, or the config will not be
    // found.
    return "paper_size_config";
  }

  public void loadObject(Element ele, Object in_obj)
  {
    DataPaperSizeConfig obj = (DataPaperSizeConfig) in_obj;
    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));
    // The paper size list is cleared first so that loading into an existing object replaces its
    // sizes instead of appending to them.
    obj.paper_size().resetData();
    NodeList ln = ele.getChildNodes();
    for (int i = 0; i < ln.getLength(); i++)
    {
      if (ln.item(i) instanceof Element)
      {
        Element cur_elem = (Element) ln.item(i);
        // Only children named "paper_size" go into the size list; any other element is loaded by
        // its own tag and added as general child data.
        if (cur_elem.getNodeName().equals("paper_size"))
        {
          IXMLSupport support = XMLSupportMngr.getSupport(DataPaperSize.class);
          Object new_obj = support.create();
          support.loadObject(cur_elem,new_obj);
          // The cast assumes the paper size support creates an IData object; a wrong type fails
          // here with a ClassCastException.
          obj.paper_size().addData((IData)new_obj);
        }
        else
        {
          IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
          if(new_obj != null) obj.addData(new_obj);
        }
      }
    }
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
    // A missing default_val attribute yields "A4", not an empty string like the other text
    // attributes.
    obj.setDefault_val(loadAttribString("default_val", ele, "A4"));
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
    DataPaperSizeConfig obj = (DataPaperSizeConfig) in_obj;
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("default_val", obj.default_val(), buffer);
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
    // Each size is wrapped in its own paper_size element whose attributes are then written by the
    // size's own support, so the open tag is left unclosed for it.
    Object[] array_paper_size = obj.getObjPaper_size().toArray();
    for(int i = 0; i < array_paper_size.length; i++)
    {
      // Null entries in the list are skipped, so they are lost on the next load.
      if (array_paper_size[i] != null)
      {
        buffer.append(ein);
        buffer.append("<paper_size ");
        XMLSupportMngr.saveXML(array_paper_size[i], buffer, ein+"   ");
        buffer.append(ein);
        buffer.append("</paper_size>");
      }
    }
  }
}
