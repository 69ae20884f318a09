/*
 * Reads and writes DataFormatedTable objects as XML elements named "table_formated". Loading
 * copies the common attributes and clears the header list. It then sorts children by name:
 * "header" elements go through the DataFormatedTableHeader handler into the header list, and an
 * "info" element goes through the DataFormatedTableData handler into the info slot. Every other
 * element goes to XMLSupportMngr.loadXML as generic data. Saving writes the attributes, the
 * comments, each non-null header and then the info block when one is set.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataFormatedTable;
import obnonix.data.extend.DataFormatedTableData;
import obnonix.data.extend.DataFormatedTableHeader;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataFormatedTable extends XMLSupportImpl implements
		IXMLSupport {

	static Logger			logger	= LoggerMngr.getLogger(XDataFormatedTable.class);

	HashMap					map		= new HashMap();

	@SuppressWarnings("unchecked")
	@Override
	public Class getSupportedClass() {
		return DataFormatedTable.class;
	}

	@Override
	public Object create() {
		return new DataFormatedTable("");
	}

	/**
	 * Package-private, so only code in this package can construct the handler.
	 */
	XDataFormatedTable() {
	}

	@Override
	public String getName() {
		return "table_formated";
	}

	@Override
	public void loadObject(Element ele, Object in_obj) {
		DataFormatedTable obj = (DataFormatedTable) in_obj;

		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));

		// Only the header list is reset. The info slot changes only when an "info" child is
		// present, so an existing info survives a load that has none.
		obj.header().resetData();

		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);

				// Tag names are matched exactly, so "Header" or "infos" would fall through to the
				// generic loader.
				if (cur_elem.getNodeName().equals("header")) {
					IXMLSupport support = XMLSupportMngr
							.getSupport(DataFormatedTableHeader.class);


					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);		
					obj.header().addData((IData) new_obj);

				} else if (cur_elem.getNodeName().equals("info")) {
					IXMLSupport support = XMLSupportMngr
							.getSupport(DataFormatedTableData.class);


					// Each "info" element replaces the previous one, so if there are several, only
					// the last is kept.
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);		
					obj.setInfo((DataFormatedTableData) new_obj);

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

		DataFormatedTable obj = (DataFormatedTable) in_obj;
		
		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		saveAttrib("storage_id", obj.storage_id(), buffer);

		// Closes the start tag. The caller is expected to have written "<" and the tag name
		// beforehand.
		buffer.append(">");

		saveComments(buffer, obj.comments(), ein);

		
		// Headers are written before info, and each non-null entry becomes "<header
		// ...>...</header>" with its content indented three more spaces.
		Object[] array_header = obj.getObjHeader().toArray();

		for (int i = 0; i < array_header.length; i++) {
			if (array_header[i] != null) {
				buffer.append(ein);
				buffer.append("<header ");
				XMLSupportMngr.saveXML(array_header[i], buffer, ein + "   ");
				buffer.append(ein);
				buffer.append("</header>");
			}
		}

		// A null info writes no "<info" block at all.
		if (obj.getObjInfo() != null) {
			buffer.append(ein);
			buffer.append("<info ");
			XMLSupportMngr.saveXML(obj.getObjInfo(), buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</info>");
		}	
	}

}
