/*
 * Maps DataFormatedFormularCell objects to and from XML attributes. loadObject reads the text
 * attributes and adds the non-null result of XMLSupportMngr.loadXML for each child element as
 * generic data. It then reads storage_id, cValue, colSpan, rowSpan, orderId and the comments.
 * saveObject writes those same attributes and the comments, and no child elements.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataFormatedFormularCell;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;

public class XDataFormatedFormularCell extends XMLSupportImpl implements
        IXMLSupport {
    static Logger logger = LoggerMngr
            .getLogger(XDataFormatedFormularCell.class);

    HashMap map = new HashMap();

    @Override
    public Class getSupportedClass() {
        return DataFormatedFormularCell.class;
    }

    @Override
    public Object create() {
        return new DataFormatedFormularCell("");
    }

    /**
     * Package-private, so only classes in obnonix.xml_support can construct this support.
     */
    XDataFormatedFormularCell() {
    }

    public String getName() {
        return "cell";
    }

    public void loadObject(org.w3c.dom.Element ele, Object in_obj) {
        DataFormatedFormularCell obj = (DataFormatedFormularCell) in_obj;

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

            // There are no named child roles; every element child goes through the generic loader.
            IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem,
                    null);
            if (new_obj != null)
                obj.addData(new_obj);
        }

        obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
        obj.setCValue(loadAttribString("cValue", ele, ""));
        // colSpan and rowSpan are given 1 as their default and orderId 0. An element with only
        // cValue set therefore leads to setColSpan(1), setRowSpan(1) and setOrderId(0).
        obj.setColSpan(loadAttribint("colSpan", ele, 1));
        obj.setRowSpan(loadAttribint("rowSpan", ele, 1));
        obj.setOrderId(loadAttribint("orderId", ele, 0));

        obj.setComments(loadComments(ele));
    }

    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
        DataFormatedFormularCell obj = (DataFormatedFormularCell) in_obj;

        saveAttrib("icon", obj.getUserIcon(), buffer);
        saveAttrib("tooltip", obj.getUserTooltip(), buffer);
        saveAttrib("key", obj.getUserKey(), buffer);
        saveAttrib("label", obj.getUserLabel(), buffer);

        saveAttrib("storage_id", obj.storage_id(), buffer);
        // These are written under the names that loadObject reads, so a colSpan of 2 saved here is
        // read back by loadAttribint("colSpan", ...).
        saveAttrib("cValue", obj.cValue(), buffer);
        saveAttrib("colSpan", obj.colSpan(), buffer);
        saveAttrib("rowSpan", obj.rowSpan(), buffer);
        saveAttrib("orderId", obj.orderId(), buffer);
        // Closes the opening tag; only the comments are written after it.
        buffer.append(">");

        saveComments(buffer, obj.comments(), ein);
    }
}
