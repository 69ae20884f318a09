/*
 * Converts a selection wizard configuration to and from XML. Besides the shared key, icon,
 * tooltip, label and storage_id attributes, it reads selection_key, lang_key and
 * default_selection. A repeatable "types" child is loaded through the support registered for
 * DataString into the object's types list. Other element children are handed to
 * XMLSupportMngr.loadXML and added with addData when non-null. saveObject writes the attributes,
 * closes the start tag, writes the comments and then one types element per non-null list entry.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataWizardConfigSelection;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataWizardConfigSelection extends XMLSupportImpl implements IXMLSupport {
	static Logger logger =  LoggerMngr.getLogger(XDataWizardConfigSelection.class);
	public Class getSupportedClass() { return DataWizardConfigSelection.class; }
  public Object create() { return new DataWizardConfigSelection(""); }
  XDataWizardConfigSelection() {}
  public String getName() { return "selection_config"; }
  
  HashMap map = new HashMap();
   
  public void loadObject(Element ele, Object in_obj) { 
    DataWizardConfigSelection obj = (DataWizardConfigSelection)in_obj;
    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));
    // Clearing types before the loop makes a reload replace the list; without it, loading the same
    // element twice would duplicate every entry.
    obj.types().resetData();
    NodeList ln = ele.getChildNodes();
    for (int i=0;i<ln.getLength();i++) {
      if (ln.item(i) instanceof Element) {
        Element cur_elem =(Element)ln.item(i);
        // Matching is by exact node name, so a differently cased "Types" element falls through to
        // the generic loadXML path.
        if (cur_elem.getNodeName().equals("types")) {
          IXMLSupport support = XMLSupportMngr.getSupport(DataString.class);
          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          obj.types().addData((IData)new_obj);
        }
        else {
          IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
          if (new_obj != null) obj.addData(new_obj);
        }
      }
    } // for
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
    // Both selection_key and lang_key default to "selection" when absent; default_selection
    // defaults to an empty string.
    obj.setSelection_key(loadAttribString("selection_key", ele, "selection"));
    obj.setLang_key(loadAttribString("lang_key", ele, "selection"));
    obj.setDefault_selection(loadAttribString("default_selection", ele, ""));
    obj.setComments(loadComments(ele)); 
  } // loadObject()
     
  public void saveObject(Object in_obj, StringBuffer buffer, String ein) { 
    DataWizardConfigSelection obj = (DataWizardConfigSelection)in_obj;
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("selection_key", obj.selection_key(), buffer);
    saveAttrib("lang_key", obj.lang_key(), buffer);
    saveAttrib("default_selection", obj.default_selection(), buffer);
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
    // The list is copied to an array and walked in order. Each non-null entry is written as
    // "<types " plus its own attributes and content, then "</types>", and null entries produce
    // nothing.
    Object[] array_types = obj.getObjTypes().toArray();
    for (int i=0;i<array_types.length;i++) {
      if (array_types[i] != null) {
        buffer.append(ein); buffer.append("<types ");
        XMLSupportMngr.saveXML(array_types[i], buffer, ein+"   ");
        buffer.append(ein); buffer.append("</types>");
      }
    } // for
  } // saveObject()  
} // class
