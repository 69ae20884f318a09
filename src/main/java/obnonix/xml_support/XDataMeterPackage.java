/*
 * Converts a DataMeterPackage to and from a meterpackage element. Loading resets the package's
 * eight lists, then walks the child elements. Each known tag name selects a handler class, and
 * that handler creates and fills a new object. The result goes into the matching list or, for
 * meter and meter_point, into a single slot through a setter. Unknown tags are loaded generically
 * and added to the package itself, and storage id, the two resolved flags and the comments are
 * read last. Saving mirrors this: attributes, ">", comments, then one wrapped element per list
 * entry or set slot.
 */
package obnonix.xml_support;

import obnonix.data.DataContextWrapper;
import obnonix.data.DataRelationWrapper;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.extend.DataMeasLine;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataMeterPackage;
import obnonix.data.extend.DataMeterPoint;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataMeterPackage extends XMLSupportImpl implements IXMLSupport {

	static Logger logger = LoggerMngr.getLogger(XDataMeterPackage.class);
	HashMap map = new HashMap();
	
	public Class getSupportedClass() {
		return DataMeterPackage.class;
	}

	public Object create() {
		return new DataMeterPackage("");
	}

	XDataMeterPackage() {

	}
	
	
	public String getName() {
		return "meterpackage";
	}

		

	public void loadObject(Element ele, Object in_obj) {
		
		DataMeterPackage obj = (DataMeterPackage)in_obj;
		
		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));
	
		// Only the lists are reset; meter and meter_point are not, so loading an element without
		// those children leaves whatever those slots already held.
		obj.is_meta_resolved().resetData();
		obj.meas_tags().resetData();
		obj.meas_vals().resetData();
		obj.meas_lines().resetData();
		obj.additional().resetData();
		obj.metas().resetData();
		obj.context().resetData();
		obj.relation().resetData();
		
		NodeList ln = ele.getChildNodes();
		
		for(int i=0;i<ln.getLength();i++) {
			
			if(!(ln.item(i) instanceof Element)) continue;
			
			Element cur_elem = (Element)ln.item(i);
			// Each branch ends with continue so that a recognised child is not also passed to the
			// generic loader at the bottom of the loop.
			if (cur_elem.getNodeName().equals("is_meta_resolved")) {
				IXMLSupport support = XMLSupportMngr.getSupport(DataVoid.class);
				
				Object new_obj = support.create();
				support.loadObject(cur_elem,new_obj);
				
				obj.is_meta_resolved().addData((IData)new_obj);
				
				continue;				
			}						
			// meter and meter_point are single values: if the element repeats one of these tags,
			// each later child replaces the earlier one, so with two meter children only the
			// second is kept.
			if (cur_elem.getNodeName().equals("meter")) {
				IXMLSupport support = XMLSupportMngr.getSupport(DataMetaInfoMeter.class);
				
				Object new_obj = support.create();
				support.loadObject(cur_elem,new_obj);
				
				obj.setMeter((DataMetaInfoMeter)new_obj);
				
				continue;				
			}						
			if (cur_elem.getNodeName().equals("meter_point")) {
				IXMLSupport support = XMLSupportMngr.getSupport(DataMeterPoint.class);
				
				Object new_obj = support.create();
				support.loadObject(cur_elem,new_obj);
				
				obj.setMeter_point((DataMeterPoint)new_obj);
				
				continue;				
			}						
			if (cur_elem.getNodeName().equals("meas_tags")) {
				IXMLSupport support = XMLSupportMngr.getSupport(DataMeasTag.class);
				
				Object new_obj = support.create();
				support.loadObject(cur_elem,new_obj);
				
				obj.meas_tags().addData((IData)new_obj);
				
				continue;				
			}						
			if (cur_elem.getNodeName().equals("meas_vals")) {
				IXMLSupport support = XMLSupportMngr.getSupport(DataMeasVal.class);
				
				Object new_obj = support.create();
				support.loadObject(cur_elem,new_obj);
				
				obj.meas_vals().addData((IData)new_obj);
				
				continue;				
			}						
			if (cur_elem.getNodeName().equals("meas_lines")) {
				IXMLSupport support = XMLSupportMngr.getSupport(DataMeasLine.class);
				
				Object new_obj = support.create();
				support.loadObject(cur_elem,new_obj);
				
				obj.meas_lines().addData((IData)new_obj);
				
				continue;				
			}						
			// additional is loaded through the handler registered for IData.class and metas
			// through the one for IDataList.class, rather than a concrete data class; the created
			// object is still added to its list as IData.
			if (cur_elem.getNodeName().equals("additional")) {
				IXMLSupport support = XMLSupportMngr.getSupport(IData.class);
				
				Object new_obj = support.create();
				support.loadObject(cur_elem,new_obj);
				
				obj.additional().addData((IData)new_obj);
				
				continue;				
			}						
			if (cur_elem.getNodeName().equals("metas")) {
				IXMLSupport support = XMLSupportMngr.getSupport(IDataList.class);
				
				Object new_obj = support.create();
				support.loadObject(cur_elem,new_obj);
				
				obj.metas().addData((IData)new_obj);
				
				continue;				
			}						
			if (cur_elem.getNodeName().equals("context")) {
				IXMLSupport support = XMLSupportMngr.getSupport(DataContextWrapper.class);
				
				Object new_obj = support.create();
				support.loadObject(cur_elem,new_obj);
				
				obj.context().addData((IData)new_obj);
				
				continue;				
			}						
			if (cur_elem.getNodeName().equals("relation")) {
				IXMLSupport support = XMLSupportMngr.getSupport(DataRelationWrapper.class);
				
				Object new_obj = support.create();
				support.loadObject(cur_elem,new_obj);
				
				obj.relation().addData((IData)new_obj);
				
				continue;				
			}						
			
			// Tags not matched above end up here; XMLSupportMngr.loadXML decides the type from the
			// element, and a null result is skipped.
			IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
			
			if (new_obj != null) obj.addData(new_obj);
			
		}
		
		// The attributes are read after the children, so these setters run on an object whose
		// lists are already filled. storage_id is a long with default 0; both resolved flags
		// default to false.
		obj.setStorage_id(loadAttriblong("storage_id", ele, 0l));
		obj.setIs_meas_tag_resolved(loadAttribboolean("is_meas_tag_resolved", ele, false));
		obj.setIs_meas_val_resolved(loadAttribboolean("is_meas_val_resolved", ele, false));
		obj.setComments(loadComments(ele));
	

		
	}

	

	/**
	 * Writes attribute text for an open tag the caller has begun, then the body; the caller
	 * appends the closing tag.
	 */
	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		
		DataMeterPackage obj = (DataMeterPackage)in_obj;

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		
		saveAttrib("storage_id", obj.storage_id(), buffer);

		saveAttrib("is_meas_tag_resolved", obj.is_meas_tag_resolved(), buffer);
		saveAttrib("is_meas_val_resolved", obj.is_meas_val_resolved(), buffer);
		
		// The open tag is closed only after all attributes, since everything appended afterwards
		// is element content.
		buffer.append(">");
		
		saveComments(buffer, obj.comments(), ein);
	
		
		
		// Each list entry becomes its own element named after the list; for example, three
		// meas_tags entries give three consecutive meas_tags elements, each holding one nested
		// object. Null entries are skipped.
		Object[] array_is_meta_resolved = obj.getObjIs_meta_resolved().toArray();
		
		for (int i=0;i<array_is_meta_resolved.length;i++) {
			
			if (array_is_meta_resolved[i] == null) continue;
			
			buffer.append(ein);
			buffer.append("<is_meta_resolved ");
			XMLSupportMngr.saveXML(array_is_meta_resolved[i], buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</is_meta_resolved>");
			
		}		
		
		// The single slots are written only when set; an unset meter or meter_point produces no
		// element, which on reload leaves that slot untouched, as noted in loadObject.
		if (obj.getObjMeter() != null) {
			
			buffer.append(ein);
			
			buffer.append("<meter ");
			XMLSupportMngr.saveXML(obj.getObjMeter(), buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</meter>");
			
		}
		
		if (obj.getObjMeter_point() != null) {
			
			buffer.append(ein);
			
			buffer.append("<meter_point ");
			XMLSupportMngr.saveXML(obj.getObjMeter_point(), buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</meter_point>");
			
		}
		
		// The remaining lists are written in the same order in which loadObject's branches test
		// them, and each wrapper tag matches the name that loadObject recognises for that list.
		Object[] array_meas_tags = obj.getObjMeas_tags().toArray();
		
		for (int i=0;i<array_meas_tags.length;i++) {
			
			if (array_meas_tags[i] == null) continue;
			
			buffer.append(ein);
			buffer.append("<meas_tags ");
			XMLSupportMngr.saveXML(array_meas_tags[i], buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</meas_tags>");
			
		}		
		
		Object[] array_meas_vals = obj.getObjMeas_vals().toArray();
		
		for (int i=0;i<array_meas_vals.length;i++) {
			
			if (array_meas_vals[i] == null) continue;
			
			buffer.append(ein);
			buffer.append("<meas_vals ");
			XMLSupportMngr.saveXML(array_meas_vals[i], buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</meas_vals>");
			
		}		
		
		Object[] array_meas_lines = obj.getObjMeas_lines().toArray();
		
		for (int i=0;i<array_meas_lines.length;i++) {
			
			if (array_meas_lines[i] == null) continue;
			
			buffer.append(ein);
			buffer.append("<meas_lines ");
			XMLSupportMngr.saveXML(array_meas_lines[i], buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</meas_lines>");
			
		}		
		
		Object[] array_additional = obj.getObjAdditional().toArray();
		
		for (int i=0;i<array_additional.length;i++) {
			
			if (array_additional[i] == null) continue;
			
			buffer.append(ein);
			buffer.append("<additional ");
			XMLSupportMngr.saveXML(array_additional[i], buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</additional>");
			
		}		
		
		Object[] array_metas = obj.getObjMetas().toArray();
		
		for (int i=0;i<array_metas.length;i++) {
			
			if (array_metas[i] == null) continue;
			
			buffer.append(ein);
			buffer.append("<metas ");
			XMLSupportMngr.saveXML(array_metas[i], buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</metas>");
			
		}		
		
		Object[] array_context = obj.getObjContext().toArray();
		
		for (int i=0;i<array_context.length;i++) {
			
			if (array_context[i] == null) continue;
			
			buffer.append(ein);
			buffer.append("<context ");
			XMLSupportMngr.saveXML(array_context[i], buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</context>");
			
		}		
		
		Object[] array_relation = obj.getObjRelation().toArray();
		
		for (int i=0;i<array_relation.length;i++) {
			
			if (array_relation[i] == null) continue;
			
			buffer.append(ein);
			buffer.append("<relation ");
			XMLSupportMngr.saveXML(array_relation[i], buffer, ein + "   ");
			buffer.append(ein);
			buffer.append("</relation>");
			
		}		
		
	}

}
