/*
 * Converts a DataMetaTableDescription to and from a table element. On load, the four named child
 * lists item, index, combined_uniq and combined are reset. Each child element is then routed by
 * its tag name to the handler for its data class, and any other element is loaded generically and
 * added to the table itself. Scalar attributes and comments are read after the children. On save,
 * attributes come first, then ">", the comments, and one wrapped element per entry of each list,
 * in the fixed order item, index, combined_uniq, combined.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataMetaTableDescription;
import obnonix.data.extend.DataTableDescriptionCombined;
import obnonix.data.extend.DataTableDescriptionCombinedUniq;
import obnonix.data.extend.DataTableItemDescription;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataMetaTableDescription extends XMLSupportImpl implements IXMLSupport {

	static Logger logger = LoggerMngr.getLogger(XDataMetaTableDescription.class);
	HashMap map = new HashMap();
	
	public Class getSupportedClass() {
		return DataMetaTableDescription.class;
	}

	public Object create() {
		return new DataMetaTableDescription("");
	}

	XDataMetaTableDescription() {

	}
	
	
	public String getName() {
		return "table";
	}

		

	public void loadObject(Element ele, Object in_obj) {
		
		DataMetaTableDescription obj = (DataMetaTableDescription)in_obj;
		
		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));
	
		// Resetting before the loop fills the lists means a reloaded table holds the children of
		// this element, not entries left from an earlier load.
		obj.item().resetData();
		obj.index().resetData();
		obj.combined_uniq().resetData();
		obj.combined().resetData();
		
		NodeList ln = ele.getChildNodes();
		
		for(int i=0;i<ln.getLength();i++) {
			
			if(!(ln.item(i) instanceof Element)) continue;
			
			Element cur_elem = (Element)ln.item(i);
			// For a named child, the handler is looked up by class, a fresh object is created and
			// filled from the child element, then appended to the matching list. The continue
			// skips the generic fallback below. An index child is loaded as a DataString.
			if (cur_elem.getNodeName().equals("item")) {
				IXMLSupport support = XMLSupportMngr.getSupport(DataTableItemDescription.class);
				
				Object new_obj = support.create();
				support.loadObject(cur_elem,new_obj);
				
				obj.item().addData((IData)new_obj);
				
				continue;				
			}						
			if (cur_elem.getNodeName().equals("index")) {
				IXMLSupport support = XMLSupportMngr.getSupport(DataString.class);
				
				Object new_obj = support.create();
				support.loadObject(cur_elem,new_obj);
				
				obj.index().addData((IData)new_obj);
				
				continue;				
			}						
			if (cur_elem.getNodeName().equals("combined_uniq")) {
				IXMLSupport support = XMLSupportMngr.getSupport(DataTableDescriptionCombinedUniq.class);
				
				Object new_obj = support.create();
				support.loadObject(cur_elem,new_obj);
				
				obj.combined_uniq().addData((IData)new_obj);
				
				continue;				
			}						
			if (cur_elem.getNodeName().equals("combined")) {
				IXMLSupport support = XMLSupportMngr.getSupport(DataTableDescriptionCombined.class);
				
				Object new_obj = support.create();
				support.loadObject(cur_elem,new_obj);
				
				obj.combined().addData((IData)new_obj);
				
				continue;				
			}						
			
			// Any tag other than the four names above goes through XMLSupportMngr.loadXML; a null
			// result is ignored.
			IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
			
			if (new_obj != null) obj.addData(new_obj);
			
		}
		
		// storage_id is read as a long, with 0 when absent, after the children have been loaded.
		obj.setStorage_id(loadAttriblong("storage_id", ele, 0l));
		obj.setBase_class(loadAttribString("base_class", ele, "unknown"));
		obj.setTable_type(loadAttribString("table_type", ele, "unknown"));
		// Occurrence bounds default to -1 for the max values and 0 for the min values; positioning
		// and alarm_monitoring default to false.
		obj.setMax_occur_from(loadAttribint("max_occur_from", ele, -1));
		obj.setMin_occur_from(loadAttribint("min_occur_from", ele, 0));
		obj.setMax_occur_to(loadAttribint("max_occur_to", ele, -1));
		obj.setMin_occur_to(loadAttribint("min_occur_to", ele, 0));
		obj.setPositioning(loadAttribboolean("positioning", ele, false));
		obj.setAlarm_monitoring(loadAttribboolean("alarm_monitoring", ele, false));
		obj.setComments(loadComments(ele));
	

		
	}

	

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		
		DataMetaTableDescription obj = (DataMetaTableDescription)in_obj;

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		
		saveAttrib("storage_id", obj.storage_id(), buffer);

		saveAttrib("base_class", obj.base_class(), buffer);
		saveAttrib("table_type", obj.table_type(), buffer);
		
		saveAttrib("max_occur_from", obj.max_occur_from(), buffer);
		saveAttrib("min_occur_from", obj.min_occur_from(), buffer);
		saveAttrib("max_occur_to", obj.max_occur_to(), buffer);
		saveAttrib("min_occur_to", obj.min_occur_to(), buffer);
		
		saveAttrib("positioning", obj.positioning(), buffer);
		saveAttrib("alarm_monitoring", obj.alarm_monitoring(), buffer);
		
		buffer.append(">");
		
		saveComments(buffer, obj.comments(), ein);
	
		
		
		// Each entry is written as <item, then the nested writer's attributes and body, then
		// </item>; this wrapping is what completes the elements that saveObject itself only opens.
		// Null entries produce nothing.
		Object[] array_item = obj.getObjItem().toArray();
		
		for (int i=0;i<array_item.length;i++) {
			
			if (array_item[i] == null) continue;
			
			buffer.append(ein);
			buffer.append("<item ");
			// The nested writer gets ein plus three spaces as its separator, so each nesting level
			// adds three spaces to what precedes its tags.
			XMLSupportMngr.saveXML(array_item[i], buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</item>");
			
		}		
		
		// The index, combined_uniq and combined lists follow the same write pattern, in this
		// order, and their wrapper tags match the names loadObject looks for.
		Object[] array_index = obj.getObjIndex().toArray();
		
		for (int i=0;i<array_index.length;i++) {
			
			if (array_index[i] == null) continue;
			
			buffer.append(ein);
			buffer.append("<index ");
			XMLSupportMngr.saveXML(array_index[i], buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</index>");
			
		}		
		
		Object[] array_combined_uniq = obj.getObjCombined_uniq().toArray();
		
		for (int i=0;i<array_combined_uniq.length;i++) {
			
			if (array_combined_uniq[i] == null) continue;
			
			buffer.append(ein);
			buffer.append("<combined_uniq ");
			XMLSupportMngr.saveXML(array_combined_uniq[i], buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</combined_uniq>");
			
		}		
		
		Object[] array_combined = obj.getObjCombined().toArray();
		
		for (int i=0;i<array_combined.length;i++) {
			
			if (array_combined[i] == null) continue;
			
			buffer.append(ein);
			buffer.append("<combined ");
			XMLSupportMngr.saveXML(array_combined[i], buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</combined>");
			
		}		
		
	}

}
