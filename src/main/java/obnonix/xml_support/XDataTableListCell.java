/*
 * Converts a DataTableListCell to and from XML, keeping its entries as a typed list of DataString
 * values. loadObject resets that list, loads each "entries" child element through the DataString
 * support, and loads any other element through XMLSupportMngr.loadXML as generic data. It then
 * reads storage_id, overview and comments. saveObject writes the attributes, ends the start tag,
 * adds comments, and wraps each non-null entry in an entries element indented three spaces deeper.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataTableListCell;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTableListCell extends XMLSupportImpl implements IXMLSupport{
    static Logger logger = LoggerMngr.getLogger(XDataTableListCell.class);
    HashMap map = new HashMap();

    public Class getSupportedClass() { return DataTableListCell.class; }

    public Object create() {
      return new DataTableListCell("");
    }

    XDataTableListCell() { }

    public String getName() { return "table_list_cell"; }

    public void loadObject(Element ele, Object in_obj) {
      DataTableListCell obj = (DataTableListCell)in_obj;
      obj.setKey(loadAttribString("key", ele, ""));
      obj.setIcon(loadAttribString("icon", ele, ""));
      obj.setTooltip(loadAttribString("tooltip", ele, ""));
      obj.setLabel(loadAttribString("label", ele, ""));
      
      // The loop only adds to the list, so it is reset first. Loading the same object twice then
      // leaves only the entries from the second element.
      obj.entries().resetData();
      
      { // "entries" children go to the entries list, others are generic data
        NodeList ln = ele.getChildNodes();
        for (int i = 0; i < ln.getLength(); i++) {
          if (ln.item(i) instanceof Element) {
            Element cur_elem = (Element) ln.item(i);
            
          // The element name "entries" is used for every single value. A cell with three values
          // holds three sibling entries elements, each becoming one DataString.
          if (cur_elem.getNodeName().equals("entries")) {	
          {
          	{
              IXMLSupport support = XMLSupportMngr.getSupport(DataString.class);
              Object new_obj = support.create();
              support.loadObject(cur_elem, new_obj);
              obj.entries().addData((IData)new_obj);
          }
          }	
          }
          else {	
            IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
            if (new_obj != null) {
              obj.addData(new_obj);
            }
          }
          }
        }
      }
      obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
      obj.setOverview(loadAttribString("overview", ele, ""));
      obj.setComments(loadComments(ele));
    }

    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
      DataTableListCell obj = (DataTableListCell)in_obj;
      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      saveAttrib("storage_id", obj.storage_id(), buffer);
      saveAttrib("overview", obj.overview(), buffer);
      buffer.append(">");

      saveComments(buffer, obj.comments(), ein);

      { // each entry as an <entries> element
        // Entries are read through getObjEntries here but filled through entries() on load. Each
        // non-null slot gives one element, and null slots are skipped.
        Object[] array_entries = obj.getObjEntries().toArray();
        for (int i = 0; i < array_entries.length; i++) {
          if (array_entries[i] != null) {
            buffer.append(ein);
            buffer.append("<entries ");
            // saveXML writes the DataString's attributes and ">" after "<entries ", producing the
            // element the load branch reads.
            XMLSupportMngr.saveXML(array_entries[i], buffer, ein+"   ");
            buffer.append(ein);
            buffer.append("</entries>");
          }
        }
      }
    }
  }
