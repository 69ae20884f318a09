/*
 * Maps a DataProxyChart to and from XML, with strat_context and selection as optional single
 * children and proxy_data as a repeatable child, one element per list entry. loadObject clears the
 * proxy list first, then routes each child by element name to the IXMLSupport registered for its
 * class, and reads storage_id and proxy_size after the children. saveObject writes attributes,
 * comments, the two single children, and then one proxy_data element per non-null list entry.
 */
package obnonix.xml_support;

import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataProxyChart;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * handles the save/load operations for DataProxyChart
 **/
public class XDataProxyChart extends XMLSupportImpl implements IXMLSupport
{
	static Logger logger = LoggerMngr.getLogger(XDataProxyChart.class);
	HashMap map = new HashMap();

    public Class getSupportedClass() {
        return DataProxyChart.class;
    }

    public Object create() {
        return new DataProxyChart("");
    }

	XDataProxyChart() {
	}

    public String getName() {
        return "chart_proxy";
    }

    public void loadObject(Element ele,Object in_obj) {
		DataProxyChart obj = (DataProxyChart)in_obj;
        obj.setKey(loadAttribString("key",ele,""));
        obj.setIcon(loadAttribString("icon",ele,""));
        obj.setTooltip(loadAttribString("tooltip",ele,""));
        obj.setLabel(loadAttribString("label",ele,""));
		// Clearing before the loop means loading into an object that already holds proxy entries
		// replaces them instead of appending to them.
		obj.proxy_data().resetData();
        NodeList ln = ele.getChildNodes();
        for(int i=0;i<ln.getLength();i++) {
        	if(ln.item(i) instanceof Element) {
        		Element cur_elem = (Element)ln.item(i);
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
        			// Each proxy_data element becomes one new object from the IDataList support,
        			// added as a single entry of the list; three proxy_data elements yield three
        			// entries.
        			IXMLSupport support = XMLSupportMngr.getSupport( IDataList.class );
                    Object new_obj = support.create();
                    support.loadObject(cur_elem,new_obj);
                    obj.proxy_data().addData((IData)new_obj);
        		} else {
            		IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
	            	if(new_obj!=null)
    	        		obj.addData(new_obj);
        		}
        	}
        }
        obj.setStorage_id(loadAttriblong("storage_id",ele, 0));
        // proxy_size comes from its own attribute with default 0, separate from how many
        // proxy_data elements were added.
        obj.setProxy_size(loadAttribint("proxy_size",ele, 0));
        obj.setComments(loadComments(ele));
    }

    public void saveObject(Object in_obj,StringBuffer buffer,String ein) {
		DataProxyChart obj =(DataProxyChart)in_obj;
        saveAttrib("icon",obj.getUserIcon(),buffer);
        saveAttrib("tooltip",obj.getUserTooltip(),buffer);
        saveAttrib("key",obj.getUserKey(),buffer);
        saveAttrib("label",obj.getUserLabel(),buffer);
        saveAttrib("storage_id",obj.storage_id(),buffer);
        saveAttrib("proxy_size",obj.proxy_size(),buffer);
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
        // Snapshot via toArray; null entries are skipped, so a list [a, null, b] writes two
        // proxy_data elements and reloads as two entries.
        Object[] array_proxy_data = obj.getObjProxy_data().toArray();
        for(int i=0;i<array_proxy_data.length;i++) {
        if(array_proxy_data[i]!=null) {
       		buffer.append(ein); 
       		// Same open-fragment pattern as the single children: saveXML completes this start tag
       		// with the entry's attributes and '>'.
       		buffer.append("<proxy_data ");
            XMLSupportMngr.saveXML(array_proxy_data[i],buffer,ein+"   ");
       		buffer.append(ein); 
       		buffer.append("</proxy_data>");
        }}
	}
}
