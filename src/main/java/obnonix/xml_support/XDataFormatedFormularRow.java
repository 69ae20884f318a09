/*
 * Reads and writes DataFormatedFormularRow objects as XML elements named "row". Loading copies the
 * common attributes and clears the cell collection. It then refills the collection from "cell"
 * children through the handler for DataFormatedFormularCell, and sends other child elements to
 * XMLSupportMngr.loadXML as generic data. Saving writes the attributes, including orderId, and the
 * comments, then each non-null cell as a "<cell ...>...</cell>" block. The parent data handler
 * writes the surrounding "<row " and "</row>".
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataFormatedFormularCell;
import obnonix.data.extend.DataFormatedFormularRow;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataFormatedFormularRow extends XMLSupportImpl implements
		IXMLSupport {

	static Logger			logger	= LoggerMngr.getLogger(XDataFormatedFormularRow.class);

	HashMap					map		= new HashMap();

	@SuppressWarnings("unchecked")
	@Override
	public Class getSupportedClass() {
		return DataFormatedFormularRow.class;
	}

	@Override
	public Object create() {
		return new DataFormatedFormularRow("");
	}

	/**
	 * Package-private, so only code in this package can construct the handler.
	 */
	XDataFormatedFormularRow() {
	}

	@Override
	public String getName() {
		return "row";
	}

	@Override
	public void loadObject(Element ele, Object in_obj) {
		DataFormatedFormularRow obj = (DataFormatedFormularRow) in_obj;

		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));

		// Cleared first, so reloading replaces the cells rather than appending to them.
		obj.cell().resetData();

		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);

				// The name must match "cell" exactly. Any other element becomes generic data, or
				// is skipped when loadXML returns null.
				if (cur_elem.getNodeName().equals("cell")) {
					IXMLSupport support = XMLSupportMngr
							.getSupport(DataFormatedFormularCell.class);

					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);		
					obj.cell().addData((IData) new_obj);
				} else {
					IData new_obj =  (IData) XMLSupportMngr.loadXML(cur_elem, null);

					if (new_obj != null) {
						obj.addData(new_obj);
					}
				}
			}
		}


		// Missing storage_id and orderId attributes both default to 0.
		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		obj.setOrderId(loadAttribint("orderId", ele, 0));
		obj.setComments(loadComments(ele));
	}

	@Override
	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {

		DataFormatedFormularRow obj = (DataFormatedFormularRow) in_obj;

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("orderId", obj.orderId(), buffer);

		// Closes the start tag that the caller opened with "<" and the tag name.
		buffer.append(">");

		saveComments(buffer, obj.comments(), ein);

		Object[] array_cell = obj.getObjCell().toArray();

		for (int i = 0; i < array_cell.length; i++) {
			if (array_cell[i] != null) {
				buffer.append(ein);
				buffer.append("<cell ");
				// Cell content is indented three spaces deeper than the cell tags it sits between.
				XMLSupportMngr.saveXML(array_cell[i], buffer, ein + "   ");
				buffer.append(ein);
				buffer.append("</cell>");
			}
		}

	}

}
