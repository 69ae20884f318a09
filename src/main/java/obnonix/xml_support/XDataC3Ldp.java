/*
 * Maps a DataC3Ldp object to and from an XML element. loadObject reads the element's attributes
 * into the object and turns its child elements into nested data: each "license" child goes through
 * the support registered for DataC3License, and every other element goes through
 * XMLSupportMngr.loadXML. saveObject works inside a start tag its caller has already opened. It
 * appends the attributes, closes the tag with ">", and then writes the comments and one wrapped
 * "license" element per non-null license entry, leaving the element's own end tag to the caller.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataC3Ldp;
import obnonix.data.extend.DataC3License;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataC3Ldp extends XMLSupportImpl implements IXMLSupport {

   static Logger  logger = LoggerMngr.getLogger(XDataC3Ldp.class);
   HashMap        map    = new HashMap();

   public Class getSupportedClass() {
      return DataC3Ldp.class;
   }

   public Object create() {
      return new DataC3Ldp("");
   }

   /**
    * Package-private, so only classes in the obnonix.xml_support package can construct this
    * support.
    */
   XDataC3Ldp() {
   }

   public String getName() {
      return "ldp";
   }

   public void loadObject(Element ele, Object in_obj) {
      DataC3Ldp obj = (DataC3Ldp) in_obj;

      obj.setKey(loadAttribString("key", ele, ""));
      obj.setIcon(loadAttribString("icon", ele, ""));
      obj.setTooltip(loadAttribString("tooltip", ele, ""));
      obj.setLabel(loadAttribString("label", ele, ""));
      // Clearing the license list first means that loading into an object that already holds
      // licenses replaces them instead of appending duplicates.
      obj.license().resetData();
      // child elements: "license" entries go to the license list, others are added as data
      NodeList ln = ele.getChildNodes();

      for (int i = 0; i < ln.getLength(); i++) {
         // Only element nodes are converted; text, whitespace and comment nodes between the
         // children are passed over.
         if (ln.item(i) instanceof Element) {
            Object new_obj = null;
            Element cur_elem = (Element) ln.item(i);
            if (cur_elem.getNodeName().equals("license")) {
               // Licenses are built directly through their registered support rather than through
               // loadXML, so they land in the license list and not in the general data list.
               IXMLSupport support = XMLSupportMngr.getSupport(DataC3License.class);
               new_obj = support.create();
               support.loadObject(cur_elem, new_obj);
               obj.license().addData((IData) new_obj);
            } else {
               new_obj = XMLSupportMngr.loadXML(cur_elem, null);
               // A null result from loadXML is skipped, so a child that yields no object adds
               // nothing.
               if (new_obj != null) {
                  obj.addData((IData) new_obj);
               }
            }
         }
      }
      obj.setStorage_id(loadAttriblong("storage_id", ele, (long) 0));
      obj.setCreated(loadAttribString("created", ele, ""));
      obj.setExpired(loadAttribString("expired", ele, ""));
      obj.setTargetDeviceId(loadAttribString("targetDeviceId", ele, ""));
      // Unlike the other attributes, a missing version defaults to "1.0" instead of an empty
      // string.
      obj.setVersion(loadAttribString("version", ele, "1.0"));
      obj.setFileKey(loadAttribString("fileKey", ele, ""));
      obj.setComments(loadComments(ele));
   }

   public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
      DataC3Ldp obj = (DataC3Ldp) in_obj;
      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      saveAttrib("storage_id", obj.storage_id(), buffer);
      saveAttrib("created", obj.created(), buffer);
      saveAttrib("expired", obj.expired(), buffer);
      saveAttrib("targetDeviceId", obj.targetDeviceId(), buffer);
      saveAttrib("version", obj.version(), buffer);
      saveAttrib("fileKey", obj.fileKey(), buffer);
      // This ">" ends the start tag the caller opened, so every attribute has to be written before
      // it and nothing after it can be an attribute.
      buffer.append(">");
      saveComments(buffer, obj.comments(), ein);
      Object[] array_license = obj.getObjLicense().toArray();
      for (int i = 0; i < array_license.length; i++) {
         if (array_license[i] != null) {
            // Each license gets its own "<license " start tag and "</license>" end tag here,
            // because saveXML only fills in the inside; ein + "   " is passed down as the deeper
            // indent, so for ein "\n" the nested prefix becomes "\n   ".
            buffer.append(ein);
            buffer.append("<license ");
            XMLSupportMngr.saveXML(array_license[i], buffer, ein + "   ");
            buffer.append(ein);
            buffer.append("</license>");
         }
      }
   }
}
