/*
 * Converts a DataDBConfig to and from XML. Loading copies the key, icon, tooltip and label
 * attributes and resets the table and function collections. It then routes table and function
 * children into those collections and any other element child to the manager. The storage, path,
 * database, tablespace, license and locale attributes and the comments are read after the
 * children. Saving writes all these attributes, closes the opening tag the caller began, and then
 * writes the comments followed by every table and then every function entry.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataDBConfig;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads and writes a db configuration as XML.
 */
public class XDataDBConfig extends XMLSupportImpl implements IXMLSupport {

    static Logger logger = LoggerMngr.getLogger(XDataDBConfig.class);
    HashMap map = new HashMap();

    public Class getSupportedClass() {
        return DataDBConfig.class;
    }

    public Object create() {
       return new DataDBConfig("");
    }

    XDataDBConfig() {
    }

    public String getName() { return "db_config"; }

    public void loadObject(Element ele,Object in_obj) {


        DataDBConfig obj = (DataDBConfig)in_obj;

        obj.setKey(
          loadAttribString("key",ele,""));

        obj.setIcon(
          loadAttribString("icon",ele,""));

        obj.setTooltip(
          loadAttribString("tooltip",ele,""));

        obj.setLabel(
          loadAttribString("label",ele,""));

        // Both collections are reset before the loop, which then fills them with the entries it
        // appends.
        obj.table().resetData();
        obj.function().resetData();

        NodeList ln = ele.getChildNodes();
        for(int i=0;i<ln.getLength();i++) {
            if (ln.item(i) instanceof Element) {
                Element cur_elem = (Element)ln.item(i);

                if(cur_elem.getNodeName().equals("table")) {

                    // A table child is loaded as a DataString through that class's registered
                    // support and appended to the table collection. Several table elements are all
                    // kept, in order.
                    IXMLSupport support = XMLSupportMngr.getSupport(DataString.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem,new_obj);
                    obj.table().addData((IData)new_obj);

                } else
                
                
                if(cur_elem.getNodeName().equals("function")) {

                    // function children follow the same path as table children, but land in the
                    // function collection.
                    IXMLSupport support = XMLSupportMngr.getSupport(DataString.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem,new_obj);
                    obj.function().addData((IData)new_obj);

                } else {

                    // Element children that are neither table nor function go through the manager,
                    // and a null result is not added.
                    IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);

                    if(new_obj != null) {
                        obj.addData(new_obj);
                    }

                }
            }
        }

        obj.setStorage_id(
          loadAttriblong("storage_id",ele,0));
                
        // When they are absent, table_path and function_path fall back to the fixed relative paths
        // given here, while most other db_ attributes fall back to the empty string.
        obj.setTable_path(
          loadAttribString("table_path",ele,"static/database/tables"));
                
        obj.setFunction_path(
          loadAttribString("function_path",ele,"tools/oracle/sql"));
                
        obj.setDb_user(
          loadAttribString("db_user",ele,""));
                
        obj.setDb_pass(
          loadAttribString("db_pass",ele,""));
                
        obj.setDb_uri(
          loadAttribString("db_uri",ele,""));
                
        obj.setDb_name(
          loadAttribString("db_name",ele,""));
                
        obj.setDb_dummy(
          loadAttribString("db_dummy",ele,""));
                
        obj.setDb_dir(
          loadAttribString("db_dir",ele,""));
                
        obj.setDb_backup_dir(
          loadAttribString("db_backup_dir",ele,""));
                
        obj.setDb_service_name(
          loadAttribString("db_service_name",ele,""));
                
        obj.setDb_listener_name(
          loadAttribString("db_listener_name",ele,""));
                
        // Both tablespace attributes default to "USERS" when they are missing.
        obj.setDb_users_tablespace(
          loadAttribString("db_users_tablespace",ele,"USERS"));
                
        obj.setDb_index_tablespace(
          loadAttribString("db_index_tablespace",ele,"USERS"));
                
        // For the two license flags, a missing check_db_license_only reads as false and a missing
        // update_db_license reads as true.
        obj.setCheck_db_license_only(
          loadAttribboolean("check_db_license_only",ele,false));
                
        obj.setUpdate_db_license(
          loadAttribboolean("update_db_license",ele,true));
                
        obj.setDb_locale(
          loadAttribString("db_locale",ele,""));
                
        obj.setComments(
          loadComments(ele));

    }

    public void saveObject(Object in_obj,StringBuffer buffer,String ein) {


        DataDBConfig obj = (DataDBConfig)in_obj;

        saveAttrib("icon",obj.getUserIcon(),buffer);

        saveAttrib("tooltip",obj.getUserTooltip(),buffer);

        saveAttrib("key",obj.getUserKey(),buffer);

        saveAttrib("label",obj.getUserLabel(),buffer);

        saveAttrib("storage_id", obj.storage_id(), buffer);
        saveAttrib("table_path", obj.table_path(), buffer);
        saveAttrib("function_path", obj.function_path(), buffer);
        saveAttrib("db_user", obj.db_user(), buffer);
        saveAttrib("db_pass", obj.db_pass(), buffer);
        saveAttrib("db_uri", obj.db_uri(), buffer);
        saveAttrib("db_name", obj.db_name(), buffer);
        saveAttrib("db_dummy", obj.db_dummy(), buffer);
        saveAttrib("db_dir", obj.db_dir(), buffer);
        saveAttrib("db_backup_dir", obj.db_backup_dir(), buffer);
        saveAttrib("db_service_name", obj.db_service_name(), buffer);
        saveAttrib("db_listener_name", obj.db_listener_name(), buffer);
        saveAttrib("db_users_tablespace", obj.db_users_tablespace(), buffer);
        saveAttrib("db_index_tablespace", obj.db_index_tablespace(), buffer);
        saveAttrib("check_db_license_only", obj.check_db_license_only(), buffer);
        saveAttrib("update_db_license", obj.update_db_license(), buffer);
        saveAttrib("db_locale", obj.db_locale(), buffer);

        // Everything written after this ">" is element content, so any new attribute has to be
        // saved above it.
        buffer.append(">");

        saveComments(buffer,obj.comments(),ein);

        // Null entries are skipped. Each remaining table entry is wrapped in a table element
        // indented three spaces beyond ein, and all tables come before any function.
        Object[] array_table = obj.getObjTable().toArray();
        for(int i=0;i<array_table.length;i++) {
            if(array_table[i] != null) {
                buffer.append(ein);
                buffer.append("<table ");
                XMLSupportMngr.saveXML(array_table[i],buffer,ein + "   ");
                buffer.append(ein); buffer.append("</table>");
            }
        }

        // function entries are written the same way, after the tables, so a reload rebuilds both
        // collections in the same order.
        Object[] array_function = obj.getObjFunction().toArray();
        for(int i=0;i<array_function.length;i++) {
            if(array_function[i] != null) {
                buffer.append(ein);
                buffer.append("<function ");
                XMLSupportMngr.saveXML(array_function[i],buffer,ein + "   ");
                buffer.append(ein); buffer.append("</function>");
            }
        }
    }
}
