/*
 * Converts DataUnitCalculationFactor objects to and from XML elements. Loading reads the common
 * key, icon, tooltip and label attributes and hands each nested element to XMLSupportMngr, adding
 * every non-null result to the object. It then reads storage_id, the four conversion numbers and
 * the comments. Saving writes the same attributes, closes the opening tag with ">" and appends the
 * comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataUnitCalculationFactor;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataUnitCalculationFactor extends XMLSupportImpl implements IXMLSupport {

  static Logger logger = LoggerMngr.getLogger(XDataUnitCalculationFactor.class);
  HashMap map = new HashMap();

  public Class getSupportedClass() {
    return DataUnitCalculationFactor.class;
  }

  /**
   * Must return the class named in getSupportedClass, since loadObject and saveObject cast their
   * argument to it.
   */
  public Object create() {
    return new DataUnitCalculationFactor("");
  }

  XDataUnitCalculationFactor() {
  }

  public String getName() {
    return "unit_calculation_factor";
  }

//Implementation of interface methods
  public void loadObject(Element ele, Object in_obj) {
    DataUnitCalculationFactor obj = (DataUnitCalculationFactor) in_obj;

    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));

    NodeList ln = ele.getChildNodes();
    for (int i = 0; i < ln.getLength(); i++) {
      if ( (ln.item(i)instanceof Element)) {
        Element cur_elem = (Element) ln.item(i);
        IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
        if (new_obj != null) {
          obj.addData(new_obj);
        }
      }
    }

        obj.setStorage_id(loadAttriblong("storage_id", ele, 0L));
        // Factors default to 1.0 and offsets to 0.0, the neutral values for multiplying and
        // adding. For example, an element with no conversion attributes loads factorToBase 1.0 and
        // offsetToBase 0.0.
        obj.setFactorToBase(loadAttribdouble("factorToBase", ele, 1.0));
        obj.setOffsetToBase(loadAttribdouble("offsetToBase", ele, 0.0));
        obj.setFactorToTarget(loadAttribdouble("factorToTarget", ele, 1.0));
        obj.setOffsetToTarget(loadAttribdouble("offsetToTarget", ele, 0.0));
        obj.setComments(loadComments(ele));
  }

//Implementation of interface methods
  public void saveObject(Object in_obj, StringBuffer buffer, String tab) {
    DataUnitCalculationFactor obj = (DataUnitCalculationFactor) in_obj;

    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
      saveAttrib("factorToBase", obj.factorToBase(), buffer);
      saveAttrib("offsetToBase", obj.offsetToBase(), buffer);
      saveAttrib("factorToTarget", obj.factorToTarget(), buffer);
      saveAttrib("offsetToTarget", obj.offsetToTarget(), buffer);
    // Only attributes are written before this ">", so any new field must be saved above it to stay
    // inside the tag.
    buffer.append(">");
    saveComments(buffer, obj.comments(), tab);
  }
}
