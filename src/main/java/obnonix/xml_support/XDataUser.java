/*
 * Converts DataUser objects to and from XML elements for the user tag. loadObject fills the common
 * key, icon, tooltip and label attributes, the nested elements, storage_id, username, password and
 * comments. saveObject writes the matching attributes and comments after the tag start the caller
 * has written. XDataUserList looks this support up by DataUser.class to load its user children.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataUser;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataUser extends XMLSupportImpl implements IXMLSupport {

  static Logger logger = LoggerMngr.getLogger(XDataUser.class);
  HashMap map = new HashMap();

  public Class getSupportedClass() {
    return DataUser.class;
  }

  public Object create() {
    return new DataUser("");
  }

  XDataUser() {
  }

  /**
   * "user" is also the element name that XDataUserList matches when loading and writes when saving
   * its user entries.
   */
  public String getName() {
    return "user";
  }

//Implementation of interface methods
  public void loadObject(Element ele, Object in_obj) {
    DataUser obj = (DataUser) in_obj;

    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));

    NodeList ln = ele.getChildNodes();
    for (int i = 0; i < ln.getLength(); i++) {
      if ( (ln.item(i)instanceof Element)) {
        Element cur_elem = (Element) ln.item(i);
        IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
        if (new_obj != null) {
          obj.addData(new_obj);
        }
      }
    }

        obj.setStorage_id(loadAttriblong("storage_id", ele, 0L));
        // Username and password default to an empty string when the element lacks them.
        obj.setUsername(loadAttribString("username", ele, ""));
        obj.setPassword(loadAttribString("password", ele, ""));
        obj.setComments(loadComments(ele));
  }

//Implementation of interface methods
  public void saveObject(Object in_obj, StringBuffer buffer, String tab) {
    DataUser obj = (DataUser) in_obj;

    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    // storage_id round-trips with loadAttriblong, which falls back to 0 when the attribute is
    // absent.
    saveAttrib("storage_id", obj.storage_id(), buffer);
      saveAttrib("username", obj.username(), buffer);
      saveAttrib("password", obj.password(), buffer);
    buffer.append(">");
    saveComments(buffer, obj.comments(), tab);
  }
}
