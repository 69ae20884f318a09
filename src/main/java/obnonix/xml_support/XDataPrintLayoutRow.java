/*
 * Maps a DataPrintLayoutRow, which owns an ordered list of cells, to and from a DOM element.
 * loadObject empties cell(), then builds one DataPrintLayoutCell for each cell child element
 * through the support XMLSupportMngr holds for that class, passing other elements to generic
 * dispatch. saveObject writes the attributes and comments, then each non-null cell wrapped in a
 * cell tag. A group, its rows and their cells therefore nest the same way on save as on load.
 */
package obnonix.xml_support;

import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataPrintLayoutRow extends XMLSupportImpl implements IXMLSupport {

  static Logger logger = LoggerMngr.getLogger(XDataPrintLayoutRow.class);

  HashMap map = new HashMap();

  XDataPrintLayoutRow() {
    super();
  }

  public Class getSupportedClass() {
    return obnonix.data.extend.DataPrintLayoutRow.class;
  }

  public Object create() {
    return new obnonix.data.extend.DataPrintLayoutRow("");
  }

  public String getName() {
    return "print_layout_row";
  }

  public void loadObject(Element ele, Object in_obj) {
    obnonix.data.extend.DataPrintLayoutRow obj = (obnonix.data.extend.DataPrintLayoutRow)in_obj;
    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));
    // Without this reset, loading into a row that already has cells would append the parsed cells
    // after the old ones.
    obj.cell().resetData();
    NodeList ln = ele.getChildNodes();
    int n = ln.getLength();
    for(int i = 0; i < n; i++) {
      if((ln.item(i) instanceof Element)) {
        Element cur_elem = (Element)ln.item(i);
        // The element name cell is matched here and its type taken from the DataPrintLayoutCell
        // class, independent of the name print_layout_cell that XDataPrintLayoutCell.getName
        // returns.
        if(cur_elem.getNodeName().equals("cell")) {
          IXMLSupport support = XMLSupportMngr.getSupport(obnonix.data.extend.DataPrintLayoutCell.class);
          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          obj.cell().addData((obnonix.data.IData)new_obj);
        } else {
          obnonix.data.IData new_obj = (obnonix.data.IData)XMLSupportMngr.loadXML(cur_elem, null);
          if(new_obj != null)
            obj.addData(new_obj);
        }
      }
    }
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
    obj.setComments(loadComments(ele));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
    obnonix.data.extend.DataPrintLayoutRow obj = (obnonix.data.extend.DataPrintLayoutRow)in_obj;
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
    // Cells are written in list order, each three spaces deeper than ein, and null entries are
    // skipped.
    Object[] array_cell = obj.getObjCell().toArray();
    int n = array_cell.length;
    for(int i = 0; i < n; i++) {
      if(array_cell[i] != null) {
        buffer.append(ein);
        buffer.append("<cell ");
        XMLSupportMngr.saveXML(array_cell[i], buffer, ein + "   ");
        buffer.append(ein);
        buffer.append("</cell>");
      }
    }
  }
}
