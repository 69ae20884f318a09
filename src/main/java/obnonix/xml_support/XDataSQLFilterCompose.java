/*
 * Reads and writes a DataSQLFilterCompose, which holds a list of child filters, as XML. Loading
 * reads the shared attributes plus storage_id and type and empties the children list. It then
 * appends one DataSQLFilterWrapper per children element and passes other element children to the
 * generic loader. Saving writes the attributes, closes the opening tag, then writes comments and
 * one children element per non-null list entry, in list order.
 */
package obnonix.xml_support;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataSQLFilterCompose extends XMLSupportImpl implements IXMLSupport {
static Logger logger = LoggerMngr.getLogger(XDataSQLFilterCompose.class);

public Class getSupportedClass() { return DataSQLFilterCompose.class; }

public Object create() {
  return new DataSQLFilterCompose("");
}

HashMap map = new HashMap();
XDataSQLFilterCompose() { }

public String getName() { return "sqlfiltercompose"; }

public void loadObject( Element ele, Object in_obj )
{
  DataSQLFilterCompose obj = (DataSQLFilterCompose)in_obj;
  obj.setKey( loadAttribString("key", ele, "") );
  obj.setIcon( loadAttribString("icon", ele, "") );
  obj.setTooltip( loadAttribString("tooltip", ele, "") );
  obj.setLabel( loadAttribString("label", ele, "") );

  // The list is cleared first, so loading into an already populated object replaces its children
  // instead of appending to them.
  obj.children().resetData();

  NodeList ln = ele.getChildNodes();
  for (int i=0; i<ln.getLength(); i++) {
    if (ln.item(i) instanceof Element) {
      Element cur_elem = (Element)ln.item(i);
      // Each children tag adds one entry, so a compose with three child filters is stored as three
      // sibling children elements.
      if (cur_elem.getNodeName().equals("children")) {
        IXMLSupport support = XMLSupportMngr.getSupport(DataSQLFilterWrapper.class);
        Object new_obj = support.create();
        support.loadObject(cur_elem,new_obj);
        obj.children().addData((IData)new_obj);
      }
      else {
        IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
        if (new_obj!=null) {
          obj.addData(new_obj);
        }
      }
    }
  }

  obj.setStorage_id(loadAttriblong("storage_id", ele, 0L));
  // A missing type attribute becomes an empty string.
  obj.setType(loadAttribString("type", ele, ""));
    obj.setComments(loadComments(ele));
}

public void saveObject( Object in_obj, StringBuffer buffer, String ein )
{
  DataSQLFilterCompose obj = (DataSQLFilterCompose)in_obj;
  saveAttrib("icon",obj.getUserIcon(),buffer);
  saveAttrib("tooltip",obj.getUserTooltip(),buffer);
  saveAttrib("key",obj.getUserKey(),buffer);
  saveAttrib("label",obj.getUserLabel(),buffer);
  saveAttrib("storage_id",obj.storage_id(),buffer);
  saveAttrib("type",obj.type(),buffer);
  buffer.append(">");

    saveComments(buffer,obj.comments(),ein);
    // Null entries are skipped, so a list of [a, null, b] saves two children elements and reloads
    // as a list of two.
    Object[] array_children = obj.getObjChildren().toArray();
    for (int i=0; i<array_children.length; i++) {
      if (array_children[i]!=null) {
        buffer.append(ein);
        buffer.append("<children ");
        XMLSupportMngr.saveXML( array_children[i], buffer, ein+"   ");
        buffer.append(ein);
        buffer.append("</children>");
      }
    }
}

}
