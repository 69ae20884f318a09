/*
 * Converts a DataTableLayoutCol, the type XDataTableLayout uses for each col element, to and from
 * XML attributes. loadObject reads key, icon, tooltip and label, then loads each child element as
 * generic data via XMLSupportMngr.loadXML. It then reads the column settings: width, visibility
 * and fixed flags, sorting, nameability, alignment, unit selector and type. saveObject writes the
 * same settings back as attributes, ends the start tag and appends comments, while
 * XDataTableLayout supplies the surrounding col tags.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTableLayoutCol extends XMLSupportImpl implements IXMLSupport{
    static Logger logger = LoggerMngr.getLogger(XDataTableLayoutCol.class);
    HashMap map = new HashMap();

    public Class getSupportedClass() { return DataTableLayoutCol.class; }

    public Object create() {
      return new DataTableLayoutCol("");
    }

    XDataTableLayoutCol() { }

    public String getName() { return "table_layout_col"; }

    public void loadObject(Element ele, Object in_obj) {
      DataTableLayoutCol obj = (DataTableLayoutCol)in_obj;
      obj.setKey(loadAttribString("key", ele, ""));
      obj.setIcon(loadAttribString("icon", ele, ""));
      obj.setTooltip(loadAttribString("tooltip", ele, ""));
      obj.setLabel(loadAttribString("label", ele, ""));
      
      { // load child elements as generic data
        NodeList ln = ele.getChildNodes();
        for (int i = 0; i < ln.getLength(); i++) {
          if (ln.item(i) instanceof Element) {
            Element cur_elem = (Element) ln.item(i);
            IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
            if (new_obj != null) {
              obj.addData(new_obj);
            }
          }
        }
      }
      obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
      // colWidth is read as an int, with 100 passed alongside it. visible and isNameable are
      // paired with true, and the other four flags with false.
      obj.setColWidth(loadAttribint("colWidth", ele, 100));
      obj.setVisible(loadAttribboolean("visible", ele, true));
      obj.setFixedWidth(loadAttribboolean("fixedWidth", ele, false));
      obj.setFixedVisible(loadAttribboolean("fixedVisible", ele, false));
      obj.setFixedPosition(loadAttribboolean("fixedPosition", ele, false));
      obj.setSortInView(loadAttribboolean("sortInView", ele, false));
      obj.setIsNameable(loadAttribboolean("isNameable", ele, true));
      // align is paired with "default" and type with "string". Both strings go to the setters as
      // read, with no check against a set of known values.
      obj.setAlign(loadAttribString("align", ele, "default"));
      obj.setUnitSelector(loadAttribString("unitSelector", ele, ""));
      obj.setType(loadAttribString("type", ele, "string"));
      obj.setComments(loadComments(ele));
    }

    /**
     * The attributes are written in a different order than they are read. XML attribute order
     * carries no meaning, and the loader looks each one up by name.
     */
    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
      DataTableLayoutCol obj = (DataTableLayoutCol)in_obj;
      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      saveAttrib("storage_id", obj.storage_id(), buffer);
      // colWidth is written from an int and read back with loadAttribint, so only whole numbers
      // pass through this pair.
      saveAttrib("colWidth", obj.colWidth(), buffer);
      saveAttrib("visible", obj.visible(), buffer);
      saveAttrib("fixedWidth", obj.fixedWidth(), buffer);
      saveAttrib("fixedVisible", obj.fixedVisible(), buffer);
      saveAttrib("fixedPosition", obj.fixedPosition(), buffer);
      saveAttrib("sortInView", obj.sortInView(), buffer);
      saveAttrib("isNameable", obj.isNameable(), buffer);
      saveAttrib("align", obj.align(), buffer);
      saveAttrib("unitSelector", obj.unitSelector(), buffer);
      saveAttrib("type", obj.type(), buffer);
      buffer.append(">");

      saveComments(buffer, obj.comments(), ein);
    }
  }
