/*
 * Converts a privilege data object to and from XML. It has no named child elements, so loading
 * passes every child element to the generic loader. Saving writes only attributes and comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataC3Privilege;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataC3Privilege extends XMLSupportImpl implements IXMLSupport {
  static Logger logger = LoggerMngr.getLogger(XDataC3Privilege.class);
  HashMap map = new HashMap();

  public Class getSupportedClass() {
    return DataC3Privilege.class;
  }

  public Object create() {
    return new DataC3Privilege("");
  }

  XDataC3Privilege() {}

  public String getName() {
    return "privilege";
  }

  public void loadObject(Element ele, Object in_obj) {
    DataC3Privilege obj = (DataC3Privilege)in_obj;

    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));
    NodeList ln = ele.getChildNodes();
    for (int i = 0; i < ln.getLength(); i++) {
      // Non-element nodes are skipped; each child element is resolved by XMLSupportMngr.loadXML
      // and added only when the result is non-null.
      if (ln.item(i) instanceof Element) {
        Element cur_elem = (Element) ln.item(i);
        IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
        if (new_obj!=null)obj.addData( new_obj);
      }
    }
                    
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
    // privilegeKey and right default to the empty string when absent, and storage_id defaults to
    // 0.
    obj.setPrivilegeKey(loadAttribString("privilegeKey", ele, ""));
    obj.setRight(loadAttribString("right", ele, ""));
    obj.setComments(loadComments(ele));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
    DataC3Privilege obj = (DataC3Privilege)in_obj;
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("privilegeKey", obj.privilegeKey(), buffer);
    saveAttrib("right", obj.right(), buffer);

    // Closes the start tag the caller opened; the caller also appends the end tag, so the comments
    // are the only content written inside.
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
  }
}
