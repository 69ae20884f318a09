/*
 * Converts a DataTSInterestConsumptionColumns object to and from XML. It follows the same pattern
 * as the consumption column support, but config children are built with the support for
 * DataInterestConsumptionThemeConfig. loadObject reads the attributes, sends layout_config, config
 * and additional_meta children to their class supports from XMLSupportMngr, and passes unknown
 * children to XMLSupportMngr.loadXML. saveObject writes the attributes, ">", comments and nested
 * elements, and the caller provides the opening name and closing tag.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataConsumptionThemeAdd;
import obnonix.data.extend.DataInterestConsumptionThemeConfig;
import obnonix.data.extend.DataTSInterestConsumptionColumns;
import obnonix.data.extend.DataTableLayout;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTSInterestConsumptionColumns extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataTSInterestConsumptionColumns.class);
	HashMap map = new HashMap();
	public Class getSupportedClass() {
		return DataTSInterestConsumptionColumns.class;
	}

	public Object create() {
		return new DataTSInterestConsumptionColumns("");
	}

	/**
	 * Package-private, so creation is limited to code in obnonix.xml_support.
	 */
	XDataTSInterestConsumptionColumns() {
	}

	/**
	 * Returns consumption_columns, the same name XDataTSConsumptionColumns returns, so the name
	 * alone does not tell these two supports apart.
	 */
	public String getName() {
		return "consumption_columns";
	}

	public void loadObject(Element ele, Object in_obj) {
		DataTSInterestConsumptionColumns obj = (DataTSInterestConsumptionColumns) in_obj;
		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));

		// Only additional_meta is reset. layout_config and config keep their previous values on a
		// reused object unless the element supplies them.
		obj.additional_meta().resetData();

		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);
				if ( cur_elem.getNodeName().equals("layout_config")) { 
					IXMLSupport support = XMLSupportMngr.getSupport(DataTableLayout.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.setLayout_config((DataTableLayout) new_obj);					
				} else if ( cur_elem.getNodeName().equals("config")) { 
					// The config child is built as a DataInterestConsumptionThemeConfig, and the
					// cast on the next line depends on this support creating that class.
					IXMLSupport support = XMLSupportMngr.getSupport(DataInterestConsumptionThemeConfig.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.setConfig((DataInterestConsumptionThemeConfig) new_obj);					
				} else if ( cur_elem.getNodeName().equals("additional_meta")) { 
					IXMLSupport support = XMLSupportMngr.getSupport(DataConsumptionThemeAdd.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.additional_meta().addData((IData) new_obj);					
				} else {
					// Children with other names are loaded generically, and a null result is not
					// added.
					IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
					if (new_obj != null)
						obj.addData(new_obj);

				}

			}
		}
		// Absent numeric attributes load as 0, so an element with only end="10" gives storage_id
		// 0, start 0 and end 10.
		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		obj.setStart(loadAttriblong("start", ele, 0));
		obj.setEnd(loadAttriblong("end", ele, 0));
		obj.setComments(loadComments(ele));
	}
	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataTSInterestConsumptionColumns obj = (DataTSInterestConsumptionColumns) in_obj;
		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("start", obj.start(), buffer);
		saveAttrib("end", obj.end(), buffer);

		// Ends the opening tag the caller started, so all attributes above must come before it.
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);


		if (obj.getObjLayout_config() != null) {
			buffer.append(ein);
			buffer.append("<layout_config ");
			// The nested layout is indented by ein plus three spaces, and its closing tag goes
			// back to ein.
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
		// One additional_meta element is written for each non-null entry, and null entries are
		// skipped.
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
