/*
 * Converts a handheld-select wizard configuration to and from XML. loadObject fills a
 * DataWizardConfigHandheldSelect from a DOM element's attributes and child elements. A
 * "handheld_select" child is read through the support registered for DataNodeList; every other
 * element child goes through XMLSupportMngr.loadXML and is appended with addData. saveObject
 * writes the attributes, the ">" that ends the start tag, the comments, and then the optional
 * handheld_select block.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataWizardConfigHandheldSelect;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataWizardConfigHandheldSelect extends XMLSupportImpl implements IXMLSupport {
	static Logger logger =  LoggerMngr.getLogger(XDataWizardConfigHandheldSelect.class);
	public Class getSupportedClass() { return DataWizardConfigHandheldSelect.class; }
  public Object create() { return new DataWizardConfigHandheldSelect(""); }
  /**
   * Package-private, so only classes in obnonix.xml_support can create this handler.
   */
  XDataWizardConfigHandheldSelect() {}
  public String getName() { return "handheld_select_config"; }
  
  HashMap map = new HashMap();
   
  public void loadObject(Element ele, Object in_obj) { 
    DataWizardConfigHandheldSelect obj = (DataWizardConfigHandheldSelect)in_obj;
    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));
    // getChildNodes also returns text and comment nodes, so the instanceof check keeps only
    // elements.
    NodeList ln = ele.getChildNodes();
    for (int i=0;i<ln.getLength();i++) {
      if (ln.item(i) instanceof Element) {
        Element cur_elem =(Element)ln.item(i);
        if (cur_elem.getNodeName().equals("handheld_select")) {
          IXMLSupport support = XMLSupportMngr.getSupport(DataNodeList.class);
          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          // Each "handheld_select" element replaces the list stored before it, so when there are
          // several such children only the last one is kept.
          obj.setHandheld_select((DataNodeList)new_obj);
        }
        else {
          IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
          if (new_obj != null) obj.addData(new_obj);
        }
      }
    } // for
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
    // When the attributes are missing, start falls back to 1, end to 10 and storage_id (above) to
    // 0.
    obj.setStart(loadAttribint("start", ele, 1));
    obj.setEnd(loadAttribint("end", ele, 10));
    obj.setPort_group(loadAttribString("port_group", ele, ""));
    obj.setComments(loadComments(ele)); 
  } // loadObject()
     
  /**
   * Output begins with attributes and ends the start tag with ">", so the caller must already have
   * written "<" and the element name. The nested block below follows the same convention: it
   * writes "<handheld_select " before delegating, then closes the tag itself.
   */
  public void saveObject(Object in_obj, StringBuffer buffer, String ein) { 
    DataWizardConfigHandheldSelect obj = (DataWizardConfigHandheldSelect)in_obj;
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("start", obj.start(), buffer);
    saveAttrib("end", obj.end(), buffer);
    saveAttrib("port_group", obj.port_group(), buffer);
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
    if (obj.getObjHandheld_select() != null) {
      buffer.append(ein); buffer.append("<handheld_select ");
      // The child's content is indented three spaces deeper than ein, the prefix written before
      // each nested tag.
      XMLSupportMngr.saveXML(obj.getObjHandheld_select(), buffer, ein+"   ");
      buffer.append(ein); buffer.append("</handheld_select>");
    }
  } // saveObject()  
} // class
