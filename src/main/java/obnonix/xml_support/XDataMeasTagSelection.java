/*
 * Converts a DataMeasTagSelection, which can hold one filter and a stack of nested selections, to
 * and from XML. loadObject reads the label attributes and empties the stack. It then loads a
 * filter child through the DataSQLFilterWrapper handler, loads each stack child through the
 * handler registered for DataMeasTagSelection, and passes any other child to XMLSupportMngr. Last
 * it reads storage_id, table, is_multi and comments. saveObject writes the same attributes, then
 * an optional filter element and one stack element for each non-null stack entry.
 */
package obnonix.xml_support;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataMeasTagSelection extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataMeasTagSelection.class);
	HashMap map = new HashMap();
	public Class getSupportedClass() {
		return DataMeasTagSelection.class;
	}

	public Object create() {
		return new DataMeasTagSelection("");
	}

	XDataMeasTagSelection() {
	}

	public String getName() {
		return "meas_tag_selection";
	}

	public void loadObject(Element ele, Object in_obj) {
		// dont call supr/overloaded impl.!
		DataMeasTagSelection obj = (DataMeasTagSelection) in_obj;
		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));
		// The stack is cleared before the loop because the stack children below are appended with
		// addData.
		obj.stack().resetData();
		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++)
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);
				// Each filter element calls setFilter again, so with two filter children the
				// second one read is the last value passed.
				if (cur_elem.getNodeName().equals("filter")) {
					IXMLSupport support = XMLSupportMngr
							.getSupport(DataSQLFilterWrapper.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.setFilter((DataSQLFilterWrapper) new_obj);
				}
				else if (cur_elem.getNodeName().equals("stack")) {
					// Stack children are loaded by the handler registered for
					// DataMeasTagSelection, so nested stacks are read to whatever depth the XML
					// has.
					IXMLSupport support = XMLSupportMngr
							.getSupport(DataMeasTagSelection.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.stack().addData((IData) new_obj);
				} else {
					IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem,
							null);
					if (new_obj != null)
						obj.addData(new_obj);
				}
			}
		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		obj.setTable(loadAttribString("table", ele, ""));
		// is_multi is given false as its default.
		obj.setIs_multi(loadAttribboolean("is_multi", ele, false));
		obj.setComments(loadComments(ele));
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		// dont call supr/overloaded impl.!
		DataMeasTagSelection obj = (DataMeasTagSelection) in_obj;
		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("table", obj.table(), buffer);
		saveAttrib("is_multi", obj.is_multi(), buffer);
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
		// The filter element is written only when a filter is set, so a selection without one
		// loads back without setFilter ever being called.
		if(obj.getObjFilter() != null)
		{
			buffer.append(ein);
			buffer.append("<filter ");
			XMLSupportMngr.saveXML(obj.getObjFilter(), buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</filter>");
		}
		// Null stack entries are skipped, so they do not survive a save followed by a reload.
		Object[] array_stack = obj.getObjStack().toArray();
		for (int i = 0; i < array_stack.length; i++) 
			if (array_stack[i] != null) {
				buffer.append(ein);
				buffer.append("<stack ");
				XMLSupportMngr.saveXML(array_stack[i], buffer, ein + "   ");
				buffer.append(ein);
				buffer.append("</stack>");
			}
	}

}
