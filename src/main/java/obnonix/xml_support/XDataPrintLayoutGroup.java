/*
 * Maps a DataPrintLayoutGroup, which owns an ordered list of rows, to and from a DOM element.
 * loadObject empties row(), then appends one DataPrintLayoutRow for each row child element, built
 * through the support registered with XMLSupportMngr; any other element goes to generic dispatch.
 * saveObject writes the attributes, closes the start tag and adds the comments, then wraps each
 * non-null row in its own row tag.
 */
package obnonix.xml_support;

import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataPrintLayoutGroup extends XMLSupportImpl implements IXMLSupport {

  static Logger logger = LoggerMngr.getLogger(XDataPrintLayoutGroup.class);

  HashMap map = new HashMap();

  XDataPrintLayoutGroup() {
    super();
  }

  public Class getSupportedClass() {
    return obnonix.data.extend.DataPrintLayoutGroup.class;
  }

  public Object create() {
    return new obnonix.data.extend.DataPrintLayoutGroup("");
  }

  public String getName() {
    return "print_layout_group";
  }

  public void loadObject(Element ele, Object in_obj) {
    obnonix.data.extend.DataPrintLayoutGroup obj = (obnonix.data.extend.DataPrintLayoutGroup)in_obj;
    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));
    // Clearing first makes loading replace the row list instead of appending to rows the object
    // already held.
    obj.row().resetData();
    NodeList ln = ele.getChildNodes();
    int n = ln.getLength();
    for(int i = 0; i < n; i++) {
      if((ln.item(i) instanceof Element)) {
        Element cur_elem = (Element)ln.item(i);
        // Rows keep document order, so a group with three row elements ends up with three entries
        // in the same sequence.
        if(cur_elem.getNodeName().equals("row")) {
          IXMLSupport support = XMLSupportMngr.getSupport(obnonix.data.extend.DataPrintLayoutRow.class);
          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          obj.row().addData((obnonix.data.IData)new_obj);
        } else {
          obnonix.data.IData new_obj = (obnonix.data.IData)XMLSupportMngr.loadXML(cur_elem, null);
          if(new_obj != null)
            obj.addData(new_obj);
        }
      }
    }
    // storage_id is the only attribute besides the shared four, and it defaults to 0.
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
    obj.setComments(loadComments(ele));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
    obnonix.data.extend.DataPrintLayoutGroup obj = (obnonix.data.extend.DataPrintLayoutGroup)in_obj;
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
    Object[] array_row = obj.getObjRow().toArray();
    int n = array_row.length;
    // Each row is written three spaces deeper than ein, with XMLSupportMngr.saveXML filling in its
    // attributes and cells between the row tags appended here. Null entries are skipped.
    for(int i = 0; i < n; i++) {
      if(array_row[i] != null) {
        buffer.append(ein);
        buffer.append("<row ");
        XMLSupportMngr.saveXML(array_row[i], buffer, ein + "   ");
        buffer.append(ein);
        buffer.append("</row>");
      }
    }
  }
}
