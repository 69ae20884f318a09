/*
 * Converts DataUserList objects to and from XML, where the list's users appear as nested user
 * elements. Loading clears the user collection, loads each user child through the DataUser
 * support, and routes every other child element through XMLSupportMngr into the object's general
 * data. Saving writes the common attributes and comments, then one user element per non-null entry
 * of getObjUser.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataUser;
import obnonix.data.extend.DataUserList;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataUserList extends XMLSupportImpl implements IXMLSupport {

  static Logger logger = LoggerMngr.getLogger(XDataUserList.class);
  HashMap map = new HashMap();

  public Class getSupportedClass() {
    return DataUserList.class;
  }

  public Object create() {
    return new DataUserList("");
  }

  XDataUserList() {
  }

  public String getName() {
    return "userlist";
  }

//Implementation of interface methods
  public void loadObject(Element ele, Object in_obj) {
    DataUserList obj = (DataUserList) in_obj;

    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));

    // Clearing first means that loading into an already filled list replaces its users instead of
    // appending to them.
    obj.user().resetData();
    NodeList ln = ele.getChildNodes();
    for (int i = 0; i < ln.getLength(); i++) {
      if ( (ln.item(i)instanceof Element)) {
        Element cur_elem = (Element) ln.item(i);
        // User children are built directly with the DataUser support's create and loadObject, and
        // they go into the user collection rather than through addData.
        if (cur_elem.getNodeName().equals("user" )) {

          IXMLSupport support = XMLSupportMngr.getSupport(DataUser.class);
        Object new_obj = support.create();
        support.loadObject(cur_elem, new_obj);
          obj.user().addData((IData) new_obj);
        } else {
          IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
          if (new_obj != null) {
          obj.addData(new_obj);
        }
      }
    }
    }

    obj.setStorage_id(loadAttriblong("storage_id", ele, 0L));
    obj.setComments(loadComments(ele));
  }

//Implementation of interface methods
  public void saveObject(Object in_obj, StringBuffer buffer, String tab) {
    DataUserList obj = (DataUserList) in_obj;

    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    buffer.append(">");
    saveComments(buffer, obj.comments(), tab);
    Object[] array_user = obj.getObjUser().toArray();
    for (int i = 0; i < array_user.length; i++) {
      // Null slots are skipped, so an array of three entries with a null in the middle writes two
      // user elements.
      if(array_user[i] != null ) {
          buffer.append(tab);
          buffer.append("<user ");
          // saveXML fills in the rest of the user opening tag and its content, with an indent
          // three spaces deeper; this code then writes the closing user tag itself.
          XMLSupportMngr.saveXML(array_user[i], buffer, tab + "   ");
          buffer.append(tab);
          buffer.append("</user>");
      }
    }
  }
}
