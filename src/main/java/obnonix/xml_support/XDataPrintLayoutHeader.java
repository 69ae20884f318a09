/*
 * Maps a DataPrintLayoutHeader to and from a DOM element. loadObject reads the common key, icon,
 * tooltip and label attributes, dispatches any child element through XMLSupportMngr.loadXML, then
 * reads storage_id, width and the comments. saveObject writes the attributes, the closing bracket
 * of the start tag and the comments, while XDataPrintLayout writes the surrounding header tags.
 */
package obnonix.xml_support;

import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataPrintLayoutHeader extends XMLSupportImpl implements IXMLSupport {

  static Logger logger = LoggerMngr.getLogger(XDataPrintLayoutHeader.class);

  HashMap map = new HashMap();

  XDataPrintLayoutHeader() {
    super();
  }

  public Class getSupportedClass() {
    return obnonix.data.extend.DataPrintLayoutHeader.class;
  }

  public Object create() {
    return new obnonix.data.extend.DataPrintLayoutHeader("");
  }

  public String getName() {
    return "print_layout_header";
  }

  public void loadObject(Element ele, Object in_obj) {
    obnonix.data.extend.DataPrintLayoutHeader obj = (obnonix.data.extend.DataPrintLayoutHeader)in_obj;
    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));
    NodeList ln = ele.getChildNodes();
    int n = ln.getLength();
    // Only Element children are considered, and a null result from generic loading is discarded.
    for(int i = 0; i < n; i++) {
      if((ln.item(i) instanceof Element)) {
        Element cur_elem = (Element)ln.item(i);
        obnonix.data.IData new_obj = (obnonix.data.IData)XMLSupportMngr.loadXML(cur_elem, null);
        if(new_obj != null)
          obj.addData(new_obj);
      }
    }
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
    // width defaults to 10 when the attribute is missing, so a header element with no width
    // attribute loads with a width of 10.
    obj.setWidth(loadAttribint("width", ele, 10));
    obj.setComments(loadComments(ele));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
    obnonix.data.extend.DataPrintLayoutHeader obj = (obnonix.data.extend.DataPrintLayoutHeader)in_obj;
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("width", obj.width(), buffer);
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
  }
}
