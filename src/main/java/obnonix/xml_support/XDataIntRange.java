/*
 * Maps DataIntRange objects to and from XML. It extends the integer attributes with min and max,
 * stores comments as content, and handles no child elements.
 */
package obnonix.xml_support;

import obnonix.data.base.DataIntRange;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

/**
 * @see obnonix.data.base.DataIntRange
 */
public class XDataIntRange extends XMLSupportImpl implements IXMLSupport
{
  static Logger logger = LoggerMngr.getLogger( XDataIntRange.class );
  HashMap map = new HashMap();

  public Class getSupportedClass() {
    return DataIntRange.class;
  }

  public Object create() {
    return(new DataIntRange(""));
  }
  
  XDataIntRange() {
  }

  public String getName() {
    return "intrange";
  }

  public void loadObject(Element ele, Object in_obj) {
  DataIntRange obj = (DataIntRange)in_obj;

    obj.setValue(loadAttribint( "value" , ele, 0 ) );
    obj.setKey(loadAttribString( "key" , ele, "" ) );
    obj.setIcon(loadAttribString( "icon" , ele, "" ) );
    obj.setTooltip(loadAttribString( "tooltip" , ele, "" ) );
    obj.setLabel(loadAttribString( "label" , ele, "" ) );
    // min and max each fall back to 0 when absent, and this method never compares them with each
    // other or with value. For example, min="5" max="1" value="9" loads exactly as written.
    obj.setMin(loadAttribint( "min" , ele, 0 ) );
    obj.setMax(loadAttribint( "max" , ele, 0 ) );

    obj.setComments(loadComments(ele));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
    DataIntRange obj = (DataIntRange)in_obj;

   saveAttrib("value", obj.getValue(), buffer);
    saveAttrib("icon", obj.getUserIcon(), buffer );
    saveAttrib("tooltip", obj.getUserTooltip(), buffer );
    saveAttrib("key", obj.getUserKey(), buffer );
    saveAttrib("label", obj.getUserLabel(), buffer );
   // max is written before min, the reverse of the load order; this has no effect because
   // attributes are read by name.
   saveAttrib("max", obj.getMax(), buffer );
   saveAttrib("min", obj.getMin(), buffer );
    // The caller opened the start tag before this call and must close the element after it.
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
    
  }
  
}
