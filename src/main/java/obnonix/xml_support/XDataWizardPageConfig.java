/*
 * Converts a wizard page configuration to and from XML. loadObject reads the shared key, icon,
 * tooltip, label and storage_id attributes plus title, description, class_package, class_name,
 * page_type and image_key, each with its own default. An "add_config" child is read through the
 * support registered for DataWrapper and stored as the page's single add_config. Every other
 * element child goes through XMLSupportMngr.loadXML and is appended with addData. saveObject
 * writes the attributes, ends the start tag, writes the comments and then the add_config block if
 * one is set.
 */
package obnonix.xml_support;

import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.extend.DataWizardPageConfig;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataWizardPageConfig extends XMLSupportImpl implements IXMLSupport {
	static Logger logger =  LoggerMngr.getLogger(XDataWizardPageConfig.class);
	public Class getSupportedClass() { return DataWizardPageConfig.class; }
  public Object create() { return new DataWizardPageConfig(""); }
  XDataWizardPageConfig() {}
  public String getName() { return "wizard_page_config"; }
  
  HashMap map = new HashMap();
   
  public void loadObject(Element ele, Object in_obj) { 
    DataWizardPageConfig obj = (DataWizardPageConfig)in_obj;
    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));
    NodeList ln = ele.getChildNodes();
    for (int i=0;i<ln.getLength();i++) {
      if (ln.item(i) instanceof Element) {
        Element cur_elem =(Element)ln.item(i);
        // The DataWrapper handler creates an empty wrapper and fills it from the add_config
        // element's attributes and single nested element.
        if (cur_elem.getNodeName().equals("add_config")) {
          IXMLSupport support = XMLSupportMngr.getSupport(DataWrapper.class);
          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          // Each add_config element replaces the previous one, so only the last of several
          // survives.
          obj.setAdd_config((DataWrapper)new_obj);
        }
        else {
          IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
          if (new_obj != null) obj.addData(new_obj);
        }
      }
    } // for
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
    // Absent attributes take these defaults: title and description "abort", page_type "standart",
    // image_key "wizard_customer", and empty strings for class_package and class_name.
    obj.setTitle(loadAttribString("title", ele, "abort"));
    obj.setDescription(loadAttribString("description", ele, "abort"));
    obj.setClass_package(loadAttribString("class_package", ele, ""));
    obj.setClass_name(loadAttribString("class_name", ele, ""));
    obj.setPage_type(loadAttribString("page_type", ele, "standart"));
    obj.setImage_key(loadAttribString("image_key", ele, "wizard_customer"));
    obj.setComments(loadComments(ele)); 
  } // loadObject()
     
  /**
   * The caller must already have written "<" and the element name, because output starts with the
   * attributes and ends the start tag with ">".
   */
  public void saveObject(Object in_obj, StringBuffer buffer, String ein) { 
    DataWizardPageConfig obj = (DataWizardPageConfig)in_obj;
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("title", obj.title(), buffer);
    saveAttrib("description", obj.description(), buffer);
    saveAttrib("class_package", obj.class_package(), buffer);
    saveAttrib("class_name", obj.class_name(), buffer);
    saveAttrib("page_type", obj.page_type(), buffer);
    saveAttrib("image_key", obj.image_key(), buffer);
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
    // The add_config element is written only when a wrapper is set. Its content is indented three
    // spaces beyond ein, and it is closed here after the nested save returns.
    if (obj.getObjAdd_config() != null) {
      buffer.append(ein); buffer.append("<add_config ");
      XMLSupportMngr.saveXML(obj.getObjAdd_config(), buffer, ein+"   ");
      buffer.append(ein); buffer.append("</add_config>");
    }
  } // saveObject()  
} // class
