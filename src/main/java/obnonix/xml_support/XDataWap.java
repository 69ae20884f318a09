/*
 * Converts DataWap objects to and from "wap_list" elements. On load, "wap_item" children are built
 * through the support registered for DataWapItem and collected in wap_item(). Other children go
 * into the object's general data, and then storage_id and the comments are read. On save, the
 * attributes and comments are written, followed by each wap item inside its own "<wap_item ...
 * </wap_item>" tags.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataWap;
import obnonix.data.extend.DataWapItem;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataWap extends XMLSupportImpl  implements IXMLSupport
{
  static Logger logger = LoggerMngr.getLogger(XDataWap.class);
 
  HashMap map = new HashMap();

  public Class getSupportedClass()
  {
    return DataWap.class;
  }

  public Object create()
  {
    return new DataWap("");
  }

  XDataWap()
  {
  }

  public String getName()
  {
    return "wap_list";
  }

  public void loadObject(Element ele, Object in_obj)
  {
    DataWap obj = (DataWap)in_obj;

    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));
    // Clears the item list first, so a repeated load into the same object does not keep earlier
    // items.
    obj.wap_item().resetData();
   NodeList ln = ele.getChildNodes();
    for (int i = 0; i < ln.getLength(); ++i)
    {
      if (!(ln.item(i) instanceof Element))
        continue;

      Element cur_elem = (Element)ln.item(i);
      // Node name picks the route. "wap_item" elements are created and loaded directly with the
      // DataWapItem support, while other elements go through XMLSupportMngr.loadXML and are
      // dropped if it returns null.
      if (cur_elem.getNodeName().equals("wap_item"))
      {
        IXMLSupport support = XMLSupportMngr.getSupport(DataWapItem.class);
        Object new_obj = support.create();
        support.loadObject(cur_elem, new_obj);
        obj.wap_item().addData((IData)new_obj);
      }
      else
      {
        IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
        if (new_obj != null)
        {
          obj.addData(new_obj);
        }
      }
    }

    // A missing storage_id becomes 0.
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0L));

    obj.setComments(loadComments(ele));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein)
  {
    DataWap obj = (DataWap)in_obj;

    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);

    saveAttrib("storage_id", obj.storage_id(), buffer);

    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);

    // Each non-null item is written between an opening "<wap_item " and "</wap_item>", each
    // preceded by ein. saveXML fills in the attributes and content with three extra spaces of
    // indent. Only the wap items are saved as children here.
    Object[] array_wap_item = obj.getObjWap_item().toArray();
    for (int i = 0; i < array_wap_item.length; ++i)
    {
      if (array_wap_item[i] != null)
      {
        buffer.append(ein);
        buffer.append("<wap_item ");
        XMLSupportMngr.saveXML(array_wap_item[i], buffer, ein + "   ");
        buffer.append(ein);
        buffer.append("</wap_item>");
      }
    }
  }
}
