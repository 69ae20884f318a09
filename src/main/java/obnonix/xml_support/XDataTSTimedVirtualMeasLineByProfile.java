/*
 * Converts a DataTSTimedVirtualMeasLineByProfile to and from an XML element. loadObject reads the
 * label strings and clears the three virtual containers. It then sends each child element, by tag
 * name, either to the support registered for DataTableLayout, DataVoid or
 * DataValueReaderContainer, or to XMLSupportMngr.loadXML, and finally reads the numeric and
 * time-range attributes and the comments. saveObject is handed a start tag that is still open; it
 * appends the attributes and '>', then the comments, the layout and one wrapper element per
 * non-null container entry.
 */
package obnonix.xml_support;

import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.extend.DataTSTimedVirtualMeasLineByProfile;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataValueReaderContainer;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTSTimedVirtualMeasLineByProfile extends XMLSupportImpl implements IXMLSupport {

  static Logger logger = LoggerMngr
      .getLogger(XDataTSTimedVirtualMeasLineByProfile.class);

  HashMap map = new HashMap();

  public Class getSupportedClass() {
    return DataTSTimedVirtualMeasLineByProfile.class;
  }

  /**
   * Returns an empty instance for loadObject to fill; the nested loads below use the same
   * create-then-loadObject pairing.
   */
  public Object create() {
    return new DataTSTimedVirtualMeasLineByProfile("");
  }

  /**
   * Package-private, so only classes in obnonix.xml_support can instantiate this support.
   */
  XDataTSTimedVirtualMeasLineByProfile() {
  }

  public String getName() {
    return "virtual_meas_line_by_profile_timed";
  }

  /**
   * in_obj must be a DataTSTimedVirtualMeasLineByProfile or the cast throws ClassCastException.
   * Missing attributes fall back to the default passed in each call; for example, no page_size
   * yields 50 and no start or end yields -1.
   */
  public void loadObject(Element ele, Object in_obj) {

    DataTSTimedVirtualMeasLineByProfile obj = (DataTSTimedVirtualMeasLineByProfile) in_obj;

    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));

    // Clearing the containers first makes a reload into an existing object replace its entries
    // instead of appending to those left by an earlier load.
    obj.virtual_used_tags().resetData();
    obj.virtual_consumption_tags().resetData();
    obj.virtual_value_reader().resetData();

    NodeList ln = ele.getChildNodes();
    for (int i = 0; i < ln.getLength(); i++) {
      // getChildNodes also returns text nodes such as indentation whitespace; only Element nodes
      // are processed.
      if (ln.item(i) instanceof Element) {
        Element cur_elem = (Element) ln.item(i);
        // Each layout_config child calls setLayout_config, so if several appear the last one wins.
        if (cur_elem.getNodeName().equals("layout_config")) {

          IXMLSupport support = XMLSupportMngr
              .getSupport(DataTableLayout.class);
          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          obj.setLayout_config((DataTableLayout) new_obj);

        } else if (cur_elem.getNodeName().equals("virtual_used_tags")) {

          // Each virtual_used_tags child becomes one DataVoid entry, so repeated tags accumulate
          // in document order; the consumption and value-reader branches work the same way with
          // their own types.
          IXMLSupport support = XMLSupportMngr
              .getSupport(DataVoid.class);
          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          obj.virtual_used_tags().addData((IData) new_obj);

        } else if (cur_elem.getNodeName().equals("virtual_consumption_tags")) {

          IXMLSupport support = XMLSupportMngr
              .getSupport(DataVoid.class);
          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          obj.virtual_consumption_tags().addData((IData) new_obj);

        } else if (cur_elem.getNodeName().equals("virtual_value_reader")) {

          IXMLSupport support = XMLSupportMngr
              .getSupport(DataValueReaderContainer.class);
          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          obj.virtual_value_reader().addData((IData) new_obj);

        } else {
          // Any other tag is resolved by XMLSupportMngr; a null result is skipped rather than
          // added to the object's generic data.
          IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
          if (new_obj != null) {
            obj.addData(new_obj);
          }
        }
      }
    }

    // Scalar attributes are read after the children, with defaults storage_id 0, time_intervall
    // 86400000 and acq_type "*".
    obj.setStorage_id(loadAttriblong("storage_id", ele, (long) 0));
    obj.setPage_size(loadAttribint("page_size", ele, 50));
    obj.setTime_intervall(loadAttriblong("time_intervall", ele, (long) 86400000));
    obj.setAcq_type(loadAttribString("acq_type", ele, "*"));
    obj.setStart(loadAttriblong("start", ele, (long) -1));
    obj.setEnd(loadAttriblong("end", ele, (long) -1));

    obj.setComments(loadComments(ele));
  }

  /**
   * ein is the text placed before each nested tag; nested objects receive ein plus three spaces,
   * so each level is indented three more than its parent.
   */
  public void saveObject(Object in_obj, StringBuffer buffer, String ein) {

    DataTSTimedVirtualMeasLineByProfile obj = (DataTSTimedVirtualMeasLineByProfile) in_obj;
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("page_size", obj.page_size(), buffer);
    saveAttrib("time_intervall", obj.time_intervall(), buffer);
    saveAttrib("acq_type", obj.acq_type(), buffer);
    saveAttrib("start", obj.start(), buffer);
    saveAttrib("end", obj.end(), buffer);
    // Closes the start tag the caller opened, so every attribute must be appended before this
    // point.
    buffer.append(">");

    saveComments(buffer, obj.comments(), ein);

    // A null layout writes no layout_config element; on reload setLayout_config is then never
    // called and the object keeps whatever layout it had.
    if (obj.getObjLayout_config() != null) {
      buffer.append(ein);
      buffer.append("<layout_config ");
      XMLSupportMngr.saveXML(obj.getObjLayout_config(), buffer,
          ein + "   ");
      buffer.append(ein);
      buffer.append("</layout_config>");
    }

    // Each non-null entry gets its own wrapper element, so two tags produce two consecutive
    // virtual_used_tags elements, matching the one-entry-per-child rule in loadObject; null
    // entries are skipped.
    Object[] array_virtual_used_tags = obj.getObjVirtual_used_tags()
        .toArray();
    for (int i = 0; i < array_virtual_used_tags.length; i++) {
      if (array_virtual_used_tags[i] != null) {
        buffer.append(ein);
        // The wrapper is opened with a trailing space and no '>' because the nested save appends
        // its attributes and closes the tag, just as this method does for its caller's tag.
        buffer.append("<virtual_used_tags ");
        XMLSupportMngr.saveXML(array_virtual_used_tags[i], buffer, ein
            + "   ");
        buffer.append(ein);
        buffer.append("</virtual_used_tags>");
      }
    }

    Object[] array_virtual_consumption_tags = obj
        .getObjVirtual_consumption_tags().toArray();
    for (int i = 0; i < array_virtual_consumption_tags.length; i++) {
      if (array_virtual_consumption_tags[i] != null) {
        buffer.append(ein);
        buffer.append("<virtual_consumption_tags ");
        XMLSupportMngr.saveXML(array_virtual_consumption_tags[i],
            buffer, ein + "   ");
        buffer.append(ein);
        buffer.append("</virtual_consumption_tags>");
      }
    }

    Object[] array_virtual_value_reader = obj.getObjVirtual_value_reader()
        .toArray();
    for (int i = 0; i < array_virtual_value_reader.length; i++) {
      if (array_virtual_value_reader[i] != null) {
        buffer.append(ein);
        buffer.append("<virtual_value_reader ");
        XMLSupportMngr.saveXML(array_virtual_value_reader[i], buffer,
            ein + "   ");
        buffer.append(ein);
        buffer.append("</virtual_value_reader>");
      }
    }

  }
}
