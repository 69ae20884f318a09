/*
 * Reads and writes a DataTreeSelection as the "tree_selection" XML element. loadObject empties the
 * object's selections, sets the common attributes and then walks the child elements. Each
 * "selections" child is read with the DataNodeList support and appended to the selections, so
 * several such children give several entries in document order. Other children go through
 * XMLSupportMngr.loadXML. saveObject writes the attributes, the comments and one "selections"
 * element per non-null entry.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataTreeSelection;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTreeSelection extends XMLSupportImpl implements IXMLSupport{
	static Logger logger = LoggerMngr.getLogger (XDataTreeSelection.class);
	HashMap map = new HashMap();
	public Class getSupportedClass(){ 
		return DataTreeSelection.class;
	}
	public Object create(){
		return new DataTreeSelection("");
	}

	XDataTreeSelection(){
	}
	public String getName(){
		return "tree_selection";
	}
	public void loadObject (Element ele, Object in_obj){
		DataTreeSelection obj = (DataTreeSelection)in_obj;
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));
		// Resetting first keeps selections from earlier loads out of the result when the object is
		// reused.
		obj.selections().resetData();
		NodeList ln = ele.getChildNodes();
		for (int i=0;i<ln.getLength();i++){
			if (ln.item(i) instanceof Element){
				Element cur_elem = (Element)ln.item(i);
				// Matching is on the exact node name, with no namespace handling, so a prefixed
				// element is treated as an ordinary child.
				if (cur_elem.getNodeName().equals(("selections"))){
					IXMLSupport support = XMLSupportMngr.getSupport(DataNodeList.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem,new_obj);
					obj.selections().addData((IData)new_obj);
				}else {
					// Non-selection children are dispatched by XMLSupportMngr, and a null result
					// is not added.
					IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
					if (new_obj!=null) obj.addData(new_obj);

				}
			}
		}
		obj.setStorage_id(loadAttriblong("storage_id",ele,0));
		// notFoundSelectDeepestFound defaults to false and storage_id to 0 when the attributes are
		// absent.
		obj.setNotFoundSelectDeepestFound(loadAttribboolean("notFoundSelectDeepestFound",ele,false));
		obj.setComments(loadComments(ele));
	}
	/**
	 * Writes attributes into a start tag opened by the caller, closes it with ">" and leaves the
	 * end tag to the caller, using the same pattern for each nested "selections" element.
	 */
	public void saveObject (Object in_obj, StringBuffer buffer, String ein){
		DataTreeSelection obj = (DataTreeSelection)in_obj;
		saveAttrib("icon",obj.getUserIcon(), buffer);
		saveAttrib("tooltip",obj.getUserTooltip(), buffer);
		saveAttrib("key",obj.getUserKey(), buffer);
		saveAttrib("label",obj.getUserLabel(), buffer);
		saveAttrib("storage_id",obj.storage_id(), buffer);
		saveAttrib("notFoundSelectDeepestFound",obj.notFoundSelectDeepestFound(), buffer);
		 
		buffer.append(">");
		saveComments(buffer,obj.comments(),ein);
		Object[] array_selections = obj.getObjSelections().toArray();
		for (int i=0;i<array_selections.length;i++){
			// Null entries are skipped, so with entries [a, null, b] only two selections elements
			// are written.
			if (array_selections[i]==null) continue;
			buffer.append(ein);
			buffer.append("<selections ");
			XMLSupportMngr.saveXML(array_selections[i],buffer,ein+"   ");  	
			buffer.append(ein);
			buffer.append("</selections>");
		}
		 
	}
}
