/*
 * Converts DataFSVirtualMeasTagsParams objects to and from the "virtual_mt_filter_params" XML
 * element. Loading reads the key, icon, tooltip, label and storage_id attributes and feeds each
 * child element to XMLSupportMngr.loadXML, adding every non-null result to the object. Saving
 * writes the same five attributes, ends the start tag and appends the comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataFSVirtualMeasTagsParams;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * XMLSupportElement
 */
public class XDataFSVirtualMeasTagsParams extends XMLSupportImpl implements IXMLSupport
{
  static Logger logger = LoggerMngr.getLogger(XDataFSVirtualMeasTagsParams.class);
  HashMap  map  = new HashMap();

  public Class getSupportedClass()
  {
    return DataFSVirtualMeasTagsParams.class;
  }

  public Object create()
  {
    return new DataFSVirtualMeasTagsParams("");
  }

  XDataFSVirtualMeasTagsParams()
  {
  }

  public String getName()
  {
    return "virtual_mt_filter_params";
  }

  public void loadObject(Element ele, Object in_obj)
  {
    DataFSVirtualMeasTagsParams obj = (DataFSVirtualMeasTagsParams)in_obj;

    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));

    NodeList ln = ele.getChildNodes();

    for (int i = 0; i < ln.getLength(); i++)
    {
      // getChildNodes includes text nodes, so the Element check keeps whitespace out of the
      // dispatch.
      if (ln.item(i) instanceof Element)
      {
        Element cur_elem = (Element)ln.item(i);
        {
          // The child's type is chosen by XMLSupportMngr; a null result is left out instead of
          // being added.
          IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
          if (new_obj != null)
            obj.addData(new_obj);
        }
      }
    }

    // A missing storage_id attribute yields 0.
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
    obj.setComments(loadComments(ele));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein)
  {
    DataFSVirtualMeasTagsParams obj = (DataFSVirtualMeasTagsParams)in_obj;

    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    // The ">" finishes a start tag that the caller opened before calling this method.
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
  }
}
