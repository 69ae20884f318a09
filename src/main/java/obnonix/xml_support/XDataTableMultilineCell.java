/*
 * Converts a DataTableMultilineCell to and from XML, using the same pattern as the list cell: a
 * typed entries list of DataString values plus generic child data. loadObject clears entries and
 * routes each "entries" element through the DataString support obtained from XMLSupportMngr. Other
 * elements go through loadXML, and then storage_id, overview and comments are read. saveObject
 * writes the attributes and comments, then one entries element per non-null value in list order.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataTableMultilineCell;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTableMultilineCell extends XMLSupportImpl implements IXMLSupport{
    static Logger logger = LoggerMngr.getLogger(XDataTableMultilineCell.class);
    HashMap map = new HashMap();

    public Class getSupportedClass() { return DataTableMultilineCell.class; }

    public Object create() {
      return new DataTableMultilineCell("");
    }

    XDataTableMultilineCell() { }

    public String getName() { return "table_multiline_cell"; }

    public void loadObject(Element ele, Object in_obj) {
      DataTableMultilineCell obj = (DataTableMultilineCell)in_obj;
      obj.setKey(loadAttribString("key", ele, ""));
      obj.setIcon(loadAttribString("icon", ele, ""));
      obj.setTooltip(loadAttribString("tooltip", ele, ""));
      obj.setLabel(loadAttribString("label", ele, ""));
      
      // Cleared first because the following loop only appends. Entries from an earlier load would
      // otherwise stay in front of the new ones.
      obj.entries().resetData();
      
      { // "entries" children go to the entries list, others are generic data
        NodeList ln = ele.getChildNodes();
        for (int i = 0; i < ln.getLength(); i++) {
          if (ln.item(i) instanceof Element) {
            Element cur_elem = (Element) ln.item(i);
            
          // Children are visited by index from 0, so the order of entries elements in the document
          // becomes the order of the list.
          if (cur_elem.getNodeName().equals("entries")) {	
          {
          	{
              // The support is fetched for every entries element. create gives an empty
              // DataString, which loadObject fills from the element before it is added.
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
      DataTableMultilineCell obj = (DataTableMultilineCell)in_obj;
      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      saveAttrib("storage_id", obj.storage_id(), buffer);
      saveAttrib("overview", obj.overview(), buffer);
      buffer.append(">");

      saveComments(buffer, obj.comments(), ein);

      { // each entry as an <entries> element
        // Entries are saved after comments, one element each, with nested content indented three
        // spaces more than ein. Null slots produce no element.
        Object[] array_entries = obj.getObjEntries().toArray();
        for (int i = 0; i < array_entries.length; i++) {
          if (array_entries[i] != null) {
            buffer.append(ein);
            buffer.append("<entries ");
            XMLSupportMngr.saveXML(array_entries[i], buffer, ein+"   ");
            buffer.append(ein);
            buffer.append("</entries>");
          }
        }
      }
    }
  }
