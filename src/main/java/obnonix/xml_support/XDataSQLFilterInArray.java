/*
 * Serialises a DataSQLFilterInArray to and from XML. The filter pairs one operand expression,
 * rebuilt through the DataSQLExprWrapper support, with a list of values held in array. Each value
 * is rebuilt from an array element through the DataString support. Other element children go to
 * the generic loader and are added when non-null. Saving writes the shared attributes and
 * storage_id, closes the opening tag, then writes comments, the operand if set and one array
 * element per non-null value.
 */
package obnonix.xml_support;

import obnonix.data.DataSQLExprWrapper;
import obnonix.data.IData;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataSQLFilterInArray;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataSQLFilterInArray extends XMLSupportImpl implements IXMLSupport {
static Logger logger = LoggerMngr.getLogger(XDataSQLFilterInArray.class);

public Class getSupportedClass() { return DataSQLFilterInArray.class; }

public Object create() {
  return new DataSQLFilterInArray("");
}

HashMap map = new HashMap();
XDataSQLFilterInArray() { }

public String getName() { return "sqlfilterinarray"; }

public void loadObject( Element ele, Object in_obj )
{
  DataSQLFilterInArray obj = (DataSQLFilterInArray)in_obj;
  obj.setKey( loadAttribString("key", ele, "") );
  obj.setIcon( loadAttribString("icon", ele, "") );
  obj.setTooltip( loadAttribString("tooltip", ele, "") );
  obj.setLabel( loadAttribString("label", ele, "") );

  // array is emptied before reading, so reloading into the same object does not keep old values.
  // operand is not reset and changes only if an operand child is present.
  obj.array().resetData();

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
      else if (cur_elem.getNodeName().equals("array")) {
        IXMLSupport support = XMLSupportMngr.getSupport(DataString.class);
        Object new_obj = support.create();
        support.loadObject(cur_elem,new_obj);
        obj.array().addData((IData)new_obj);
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
  DataSQLFilterInArray obj = (DataSQLFilterInArray)in_obj;
  saveAttrib("icon",obj.getUserIcon(),buffer);
  saveAttrib("tooltip",obj.getUserTooltip(),buffer);
  saveAttrib("key",obj.getUserKey(),buffer);
  saveAttrib("label",obj.getUserLabel(),buffer);
  saveAttrib("storage_id",obj.storage_id(),buffer);
  buffer.append(">");

    saveComments(buffer,obj.comments(),ein);
    if (obj.getObjOperand()!=null) {
      buffer.append(ein);
      buffer.append("<operand ");
      XMLSupportMngr.saveXML( obj.getObjOperand(), buffer, ein+"   ");
      buffer.append(ein);
      buffer.append("</operand>");
    }
    // Entries are written in toArray order with nulls skipped, so [A, null, C] saves two array
    // elements.
    Object[] array_array = obj.getObjArray().toArray();
    for (int i=0; i<array_array.length; i++) {
      if (array_array[i]!=null) {
        buffer.append(ein);
        buffer.append("<array ");
        XMLSupportMngr.saveXML( array_array[i], buffer, ein+"   ");
        buffer.append(ein);
        buffer.append("</array>");
      }
    }
}

}
