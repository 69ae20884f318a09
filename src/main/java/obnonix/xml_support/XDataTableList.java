/*
 * Converts a DataTableList to and from XML, where the list's entries are its child elements.
 * loadObject loads every child element through XMLSupportMngr.loadXML and adds each non-null
 * result with addData. saveObject writes each non-null entry from toArray through saveXMLWrapped,
 * so entries of different types need no per-type branch here.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.alias.DataTableList;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTableList extends XMLSupportImpl implements IXMLSupport{
    static Logger logger = LoggerMngr.getLogger(XDataTableList.class);
    HashMap map = new HashMap();

    public Class getSupportedClass() { return DataTableList.class; }

    public Object create() {
      return new DataTableList("");
    }

    XDataTableList() { }

    public String getName() { return "table_list"; }

    /**
     * Only key, icon, tooltip, label and comments are attributes here. Everything else the list
     * holds comes from its child elements.
     */
    public void loadObject(Element ele, Object in_obj) {
      DataTableList obj = (DataTableList)in_obj;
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
      obj.setComments(loadComments(ele));
    }

    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
      DataTableList obj = (DataTableList)in_obj;
      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      buffer.append(">");

      saveComments(buffer, obj.comments(), ein);

      { // each list entry as its own wrapped element
        // No tag text or indentation is appended here, unlike the col and entries loops.
        // saveXMLWrapped receives ein unchanged, so the entry's enclosing element comes from that
        // call.
        Object[] array = obj.toArray();
        for (int i = 0; i < array.length; i++) {
          if (array[i] != null) {
            XMLSupportMngr.saveXMLWrapped(array[i], buffer, ein);
          }
        }
      }
    }
  }
