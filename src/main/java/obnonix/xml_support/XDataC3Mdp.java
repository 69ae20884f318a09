/*
 * Maps a DataC3Mdp object to and from an XML element. loadObject reads the element's attributes
 * and then its child elements: each "tourData" child goes through the support registered for
 * DataC3TourData into the tour data list, and every other element goes through
 * XMLSupportMngr.loadXML into the general data. saveObject appends the attributes inside a start
 * tag opened by its caller, closes it with ">", and writes the comments followed by one wrapped
 * "tourData" element per non-null tour data entry; the caller writes the end tag.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataC3Mdp;
import obnonix.data.extend.DataC3TourData;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataC3Mdp extends XMLSupportImpl implements IXMLSupport {

   static Logger  logger = LoggerMngr.getLogger(XDataC3Mdp.class);
   HashMap        map    = new HashMap();

   public Class getSupportedClass() {
      return DataC3Mdp.class;
   }

   public Object create() {
      return new DataC3Mdp("");
   }

   /**
    * Package-private, so only classes in the obnonix.xml_support package can construct this
    * support.
    */
   XDataC3Mdp() {
   }

   public String getName() {
      return "mdp";
   }

   public void loadObject(Element ele, Object in_obj) {
      DataC3Mdp obj = (DataC3Mdp) in_obj;

      obj.setKey(loadAttribString("key", ele, ""));
      obj.setIcon(loadAttribString("icon", ele, ""));
      obj.setTooltip(loadAttribString("tooltip", ele, ""));
      obj.setLabel(loadAttribString("label", ele, ""));
      // Clearing the tour data list before reading the children keeps a repeated load from
      // appending a second copy of every entry.
      obj.tourData().resetData();
      // child Elements: "tourData" entries go to the tour data list, others are added as data
      NodeList ln = ele.getChildNodes();

      for (int i = 0; i < ln.getLength(); i++) {
         if (ln.item(i) instanceof Element) {
            Object new_obj = null;
            Element cur_elem = (Element) ln.item(i);
            if (cur_elem.getNodeName().equals("tourData")) {
               // Tour data is built directly through its registered support instead of loadXML,
               // which routes it into tourData() rather than the general data list.
               IXMLSupport support = XMLSupportMngr.getSupport(DataC3TourData.class);
               new_obj = support.create();
               support.loadObject(cur_elem, new_obj);
               obj.tourData().addData((IData) new_obj);
            } else {
               new_obj = XMLSupportMngr.loadXML(cur_elem, null);
               // A null result from loadXML is skipped, so an element that yields no object adds
               // nothing.
               if (new_obj != null)
                  obj.addData((IData) new_obj);
            }
         }
      }
      obj.setStorage_id(loadAttriblong("storage_id", ele, (long) 0));
      // A missing version defaults to "1.0" rather than an empty string.
      obj.setVersion(loadAttribString("version", ele, "1.0"));
      obj.setComments(loadComments(ele));
   }

   public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
      DataC3Mdp obj = (DataC3Mdp) in_obj;
      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      saveAttrib("storage_id", obj.storage_id(), buffer);
      saveAttrib("version", obj.version(), buffer);
      // ">" closes the caller's start tag, so the attributes have to come first and the comments
      // and tour data follow as content.
      buffer.append(">");
      saveComments(buffer, obj.comments(), ein);
      Object[] array_tourData = obj.getObjTourData().toArray();
      for (int i = 0; i < array_tourData.length; i++) {
         if (array_tourData[i] != null) {
            buffer.append(ein);
            // saveXML only writes the inside of each entry, so the "<tourData " start tag and the
            // "</tourData>" end tag are added here; ein + "   " indents the nested content one
            // step further.
            buffer.append("<tourData ");
            XMLSupportMngr.saveXML(array_tourData[i], buffer, ein + "   ");
            buffer.append(ein);
            buffer.append("</tourData>");
         }
      }
   }
}
