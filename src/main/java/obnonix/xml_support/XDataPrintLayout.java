/*
 * Maps a DataPrintLayout, made of a list of headers and a list of groups, to and from a DOM
 * element. loadObject clears both lists, then rebuilds them from header and group child elements.
 * Each of those is created and filled by the support that XMLSupportMngr holds for
 * DataPrintLayoutHeader or DataPrintLayoutGroup, and other elements go through generic dispatch
 * and addData. saveObject writes the attributes and closes the start tag, then emits the comments,
 * every header and then every group, each wrapped in its own tag one indentation level deeper.
 */
package obnonix.xml_support;

import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataPrintLayout extends XMLSupportImpl implements IXMLSupport {

  static Logger logger = LoggerMngr.getLogger(XDataPrintLayout.class);

  HashMap map = new HashMap();

  XDataPrintLayout() {
    super();
  }

  public Class getSupportedClass() {
    return obnonix.data.extend.DataPrintLayout.class;
  }

  public Object create() {
    return new obnonix.data.extend.DataPrintLayout("");
  }

  public String getName() {
    return "print_layout";
  }

  public void loadObject(Element ele, Object in_obj) {
    obnonix.data.extend.DataPrintLayout obj = (obnonix.data.extend.DataPrintLayout)in_obj;
    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));
    // The lists are cleared before the loop because children are appended to them; loading into an
    // object that already holds headers or groups would otherwise duplicate them.
    obj.header().resetData();
    obj.group().resetData();
    NodeList ln = ele.getChildNodes();
    int n = ln.getLength();
    for(int i = 0; i < n; i++) {
      if((ln.item(i) instanceof Element)) {
        Element cur_elem = (Element)ln.item(i);
        // Element order is kept within each list, so the third header element becomes the third
        // entry of header().
        if(cur_elem.getNodeName().equals("header")) {
          IXMLSupport support = XMLSupportMngr.getSupport(obnonix.data.extend.DataPrintLayoutHeader.class);
          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          obj.header().addData((obnonix.data.IData)new_obj);
        } else
        if(cur_elem.getNodeName().equals("group")) {
          IXMLSupport support = XMLSupportMngr.getSupport(obnonix.data.extend.DataPrintLayoutGroup.class);
          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          obj.group().addData((obnonix.data.IData)new_obj);
        } else {
          obnonix.data.IData new_obj = (obnonix.data.IData)XMLSupportMngr.loadXML(cur_elem, null);
          if(new_obj != null)
            obj.addData(new_obj);
        }
      }
    }
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
    obj.setName(loadAttribString("name", ele, ""));
    // cell_height defaults to 20 when the attribute is missing, while storage_id defaults to 0 and
    // name to an empty string.
    obj.setCell_height(loadAttribint("cell_height", ele, 20));
    obj.setComments(loadComments(ele));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
    obnonix.data.extend.DataPrintLayout obj = (obnonix.data.extend.DataPrintLayout)in_obj;
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("name", obj.name(), buffer);
    saveAttrib("cell_height", obj.cell_height(), buffer);
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
    // All headers are written before any group, so a document that interleaves them is reordered
    // on save, though each list keeps its own order.
    Object[] array_header = obj.getObjHeader().toArray();
    int n = array_header.length;
    for(int i = 0; i < n; i++) {
      // Null slots in the list are skipped rather than written as empty tags.
      if(array_header[i] != null) {
        buffer.append(ein);
        buffer.append("<header ");
        XMLSupportMngr.saveXML(array_header[i], buffer, ein + "   ");
        buffer.append(ein);
        buffer.append("</header>");
      }
    }
    Object[] array_group = obj.getObjGroup().toArray();
    n = array_group.length;
    for(int i = 0; i < n; i++) {
      if(array_group[i] != null) {
        buffer.append(ein);
        buffer.append("<group ");
        XMLSupportMngr.saveXML(array_group[i], buffer, ein + "   ");
        buffer.append(ein);
        buffer.append("</group>");
      }
    }
  }
}
