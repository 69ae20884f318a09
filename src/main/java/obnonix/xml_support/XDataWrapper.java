/*
 * Loads and saves a DataWrapper, a holder for one nested data object. loadObject reads the shared
 * key, icon, tooltip and label attributes, then loads each element child through
 * XMLSupportMngr.loadXML and stores the result with set. saveObject writes those attributes, the
 * ">", the comments, and the held object through XMLSupportMngr.saveXMLWrapped.
 */
package obnonix.xml_support;

import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataWrapper extends XMLSupportImpl implements IXMLSupport {
	static Logger logger =  LoggerMngr.getLogger(XDataWrapper.class);
	public Class getSupportedClass() { return DataWrapper.class; }
  public Object create() { return new DataWrapper(""); }
  XDataWrapper() {}
  public String getName() { return "wrapper"; }
  
  HashMap map = new HashMap();
   
  public void loadObject(Element ele, Object in_obj) { 
    DataWrapper obj = (DataWrapper)in_obj;
    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));
    NodeList ln = ele.getChildNodes();
    for (int i=0;i<ln.getLength();i++) {
      if (ln.item(i) instanceof Element) {
        Element cur_elem =(Element)ln.item(i);
          IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
          // set replaces the held object, so with several element children the last non-null one
          // wins. Children A then B leave B stored.
          if (new_obj != null) obj.set(new_obj);
      }
    } // for
    obj.setComments(loadComments(ele)); 
  } // loadObject()
     
  public void saveObject(Object in_obj, StringBuffer buffer, String ein) { 
    DataWrapper obj = (DataWrapper)in_obj;
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
    // The held object is written indented two spaces beyond ein.
    XMLSupportMngr.saveXMLWrapped(obj.get(), buffer, ein+"  ");
  } // saveObject()  
} // class
