/*
 * Maps a single DataPrintLayoutCell to and from a DOM element. loadObject reads the key, icon,
 * tooltip, label, storage_id, name, type and colspan attributes and passes any child elements to
 * XMLSupportMngr.loadXML. saveObject writes those attributes back, followed by the comments.
 */
package obnonix.xml_support;

import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataPrintLayoutCell extends XMLSupportImpl implements IXMLSupport {

  static Logger logger = LoggerMngr.getLogger(XDataPrintLayoutCell.class);

  HashMap map = new HashMap();

  XDataPrintLayoutCell() {
    super();
  }

  public Class getSupportedClass() {
    return obnonix.data.extend.DataPrintLayoutCell.class;
  }

  public Object create() {
    return new obnonix.data.extend.DataPrintLayoutCell("");
  }

  public String getName() {
    return "print_layout_cell";
  }

  public void loadObject(Element ele, Object in_obj) {
    obnonix.data.extend.DataPrintLayoutCell obj = (obnonix.data.extend.DataPrintLayoutCell)in_obj;
    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));
    NodeList ln = ele.getChildNodes();
    int n = ln.getLength();
    // Whitespace and other non-element nodes are ignored. Each child element is dispatched
    // generically, and only non-null results are added.
    for(int i = 0; i < n; i++) {
      if((ln.item(i) instanceof Element)) {
        Element cur_elem = (Element)ln.item(i);
        obnonix.data.IData new_obj = (obnonix.data.IData)XMLSupportMngr.loadXML(cur_elem, null);
        if(new_obj != null)
          obj.addData(new_obj);
      }
    }
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
    obj.setName(loadAttribString("name", ele, ""));
    // Absent attributes fall back to defaults: a bare cell element loads with type "label",
    // colspan 1, storage_id 0 and an empty name.
    obj.setType(loadAttribString("type", ele, "label"));
    obj.setColspan(loadAttribint("colspan", ele, 1));
    obj.setComments(loadComments(ele));
  }

  /**
   * Called between the caller's cell start and end appends, as in XDataPrintLayoutRow, so it
   * writes only the attributes, the closing bracket of the start tag and the comments.
   */
  public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
    obnonix.data.extend.DataPrintLayoutCell obj = (obnonix.data.extend.DataPrintLayoutCell)in_obj;
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("name", obj.name(), buffer);
    saveAttrib("type", obj.type(), buffer);
    saveAttrib("colspan", obj.colspan(), buffer);
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
  }
}
