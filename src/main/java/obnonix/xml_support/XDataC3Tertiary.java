/*
 * Reads and writes a DataC3Tertiary as XML. loadObject copies the key, icon, tooltip and label
 * attributes, then walks the child elements. The tertiary_info, ldp, pdp, mdp and tdp children are
 * each built by the support XMLSupportMngr returns for their class; any other element goes through
 * XMLSupportMngr.loadXML as generic data. saveObject runs the other way: it appends attributes to
 * an opening tag the caller has already started, closes it with ">", then writes comments and each
 * non-null slot as a nested element, leaving its own closing tag to the caller.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataC3Ldp;
import obnonix.data.extend.DataC3Mdp;
import obnonix.data.extend.DataC3Pdp;
import obnonix.data.extend.DataC3Tdp;
import obnonix.data.extend.DataC3Tertiary;
import obnonix.data.extend.DataC3TertiaryInfo;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataC3Tertiary extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataC3Tertiary.class);

	public Class getSupportedClass() {
		return DataC3Tertiary.class;
	}

	HashMap				map	= new HashMap();

	public Object create() {
		return new DataC3Tertiary("");
	}

	/**
	 * Package-private, so only code in obnonix.xml_support can construct this support.
	 */
	XDataC3Tertiary() {
	}

	public String getName() {
		return "hytertiary";
	}

	public void loadObject(Element ele, Object in_obj) {
		DataC3Tertiary obj = (DataC3Tertiary) in_obj;

		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));

		// getChildNodes also yields text and comment nodes, so the instanceof check below keeps
		// only elements and skips whitespace between tags.
		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);

				// Each named child fills a single slot, and its setter is called once per
				// occurrence in document order. With two tertiary_info elements, the second is the
				// last one passed to setTertiary_info.
				if (cur_elem.getNodeName().equals("tertiary_info")) {
					IXMLSupport support = XMLSupportMngr.getSupport(DataC3TertiaryInfo.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.setTertiary_info((DataC3TertiaryInfo) new_obj);
				}
				else
					if (cur_elem.getNodeName().equals("ldp")) {
						IXMLSupport support = XMLSupportMngr.getSupport(DataC3Ldp.class);
						Object new_obj = support.create();
						support.loadObject(cur_elem, new_obj);
						obj.setLdp((DataC3Ldp) new_obj);
					}
					else
						if (cur_elem.getNodeName().equals("pdp")) {
							IXMLSupport support = XMLSupportMngr.getSupport(DataC3Pdp.class);
							Object new_obj = support.create();
							support.loadObject(cur_elem, new_obj);
							obj.setPdp((DataC3Pdp) new_obj);
						}
						else
							if (cur_elem.getNodeName().equals("mdp")) {
								IXMLSupport support = XMLSupportMngr.getSupport(DataC3Mdp.class);
								Object new_obj = support.create();
								support.loadObject(cur_elem, new_obj);
								obj.setMdp((DataC3Mdp) new_obj);
							}
							else
								if (cur_elem.getNodeName().equals("tdp")) {
									IXMLSupport support = XMLSupportMngr.getSupport(DataC3Tdp.class);
									Object new_obj = support.create();
									support.loadObject(cur_elem, new_obj);
									obj.setTdp((DataC3Tdp) new_obj);
								}
								else {
									// Any unrecognised element is handed to
									// XMLSupportMngr.loadXML, and a null result is dropped rather
									// than added.
									IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
									if (new_obj != null)
										obj.addData(new_obj);
								}
			}
		}

		// When an attribute is missing, storage_id falls back to 0 and version to "1.0".
		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		obj.setVersion(loadAttribString("version", ele, "1.0"));
		obj.setComments(loadComments(ele));

	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataC3Tertiary obj = (DataC3Tertiary) in_obj;

		// XML attribute order carries no meaning, so this order need not match the one in
		// loadObject.
		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);

		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("version", obj.version(), buffer);

		// Closes the opening tag the caller started; everything after this is element content.
		buffer.append(">");
		saveComments(buffer, obj.comments(), ein);

		// A null slot writes no element at all, so reloading the output leaves that slot as
		// create() produced it.
		if (obj.getObjTertiary_info() != null) {
			buffer.append(ein);
			buffer.append("<tertiary_info ");
			// The child is indented three spaces deeper: with ein "\n  " its lines start "\n
			// ". This method writes the "<tertiary_info " prefix and the closing tag, and the
			// child's support fills in the attributes and body between them.
			XMLSupportMngr.saveXML(obj.getObjTertiary_info(), buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</tertiary_info>");
		}
		if (obj.getObjLdp() != null) {
			buffer.append(ein);
			buffer.append("<ldp ");
			XMLSupportMngr.saveXML(obj.getObjLdp(), buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</ldp>");
		}
		if (obj.getObjPdp() != null) {
			buffer.append(ein);
			buffer.append("<pdp ");
			XMLSupportMngr.saveXML(obj.getObjPdp(), buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</pdp>");
		}
		if (obj.getObjMdp() != null) {
			buffer.append(ein);
			buffer.append("<mdp ");
			XMLSupportMngr.saveXML(obj.getObjMdp(), buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</mdp>");
		}
		if (obj.getObjTdp() != null) {
			buffer.append(ein);
			buffer.append("<tdp ");
			XMLSupportMngr.saveXML(obj.getObjTdp(), buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</tdp>");
		}
	}
}
