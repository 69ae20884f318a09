/*
 * Reads and writes DataFormatedFormularData objects as XML elements named "data". Loading copies
 * the key, icon, tooltip and label attributes, then clears the row collection. It refills that
 * collection from "row" children through the handler for DataFormatedFormularRow, and sends every
 * other child element to XMLSupportMngr.loadXML as generic data. Saving writes the attributes and
 * comments, then wraps each non-null row in its own "<row ...>...</row>" block.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataFormatedFormularData;
import obnonix.data.extend.DataFormatedFormularRow;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataFormatedFormularData extends XMLSupportImpl implements
		IXMLSupport {

	static Logger			logger	= LoggerMngr.getLogger(XDataFormatedFormularData.class);

	HashMap					map		= new HashMap();

	@SuppressWarnings("unchecked")
	@Override
	public Class getSupportedClass() {
		return DataFormatedFormularData.class;
	}

	@Override
	public Object create() {
		return new DataFormatedFormularData("");
	}

	/**
	 * Package-private, so only code in this package can construct the handler.
	 */
	XDataFormatedFormularData() {
	}

	@Override
	public String getName() {
		return "data";
	}

	@Override
	public void loadObject(Element ele, Object in_obj) {
		DataFormatedFormularData obj = (DataFormatedFormularData) in_obj;

		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));

		// Cleared before the loop, so loading into an object that already holds rows replaces them
		// instead of appending duplicates.
		obj.row().resetData();


		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);

				// Only an element named exactly "row" goes into the row collection. Any other
				// element is tried as generic data and dropped if loadXML returns null.
				if (cur_elem.getNodeName().equals("row")) {
					IXMLSupport support = XMLSupportMngr
							.getSupport(DataFormatedFormularRow.class);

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

		DataFormatedFormularData obj = (DataFormatedFormularData) in_obj;

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		saveAttrib("storage_id", obj.storage_id(), buffer);

		// Closes the start tag. The attributes above rely on the caller having already written "<"
		// and the tag name, just as this method writes "<row " before saving each row.
		buffer.append(">");

		saveComments(buffer, obj.comments(), ein);

		Object[] array_row = obj.getObjRow().toArray();

		for (int i = 0; i < array_row.length; i++) {
			if (array_row[i] != null) {
				buffer.append(ein);
				buffer.append("<row ");
				// Row content gets a prefix three spaces longer than the row tags. For example,
				// with ein as a newline plus two spaces, the row's own children use a newline plus
				// five spaces.
				XMLSupportMngr.saveXML(array_row[i], buffer, ein + "   ");
				buffer.append(ein);
				buffer.append("</row>");
			}
		}

	}

}
