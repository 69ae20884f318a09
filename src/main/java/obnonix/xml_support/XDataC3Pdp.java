/*
 * Converts a Pdp data object to and from XML. Loading reads the display attributes and then routes
 * the child elements. created and expired each become a single DataLong set on the object,
 * userGroup children are appended to the user-group list, and other tags go to the generic loader.
 * storage_id, version and comments are read last. Saving writes the attributes, closes the start
 * tag the caller opened, then emits comments, the two dates when present, and each non-null user
 * group.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.base.DataLong;
import obnonix.data.extend.DataC3Pdp;
import obnonix.data.extend.DataC3UserGroup;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataC3Pdp extends XMLSupportImpl implements IXMLSupport {
  static Logger logger = LoggerMngr.getLogger(XDataC3Pdp.class);
  HashMap map = new HashMap();

  public Class getSupportedClass() {
    return DataC3Pdp.class;
  }

  public Object create() {
    return new DataC3Pdp("");
  }

  XDataC3Pdp() {}

  public String getName() {
    return "pdp";
  }

  public void loadObject(Element ele, Object in_obj) {
    DataC3Pdp obj = (DataC3Pdp)in_obj;

    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));
    // Only the user-group list is reset here; created and expired are replaced only when their
    // element appears, so an absent element leaves the object's earlier value in place.
    obj.userGroup().resetData();
    NodeList ln = ele.getChildNodes();
    for (int i = 0; i < ln.getLength(); i++) {
      if (ln.item(i) instanceof Element) {
        Element cur_elem = (Element) ln.item(i);
        if (cur_elem.getNodeName().equals("created")) {
          IXMLSupport support = XMLSupportMngr.getSupport(DataLong.class);
          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          // A repeated created element overwrites the earlier one, so the last occurrence wins;
          // the same holds for expired below.
          obj.setCreated( (DataLong) new_obj);
        }
        else if (cur_elem.getNodeName().equals("expired")) {
          IXMLSupport support = XMLSupportMngr.getSupport(DataLong.class);
          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          obj.setExpired( (DataLong) new_obj);
        }
        else if (cur_elem.getNodeName().equals("userGroup")) {
          IXMLSupport support = XMLSupportMngr.getSupport(DataC3UserGroup.class);
          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          obj.userGroup().addData( (IData) new_obj);
        }
        else {
          IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
          if (new_obj!=null)obj.addData( new_obj);
        }
      }
    }
                    
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
    // A missing version attribute yields "1.0", while storage_id defaults to 0.
    obj.setVersion(loadAttribString("version", ele, "1.0"));
    obj.setComments(loadComments(ele));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
    DataC3Pdp obj = (DataC3Pdp)in_obj;
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("version", obj.version(), buffer);

    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);

    // Both dates are optional on save: a null value produces no element, so on reload the matching
    // setter is never called.
    if (obj.getObjCreated()!=null) {
      buffer.append(ein);
      buffer.append("<created ");
      XMLSupportMngr.saveXML(obj.getObjCreated(), buffer, ein + "   ");
      buffer.append(ein);
      buffer.append("</created>");
    }

    if (obj.getObjExpired()!=null) {
      buffer.append(ein);
      buffer.append("<expired ");
      XMLSupportMngr.saveXML(obj.getObjExpired(), buffer, ein + "   ");
      buffer.append(ein);
      buffer.append("</expired>");
    }

    {
      // Each group is written as its own userGroup element, matching the tag loadObject tests,
      // indented three spaces deeper than ein.
      Object[] array_userGroup = obj.getObjUserGroup().toArray();
      for (int i=0; i<array_userGroup.length; i++) {
        if (array_userGroup[i]!=null) {
          buffer.append(ein);
          buffer.append("<userGroup ");
          XMLSupportMngr.saveXML(array_userGroup[i], buffer, ein + "   ");
          buffer.append(ein);
          buffer.append("</userGroup>");
        }
      }
    }
  }
}
