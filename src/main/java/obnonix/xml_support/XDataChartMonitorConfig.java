/*
 * Reads and writes a chart monitor configuration, a flat set of attributes with no named children.
 * loadObject takes the shared attributes, adds any child element the generic loader can build, and
 * then reads active, time, unit, now and offset, each with its own fallback. saveObject writes
 * those same attributes, closes the start tag and writes the comments. Because the attribute names
 * in the two methods match, a saved object loads back with the same values.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataChartMonitorConfig;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XDataChartMonitorConfig extends XMLSupportImpl implements IXMLSupport {
	
	static Logger logger = LoggerMngr.getLogger(XDataChartMonitorConfig.class);

	HashMap map = new HashMap();

	public Class getSupportedClass() {
		return DataChartMonitorConfig.class;
	}

	public Object create() {
		// Returns an empty configuration for loadObject to populate.
		return new DataChartMonitorConfig("");
	}

	/**
	 * The constructor is package-private, so only code in this package can create this support.
	 */
	XDataChartMonitorConfig() {
	}

	public String getName() {
		return "chart_monitor_config";
	}

	public void loadObject(Element ele, Object in_obj) {
		DataChartMonitorConfig obj = (DataChartMonitorConfig) in_obj;

		obj.setKey(this.loadAttribString("key", ele, ""));
		obj.setIcon(this.loadAttribString("icon", ele, ""));
		obj.setTooltip(this.loadAttribString("tooltip", ele, ""));
		obj.setLabel(this.loadAttribString("label", ele, ""));

		Node node = null;
		Element cur_elem = null;
		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {
			node = ln.item(i);
			if (node instanceof Element) {
				cur_elem = (Element) node;
				// Child elements are not matched by name; each is loaded generically and added if
				// the result is non-null.
				IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
				if (new_obj != null) {
					obj.addData(new_obj);
				}
			}
		}

		obj.setStorage_id(this.loadAttriblong("storage_id", ele, 0));
		// The fallbacks differ from a plain zero. An element with no attributes loads as active
		// true, time 1, unit "week", and now and offset both -1.
		obj.setActive(this.loadAttribboolean("active", ele, true));
		obj.setTime(this.loadAttribint("time", ele, 1));
		obj.setUnit(this.loadAttribString("unit", ele, "week"));
		obj.setNow(this.loadAttriblong("now", ele, -1));
		obj.setOffset(this.loadAttriblong("offset", ele, -1));
		obj.setComments(this.loadComments(ele));
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataChartMonitorConfig obj = (DataChartMonitorConfig) in_obj;

		this.saveAttrib("icon", obj.getUserIcon(), buffer);
    	this.saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    	this.saveAttrib("key", obj.getUserKey(), buffer);
    	this.saveAttrib("label", obj.getUserLabel(), buffer);
		this.saveAttrib("storage_id", obj.storage_id(), buffer);
		// Every setting is written each time, so defaults that were applied during loading become
		// explicit attributes on the next save.
		this.saveAttrib("active", obj.active(), buffer);
		this.saveAttrib("time", obj.time(), buffer);
		this.saveAttrib("unit", obj.unit(), buffer);
		this.saveAttrib("now", obj.now(), buffer);
		this.saveAttrib("offset", obj.offset(), buffer);

		// This closes the caller's open start tag, which is why it has to come after every
		// attribute.
		buffer.append(">");

		saveComments(buffer, obj.comments(), ein);

	}
}
