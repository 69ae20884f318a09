/*
 * Converts an ODBC info object to and from an XML element. Loading copies the common attributes,
 * adds every child element that XMLSupportMngr can turn into data, and then reads storage_id,
 * user, pwd and the comments. Saving writes these attributes into the start tag that the caller
 * began, ends the tag, and appends the comments. No child data is written.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataODBCInfo;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataODBCInfo extends XMLSupportImpl implements IXMLSupport{
	static Logger logger = LoggerMngr.getLogger(XDataODBCInfo.class);
	HashMap map = new  HashMap();

	public Class getSupportedClass(){
		return DataODBCInfo.class;
	}
	
	public Object create(){
		return new DataODBCInfo("");
	}		

	XDataODBCInfo(){
	}

	public String getName(){
		return "odbc_info";	
	}

	public void loadObject(Element ele, Object in_obj) {
		DataODBCInfo obj = (DataODBCInfo)in_obj;
		
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));
		
		NodeList ln = ele.getChildNodes();
		for (int i=0;i<ln.getLength();i++){
			if (ln.item(i) instanceof Element){
				Element cur_elem = (Element)ln.item(i);			
				// Children are resolved generically, and null results are ignored.
				IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
				if(new_obj!=null) obj.addData(new_obj); 
			}
		}		
		// Attributes that are absent fall back to the defaults given here: 0 for storage_id, "sa"
		// for user and "" for pwd.
		obj.setStorage_id(loadAttriblong("storage_id",ele,0));
		obj.setUser(loadAttribString("user",ele,"sa"));
		obj.setPwd(loadAttribString("pwd",ele,""));		
		obj.setComments(loadComments(ele));
	
	}

	public void saveObject(Object in_obj,StringBuffer buffer,String ein) {
		DataODBCInfo obj = (DataODBCInfo)in_obj;		
		
		saveAttrib("icon",obj.getUserIcon(),buffer);	
		saveAttrib("tooltip",obj.getUserTooltip(),buffer);
		saveAttrib("key",obj.getUserKey(),buffer);
		saveAttrib("label",obj.getUserLabel(),buffer);
		saveAttrib("storage_id",obj.storage_id(),buffer);
		saveAttrib("user",obj.user(),buffer);
		saveAttrib("pwd",obj.pwd(),buffer);
		
		// Every attribute has to be emitted before this point, because it closes the start tag.
		buffer.append(">");
		
		// Only the comments follow the start tag, and the caller writes the closing tag.
		saveComments(buffer,obj.comments(),ein);
	}
}
