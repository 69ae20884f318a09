/*
 * Reads and writes DataFormatedTableCell objects as XML elements named "cell". Loading copies the
 * common attributes, sends every child element to XMLSupportMngr.loadXML and keeps non-null
 * results as generic data. It then reads storage_id, cValue, colSpan, rowSpan, orderId and
 * comments. Saving writes those same attributes and the comments, then ends after the ">" of the
 * start tag.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataFormatedTableCell;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataFormatedTableCell extends XMLSupportImpl implements
		IXMLSupport {

	static Logger			logger	= LoggerMngr.getLogger(XDataFormatedTableCell.class);

	HashMap					map		= new HashMap();

	@SuppressWarnings("unchecked")
	@Override
	public Class getSupportedClass() {
		return DataFormatedTableCell.class;
	}

	@Override
	public Object create() {
		return new DataFormatedTableCell("");
	}

	/**
	 * Package-private, so only code in this package can construct the handler.
	 */
	XDataFormatedTableCell() {
	}

	@Override
	public String getName() {
		return "cell";
	}

	@Override
	public void loadObject(Element ele, Object in_obj) {
		DataFormatedTableCell obj = (DataFormatedTableCell) in_obj;

		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));

		// No reset comes first, so loading into a cell that already has data appends to it.
		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);

				IData new_obj =  (IData) XMLSupportMngr.loadXML(cur_elem, null);

				if (new_obj != null) {
					obj.addData(new_obj);
				}
			}
		}


		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		// cValue defaults to "". colSpan and rowSpan default to 1, so a cell without them covers
		// one column and one row. orderId defaults to 0.
		obj.setCValue(loadAttribString("cValue", ele, ""));
		obj.setColSpan(loadAttribint("colSpan", ele, 1));
		obj.setRowSpan(loadAttribint("rowSpan", ele, 1));
		obj.setOrderId(loadAttribint("orderId", ele, 0));


		obj.setComments(loadComments(ele));
	}

	@Override
	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {

		DataFormatedTableCell obj = (DataFormatedTableCell) in_obj;

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("cValue", obj.cValue(), buffer);
		saveAttrib("colSpan", obj.colSpan(), buffer);
		saveAttrib("rowSpan", obj.rowSpan(), buffer);
		saveAttrib("orderId", obj.orderId(), buffer);


		// Closes the start tag opened by the caller. The matching end tag is also written by the
		// caller, as the parent row handler does with "</cell>".
		buffer.append(">");

		saveComments(buffer, obj.comments(), ein);
	}

}
