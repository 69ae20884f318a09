/*
 * Maps DataInt objects to and from XML. The integer value, key, icon, tooltip and label are stored
 * as attributes and the comments as content, with no child elements read or written.
 */
package obnonix.xml_support;

import obnonix.data.base.DataInt;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

/**
 * @see obnonix.data.base.DataInt
 */
public class XDataInt extends XMLSupportImpl implements IXMLSupport
{
  static Logger logger = LoggerMngr.getLogger( XDataInt.class );
  HashMap map = new HashMap();

  public Class getSupportedClass() {
    return DataInt.class;
  }

  public Object create() {
    return(new DataInt(""));
  }
  
  XDataInt() {
  }

  public String getName() {
    return "int";
  }

  public void loadObject(Element ele, Object in_obj) {
  DataInt obj = (DataInt)in_obj;

    // An absent value attribute loads as 0, the same as an explicit value="0".
    obj.setValue(loadAttribint( "value" , ele, 0 ) );
    obj.setKey(loadAttribString( "key" , ele, "" ) );
    obj.setIcon(loadAttribString( "icon" , ele, "" ) );
    obj.setTooltip(loadAttribString( "tooltip" , ele, "" ) );
    obj.setLabel(loadAttribString( "label" , ele, "" ) );

    obj.setComments(loadComments(ele));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
    DataInt obj = (DataInt)in_obj;

   // Attribute order here differs from the load order, which has no effect because loading looks
   // attributes up by name.
   saveAttrib("value", obj.getValue(), buffer);
    saveAttrib("icon", obj.getUserIcon(), buffer );
    saveAttrib("tooltip", obj.getUserTooltip(), buffer );
    saveAttrib("key", obj.getUserKey(), buffer );
    saveAttrib("label", obj.getUserLabel(), buffer );
    // This ">" closes a start tag the caller opened; comments are the only content written after
    // it.
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
    
  }
  
}
