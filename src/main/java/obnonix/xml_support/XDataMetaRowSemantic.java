/*
 * Reads and writes a DataMetaRowSemantic as a metarowsemantic element. Loading first takes the
 * key, icon, tooltip and label attributes. It then turns every child element into a data object
 * through XMLSupportMngr and adds it to the row semantic. Last, it reads storage_id, the meta
 * fields and the comments. Saving emits only attributes and comments after the open tag.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataMetaRowSemantic;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataMetaRowSemantic extends XMLSupportImpl implements IXMLSupport {

	static Logger logger = LoggerMngr.getLogger(XDataMetaRowSemantic.class);
	HashMap map = new HashMap();
	
	public Class getSupportedClass() {
		return DataMetaRowSemantic.class;
	}

	public Object create() {
		return new DataMetaRowSemantic("");
	}

	XDataMetaRowSemantic() {

	}
	
	
	public String getName() {
		return "metarowsemantic";
	}

		

	public void loadObject(Element ele, Object in_obj) {
		
		DataMetaRowSemantic obj = (DataMetaRowSemantic)in_obj;
		
		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));
	

		
		NodeList ln = ele.getChildNodes();
		
		for(int i=0;i<ln.getLength();i++) {
			
			// Text, whitespace and other non-element nodes between children are skipped.
			if(!(ln.item(i) instanceof Element)) continue;
			
			Element cur_elem = (Element)ln.item(i);
		
			
			// The manager picks the handler from the child element itself; a null result is
			// dropped rather than added.
			IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
			
			if (new_obj != null) obj.addData(new_obj);
			
		}
		
		obj.setStorage_id(loadAttriblong("storage_id", ele, 0l));
		// When meta_type, meta_field or column are missing they default to meter, meter_number and
		// meter_number, not to empty strings.
		obj.setMeta_type(loadAttribString("meta_type", ele, "meter"));
		obj.setMeta_field(loadAttribString("meta_field", ele, "meter_number"));
		obj.setColumn(loadAttribString("column", ele, "meter_number"));
		obj.setComments(loadComments(ele));
	

		
	}

	

	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
		
		DataMetaRowSemantic obj = (DataMetaRowSemantic)in_obj;

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		
		saveAttrib("storage_id", obj.storage_id(), buffer);

		saveAttrib("meta_type", obj.meta_type(), buffer);
		
		saveAttrib("meta_field", obj.meta_field(), buffer);
		saveAttrib("column", obj.column(), buffer);
		
		buffer.append(">");
		
		saveComments(buffer, obj.comments(), ein);
	
		

		
	}

}
