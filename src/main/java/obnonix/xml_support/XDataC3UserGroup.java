/*
 * Reads and writes a DataC3UserGroup as XML. It uses the shared key, icon, tooltip and label
 * attributes, plus storage_id, id, name, password and isGroup. member and privilege are repeated
 * children, each built by the support XMLSupportMngr returns for its class and appended to its own
 * list. Any other element is loaded generically and added as data. saveObject writes the
 * attributes, closes the caller's opening tag, then writes comments, all members and then all
 * privileges.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataC3Member;
import obnonix.data.extend.DataC3Privilege;
import obnonix.data.extend.DataC3UserGroup;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataC3UserGroup extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataC3UserGroup.class);

	public Class getSupportedClass() {
		return DataC3UserGroup.class;
	}

	HashMap				map	= new HashMap();

	public Object create() {
		return new DataC3UserGroup("");
	}

	XDataC3UserGroup() {
	}

	public String getName() {
		return "usergroup";
	}

	public void loadObject(Element ele, Object in_obj) {
		DataC3UserGroup obj = (DataC3UserGroup) in_obj;

		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));
		// Both lists are emptied first so that a reload replaces their contents instead of
		// appending to them.
		obj.member().resetData();
		obj.privilege().resetData();

		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);

				// member and privilege tags may be interleaved in the input; each goes to its own
				// list in document order, but on save all members are written before all
				// privileges.
				if (cur_elem.getNodeName().equals("member")) {
					IXMLSupport support = XMLSupportMngr.getSupport(DataC3Member.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.member().addData((IData) new_obj);
				}
				else
					if (cur_elem.getNodeName().equals("privilege")) {
						IXMLSupport support = XMLSupportMngr.getSupport(DataC3Privilege.class);
						Object new_obj = support.create();
						support.loadObject(cur_elem, new_obj);
						obj.privilege().addData((IData) new_obj);
					}
					else {
						// Elements that are neither member nor privilege go through
						// XMLSupportMngr.loadXML, and null results are ignored.
						IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
						if (new_obj != null)
							obj.addData(new_obj);
					}
			}
		}

		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		// id, name, password and isGroup are all read as strings defaulting to "", including
		// isGroup.
		obj.setId(loadAttribString("id", ele, ""));
		obj.setName(loadAttribString("name", ele, ""));
		obj.setPassword(loadAttribString("password", ele, ""));
		obj.setIsGroup(loadAttribString("isGroup", ele, ""));
		obj.setComments(loadComments(ele));

	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataC3UserGroup obj = (DataC3UserGroup) in_obj;

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);

		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("id", obj.id(), buffer);
		saveAttrib("name", obj.name(), buffer);
		saveAttrib("password", obj.password(), buffer);
		saveAttrib("isGroup", obj.isGroup(), buffer);

		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);

		// Each non-null member is written as a nested element three spaces deeper than ein; null
		// entries produce nothing.
		Object[] array_member = obj.getObjMember().toArray();
		for (int i = 0; i < array_member.length; i++) {
			if (array_member[i] != null) {
				buffer.append(ein);
				buffer.append("<member ");
				XMLSupportMngr.saveXML(array_member[i], buffer, ein + "   ");
				buffer.append(ein);
				buffer.append("</member>");
			}
		}
		// Privileges follow all members and use the same null-skipping and indentation.
		Object[] array_privilege = obj.getObjPrivilege().toArray();
		for (int i = 0; i < array_privilege.length; i++) {
			if (array_privilege[i] != null) {
				buffer.append(ein);
				buffer.append("<privilege ");
				XMLSupportMngr.saveXML(array_privilege[i], buffer, ein + "   ");
				buffer.append(ein);
				buffer.append("</privilege>");
			}
		}
	}
}
