/*
 * Converts a DataTableDescriptionCombined to and from an XML element. loadObject reads the label
 * strings and empties the part container. It then loads each part child through the DataVoid
 * support into that container, sends any other child to XMLSupportMngr.loadXML, and reads
 * storage_id and the comments. saveObject appends the attributes to a start tag the caller opened,
 * closes it, then writes the comments and one part wrapper per non-null entry.
 */
package obnonix.xml_support;

import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.extend.DataTableDescriptionCombined;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTableDescriptionCombined extends XMLSupportImpl implements
    IXMLSupport {

  static Logger logger = LoggerMngr
      .getLogger(XDataTableDescriptionCombined.class);

  HashMap map = new HashMap();

  public Class getSupportedClass() {
    return DataTableDescriptionCombined.class;
  }

  public Object create() {
    return new DataTableDescriptionCombined("");
  }

  /**
   * Package-private, so only obnonix.xml_support classes can construct it.
   */
  XDataTableDescriptionCombined() {
  }

  public String getName() {
    return "combined";
  }

  /**
   * in_obj must be a DataTableDescriptionCombined or the cast throws ClassCastException.
   */
  public void loadObject(Element ele, Object in_obj) {

    DataTableDescriptionCombined obj = (DataTableDescriptionCombined) in_obj;

    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));

    // Emptying part first makes a reload replace the part list instead of appending duplicates to
    // it.
    obj.part().resetData();

    NodeList ln = ele.getChildNodes();
    for (int i = 0; i < ln.getLength(); i++) {
      if (ln.item(i) instanceof Element) {
        Element cur_elem = (Element) ln.item(i);
        // Each part element yields one DataVoid entry, so three part children give three entries
        // in document order.
        if (cur_elem.getNodeName().equals("part")) {

          IXMLSupport support = XMLSupportMngr
              .getSupport(DataVoid.class);
          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          obj.part().addData((IData) new_obj);

        } else {
          // Non-part children go to XMLSupportMngr, and a null result is not added.
          IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
          if (new_obj != null) {
            obj.addData(new_obj);
          }
        }
      }
    }

    // storage_id defaults to 0 when the attribute is missing.
    obj.setStorage_id(loadAttriblong("storage_id", ele, (long) 0));

    obj.setComments(loadComments(ele));
  }

  /**
   * ein prefixes each nested tag; nested content gets three more spaces of indentation.
   */
  public void saveObject(Object in_obj, StringBuffer buffer, String ein) {

    DataTableDescriptionCombined obj = (DataTableDescriptionCombined) in_obj;
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    buffer.append(">");

    saveComments(buffer, obj.comments(), ein);

    // Null entries are skipped; each other entry becomes its own part element, mirroring the
    // one-entry-per-child rule in loadObject.
    Object[] array_part = obj.getObjPart().toArray();
    for (int i = 0; i < array_part.length; i++) {
      if (array_part[i] != null) {
        buffer.append(ein);
        // Left open with a trailing space so the nested save can append its attributes and close
        // the tag.
        buffer.append("<part ");
        XMLSupportMngr.saveXML(array_part[i], buffer, ein + "   ");
        buffer.append(ein);
        buffer.append("</part>");
      }
    }

  }
}
