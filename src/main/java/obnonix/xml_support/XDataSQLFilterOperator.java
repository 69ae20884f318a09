/*
 * Converts a DataSQLFilterOperator to and from an XML element named by getName. The operator holds
 * an optional left and an optional right expression plus an operator string. loadObject routes
 * left and right children through the DataSQLExprWrapper handler and any other child through
 * XMLSupportMngr.loadXML. saveObject writes the attributes and comments, then one block for each
 * side that is set.
 */
package obnonix.xml_support;

import obnonix.data.DataSQLExprWrapper;
import obnonix.data.IData;
import obnonix.data.extend.DataSQLFilterOperator;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataSQLFilterOperator extends XMLSupportImpl implements IXMLSupport {

  static Logger logger = LoggerMngr.getLogger(XDataSQLFilterOperator.class);

  HashMap map = new HashMap();

  public Class getSupportedClass(){
    return DataSQLFilterOperator.class;
  }

  public Object create(){
    return new DataSQLFilterOperator("");
  }

  XDataSQLFilterOperator(){}

  public String getName(){
    return "sqlfilteroperator";
  }

  public void loadObject(Element ele, Object in_obj){
    DataSQLFilterOperator obj = (DataSQLFilterOperator) in_obj;

    // Load Attributes

    obj.setKey(loadAttribString( "key", ele, "" ));
    obj.setIcon(loadAttribString( "icon", ele, "" ));
    obj.setTooltip(loadAttribString( "tooltip", ele, "" ));
    obj.setLabel(loadAttribString( "label", ele, "" ));

    // Load sub values

    NodeList ln = ele.getChildNodes();
    for (int i = 0; i < ln.getLength(); i++){
      if (ln.item( i ) instanceof Element){
        Element cur_elem = (Element)ln.item( i );
        // Both sides use the DataSQLExprWrapper handler and are cast to that type, so that
        // handler's create must yield a DataSQLExprWrapper or a ClassCastException follows.
        if (cur_elem.getNodeName().equals( "left" )){
          IXMLSupport ixml_support = XMLSupportMngr.getSupport( DataSQLExprWrapper.class );
          Object new_obj = ixml_support.create();
          ixml_support.loadObject( cur_elem, new_obj );
          obj.setLeft( (DataSQLExprWrapper) new_obj );
        }
        else if (cur_elem.getNodeName().equals( "right" )){
          IXMLSupport ixml_support = XMLSupportMngr.getSupport( DataSQLExprWrapper.class );
          Object new_obj = ixml_support.create();
          ixml_support.loadObject( cur_elem, new_obj );
          obj.setRight( (DataSQLExprWrapper) new_obj );
        }
        else {
          IData new_obj = (IData)XMLSupportMngr.loadXML( cur_elem,null );
          if (new_obj != null) obj.addData( new_obj );
        }
      }
    }
    // "" and 0 are passed as fallbacks for an absent operator or storage_id attribute.
    obj.setStorage_id(loadAttriblong( "storage_id", ele, 0 ));
    obj.setOperator(loadAttribString( "operator", ele, "" ));
    
    obj.setComments( loadComments( ele ));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein){
    DataSQLFilterOperator obj = (DataSQLFilterOperator) in_obj;

    // save attributes

    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("operator", obj.operator(), buffer);
    
    buffer.append( ">" );

    saveComments( buffer, obj.comments(), ein );

    // save sub values

    if (obj.getObjLeft() != null){
      buffer.append(ein);
      buffer.append("<left ");
      XMLSupportMngr.saveXML( obj.getObjLeft(), buffer, ein + "   " );
      buffer.append(ein);
      buffer.append("</left>");
    }
    if (obj.getObjRight() != null){
      buffer.append(ein);
      buffer.append("<right ");
      XMLSupportMngr.saveXML( obj.getObjRight(), buffer, ein + "   " );
      buffer.append(ein);
      buffer.append("</right>");
    }
  }

}
