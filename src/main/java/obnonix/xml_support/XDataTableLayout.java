/*
 * Converts a DataTableLayout to and from XML, with two typed child lists beside generic data.
 * loadObject sends each "col" element through the DataTableLayoutCol support and each "ordering"
 * element through the DataString support, using the sequence getSupport, create, loadObject, add.
 * Any other element goes to XMLSupportMngr.loadXML. saveObject writes the attributes and closes
 * the start tag, then wraps each column and each ordering entry in its own element, indented three
 * spaces deeper than ein, under the same tag names the loader matches.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTableLayout extends XMLSupportImpl implements IXMLSupport{
    static Logger logger = LoggerMngr.getLogger(XDataTableLayout.class);
    HashMap map = new HashMap();

    public Class getSupportedClass() { return DataTableLayout.class; }

    public Object create() {
      return new DataTableLayout("");
    }

    XDataTableLayout() { }

    public String getName() { return "table_layout"; }

    public void loadObject(Element ele, Object in_obj) {
      DataTableLayout obj = (DataTableLayout)in_obj;
      obj.setKey(loadAttribString("key", ele, ""));
      obj.setIcon(loadAttribString("icon", ele, ""));
      obj.setTooltip(loadAttribString("tooltip", ele, ""));
      obj.setLabel(loadAttribString("label", ele, ""));
      
      // Both lists are reset before the loop because the loop only calls addData on them.
      // Reloading into a used object would otherwise mix old columns and ordering entries with new
      // ones.
      obj.col().resetData();
      obj.ordering().resetData();
      
      { // "col" and "ordering" children go to their lists, others are generic data
        NodeList ln = ele.getChildNodes();
        for (int i = 0; i < ln.getLength(); i++) {
          if (ln.item(i) instanceof Element) {
            Element cur_elem = (Element) ln.item(i);
            
          // Tag names are compared with equals on getNodeName, so the match is exact and
          // case-sensitive. A "Col" element falls through to the generic branch.
          if (cur_elem.getNodeName().equals("col")) {	
          {
          	{
              // The typed support first creates an empty instance and fills it from the element,
              // and only then is the instance added to the list.
              IXMLSupport support = XMLSupportMngr.getSupport(DataTableLayoutCol.class);
              Object new_obj = support.create();
              support.loadObject(cur_elem, new_obj);
              obj.col().addData((IData)new_obj);
          }
          }	
          }
          else 
          if (cur_elem.getNodeName().equals("ordering")) {	
          {
          	{
              IXMLSupport support = XMLSupportMngr.getSupport(DataString.class);
              Object new_obj = support.create();
              support.loadObject(cur_elem, new_obj);
              obj.ordering().addData((IData)new_obj);
          }
          }	
          }
          else {	
            // Any element other than "col" or "ordering" is resolved by XMLSupportMngr and kept
            // only if loadXML returns non-null.
            IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
            if (new_obj != null) {
              obj.addData(new_obj);
            }
          }
          }
        }
      }
      obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
      obj.setLayout_id(loadAttribString("layout_id", ele, ""));
      obj.setComments(loadComments(ele));
    }

    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
      DataTableLayout obj = (DataTableLayout)in_obj;
      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      saveAttrib("storage_id", obj.storage_id(), buffer);
      saveAttrib("layout_id", obj.layout_id(), buffer);
      buffer.append(">");

      saveComments(buffer, obj.comments(), ein);

      { // each column as a <col> element
        // Null list slots are skipped. A column list of A, null, B writes two col elements and
        // reloads as two columns.
        Object[] array_col = obj.getObjCol().toArray();
        for (int i = 0; i < array_col.length; i++) {
          if (array_col[i] != null) {
            buffer.append(ein);
            buffer.append("<col ");
            // The nested call writes the column's attributes and ">" after "<col ". The extra
            // three spaces of indentation apply to the column's own comments.
            XMLSupportMngr.saveXML(array_col[i], buffer, ein+"   ");
            buffer.append(ein);
            buffer.append("</col>");
          }
        }
      }

      { // each ordering entry as an <ordering> element
        // Ordering entries are written after all columns. On load the two kinds are separated by
        // tag name, so their interleaving in a file does not change which list they land in.
        Object[] array_ordering = obj.getObjOrdering().toArray();
        for (int i = 0; i < array_ordering.length; i++) {
          if (array_ordering[i] != null) {
            buffer.append(ein);
            buffer.append("<ordering ");
            XMLSupportMngr.saveXML(array_ordering[i], buffer, ein+"   ");
            buffer.append(ein);
            buffer.append("</ordering>");
          }
        }
      }
    }
  }
