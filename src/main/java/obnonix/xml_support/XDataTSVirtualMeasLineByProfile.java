/*
 * Converts a DataTSVirtualMeasLineByProfile to and from an XML element. loadObject reads the label
 * strings and clears the three virtual containers. It then sends each child element, by tag name,
 * to the DataTableLayout, DataVoid or DataValueReaderContainer support, or to
 * XMLSupportMngr.loadXML for anything else, and reads storage, paging, interval and acquisition
 * attributes and the comments. saveObject appends the same attributes to a start tag the caller
 * opened, closes it, then writes the comments, the layout and one wrapper element per non-null
 * container entry.
 */
package obnonix.xml_support;

import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.extend.DataTSVirtualMeasLineByProfile;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataValueReaderContainer;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTSVirtualMeasLineByProfile extends XMLSupportImpl implements IXMLSupport {

  static Logger logger = LoggerMngr
      .getLogger(XDataTSVirtualMeasLineByProfile.class);

  HashMap map = new HashMap();

  public Class getSupportedClass() {
    return DataTSVirtualMeasLineByProfile.class;
  }

  public Object create() {
    return new DataTSVirtualMeasLineByProfile("");
  }

  /**
   * Package-private, so instances can only be created inside obnonix.xml_support.
   */
  XDataTSVirtualMeasLineByProfile() {
  }

  public String getName() {
    return "virtual_meas_line_by_profile";
  }

  /**
   * in_obj must be a DataTSVirtualMeasLineByProfile or the cast throws ClassCastException; absent
   * attributes take the defaults passed to each loadAttrib call.
   */
  public void loadObject(Element ele, Object in_obj) {

    DataTSVirtualMeasLineByProfile obj = (DataTSVirtualMeasLineByProfile) in_obj;

    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));

    // Resetting before the child loop keeps a second load of the same object from doubling the tag
    // and reader lists.
    obj.virtual_used_tags().resetData();
    obj.virtual_consumption_tags().resetData();
    obj.virtual_value_reader().resetData();

    NodeList ln = ele.getChildNodes();
    for (int i = 0; i < ln.getLength(); i++) {
      // Text and comment nodes among the children are ignored; only elements are dispatched.
      if (ln.item(i) instanceof Element) {
        Element cur_elem = (Element) ln.item(i);
        // Repeated layout_config children overwrite one another, leaving the last one set.
        if (cur_elem.getNodeName().equals("layout_config")) {

          IXMLSupport support = XMLSupportMngr
              .getSupport(DataTableLayout.class);
          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          obj.setLayout_config((DataTableLayout) new_obj);

        } else if (cur_elem.getNodeName().equals("virtual_used_tags")) {

          // Each virtual_used_tags child is loaded into a fresh DataVoid and appended, so three
          // such children give three entries in document order.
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
          // Unmatched tags are delegated to XMLSupportMngr, and a null result is dropped instead
          // of being passed to addData.
          IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
          if (new_obj != null) {
            obj.addData(new_obj);
          }
        }
      }
    }

    // Defaults when an attribute is absent: storage_id 0, page_size 50, time_intervall 86400000,
    // acq_type "*".
    obj.setStorage_id(loadAttriblong("storage_id", ele, (long) 0));
    obj.setPage_size(loadAttribint("page_size", ele, 50));
    obj.setTime_intervall(loadAttriblong("time_intervall", ele, (long) 86400000));
    obj.setAcq_type(loadAttribString("acq_type", ele, "*"));

    obj.setComments(loadComments(ele));
  }

  /**
   * ein prefixes every nested tag; each nesting level adds three spaces to it.
   */
  public void saveObject(Object in_obj, StringBuffer buffer, String ein) {

    DataTSVirtualMeasLineByProfile obj = (DataTSVirtualMeasLineByProfile) in_obj;
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("page_size", obj.page_size(), buffer);
    saveAttrib("time_intervall", obj.time_intervall(), buffer);
    saveAttrib("acq_type", obj.acq_type(), buffer);
    // Ends the caller's open start tag; attributes written after this would land in element
    // content.
    buffer.append(">");

    saveComments(buffer, obj.comments(), ein);

    // With no layout, no layout_config element is written, so a later load leaves the layout
    // unchanged.
    if (obj.getObjLayout_config() != null) {
      buffer.append(ein);
      buffer.append("<layout_config ");
      XMLSupportMngr.saveXML(obj.getObjLayout_config(), buffer,
          ein + "   ");
      buffer.append(ein);
      buffer.append("</layout_config>");
    }

    // null entries are skipped; every other entry becomes a separate virtual_used_tags wrapper,
    // matching how loadObject adds one entry per child.
    Object[] array_virtual_used_tags = obj.getObjVirtual_used_tags()
        .toArray();
    for (int i = 0; i < array_virtual_used_tags.length; i++) {
      if (array_virtual_used_tags[i] != null) {
        buffer.append(ein);
        // Left open with a trailing space so the nested save can add its attributes before closing
        // the tag.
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
