/*
 * Maps DataUIFont objects to and from XML elements, reading and writing the shared key, icon,
 * tooltip and label attributes plus storage_id and three font attributes. loadObject casts its
 * argument to DataUIFont, so passing any other object throws ClassCastException. saveObject writes
 * only attributes and comments and leaves the tag's start and closing tag to the caller.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataUIFont;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataUIFont extends XMLSupportImpl implements IXMLSupport {

  static Logger logger = LoggerMngr.getLogger(XDataUIFont.class);
  HashMap map = new HashMap();

  public Class getSupportedClass() {
    return DataUIFont.class;
  }

  public Object create() {
    return new DataUIFont("");
  }

  /**
   * Package-private, so only classes in obnonix.xml_support can construct this support object.
   */
  XDataUIFont() {
  }

  public String getName() {
    return "uifont";
  }

//Implementation of interface methods
  public void loadObject(Element ele, Object in_obj) {
    DataUIFont obj = (DataUIFont) in_obj;

    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));

    NodeList ln = ele.getChildNodes();
    for (int i = 0; i < ln.getLength(); i++) {
      if ( (ln.item(i)instanceof Element)) {
        Element cur_elem = (Element) ln.item(i);
        // Each nested element is loaded by whatever support XMLSupportMngr picks for it, with null
        // as the second argument.
        IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
        if (new_obj != null) {
          obj.addData(new_obj);
        }
      }
    }

    obj.setStorage_id(loadAttriblong("storage_id", ele, 0L));
    // Missing font attributes fall back to family Arial, size "10" and style Plain. The size is
    // kept as a string, not parsed as a number.
    obj.setFamily(loadAttribString("family", ele, "Arial"));
    obj.setFontsize(loadAttribString("fontsize", ele, "10"));
    obj.setFontstyle(loadAttribString("fontstyle", ele, "Plain"));
    obj.setComments(loadComments(ele));
  }

//Implementation of interface methods
  public void saveObject(Object in_obj, StringBuffer buffer, String tab) {
    DataUIFont obj = (DataUIFont) in_obj;

    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("family", obj.family(), buffer);
    saveAttrib("fontsize", obj.fontsize(), buffer);
    saveAttrib("fontstyle", obj.fontstyle(), buffer);
    buffer.append(">");
    saveComments(buffer, obj.comments(), tab);
  }
}
