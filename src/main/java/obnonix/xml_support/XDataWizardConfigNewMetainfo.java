/*
 * Converts a new-metainfo wizard configuration to and from XML. Besides the shared key, icon,
 * tooltip, label and storage_id attributes, it carries a tree_spacer attribute and a repeatable
 * "tree_field" child. Each tree_field is read through the support registered for DataString and
 * collected in the object's tree_field list. Other element children are dispatched through
 * XMLSupportMngr.loadXML and added with addData. saveObject writes the attributes, the ">", the
 * comments and then one tree_field element per stored entry.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataWizardConfigNewMetainfo;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataWizardConfigNewMetainfo extends XMLSupportImpl implements IXMLSupport {
	static Logger logger =  LoggerMngr.getLogger(XDataWizardConfigNewMetainfo.class);
	public Class getSupportedClass() { return DataWizardConfigNewMetainfo.class; }
  public Object create() { return new DataWizardConfigNewMetainfo(""); }
  XDataWizardConfigNewMetainfo() {}
  public String getName() { return "new_metainfo_config"; }
  
  HashMap map = new HashMap();
   
  public void loadObject(Element ele, Object in_obj) { 
    DataWizardConfigNewMetainfo obj = (DataWizardConfigNewMetainfo)in_obj;
    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));
    // The list is cleared first, so loading into an object that already holds entries replaces
    // them rather than extending them. Each tree_field element then appends one DataString in
    // document order.
    obj.tree_field().resetData();
    NodeList ln = ele.getChildNodes();
    for (int i=0;i<ln.getLength();i++) {
      if (ln.item(i) instanceof Element) {
        Element cur_elem =(Element)ln.item(i);
        if (cur_elem.getNodeName().equals("tree_field")) {
          // The DataString handler is looked up, asked to create a fresh instance and then fills
          // it from the element, so the tree_field element itself carries the string's attributes.
          IXMLSupport support = XMLSupportMngr.getSupport(DataString.class);
          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          obj.tree_field().addData((IData)new_obj);
        }
        else {
          IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
          if (new_obj != null) obj.addData(new_obj);
        }
      }
    } // for
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
    // When the attribute is missing, the spacer defaults to " - ".
    obj.setTree_spacer(loadAttribString("tree_spacer", ele, " - "));
    obj.setComments(loadComments(ele)); 
  } // loadObject()
     
  public void saveObject(Object in_obj, StringBuffer buffer, String ein) { 
    DataWizardConfigNewMetainfo obj = (DataWizardConfigNewMetainfo)in_obj;
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("tree_spacer", obj.tree_spacer(), buffer);
    // Writing ">" here ends the start tag opened by the caller; comments and tree_field children
    // follow as element content.
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
    // Each non-null entry becomes its own tree_field element, with content indented three spaces
    // deeper than ein. Null entries are skipped, so a list of [a, null, b] yields two elements.
    Object[] array_tree_field = obj.getObjTree_field().toArray();
    for (int i=0;i<array_tree_field.length;i++) {
      if (array_tree_field[i] != null) {
        buffer.append(ein); buffer.append("<tree_field ");
        XMLSupportMngr.saveXML(array_tree_field[i], buffer, ein+"   ");
        buffer.append(ein); buffer.append("</tree_field>");
      }
    } // for
  } // saveObject()  
} // class
