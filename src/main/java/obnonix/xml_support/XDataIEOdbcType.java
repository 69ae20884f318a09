/*
 * Maps DataIEOdbcType objects to and from XML: create supplies an empty instance, loadObject fills
 * it from an Element's attributes and child elements, and saveObject appends its attributes and
 * comments to a StringBuffer. saveObject writes no "<" or tag name and ends by appending ">", so
 * the caller must already have opened the start tag.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataIEOdbcType;
import obnonix.helpers.LoggerMngr;

import java.sql.Date;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * @see obnonix.data.extend.DataIEOdbcType
 */
public class XDataIEOdbcType extends XMLSupportImpl implements IXMLSupport
{
  static Logger logger = LoggerMngr.getLogger( XDataIEOdbcType.class );
  HashMap map = new HashMap();

  public Class getSupportedClass() {
    return DataIEOdbcType.class;
  }

  public Object create() {
    return(new DataIEOdbcType(""));
  }
  
  /**
   * Package-private, so only classes in obnonix.xml_support can construct this support.
   */
  XDataIEOdbcType() {
  }

  public String getName() {
    return "ie_odbc_type";
  }

  public void loadObject(Element ele, Object in_obj) {
  DataIEOdbcType obj = (DataIEOdbcType)in_obj;

    obj.setKey(loadAttribString( "key" , ele, "" ) );
    obj.setIcon(loadAttribString( "icon" , ele, "" ) );
    obj.setTooltip(loadAttribString( "tooltip" , ele, "" ) );
    obj.setLabel(loadAttribString( "label" , ele, "" ) );
    {
      NodeList ln = ele.getChildNodes();
      // Every child Element, whatever its tag, is loaded through XMLSupportMngr and added as data;
      // text and comment nodes fail the instanceof test and are skipped, and a null result is
      // dropped rather than added.
      for (int i = 0; i < ln.getLength(); ++i) {
        if (ln.item(i) instanceof Element) {
          Element cur_elem = (Element)ln.item(i);
          IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
          if (new_obj != null) obj.addData(new_obj);
        }
      }
    }
    // storage_id is read as a long with 0 passed as the fallback, so an absent attribute and an
    // explicit 0 load the same.
    obj.setStorage_id(loadAttriblong( "storage_id" , ele, 0 ) );
    obj.setType(loadAttribString( "type" , ele, "" ) );
    obj.setConnection_string(loadAttribString( "connection_string" , ele, "" ) );
    obj.setUsername(loadAttribString( "username" , ele, "" ) );
    obj.setPwd(loadAttribString( "pwd" , ele, "" ) );
    // A missing para_date falls back to new Date(0), the epoch instant, rather than to null.
    obj.setPara_date(loadAttribDate( "para_date" , ele, new Date(0) ) );

    obj.setComments(loadComments(ele));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
    DataIEOdbcType obj = (DataIEOdbcType)in_obj;

    saveAttrib("icon", obj.getUserIcon(), buffer );
    saveAttrib("tooltip", obj.getUserTooltip(), buffer );
    saveAttrib("key", obj.getUserKey(), buffer );
    saveAttrib("label", obj.getUserLabel(), buffer );
   saveAttrib("storage_id", obj.storage_id(), buffer );
   saveAttrib("type", obj.type(), buffer );
   saveAttrib("connection_string", obj.connection_string(), buffer );
   saveAttrib("username", obj.username(), buffer );
   saveAttrib("pwd", obj.pwd(), buffer );
   // The attributes must all be appended before the ">" below, because that character closes the
   // start tag and anything later becomes element content.
   saveAttrib("para_date", obj.para_date(), buffer );
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
    
  }
  
}
