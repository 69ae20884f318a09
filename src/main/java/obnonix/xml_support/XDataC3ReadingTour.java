/*
 * Converts a reading-tour data object to and from XML. Loading reads the display attributes, then
 * sorts child elements into a single plannedReadingDate DataLong, a layout list and a
 * metering-point list, each built with the support looked up for its class; unknown tags go to the
 * generic loader. The string attributes and comments are read after the children. Saving writes
 * the attributes, closes the caller's start tag, and emits comments, the date if set, then every
 * non-null layout and metering point under the tag names that loading tests.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.base.DataLong;
import obnonix.data.extend.DataC3Layout;
import obnonix.data.extend.DataC3MeteringPoint;
import obnonix.data.extend.DataC3ReadingTour;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataC3ReadingTour extends XMLSupportImpl implements IXMLSupport {
  static Logger logger = LoggerMngr.getLogger(XDataC3ReadingTour.class);
  HashMap map = new HashMap();

  public Class getSupportedClass() {
    return DataC3ReadingTour.class;
  }

  public Object create() {
    return new DataC3ReadingTour("");
  }

  XDataC3ReadingTour() {}

  public String getName() {
    return "readingtour";
  }

  public void loadObject(Element ele, Object in_obj) {
    DataC3ReadingTour obj = (DataC3ReadingTour)in_obj;

    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));
    // The two lists are reset before the loop because the loop only appends; plannedReadingDate is
    // not reset, so it keeps any earlier value when its element is absent.
    obj.layout().resetData();
    obj.meteringPoint().resetData();
    NodeList ln = ele.getChildNodes();
    for (int i = 0; i < ln.getLength(); i++) {
      if (ln.item(i) instanceof Element) {
        Element cur_elem = (Element) ln.item(i);
        if (cur_elem.getNodeName().equals("plannedReadingDate")) {
          IXMLSupport support = XMLSupportMngr.getSupport(DataLong.class);
          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          obj.setPlannedReadingDate( (DataLong) new_obj);
        }
        else if (cur_elem.getNodeName().equals("layout")) {
          IXMLSupport support = XMLSupportMngr.getSupport(DataC3Layout.class);
          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          obj.layout().addData( (IData) new_obj);
        }
        else if (cur_elem.getNodeName().equals("meteringPoint")) {
          // The child is recognised by this parent's tag "meteringPoint" and its support is looked
          // up by class, so the nested tag need not equal the name the metering-point support
          // reports from getName.
          IXMLSupport support = XMLSupportMngr.getSupport(DataC3MeteringPoint.class);
          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          obj.meteringPoint().addData( (IData) new_obj);
        }
        else {
          IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
          if (new_obj!=null)obj.addData( new_obj);
        }
      }
    }
                    
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
    // storageId is a string attribute separate from the long storage_id. When absent, storageId
    // and tourName default to "0" and replacementTour to the empty string.
    obj.setStorageId(loadAttribString("storageId", ele, "0"));
    obj.setTourName(loadAttribString("tourName", ele, "0"));
    obj.setReplacementTour(loadAttribString("replacementTour", ele, ""));
    obj.setComments(loadComments(ele));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
    DataC3ReadingTour obj = (DataC3ReadingTour)in_obj;
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("storageId", obj.storageId(), buffer);
    saveAttrib("tourName", obj.tourName(), buffer);
    saveAttrib("replacementTour", obj.replacementTour(), buffer);

    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);

    // A null date writes no element at all, so on reload setPlannedReadingDate is simply not
    // called.
    if (obj.getObjPlannedReadingDate()!=null) {
      buffer.append(ein);
      buffer.append("<plannedReadingDate ");
      XMLSupportMngr.saveXML(obj.getObjPlannedReadingDate(), buffer, ein + "   ");
      buffer.append(ein);
      buffer.append("</plannedReadingDate>");
    }

    {
      Object[] array_layout = obj.getObjLayout().toArray();
      for (int i=0; i<array_layout.length; i++) {
        if (array_layout[i]!=null) {
          buffer.append(ein);
          buffer.append("<layout ");
          XMLSupportMngr.saveXML(array_layout[i], buffer, ein + "   ");
          buffer.append(ein);
          buffer.append("</layout>");
        }
      }
    }
    {
      // Metering points are written in toArray order after all layouts, each indented three spaces
      // deeper than ein; null entries are skipped.
      Object[] array_meteringPoint = obj.getObjMeteringPoint().toArray();
      for (int i=0; i<array_meteringPoint.length; i++) {
        if (array_meteringPoint[i]!=null) {
          buffer.append(ein);
          buffer.append("<meteringPoint ");
          XMLSupportMngr.saveXML(array_meteringPoint[i], buffer, ein + "   ");
          buffer.append(ein);
          buffer.append("</meteringPoint>");
        }
      }
    }
  }
}
