/*
 * Converts DataValueReaderContainer objects to and from XML elements. Apart from the common key,
 * icon, tooltip, label and storage_id attributes and the comments, the container's content is
 * whatever nested elements XMLSupportMngr can load, each added through addData. saveObject writes
 * attributes and comments only, and the caller opens and closes the tag.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataValueReaderContainer;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataValueReaderContainer extends XMLSupportImpl implements IXMLSupport {

  static Logger logger = LoggerMngr.getLogger(XDataValueReaderContainer.class);
  HashMap map = new HashMap();

  public Class getSupportedClass() {
    return DataValueReaderContainer.class;
  }

  public Object create() {
    return new DataValueReaderContainer("");
  }

  XDataValueReaderContainer() {
  }

  public String getName() {
    return "value_reader_container";
  }

//Implementation of interface methods
  public void loadObject(Element ele, Object in_obj) {
    DataValueReaderContainer obj = (DataValueReaderContainer) in_obj;

    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));

    NodeList ln = ele.getChildNodes();
    for (int i = 0; i < ln.getLength(); i++) {
      // Non-element nodes such as whitespace text are ignored, and a null from loadXML adds
      // nothing.
      if ( (ln.item(i)instanceof Element)) {
        Element cur_elem = (Element) ln.item(i);
        IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
        if (new_obj != null) {
          obj.addData(new_obj);
        }
      }
    }

    // storage_id falls back to 0 when the attribute is missing.
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0L));
    obj.setComments(loadComments(ele));
  }

//Implementation of interface methods
  public void saveObject(Object in_obj, StringBuffer buffer, String tab) {
    DataValueReaderContainer obj = (DataValueReaderContainer) in_obj;

    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    // Ends the opening tag, so the comments written next become element content.
    buffer.append(">");
    saveComments(buffer, obj.comments(), tab);
  }
}
