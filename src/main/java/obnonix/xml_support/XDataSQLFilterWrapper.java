/*
 * Converts a DataSQLFilterWrapper, which carries one nested IData, to and from an XML element
 * named by getName. loadObject reads the user attributes and comments and loads every child
 * element generically. saveObject writes those attributes and comments, then emits the nested
 * value through XMLSupportMngr.saveXMLWrapped.
 */
package obnonix.xml_support;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataSQLFilterWrapper extends XMLSupportImpl implements IXMLSupport {

  static Logger logger = LoggerMngr.getLogger(XDataSQLFilterWrapper.class);

  HashMap map = new HashMap();

  public Class getSupportedClass(){
    return DataSQLFilterWrapper.class;
  }

  public Object create(){
    return new DataSQLFilterWrapper("");
  }

  XDataSQLFilterWrapper(){}

  public String getName(){
    return "sqlfilterwrapper";
  }

  public void loadObject(Element ele, Object in_obj){
    DataSQLFilterWrapper obj = (DataSQLFilterWrapper) in_obj;

    // Load Attributes

    obj.setKey(loadAttribString( "key", ele, "" ));
    obj.setIcon(loadAttribString( "icon", ele, "" ));
    obj.setTooltip(loadAttribString( "tooltip", ele, "" ));
    obj.setLabel(loadAttribString( "label", ele, "" ));

    // Load sub values

    NodeList ln = ele.getChildNodes();
    // Every element child goes through XMLSupportMngr.loadXML whatever its name. Each non-null
    // result is passed to set in document order, so set is called once per such child.
    for (int i = 0; i < ln.getLength(); i++){
      if (ln.item( i ) instanceof Element){
        Element cur_elem = (Element)ln.item( i );
        IData new_obj = (IData)XMLSupportMngr.loadXML( cur_elem,null );
        if (new_obj != null) obj.set( new_obj );
      }
    }
    
    obj.setComments( loadComments( ele ));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein){
    DataSQLFilterWrapper obj = (DataSQLFilterWrapper) in_obj;

    // save attributes

    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    
    buffer.append( ">" );

    saveComments( buffer, obj.comments(), ein );

    // save sub values

    XMLSupportMngr.saveXMLWrapped( obj.get(), buffer, ein + "  " );
  }

}
