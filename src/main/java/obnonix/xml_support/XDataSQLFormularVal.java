/*
 * Converts a DataSQLFormularVal to and from an XML element named by getName. The value holds a
 * formular string, a storage_id and a list of fields. loadObject turns fields children into
 * DataString entries and routes any other child through XMLSupportMngr.loadXML. saveObject writes
 * the attributes and comments, then one fields block per non-null entry, and delegates each entry
 * to XMLSupportMngr.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataSQLFormularVal;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataSQLFormularVal extends XMLSupportImpl implements IXMLSupport {

  static Logger logger = LoggerMngr.getLogger(XDataSQLFormularVal.class);

  HashMap map = new HashMap();

  public Class getSupportedClass(){
    return DataSQLFormularVal.class;
  }

  public Object create(){
    return new DataSQLFormularVal("");
  }

  XDataSQLFormularVal(){}

  public String getName(){
    return "sqlformularval";
  }

  public void loadObject(Element ele, Object in_obj){
    DataSQLFormularVal obj = (DataSQLFormularVal) in_obj;

    // Load Attributes

    obj.setKey(loadAttribString( "key", ele, "" ));
    obj.setIcon(loadAttribString( "icon", ele, "" ));
    obj.setTooltip(loadAttribString( "tooltip", ele, "" ));
    obj.setLabel(loadAttribString( "label", ele, "" ));

    // Load sub values

    obj.fields().resetData();
    NodeList ln = ele.getChildNodes();
    for (int i = 0; i < ln.getLength(); i++){
      if (ln.item( i ) instanceof Element){
        Element cur_elem = (Element)ln.item( i );
        // A fields child is always parsed with the DataString handler. Other elements are kept
        // only when loadXML returns non-null.
        if (cur_elem.getNodeName().equals( "fields" )){
          IXMLSupport ixml_support = XMLSupportMngr.getSupport( DataString.class );
          Object new_obj = ixml_support.create();
          ixml_support.loadObject( cur_elem, new_obj );
          obj.fields().addData( (IData) new_obj);
        }
        else {
          IData new_obj = (IData)XMLSupportMngr.loadXML( cur_elem,null );
          if (new_obj != null) obj.addData( new_obj );
        }
      }
    }
    // "" and 0 serve as fallbacks when formular or storage_id is absent.
    obj.setStorage_id(loadAttriblong( "storage_id", ele, 0 ));
    obj.setFormular(loadAttribString( "formular", ele, "" ));
    
    obj.setComments( loadComments( ele ));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein){
    DataSQLFormularVal obj = (DataSQLFormularVal) in_obj;

    // save attributes

    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("formular", obj.formular(), buffer);
    
    buffer.append( ">" );

    saveComments( buffer, obj.comments(), ein );

    // save sub values

    Object[] array_fields = obj.getObjFields().toArray();
    for (int i = 0; i < array_fields.length; i++){
      if (array_fields[i] != null){
        buffer.append(ein);
        buffer.append("<fields ");
        XMLSupportMngr.saveXML( array_fields[i], buffer, ein + "   " );
        buffer.append(ein);
        buffer.append("</fields>");
      }
    }
  }

}
