/*
 * Maps a DataPrintSave to and from XML. loadObject reads the key, icon, tooltip and label strings,
 * then walks the child elements, then reads storage_id, hasTableSelection and comments. saveObject
 * writes the attributes, closes the start tag, and emits comments followed by up to four nested
 * children. Each nested child (selection, config, settings, tableSelection) is stored under an
 * element named after its role, and both directions hand the child's own attributes and content to
 * the IXMLSupport that XMLSupportMngr returns for its class. saveObject leaves its own closing tag
 * to the caller, just as it writes the closing tag for each child itself.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataExportConfig;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataPrintSave;
import obnonix.data.extend.DataPrintSettings;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * handles the save/load operations for DataPrintSave
 **/
public class XDataPrintSave extends XMLSupportImpl implements IXMLSupport
{
	static Logger logger = LoggerMngr.getLogger(XDataPrintSave.class);
	HashMap map = new HashMap();

    public Class getSupportedClass() {
        return DataPrintSave.class;
    }

    /**
     * Fresh instance that loadObject then fills; the nested branches below use the same
     * create-then-loadObject sequence on their own supports.
     */
    public Object create() {
        return new DataPrintSave("");
    }

	/**
	 * Package-private, so only classes in obnonix.xml_support can instantiate this support.
	 */
	XDataPrintSave() {
	}

    public String getName() {
        return "print_save";
    }

    public void loadObject(Element ele,Object in_obj) {
		DataPrintSave obj = (DataPrintSave)in_obj;
        obj.setKey(loadAttribString("key",ele,""));
        obj.setIcon(loadAttribString("icon",ele,""));
        obj.setTooltip(loadAttribString("tooltip",ele,""));
        obj.setLabel(loadAttribString("label",ele,""));
        // getChildNodes also returns text and comment nodes, so the instanceof check below keeps
        // only elements; comments are read separately by loadComments.
        NodeList ln = ele.getChildNodes();
        for(int i=0;i<ln.getLength();i++) {
        	if(ln.item(i) instanceof Element) {
        		Element cur_elem = (Element)ln.item(i);
        		// Element names are matched exactly and case-sensitively; if a name repeats, each
        		// occurrence is loaded and passed to the setter in document order, so the last one
        		// is set last.
        		if(cur_elem.getNodeName().equals("selection")) {
        			IXMLSupport support = XMLSupportMngr.getSupport( DataMeasTagSelection.class );
                    Object new_obj = support.create();
                    support.loadObject(cur_elem,new_obj);
                    obj.setSelection( (DataMeasTagSelection)new_obj );
        		} else if(cur_elem.getNodeName().equals("config")) {
        			IXMLSupport support = XMLSupportMngr.getSupport( DataExportConfig.class );
                    Object new_obj = support.create();
                    support.loadObject(cur_elem,new_obj);
                    obj.setConfig( (DataExportConfig)new_obj );
        		} else if(cur_elem.getNodeName().equals("settings")) {
        			IXMLSupport support = XMLSupportMngr.getSupport( DataPrintSettings.class );
                    Object new_obj = support.create();
                    support.loadObject(cur_elem,new_obj);
                    obj.setSettings( (DataPrintSettings)new_obj );
        		} else if(cur_elem.getNodeName().equals("tableSelection")) {
        			IXMLSupport support = XMLSupportMngr.getSupport( DataNodeList.class );
                    Object new_obj = support.create();
                    support.loadObject(cur_elem,new_obj);
                    obj.setTableSelection( (DataNodeList)new_obj );
        		} else {
            		// Any other element is resolved by XMLSupportMngr.loadXML from the element
            		// itself; a null result is dropped rather than added.
            		IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
	            	if(new_obj!=null)
    	        		obj.addData(new_obj);
        		}
        	}
        }
        // Read after the children, with 0 and false given as the defaults for storage_id and
        // hasTableSelection.
        obj.setStorage_id(loadAttriblong("storage_id",ele, 0));
        obj.setHasTableSelection(loadAttribboolean("hasTableSelection",ele, false));
        obj.setComments(loadComments(ele));
    }

    /**
     * Runs after the caller has written the start of this element's tag; the attributes written
     * here complete that tag, and ein is the prefix written before each child tag.
     */
    public void saveObject(Object in_obj,StringBuffer buffer,String ein) {
		DataPrintSave obj =(DataPrintSave)in_obj;
        saveAttrib("icon",obj.getUserIcon(),buffer);
        saveAttrib("tooltip",obj.getUserTooltip(),buffer);
        saveAttrib("key",obj.getUserKey(),buffer);
        saveAttrib("label",obj.getUserLabel(),buffer);
        saveAttrib("storage_id",obj.storage_id(),buffer);
        saveAttrib("hasTableSelection",obj.hasTableSelection(),buffer);
        // Attributes must come before this '>' because they belong inside the start tag; comments
        // and children follow as element content.
        buffer.append(">");
        saveComments(buffer,obj.comments(),ein);
        if(obj.getObjSelection()!=null) {
       		// Each child opens with ein and an unclosed '<selection ' fragment so saveXML can
       		// append the child's attributes and '>'; the child gets ein plus three spaces for its
       		// own content. A null child writes nothing, so on load the matching setter is simply
       		// not called.
       		buffer.append(ein); 
       		buffer.append("<selection ");
            XMLSupportMngr.saveXML(obj.getObjSelection(),buffer,ein+"   ");
       		buffer.append(ein); 
       		buffer.append("</selection>");
        }
        if(obj.getObjConfig()!=null) {
       		buffer.append(ein); 
       		buffer.append("<config ");
            XMLSupportMngr.saveXML(obj.getObjConfig(),buffer,ein+"   ");
       		buffer.append(ein); 
       		buffer.append("</config>");
        }
        if(obj.getObjSettings()!=null) {
       		buffer.append(ein); 
       		buffer.append("<settings ");
            XMLSupportMngr.saveXML(obj.getObjSettings(),buffer,ein+"   ");
       		buffer.append(ein); 
       		buffer.append("</settings>");
        }
        if(obj.getObjTableSelection()!=null) {
       		buffer.append(ein); 
       		buffer.append("<tableSelection ");
            XMLSupportMngr.saveXML(obj.getObjTableSelection(),buffer,ein+"   ");
       		buffer.append(ein); 
       		buffer.append("</tableSelection>");
        }
	}
}
