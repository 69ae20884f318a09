/*
 * Converts a paper size object to and from an XML element. Loading reads the common attributes,
 * adds every child element that XMLSupportMngr turns into data, and then reads storage_id, name,
 * width, height and the comments. Saving writes these attributes into the start tag that the
 * caller opened, closes the tag and appends the comments, without writing child data.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataPaperSize;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataPaperSize extends XMLSupportImpl implements IXMLSupport{
	static Logger logger = LoggerMngr.getLogger(XDataPaperSize.class);
	HashMap map = new  HashMap();

	public Class getSupportedClass(){
		return DataPaperSize.class;
	}
	
	public Object create(){
		return new DataPaperSize("");
	}		
	
	XDataPaperSize(){
	}
	public String getName(){
		return "paper_size";	
	}

	public void loadObject(Element ele, Object in_obj) {
		DataPaperSize obj = (DataPaperSize)in_obj;
		
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));

		NodeList ln = ele.getChildNodes();
		for (int i=0;i<ln.getLength();i++){
			if (ln.item(i) instanceof Element){
				Element cur_elem = (Element)ln.item(i);			
				// Child elements are resolved generically, and null results are skipped.
				IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
				if(new_obj!=null) obj.addData(new_obj); 
			}
		}		
		
		obj.setStorage_id(loadAttriblong("storage_id",ele,0));
		// When the attributes are absent the size defaults to A4 at 210 by 297, the A4 dimensions
		// in millimetres. A partial element, such as one with only name="Letter", keeps those
		// default dimensions.
		obj.setName(loadAttribString("name",ele,"A4"));
	    // Width and height are read as ints, unlike storage_id, which is read as a long.
	    obj.setWidth(loadAttribint("width",ele,210));
	    obj.setHeight(loadAttribint("height",ele,297));
		obj.setComments(loadComments(ele));
	}
	
	public void saveObject(Object in_obj,StringBuffer buffer,String ein) {
		DataPaperSize obj = (DataPaperSize)in_obj;
						
		saveAttrib("icon",obj.getUserIcon(),buffer);	
		saveAttrib("tooltip",obj.getUserTooltip(),buffer);
		saveAttrib("key",obj.getUserKey(),buffer);
		saveAttrib("label",obj.getUserLabel(),buffer);
		saveAttrib("storage_id",obj.storage_id(),buffer);
		saveAttrib("name",obj.name(),buffer);
		saveAttrib("width",obj.width(),buffer);
		saveAttrib("height",obj.height(),buffer);
		
		// All attributes, including width and height, must come before this point because it
		// closes the start tag.
		buffer.append(">");
		
		saveComments(buffer,obj.comments(),ein);
	}    
}
