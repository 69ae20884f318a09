/*
 * Converts DataMetaInfoTag objects to and from XML, with storage_id as the only type-specific
 * attribute. Loading reads the basic attributes and loads each child element through
 * XMLSupportMngr into the object's data list. It then sets storage_id and comments. Saving writes
 * the attributes, ends the start tag and appends comments. It then emits each contained item as a
 * wrapped child, unless the item's key is "storage_id".
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataMetaInfoTag;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;
import java.util.HashSet;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataMetaInfoTag extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr.getLogger(XDataMetaInfoTag.class);
	HashMap map=new HashMap();
	
	public Class getSupportedClass() { return DataMetaInfoTag.class; }
	public Object create() { return new DataMetaInfoTag(""); }

	XDataMetaInfoTag() {
		}
	
	public String getName() { return "metainfo_tag"; }
        
	public  void loadObject(Element ele,Object in_obj) {
		DataMetaInfoTag obj=(DataMetaInfoTag)in_obj;
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));

       	// Only Element nodes are passed to loadXML, and null results are dropped.
       	NodeList ln=ele.getChildNodes();
		for(int i=0;i<ln.getLength();i++) {
    		if(ln.item(i) instanceof Element) {
          		Element cur_elem=(Element)ln.item(i);
          		IData new_obj=(IData)XMLSupportMngr.loadXML(cur_elem, null);
          		if(new_obj!=null) obj.addData(new_obj);
    		}
		}
		// storage_id is read as a long, defaulting to 0 when the attribute is absent.
		obj.setStorage_id(loadAttriblong("storage_id",ele,0));
		obj.setComments(loadComments(ele));
    }
	
	public  void saveObject(Object in_obj,StringBuffer buffer,String ein) {		
		DataMetaInfoTag obj=(DataMetaInfoTag)in_obj;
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

		// Children are written after the '>' and the comments so that they nest inside the
		// element. Null array entries are skipped.
		Object[] array=obj.toArray();
		for(int i=0;i<array.length;i++) {
	    	IData item=(IData)array[i];
	    	if(item!=null && !save_set.contains(item.key())) {
	        	XMLSupportMngr.saveXMLWrapped(array[i],buffer, ein);
			}
		}
	}
}
