/*
 * Converts a DataLdap to and from an XML element. The key, icon, tooltip, label and storage_id
 * values are attributes. The connection and group settings are child tags with defaults, and
 * add_on_groups entries are nested elements. Loading first empties add_on_groups and routes each
 * child element either to the DataAddOnGroups handler or to the generic XMLSupportMngr.loadXML.
 * After that it reads storage_id and the tag values. Saving writes the attributes, the comments,
 * the nine tags and then the nested add_on_groups elements, in that order.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataAddOnGroups;
import obnonix.data.extend.DataLdap;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataLdap extends XMLSupportImpl implements IXMLSupport {
   static Logger logger = LoggerMngr.getLogger(XDataLdap.class);
   HashMap map = new HashMap();

   public Class getSupportedClass() {
      return DataLdap.class;
   }

   public Object create() {
      return new DataLdap("");
   }

   /**
    * Package-private, so only classes in obnonix.xml_support can construct this handler.
    */
   XDataLdap() {
      super();
   }

   public String getName() {
      return "ldap";
   }

   public void loadObject(Element ele, Object in_obj) {
      DataLdap obj = (DataLdap)in_obj;
      obj.setKey(this.loadAttribString("key", ele, ""));
      obj.setIcon(this.loadAttribString("icon", ele, ""));
      obj.setTooltip(this.loadAttribString("tooltip", ele, ""));
      obj.setLabel(this.loadAttribString("label", ele, ""));
      // Emptied first so that reloading into a reused object does not keep the previous groups.
      obj.add_on_groups().resetData();
      NodeList ln = ele.getChildNodes();

      for(int i = 0; i < ln.getLength(); ++i) {
         if (ln.item(i) instanceof Element) {
            Element cur_elem = (Element)ln.item(i);
            if (cur_elem.getNodeName().equals("add_on_groups")) {
               IXMLSupport support = XMLSupportMngr.getSupport(DataAddOnGroups.class);
               Object new_obj = support.create();
               support.loadObject(cur_elem, new_obj);
               obj.add_on_groups().addData((IData)new_obj);
            }
            else {
               // The tag fields such as server and port are also child elements, so they pass
               // through this branch as well; only a non-null result is added.
               IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, (Object)null);
               if (new_obj != null) {
                  obj.addData(new_obj);
               }
            }
         }
      }

      obj.setStorage_id(this.loadAttriblong("storage_id", ele, 0L));
      // The tag values are read after the child loop. A missing tag gives the default: port
      // becomes "389", the four group fields get fixed non-empty names, and the other tags become
      // empty.
      obj.setAccess_name(this.loadTagString("access_name", ele, ""));
      obj.setAccess_password(this.loadTagString("access_password", ele, ""));
      obj.setServer(this.loadTagString("server", ele, ""));
      obj.setPort(this.loadTagString("port", ele, "389"));
      obj.setSearch_base(this.loadTagString("search_base", ele, ""));
      obj.setAdmin_group(this.loadTagString("admin_group", ele, "IZAR@NET_admin"));
      obj.setUser_group(this.loadTagString("user_group", ele, "IZAR@NET_user"));
      obj.setReader_group(this.loadTagString("reader_group", ele, "IZAR@NET_reader"));
      obj.setGuest_group(this.loadTagString("guest_group", ele, "IZAR@NET_guest"));
      obj.setComments(this.loadComments(ele));
   }

   public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
      DataLdap obj = (DataLdap)in_obj;
      this.saveAttrib("icon", obj.getUserIcon(), buffer);
      this.saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      this.saveAttrib("key", obj.getUserKey(), buffer);
      this.saveAttrib("label", obj.getUserLabel(), buffer);
      this.saveAttrib("storage_id", obj.storage_id(), buffer);
      // The start tag is closed here, so every attribute must be written above this line; anything
      // written below becomes element content.
      buffer.append(">");
      this.saveComments(buffer, obj.comments(), ein);
      // The tags follow the comments, in the same order the loader reads them.
      this.saveTag("access_name", obj.access_name(), buffer);
      this.saveTag("access_password", obj.access_password(), buffer);
      this.saveTag("server", obj.server(), buffer);
      this.saveTag("port", obj.port(), buffer);
      this.saveTag("search_base", obj.search_base(), buffer);
      this.saveTag("admin_group", obj.admin_group(), buffer);
      this.saveTag("user_group", obj.user_group(), buffer);
      this.saveTag("reader_group", obj.reader_group(), buffer);
      this.saveTag("guest_group", obj.guest_group(), buffer);
      Object[] array_add_on_groups = obj.getObjAdd_on_groups().toArray();

      for(int i = 0; i < array_add_on_groups.length; ++i) {
         // Null entries are skipped, so the output can hold fewer add_on_groups elements than the
         // list has slots.
         if (array_add_on_groups[i] != null) {
            buffer.append(ein);
            buffer.append("<add_on_groups ");
            // The indentation grows by three spaces per nesting level; with ein of three spaces, a
            // group's content gets six.
            XMLSupportMngr.saveXML(array_add_on_groups[i], buffer, ein + "   ");
            buffer.append(ein);
            buffer.append("</add_on_groups>");
         }
      }

   }
}
