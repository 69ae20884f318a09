/*
 * Maps a DataTableUserGroup to and from XML. On load, the access child becomes a
 * DataMeasTagSelection and the rights child becomes a DataPluginList. Each is built by the handler
 * XMLSupportMngr returns for that class. Every other element is loaded generically and added as
 * data. Save writes key, icon, tooltip, label, storage_id, name and desc as attributes, then the
 * comments, then access and rights if they are set.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataPluginList;
import obnonix.data.extend.DataTableUserGroup;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTableUserGroup extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataTableUserGroup.class);

    HashMap map = new HashMap();

    public Class getSupportedClass() {
		return DataTableUserGroup.class;
	}
	
	public Object create(){
		return new DataTableUserGroup("");
	}

	XDataTableUserGroup(){
	}

	public String getName() {
		return "user_group";
	}
    public void loadObject(Element ele, Object in_obj) {
		DataTableUserGroup obj = (DataTableUserGroup)in_obj;

		obj.setKey( loadAttribString("key", ele, ""));
		obj.setIcon( loadAttribString("icon", ele, ""));
		obj.setTooltip( loadAttribString("tooltip", ele, ""));
		obj.setLabel( loadAttribString("label", ele, ""));
		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);
				// Names are matched exactly and case-sensitively with String.equals. A repeated
				// access or rights element replaces the earlier one.
				if (cur_elem.getNodeName().equals("access")) {
					IXMLSupport support = XMLSupportMngr
							.getSupport(DataMeasTagSelection.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.setAccess((DataMeasTagSelection)new_obj);
				}
				else
					if (cur_elem.getNodeName().equals("rights")) {
						IXMLSupport support = XMLSupportMngr
								.getSupport(DataPluginList.class);
						Object new_obj = support.create();
						support.loadObject(cur_elem, new_obj);
						obj.setRights((DataPluginList)new_obj);
					}
					else {
						// Unrecognised children are loaded with no target object, and null results
						// are skipped.
						IData new_obj = (IData)XMLSupportMngr.loadXML(
								cur_elem, null);
						if (new_obj != null)
							obj.addData(new_obj);
					}
			}
		}
        // The scalar attributes are read after the children. A missing storage_id gives 0, and a
        // missing name or desc gives an empty string.
        obj.setStorage_id( loadAttriblong("storage_id", ele, 0));
        obj.setName( loadAttribString("name", ele, ""));
        obj.setDesc( loadAttribString("desc", ele, ""));
        obj.setComments( loadComments(ele));
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataTableUserGroup obj = (DataTableUserGroup)in_obj;

		// save all the internal Data
		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
        saveAttrib("storage_id", obj.storage_id(), buffer);
        saveAttrib("name", obj.name(), buffer);
        saveAttrib("desc", obj.desc(), buffer);
        buffer.append(">");
        saveComments(buffer, obj.comments(), ein);

		// A null part produces no element. Each part is wrapped in its tag here because the nested
		// save writes only attributes and content, and its indent prefix grows by three spaces.
		if (obj.getObjAccess() != null) {
			buffer.append(ein);
			buffer.append("<access ");
			XMLSupportMngr.saveXML(obj.getObjAccess(), buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</access>");
		}
		if (obj.getObjRights() != null) {
			buffer.append(ein);
			buffer.append("<rights ");
			XMLSupportMngr.saveXML(obj.getObjRights(), buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</rights>");
		}
	}
}
