/*
 * Reads and writes a DataSQLField as XML. Loading takes the shared key, icon, tooltip and label
 * attributes plus storage_id, alias and descending. It rebuilds the field child through the
 * DataSQLExprWrapper support and sends other element children to the generic loader. Saving emits
 * those attributes, closes the caller's opening tag, then writes comments and the field child.
 */
package obnonix.xml_support;

import obnonix.data.DataSQLExprWrapper;
import obnonix.data.IData;
import obnonix.data.extend.DataSQLField;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataSQLField extends XMLSupportImpl implements IXMLSupport {
static Logger logger = LoggerMngr.getLogger(XDataSQLField.class);

public Class getSupportedClass() { return DataSQLField.class; }

public Object create() {
  return new DataSQLField("");
}

HashMap map = new HashMap();
XDataSQLField() { }

public String getName() { return "sqlfield"; }

public void loadObject( Element ele, Object in_obj )
{
  DataSQLField obj = (DataSQLField)in_obj;
  obj.setKey( loadAttribString("key", ele, "") );
  obj.setIcon( loadAttribString("icon", ele, "") );
  obj.setTooltip( loadAttribString("tooltip", ele, "") );
  obj.setLabel( loadAttribString("label", ele, "") );

  NodeList ln = ele.getChildNodes();
  for (int i=0; i<ln.getLength(); i++) {
    if (ln.item(i) instanceof Element) {
      Element cur_elem = (Element)ln.item(i);
      // The tag here is field, not sqlexprwrapper, the name the wrapper support reports, so the
      // support is looked up by class instead of through the generic loader.
      if (cur_elem.getNodeName().equals("field")) {
        IXMLSupport support = XMLSupportMngr.getSupport(DataSQLExprWrapper.class);
        Object new_obj = support.create();
        support.loadObject(cur_elem,new_obj);
        obj.setField((DataSQLExprWrapper)new_obj);
      }
      else {
        // Other element children are loaded by the manager and added only when the result is
        // non-null.
        IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
        if (new_obj!=null) {
          obj.addData(new_obj);
        }
      }
    }
  }

  // When attributes are absent, storage_id defaults to 0L, alias to an empty string and descending
  // to false.
  obj.setStorage_id(loadAttriblong("storage_id", ele, 0L));
  obj.setAlias(loadAttribString("alias", ele, ""));
  obj.setDescending(loadAttribboolean("descending", ele, false));
    obj.setComments(loadComments(ele));
}

public void saveObject( Object in_obj, StringBuffer buffer, String ein )
{
  DataSQLField obj = (DataSQLField)in_obj;
  saveAttrib("icon",obj.getUserIcon(),buffer);
  saveAttrib("tooltip",obj.getUserTooltip(),buffer);
  saveAttrib("key",obj.getUserKey(),buffer);
  saveAttrib("label",obj.getUserLabel(),buffer);
  saveAttrib("storage_id",obj.storage_id(),buffer);
  saveAttrib("alias",obj.alias(),buffer);
  saveAttrib("descending",obj.descending(),buffer);
  buffer.append(">");

    saveComments(buffer,obj.comments(),ein);
    if (obj.getObjField()!=null) {
      buffer.append(ein);
      // The opening tag is left unclosed; the nested saveXML call supplies the wrapper's
      // attributes and '>' the same way this saveObject does.
      buffer.append("<field ");
      XMLSupportMngr.saveXML( obj.getObjField(), buffer, ein+"   ");
      buffer.append(ein);
      buffer.append("</field>");
    }
}

}
