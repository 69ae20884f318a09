/*
 * Serializes DataGridBagItem layout entries as the "gridbag" XML element, including nested items.
 * The element holds layout attributes: grid position and size, weights, padding, insets, anchor,
 * fill and a group flag. Child elements named "gridbag" are loaded by this same handler, fetched
 * back from XMLSupportMngr, into the object's gridbag list, while other children go through
 * loadXML into its general data. saveObject writes the attributes and comments, then emits each
 * nested item wrapped in its own gridbag tags, so nesting can go to any depth in both directions.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataGridBagItem;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataGridBagItem extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr
			.getLogger(XDataGridBagItem.class);

	HashMap map = new HashMap();

	/**
	 * tell the class that is handled by this instance
	 * 
	 * @return Class
	 */
	public Class getSupportedClass() {
		return DataGridBagItem.class;
	}

	/**
	 * returns a newly created object
	 * 
	 * @return Object
	 */
	public Object create() {
		return new DataGridBagItem("");
	}

	XDataGridBagItem() {
		super();
	}

	public String getName() {
		return "gridbag";
	}

	public void loadObject(Element ele, Object in_obj) {

		DataGridBagItem obj = (DataGridBagItem) in_obj;
		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));

		// Runs before any child is examined, so it cannot undo the nested items added in the loop
		// below.
		obj.gridbag().resetData();
		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {

			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);
				// The check uses the same literal that getName returns. Such children are created
				// and filled by the handler registered for DataGridBagItem, recursing through
				// loadObject for deeper nesting, and go to gridbag() rather than addData.
				if (cur_elem.getNodeName().equals("gridbag")) {
					IXMLSupport support = XMLSupportMngr
							.getSupport(DataGridBagItem.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.gridbag().addData((IData) new_obj);
				} else {
					IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem,
							null);
					if (new_obj != null) {
						obj.addData(new_obj);
					}
				}
			}
		}
		obj.setStorage_id(loadAttriblong("storage_id", ele, 0L));
		obj.setName(loadAttribString("name", ele, "0"));
		obj.setWx(loadAttribdouble("wx", ele, 0.0));
		obj.setWy(loadAttribdouble("wy", ele, 0.0));
		obj.setx(loadAttribint("x", ele, 0));
		obj.sety(loadAttribint("y", ele, 0));
		obj.seth(loadAttribint("h", ele, 0));
		obj.setw(loadAttribint("w", ele, 0));
		obj.setIpadx(loadAttribint("ipadx", ele, 0));
		obj.setIpady(loadAttribint("ipady", ele, 0));
		// Insets take 1 as their third argument, while positions, sizes and padding take 0; anchor
		// and fill are read as strings with "0".
		obj.setInset_top(loadAttribint("inset_top", ele, 1));
		obj.setInset_bottom(loadAttribint("inset_bottom", ele, 1));
		obj.setInset_left(loadAttribint("inset_left", ele, 1));
		obj.setInset_right(loadAttribint("inset_right", ele, 1));
		obj.setAnchor(loadAttribString("anchor", ele, "0"));
		obj.setFill(loadAttribString("fill", ele, "0"));
		obj.setIs_group(loadAttribboolean("is_group", ele, false));
		obj.setComments(loadComments(ele));
	}

	/**
	 * save the passed Object using the passed StringBuffer
	 * 
	 * @param in_obj
	 *            Object
	 * @param buffer
	 *            StringBuffer
	 * @param ein
	 *            String
	 */
	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataGridBagItem obj = (DataGridBagItem) in_obj;

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("name", obj.name(), buffer);
		saveAttrib("wx", obj.wx(), buffer);
		saveAttrib("wy", obj.wy(), buffer);
		saveAttrib("x", obj.x(), buffer);
		saveAttrib("y", obj.y(), buffer);
		saveAttrib("h", obj.h(), buffer);
		saveAttrib("w", obj.w(), buffer);
		saveAttrib("ipadx", obj.ipadx(), buffer);
		saveAttrib("ipady", obj.ipady(), buffer);
		saveAttrib("inset_top", obj.inset_top(), buffer);
		saveAttrib("inset_bottom", obj.inset_bottom(), buffer);
		saveAttrib("inset_left", obj.inset_left(), buffer);
		saveAttrib("inset_right", obj.inset_right(), buffer);
		saveAttrib("anchor", obj.anchor(), buffer);
		saveAttrib("fill", obj.fill(), buffer);
		saveAttrib("is_group", obj.is_group(), buffer);
		buffer.append(">");

		saveComments(buffer, obj.comments(), ein);

		// Nested items are written after the comments, each between "<gridbag " and "</gridbag>",
		// with its body produced by XMLSupportMngr.saveXML at an indent three spaces deeper than
		// ein; null entries in the array are skipped. This reads getObjGridbag(), while loading
		// fills gridbag().
		Object[] array_gridbag = obj.getObjGridbag().toArray();
		for (int i = 0; i < array_gridbag.length; i++) {
			if (array_gridbag[i] != null) {
				buffer.append(ein);
				buffer.append("<gridbag ");
				XMLSupportMngr.saveXML(array_gridbag[i], buffer, ein + "   ");
				buffer.append(ein);
				buffer.append("</gridbag>");

			}
		}
	}

}
