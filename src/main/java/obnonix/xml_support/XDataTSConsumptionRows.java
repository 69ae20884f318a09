/*
 * Reads and writes a DataTSConsumptionRows object as a consumption_rows XML element. loadObject
 * takes key, icon, tooltip, label, storage_id, start, end and comments from the element. It builds
 * layout_config, config and additional_meta children through the supports that XMLSupportMngr
 * returns for their classes, and sends every other child element to XMLSupportMngr.loadXML.
 * saveObject writes attributes, ">", comments and then the nested elements. The "<consumption_rows
 * " opening and the closing tag are left to the caller.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataConsumptionThemeAdd;
import obnonix.data.extend.DataConsumptionThemeConfig;
import obnonix.data.extend.DataTSConsumptionRows;
import obnonix.data.extend.DataTableLayout;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTSConsumptionRows extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataTSConsumptionRows.class);
	HashMap map = new HashMap();
	public Class getSupportedClass() {
		return DataTSConsumptionRows.class;
	}

	public Object create() {
		return new DataTSConsumptionRows("");
	}

	/**
	 * Package-private, so instances come only from code inside obnonix.xml_support.
	 */
	XDataTSConsumptionRows() {
	}

	public String getName() {
		return "consumption_rows";
	}

	public void loadObject(Element ele, Object in_obj) {
		DataTSConsumptionRows obj = (DataTSConsumptionRows) in_obj;
		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));

		// additional_meta is reset before any children are read, because each additional_meta
		// child is appended with addData.
		obj.additional_meta().resetData();

		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {
			// Only Element nodes are handled, so text, whitespace and comment nodes between
			// children are ignored.
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);
				if ( cur_elem.getNodeName().equals("layout_config")) { 
					IXMLSupport support = XMLSupportMngr.getSupport(DataTableLayout.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.setLayout_config((DataTableLayout) new_obj);					
				} else if ( cur_elem.getNodeName().equals("config")) { 
					IXMLSupport support = XMLSupportMngr.getSupport(DataConsumptionThemeConfig.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.setConfig((DataConsumptionThemeConfig) new_obj);					
				} else if ( cur_elem.getNodeName().equals("additional_meta")) { 
					IXMLSupport support = XMLSupportMngr.getSupport(DataConsumptionThemeAdd.class);
					// A fresh object from create() is filled by the child's own support before it
					// is attached to this object.
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.additional_meta().addData((IData) new_obj);					
				} else {
					// Unrecognised child names fall through to the generic loader, and only a
					// non-null result is added with addData.
					IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
					if (new_obj != null)
						obj.addData(new_obj);

				}

			}
		}
		// These attributes default to 0 when absent, so a consumption_rows element with no
		// storage_id loads storage_id as 0.
		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		obj.setStart(loadAttriblong("start", ele, 0));
		obj.setEnd(loadAttriblong("end", ele, 0));
		obj.setComments(loadComments(ele));
	}
	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataTSConsumptionRows obj = (DataTSConsumptionRows) in_obj;
		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("start", obj.start(), buffer);
		saveAttrib("end", obj.end(), buffer);

		// Ends the caller's opening tag after the last attribute; an attribute written after this
		// line would land in the element body.
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);


		// layout_config and config are written only when set, so an object without them produces
		// no empty elements.
		if (obj.getObjLayout_config() != null) {
			buffer.append(ein);
			buffer.append("<layout_config ");
			XMLSupportMngr.saveXML(obj.getObjLayout_config(), buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</layout_config>");
		}
		if (obj.getObjConfig() != null) {
			buffer.append(ein);
			buffer.append("<config ");
			XMLSupportMngr.saveXML(obj.getObjConfig(), buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</config>");
		}
		Object array_additional_meta[] = obj.getObjAdditional_meta().toArray();
		// Each non-null additional_meta entry becomes its own element, in list order, and null
		// entries leave no trace.
		for (int i = 0; i < array_additional_meta.length; i++) {
			if (array_additional_meta[i] != null) {
				buffer.append(ein);
				buffer.append("<additional_meta ");
				XMLSupportMngr.saveXML(array_additional_meta[i], buffer, ein + "   ");
				buffer.append(ein);
				buffer.append("</additional_meta>");
			}
		}
	}
}
