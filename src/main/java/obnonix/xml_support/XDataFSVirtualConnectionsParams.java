/*
 * Converts DataFSVirtualConnectionsParams objects to and from the "virtual_conn_filter_params" XML
 * element. loadObject reads the key, icon, tooltip, label and storage_id attributes. Every child
 * element is passed to XMLSupportMngr.loadXML, and each non-null result is added to the object.
 * saveObject writes those same five attributes, closes the start tag and appends the comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataFSVirtualConnectionsParams;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * XMLSupportElement
 */
public class XDataFSVirtualConnectionsParams extends XMLSupportImpl implements IXMLSupport
{
  static Logger logger = LoggerMngr.getLogger(XDataFSVirtualConnectionsParams.class);
  HashMap  map  = new HashMap();

  public Class getSupportedClass()
  {
    return DataFSVirtualConnectionsParams.class;
  }

  public Object create()
  {
    return new DataFSVirtualConnectionsParams("");
  }

  XDataFSVirtualConnectionsParams()
  {
  }

  public String getName()
  {
    return "virtual_conn_filter_params";
  }

  public void loadObject(Element ele, Object in_obj)
  {
    DataFSVirtualConnectionsParams obj = (DataFSVirtualConnectionsParams)in_obj;

    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));

    NodeList ln = ele.getChildNodes();

    for (int i = 0; i < ln.getLength(); i++)
    {
      // Only Element children are processed; text and whitespace nodes between them are skipped.
      if (ln.item(i) instanceof Element)
      {
        Element cur_elem = (Element)ln.item(i);
        {
          // Each child element is dispatched through XMLSupportMngr; a null result is not added.
          IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
          if (new_obj != null)
            obj.addData(new_obj);
        }
      }
    }

    // storage_id falls back to 0 when the attribute is absent.
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
    obj.setComments(loadComments(ele));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein)
  {
    DataFSVirtualConnectionsParams obj = (DataFSVirtualConnectionsParams)in_obj;

    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    // The ">" closes a start tag whose opening "<name " is written before this method is called.
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
  }
}
