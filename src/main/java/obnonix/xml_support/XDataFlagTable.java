/*
 * Maps DataFlagTable objects, the entries nested by flag lists and flag-enable objects, to and
 * from XML. loadObject has no named child roles. It reads the text attributes, sends every child
 * element to XMLSupportMngr.loadXML, adds each non-null result as data, and then reads storage_id,
 * target_id, type and the comments. saveObject writes only the attributes and the comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataFlagTable;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;

public class XDataFlagTable extends XMLSupportImpl implements IXMLSupport {
    static Logger logger = LoggerMngr.getLogger(XDataFlagTable.class);

    HashMap map = new HashMap();

    @Override
    public Class getSupportedClass() {
        return DataFlagTable.class;
    }

    @Override
    public Object create() {
        return new DataFlagTable("");
    }

    /**
     * Package-private, so only classes in obnonix.xml_support can construct this support.
     */
    XDataFlagTable() {
    }

    public String getName() {
        return "flag";
    }

    public void loadObject(org.w3c.dom.Element ele, Object in_obj) {
        DataFlagTable obj = (DataFlagTable) in_obj;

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

            // Every element child goes through the generic loader; there is no role-based dispatch
            // here.
            IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem,
                    null);
            if (new_obj != null)
                obj.addData(new_obj);
        }

        obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
        // target_id is read as a long like storage_id, with 0 as the given default; type is read
        // with an empty string as its default.
        obj.setTarget_id(loadAttriblong("target_id", ele, 0));
        obj.setType(loadAttribString("type", ele, ""));

        obj.setComments(loadComments(ele));
    }

    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
        DataFlagTable obj = (DataFlagTable) in_obj;

        saveAttrib("icon", obj.getUserIcon(), buffer);
        saveAttrib("tooltip", obj.getUserTooltip(), buffer);
        saveAttrib("key", obj.getUserKey(), buffer);
        saveAttrib("label", obj.getUserLabel(), buffer);

        saveAttrib("storage_id", obj.storage_id(), buffer);
        saveAttrib("target_id", obj.target_id(), buffer);
        saveAttrib("type", obj.type(), buffer);
        // Once the opening tag is closed, only the comments are written, and no child elements
        // follow.
        buffer.append(">");

        saveComments(buffer, obj.comments(), ein);
    }
}
