/*
 * Converts DataFSNoCombine objects to and from the "no_combine_params" XML element, working with
 * XMLSupportMngr. loadObject reads the key, icon, tooltip and label attributes. It then rebuilds
 * the add_field list from add_field child elements and hands every other child element to
 * XMLSupportMngr.loadXML. saveObject writes the attributes and comments, then emits one add_field
 * element for each non-null entry, passing each entry back to XMLSupportMngr.saveXML.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataFSNoCombine;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * XMLSupportElement
 */
public class XDataFSNoCombine extends XMLSupportImpl implements IXMLSupport
{
  static Logger logger = LoggerMngr.getLogger(XDataFSNoCombine.class);
  HashMap  map  = new HashMap();

  public Class getSupportedClass()
  {
    return DataFSNoCombine.class;
  }

  public Object create()
  {
    return new DataFSNoCombine("");
  }

  XDataFSNoCombine()
  {
  }

  public String getName()
  {
    return "no_combine_params";
  }

  public void loadObject(Element ele, Object in_obj)
  {
    DataFSNoCombine obj = (DataFSNoCombine)in_obj;

    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));

    // add_field is reset before the loop, so loading into an object that already holds entries
    // does not mix them with the newly read ones.
    obj.add_field().resetData();
    NodeList ln = ele.getChildNodes();

    for (int i = 0; i < ln.getLength(); i++)
    {
      // getChildNodes also returns text nodes, such as the whitespace between tags, so only
      // Element nodes are handled.
      if (ln.item(i) instanceof Element)
      {
        Element cur_elem = (Element)ln.item(i);
        if (cur_elem.getNodeName().equals("add_field"))
        {
          // add_field children are matched by name here and always parsed with the DataString
          // support; they never go through the generic name lookup.
          IXMLSupport support = XMLSupportMngr.getSupport(DataString.class);
          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          obj.add_field().addData((IData)new_obj);
        }
        else
        {
          // Any other child element is resolved by XMLSupportMngr and attached to the object
          // itself rather than to add_field; a null result is dropped.
          IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
          if (new_obj != null)
            obj.addData(new_obj);
        }
      }
    }

    obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
    obj.setSeparator(loadAttribString("separator", ele, " / "));
    obj.setIcon_field(loadAttribString("icon_field", ele, "medium"));
    obj.setUse_icon_field(loadAttribboolean("use_icon_field", ele, false));
    obj.setComments(loadComments(ele));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein)
  {
    DataFSNoCombine obj = (DataFSNoCombine)in_obj;

    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("separator", obj.separator(), buffer);
    saveAttrib("icon_field", obj.icon_field(), buffer);
    saveAttrib("use_icon_field", obj.use_icon_field(), buffer);
    // The ">" closes a start tag whose "<name " part is written before this method runs. The loop
    // below follows the same pattern: it writes "<add_field " and then calls saveXML.
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);

    Object array_add_field[] = obj.getObjAdd_field().toArray();
    for (int i = 0; i < array_add_field.length; i++)
    {
      // Null entries are skipped, so they leave no empty add_field element in the output.
      if (array_add_field[i] == null)
        continue;
      buffer.append(ein);
      buffer.append("<add_field ");
      // The nested entry is indented three spaces deeper than the current level.
      XMLSupportMngr.saveXML(array_add_field[i], buffer, ein + "   ");
      buffer.append(ein);
      buffer.append("</add_field>");
    }
  }
}
