/*
 * Converts a multiline list, whose lines are multiline line objects, to and from an XML element.
 * When loading, each "line" child is created and filled by the line support taken from
 * XMLSupportMngr and added to the list's line collection. Any other child is resolved generically
 * by the manager and attached to the object itself. When saving, the attributes are written into
 * the start tag that the caller opened, then come the comments and one line element per line. Each
 * line element in turn writes its own item elements through its support.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataMultiLineLine;
import obnonix.data.extend.DataMultiLineList;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataMultiLineList extends XMLSupportImpl implements IXMLSupport{
	static Logger logger = LoggerMngr.getLogger(XDataMultiLineList.class);
	HashMap map = new  HashMap();

	public Class getSupportedClass(){
		return DataMultiLineList.class;
	}
	public Object create(){
		return new DataMultiLineList("");
	}		
	
	XDataMultiLineList(){
	}

	public String getName(){
		// The name of the element that holds a whole list of lines.
		return "multiline_layout";	
	}

	public void loadObject(Element ele, Object in_obj) {
		DataMultiLineList obj = (DataMultiLineList)in_obj;
		
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));
		
		// The line collection is emptied before the children are read, so loading into a reused
		// object leaves only the lines from this element.
		obj.line().resetData();
		
		NodeList ln = ele.getChildNodes();
		for (int i=0;i<ln.getLength();i++){
			if (ln.item(i) instanceof Element){
				Element cur_elem = (Element)ln.item(i);			
				// Only the exact tag "line" goes to the line support. The check is case-sensitive,
				// so a tag such as "Line" falls into the generic branch.
				if (cur_elem.getNodeName().equals("line")){
					IXMLSupport support = XMLSupportMngr.getSupport(DataMultiLineLine.class);
					Object new_obj = support.create();
					support.loadObject(cur_elem,new_obj);
					obj.line().addData((IData)new_obj);
				}else{
					// Children the manager returns as null are dropped silently.
					IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
					if(new_obj!=null) obj.addData(new_obj); 
				} 
			}
		}
 
		// storage_id falls back to 0 and name falls back to "".
		obj.setStorage_id(loadAttriblong("storage_id",ele,0));
    	obj.setName(loadAttribString("name",ele,""));
		obj.setComments(loadComments(ele));
		
	}
	public void saveObject(Object in_obj,StringBuffer buffer,String ein) {
		DataMultiLineList obj = (DataMultiLineList)in_obj;
		
		saveAttrib("icon",obj.getUserIcon(),buffer);	
		saveAttrib("tooltip",obj.getUserTooltip(),buffer);
		saveAttrib("key",obj.getUserKey(),buffer);
		saveAttrib("label",obj.getUserLabel(),buffer);
		saveAttrib("storage_id",obj.storage_id(),buffer);
		saveAttrib("name",obj.name(),buffer);
		
		// Ends the start tag. Anything written with saveAttrib after this point would land in the
		// element content.
		buffer.append(">");
		
		saveComments(buffer,obj.comments(),ein);
		{
			Object[] array_line = obj.getObjLine().toArray();
			for (int i=0;i<array_line.length;i++){
				if(array_line[i]!=null){
					buffer.append(ein);
					buffer.append("<line ");
					// The nested line content is indented by three extra spaces. The closing tag
					// is written here because saveXML writes only the attributes and content.
					XMLSupportMngr.saveXML(array_line[i],buffer,ein + "   ");
					buffer.append(ein);
					buffer.append("</line>");
				}
			}		
		}
	}
		
}
