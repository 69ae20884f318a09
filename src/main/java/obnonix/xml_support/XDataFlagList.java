/*
 * Serialises DataFlagList objects, whose table_flags collection holds DataFlagTable entries.
 * loadObject reads the text attributes, calls resetData on table_flags, and appends one
 * DataFlagTable for each table_flags child element. It passes other elements to
 * XMLSupportMngr.loadXML as generic data, then reads storage_id and the comments. saveObject
 * writes the attributes and then one table_flags element for each non-null entry.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataFlagList;
import obnonix.data.extend.DataFlagTable;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;

public class XDataFlagList extends XMLSupportImpl implements IXMLSupport {
    static Logger logger = LoggerMngr.getLogger(XDataFlagList.class);

    HashMap map = new HashMap();

    @Override
    public Class getSupportedClass() {
        return DataFlagList.class;
    }

    @Override
    public Object create() {
        return new DataFlagList("");
    }

    /**
     * Package-private, so only classes in obnonix.xml_support can construct this support.
     */
    XDataFlagList() {
    }

    public String getName() {
        return "flag_list";
    }

    public void loadObject(org.w3c.dom.Element ele, Object in_obj) {
        DataFlagList obj = (DataFlagList) in_obj;

        obj.setKey(loadAttribString("key", ele, ""));
        obj.setIcon(loadAttribString("icon", ele, ""));
        obj.setTooltip(loadAttribString("tooltip", ele, ""));
        obj.setLabel(loadAttribString("label", ele, ""));

        // resetData runs before any entry is appended, so entries present on the object before
        // loading are not mixed with the ones read from this element.
        obj.table_flags().resetData();
        // load child nodes
        org.w3c.dom.NodeList ln = ele.getChildNodes();
        for (int i = 0; i < ln.getLength(); i++) {
            if (!(ln.item(i) instanceof org.w3c.dom.Element))
                continue;
            org.w3c.dom.Element cur_elem = (org.w3c.dom.Element) ln.item(i);

            // Unlike single-slot roles, repeated table_flags elements accumulate in document
            // order: three such children give three addData calls.
            if (cur_elem.getNodeName().equals("table_flags")) {
                IXMLSupport support = XMLSupportMngr
                        .getSupport(DataFlagTable.class);
                Object new_obj = support.create();
                support.loadObject(cur_elem, new_obj);
                obj.table_flags().addData((IData) new_obj);
            } else {
                // Other tags are resolved by XMLSupportMngr, and a null result is skipped.
                IData new_obj = (IData) XMLSupportMngr
                        .loadXML(cur_elem, null);
                if (new_obj != null)
                    obj.addData(new_obj);
            }
        }

        obj.setStorage_id(loadAttriblong("storage_id", ele, 0));

        obj.setComments(loadComments(ele));
    }

    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
        DataFlagList obj = (DataFlagList) in_obj;

        saveAttrib("icon", obj.getUserIcon(), buffer);
        saveAttrib("tooltip", obj.getUserTooltip(), buffer);
        saveAttrib("key", obj.getUserKey(), buffer);
        saveAttrib("label", obj.getUserLabel(), buffer);

        saveAttrib("storage_id", obj.storage_id(), buffer);
        buffer.append(">");

        saveComments(buffer, obj.comments(), ein);

        // The collection is read into an array and walked in order, and null entries are skipped.
        // A collection [a, null, b] therefore writes two table_flags elements, each with three
        // more spaces of indentation for its content.
        Object[] array_table_flags = obj.getObjTable_flags().toArray();
        for (int i = 0; i < array_table_flags.length; i++) {
            if (array_table_flags[i] != null) {
                buffer.append(ein);
                buffer.append("<");
                buffer.append("table_flags ");
                XMLSupportMngr.saveXML(array_table_flags[i], buffer, ein
                        + "   ");
                buffer.append(ein);
                buffer.append("</");
                buffer.append("table_flags");
                buffer.append(">");
            }
        }
    }
}
