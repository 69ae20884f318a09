/*
 * Converts DataViewItem objects to and from "view" elements, which can contain further "view"
 * elements. When loading, nested "view" children are built through the support registered for
 * DataViewItem and kept in the object's view() list. Other children go into its general data.
 * Saving writes the attributes and comments, then each nested view inside its own "<view ...
 * </view>" tags. Remaining children follow unless their key matches one of the saved names.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;
import java.util.HashSet;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataViewItem extends XMLSupportImpl implements IXMLSupport
{
  static Logger logger = LoggerMngr.getLogger(XDataViewItem.class);
 
  HashMap map = new HashMap();

  public Class getSupportedClass()
  {
    return DataViewItem.class;
  }

  public Object create()
  {
    return new DataViewItem("");
  }

  XDataViewItem()
  {
  }

  public String getName()
  {
    return "view";
  }

  public void loadObject(Element ele, Object in_obj)
  {
    DataViewItem obj = (DataViewItem)in_obj;

    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));
    // Empties the nested view list first, so loading into an object that already holds views does
    // not add to the old ones.
    obj.view().resetData();
   NodeList ln = ele.getChildNodes();
    for (int i = 0; i < ln.getLength(); ++i)
    {
      if (!(ln.item(i) instanceof Element))
        continue;

      Element cur_elem = (Element)ln.item(i);
      // A child's node name decides where it goes. "view" elements are created and loaded directly
      // through the DataViewItem support and added to view(). Anything else is dispatched by
      // XMLSupportMngr.loadXML and dropped if the result is null.
      if (cur_elem.getNodeName().equals("view"))
      {
        IXMLSupport support = XMLSupportMngr.getSupport(DataViewItem.class);
        Object new_obj = support.create();
        support.loadObject(cur_elem, new_obj);
        obj.view().addData((IData)new_obj);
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

    // Defaults when an attribute is absent: storage_id 0, state 0, manager "Name", and an empty
    // string for name, pos, layout and viewclass.
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0L));

    obj.setName(loadAttribString("name", ele, ""));

    obj.setState(loadAttribint("state", ele, 0));

    obj.setPos(loadAttribString("pos", ele, ""));

    obj.setLayout(loadAttribString("layout", ele, ""));

    obj.setViewclass(loadAttribString("viewclass", ele, ""));

    obj.setManager(loadAttribString("manager", ele, "Name"));

    obj.setComments(loadComments(ele));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein)
  {
    DataViewItem obj = (DataViewItem)in_obj;

    // keys already written explicitly; skipped when writing the children
    HashSet save_set = new HashSet();

    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);

    saveAttrib("storage_id", obj.storage_id(), buffer);

    saveAttrib("name", obj.name(), buffer);

    saveAttrib("state", obj.state(), buffer);

    saveAttrib("pos", obj.pos(), buffer);

    saveAttrib("layout", obj.layout(), buffer);

    saveAttrib("viewclass", obj.viewclass(), buffer);

    saveAttrib("manager", obj.manager(), buffer);

    save_set.add("storage_id");

    save_set.add("name");

    save_set.add("state");

    save_set.add("pos");

    save_set.add("layout");

    save_set.add("viewclass");
    // "view" is listed because nested views are written by the loop below. A general child keyed
    // "view" is therefore skipped.
    save_set.add("view");
    save_set.add("manager");

    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);

    // Each non-null nested view is written by hand. The code appends ein, then "<view ", and
    // saveXML adds the attributes, ">" and the content using ein plus three spaces. Another ein
    // and "</view>" close it, so ein "  " gives nested content the indent "     ".
    Object[] array_view = obj.getObjView().toArray();
    for (int i = 0; i < array_view.length; ++i)
    {
      if (array_view[i] != null)
      {
        buffer.append(ein);
        buffer.append("<view ");
        XMLSupportMngr.saveXML(array_view[i], buffer, ein + "   ");
        buffer.append(ein);
        buffer.append("</view>");
      }
    }

    // The general children come after the nested views, excluding nulls and any key held in
    // save_set.
    Object[] array = obj.toArray();
    for (int i = 0; i < array.length; ++i)
    {
      IData item = (IData)array[i];
      if ((item != null) && 
        (!save_set.contains(item.key()))) {
        XMLSupportMngr.saveXMLWrapped(array[i], buffer, ein);
      }
    }
  }
}
