/*
 * Converts a DataMeasVal to and from XML. The object holds original and normalized value and unit
 * fields, a timestamp, ids and an error flag. loadObject reads the label attributes, adds every
 * child element that XMLSupportMngr can load as generic data, and then reads the value fields and
 * comments. saveObject writes attributes and comments only.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataMeasVal;
import obnonix.helpers.LoggerMngr;

import java.sql.Time;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataMeasVal extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataMeasVal.class);
	HashMap map = new HashMap();
	public Class getSupportedClass() {
		return DataMeasVal.class;
	}

	public Object create() {
		return new DataMeasVal("");
	}

	XDataMeasVal() {
	}

	public String getName() {
		return "meas_val";
	}

	public void loadObject(Element ele, Object in_obj) {
		// dont call supr/overloaded impl.!
		DataMeasVal obj = (DataMeasVal) in_obj;
		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));
		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++)
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);
				// A null result from loadXML means the child produced no data, and it is skipped
				// rather than added.
				IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem,
						null);
				if (new_obj != null)
					obj.addData(new_obj);
			}
		// The three id attributes are read as long with 0 as the default.
		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		obj.setMeas_tag_id(loadAttriblong("meas_tag_id", ele, 0));
		obj.setMeas_line_id(loadAttriblong("meas_line_id", ele, 0));
		// The default for org_value is NaN while norm_value gets 0, so a missing original value
		// can be told apart from a real reading of zero.
		obj.setOrg_value(loadAttribdouble("org_value", ele, Double.NaN));
		obj.setOrg_unit(loadAttribString("org_unit", ele, ""));
		// The time_stamp default is new Time(0), the epoch instant, not the current time.
		obj.setTime_stamp(loadAttribTime("time_stamp", ele, new Time(0)));
		obj.setAcq_type(loadAttribString("acq_type", ele, ""));
		obj.setErr_flag(loadAttriblong("err_flag", ele, 0));
		obj.setNorm_value(loadAttribdouble("norm_value", ele, 0));
		obj.setNorm_unit(loadAttribString("norm_unit", ele, ""));
		obj.setSemantic_id(loadAttribString("semantic_id", ele, ""));
		obj.setComments(loadComments(ele));
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		// dont call supr/overloaded impl.!
		DataMeasVal obj = (DataMeasVal) in_obj;
		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("meas_tag_id", obj.meas_tag_id(), buffer);
		saveAttrib("meas_line_id", obj.meas_line_id(), buffer);
		saveAttrib("org_value", obj.org_value(), buffer);
		saveAttrib("org_unit", obj.org_unit(), buffer);
		// The timestamp is written by the saveAttrib overload that matches time_stamp()'s type,
		// and it must be readable again by loadAttribTime above.
		saveAttrib("time_stamp", obj.time_stamp(), buffer);
		saveAttrib("acq_type", obj.acq_type(), buffer);
		saveAttrib("err_flag", obj.err_flag(), buffer);
		saveAttrib("norm_value", obj.norm_value(), buffer);
		saveAttrib("norm_unit", obj.norm_unit(), buffer);
		saveAttrib("semantic_id", obj.semantic_id(), buffer);
		// No child elements are written after the start tag, only the comments.
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
	}

}
