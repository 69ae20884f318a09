/*
 * Maps a DataTableUser to and from XML, keeping all account fields as attributes. loadObject reads
 * key, icon, tooltip and label, and adds every child element through the generic loader. It then
 * reads storage_id, name, desc, password, repeat_password, user_localisation, group, the two times
 * and the comments. saveObject writes the same attributes and the comments, and writes no other
 * child elements.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataTableUser;
import obnonix.helpers.LoggerMngr;

import java.sql.Time;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTableUser extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataTableUser.class);

    HashMap map = new HashMap();

    public Class getSupportedClass() {
		return DataTableUser.class;
	}
	
	public Object create(){
		return new DataTableUser("");
	}

	XDataTableUser(){
	}

	public String getName() {
		return "user";
	}
    public void loadObject(Element ele, Object in_obj) {
		DataTableUser obj = (DataTableUser)in_obj;

		obj.setKey( loadAttribString("key", ele, ""));
		obj.setIcon( loadAttribString("icon", ele, ""));
		obj.setTooltip( loadAttribString("tooltip", ele, ""));
		obj.setLabel( loadAttribString("label", ele, ""));
		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {
			// Every element child is loaded generically, whatever its name. Non-element nodes are
			// skipped, and a null result is discarded.
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);
				IData new_obj = (IData)XMLSupportMngr.loadXML(
						cur_elem, null);
				if (new_obj != null)
					obj.addData(new_obj);
			}
		}
        obj.setStorage_id( loadAttriblong("storage_id", ele, 0));
        obj.setName( loadAttribString("name", ele, ""));
        obj.setDesc( loadAttribString("desc", ele, ""));
        obj.setPassword( loadAttribString("password", ele, ""));
        obj.setRepeat_password( loadAttribString("repeat_password", ele, ""));
        obj.setUser_localisation( loadAttribString("user_localisation", ele, ""));
        // Like storage_id, group falls back to 0 when its attribute is missing; the missing string
        // attributes give empty strings.
        obj.setGroup( loadAttriblong("group", ele, 0));
        // A missing time defaults to new Time(0), a java.sql.Time set zero milliseconds from the
        // epoch.
        obj.setLast_login( loadAttribTime("last_login", ele, new Time(0)));
        obj.setLast_logout( loadAttribTime("last_logout", ele, new Time(0)));
        obj.setComments( loadComments(ele));
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataTableUser obj = (DataTableUser)in_obj;

		// save all the internal Data
		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
        saveAttrib("storage_id", obj.storage_id(), buffer);
        saveAttrib("name", obj.name(), buffer);
        saveAttrib("desc", obj.desc(), buffer);
        saveAttrib("password", obj.password(), buffer);
        saveAttrib("repeat_password", obj.repeat_password(), buffer);
        saveAttrib("user_localisation", obj.user_localisation(), buffer);
        saveAttrib("group", obj.group(), buffer);
        saveAttrib("last_login", obj.last_login(), buffer);
        saveAttrib("last_logout", obj.last_logout(), buffer);
        // Closes the start tag. The caller supplies '<name ' before this call and the end tag
        // after it.
        buffer.append(">");
        saveComments(buffer, obj.comments(), ein);

	}
}
