/*
 * Maps a DataPrintSettings to and from XML, keeping the common key/icon/tooltip/label strings,
 * storage_id, four margins and the print options as attributes and the paper size as a nested
 * paper_size element. loadObject reads the common strings first, then the children, then the
 * remaining attributes and comments. saveObject writes every attribute before closing the start
 * tag, then comments, then the optional paper_size child. Each attribute name read in loadObject
 * is also written by saveObject.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataPaperSize;
import obnonix.data.extend.DataPrintSettings;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * handles the save/load operations for DataPrintSettings
 **/
public class XDataPrintSettings extends XMLSupportImpl implements IXMLSupport
{
	static Logger logger = LoggerMngr.getLogger(XDataPrintSettings.class);
	HashMap map = new HashMap();

    public Class getSupportedClass() {
        return DataPrintSettings.class;
    }

    public Object create() {
        return new DataPrintSettings("");
    }

	/**
	 * Package-private, so instances can only be made from within obnonix.xml_support.
	 */
	XDataPrintSettings() {
	}

    public String getName() {
        return "print_settings";
    }

    public void loadObject(Element ele,Object in_obj) {
		DataPrintSettings obj = (DataPrintSettings)in_obj;
        obj.setKey(loadAttribString("key",ele,""));
        obj.setIcon(loadAttribString("icon",ele,""));
        obj.setTooltip(loadAttribString("tooltip",ele,""));
        obj.setLabel(loadAttribString("label",ele,""));
        NodeList ln = ele.getChildNodes();
        for(int i=0;i<ln.getLength();i++) {
        	if(ln.item(i) instanceof Element) {
        		Element cur_elem = (Element)ln.item(i);
        		// Only paper_size is mapped to a field; any other element goes through
        		// XMLSupportMngr.loadXML and, when non-null, is added with addData.
        		if(cur_elem.getNodeName().equals("paper_size")) {
        			IXMLSupport support = XMLSupportMngr.getSupport( DataPaperSize.class );
                    Object new_obj = support.create();
                    support.loadObject(cur_elem,new_obj);
                    obj.setPaper_size( (DataPaperSize)new_obj );
        		} else {
            		IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
	            	if(new_obj!=null)
    	        		obj.addData(new_obj);
        		}
        	}
        }
        obj.setStorage_id(loadAttriblong("storage_id",ele, 0));
        // Each margin is given 10 as its default, so an element with no margin attributes loads
        // with 10 on all four sides.
        obj.setMargin_left(loadAttribint("margin_left",ele, 10));
        obj.setMargin_right(loadAttribint("margin_right",ele, 10));
        obj.setMargin_top(loadAttribint("margin_top",ele, 10));
        obj.setMargin_bottom(loadAttribint("margin_bottom",ele, 10));
        obj.setHeadline(loadAttribString("headline",ele,""));
        // Text defaults are orientation "portrait", print_what "selection" and print_to "print";
        // printHeadline defaults to true and vertical_pages to 0.
        obj.setOrientation(loadAttribString("orientation",ele,"portrait"));
        obj.setVertical_pages(loadAttribint("vertical_pages",ele, 0));
        obj.setPrintHeadline(loadAttribboolean("printHeadline",ele, true));
        obj.setPrint_what(loadAttribString("print_what",ele,"selection"));
        obj.setPrint_to(loadAttribString("print_to",ele,"print"));
        obj.setPrint_destination(loadAttribString("print_destination",ele,""));
        obj.setComments(loadComments(ele));
    }

    public void saveObject(Object in_obj,StringBuffer buffer,String ein) {
		DataPrintSettings obj =(DataPrintSettings)in_obj;
        saveAttrib("icon",obj.getUserIcon(),buffer);
        saveAttrib("tooltip",obj.getUserTooltip(),buffer);
        saveAttrib("key",obj.getUserKey(),buffer);
        saveAttrib("label",obj.getUserLabel(),buffer);
        saveAttrib("storage_id",obj.storage_id(),buffer);
        saveAttrib("margin_left",obj.margin_left(),buffer);
        saveAttrib("margin_right",obj.margin_right(),buffer);
        saveAttrib("margin_top",obj.margin_top(),buffer);
        saveAttrib("margin_bottom",obj.margin_bottom(),buffer);
        saveAttrib("headline",obj.headline(),buffer);
        saveAttrib("orientation",obj.orientation(),buffer);
        saveAttrib("vertical_pages",obj.vertical_pages(),buffer);
        saveAttrib("printHeadline",obj.printHeadline(),buffer);
        saveAttrib("print_what",obj.print_what(),buffer);
        saveAttrib("print_to",obj.print_to(),buffer);
        saveAttrib("print_destination",obj.print_destination(),buffer);
        // Closes the start tag the caller opened; every attribute must be written before this
        // point.
        buffer.append(">");
        saveComments(buffer,obj.comments(),ein);
        if(obj.getObjPaper_size()!=null) {
       		buffer.append(ein); 
       		// The '<paper_size ' fragment is left open for saveXML to finish with the child's
       		// attributes and '>'; the child's content is indented three spaces deeper than ein.
       		buffer.append("<paper_size ");
            XMLSupportMngr.saveXML(obj.getObjPaper_size(),buffer,ein+"   ");
       		buffer.append(ein); 
       		buffer.append("</paper_size>");
        }
	}
}
