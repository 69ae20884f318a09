/*
 * Converts a chart window, which holds a list of chart configurations, between XML and objects.
 * loadObject reads the shared attributes and clears the configuration list. It then loads every
 * chart_configs child with the DataChartConfig support and passes any other child element to the
 * generic loader. saveObject writes name, storage_id and showOnStart along with the shared
 * attributes, closes the start tag, and emits one chart_configs wrapper per non-null
 * configuration. In that way each window nests the chart configuration format handled by
 * XDataChartConfig.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataChartConfig;
import obnonix.data.extend.DataChartConfigWindow;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XDataChartConfigWindow extends XMLSupportImpl implements IXMLSupport {
	
	static Logger logger = LoggerMngr.getLogger(XDataChartConfigWindow.class);

	HashMap map = new HashMap();

	public Class getSupportedClass() {
		return DataChartConfigWindow.class;
	}

	/**
	 * Yields an empty window that loadObject then fills from an element.
	 */
	public Object create() {
		return new DataChartConfigWindow("");
	}

	/**
	 * Package-private, so this support can only be built from this package.
	 */
	XDataChartConfigWindow() {
	}

	public String getName() {
		return "chart_config_window";
	}

	public void loadObject(Element ele, Object in_obj) {
		DataChartConfigWindow obj = (DataChartConfigWindow) in_obj;

		obj.setKey(this.loadAttribString("key", ele, ""));
		obj.setIcon(this.loadAttribString("icon", ele, ""));
		obj.setTooltip(this.loadAttribString("tooltip", ele, ""));
		obj.setLabel(this.loadAttribString("label", ele, ""));
		// Resetting the list before reading children makes a repeated load replace the
		// configurations rather than accumulate them.
		obj.chart_configs().resetData();

		Node node = null;
		Element cur_elem = null;
		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {
			node = ln.item(i);
			if (node instanceof Element) {
				cur_elem = (Element) node;
				// Each chart_configs element carries one chart configuration, which is appended in
				// document order.
				if (cur_elem.getNodeName().equals("chart_configs")) {
					IXMLSupport support = XMLSupportMngr.getSupport(DataChartConfig.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.chart_configs().addData((IData) new_obj);
				} else {
					// Other child elements are loaded generically, and null results are dropped.
					IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
					if (new_obj != null) {
						obj.addData(new_obj);
					}
				}
			}
		}

		obj.setStorage_id(this.loadAttriblong("storage_id", ele, 0));
		obj.setName(this.loadAttribString("name", ele, ""));
		// Without a showOnStart attribute the window loads with the flag false; storage_id
		// defaults to 0 and name to "".
		obj.setShowOnStart(this.loadAttribboolean("showOnStart", ele, false));
		obj.setComments(this.loadComments(ele));
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataChartConfigWindow obj = (DataChartConfigWindow) in_obj;

		this.saveAttrib("icon", obj.getUserIcon(), buffer);
    	this.saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    	this.saveAttrib("key", obj.getUserKey(), buffer);
    	this.saveAttrib("label", obj.getUserLabel(), buffer);
		this.saveAttrib("storage_id", obj.storage_id(), buffer);
		this.saveAttrib("name", obj.name(), buffer);
		// showOnStart is written as an attribute, so it round-trips through loadObject.
		this.saveAttrib("showOnStart", obj.showOnStart(), buffer);

		// This closes the start tag opened by the caller, so all attributes must be written before
		// this point.
		buffer.append(">");

		saveComments(buffer, obj.comments(), ein);

		// ///////////////////////////////////////////////////////////////////////////////
		// Chart Configs
		// ///////////////////////////////////////////////////////////////////////////////
		Object[] array_chart_configs = obj.getObjChart_configs().toArray();
		// Each non-null configuration is written inside its own chart_configs element, indented
		// three more spaces, and null entries are skipped.
		for (int i = 0; i < array_chart_configs.length; i++) {
			if (array_chart_configs[i] != null) {
				buffer.append(ein);
				buffer.append("<chart_configs ");
				XMLSupportMngr.saveXML(array_chart_configs[i], buffer, ein + "   ");
				buffer.append(ein);
				buffer.append("</chart_configs>");
			}
		}
	}
}
