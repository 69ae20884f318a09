/*
 * Maps a DataC3License object to and from an XML element registered under the name "license".
 * loadObject copies the element's attributes into the object and adds, as nested data, each child
 * element that XMLSupportMngr.loadXML returns an object for. saveObject appends the attributes and
 * comments into a start tag that its caller opens and later closes. XDataC3Ldp does exactly that
 * when it writes its license list.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataC3License;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataC3License extends XMLSupportImpl implements IXMLSupport {

   static Logger  logger = LoggerMngr.getLogger(XDataC3License.class);
   HashMap        map    = new HashMap();

   public Class getSupportedClass() {
      return DataC3License.class;
   }

   public Object create() {
      DataC3License license = new DataC3License("");
      return license;
   }

   /**
    * Package-private, so only classes in the obnonix.xml_support package can construct this
    * support.
    */
   XDataC3License() {
   }

   public String getName() {
      return "license";
   }

   public void loadObject(Element ele, Object in_obj) {
      DataC3License obj = (DataC3License) in_obj;

      obj.setKey(loadAttribString("key", ele, ""));
      obj.setIcon(loadAttribString("icon", ele, ""));
      obj.setTooltip(loadAttribString("tooltip", ele, ""));
      obj.setLabel(loadAttribString("label", ele, ""));
      // child elements
      NodeList ln = ele.getChildNodes();

      for (int i = 0; i < ln.getLength(); i++) {
         // Non-element nodes such as whitespace text are passed over, so only real child elements
         // reach loadXML.
         if (ln.item(i) instanceof Element) {
            Object new_obj = null;
            Element cur_elem = (Element) ln.item(i);
            // The cast to IData runs before the null check: a null result passes through and is
            // skipped below, while a non-IData object throws ClassCastException here.
            new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
            if (new_obj != null)
               obj.addData((IData) new_obj);
         }
      }
      // storage_id, read as a long that defaults to 0, and the string attribute storageId are two
      // separate attributes and are stored independently.
      obj.setStorage_id(loadAttriblong("storage_id", ele, (long) 0));
      obj.setStorageId(loadAttribString("storageId", ele, ""));
      obj.setPrivilegeKey(loadAttribString("privilegeKey", ele, ""));
      obj.setUserRight(loadAttribString("userRight", ele, ""));
      obj.setLicenseType(loadAttribString("licenseType", ele, ""));
      obj.setLicenseValue(loadAttribString("licenseValue", ele, ""));
      obj.setVolumeCalc(loadAttribString("volumeCalc", ele, ""));
      obj.setComments(loadComments(ele));
   }

   /**
    * Attributes are written in a different order from the one loadObject reads them in, which is
    * harmless because XML attribute order carries no meaning.
    */
   public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
      DataC3License obj = (DataC3License) in_obj;
      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      saveAttrib("storage_id", obj.storage_id(), buffer);
      saveAttrib("storageId", obj.storageId(), buffer);
      saveAttrib("privilegeKey", obj.privilegeKey(), buffer);
      saveAttrib("userRight", obj.userRight(), buffer);
      saveAttrib("licenseType", obj.licenseType(), buffer);
      saveAttrib("licenseValue", obj.licenseValue(), buffer);
      saveAttrib("volumeCalc", obj.volumeCalc(), buffer);
      // ">" closes the start tag the caller opened; the comments follow as element content.
      buffer.append(">");
      saveComments(buffer, obj.comments(), ein);
   }

}
