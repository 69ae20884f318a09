/*
 * Converts DataFileColumnProperty objects to and from the "column_property" XML element through
 * XMLSupportMngr. loadObject reads the key, icon, tooltip and label attributes, then passes each
 * child element to XMLSupportMngr.loadXML and adds every non-null result. After the children it
 * reads storage_id and the column attributes, each with its own default, and finally the comments.
 * saveObject writes the same attributes in a fixed order, closes the start tag and appends the
 * comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataFileColumnProperty;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * XMLSupportElement
 */
public class XDataFileColumnProperty extends XMLSupportImpl implements IXMLSupport
{
  static Logger logger = LoggerMngr.getLogger(XDataFileColumnProperty.class);
  HashMap  map  = new HashMap();

  public Class getSupportedClass()
  {
    return DataFileColumnProperty.class;
  }

  public Object create()
  {
    return new DataFileColumnProperty("");
  }

  XDataFileColumnProperty()
  {
  }

  public String getName()
  {
    return "column_property";
  }

  public void loadObject(Element ele, Object in_obj)
  {
    DataFileColumnProperty obj = (DataFileColumnProperty)in_obj;

    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));

    NodeList ln = ele.getChildNodes();

    for (int i = 0; i < ln.getLength(); i++)
    {
      // Text and whitespace children are skipped; only Element nodes are handed on.
      if (ln.item(i) instanceof Element)
      {
        Element cur_elem = (Element)ln.item(i);
        {
          // Child elements are resolved by XMLSupportMngr, and a null result is not added.
          IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
          if (new_obj != null)
            obj.addData(new_obj);
        }
      }
    }

    // storage_id defaults to 0 when the attribute is absent.
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0));

    obj.setObject_name(loadAttribString("object_name", ele, ""));
    obj.setColumn_name(loadAttribString("column_name", ele, ""));
    // Positions are kept as strings; a missing column_position or column_end_pos becomes "-1", not
    // a number.
    obj.setColumn_position(loadAttribString("column_position", ele, "-1"));
    obj.setColumn_end_pos(loadAttribString("column_end_pos", ele, "-1"));
    // A missing column_type defaults to the string "String".
    obj.setColumn_type(loadAttribString("column_type", ele, "String"));
    obj.setColumn_format(loadAttribString("column_format", ele, ""));
    obj.setHook_function(loadAttribString("hook_function", ele, ""));
    // is_nullable is stored as text, so a missing attribute gives the string "true", not a
    // boolean.
    obj.setIs_nullable(loadAttribString("is_nullable", ele, "true"));
    obj.setDefault_value(loadAttribString("default_value", ele, ""));
    obj.setSkip_hook_func(loadAttribString("skip_hook_func", ele, ""));

    obj.setComments(loadComments(ele));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein)
  {
    DataFileColumnProperty obj = (DataFileColumnProperty)in_obj;

    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);

    // The column attributes are written in the same order in which loadObject reads them.
    saveAttrib("object_name", obj.object_name(), buffer);
    saveAttrib("column_name", obj.column_name(), buffer);
    saveAttrib("column_position", obj.column_position(), buffer);
    saveAttrib("column_end_pos", obj.column_end_pos(), buffer);
    saveAttrib("column_type", obj.column_type(), buffer);
    saveAttrib("column_format", obj.column_format(), buffer);
    saveAttrib("hook_function", obj.hook_function(), buffer);
    saveAttrib("is_nullable", obj.is_nullable(), buffer);
    saveAttrib("default_value", obj.default_value(), buffer);
    saveAttrib("skip_hook_func", obj.skip_hook_func(), buffer);

    // The ">" closes the start tag opened by the caller, and the comments are written inside the
    // element.
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
  }
}
