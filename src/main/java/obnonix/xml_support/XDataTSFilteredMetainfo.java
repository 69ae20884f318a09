/*
 * Converts a DataTSFilteredMetainfo object to and from a filtered_metainfo XML element. loadObject
 * reads the attributes, then sends each child element by name. layout_config and meta_filter each
 * set a single value, while field, additional_meta and expressions each add one entry to a list;
 * each of these is built by the support that XMLSupportMngr returns for its class. Any other child
 * goes to XMLSupportMngr.loadXML. saveObject writes the attributes, ">" and the comments, then
 * layout_config, meta_filter and the three lists in that order, with the caller writing the
 * opening name and the closing tag.
 */
package obnonix.xml_support;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.extend.DataAdditionalExpression;
import obnonix.data.extend.DataAdditionalFilteredMetaInfo;
import obnonix.data.extend.DataTSFilteredMetainfo;
import obnonix.data.extend.DataTableLayout;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTSFilteredMetainfo extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataTSFilteredMetainfo.class);
	HashMap map = new HashMap();
	public Class getSupportedClass() {
		return DataTSFilteredMetainfo.class;
	}

	public Object create() {
		return new DataTSFilteredMetainfo("");
	}

	/**
	 * Package-private, so only code in obnonix.xml_support can create this support.
	 */
	XDataTSFilteredMetainfo() {
	}

	public String getName() {
		return "filtered_metainfo";
	}

	public void loadObject(Element ele, Object in_obj) {
		DataTSFilteredMetainfo obj = (DataTSFilteredMetainfo) in_obj;
		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));

		// All three lists are reset because the loop below only appends to them. Without the
		// reset, loading into a reused object would keep its earlier entries beside the new ones.
		obj.field().resetData();
		obj.additional_meta().resetData();
		obj.expressions().resetData();

		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);
				if ( cur_elem.getNodeName().equals("layout_config")) { 
					IXMLSupport support = XMLSupportMngr.getSupport(DataTableLayout.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.setLayout_config((DataTableLayout) new_obj);					
				} else if ( cur_elem.getNodeName().equals("meta_filter")) { 
					IXMLSupport support = XMLSupportMngr.getSupport(DataSQLFilterWrapper.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.setMeta_filter((DataSQLFilterWrapper) new_obj);					
				} else if ( cur_elem.getNodeName().equals("field")) { 
					// field children are loaded through the support registered for DataVoid, and
					// each result is appended to the field list.
					IXMLSupport support = XMLSupportMngr.getSupport(DataVoid.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.field().addData((IData) new_obj);					
				} else if ( cur_elem.getNodeName().equals("additional_meta")) { 
					IXMLSupport support = XMLSupportMngr.getSupport(DataAdditionalFilteredMetaInfo.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.additional_meta().addData((IData) new_obj);					
				} else if ( cur_elem.getNodeName().equals("expressions")) { 
					// Each expressions child produces one DataAdditionalExpression, so three such
					// children give a list of three entries.
					IXMLSupport support = XMLSupportMngr.getSupport(DataAdditionalExpression.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.expressions().addData((IData) new_obj);					
				} else {
					// A child whose name matches none of the branches above is handed to the
					// generic loader, and a null result is skipped.
					IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
					if (new_obj != null)
						obj.addData(new_obj);

				}

			}
		}
		// storage_id defaults to 0. meta_type defaults to "meter", so an element without a
		// meta_type attribute loads with meta_type "meter".
		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		obj.setMeta_type(loadAttribString("meta_type", ele, "meter"));
		obj.setComments(loadComments(ele));
	}
	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataTSFilteredMetainfo obj = (DataTSFilteredMetainfo) in_obj;
		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("meta_type", obj.meta_type(), buffer);

		// Closes the opening tag the caller wrote; storage_id and meta_type must be written before
		// this line.
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);


		if (obj.getObjLayout_config() != null) {
			buffer.append(ein);
			buffer.append("<layout_config ");
			XMLSupportMngr.saveXML(obj.getObjLayout_config(), buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</layout_config>");
		}
		if (obj.getObjMeta_filter() != null) {
			buffer.append(ein);
			buffer.append("<meta_filter ");
			XMLSupportMngr.saveXML(obj.getObjMeta_filter(), buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</meta_filter>");
		}
		// Null list entries are skipped, so a field list of two objects and one null writes two
		// field elements.
		Object array_field[] = obj.getObjField().toArray();
		for (int i = 0; i < array_field.length; i++) {
			if (array_field[i] != null) {
				buffer.append(ein);
				buffer.append("<field ");
				XMLSupportMngr.saveXML(array_field[i], buffer, ein + "   ");
				buffer.append(ein);
				buffer.append("</field>");
			}
		}
		Object array_additional_meta[] = obj.getObjAdditional_meta().toArray();
		for (int i = 0; i < array_additional_meta.length; i++) {
			if (array_additional_meta[i] != null) {
				buffer.append(ein);
				buffer.append("<additional_meta ");
				XMLSupportMngr.saveXML(array_additional_meta[i], buffer, ein + "   ");
				buffer.append(ein);
				buffer.append("</additional_meta>");
			}
		}
		// Expressions are written last, after fields and additional_meta. Loading accepts these
		// children in any order, so a save and reload keeps the order within each list, not the
		// order between lists.
		Object array_expressions[] = obj.getObjExpressions().toArray();
		for (int i = 0; i < array_expressions.length; i++) {
			if (array_expressions[i] != null) {
				buffer.append(ein);
				buffer.append("<expressions ");
				XMLSupportMngr.saveXML(array_expressions[i], buffer, ein + "   ");
				buffer.append(ein);
				buffer.append("</expressions>");
			}
		}
	}
}
