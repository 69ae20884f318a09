/*
 * Converts a DataSQLExprWrapper, a holder for one inner data object, to and from XML. loadObject
 * passes element children to the manager's generic loader and stores the result with set.
 * saveObject writes the common attributes and comments, then emits the held object through
 * saveXMLWrapped.
 */
package obnonix.xml_support;

import obnonix.data.DataSQLExprWrapper;
import obnonix.data.IData;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataSQLExprWrapper extends XMLSupportImpl implements IXMLSupport {
static Logger logger = LoggerMngr.getLogger(XDataSQLExprWrapper.class);

public Class getSupportedClass() { return DataSQLExprWrapper.class; }

public Object create() {
  return new DataSQLExprWrapper("");
}

HashMap map = new HashMap();
XDataSQLExprWrapper() { }

public String getName() { return "sqlexprwrapper"; }

public void loadObject( Element ele, Object in_obj )
{
  DataSQLExprWrapper obj = (DataSQLExprWrapper)in_obj;
  obj.setKey( loadAttribString("key", ele, "") );
  obj.setIcon( loadAttribString("icon", ele, "") );
  obj.setTooltip( loadAttribString("tooltip", ele, "") );
  obj.setLabel( loadAttribString("label", ele, "") );

  NodeList ln = ele.getChildNodes();
  // Each non-null loadXML result goes to set in document order, so with several element children
  // every one is passed in turn. A child that loads as null leaves the current inner object
  // untouched.
  for (int i=0; i<ln.getLength(); i++) {
    if (ln.item(i) instanceof Element) {
      Element cur_elem = (Element)ln.item(i);
      IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
      if (new_obj!=null) {
        obj.set(new_obj);
      }
    }
  }

  obj.setComments(loadComments(ele));
}

public void saveObject( Object in_obj, StringBuffer buffer, String ein )
{
  DataSQLExprWrapper obj = (DataSQLExprWrapper)in_obj;
  saveAttrib("icon",obj.getUserIcon(),buffer);
  saveAttrib("tooltip",obj.getUserTooltip(),buffer);
  saveAttrib("key",obj.getUserKey(),buffer);
  saveAttrib("label",obj.getUserLabel(),buffer);
  buffer.append(">");

    saveComments(buffer,obj.comments(),ein);
    // Nested output is indented two spaces deeper than ein.
    XMLSupportMngr.saveXMLWrapped( obj.get(), buffer, ein+"  ");
}

}
