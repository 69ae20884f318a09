/*
 * Converts a DataExportConfig to and from XML. Besides ordinary nested data, it has two optional
 * sub-objects: a DataFileLoaderProperty under loader_property and a DataWrapper under
 * columnselection. loadObject dispatches each child element by name, builds these two through
 * their own supports, and sends any other child to XMLSupportMngr.loadXML. saveObject writes the
 * attributes and comments, then writes each non-null sub-object inside its named element.
 */
package obnonix.xml_support;

import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.extend.DataExportConfig;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataExportConfig extends XMLSupportImpl implements IXMLSupport {

	static Logger logger = LoggerMngr.getLogger(XDataExportConfig.class);
	HashMap map = new HashMap();

	public Class getSupportedClass() {
		return DataExportConfig.class;
	}

	public Object create() {
		return new DataExportConfig("");
	}

	XDataExportConfig() {

	}

	public String getName() {
		return "export_config";
	}

	public void loadObject(Element ele, Object in_obj) {
		DataExportConfig obj = (DataExportConfig) in_obj;
		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));
		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);
				// For loader_property and columnselection, the support is looked up by class, a
				// fresh object is made with create and filled with loadObject, and the result is
				// set on the config. A repeated element of either name is set again, so the last
				// one is applied last.
				if (cur_elem.getNodeName().equals("loader_property")) {
					IXMLSupport support = XMLSupportMngr
							.getSupport(DataFileLoaderProperty.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj
							.setLoader_property((DataFileLoaderProperty) new_obj);
				} else if (cur_elem.getNodeName().equals("columnselection")) {
					IXMLSupport support = XMLSupportMngr
							.getSupport(DataWrapper.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.setColumnselection((DataWrapper) new_obj);
				} else {
					IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem,
							null);
					if (new_obj != null)
						obj.addData(new_obj);
				}
			}
		}
		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		// When name or export_cmd is missing, each defaults to "ExportXY" rather than to the empty
		// string used for the other string attributes.
		obj.setName(loadAttribString("name", ele, "ExportXY"));
		obj.setExport_cmd(loadAttribString("export_cmd", ele, "ExportXY"));
		obj.setComments(loadComments(ele));
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataExportConfig obj = (DataExportConfig) in_obj;
		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("name", obj.name(), buffer);
		saveAttrib("export_cmd", obj.export_cmd(), buffer);
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
		// Each sub-object is enclosed in an element with the same name that loadObject dispatches
		// on, so saved output is read back through the same setter. A null sub-object writes
		// nothing.
		if (obj.getObjLoader_property() != null) {
			buffer.append(ein);
			buffer.append("<loader_property ");
			XMLSupportMngr.saveXML(obj.getObjLoader_property(), buffer, ein
					+ "   ");
			buffer.append(ein);
			buffer.append("</loader_property>");
		}
		if (obj.getObjColumnselection() != null) {
			buffer.append(ein);
			buffer.append("<columnselection ");
			XMLSupportMngr.saveXML(obj.getObjColumnselection(), buffer, ein
					+ "   ");
			buffer.append(ein);
			buffer.append("</columnselection>");
		}
	}

}
