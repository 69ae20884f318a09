/*
 * Reads and writes DataFormatedTableData objects as XML elements named "data", the form used for a
 * table's "info" block. Loading copies the common attributes and clears the row collection. It
 * then refills the collection from "row" children through the DataFormatedTableRow handler, and
 * sends other child elements to XMLSupportMngr.loadXML as generic data. Saving writes the
 * attributes and comments, then each non-null row as a "<row ...>...</row>" block.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataFormatedTableData;
import obnonix.data.extend.DataFormatedTableRow;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataFormatedTableData extends XMLSupportImpl implements
		IXMLSupport {

	static Logger			logger	= LoggerMngr.getLogger(XDataFormatedTableData.class);

	HashMap					map		= new HashMap();

	@SuppressWarnings("unchecked")
	@Override
	public Class getSupportedClass() {
		return DataFormatedTableData.class;
	}

	@Override
	public Object create() {
		return new DataFormatedTableData("");
	}

	/**
	 * Package-private, so only code in this package can construct the handler.
	 */
	XDataFormatedTableData() {
	}

	@Override
	public String getName() {
		return "data";
	}

	@Override
	public void loadObject(Element ele, Object in_obj) {
		DataFormatedTableData obj = (DataFormatedTableData) in_obj;

		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));

		// Cleared before the loop so a reload does not duplicate rows.
		obj.row().resetData();


		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);

				// Only an exact "row" name is routed to the row handler. Any other element is
				// loaded generically and dropped when loadXML returns null.
				if (cur_elem.getNodeName().equals("row")) {
					IXMLSupport support = XMLSupportMngr
					.getSupport(DataFormatedTableRow.class);


					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);		
					obj.row().addData((IData) new_obj);
				} else {


					IData new_obj =  (IData) XMLSupportMngr.loadXML(cur_elem, null);

					if (new_obj != null) {
						obj.addData(new_obj);
					}
				}
			}
		}


		// An absent storage_id attribute yields 0.
		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		obj.setComments(loadComments(ele));
	}

	@Override
	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {

		DataFormatedTableData obj = (DataFormatedTableData) in_obj;

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		saveAttrib("storage_id", obj.storage_id(), buffer);

		// Closes the start tag. The caller, such as the table handler writing "<info ", supplies
		// "<" and the tag name.
		buffer.append(">");

		saveComments(buffer, obj.comments(), ein);

		Object[] array_row = obj.getObjRow().toArray();

		for (int i = 0; i < array_row.length; i++) {
			if (array_row[i] != null) {
				buffer.append(ein);
				buffer.append("<row ");
				// Row content is indented three spaces deeper than the surrounding row tags.
				XMLSupportMngr.saveXML(array_row[i], buffer, ein + "   ");
				buffer.append(ein);
				buffer.append("</row>");
			}
		}

	}

}
