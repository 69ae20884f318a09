/*
 * Reads and writes a chart configuration and its nested parts as XML. loadObject takes the key,
 * icon, tooltip and label attributes first. It then clears the chart item list and walks the
 * element's direct child elements, routing each one by tag name. saveObject runs the other way: it
 * writes attributes into a start tag the caller has already opened, closes that tag, and then
 * emits the comments and one wrapper element per child. Nested objects are loaded and saved
 * through the supports that XMLSupportMngr returns for their classes.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataChartConfig;
import obnonix.data.extend.DataChartItem;
import obnonix.data.extend.DataChartMonitorConfig;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XDataChartConfig extends XMLSupportImpl implements IXMLSupport {
	
	static Logger logger = LoggerMngr.getLogger(XDataChartConfig.class);

	HashMap map = new HashMap();

	public Class getSupportedClass() {
		return DataChartConfig.class;
	}

	/**
	 * Produces an empty instance for loadObject to fill; callers call create and then loadObject
	 * on the result.
	 */
	public Object create() {
		return new DataChartConfig("");
	}

	/**
	 * Package-private, so only code in this package can build this support.
	 */
	XDataChartConfig() {
	}

	public String getName() {
		return "chart_config";
	}

	public void loadObject(Element ele, Object in_obj) {
		DataChartConfig obj = (DataChartConfig) in_obj;

		obj.setKey(this.loadAttribString("key", ele, ""));
		obj.setIcon(this.loadAttribString("icon", ele, ""));
		obj.setTooltip(this.loadAttribString("tooltip", ele, ""));
		obj.setLabel(this.loadAttribString("label", ele, ""));
		// The list is cleared before the child loop, so loading into an object that already holds
		// items replaces them instead of appending duplicates.
		obj.chart_items().resetData();

		Node node = null;
		Element cur_elem = null;
		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {
			node = ln.item(i);
			if (node instanceof Element) {
				cur_elem = (Element) node;
				// A chart_items element stands for a single DataChartItem, so a list of three
				// items appears as three sibling chart_items elements, each loaded and appended in
				// document order.
				if (cur_elem.getNodeName().equals("chart_items")) {
					IXMLSupport support = XMLSupportMngr.getSupport(DataChartItem.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.chart_items().addData((IData) new_obj);
					
				} else if (cur_elem.getNodeName().equals("monitor_config")) {
					IXMLSupport support = XMLSupportMngr.getSupport(DataChartMonitorConfig.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.setMonitor_config((DataChartMonitorConfig) new_obj);
					
				} else {
					// Any other child is handed to the generic loader with no target object, and a
					// null result is skipped rather than added.
					IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
					if (new_obj != null) {
						obj.addData(new_obj);
					}
				}
			}
		}

		// The storage_id and name attributes are read after the children; an element without them
		// gets 0 and "".
		obj.setStorage_id(this.loadAttriblong("storage_id", ele, 0));
		obj.setName(this.loadAttribString("name", ele, ""));
		obj.setComments(this.loadComments(ele));
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataChartConfig obj = (DataChartConfig) in_obj;
		
		// The getUser* accessors supply the four shared attributes, in the same names that
		// loadObject reads back.
		this.saveAttrib("icon", obj.getUserIcon(), buffer);
    	this.saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    	this.saveAttrib("key", obj.getUserKey(), buffer);
    	this.saveAttrib("label", obj.getUserLabel(), buffer);
		this.saveAttrib("storage_id", obj.storage_id(), buffer);
		this.saveAttrib("name", obj.name(), buffer);

		// This closes the start tag the caller opened with "<" plus a name and a space, so every
		// attribute has to be written before this point.
		buffer.append(">");

		saveComments(buffer, obj.comments(), ein);

		// ///////////////////////////////////////////////////////////////////////////////
		// Chart Items
		// ///////////////////////////////////////////////////////////////////////////////
		Object[] array_chart_items = obj.getObjChart_items().toArray();
		// Null entries in the item array are skipped, so they never produce an empty wrapper.
		for (int i = 0; i < array_chart_items.length; i++) {
			if (array_chart_items[i] != null) {
				buffer.append(ein);
				buffer.append("<chart_items ");
				// The nested object's attributes and children are written inside this wrapper,
				// indented three more spaces. The closing tag is written here rather than by the
				// nested support.
				XMLSupportMngr.saveXML(array_chart_items[i], buffer, ein + "   ");
				buffer.append(ein);
				buffer.append("</chart_items>");
			}
		}

		// ///////////////////////////////////////////////////////////////////////////////
		// Monitor config
		// ///////////////////////////////////////////////////////////////////////////////
		if (obj.getObjMonitor_config() != null) {
			// The monitor configuration is written only when one is set, so a null value leaves no
			// element behind.
			buffer.append(ein);
			buffer.append("<monitor_config ");
			XMLSupportMngr.saveXML(obj.getObjMonitor_config(), buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</monitor_config>");
		}
	}
}
