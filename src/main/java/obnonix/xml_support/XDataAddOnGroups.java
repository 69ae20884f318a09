/*
 * Reads and writes DataAddOnGroups objects as XML. loadObject sets the display attributes and
 * loads each child element as IData through XMLSupportMngr.loadXML, adding the non-null results to
 * the object. It then reads storage_id and the two group-name attributes. saveObject writes these
 * attributes into the start tag, closes it and appends comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataAddOnGroups;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataAddOnGroups extends XMLSupportImpl implements IXMLSupport {
   static Logger logger = LoggerMngr.getLogger(XDataAddOnGroups.class);

   HashMap map = new HashMap();

   public Class getSupportedClass() {
      return DataAddOnGroups.class;
   }

   public Object create() {
      return new DataAddOnGroups("");
   }

   XDataAddOnGroups() {
   }

   public String getName() {
      return "add_on_groups";
   }

   public void loadObject(final Element ele, final Object in_obj) {
      DataAddOnGroups obj = (DataAddOnGroups) in_obj;
      obj.setKey(loadAttribString("key", ele, ""));
      obj.setIcon(loadAttribString("icon", ele, ""));
      obj.setTooltip(loadAttribString("tooltip", ele, ""));
      obj.setLabel(loadAttribString("label", ele, ""));
      // Non-element nodes are skipped, and a child that loadXML returns as null is not added.
      NodeList ln = ele.getChildNodes();
      for (int i = 0; i < ln.getLength(); i++) {
         if (ln.item(i) instanceof Element) {
            final Element cur_elem = (Element) ln.item(i);
            IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
            if (new_obj != null) {
               obj.addData(new_obj);
            }
         }
      }
      // storage_id defaults to 0; both group names default to "".
      obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
      obj.setLdap_group_name(loadAttribString("ldap_group_name", ele, ""));
      obj.setInternal_group_name(loadAttribString("internal_group_name", ele, ""));
      obj.setComments(loadComments(ele));
   }

   public void saveObject(final Object in_obj, final StringBuffer buffer, final String ein) {
      DataAddOnGroups obj = (DataAddOnGroups) in_obj;
      saveAttrib("icon", obj.getUserIcon(), buffer);
      saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      saveAttrib("key", obj.getUserKey(), buffer);
      saveAttrib("label", obj.getUserLabel(), buffer);
      saveAttrib("storage_id", obj.storage_id(), buffer);
      saveAttrib("ldap_group_name", obj.ldap_group_name(), buffer);
      saveAttrib("internal_group_name", obj.internal_group_name(), buffer);
      // Closes the start tag; attributes added after this line would land in element content.
      buffer.append(">");
      saveComments(buffer, obj.comments(), ein);
   }
}
