/*
 * Converts DataVirtualMeasTag objects to and from "v_meas_tag" elements. Loading reads the common
 * attributes and adds any child elements that load to data. It then reads storage_id and
 * meter_point_id as longs, with 0 as the default, and semantic_id, norm_unit and formula as
 * strings defaulting to empty, and reads the comments last. Saving appends the same attributes,
 * closes the start tag and writes the comments, without any child elements.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataVirtualMeasTag;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Loader for {@link obnonix.data.extend.DataVirtualMeasTag}.
 * 
 * Associates an item with objects for loading and saving from an XML-stream.
 */

public class XDataVirtualMeasTag  extends XMLSupportImpl implements IXMLSupport
{
    static Logger logger = LoggerMngr.getLogger(XDataVirtualMeasTag.class);
 
  HashMap map = new HashMap();

  public Class getSupportedClass()
  {
    return DataVirtualMeasTag.class;
  }

  public Object create()
  {
    return new DataVirtualMeasTag("");
  }

  XDataVirtualMeasTag()
  {
  }

  public String getName()
  {
    return "v_meas_tag";
  }

  public void loadObject(Element ele, Object in_obj)
  {
    DataVirtualMeasTag obj = (DataVirtualMeasTag)in_obj;

    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));
   // Text nodes are skipped, and a child that XMLSupportMngr.loadXML cannot convert comes back
   // null and is not added.
   NodeList ln = ele.getChildNodes();
    for (int i = 0; i < ln.getLength(); ++i)
    {
      if (!(ln.item(i) instanceof Element))
        continue;

      Element cur_elem = (Element)ln.item(i);
      IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
      if (new_obj != null)
      {
        obj.addData(new_obj);
      }

    }

    // Numeric ids fall back to 0 and strings to an empty string when the attribute is absent.
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0L));

    obj.setMeter_point_id(loadAttriblong("meter_point_id", ele, 0L));

    obj.setSemantic_id(loadAttribString("semantic_id", ele, ""));

    obj.setNorm_unit(loadAttribString("norm_unit", ele, ""));

    obj.setFormula(loadAttribString("formula", ele, ""));

    obj.setComments(loadComments(ele));
  }

  /**
   * Appends to a start tag the caller has already opened; the element name and closing tag are not
   * written here.
   */
  public void saveObject(Object in_obj, StringBuffer buffer, String ein)
  {
    DataVirtualMeasTag obj = (DataVirtualMeasTag)in_obj;

    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);

    saveAttrib("storage_id", obj.storage_id(), buffer);

    saveAttrib("meter_point_id", obj.meter_point_id(), buffer);

    saveAttrib("semantic_id", obj.semantic_id(), buffer);

    saveAttrib("norm_unit", obj.norm_unit(), buffer);

    saveAttrib("formula", obj.formula(), buffer);

    // Closes the start tag; only the comments follow as content.
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
  }
}
