/*
 * Converts a DataTableDescriptionCombinedUniq to and from an XML element. loadObject reads the
 * label strings and clears the part container. It then loads part children through the DataVoid
 * support into that container, passes other children to XMLSupportMngr.loadXML, and finally reads
 * storage_id and the comments. saveObject appends the attributes to a start tag the caller opened,
 * closes it, and writes the comments followed by one part wrapper per non-null entry.
 */
package obnonix.xml_support;

import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.extend.DataTableDescriptionCombinedUniq;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTableDescriptionCombinedUniq extends XMLSupportImpl implements
    IXMLSupport {

  static Logger logger = LoggerMngr
      .getLogger(XDataTableDescriptionCombinedUniq.class);

  HashMap map = new HashMap();

  public Class getSupportedClass() {
    return DataTableDescriptionCombinedUniq.class;
  }

  public Object create() {
    return new DataTableDescriptionCombinedUniq("");
  }

  /**
   * Package-private constructor, reachable only from inside obnonix.xml_support.
   */
  XDataTableDescriptionCombinedUniq() {
  }

  public String getName() {
    return "combined_uniq";
  }

  /**
   * in_obj must be a DataTableDescriptionCombinedUniq or the cast throws ClassCastException.
   */
  public void loadObject(Element ele, Object in_obj) {

    DataTableDescriptionCombinedUniq obj = (DataTableDescriptionCombinedUniq) in_obj;

    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));

    // Without this reset, loading twice into the same object would leave the first load's parts in
    // front of the second's.
    obj.part().resetData();

    NodeList ln = ele.getChildNodes();
    for (int i = 0; i < ln.getLength(); i++) {
      if (ln.item(i) instanceof Element) {
        Element cur_elem = (Element) ln.item(i);
        // Each part child is loaded into a fresh DataVoid and appended, so the container keeps
        // document order and keeps repeated parts.
        if (cur_elem.getNodeName().equals("part")) {

          IXMLSupport support = XMLSupportMngr
              .getSupport(DataVoid.class);
          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          obj.part().addData((IData) new_obj);

        } else {
          // Any other element is delegated to XMLSupportMngr, and null results are ignored.
          IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
          if (new_obj != null) {
            obj.addData(new_obj);
          }
        }
      }
    }

    // Read after the children; defaults to 0 when absent.
    obj.setStorage_id(loadAttriblong("storage_id", ele, (long) 0));

    obj.setComments(loadComments(ele));
  }

  /**
   * ein is the prefix for each nested tag, and nested content is indented three spaces further.
   */
  public void saveObject(Object in_obj, StringBuffer buffer, String ein) {

    DataTableDescriptionCombinedUniq obj = (DataTableDescriptionCombinedUniq) in_obj;
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    // Ends the caller's start tag; attributes must all be written before it.
    buffer.append(">");

    saveComments(buffer, obj.comments(), ein);

    Object[] array_part = obj.getObjPart().toArray();
    // Each non-null part gets its own part wrapper, so two parts produce two consecutive part
    // elements, matching one entry per child on load.
    for (int i = 0; i < array_part.length; i++) {
      if (array_part[i] != null) {
        buffer.append(ein);
        // Opened with a trailing space and no '>' so the nested save can add its attributes and
        // then close the tag.
        buffer.append("<part ");
        XMLSupportMngr.saveXML(array_part[i], buffer, ein + "   ");
        buffer.append(ein);
        buffer.append("</part>");
      }
    }

  }
}
