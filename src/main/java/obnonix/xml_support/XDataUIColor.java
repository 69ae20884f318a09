/*
 * Maps DataUIColor objects to and from XML elements through the XMLSupportImpl attribute helpers.
 * loadObject fills an object made by create from the element's attributes and nested child
 * elements. saveObject writes the attributes of an opening tag whose start and end the caller
 * supplies, then the comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataUIColor;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataUIColor extends XMLSupportImpl implements IXMLSupport {

  static Logger logger = LoggerMngr.getLogger(XDataUIColor.class);
  HashMap map = new HashMap();

  public Class getSupportedClass() {
    return DataUIColor.class;
  }

  /**
   * Returns a fresh DataUIColor built with an empty string, ready to be filled by loadObject.
   */
  public Object create() {
    return new DataUIColor("");
  }

  XDataUIColor() {
  }

  public String getName() {
    return "uicolor";
  }

//Implementation of interface methods
  public void loadObject(Element ele, Object in_obj) {
    DataUIColor obj = (DataUIColor) in_obj;

    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));

    NodeList ln = ele.getChildNodes();
    for (int i = 0; i < ln.getLength(); i++) {
      // Only element children are dispatched, so text and comment nodes such as whitespace between
      // tags are skipped; children for which loadXML returns null are dropped.
      if ( (ln.item(i)instanceof Element)) {
        Element cur_elem = (Element) ln.item(i);
        IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
        if (new_obj != null) {
          obj.addData(new_obj);
        }
      }
    }

    obj.setStorage_id(loadAttriblong("storage_id", ele, 0L));
    obj.setColor(loadAttribString("color", ele, ""));
    obj.setComments(loadComments(ele));
  }

//Implementation of interface methods
  public void saveObject(Object in_obj, StringBuffer buffer, String tab) {
    DataUIColor obj = (DataUIColor) in_obj;

    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("color", obj.color(), buffer);
    // Closes the opening tag, so every attribute must be written above this line; the comments
    // that follow become element content.
    buffer.append(">");
    saveComments(buffer, obj.comments(), tab);
  }
}
