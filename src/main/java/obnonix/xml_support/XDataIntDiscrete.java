/*
 * Maps DataIntDiscrete objects to and from XML with the same attribute set as the plain integer
 * support. The value, key, icon, tooltip and label are attributes and the comments are content; no
 * child elements are handled.
 */
package obnonix.xml_support;

import obnonix.data.base.DataIntDiscrete;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

/**
 * @see obnonix.data.base.DataIntDiscrete
 */
public class XDataIntDiscrete extends XMLSupportImpl implements IXMLSupport
{
  static Logger logger = LoggerMngr.getLogger( XDataIntDiscrete.class );
  HashMap map = new HashMap();

  public Class getSupportedClass() {
    return DataIntDiscrete.class;
  }

  public Object create() {
    return(new DataIntDiscrete(""));
  }
  
  XDataIntDiscrete() {
  }

  public String getName() {
    return "intdiscrete";
  }

  public void loadObject(Element ele, Object in_obj) {
  DataIntDiscrete obj = (DataIntDiscrete)in_obj;

    // The value is read with 0 as its fallback, so an element with no value attribute yields 0.
    obj.setValue(loadAttribint( "value" , ele, 0 ) );
    obj.setKey(loadAttribString( "key" , ele, "" ) );
    obj.setIcon(loadAttribString( "icon" , ele, "" ) );
    obj.setTooltip(loadAttribString( "tooltip" , ele, "" ) );
    obj.setLabel(loadAttribString( "label" , ele, "" ) );

    obj.setComments(loadComments(ele));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
    DataIntDiscrete obj = (DataIntDiscrete)in_obj;

   // Only the stored value is written; loadObject and saveObject here read and write no other
   // attribute for this type.
   saveAttrib("value", obj.getValue(), buffer);
    saveAttrib("icon", obj.getUserIcon(), buffer );
    saveAttrib("tooltip", obj.getUserTooltip(), buffer );
    saveAttrib("key", obj.getUserKey(), buffer );
    saveAttrib("label", obj.getUserLabel(), buffer );
    // saveObject ends after comments, so the caller must write the matching end tag.
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
    
  }
  
}
