/*
 * Loads and saves a DataExecutionPlan, whose operation and expression strings are stored as
 * attributes next to key, icon, tooltip, label and storage_id. Nested child elements are loaded as
 * data through XMLSupportMngr and added to the plan. saveObject writes only the attributes, the
 * ">" that closes the start tag, and the comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataExecutionPlan;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataExecutionPlan extends XMLSupportImpl implements IXMLSupport {

	static Logger logger = LoggerMngr.getLogger(XDataExecutionPlan.class);
	HashMap map = new HashMap();

	public Class getSupportedClass() {
		return DataExecutionPlan.class;
	}

	public Object create() {
		return new DataExecutionPlan("");
	}

	XDataExecutionPlan() {

	}

	public String getName() {
		return "execution_plan";
	}

	public void loadObject(Element ele, Object in_obj) {
		DataExecutionPlan obj = (DataExecutionPlan) in_obj;
		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));
		// Each element child is loaded with loadXML and appended with addData in document order,
		// and a null result is skipped.
		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {
			if (ln.item(i) instanceof Element) { // Element
				Element cur_elem = (Element) ln.item(i);
				IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
				if (new_obj != null)
					obj.addData(new_obj);
			}
		}
		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		// Missing operation or expression attributes load as empty strings.
		obj.setOperation(loadAttribString("operation", ele, ""));
		obj.setExpression(loadAttribString("expression", ele, ""));
		obj.setComments(loadComments(ele));
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataExecutionPlan obj = (DataExecutionPlan) in_obj;
		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("operation", obj.operation(), buffer);
		saveAttrib("expression", obj.expression(), buffer);
		// storage_id, operation and expression must be saved before this ">", since anything
		// appended after it lands in the element body.
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
	}

}
