/*
 * Reads and writes DataFormatedTableCellAlarms objects as XML elements named "cellalarms". Loading
 * copies the common attributes and clears the icons collection. It then refills the collection
 * from "icons" children, using the handler returned for String.class, and sends other child
 * elements to XMLSupportMngr.loadXML as generic data. After the children, it reads storage_id,
 * path, colSpan, rowSpan, orderId and comments. Saving writes those attributes and the comments,
 * then each non-null icon as an "<icons ...>...</icons>" block.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataFormatedTableCellAlarms;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataFormatedTableCellAlarms extends XMLSupportImpl implements
		IXMLSupport {

	static Logger			logger	= LoggerMngr.getLogger(XDataFormatedTableCellAlarms.class);

	HashMap					map		= new HashMap();

	@SuppressWarnings("unchecked")
	@Override
	public Class getSupportedClass() {
		return DataFormatedTableCellAlarms.class;
	}

	@Override
	public Object create() {
		return new DataFormatedTableCellAlarms("");
	}

	/**
	 * Package-private, so only code in this package can construct the handler.
	 */
	XDataFormatedTableCellAlarms() {
	}

	@Override
	public String getName() {
		return "cellalarms";
	}

	@Override
	public void loadObject(Element ele, Object in_obj) {
		DataFormatedTableCellAlarms obj = (DataFormatedTableCellAlarms) in_obj;

		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));

		// Cleared first, so a reload replaces the icon list instead of growing it.
		obj.icons().resetData();

		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);

				// Each "icons" element is created and filled by the handler that XMLSupportMngr
				// returns for String.class. The result is cast to IData and added to the icons
				// collection.
				if (cur_elem.getNodeName().equals("icons")) {
					IXMLSupport support = XMLSupportMngr
							.getSupport(String.class);


					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);		
					obj.icons().addData((IData) new_obj);
				} else {


					IData new_obj =  (IData) XMLSupportMngr.loadXML(cur_elem, null);

					if (new_obj != null) {
						obj.addData(new_obj);
					}
				}
			}
		}


		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		// path defaults to "". colSpan and rowSpan default to 1, and orderId defaults to 0.
		obj.setPath(loadAttribString("path", ele, ""));
		obj.setColSpan(loadAttribint("colSpan", ele, 1));
		obj.setRowSpan(loadAttribint("rowSpan", ele, 1));
		obj.setOrderId(loadAttribint("orderId", ele, 0));


		obj.setComments(loadComments(ele));
	}

	@Override
	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {

		DataFormatedTableCellAlarms obj = (DataFormatedTableCellAlarms) in_obj;

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("path", obj.path(), buffer);
		saveAttrib("colSpan", obj.colSpan(), buffer);
		saveAttrib("rowSpan", obj.rowSpan(), buffer);
		saveAttrib("orderId", obj.orderId(), buffer);

		// Closes the start tag the caller opened.
		buffer.append(">");

		saveComments(buffer, obj.comments(), ein);

		// The icons are written after the comments, in collection order, with their content
		// indented three more spaces than the icons tags.
		Object[] array_icons = obj.getObjIcons().toArray();

		for (int i = 0; i < array_icons.length; i++) {
			if (array_icons[i] != null) {
				buffer.append(ein);
				buffer.append("<icons ");
				XMLSupportMngr.saveXML(array_icons[i], buffer, ein + "   ");
				buffer.append(ein);
				buffer.append("</icons>");
			}
		}
	}

}
