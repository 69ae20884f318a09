/*
 * Converts DataFSPositionedFilterParams objects to and from the "positioned_filter_params" XML
 * element through XMLSupportMngr. Loading reads the key, icon, tooltip and label attributes and
 * refills the add_field list from add_field children parsed as DataString. Every other child
 * element is sent to XMLSupportMngr.loadXML. The remaining attributes and the comments are applied
 * after the children. Saving writes the attributes and comments, then one add_field element for
 * each non-null entry, and each entry's body comes from XMLSupportMngr.saveXML.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataFSPositionedFilterParams;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * XMLSupportElement
 */
public class XDataFSPositionedFilterParams extends XMLSupportImpl implements IXMLSupport
{
  static Logger logger = LoggerMngr.getLogger(XDataFSPositionedFilterParams.class);
  HashMap  map  = new HashMap();

  public Class getSupportedClass()
  {
    return DataFSPositionedFilterParams.class;
  }

  public Object create()
  {
    return new DataFSPositionedFilterParams("");
  }

  XDataFSPositionedFilterParams()
  {
  }

  public String getName()
  {
    return "positioned_filter_params";
  }

  public void loadObject(Element ele, Object in_obj)
  {
    DataFSPositionedFilterParams obj = (DataFSPositionedFilterParams)in_obj;

    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));

    // add_field is reset before reading, so a reused object ends up with only the add_field
    // entries found in this element.
    obj.add_field().resetData();
    NodeList ln = ele.getChildNodes();

    for (int i = 0; i < ln.getLength(); i++)
    {
      // Text and whitespace nodes among the children are ignored; only elements are processed.
      if (ln.item(i) instanceof Element)
      {
        Element cur_elem = (Element)ln.item(i);
        if (cur_elem.getNodeName().equals("add_field"))
        {
          // An add_field child is always read as a DataString, whatever attributes it carries.
          IXMLSupport support = XMLSupportMngr.getSupport(DataString.class);
          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          obj.add_field().addData((IData)new_obj);
        }
        else
        {
          // Any other child element is resolved by XMLSupportMngr and added to the object itself;
          // a null result is skipped.
          IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
          if (new_obj != null)
            obj.addData(new_obj);
        }
      }
    }

    obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
    // When these attributes are missing, order_table defaults to "tour", distinct to false and
    // separator to a single space.
    obj.setOrder_table(loadAttribString("order_table", ele, "tour"));
    obj.setDistinct(loadAttribboolean("distinct", ele, false));
    obj.setSeparator(loadAttribString("separator", ele, " "));
    obj.setComments(loadComments(ele));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein)
  {
    DataFSPositionedFilterParams obj = (DataFSPositionedFilterParams)in_obj;

    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("order_table", obj.order_table(), buffer);
    saveAttrib("distinct", obj.distinct(), buffer);
    saveAttrib("separator", obj.separator(), buffer);
    // The ">" ends a start tag opened by the caller; the comments and the add_field elements then
    // go inside the element.
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);

    Object array_add_field[] = obj.getObjAdd_field().toArray();
    for (int i = 0; i < array_add_field.length; i++)
    {
      // Null entries produce no output, so saving and reloading drops them.
      if (array_add_field[i] == null)
        continue;
      buffer.append(ein);
      buffer.append("<add_field ");
      XMLSupportMngr.saveXML(array_add_field[i], buffer, ein + "   ");
      buffer.append(ein);
      buffer.append("</add_field>");
    }
  }
}
