/*
 * Reads and writes a DataC3TertiaryInfo as XML. It follows the same scheme as the other supports
 * here: the shared key, icon, tooltip and label attributes, plus source, target and subtype. A
 * single time child is built through the DataLong support, and any other element is loaded through
 * XMLSupportMngr.loadXML and added as generic data. On save, the attributes come first, then ">"
 * closes the caller's opening tag, then comments and the time element if one is set.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.base.DataLong;
import obnonix.data.extend.DataC3TertiaryInfo;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataC3TertiaryInfo extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataC3TertiaryInfo.class);

	public Class getSupportedClass() {
		return DataC3TertiaryInfo.class;
	}

	HashMap				map	= new HashMap();

	public Object create() {
		return new DataC3TertiaryInfo("");
	}

	XDataC3TertiaryInfo() {
	}

	public String getName() {
		// This name differs from the "tertiary_info" tag the tertiary support writes around this
		// object, because that parent writes its own tag name.
		return "info";
	}

	public void loadObject(Element ele, Object in_obj) {
		DataC3TertiaryInfo obj = (DataC3TertiaryInfo) in_obj;

		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));

		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);

				// If time appears twice, setTime is called for each occurrence, so the later
				// element is the last value set.
				if (cur_elem.getNodeName().equals("time")) {
					IXMLSupport support = XMLSupportMngr.getSupport(DataLong.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.setTime((DataLong) new_obj);
				}
				else {
					// A null result from loadXML is skipped rather than added.
					IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
					if (new_obj != null)
						obj.addData(new_obj);
				}
			}
		}

		// When an attribute is missing, storage_id defaults to 0 and the source, target and
		// subtype strings default to "".
		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		obj.setSource(loadAttribString("source", ele, ""));
		obj.setTarget(loadAttribString("target", ele, ""));
		obj.setSubtype(loadAttribString("subtype", ele, ""));
		obj.setComments(loadComments(ele));

	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataC3TertiaryInfo obj = (DataC3TertiaryInfo) in_obj;

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);

		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("source", obj.source(), buffer);
		saveAttrib("target", obj.target(), buffer);
		saveAttrib("subtype", obj.subtype(), buffer);

		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);

		// The time child is written only when it is non-null, nested three spaces deeper than ein.
		if (obj.getObjTime() != null) {
			buffer.append(ein);
			buffer.append("<time ");
			XMLSupportMngr.saveXML(obj.getObjTime(), buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</time>");
		}
	}
}
