/*
 * Converts DataVoid objects to and from "void" elements that carry only key, icon, tooltip, label
 * and comments. No child elements are read on load or written on save.
 */
package obnonix.xml_support;

import obnonix.data.DataVoid;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

/**
 * Loader for {@link obnonix.data.DataVoid}.
 * 
 * Associates an item with objects for loading and saving from an XML-stream.
 */

public class XDataVoid extends XMLSupportImpl implements IXMLSupport
{
  static Logger logger = LoggerMngr.getLogger(XDataVoid.class);
 
  HashMap map = new HashMap();

  public Class getSupportedClass()
  {
    return DataVoid.class;
  }

  public Object create()
  {
    return new DataVoid("");
  }

  XDataVoid()
  {
  }

  public String getName()
  {
    return "void";
  }

  /**
   * Child elements of a "void" element are not read; only the four attributes and the comments
   * are.
   */
  public void loadObject(Element ele, Object in_obj)
  {
    DataVoid obj = (DataVoid)in_obj;

    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));

    obj.setComments(loadComments(ele));
  }

  /**
   * Appends the four attributes to the start tag the caller opened, then ">" and the comments.
   */
  public void saveObject(Object in_obj, StringBuffer buffer, String ein)
  {
    DataVoid obj = (DataVoid)in_obj;

    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);

    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
  }
}
