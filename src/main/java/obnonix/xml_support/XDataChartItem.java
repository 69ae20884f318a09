/*
 * Serializes a single chart item, which may hold up to three nested parts: a chart value, a
 * measurement configuration and a strategy wrapper. loadObject reads the shared attributes and
 * then walks the child elements. chart_value, chart_meas_config and chart_strategy each go to the
 * support for their class and are stored through a setter. Any other element goes to the generic
 * loader and is added with addData. saveObject writes the color, showTrendLine and type
 * attributes, closes the start tag, and writes each nested part that is non-null inside an element
 * of the same name that loadObject checks for.
 */
package obnonix.xml_support;

import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.extend.DataChartItem;
import obnonix.data.extend.DataChartMeasConfig;
import obnonix.data.extend.DataChartValue;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XDataChartItem extends XMLSupportImpl implements IXMLSupport {
	
	static Logger logger = LoggerMngr.getLogger(XDataChartItem.class);

	HashMap map = new HashMap();

	public Class getSupportedClass() {
		return DataChartItem.class;
	}

	/**
	 * Returns an empty item for loadObject to fill.
	 */
	public Object create() {
		return new DataChartItem("");
	}

	/**
	 * Package-private constructor, limiting creation to this package.
	 */
	XDataChartItem() {
	}

	public String getName() {
		return "chart_item";
	}

	public void loadObject(Element ele, Object in_obj) {
		DataChartItem obj = (DataChartItem) in_obj;

		obj.setKey(this.loadAttribString("key", ele, ""));
		obj.setIcon(this.loadAttribString("icon", ele, ""));
		obj.setTooltip(this.loadAttribString("tooltip", ele, ""));
		// There is no list to clear here, because every named child is a single value set through
		// a setter.
		obj.setLabel(this.loadAttribString("label", ele, ""));

		Node node = null;
		Element cur_elem = null;
		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {
			node = ln.item(i);
			if (node instanceof Element) {
				cur_elem = (Element) node;
				// If chart_value appears twice, the second one replaces the first through
				// setChart_value. The same holds for chart_meas_config and chart_strategy.
				if (cur_elem.getNodeName().equals("chart_value")) {
					IXMLSupport support = XMLSupportMngr.getSupport(DataChartValue.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.setChart_value((DataChartValue) new_obj);
				} else if (cur_elem.getNodeName().equals("chart_meas_config")) {
					IXMLSupport support = XMLSupportMngr.getSupport(DataChartMeasConfig.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.setChart_meas_config((DataChartMeasConfig) new_obj);
				} else if (cur_elem.getNodeName().equals("chart_strategy")) {
					// The strategy is loaded with the DataWrapper support and stored as a
					// DataWrapper, so its tag name chart_strategy does not pick the type.
					IXMLSupport support = XMLSupportMngr.getSupport(DataWrapper.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.setChart_strategy((DataWrapper) new_obj);
				} else {
					// Children with other tag names are loaded generically, and null results are
					// ignored.
					IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
					if (new_obj != null) {
						obj.addData(new_obj);
					}
				}
			}
		}

		obj.setStorage_id(this.loadAttriblong("storage_id", ele, 0));
		obj.setColor(this.loadAttribString("color", ele, ""));
		// An element without these attributes loads with color "", showTrendLine false and type
		// "".
		obj.setShowTrendLine(this.loadAttribboolean("showTrendLine", ele, false));
		obj.setType(this.loadAttribString("type", ele, ""));
		obj.setComments(this.loadComments(ele));
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataChartItem obj = (DataChartItem) in_obj;

		this.saveAttrib("icon", obj.getUserIcon(), buffer);
    	this.saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    	this.saveAttrib("key", obj.getUserKey(), buffer);
    	this.saveAttrib("label", obj.getUserLabel(), buffer);
		this.saveAttrib("storage_id", obj.storage_id(), buffer);
		this.saveAttrib("color", obj.color(), buffer);
		this.saveAttrib("showTrendLine", obj.showTrendLine(), buffer);
		this.saveAttrib("type", obj.type(), buffer);

		// This ends the start tag, so the attributes written above are the only ones this element
		// gets.
		buffer.append(">");

		saveComments(buffer, obj.comments(), ein);

		// ///////////////////////////////////////////////////////////////////////////////
		// Chart Value
		// ///////////////////////////////////////////////////////////////////////////////
		if (obj.getObjChart_value() != null) {
			buffer.append(ein);
			buffer.append("<chart_value ");
			// The nested object fills in the attributes and body of the chart_value tag just
			// opened, indented three more spaces, and this method writes the closing tag.
			XMLSupportMngr.saveXML(obj.getObjChart_value(), buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</chart_value>");
		}
		// ///////////////////////////////////////////////////////////////////////////////
		// Measurement configuration
		// ///////////////////////////////////////////////////////////////////////////////
		if (obj.getObjChart_meas_config() != null) {
			buffer.append(ein);
			buffer.append("<chart_meas_config ");
			XMLSupportMngr.saveXML(obj.getObjChart_meas_config(), buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</chart_meas_config>");
		}
		// ///////////////////////////////////////////////////////////////////////////////
		// Strategy
		// ///////////////////////////////////////////////////////////////////////////////
		if (obj.getObjChart_strategy() != null) {
			// The strategy wrapper is saved under the chart_strategy name, matching the branch in
			// loadObject that restores it as a DataWrapper.
			buffer.append(ein);
			buffer.append("<chart_strategy ");
			XMLSupportMngr.saveXML(obj.getObjChart_strategy(), buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</chart_strategy>");
		}
	}
}
