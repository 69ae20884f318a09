/*
 * Maps DataMetaInfoVal objects to and from XML in the same shape as the tag class: basic
 * attributes plus storage_id, comments and nested data items. loadObject loads each child element
 * through XMLSupportMngr into the object's data list before setting storage_id and comments.
 * saveObject writes the attributes, ends the start tag and appends comments. It then writes each
 * contained item as a wrapped child, unless the item's key is "storage_id".
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataMetaInfoVal;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;
import java.util.HashSet;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataMetaInfoVal extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataMetaInfoVal.class);
	HashMap map=new HashMap();
	
	public Class getSupportedClass() { return DataMetaInfoVal.class; }
	public Object create() { return new DataMetaInfoVal(""); }

	XDataMetaInfoVal() {
		}
	
	public String getName() { return "metainfo_val"; }
        
	public  void loadObject(Element ele,Object in_obj) {
		DataMetaInfoVal obj=(DataMetaInfoVal)in_obj;
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));

       	// Text and other non-element nodes are skipped. loadXML runs with a null target, and a
       	// null result is not added.
       	NodeList ln=ele.getChildNodes();
		for(int i=0;i<ln.getLength();i++) {
    		if(ln.item(i) instanceof Element) {
          		Element cur_elem=(Element)ln.item(i);
          		IData new_obj=(IData)XMLSupportMngr.loadXML(cur_elem, null);
          		if(new_obj!=null) obj.addData(new_obj);
    		}
		}
		// Read as a long with default 0, unlike the int used by the reference classes.
		obj.setStorage_id(loadAttriblong("storage_id",ele,0));
		obj.setComments(loadComments(ele));
    }
	
	public  void saveObject(Object in_obj,StringBuffer buffer,String ein) {		
		DataMetaInfoVal obj=(DataMetaInfoVal)in_obj;
	 	HashSet save_set=new HashSet();

	        saveAttrib("icon",                obj.getUserIcon(),buffer);
		saveAttrib("tooltip",             obj.getUserTooltip(),buffer);
		saveAttrib("key",                 obj.getUserKey(),buffer);
		saveAttrib("label",               obj.getUserLabel(),buffer);
		saveAttrib("storage_id",          obj.storage_id(),buffer);
       
		// keys already written as attributes are not written again as child elements
		save_set.add("storage_id");
        
		buffer.append(">");
		saveComments(buffer,obj.comments(),ein);

		// An item keyed "storage_id" is skipped, since that value was already written as an
		// attribute. Null entries are skipped too.
		Object[] array=obj.toArray();
		for(int i=0;i<array.length;i++) {
	    	IData item=(IData)array[i];
	    	if(item!=null && !save_set.contains(item.key())) {
	        	XMLSupportMngr.saveXMLWrapped(array[i],buffer, ein);
			}
		}
	}
}
