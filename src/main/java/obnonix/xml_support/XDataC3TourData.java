/*
 * Reads and writes a DataC3TourData as XML. It uses the shared key, icon, tooltip and label
 * attributes, plus storage_id, storageId, tourName and userId. readingDate is a single DataLong
 * child, and md is a repeated list built through the DataC3md support. Any other element goes to
 * XMLSupportMngr.loadXML. saveObject appends attributes to the caller's opening tag, closes it,
 * then writes comments, readingDate and every non-null md entry in list order.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.base.DataLong;
import obnonix.data.extend.DataC3TourData;
import obnonix.data.extend.DataC3md;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataC3TourData extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataC3TourData.class);

	public Class getSupportedClass() {
		return DataC3TourData.class;
	}

	HashMap				map	= new HashMap();

	public Object create() {
		return new DataC3TourData("");
	}

	XDataC3TourData() {
	}

	public String getName() {
		return "tourdata";
	}

	public void loadObject(Element ele, Object in_obj) {
		DataC3TourData obj = (DataC3TourData) in_obj;

		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));
		// Clears the md list before reading children, so loading into an object that already holds
		// entries does not keep the old ones beside the new.
		obj.md().resetData();

		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);

				if (cur_elem.getNodeName().equals("readingDate")) {
					IXMLSupport support = XMLSupportMngr.getSupport(DataLong.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.setReadingDate((DataLong) new_obj);
				}
				else
					if (cur_elem.getNodeName().equals("md")) {
						IXMLSupport support = XMLSupportMngr.getSupport(DataC3md.class);
						Object new_obj = support.create();
						support.loadObject(cur_elem, new_obj);
						// Every md element is appended, so three md tags give a list of three in
						// document order.
						obj.md().addData((IData) new_obj);
					}
					else {
						IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
						if (new_obj != null)
							obj.addData(new_obj);
					}
			}
		}

		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		// Unlike storage_id's numeric 0, these three attributes default to the string "0" when
		// absent.
		obj.setStorageId(loadAttribString("storageId", ele, "0"));
		obj.setTourName(loadAttribString("tourName", ele, "0"));
		obj.setUserId(loadAttribString("userId", ele, "0"));
		obj.setComments(loadComments(ele));

	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataC3TourData obj = (DataC3TourData) in_obj;

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);

		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("storageId", obj.storageId(), buffer);
		saveAttrib("tourName", obj.tourName(), buffer);
		saveAttrib("userId", obj.userId(), buffer);

		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);

		if (obj.getObjReadingDate() != null) {
			buffer.append(ein);
			buffer.append("<readingDate ");
			XMLSupportMngr.saveXML(obj.getObjReadingDate(), buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</readingDate>");
		}
		// The list is copied with toArray before writing, and its order is the output order of the
		// md elements.
		Object[] array_md = obj.getObjMd().toArray();
		for (int i = 0; i < array_md.length; i++) {
			// Null entries are skipped, so they produce no element and vanish from the list on
			// reload.
			if (array_md[i] != null) {
				buffer.append(ein);
				buffer.append("<md ");
				XMLSupportMngr.saveXML(array_md[i], buffer, ein + "   ");
				buffer.append(ein);
				buffer.append("</md>");
			}
		}
	}
}
