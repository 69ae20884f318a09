/*
 * Moves a chart measurement configuration between XML and objects. Only the shared key, icon,
 * tooltip and label attributes and storage_id are stored, plus comments. loadObject adds every
 * child element it can load through the generic loader, since no tag name gets special handling.
 * saveObject writes the attributes, closes the start tag and then writes the comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataChartMeasConfig;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XDataChartMeasConfig extends XMLSupportImpl implements IXMLSupport {
	
	static Logger logger = LoggerMngr.getLogger(XDataChartMeasConfig.class);

	HashMap map = new HashMap();

	public Class getSupportedClass() {
		return DataChartMeasConfig.class;
	}

	public Object create() {
		// Provides a blank configuration for loadObject.
		return new DataChartMeasConfig("");
	}

	/**
	 * Package-private, so only this package can instantiate the support.
	 */
	XDataChartMeasConfig() {
	}

	public String getName() {
		return "chart_meas_config";
	}

	public void loadObject(Element ele, Object in_obj) {
		DataChartMeasConfig obj = (DataChartMeasConfig) in_obj;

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
				// Every child element, whatever its name, is passed to the generic loader, and
				// null results are not added.
				IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
				if (new_obj != null) {
					obj.addData(new_obj);
				}
			}
		}

		// If the storage_id attribute is absent, it defaults to 0.
		obj.setStorage_id(this.loadAttriblong("storage_id", ele, 0));
		obj.setComments(this.loadComments(ele));
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataChartMeasConfig obj = (DataChartMeasConfig) in_obj;

		this.saveAttrib("icon", obj.getUserIcon(), buffer);
    	this.saveAttrib("tooltip", obj.getUserTooltip(), buffer);
    	this.saveAttrib("key", obj.getUserKey(), buffer);
    	this.saveAttrib("label", obj.getUserLabel(), buffer);
		this.saveAttrib("storage_id", obj.storage_id(), buffer);

		// This closes the start tag the caller opened; after this only comments are written.
		buffer.append(">");

		saveComments(buffer, obj.comments(), ein);

	}
}
