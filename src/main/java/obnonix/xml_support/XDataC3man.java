/*
 * Reads and writes a DataC3man as XML. It uses the shared key, icon, tooltip and label attributes,
 * plus storage_id, semanticId, acqType, unit, storageId, deviceNumber and medium. Repeated val
 * children are built through the DataC3Value support and collected in the val list. Other elements
 * go through XMLSupportMngr.loadXML. saveObject appends attributes to the caller's opening tag,
 * closes it, then writes comments and each non-null val entry.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataC3Value;
import obnonix.data.extend.DataC3man;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataC3man extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataC3man.class);

	public Class getSupportedClass() {
		return DataC3man.class;
	}

	HashMap				map	= new HashMap();

	public Object create() {
		return new DataC3man("");
	}

	XDataC3man() {
	}

	public String getName() {
		return "man";
	}

	public void loadObject(Element ele, Object in_obj) {
		DataC3man obj = (DataC3man) in_obj;

		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));
		// Empties the val list first so a reload replaces its entries rather than adding to them.
		obj.val().resetData();

		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);

				// Each val tag adds one entry in document order, so two val tags give a list of
				// two.
				if (cur_elem.getNodeName().equals("val")) {
					IXMLSupport support = XMLSupportMngr.getSupport(DataC3Value.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.val().addData((IData) new_obj);
				}
				else {
					IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
					if (new_obj != null)
						obj.addData(new_obj);
				}
			}
		}

		// storage_id defaults to 0 and every string attribute below to "" when it is absent.
		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		obj.setSemanticId(loadAttribString("semanticId", ele, ""));
		obj.setAcqType(loadAttribString("acqType", ele, ""));
		obj.setUnit(loadAttribString("unit", ele, ""));
		obj.setStorageId(loadAttribString("storageId", ele, ""));
		obj.setDeviceNumber(loadAttribString("deviceNumber", ele, ""));
		obj.setMedium(loadAttribString("medium", ele, ""));
		obj.setComments(loadComments(ele));

	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataC3man obj = (DataC3man) in_obj;

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);

		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("semanticId", obj.semanticId(), buffer);
		saveAttrib("acqType", obj.acqType(), buffer);
		saveAttrib("unit", obj.unit(), buffer);
		saveAttrib("storageId", obj.storageId(), buffer);
		saveAttrib("deviceNumber", obj.deviceNumber(), buffer);
		saveAttrib("medium", obj.medium(), buffer);

		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);

		// Values are written in the list's toArray order, each nested three spaces deeper than
		// ein; null entries are skipped, so they are gone after a reload.
		Object[] array_val = obj.getObjVal().toArray();
		for (int i = 0; i < array_val.length; i++) {
			if (array_val[i] != null) {
				buffer.append(ein);
				buffer.append("<val ");
				XMLSupportMngr.saveXML(array_val[i], buffer, ein + "   ");
				buffer.append(ein);
				buffer.append("</val>");
			}
		}
	}
}
