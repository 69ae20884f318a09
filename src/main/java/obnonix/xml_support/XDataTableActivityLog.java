/*
 * Converts a DataTableActivityLog to and from an XML element. loadObject reads the label strings,
 * hands every child element to XMLSupportMngr.loadXML and adds each non-null result, then reads
 * the log attributes and the comments. saveObject appends the same attributes to a start tag the
 * caller opened, closes it with '>', and writes the comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataTableActivityLog;
import obnonix.helpers.LoggerMngr;

import java.sql.Time;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTableActivityLog extends XMLSupportImpl implements IXMLSupport {

  static Logger logger = LoggerMngr.getLogger(XDataTableActivityLog.class);

  HashMap map = new HashMap();

  public Class getSupportedClass() {
    return DataTableActivityLog.class;
  }

  public Object create() {
    return new DataTableActivityLog("");
  }

  /**
   * Package-private constructor; only classes in obnonix.xml_support can create this support.
   */
  XDataTableActivityLog() {
  }

  public String getName() {
    return "act_log";
  }

  /**
   * in_obj must be a DataTableActivityLog or the cast throws ClassCastException.
   */
  public void loadObject(Element ele, Object in_obj) {

    DataTableActivityLog obj = (DataTableActivityLog) in_obj;

    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));

    // Every element child goes through XMLSupportMngr.loadXML with no tag-specific branch and no
    // reset beforehand, so each call adds to whatever data the object already holds.
    NodeList ln = ele.getChildNodes();
    for (int i = 0; i < ln.getLength(); i++) {
      if (ln.item(i) instanceof Element) {
        Element cur_elem = (Element) ln.item(i);
        IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
        if (new_obj != null) {
          obj.addData(new_obj);
        }
      }
    }

    // Defaults for absent attributes: storage_id and user_group 0, time_stamp new Time(0), action
    // the string "0", and the other strings empty.
    obj.setStorage_id(loadAttriblong("storage_id", ele, (long) 0));
    obj.setTime_stamp(loadAttribTime("time_stamp", ele, new Time(0)));
    obj.setUser_group(loadAttriblong("user_group", ele, (long) 0));
    obj.setMachine(loadAttribString("machine", ele, ""));
    obj.setAction(loadAttribString("action", ele, "0"));
    obj.setDesc(loadAttribString("desc", ele, ""));
    obj.setStatus(loadAttribString("status", ele, ""));

    obj.setComments(loadComments(ele));
  }

  /**
   * Emits attributes and comments only, without any nested elements; the caller is expected to
   * have written the opening "<name ".
   */
  public void saveObject(Object in_obj, StringBuffer buffer, String ein) {

    DataTableActivityLog obj = (DataTableActivityLog) in_obj;
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("time_stamp", obj.time_stamp(), buffer);
    saveAttrib("user_group", obj.user_group(), buffer);
    saveAttrib("machine", obj.machine(), buffer);
    saveAttrib("action", obj.action(), buffer);
    saveAttrib("desc", obj.desc(), buffer);
    saveAttrib("status", obj.status(), buffer);
    // Closes the start tag, so all attributes must precede it.
    buffer.append(">");

    saveComments(buffer, obj.comments(), ein);

  }
}
