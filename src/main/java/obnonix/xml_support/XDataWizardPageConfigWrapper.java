/*
 * Loads and saves a container of wizard page configurations. loadObject clears the container's
 * data, then hands every element child to XMLSupportMngr.loadXML and keeps only the results that
 * implement IDataWizardPageConfig. saveObject writes the shared attributes and comments, then
 * passes the whole collection to XMLSupportMngr.saveXMLWrapped.
 */
package obnonix.xml_support;

import obnonix.data.DataWizardPageConfigWrapper;
import obnonix.data.IData;
import obnonix.helpers.LoggerMngr;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataWizardPageConfigWrapper extends XMLSupportImpl implements IXMLSupport {
	static Logger logger =  LoggerMngr.getLogger(XDataWizardPageConfigWrapper.class);
	public Class getSupportedClass() { return DataWizardPageConfigWrapper.class; }
  public Object create() { return new DataWizardPageConfigWrapper(""); }
  XDataWizardPageConfigWrapper() {}
  public String getName() { return "wizardpageconfigwrapper"; }
  
  HashMap map = new HashMap();
   
  public void loadObject(Element ele, Object in_obj) { 
    DataWizardPageConfigWrapper obj = (DataWizardPageConfigWrapper)in_obj;
    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));
    // Clearing first makes a reload replace the stored pages instead of appending to them.
    obj.getData().resetData();
    NodeList ln = ele.getChildNodes();
    for (int i=0;i<ln.getLength();i++) {
      if (ln.item(i) instanceof Element) {
        Element cur_elem =(Element)ln.item(i);
        IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
        // Children whose loaded object is null, or is not an IDataWizardPageConfig, are dropped.
        // For example, a child handled by XDataWrapper yields a DataWrapper and is discarded.
        if ((new_obj != null) && (new_obj instanceof IDataWizardPageConfig)) obj.addData((IDataWizardPageConfig)new_obj);
      }
    } // for
    obj.setComments(loadComments(ele)); 
  } // loadObject()
     
  public void saveObject(Object in_obj, StringBuffer buffer, String ein) { 
    DataWizardPageConfigWrapper obj = (DataWizardPageConfigWrapper)in_obj;
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
    // The collection's content is indented two spaces beyond ein, whereas the single-child blocks
    // in the sibling handlers use three.
    XMLSupportMngr.saveXMLWrapped(obj.getData(), buffer, ein+"  ");
  } // saveObject()  
} // class
