/*
 * Converts DataVirtualConnectionTable objects to and from "v_conn" elements. loadObject reads the
 * common attributes and adds each child element that loads to data as nested data. It then reads
 * storage_id, v_meas_tag_id and target_id as longs, inter_type and base_unit as strings, and
 * finally the comments. saveObject writes those attributes, closes the start tag and writes the
 * comments; it appends no child elements.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataVirtualConnectionTable;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Loader for {@link obnonix.data.extend.DataVirtualConnectionTable}.
 * 
 * Associates an item with objects for loading and saving from an XML-stream.
 */

public class XDataVirtualConnectionTable  extends XMLSupportImpl implements IXMLSupport
{
  static Logger logger = LoggerMngr.getLogger(XDataVirtualConnectionTable.class);
 
  HashMap map = new HashMap();

  public Class getSupportedClass()
  {
    return DataVirtualConnectionTable.class;
  }

  public Object create()
  {
    return new DataVirtualConnectionTable("");
  }

  XDataVirtualConnectionTable()
  {
  }

  public String getName()
  {
    return "v_conn";
  }

  public void loadObject(Element ele, Object in_obj)
  {
    DataVirtualConnectionTable obj = (DataVirtualConnectionTable)in_obj;

    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));
   // Only element nodes are considered, and children that XMLSupportMngr.loadXML returns as null
   // are discarded.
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

    // The three ids default to 0 and the two text attributes default to an empty string when
    // missing.
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0L));

    obj.setV_meas_tag_id(loadAttriblong("v_meas_tag_id", ele, 0L));

    obj.setTarget_id(loadAttriblong("target_id", ele, 0L));

    obj.setInter_type(loadAttribString("inter_type", ele, ""));

    obj.setBase_unit(loadAttribString("base_unit", ele, ""));

    obj.setComments(loadComments(ele));
  }

  /**
   * The caller must already have opened the start tag, because this method appends only
   * attributes, ">" and comments.
   */
  public void saveObject(Object in_obj, StringBuffer buffer, String ein)
  {
    DataVirtualConnectionTable obj = (DataVirtualConnectionTable)in_obj;

    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);

    saveAttrib("storage_id", obj.storage_id(), buffer);

    saveAttrib("v_meas_tag_id", obj.v_meas_tag_id(), buffer);

    saveAttrib("target_id", obj.target_id(), buffer);

    saveAttrib("inter_type", obj.inter_type(), buffer);

    saveAttrib("base_unit", obj.base_unit(), buffer);

    // Ends the start tag, so the comments below are written as element content.
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
  }
}
