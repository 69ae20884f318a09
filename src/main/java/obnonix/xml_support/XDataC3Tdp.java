/*
 * Converts a Tdp data object to and from XML, holding a list of reading tours. Loading builds each
 * readingTour child with the reading-tour support and appends it, sends other child tags to the
 * generic loader, then reads storage_id, version and comments. Saving writes the attributes,
 * closes the start tag the caller opened, and emits comments followed by one readingTour element
 * per non-null entry.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataC3ReadingTour;
import obnonix.data.extend.DataC3Tdp;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataC3Tdp extends XMLSupportImpl implements IXMLSupport {
  static Logger logger = LoggerMngr.getLogger(XDataC3Tdp.class);
  HashMap map = new HashMap();

  public Class getSupportedClass() {
    return DataC3Tdp.class;
  }

  public Object create() {
    return new DataC3Tdp("");
  }

  XDataC3Tdp() {}

  public String getName() {
    return "tdp";
  }

  public void loadObject(Element ele, Object in_obj) {
    DataC3Tdp obj = (DataC3Tdp)in_obj;

    obj.setKey(loadAttribString("key", ele, ""));
    obj.setIcon(loadAttribString("icon", ele, ""));
    obj.setTooltip(loadAttribString("tooltip", ele, ""));
    obj.setLabel(loadAttribString("label", ele, ""));
    // The list is reset before the loop, since the loop only appends through addData.
    obj.readingTour().resetData();
    NodeList ln = ele.getChildNodes();
    for (int i = 0; i < ln.getLength(); i++) {
      if (ln.item(i) instanceof Element) {
        Element cur_elem = (Element) ln.item(i);
        if (cur_elem.getNodeName().equals("readingTour")) {
          IXMLSupport support = XMLSupportMngr.getSupport(DataC3ReadingTour.class);
          Object new_obj = support.create();
          support.loadObject(cur_elem, new_obj);
          obj.readingTour().addData( (IData) new_obj);
        }
        else {
          // Unrecognised child tags are resolved by XMLSupportMngr.loadXML; a null result is
          // ignored.
          IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
          if (new_obj!=null)obj.addData( new_obj);
        }
      }
    }
                    
    obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
    // A missing version attribute gives "1.0", and a missing storage_id gives 0.
    obj.setVersion(loadAttribString("version", ele, "1.0"));
    obj.setComments(loadComments(ele));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
    DataC3Tdp obj = (DataC3Tdp)in_obj;
    saveAttrib("icon", obj.getUserIcon(), buffer);
    saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    saveAttrib("key", obj.getUserKey(), buffer);
    saveAttrib("label", obj.getUserLabel(), buffer);
    saveAttrib("storage_id", obj.storage_id(), buffer);
    saveAttrib("version", obj.version(), buffer);

    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);

    {
      // Tours are written in toArray order, so reloading appends them back in that same order.
      Object[] array_readingTour = obj.getObjReadingTour().toArray();
      for (int i=0; i<array_readingTour.length; i++) {
        if (array_readingTour[i]!=null) {
          buffer.append(ein);
          buffer.append("<readingTour ");
          XMLSupportMngr.saveXML(array_readingTour[i], buffer, ein + "   ");
          buffer.append(ein);
          buffer.append("</readingTour>");
        }
      }
    }
  }
}
