/*
 * Maps a DataPrintableHeader to and from XML; its own fields are all attributes, so saveObject
 * writes only attributes and comments and no nested elements. loadObject reads the common
 * key/icon/tooltip/label strings, passes each child element to XMLSupportMngr.loadXML and adds
 * each non-null result with addData, then reads the header attributes and comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataPrintableHeader;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * handles the save/load operations for DataPrintableHeader
 **/
public class XDataPrintableHeader extends XMLSupportImpl implements IXMLSupport
{
	static Logger logger = LoggerMngr.getLogger(XDataPrintableHeader.class);
	HashMap map = new HashMap();

    public Class getSupportedClass() {
        return DataPrintableHeader.class;
    }

    public Object create() {
        return new DataPrintableHeader("");
    }

	/**
	 * Package-private constructor, reachable only from obnonix.xml_support.
	 */
	XDataPrintableHeader() {
	}

    public String getName() {
        return "printable_header";
    }

    public void loadObject(Element ele,Object in_obj) {
		DataPrintableHeader obj = (DataPrintableHeader)in_obj;
        obj.setKey(loadAttribString("key",ele,""));
        obj.setIcon(loadAttribString("icon",ele,""));
        obj.setTooltip(loadAttribString("tooltip",ele,""));
        obj.setLabel(loadAttribString("label",ele,""));
        NodeList ln = ele.getChildNodes();
        for(int i=0;i<ln.getLength();i++) {
        	// Non-element nodes such as whitespace text are skipped; the bare block below has no
        	// name test, so every child element takes the generic path.
        	if(ln.item(i) instanceof Element) {
        		Element cur_elem = (Element)ln.item(i);
        		{
            		IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
	            	if(new_obj!=null)
    	        		obj.addData(new_obj);
        		}
        	}
        }
        obj.setStorage_id(loadAttriblong("storage_id",ele, 0));
        // Defaults passed are width 100, fixedWidth false, align "default" and type "text"; name,
        // unit and theme default to empty strings.
        obj.setWidth(loadAttribint("width",ele, 100));
        obj.setName(loadAttribString("name",ele,""));
        obj.setFixedWidth(loadAttribboolean("fixedWidth",ele, false));
        obj.setUnit(loadAttribString("unit",ele,""));
        obj.setAlign(loadAttribString("align",ele,"default"));
        obj.setType(loadAttribString("type",ele,"text"));
        obj.setTheme(loadAttribString("theme",ele,""));
        obj.setComments(loadComments(ele));
    }

    public void saveObject(Object in_obj,StringBuffer buffer,String ein) {
		DataPrintableHeader obj =(DataPrintableHeader)in_obj;
        saveAttrib("icon",obj.getUserIcon(),buffer);
        saveAttrib("tooltip",obj.getUserTooltip(),buffer);
        saveAttrib("key",obj.getUserKey(),buffer);
        saveAttrib("label",obj.getUserLabel(),buffer);
        saveAttrib("storage_id",obj.storage_id(),buffer);
        saveAttrib("width",obj.width(),buffer);
        saveAttrib("name",obj.name(),buffer);
        saveAttrib("fixedWidth",obj.fixedWidth(),buffer);
        saveAttrib("unit",obj.unit(),buffer);
        saveAttrib("align",obj.align(),buffer);
        saveAttrib("type",obj.type(),buffer);
        saveAttrib("theme",obj.theme(),buffer);
        // Attributes end here; the caller writes the closing tag after this method returns.
        buffer.append(">");
        saveComments(buffer,obj.comments(),ein);
	}
}
