/*
 * Converts a DataMeasTagDef to and from an XML element. loadObject reads the icon, tooltip, key
 * and label attributes and empties the vif_concrete and dr_concrete lists. It then refills each
 * list from child elements of the same name through the DataString handler, hands every other
 * child element to XMLSupportMngr, and reads the remaining scalar attributes and comments last.
 * saveObject writes the attributes, ends the start tag, and then writes the comments and one
 * wrapped element for each non-null list entry, which is the shape loadObject reads back.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataMeasTagDef;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataMeasTagDef extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataMeasTagDef.class);
	HashMap map = new HashMap();
	public Class getSupportedClass() {
		return DataMeasTagDef.class;
	}

	public Object create() {
		return new DataMeasTagDef("");
	}

	/**
	 * Package-private, so only code in obnonix.xml_support can construct this handler.
	 */
	XDataMeasTagDef() {
	}

	public String getName() {
		return "meas_tag_def";
	}

	public void loadObject(Element ele, Object in_obj) {
		// dont call supr/overloaded impl.!
		DataMeasTagDef obj = (DataMeasTagDef) in_obj;
		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));
		// Both lists are reset before the child loop; resetting after it would discard the entries
		// just added.
		obj.vif_concrete().resetData();
		obj.dr_concrete().resetData();
		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++)
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);
				// The element name selects the target list, and the content is always built with
				// the DataString handler rather than being dispatched by tag name.
				if (cur_elem.getNodeName().equals("vif_concrete")) {
					IXMLSupport support = XMLSupportMngr
							.getSupport(DataString.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.vif_concrete().addData((IData) new_obj);
				}
				else if (cur_elem.getNodeName().equals("dr_concrete")) {
					IXMLSupport support = XMLSupportMngr.getSupport(DataString.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.dr_concrete().addData((IData) new_obj);
				}
				else {
					// Any other child goes through XMLSupportMngr with a null target, and a null
					// result is dropped instead of added.
					IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem,
							null);
					if (new_obj != null)
						obj.addData(new_obj);
				}
			}
		// The scalar attributes are applied after the children have been added. The defaults
		// passed are -1 for vif_min and vif_max, 100 for both column widths, true for both
		// visibility flags, false for is_absolute, and the string "0" for both order types.
		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		obj.setVif_min(loadAttribint("vif_min", ele, -1));
		obj.setVif_max(loadAttribint("vif_max", ele, -1));
		obj.setDif_function(loadAttribint("dif_function", ele, 0));
		obj.setDif_tarif(loadAttribint("dif_tarif", ele, 0));
		obj.setDif_unit(loadAttribint("dif_unit", ele, 0));
		obj.setDif_storage(loadAttribint("dif_storage", ele, 0));
		obj.setIs_absolute(loadAttribboolean("is_absolute", ele, false));
		obj.setIs_visible(loadAttribboolean("is_visible", ele, true));
		obj.setIs_consumption_visible(loadAttribboolean("is_consumption_visible", ele, true));
		obj.setPosition(loadAttribint("position", ele, 0));
		obj.setConsumption_position(loadAttribint("consumption_position", ele, 0));
		obj.setCol_width(loadAttribint("col_width", ele, 100));
		obj.setCol_consumption_width(loadAttribint("col_consumption_width", ele, 100));
		obj.setOrder_position(loadAttribint("order_position", ele, 0));
		obj.setOrder_type(loadAttribString("order_type", ele, "0"));
		obj.setConsumption_order_position(loadAttribint("consumption_order_position", ele, 0));
		obj.setConsumption_order_type(loadAttribString("consumption_order_type", ele, "0"));
		obj.setWrite_master_data(loadAttribString("write_master_data", ele, ""));
		obj.setMd_target_unit(loadAttribString("md_target_unit", ele, ""));
		obj.setComments(loadComments(ele));
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		// dont call supr/overloaded impl.!
		DataMeasTagDef obj = (DataMeasTagDef) in_obj;
		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("vif_min", obj.vif_min(), buffer);
		saveAttrib("vif_max", obj.vif_max(), buffer);
		saveAttrib("dif_function", obj.dif_function(), buffer);
		saveAttrib("dif_tarif", obj.dif_tarif(), buffer);
		saveAttrib("dif_unit", obj.dif_unit(), buffer);
		saveAttrib("dif_storage", obj.dif_storage(), buffer);
		saveAttrib("is_absolute", obj.is_absolute(), buffer);
		saveAttrib("is_visible", obj.is_visible(), buffer);
		saveAttrib("is_consumption_visible", obj.is_consumption_visible(), buffer);
		saveAttrib("position", obj.position(), buffer);
		saveAttrib("consumption_position", obj.consumption_position(), buffer);
		saveAttrib("col_width", obj.col_width(), buffer);
		saveAttrib("col_consumption_width", obj.col_consumption_width(), buffer);
		saveAttrib("order_position", obj.order_position(), buffer);
		saveAttrib("order_type", obj.order_type(), buffer);
		saveAttrib("consumption_order_position", obj.consumption_order_position(), buffer);
		saveAttrib("consumption_order_type", obj.consumption_order_type(), buffer);
		saveAttrib("write_master_data", obj.write_master_data(), buffer);
		saveAttrib("md_target_unit", obj.md_target_unit(), buffer);
		// The saveAttrib calls fill a start tag the caller has already opened, as the
		// '<vif_concrete ' below shows; this '>' ends that tag, and the caller writes the closing
		// tag.
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);
		Object[] array_vif_concrete = obj.getObjVif_concrete().toArray();
		// Each non-null entry gets its own wrapper: with ein set to a newline plus two spaces, one
		// entry becomes that prefix, '<vif_concrete ', the entry's attributes and body indented by
		// three more spaces, then the prefix again and '</vif_concrete>'.
		for (int i = 0; i < array_vif_concrete.length; i++) 
			if (array_vif_concrete[i] != null) {
				buffer.append(ein);
				buffer.append("<vif_concrete ");
				XMLSupportMngr.saveXML(array_vif_concrete[i], buffer, ein + "   ");
				buffer.append(ein);
				buffer.append("</vif_concrete>");
			}
		// The same wrapping is used for dr_concrete, and these entries always follow every
		// vif_concrete entry in the output.
		Object[] array_dr_concrete = obj.getObjDr_concrete().toArray();
		for (int i = 0; i < array_dr_concrete.length; i++) 
			if (array_dr_concrete[i] != null) {
				buffer.append(ein);
				buffer.append("<dr_concrete ");
				XMLSupportMngr.saveXML(array_dr_concrete[i], buffer, ein + "   ");
				buffer.append(ein);
				buffer.append("</dr_concrete>");				
			}		
	}

}
