/*
 * Converts DataFile objects to and from the "file" XML element through XMLSupportMngr. loadObject
 * reads the value attribute as a File, then the key, icon, tooltip and label attributes and the
 * comments. saveObject writes the same attributes, closes the start tag and appends the comments.
 */
package obnonix.xml_support;

import obnonix.data.base.DataFile;
import obnonix.helpers.LoggerMngr;

import java.io.File;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

/**
 * XMLSupportElement
 */
public class XDataFile extends XMLSupportImpl implements IXMLSupport
{
  static Logger logger = LoggerMngr.getLogger(XDataFile.class);
  HashMap  map  = new HashMap();

  public Class getSupportedClass()
  {
    return DataFile.class;
  }

  public Object create()
  {
    return new DataFile("");
  }

  XDataFile()
  {
  }

  public String getName()
  {
    return "file";
  }

  public void loadObject(Element ele, Object in_obj)
  {
    DataFile obj = (DataFile)in_obj;
    // The value attribute is read as a File; when it is absent, new File("") is used.
    obj.setValue(loadAttribFile("value", ele, new File("")));
    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));

    obj.setComments(loadComments(ele));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein)
  {
    DataFile obj = (DataFile)in_obj;
    // value is written first, ahead of the attributes shared with the other supports.
    saveAttrib("value", obj.getValue(), buffer);
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    // The ">" closes the start tag opened by the caller; only comments follow inside the element.
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
  }
}
