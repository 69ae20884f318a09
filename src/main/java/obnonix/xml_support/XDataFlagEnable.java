/*
 * Converts DataFlagEnable objects to and from XML. loadObject reads the common text attributes and
 * loads a flag_item child through the DataFlagTable support. It passes other child elements to
 * XMLSupportMngr.loadXML as generic data, then reads storage_id, enabled and the comments.
 * saveObject writes the text attributes together with storage_id and enabled, closes the opening
 * tag the caller has begun, and nests the flag_item when one is set.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataFlagEnable;
import obnonix.data.extend.DataFlagTable;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;

public class XDataFlagEnable extends XMLSupportImpl implements IXMLSupport {
    static Logger logger = LoggerMngr.getLogger(XDataFlagEnable.class);

    HashMap map = new HashMap();

    @Override
    public Class getSupportedClass() {
        return DataFlagEnable.class;
    }

    @Override
    public Object create() {
        return new DataFlagEnable("");
    }

    /**
     * Package-private, so only classes in obnonix.xml_support can construct this support.
     */
    XDataFlagEnable() {
    }

    public String getName() {
        return "flag_enable";
    }

    public void loadObject(org.w3c.dom.Element ele, Object in_obj) {
        DataFlagEnable obj = (DataFlagEnable) in_obj;

        obj.setKey(loadAttribString("key", ele, ""));
        obj.setIcon(loadAttribString("icon", ele, ""));
        obj.setTooltip(loadAttribString("tooltip", ele, ""));
        obj.setLabel(loadAttribString("label", ele, ""));

        // load child nodes
        org.w3c.dom.NodeList ln = ele.getChildNodes();
        for (int i = 0; i < ln.getLength(); i++) {
            if (!(ln.item(i) instanceof org.w3c.dom.Element))
                continue;
            org.w3c.dom.Element cur_elem = (org.w3c.dom.Element) ln.item(i);

            // The child sits under the role name flag_item rather than under the name flag
            // returned by the DataFlagTable support. A second flag_item replaces the first.
            if (cur_elem.getNodeName().equals("flag_item")) {
                IXMLSupport support = XMLSupportMngr
                        .getSupport(DataFlagTable.class);
                Object new_obj = support.create();
                support.loadObject(cur_elem, new_obj);
                obj.setFlag_item((DataFlagTable) new_obj);
            } else {
                IData new_obj = (IData) XMLSupportMngr
                        .loadXML(cur_elem, null);
                if (new_obj != null)
                    obj.addData(new_obj);
            }
        }

        obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
        // enabled is given false as its default, so an element whose enabled attribute is missing
        // leads to setEnabled(false).
        obj.setEnabled(loadAttribboolean("enabled", ele, false));

        obj.setComments(loadComments(ele));
    }

    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
        DataFlagEnable obj = (DataFlagEnable) in_obj;

        saveAttrib("icon", obj.getUserIcon(), buffer);
        saveAttrib("tooltip", obj.getUserTooltip(), buffer);
        saveAttrib("key", obj.getUserKey(), buffer);
        saveAttrib("label", obj.getUserLabel(), buffer);

        saveAttrib("storage_id", obj.storage_id(), buffer);
        saveAttrib("enabled", obj.enabled(), buffer);
        buffer.append(">");

        saveComments(buffer, obj.comments(), ein);

        // The element is written only when the slot is set. Loading output saved with a null
        // flag_item therefore never calls setFlag_item.
        if (obj.getObjFlag_item() != null) {
            buffer.append(ein);
            buffer.append("<");
            buffer.append("flag_item ");
            XMLSupportMngr.saveXML(obj.getObjFlag_item(), buffer, ein
                    + "   ");
            buffer.append(ein);
            buffer.append("</");
            buffer.append("flag_item");
            buffer.append(">");
        }
    }
}
