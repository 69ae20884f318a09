/*
 * Serialises a DataSQLFilterExists to and from XML. The filter has a single sub_query, rebuilt
 * through the DataSQLQuery support, and a list of exclusion_tables, each rebuilt through the
 * DataVoid support. Any other element child goes to the manager's generic loader and is added if
 * non-null. Saving writes the shared attributes and storage_id, closes the opening tag, then
 * writes comments, the sub_query if present and one exclusion_tables element per non-null list
 * entry.
 */
package obnonix.xml_support;

import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.extend.DataSQLFilterExists;
import obnonix.data.extend.DataSQLQuery;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataSQLFilterExists extends XMLSupportImpl implements IXMLSupport {
static Logger logger = LoggerMngr.getLogger(XDataSQLFilterExists.class);

public Class getSupportedClass() { return DataSQLFilterExists.class; }

public Object create() {
  return new DataSQLFilterExists("");
}

HashMap map = new HashMap();
XDataSQLFilterExists() { }

public String getName() { return "sqlfilterexists"; }

public void loadObject( Element ele, Object in_obj )
{
  DataSQLFilterExists obj = (DataSQLFilterExists)in_obj;
  obj.setKey( loadAttribString("key", ele, "") );
  obj.setIcon( loadAttribString("icon", ele, "") );
  obj.setTooltip( loadAttribString("tooltip", ele, "") );
  obj.setLabel( loadAttribString("label", ele, "") );

  // Only the exclusion list is cleared. sub_query is not reset here, so without a sub_query child
  // the object keeps whatever it held before loading.
  obj.exclusion_tables().resetData();

  NodeList ln = ele.getChildNodes();
  for (int i=0; i<ln.getLength(); i++) {
    if (ln.item(i) instanceof Element) {
      Element cur_elem = (Element)ln.item(i);
      // If several sub_query children appear, setSub_query is called once for each of them in
      // document order.
      if (cur_elem.getNodeName().equals("sub_query")) {
        IXMLSupport support = XMLSupportMngr.getSupport(DataSQLQuery.class);
        Object new_obj = support.create();
        support.loadObject(cur_elem,new_obj);
        obj.setSub_query((DataSQLQuery)new_obj);
      }
      else if (cur_elem.getNodeName().equals("exclusion_tables")) {
        IXMLSupport support = XMLSupportMngr.getSupport(DataVoid.class);
        Object new_obj = support.create();
        support.loadObject(cur_elem,new_obj);
        obj.exclusion_tables().addData((IData)new_obj);
      }
      else {
        IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
        if (new_obj!=null) {
          obj.addData(new_obj);
        }
      }
    }
  }

  // A missing storage_id attribute yields 0L.
  obj.setStorage_id(loadAttriblong("storage_id", ele, 0L));
    obj.setComments(loadComments(ele));
}

public void saveObject( Object in_obj, StringBuffer buffer, String ein )
{
  DataSQLFilterExists obj = (DataSQLFilterExists)in_obj;
  saveAttrib("icon",obj.getUserIcon(),buffer);
  saveAttrib("tooltip",obj.getUserTooltip(),buffer);
  saveAttrib("key",obj.getUserKey(),buffer);
  saveAttrib("label",obj.getUserLabel(),buffer);
  saveAttrib("storage_id",obj.storage_id(),buffer);
  buffer.append(">");

    saveComments(buffer,obj.comments(),ein);
    // With no sub_query nothing is written for it, and reloading that output leaves sub_query as
    // the freshly created object had it.
    if (obj.getObjSub_query()!=null) {
      buffer.append(ein);
      buffer.append("<sub_query ");
      XMLSupportMngr.saveXML( obj.getObjSub_query(), buffer, ein+"   ");
      buffer.append(ein);
      buffer.append("</sub_query>");
    }
    // Each non-null exclusion entry becomes its own exclusion_tables element in list order,
    // matching loadObject, which appends one entry per element.
    Object[] array_exclusion_tables = obj.getObjExclusion_tables().toArray();
    for (int i=0; i<array_exclusion_tables.length; i++) {
      if (array_exclusion_tables[i]!=null) {
        buffer.append(ein);
        buffer.append("<exclusion_tables ");
        XMLSupportMngr.saveXML( array_exclusion_tables[i], buffer, ein+"   ");
        buffer.append(ein);
        buffer.append("</exclusion_tables>");
      }
    }
}

}
