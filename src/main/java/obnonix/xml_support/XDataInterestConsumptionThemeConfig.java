/*
 * Converts a DataInterestConsumptionThemeConfig to and from an XML element. loadObject reads
 * attributes and then sorts child elements by node name. Layout children go to the support
 * registered for DataTableLayout, additional_meta children to the one for DataConsumptionThemeAdd,
 * and additional_sema children to the one for DataVoid, all looked up through XMLSupportMngr. Any
 * other child goes to XMLSupportMngr.loadXML. saveObject is the reverse: it writes the attributes
 * into an opening tag the caller has begun, closes that tag with '>', and appends comments and
 * nested elements. It writes neither the element name nor its end tag.
 */
package obnonix.xml_support;

import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.extend.DataConsumptionThemeAdd;
import obnonix.data.extend.DataInterestConsumptionThemeConfig;
import obnonix.data.extend.DataTableLayout;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataInterestConsumptionThemeConfig extends XMLSupportImpl implements IXMLSupport{
	static Logger logger = LoggerMngr.getLogger(XDataInterestConsumptionThemeConfig.class);
	
	HashMap <String, XMLSupportColumnInfo> map = new HashMap <String, XMLSupportColumnInfo> ();


	public Class getSupportedClass(){
		return DataInterestConsumptionThemeConfig.class;
	}
	/**
	 * Returns an empty instance for loadObject to fill. The nested branches below use the same
	 * create-then-loadObject pair on other supports.
	 */
	public Object create(){
		return new DataInterestConsumptionThemeConfig("");
	}
	
	 /**
	  * Package-private, so only classes in obnonix.xml_support can construct this support.
	  */
	 XDataInterestConsumptionThemeConfig (){
	}
	
	
	public String getName(){
		return "interest_consumption_config";
	}
	

	public void loadObject(Element ele, Object in_obj){
		DataInterestConsumptionThemeConfig obj = (DataInterestConsumptionThemeConfig) in_obj;
		
		
			obj.setKey(this.loadAttribString("key", ele, ""));
			obj.setIcon(this.loadAttribString("icon", ele, ""));
			obj.setTooltip(this.loadAttribString("tooltip", ele, ""));
			obj.setLabel(this.loadAttribString("label", ele, ""));
		
	
		
		// Both lists are emptied before the child loop, so loading into an object that already
		// holds entries does not append a second copy of every additional_meta and additional_sema
		// entry.
		obj.additional_meta().resetData();
		obj.additional_sema().resetData();
		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++){
			if (ln.item(i) instanceof Element){
				Element cur_elem = (Element)ln.item(i);
				// Node names here match the element names saveObject writes. If a single or group
				// layout child appears more than once, the setter is called again for each
				// occurrence, in document order.
				if (cur_elem.getNodeName().equals("single_layout_config")){
					IXMLSupport support = XMLSupportMngr.getSupport(DataTableLayout.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.setSingle_layout_config((DataTableLayout)new_obj);
					
				}else if (cur_elem.getNodeName().equals("group_layout_config")){
					IXMLSupport support = XMLSupportMngr.getSupport(DataTableLayout.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.setGroup_layout_config((DataTableLayout)new_obj);
					
				}else if (cur_elem.getNodeName().equals("additional_meta")){
					IXMLSupport support = XMLSupportMngr.getSupport(DataConsumptionThemeAdd.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.additional_meta().addData((IData)new_obj);
					
				}else if (cur_elem.getNodeName().equals("additional_sema")){
					IXMLSupport support = XMLSupportMngr.getSupport(DataVoid.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem, new_obj);
					obj.additional_sema().addData((IData)new_obj);
					
				}else{
					// Unrecognised children go to the generic loader with no target object. A null
					// result is dropped rather than added.
					IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
					if (new_obj!=null){
						obj.addData(new_obj);
					}
				}
			}
		}		
		
		
		// When an attribute is absent, the third argument is used instead. For example, an element
		// with no time_slice and no is_am attribute loads as time_slice "month" and is_am true.
		obj.setStorage_id(this.loadAttriblong("storage_id", ele, 0));
		obj.setTime_slice(this.loadAttribString("time_slice", ele, "month"));
		obj.setTolerance(this.loadAttriblong("tolerance", ele, 864000000L));
		obj.setStart_hour(this.loadAttriblong("start_hour", ele, 2L));
		obj.setStart_minute(this.loadAttriblong("start_minute", ele, 0));
		obj.setStart_second(this.loadAttriblong("start_second", ele, 0));
		obj.setEnd_tolerance(this.loadAttriblong("end_tolerance", ele, 18000000L));
		obj.setIs_am(this.loadAttribboolean("is_am", ele, true));
		obj.setOffset(this.loadAttriblong("offset", ele, 0));
		obj.setSemantic_id(this.loadAttribString("semantic_id", ele, ""));
		obj.setComments(loadComments(ele));		
	}

	public void saveObject(Object in_obj, StringBuffer buffer, String ein){
		DataInterestConsumptionThemeConfig obj = (DataInterestConsumptionThemeConfig) in_obj;

 		// Every attribute has to be written before the '>' below closes the opening tag, and all
 		// comments and nested elements come after it.
 		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		
		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("time_slice", obj.time_slice(), buffer);
		saveAttrib("tolerance", obj.tolerance(), buffer);
		saveAttrib("start_hour", obj.start_hour(), buffer);
		saveAttrib("start_minute", obj.start_minute(), buffer);
		saveAttrib("start_second", obj.start_second(), buffer);
		saveAttrib("end_tolerance", obj.end_tolerance(), buffer);
		saveAttrib("is_am", obj.is_am(), buffer);
		saveAttrib("offset", obj.offset(), buffer);
		saveAttrib("semantic_id", obj.semantic_id(), buffer);
		buffer.append(">");
		saveComments(buffer, obj.comments(),  ein);
						
		// Each nested object is wrapped in an element named after its field, which is the name
		// loadObject matches on. Its content is indented by ein plus three spaces, one level
		// deeper than this element's own children.
		if (obj.getObjSingle_layout_config()!=null){
			buffer.append(ein);
			buffer.append("<single_layout_config ");
			
			XMLSupportMngr.saveXML(obj.getObjSingle_layout_config(), buffer, ein+"   ");
			buffer.append(ein);
			buffer.append("</single_layout_config>");
		}
				
		if (obj.getObjGroup_layout_config()!=null){
			buffer.append(ein);
			buffer.append("<group_layout_config ");
			
			XMLSupportMngr.saveXML(obj.getObjGroup_layout_config(), buffer, ein+"   ");
			buffer.append(ein);
			buffer.append("</group_layout_config>");
		}

		// Null entries in the list are skipped, so only non-null entries produce additional_meta
		// or additional_sema elements. The same holds for the sema loop below.
		Object [] array_additional_meta = obj.getObjAdditional_meta().toArray();
		for(int i = 0; i < array_additional_meta.length; i++)
			if (array_additional_meta[i]!=null){
				buffer.append(ein);
				buffer.append("<additional_meta ");
				
				XMLSupportMngr.saveXML(array_additional_meta[i], buffer, ein+"   ");
				buffer.append(ein);
				buffer.append("</additional_meta>");
			}

		Object [] array_additional_sema = obj.getObjAdditional_sema().toArray();
		for(int i = 0; i < array_additional_sema.length; i++)
			if (array_additional_sema[i]!=null){
				buffer.append(ein);
				buffer.append("<additional_sema ");
				
				XMLSupportMngr.saveXML(array_additional_sema[i], buffer, ein+"   ");
				buffer.append(ein);
				buffer.append("</additional_sema>");
			}

	}
	
}
