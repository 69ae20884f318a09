/*
 * Maps a DataFilterItem, which can nest other filter items, to and from XML. loadObject reads the
 * table, field, strategy and icon attributes. It rebuilds the filter list from filter children by
 * recursing through the same support, and it takes an optional strat_params child as a single
 * DataWrapper. saveObject writes the same data into a StringBuffer, leaving the opening tag name
 * and closing tag to its caller.
 */
package obnonix.xml_support;

import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.extend.DataFilterItem;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataFilterItem extends XMLSupportImpl implements IXMLSupport {
    static Logger logger = LoggerMngr.getLogger(XDataFilterItem.class);
    HashMap map = new HashMap();

    public Class getSupportedClass() {
        return DataFilterItem.class;
    }

    public Object create() {
        return new DataFilterItem("");
    }

    XDataFilterItem() {
    }

    /**
     * The returned name equals the child tag filter used for nested items below.
     */
    public String getName() {
        return "filter";
    }

    public void loadObject(Element ele, Object in_obj) {
        DataFilterItem obj = (DataFilterItem)in_obj;
        obj.setKey(loadAttribString("key", ele, ""));
        obj.setIcon(loadAttribString("icon", ele, ""));
        obj.setTooltip(loadAttribString("tooltip", ele, ""));
        obj.setLabel(loadAttribString("label", ele, ""));

        // Only the filter list is reset; strat_params is not cleared, so an element without that
        // child keeps the object's current value.
        obj.filter().resetData();
    
        NodeList ln = ele.getChildNodes();
        for(int i = 0; i < ln.getLength(); i++) {
            if(ln.item(i) instanceof Element) {
                Element cur_elem = (Element)ln.item(i);
                // A nested filter is loaded through the support registered for DataFilterItem, so
                // trees of any depth are read recursively, with each level adding to its own
                // parent's list.
                if(cur_elem.getNodeName().equals("filter")) {
                    IXMLSupport support = XMLSupportMngr.getSupport(DataFilterItem.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);
                    obj.filter().addData((IData)new_obj);
                }
                else if(cur_elem.getNodeName().equals("strat_params")) {
                    // strat_params is a single DataWrapper; if several such children occur, the
                    // last one replaces the others.
                    IXMLSupport support = XMLSupportMngr.getSupport(DataWrapper.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);
                    obj.setStrat_params((DataWrapper)new_obj);
                }
                else {
                    IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
                    if(new_obj != null) {
                        obj.addData(new_obj);
                    }
                }
            }
        }
    
        // storage_id is read as a long with fallback 0.
        obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
        obj.setTable_name(loadAttribString("table_name", ele, ""));
        obj.setField_name(loadAttribString("field_name", ele, ""));
        // strategy is given NoCombine as its fallback; the other string attributes fall back to an
        // empty string.
        obj.setStrategy(loadAttribString("strategy", ele, "NoCombine"));
        obj.setIcon_map(loadAttribString("icon_map", ele, ""));
        obj.setDefault_icon(loadAttribString("default_icon", ele, ""));
        obj.setGroup_icon(loadAttribString("group_icon", ele, ""));
        obj.setComments(loadComments(ele));
    }

    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
        DataFilterItem obj = (DataFilterItem)in_obj;
        saveAttrib("icon", obj.getUserIcon(), buffer);
        saveAttrib("tooltip", obj.getUserTooltip(), buffer);
        saveAttrib("key", obj.getUserKey(), buffer);
        saveAttrib("label", obj.getUserLabel(), buffer);
        saveAttrib("storage_id", obj.storage_id(), buffer);
        saveAttrib("table_name", obj.table_name(), buffer);
        saveAttrib("field_name", obj.field_name(), buffer);
        saveAttrib("strategy", obj.strategy(), buffer);
        saveAttrib("icon_map", obj.icon_map(), buffer);
        saveAttrib("default_icon", obj.default_icon(), buffer);
        saveAttrib("group_icon", obj.group_icon(), buffer);
        buffer.append(">");
        saveComments(buffer, obj.comments(), ein);
        
        // Children are written with the same filter tag that loadObject matches. Each nested item
        // recurses through saveXML with ein extended by three spaces, so nesting depth shows as
        // indentation.
        Object[] array_filter = obj.getObjFilter().toArray();
        for(int i = 0; i < array_filter.length; i++) {
            if(array_filter[i] != null) {
                buffer.append(ein);
                buffer.append("<filter ");
                XMLSupportMngr.saveXML(array_filter[i], buffer, ein + "   ");
                buffer.append(ein);
                buffer.append("</filter>");
            }
        }
        
        // strat_params is written only when non-null, after all nested filters.
        if(obj.getObjStrat_params() != null) {
            buffer.append(ein);
            buffer.append("<strat_params ");
            XMLSupportMngr.saveXML(obj.getObjStrat_params(), buffer, ein + "   ");
            buffer.append(ein);
            buffer.append("</strat_params>");
        }
        
    }
}
