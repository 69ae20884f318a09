/*
 * Maps a chart configuration map to and from XML. The map holds a list of chart windows plus three
 * integer settings. loadObject reads the shared attributes, clears the window list, loads each
 * chart_windows child through the DataChartConfigWindow support, and hands other children to the
 * generic loader. saveObject writes the attributes into the open start tag, closes it, and wraps
 * each non-null window in a chart_windows element, using the same tag that loadObject recognises.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataChartConfigMap;
import obnonix.data.extend.DataChartConfigWindow;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XDataChartConfigMap extends XMLSupportImpl implements IXMLSupport {
	
	static Logger logger = LoggerMngr.getLogger(XDataChartConfigMap.class);

	HashMap map = new HashMap();

	public Class getSupportedClass() {
		return DataChartConfigMap.class;
	}

	/**
	 * Returns a blank map for loadObject to populate.
	 */
	public Object create() {
		return new DataChartConfigMap("");
	}

	/**
	 * Package-private constructor; only code in this package can create this support.
	 */
	XDataChartConfigMap() {
	}

	public String getName() {
		return "chart_config_map";
	}

	public void loadObject(Element ele, Object in_obj) {
		DataChartConfigMap obj = (DataChartConfigMap) in_obj;

		obj.setKey(this.loadAttribString("key", ele, ""));
		obj.setIcon(this.loadAttribString("icon", ele, ""));
		obj.setTooltip(this.loadAttribString("tooltip", ele, ""));
		obj.setLabel(this.loadAttribString("label", ele, ""));
		// Clearing the window list first keeps a reload from adding a second copy of every window.
		obj.chart_windows().resetData();

		Node node = null;
		Element cur_elem = null;
		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {
			node = ln.item(i);
			if (node instanceof Element) {
				cur_elem = (Element) node;
				// Each chart_windows element holds exactly one window, which is loaded and
				// appended in document order.
				if (cur_elem.getNodeName().equals("chart_windows")) {
					IXMLSupport support = XMLSupportMngr.getSupport(DataChartConfigWindow.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.chart_windows().addData((IData) new_obj);
				} else {
					// Unrecognised children go through the generic loader, and only non-null
					// results are attached with addData.
					IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
					if (new_obj != null) {
						obj.addData(new_obj);
					}
				}
			}
		}

		obj.setStorage_id(this.loadAttriblong("storage_id", ele, 0));
		// Missing integer attributes fall back to fixed values. For example, an element with no
		// graphs_in_chart, semantics_in_charts or charts_in_window attribute loads as 6, 2 and 3.
		obj.setGraphs_in_chart(this.loadAttribint("graphs_in_chart", ele, 6));
		obj.setSemantics_in_charts(this.loadAttribint("semantics_in_charts", ele, 2));
		obj.setCharts_in_window(this.loadAttribint("charts_in_window", ele, 3));
		obj.setComments(this.loadComments(ele));
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataChartConfigMap obj = (DataChartConfigMap) in_obj;

		this.saveAttrib("icon", obj.getUserIcon(), buffer);
    	this.saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    	this.saveAttrib("key", obj.getUserKey(), buffer);
    	this.saveAttrib("label", obj.getUserLabel(), buffer);
		this.saveAttrib("storage_id", obj.storage_id(), buffer);
		// All three integer settings are always written, so a map that was loaded with the
		// defaults saves them as explicit attributes.
		this.saveAttrib("graphs_in_chart", obj.graphs_in_chart(), buffer);
		this.saveAttrib("semantics_in_charts", obj.semantics_in_charts(), buffer);
		this.saveAttrib("charts_in_window", obj.charts_in_window(), buffer);

		// This ends the start tag, so no attribute can be added after this line.
		buffer.append(">");

		saveComments(buffer, obj.comments(), ein);

		// ///////////////////////////////////////////////////////////////////////////////
		// Chart Windows
		// ///////////////////////////////////////////////////////////////////////////////
		Object[] array_chart_windows = obj.getObjChart_windows().toArray();
		// Null windows are skipped, and each remaining window is nested three spaces deeper than
		// this element.
		for (int i = 0; i < array_chart_windows.length; i++) {
			if (array_chart_windows[i] != null) {
				buffer.append(ein);
				buffer.append("<chart_windows ");
				XMLSupportMngr.saveXML(array_chart_windows[i], buffer, ein + "   ");
				buffer.append(ein);
				buffer.append("</chart_windows>");
			}
		}

	}
}
