/*
 * Converts a DataTSConsumptionColumns object to and from an XML element. loadObject reads the
 * scalar attributes and then walks the child elements. It hands layout_config, config and each
 * additional_meta child to the support that XMLSupportMngr holds for that child's class, and
 * passes any other child to XMLSupportMngr.loadXML. saveObject works the other way: it writes the
 * attributes, then ">" and the comments, then the nested elements in a fixed order. Whoever calls
 * saveObject has to write "<name " first and the closing tag afterwards, which is what this class
 * does for each nested element it writes.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataConsumptionThemeAdd;
import obnonix.data.extend.DataConsumptionThemeConfig;
import obnonix.data.extend.DataTSConsumptionColumns;
import obnonix.data.extend.DataTableLayout;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTSConsumptionColumns extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataTSConsumptionColumns.class);
	HashMap map = new HashMap();
	public Class getSupportedClass() {
		return DataTSConsumptionColumns.class;
	}

	public Object create() {
		return new DataTSConsumptionColumns("");
	}

	/**
	 * Package-private, so only code in obnonix.xml_support can create this support.
	 */
	XDataTSConsumptionColumns() {
	}

	public String getName() {
		return "consumption_columns";
	}

	public void loadObject(Element ele, Object in_obj) {
		DataTSConsumptionColumns obj = (DataTSConsumptionColumns) in_obj;
		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));

		// The loop only appends to additional_meta, so the list is reset first. layout_config and
		// config are not reset, so a reused object keeps its old values when the element has no
		// such child.
		obj.additional_meta().resetData();

		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);
				// Child order in the XML does not matter here. If layout_config appears twice, the
				// second object is passed to the setter after the first.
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
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.additional_meta().addData((IData) new_obj);					
				} else {
					// Any other child element goes through XMLSupportMngr.loadXML, and a null
					// result is dropped rather than added.
					IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
					if (new_obj != null)
						obj.addData(new_obj);

				}

			}
		}
		// A missing numeric attribute becomes 0, so start="5" with no end attribute loads as start
		// 5 and end 0.
		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		obj.setStart(loadAttriblong("start", ele, 0));
		obj.setEnd(loadAttriblong("end", ele, 0));
		obj.setComments(loadComments(ele));
	}
	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataTSConsumptionColumns obj = (DataTSConsumptionColumns) in_obj;
		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("start", obj.start(), buffer);
		saveAttrib("end", obj.end(), buffer);

		// Closes the opening tag that the caller began, so every attribute has to be written
		// before this line.
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);


		if (obj.getObjLayout_config() != null) {
			buffer.append(ein);
			buffer.append("<layout_config ");
			// Nested content gets ein plus three spaces, which puts it one level deeper than this
			// element's own child tags.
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
		// Null entries are skipped, so a list holding one object and one null writes only one
		// additional_meta element.
		Object array_additional_meta[] = obj.getObjAdditional_meta().toArray();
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
