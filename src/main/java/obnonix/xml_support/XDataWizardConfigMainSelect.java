/*
 * Reads and writes a main-select wizard configuration. loadObject copies the key, icon, tooltip,
 * label, storage_id, main_select and user_key attributes into a DataWizardConfigMainSelect. It
 * passes every element child to XMLSupportMngr.loadXML and appends each non-null result with
 * addData. saveObject writes the same attributes, ends the start tag and writes the comments, but
 * emits no child elements.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataWizardConfigMainSelect;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataWizardConfigMainSelect extends XMLSupportImpl implements IXMLSupport {
	static Logger logger =  LoggerMngr.getLogger(XDataWizardConfigMainSelect.class);
	public Class getSupportedClass() { return DataWizardConfigMainSelect.class; }
  public Object create() { return new DataWizardConfigMainSelect(""); }
  XDataWizardConfigMainSelect() {}
  public String getName() { return "main_select_config"; }
  
  HashMap map = new HashMap();
   
  public void loadObject(Element ele, Object in_obj) { 
    DataWizardConfigMainSelect obj = (DataWizardConfigMainSelect)in_obj;
    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));
    NodeList ln = ele.getChildNodes();
    // Only element nodes are dispatched; whitespace text and other node kinds are skipped.
    for (int i=0;i<ln.getLength();i++) {
      if (ln.item(i) instanceof Element) {
        Element cur_elem =(Element)ln.item(i);
          IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
          // A null result from loadXML is ignored rather than added.
          if (new_obj != null) obj.addData(new_obj);
        }
      } // for
    // When absent, storage_id becomes 0 and main_select and user_key become empty strings.
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
    obj.setMain_select(loadAttribString("main_select", ele, ""));
    obj.setUser_key(loadAttribString("user_key", ele, ""));
    obj.setComments(loadComments(ele)); 
  } // loadObject()
     
  /**
   * The caller supplies "<" and the element name before this runs. This method writes only the
   * attributes, the ">" and the comments.
   */
  public void saveObject(Object in_obj, StringBuffer buffer, String ein) { 
    DataWizardConfigMainSelect obj = (DataWizardConfigMainSelect)in_obj;
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("main_select", obj.main_select(), buffer);
    saveAttrib("user_key", obj.user_key(), buffer);
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
  } // saveObject()  
} // class
