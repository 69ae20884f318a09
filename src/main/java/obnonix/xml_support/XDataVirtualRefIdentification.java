/*
 * Converts DataVirtualRefIdentification objects to and from "v_ref_identification" elements.
 * loadObject reads the key, icon, tooltip and label attributes, adds each loadable child element
 * as nested data, then reads storage_id as a long (default 0), target_meter, target_semantic and
 * formula_part as strings (default empty), and the comments. saveObject appends the same
 * attributes, then ">" and the comments, and writes no child elements.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataVirtualRefIdentification;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataVirtualRefIdentification  extends XMLSupportImpl implements IXMLSupport
{
  static Logger logger = LoggerMngr.getLogger(XDataVirtualRefIdentification.class);
 
  HashMap map = new HashMap();

  public Class getSupportedClass()
  {
    return DataVirtualRefIdentification.class;
  }

  public Object create()
  {
    return new DataVirtualRefIdentification("");
  }

  XDataVirtualRefIdentification()
  {
  }

  public String getName()
  {
    return "v_ref_identification";
  }

  public void loadObject(Element ele, Object in_obj)
  {
    DataVirtualRefIdentification obj = (DataVirtualRefIdentification)in_obj;

    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));
   // Non-element nodes are skipped, and null results from XMLSupportMngr.loadXML are left out.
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

    // These attributes are read after the children, and each missing one takes its default.
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0L));

    obj.setTarget_meter(loadAttribString("target_meter", ele, ""));

    obj.setTarget_semantic(loadAttribString("target_semantic", ele, ""));

    obj.setFormula_part(loadAttribString("formula_part", ele, ""));

    obj.setComments(loadComments(ele));
  }

  /**
   * Expects the start tag to be open already; only attributes, ">" and comments are appended.
   */
  public void saveObject(Object in_obj, StringBuffer buffer, String ein)
  {
    DataVirtualRefIdentification obj = (DataVirtualRefIdentification)in_obj;

    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);

    saveAttrib("storage_id", obj.storage_id(), buffer);

    saveAttrib("target_meter", obj.target_meter(), buffer);

    saveAttrib("target_semantic", obj.target_semantic(), buffer);

    saveAttrib("formula_part", obj.formula_part(), buffer);

    // Ends the start tag so the comments become element content.
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
  }
}
