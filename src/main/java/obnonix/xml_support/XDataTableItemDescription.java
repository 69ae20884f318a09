/*
 * Maps a DataTableItemDescription to and from XML. create builds an empty instance, loadObject
 * fills it from a DOM element's attributes and child elements, and saveObject writes its
 * attributes and comments into a StringBuffer. Each child element is loaded through
 * XMLSupportMngr.loadXML and attached as generic data, while saveObject writes no child elements
 * of its own.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataTableItemDescription;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTableItemDescription extends XMLSupportImpl implements IXMLSupport{
    static Logger logger = LoggerMngr.getLogger(XDataTableItemDescription.class);
    HashMap map = new HashMap();

    public Class getSupportedClass() { return DataTableItemDescription.class; }

    public Object create() {
      return new DataTableItemDescription("");
    }

    XDataTableItemDescription() { }

    public String getName() { return "table_item"; }

    /**
     * key, icon, tooltip and label are read before the child loop, the remaining attributes after
     * it, and comments last. in_obj must be a DataTableItemDescription, as create returns, or the
     * cast throws ClassCastException.
     */
    public void loadObject(Element ele, Object in_obj) {
      DataTableItemDescription obj = (DataTableItemDescription)in_obj;
      obj.setKey(loadAttribString("key", ele, ""));
      obj.setIcon(loadAttribString("icon", ele, ""));
      obj.setTooltip(loadAttribString("tooltip", ele, ""));
      obj.setLabel(loadAttribString("label", ele, ""));
      
      { // load child elements as generic data
        NodeList ln = ele.getChildNodes();
        for (int i = 0; i < ln.getLength(); i++) {
          // getChildNodes also returns text, whitespace and comment nodes, so only Element nodes
          // reach the loader.
          if (ln.item(i) instanceof Element) {
            Element cur_elem = (Element) ln.item(i);
            IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
            // A null from loadXML drops that child without error.
            if (new_obj != null) {
              obj.addData(new_obj);
            }
          }
        }
      }
      obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
      obj.setType(loadAttribString("type", ele, "unknown"));
      obj.setDb_type(loadAttribString("db_type", ele, ""));
      obj.setUniq(loadAttribboolean("uniq", ele, false));
      obj.setRequired(loadAttribboolean("required", ele, false));
      obj.setHisto(loadAttribboolean("histo", ele, false));
      obj.setDefault_val(loadAttribString("default_val", ele, ""));
      obj.setComments(loadComments(ele));
    }

    /**
     * Writes only the attributes and the ">" that ends the start tag. The caller writes "<tag "
     * before this call and the closing tag after it, as the column loop in XDataTableLayout shows.
     */
    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
      DataTableItemDescription obj = (DataTableItemDescription)in_obj;
      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      saveAttrib("storage_id", obj.storage_id(), buffer);
      saveAttrib("type", obj.type(), buffer);
      saveAttrib("db_type", obj.db_type(), buffer);
      saveAttrib("uniq", obj.uniq(), buffer);
      saveAttrib("required", obj.required(), buffer);
      saveAttrib("histo", obj.histo(), buffer);
      saveAttrib("default_val", obj.default_val(), buffer);
      buffer.append(">");

      saveComments(buffer, obj.comments(), ein);
    }
  }
