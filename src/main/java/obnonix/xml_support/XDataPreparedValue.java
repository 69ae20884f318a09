/*
 * Maps a DataPreparedValue object to and from a DOM element. loadObject sets the key, icon,
 * tooltip and label attributes, hands every child element to XMLSupportMngr.loadXML and appends
 * each non-null result, then reads storage_id, prep_val and the comments. saveObject writes the
 * attributes, closes the start tag and emits the comments, leaving the enclosing tag name and the
 * end tag to the caller.
 */
package obnonix.xml_support;

import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataPreparedValue extends XMLSupportImpl implements IXMLSupport {

  static Logger logger = LoggerMngr.getLogger(XDataPreparedValue.class);

  HashMap map = new HashMap();

  XDataPreparedValue() {
    super();
  }

  public Class getSupportedClass() {
    return obnonix.data.extend.DataPreparedValue.class;
  }

  public Object create() {
    return new obnonix.data.extend.DataPreparedValue("");
  }

  public String getName() {
    return "preparedvalue";
  }

  public void loadObject(Element ele, Object in_obj) {
    obnonix.data.extend.DataPreparedValue obj = (obnonix.data.extend.DataPreparedValue)in_obj;
    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));
    NodeList ln = ele.getChildNodes();
    int n = ln.getLength();
    // Non-element nodes such as whitespace text are skipped. There are no named children here, so
    // every element goes through generic dispatch.
    for(int i = 0; i < n; i++) {
      if((ln.item(i) instanceof Element)) {
        Element cur_elem = (Element)ln.item(i);
        obnonix.data.IData new_obj = (obnonix.data.IData)XMLSupportMngr.loadXML(cur_elem, null);
        if(new_obj != null)
          obj.addData(new_obj);
      }
    }
    // Missing attributes yield 0 for storage_id and an empty string for prep_val.
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
    obj.setPrep_val(loadAttribString("prep_val", ele, ""));
    obj.setComments(loadComments(ele));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
    obnonix.data.extend.DataPreparedValue obj = (obnonix.data.extend.DataPreparedValue)in_obj;
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    // prep_val is written as an attribute, which matches the loadAttribString read in loadObject,
    // so the value comes back on the next load.
    saveAttrib("prep_val", obj.prep_val(), buffer);
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
  }
}
