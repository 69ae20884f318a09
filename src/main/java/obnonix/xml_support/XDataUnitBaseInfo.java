/*
 * Converts DataUnitBaseInfo objects to and from XML elements. loadObject reads the common key,
 * icon, tooltip and label attributes and loads each nested element through XMLSupportMngr into the
 * object's data. It then reads storage_id and the unit fields from, to, offset, base_unit,
 * semantic_format and position. saveObject writes the same fields back as attributes, then the
 * comments, while the caller writes the tag start and closing tag.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataUnitBaseInfo;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataUnitBaseInfo extends XMLSupportImpl implements IXMLSupport {

  static Logger logger = LoggerMngr.getLogger(XDataUnitBaseInfo.class);
  HashMap map = new HashMap();

  /**
   * Names the data class this support handles; create must return an instance of the same class,
   * because loadObject and saveObject cast to it.
   */
  public Class getSupportedClass() {
    return DataUnitBaseInfo.class;
  }

  public Object create() {
    return new DataUnitBaseInfo("");
  }

  XDataUnitBaseInfo() {
  }

  public String getName() {
    return "unit_base_info";
  }

//Implementation of interface methods
  public void loadObject(Element ele, Object in_obj) {
    DataUnitBaseInfo obj = (DataUnitBaseInfo) in_obj;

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

        // When attributes are absent, storage_id is 0, from and to are 1.0, offset is 0.0 and
        // position is 0, so an element carrying only a key still yields an object with every field
        // set.
        obj.setStorage_id(loadAttriblong("storage_id", ele, 0L));
        obj.setFrom(loadAttribdouble("from", ele, 1.0));
        obj.setTo(loadAttribdouble("to", ele, 1.0));
        obj.setOffset(loadAttribdouble("offset", ele, 0.0));
        obj.setBase_unit(loadAttribString("base_unit", ele, ""));
        obj.setSemantic_format(loadAttribString("semantic_format", ele, ""));
        obj.setPosition(loadAttribint("position", ele, 0));
        obj.setComments(loadComments(ele));
  }

//Implementation of interface methods
  public void saveObject(Object in_obj, StringBuffer buffer, String tab) {
    DataUnitBaseInfo obj = (DataUnitBaseInfo) in_obj;

    // Attributes are written in a different order than loadObject reads them, which is harmless
    // because XML attribute order carries no meaning.
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
      saveAttrib("from", obj.from(), buffer);
      saveAttrib("to", obj.to(), buffer);
      saveAttrib("offset", obj.offset(), buffer);
      saveAttrib("base_unit", obj.base_unit(), buffer);
      saveAttrib("semantic_format", obj.semantic_format(), buffer);
      saveAttrib("position", obj.position(), buffer);
    buffer.append(">");
    saveComments(buffer, obj.comments(), tab);
  }
}
