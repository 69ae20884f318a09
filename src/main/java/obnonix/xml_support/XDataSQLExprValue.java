/*
 * Converts a DataSQLExprValue to and from an XML element. Loading reads the key, icon, tooltip,
 * label and storage_id attributes, builds the val child through the support registered for
 * DataWrapper, and hands every other element child to the manager's generic loader. Saving writes
 * the attributes, then the closing '>' of a tag it never opens itself, then comments and the val
 * child.
 */
package obnonix.xml_support;

import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.extend.DataSQLExprValue;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataSQLExprValue extends XMLSupportImpl implements IXMLSupport {
static Logger logger = LoggerMngr.getLogger(XDataSQLExprValue.class);

public Class getSupportedClass() { return DataSQLExprValue.class; }

public Object create() {
  return new DataSQLExprValue("");
}

HashMap map = new HashMap();
XDataSQLExprValue() { }

public String getName() { return "value"; }

public void loadObject( Element ele, Object in_obj )
{
  DataSQLExprValue obj = (DataSQLExprValue)in_obj;
  obj.setKey( loadAttribString("key", ele, "") );
  obj.setIcon( loadAttribString("icon", ele, "") );
  obj.setTooltip( loadAttribString("tooltip", ele, "") );
  obj.setLabel( loadAttribString("label", ele, "") );

  NodeList ln = ele.getChildNodes();
  // Only Element nodes are handled, so whitespace text and XML comment nodes between children are
  // skipped.
  for (int i=0; i<ln.getLength(); i++) {
    if (ln.item(i) instanceof Element) {
      Element cur_elem = (Element)ln.item(i);
      if (cur_elem.getNodeName().equals("val")) {
        IXMLSupport support = XMLSupportMngr.getSupport(DataWrapper.class);
        Object new_obj = support.create();
        support.loadObject(cur_elem,new_obj);
        obj.setVal((DataWrapper)new_obj);
      }
      else {
        // A child whose load yields null is dropped rather than added to obj.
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
  DataSQLExprValue obj = (DataSQLExprValue)in_obj;
  saveAttrib("icon",obj.getUserIcon(),buffer);
  saveAttrib("tooltip",obj.getUserTooltip(),buffer);
  saveAttrib("key",obj.getUserKey(),buffer);
  saveAttrib("label",obj.getUserLabel(),buffer);
  saveAttrib("storage_id",obj.storage_id(),buffer);
  buffer.append(">");

    saveComments(buffer,obj.comments(),ein);
    if (obj.getObjVal()!=null) {
      buffer.append(ein);
      // The tag is left open with a trailing space so the nested saveXML call can append the
      // child's attributes and '>', as saveObject here does after its caller's opening tag.
      buffer.append("<val ");
      XMLSupportMngr.saveXML( obj.getObjVal(), buffer, ein+"   ");
      buffer.append(ein);
      buffer.append("</val>");
    }
}

}
