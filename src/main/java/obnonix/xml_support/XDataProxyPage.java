/*
 * Maps a DataProxyPage to and from XML, covering the paging attributes offset and limit, a
 * proxy_size count, optional strat_context, selection and additional_context children, and a
 * repeatable proxy_data child. loadObject empties the proxy list, then routes each child element
 * by name to the IXMLSupport registered for the matching class, sending unknown elements through
 * XMLSupportMngr.loadXML into addData. saveObject writes attributes, closes the start tag, then
 * writes comments and children in the order strat_context, selection, each proxy_data entry,
 * additional_context. Because loadObject matches by name, the order of children in the input does
 * not decide which field each one lands in.
 */
package obnonix.xml_support;

import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataProxyPage;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * handles the save/load operations for DataProxyPage
 **/
public class XDataProxyPage extends XMLSupportImpl implements IXMLSupport
{
	static Logger logger = LoggerMngr.getLogger(XDataProxyPage.class);
	HashMap map = new HashMap();

    public Class getSupportedClass() {
        return DataProxyPage.class;
    }

    public Object create() {
        return new DataProxyPage("");
    }

	XDataProxyPage() {
	}

    public String getName() {
        return "page-proxy";
    }

    public void loadObject(Element ele,Object in_obj) {
		DataProxyPage obj = (DataProxyPage)in_obj;
        obj.setKey(loadAttribString("key",ele,""));
        obj.setIcon(loadAttribString("icon",ele,""));
        obj.setTooltip(loadAttribString("tooltip",ele,""));
        obj.setLabel(loadAttribString("label",ele,""));
		// Emptied first so the loaded entries replace any existing ones; without this, reloading
		// the same object would pile up entries.
		obj.proxy_data().resetData();
        NodeList ln = ele.getChildNodes();
        for(int i=0;i<ln.getLength();i++) {
        	if(ln.item(i) instanceof Element) {
        		Element cur_elem = (Element)ln.item(i);
        		// strat_context and additional_context both go through the DataWrapper support but
        		// are told apart by element name and stored in separate fields.
        		if(cur_elem.getNodeName().equals("strat_context")) {
        			IXMLSupport support = XMLSupportMngr.getSupport( DataWrapper.class );
                    Object new_obj = support.create();
                    support.loadObject(cur_elem,new_obj);
                    obj.setStrat_context( (DataWrapper)new_obj );
        		} else if(cur_elem.getNodeName().equals("selection")) {
        			IXMLSupport support = XMLSupportMngr.getSupport( DataMeasTagSelection.class );
                    Object new_obj = support.create();
                    support.loadObject(cur_elem,new_obj);
                    obj.setSelection( (DataMeasTagSelection)new_obj );
        		} else if(cur_elem.getNodeName().equals("proxy_data")) {
        			// Each proxy_data element yields one DataNodeSetKey entry, appended to
        			// proxy_data in document order.
        			IXMLSupport support = XMLSupportMngr.getSupport( DataNodeSetKey.class );
                    Object new_obj = support.create();
                    support.loadObject(cur_elem,new_obj);
                    obj.proxy_data().addData((IData)new_obj);
        		} else if(cur_elem.getNodeName().equals("additional_context")) {
        			IXMLSupport support = XMLSupportMngr.getSupport( DataWrapper.class );
                    Object new_obj = support.create();
                    support.loadObject(cur_elem,new_obj);
                    obj.setAdditional_context( (DataWrapper)new_obj );
        		} else {
            		IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
	            	if(new_obj!=null)
    	        		obj.addData(new_obj);
        		}
        	}
        }
        obj.setStorage_id(loadAttriblong("storage_id",ele, 0));
        // offset and limit are longs with -1 as the default, read after the children like the
        // other numeric attributes.
        obj.setOffset(loadAttriblong("offset",ele, -1));
        obj.setLimit(loadAttriblong("limit",ele, -1));
        obj.setProxy_size(loadAttribint("proxy_size",ele, 0));
        obj.setComments(loadComments(ele));
    }

    public void saveObject(Object in_obj,StringBuffer buffer,String ein) {
		DataProxyPage obj =(DataProxyPage)in_obj;
        saveAttrib("icon",obj.getUserIcon(),buffer);
        saveAttrib("tooltip",obj.getUserTooltip(),buffer);
        saveAttrib("key",obj.getUserKey(),buffer);
        saveAttrib("label",obj.getUserLabel(),buffer);
        saveAttrib("storage_id",obj.storage_id(),buffer);
        saveAttrib("offset",obj.offset(),buffer);
        saveAttrib("limit",obj.limit(),buffer);
        saveAttrib("proxy_size",obj.proxy_size(),buffer);
        // Closes the start tag; the caller appends this element's closing tag after the method
        // returns.
        buffer.append(">");
        saveComments(buffer,obj.comments(),ein);
        if(obj.getObjStrat_context()!=null) {
       		buffer.append(ein); 
       		buffer.append("<strat_context ");
            XMLSupportMngr.saveXML(obj.getObjStrat_context(),buffer,ein+"   ");
       		buffer.append(ein); 
       		buffer.append("</strat_context>");
        }
        if(obj.getObjSelection()!=null) {
       		buffer.append(ein); 
       		buffer.append("<selection ");
            XMLSupportMngr.saveXML(obj.getObjSelection(),buffer,ein+"   ");
       		buffer.append(ein); 
       		buffer.append("</selection>");
        }
        // One proxy_data element per non-null entry, in list order; nulls are dropped, so the two
        // entries saved from [a, null, b] reload as a list of two.
        Object[] array_proxy_data = obj.getObjProxy_data().toArray();
        for(int i=0;i<array_proxy_data.length;i++) {
        if(array_proxy_data[i]!=null) {
       		buffer.append(ein); 
       		buffer.append("<proxy_data ");
            XMLSupportMngr.saveXML(array_proxy_data[i],buffer,ein+"   ");
       		buffer.append(ein); 
       		buffer.append("</proxy_data>");
        }}
        // Written after the proxy_data entries; on load the name test, not position, assigns it to
        // the additional_context field.
        if(obj.getObjAdditional_context()!=null) {
       		buffer.append(ein); 
       		buffer.append("<additional_context ");
            XMLSupportMngr.saveXML(obj.getObjAdditional_context(),buffer,ein+"   ");
       		buffer.append(ein); 
       		buffer.append("</additional_context>");
        }
	}
}
