/*
 * Handles a DataExecutionProxyItem, which holds ordinary nested data plus an optional result of
 * type DataWrapper. During loading, a child element named result is built directly by the
 * DataWrapper support, while any other child goes through XMLSupportMngr.loadXML and is added as
 * data. Saving writes the attributes and comments and then, when a result exists, encloses it in a
 * result element.
 */
package obnonix.xml_support;

import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.extend.DataExecutionProxyItem;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataExecutionProxyItem extends XMLSupportImpl implements
		IXMLSupport {

	static Logger logger = LoggerMngr
			.getLogger(XDataExecutionProxyItem.class);
	HashMap map = new HashMap();

	public Class getSupportedClass() {
		return DataExecutionProxyItem.class;
	}

	public Object create() {
		return new DataExecutionProxyItem("");
	}

	XDataExecutionProxyItem() {

	}

	public String getName() {
		return "executionproxyitem";
	}

	public void loadObject(Element ele, Object in_obj) {
		DataExecutionProxyItem obj = (DataExecutionProxyItem) in_obj;
		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));
		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);
				// The name check sends result to the DataWrapper support instead of the generic
				// loader. If there are several result elements, setResult is called for each in
				// turn, so the last one is applied last.
				if (cur_elem.getNodeName().equals("result")) {
					IXMLSupport support = XMLSupportMngr
							.getSupport(DataWrapper.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.setResult((DataWrapper) new_obj);
				} else {
					IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem,
							null);
					if (new_obj != null)
						obj.addData(new_obj);
				}
			}
		}
		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		obj.setFormel(loadAttribString("formel", ele, ""));
		obj.setUseCase(loadAttribString("useCase", ele, ""));
		obj.setComments(loadComments(ele));
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataExecutionProxyItem obj = (DataExecutionProxyItem) in_obj;
		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("formel", obj.formel(), buffer);
		saveAttrib("useCase", obj.useCase(), buffer);
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
		if (obj.getObjResult() != null) {
			// The trailing space in "<result " leaves the start tag open for saveXML to continue
			// it. The indent ein plus three spaces puts the nested content one level deeper, and
			// the matching close tag goes on a new line at the current indent.
			buffer.append(ein);
			buffer.append("<result ");
			XMLSupportMngr.saveXML(obj.getObjResult(), buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</result>");
		}
	}

}
