/*
 * Converts a DataSQLInsert to and from an XML element named by getName. The insert holds a table
 * name, a storage_id and a list of values. loadObject parses values children with the DataSQLValue
 * handler and routes other children through XMLSupportMngr.loadXML. saveObject writes the
 * attributes and comments, then one values block per non-null entry.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataSQLInsert;
import obnonix.data.extend.DataSQLValue;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataSQLInsert extends XMLSupportImpl implements IXMLSupport {

  static Logger logger = LoggerMngr.getLogger(XDataSQLInsert.class);

  HashMap map = new HashMap();

  public Class getSupportedClass(){
    return DataSQLInsert.class;
  }

  public Object create(){
    return new DataSQLInsert("");
  }

  XDataSQLInsert(){}

  public String getName(){
    return "sqlinsert";
  }

  public void loadObject(Element ele, Object in_obj){
    DataSQLInsert obj = (DataSQLInsert) in_obj;

    // Load Attributes

    obj.setKey(loadAttribString( "key", ele, "" ));
    obj.setIcon(loadAttribString( "icon", ele, "" ));
    obj.setTooltip(loadAttribString( "tooltip", ele, "" ));
    obj.setLabel(loadAttribString( "label", ele, "" ));

    // Load sub values

    obj.values().resetData();
    NodeList ln = ele.getChildNodes();
    for (int i = 0; i < ln.getLength(); i++){
      if (ln.item( i ) instanceof Element){
        Element cur_elem = (Element)ln.item( i );
        // A values child is always built with the DataSQLValue handler. Any other element is
        // dispatched generically and kept only when the result is non-null.
        if (cur_elem.getNodeName().equals( "values" )){
          IXMLSupport ixml_support = XMLSupportMngr.getSupport( DataSQLValue.class );
          Object new_obj = ixml_support.create();
          ixml_support.loadObject( cur_elem, new_obj );
          obj.values().addData( (IData) new_obj);
        }
        else {
          IData new_obj = (IData)XMLSupportMngr.loadXML( cur_elem,null );
          if (new_obj != null) obj.addData( new_obj );
        }
      }
    }
    // "" and 0 are the fallbacks for a missing table or storage_id attribute.
    obj.setStorage_id(loadAttriblong( "storage_id", ele, 0 ));
    obj.setTable(loadAttribString( "table", ele, "" ));
    
    obj.setComments( loadComments( ele ));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein){
    DataSQLInsert obj = (DataSQLInsert) in_obj;

    // save attributes

    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("table", obj.table(), buffer);
    
    buffer.append( ">" );

    saveComments( buffer, obj.comments(), ein );

    // save sub values

    Object[] array_values = obj.getObjValues().toArray();
    for (int i = 0; i < array_values.length; i++){
      if (array_values[i] != null){
        buffer.append(ein);
        buffer.append("<values ");
        XMLSupportMngr.saveXML( array_values[i], buffer, ein + "   " );
        buffer.append(ein);
        buffer.append("</values>");
      }
    }
  }

}
