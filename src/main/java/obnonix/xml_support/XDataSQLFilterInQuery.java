/*
 * Serialises a DataSQLFilterInQuery to and from XML. The filter pairs one operand expression,
 * rebuilt through the DataSQLExprWrapper support, with sub_query held as a list rather than a
 * single value. Each sub_query child is rebuilt through the DataSQLQuery support and appended.
 * Other element children go to the generic loader and are added when non-null. Saving writes the
 * shared attributes and storage_id, closes the opening tag, then writes comments, the operand if
 * set and one sub_query element per non-null entry.
 */
package obnonix.xml_support;

import obnonix.data.DataSQLExprWrapper;
import obnonix.data.IData;
import obnonix.data.extend.DataSQLFilterInQuery;
import obnonix.data.extend.DataSQLQuery;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataSQLFilterInQuery extends XMLSupportImpl implements IXMLSupport {
static Logger logger = LoggerMngr.getLogger(XDataSQLFilterInQuery.class);

public Class getSupportedClass() { return DataSQLFilterInQuery.class; }

public Object create() {
  return new DataSQLFilterInQuery("");
}

HashMap map = new HashMap();
XDataSQLFilterInQuery() { }

public String getName() { return "sqlfilterinquery"; }

public void loadObject( Element ele, Object in_obj )
{
  DataSQLFilterInQuery obj = (DataSQLFilterInQuery)in_obj;
  obj.setKey( loadAttribString("key", ele, "") );
  obj.setIcon( loadAttribString("icon", ele, "") );
  obj.setTooltip( loadAttribString("tooltip", ele, "") );
  obj.setLabel( loadAttribString("label", ele, "") );

  // sub_query is cleared before reading, so reloading replaces its entries. operand is not reset
  // and keeps its old value when no operand child is present.
  obj.sub_query().resetData();

  NodeList ln = ele.getChildNodes();
  for (int i=0; i<ln.getLength(); i++) {
    if (ln.item(i) instanceof Element) {
      Element cur_elem = (Element)ln.item(i);
      if (cur_elem.getNodeName().equals("operand")) {
        IXMLSupport support = XMLSupportMngr.getSupport(DataSQLExprWrapper.class);
        Object new_obj = support.create();
        support.loadObject(cur_elem,new_obj);
        obj.setOperand((DataSQLExprWrapper)new_obj);
      }
      else if (cur_elem.getNodeName().equals("sub_query")) {
        IXMLSupport support = XMLSupportMngr.getSupport(DataSQLQuery.class);
        Object new_obj = support.create();
        support.loadObject(cur_elem,new_obj);
        obj.sub_query().addData((IData)new_obj);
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
    // A missing storage_id attribute yields 0L.
    obj.setComments(loadComments(ele));
}

public void saveObject( Object in_obj, StringBuffer buffer, String ein )
{
  DataSQLFilterInQuery obj = (DataSQLFilterInQuery)in_obj;
  saveAttrib("icon",obj.getUserIcon(),buffer);
  saveAttrib("tooltip",obj.getUserTooltip(),buffer);
  saveAttrib("key",obj.getUserKey(),buffer);
  saveAttrib("label",obj.getUserLabel(),buffer);
  saveAttrib("storage_id",obj.storage_id(),buffer);
  buffer.append(">");

    saveComments(buffer,obj.comments(),ein);
    if (obj.getObjOperand()!=null) {
      buffer.append(ein);
      // The operand tag is left open with a trailing space; the nested saveXML call adds the
      // operand's attributes and the closing '>'.
      buffer.append("<operand ");
      XMLSupportMngr.saveXML( obj.getObjOperand(), buffer, ein+"   ");
      buffer.append(ein);
      buffer.append("</operand>");
    }
    // Null entries are skipped and the rest keep list order, so [q1, null, q2] saves two sub_query
    // elements.
    Object[] array_sub_query = obj.getObjSub_query().toArray();
    for (int i=0; i<array_sub_query.length; i++) {
      if (array_sub_query[i]!=null) {
        buffer.append(ein);
        buffer.append("<sub_query ");
        XMLSupportMngr.saveXML( array_sub_query[i], buffer, ein+"   ");
        buffer.append(ein);
        buffer.append("</sub_query>");
      }
    }
}

}
