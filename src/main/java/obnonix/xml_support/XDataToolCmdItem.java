/*
 * Reads and writes a DataToolCmdItem as the "cmditem" XML element, supplying the supported class,
 * element name and factory that the IXMLSupport contract asks for. loadObject copies the key,
 * icon, tooltip and label attributes into the object and then turns child elements into data. Each
 * "position" child becomes a DataVoid added to the object's position list, and any other child is
 * loaded through XMLSupportMngr.loadXML. saveObject writes the same attributes, then one
 * "position" element for each non-null position entry.
 */
package obnonix.xml_support;

import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.extend.DataToolCmdItem;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataToolCmdItem extends XMLSupportImpl implements IXMLSupport{
	static Logger logger = LoggerMngr.getLogger (XDataToolCmdItem.class);
	HashMap map = new HashMap();
	public Class getSupportedClass(){ 
		return DataToolCmdItem.class;
	}
	/**
	 * Returns an empty instance that callers fill through loadObject.
	 */
	public Object create(){
		return new DataToolCmdItem("");
	}

	XDataToolCmdItem(){
	}
	public String getName(){
		return "cmditem";
	}
	public void loadObject (Element ele, Object in_obj){
		DataToolCmdItem obj = (DataToolCmdItem)in_obj;
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));
		// Clears earlier position entries, so loading into a reused object replaces them instead
		// of appending to them.
		obj.position().resetData();
		NodeList ln = ele.getChildNodes();
		// getChildNodes also returns text and comment nodes, such as whitespace between tags, so
		// only Element nodes are handled.
		for (int i=0;i<ln.getLength();i++){
			if (ln.item(i) instanceof Element){
				Element cur_elem = (Element)ln.item(i);
				if (cur_elem.getNodeName().equals(("position"))){
					// A position child is read with the DataVoid support instead of being looked
					// up by its element name.
					IXMLSupport support = XMLSupportMngr.getSupport(DataVoid.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem,new_obj);
					obj.position().addData((IData)new_obj);
				}else {
					// Any other child element is dispatched by XMLSupportMngr, and a null result
					// is not added.
					IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
					if (new_obj!=null) obj.addData(new_obj);

				}
			}
		}
		// Missing attributes fall back to defaults: storage_id 0, disabled_menu false, and
		// is_enabled and allowed_in_toolbar true.
		obj.setStorage_id(loadAttriblong("storage_id",ele,0));
		obj.setDisabled_menu(loadAttribboolean("disabled_menu",ele,false));
		obj.setIs_enabled(loadAttribboolean("is_enabled",ele,true));
		obj.setAllowed_in_toolbar(loadAttribboolean("allowed_in_toolbar",ele,true));
		obj.setComments(loadComments(ele));
	}
	/**
	 * Writes attributes into a start tag the caller has already opened, then closes it with ">"
	 * and leaves the end tag to the caller; the position loop below uses the same pattern, and ein
	 * + "   " indents nested content three spaces deeper.
	 */
	public void saveObject (Object in_obj, StringBuffer buffer, String ein){
		DataToolCmdItem obj = (DataToolCmdItem)in_obj;
		saveAttrib("icon",obj.getUserIcon(), buffer);
		saveAttrib("tooltip",obj.getUserTooltip(), buffer);
		saveAttrib("key",obj.getUserKey(), buffer);
		saveAttrib("label",obj.getUserLabel(), buffer);
		saveAttrib("storage_id",obj.storage_id(), buffer);
		saveAttrib("disabled_menu",obj.disabled_menu(), buffer);
		saveAttrib("is_enabled",obj.is_enabled(), buffer);
		saveAttrib("allowed_in_toolbar",obj.allowed_in_toolbar(), buffer);
		 
		buffer.append(">");
		saveComments(buffer,obj.comments(),ein);
		Object[] array_position = obj.getObjPosition().toArray();
		for (int i=0;i<array_position.length;i++){
			// Null slots in the position list are skipped, so they do not come back after a
			// reload.
			if (array_position[i]==null) continue;
			buffer.append(ein);
			buffer.append("<position ");
			XMLSupportMngr.saveXML(array_position[i],buffer,ein+"   ");  	
			buffer.append(ein);
			buffer.append("</position>");
		}
		 
	}
}
