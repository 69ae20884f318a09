/*
 * Maps a DataTableStratResult to and from XML. loadObject copies the key, icon, tooltip and label
 * attributes, then walks the child elements. A layout, pages or row_semantic element is built by
 * the handler XMLSupportMngr returns for that element's data class. Any other element is loaded
 * generically and added as extra data. saveObject writes the attributes, closes the start tag, and
 * then writes whichever of the three parts are set, each indented three spaces deeper.
 */
package obnonix.xml_support;

import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableStratResult;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTableStratResult extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataTableStratResult.class);

    HashMap map = new HashMap();

    public Class getSupportedClass() {
		return DataTableStratResult.class;
	}
	
	/**
	 * Returns an empty object for loadObject to fill; the nested parts below are built the same
	 * way, with create followed by loadObject.
	 */
	public Object create(){
		return new DataTableStratResult("");
	}

	/**
	 * Package-private, so only classes in obnonix.xml_support can construct this handler.
	 */
	XDataTableStratResult(){
	}

	public String getName() {
		return "tablestratresult";
	}
    public void loadObject(Element ele, Object in_obj) {
		DataTableStratResult obj = (DataTableStratResult)in_obj;

		obj.setKey( loadAttribString("key", ele, ""));
		obj.setIcon( loadAttribString("icon", ele, ""));
		obj.setTooltip( loadAttribString("tooltip", ele, ""));
		obj.setLabel( loadAttribString("label", ele, ""));
		NodeList ln = ele.getChildNodes();
		// Only Element children count; text and whitespace nodes between tags fail the instanceof
		// test and are skipped.
		for (int i = 0; i < ln.getLength(); i++) {
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);
				if (cur_elem.getNodeName().equals("layout")) {
					IXMLSupport support = XMLSupportMngr
							.getSupport(DataTableLayout.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					// Each setter replaces the earlier value, so if a layout, pages or
					// row_semantic element appears twice, the later one wins.
					obj.setLayout((DataTableLayout)new_obj);
				}
				else
					if (cur_elem.getNodeName().equals("pages")) {
						IXMLSupport support = XMLSupportMngr
								.getSupport(DataNodeList.class);
						Object new_obj = support.create();
						support.loadObject(cur_elem, new_obj);
						obj.setPages((DataNodeList)new_obj);
					}
					else
						if (cur_elem.getNodeName().equals("row_semantic")) {
							IXMLSupport support = XMLSupportMngr
									.getSupport(DataWrapper.class);
							Object new_obj = support.create();
							support.loadObject(cur_elem, new_obj);
							obj.setRow_semantic((DataWrapper)new_obj);
						}
						else {
							// Any other element goes through the generic loader with no target
							// object, and a null result is dropped instead of added.
							IData new_obj = (IData)XMLSupportMngr.loadXML(
									cur_elem, null);
							if (new_obj != null)
								obj.addData(new_obj);
						}
			}
		}
        // A missing storage_id attribute reads as 0.
        obj.setStorage_id( loadAttriblong("storage_id", ele, 0));
        obj.setComments( loadComments(ele));
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		DataTableStratResult obj = (DataTableStratResult)in_obj;

		// save all the internal Data
		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
        saveAttrib("storage_id", obj.storage_id(), buffer);
        // The attributes end here. The caller writes '<name ' before this method and the end tag
        // after it, as the nested blocks below do for their own parts.
        buffer.append(">");
        saveComments(buffer, obj.comments(), ein);

		// A null part writes no element, so on reload its setter is never called.
		if (obj.getObjLayout() != null) {
			buffer.append(ein);
			buffer.append("<layout ");
			XMLSupportMngr.saveXML(obj.getObjLayout(), buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</layout>");
		}
		if (obj.getObjPages() != null) {
			buffer.append(ein);
			buffer.append("<pages ");
			XMLSupportMngr.saveXML(obj.getObjPages(), buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</pages>");
		}
		if (obj.getObjRow_semantic() != null) {
			buffer.append(ein);
			buffer.append("<row_semantic ");
			XMLSupportMngr.saveXML(obj.getObjRow_semantic(), buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</row_semantic>");
		}
	}
}
