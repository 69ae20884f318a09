/*
 * Converts a metering-point data object to and from XML. Loading reads the key, icon, tooltip and
 * label attributes, then walks the child elements: each meter and location is built with the
 * support looked up for its class and appended to its list, and any other tag goes to the generic
 * loader. storage_id, tourPosition and comments are read last. Saving writes the same attributes,
 * closes the start tag and emits comments and then one nested element per non-null meter and
 * location, using the tag names that loading tests.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataC3Location;
import obnonix.data.extend.DataC3Meter;
import obnonix.data.extend.DataC3MeteringPoint;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataC3MeteringPoint extends XMLSupportImpl implements IXMLSupport {
  static Logger logger = LoggerMngr.getLogger(XDataC3MeteringPoint.class);
  HashMap map = new HashMap();

  public Class getSupportedClass() {
    return DataC3MeteringPoint.class;
  }

  public Object create() {
    return new DataC3MeteringPoint("");
  }

  /**
   * Package-private, so only classes in obnonix.xml_support can construct this support.
   */
  XDataC3MeteringPoint() {}

  public String getName() {
    return "meteringpoint";
  }

  public void loadObject(Element ele, Object in_obj) {
    DataC3MeteringPoint obj = (DataC3MeteringPoint)in_obj;

    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));
    // Both lists are reset before the child loop, because the loop only ever appends to them with
    // addData.
    obj.meter().resetData();
    obj.location().resetData();
    NodeList ln = ele.getChildNodes();
    for (int i = 0; i < ln.getLength(); i++) {
      // Text, whitespace and comment nodes between elements are not Element instances, so they are
      // skipped.
      if (ln.item(i) instanceof Element) {
        Element cur_elem = (Element) ln.item(i);
        if (cur_elem.getNodeName().equals("meter")) {
          IXMLSupport support = XMLSupportMngr.getSupport(DataC3Meter.class);
          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          obj.meter().addData( (IData) new_obj);
        }
        else if (cur_elem.getNodeName().equals("location")) {
          IXMLSupport support = XMLSupportMngr.getSupport(DataC3Location.class);
          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          obj.location().addData( (IData) new_obj);
        }
        else {
          // Any other child tag is dispatched by XMLSupportMngr.loadXML, and a null result is
          // dropped rather than added.
          IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
          if (new_obj!=null)obj.addData( new_obj);
        }
      }
    }
                    
    // A missing storage_id or tourPosition attribute falls back to 0.
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
    obj.setTourPosition(loadAttribint("tourPosition", ele, 0));
    obj.setComments(loadComments(ele));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
    DataC3MeteringPoint obj = (DataC3MeteringPoint)in_obj;
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("tourPosition", obj.tourPosition(), buffer);

    // The caller has already written "<tag " (as the meter and location blocks below do), so this
    // closes that start tag; the caller also appends the end tag.
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);

    {
      Object[] array_meter = obj.getObjMeter().toArray();
      // Null entries are skipped, and each child is indented by ein plus three spaces, so every
      // nesting level adds three more.
      for (int i=0; i<array_meter.length; i++) {
        if (array_meter[i]!=null) {
          buffer.append(ein);
          buffer.append("<meter ");
          XMLSupportMngr.saveXML(array_meter[i], buffer, ein + "   ");
          buffer.append(ein);
          buffer.append("</meter>");
        }
      }
    }
    {
      Object[] array_location = obj.getObjLocation().toArray();
      for (int i=0; i<array_location.length; i++) {
        if (array_location[i]!=null) {
          buffer.append(ein);
          buffer.append("<location ");
          XMLSupportMngr.saveXML(array_location[i], buffer, ein + "   ");
          buffer.append(ein);
          buffer.append("</location>");
        }
      }
    }
  }
}
