/*
 * Converts a DataSQLTableRef to and from XML: the key, icon, tooltip, label, storage_id, table and
 * alias attributes, plus an optional table_expr child. loadObject reads the attributes, loads a
 * table_expr child through the support for DataSQLExprWrapper and passes any other child element
 * to XMLSupportMngr.loadXML. saveObject writes the attributes and the ">" of a start tag the
 * caller has opened, then the comments, then table_expr if it is set.
 */
package obnonix.xml_support;

import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XDataSQLTableRef extends XMLSupportImpl implements IXMLSupport {

    static Logger logger = LoggerMngr.getLogger(XDataSQLTableRef.class);

    HashMap map = new HashMap();

    XDataSQLTableRef() {
    }

    public Class getSupportedClass() {
        return obnonix.data.extend.DataSQLTableRef.class;
    }

    public String getName() {
        return "sqltableref";
    }

    public Object create() {

        return new obnonix.data.extend.DataSQLTableRef("");
    }

    /**
     * Fills in_obj, which must be a DataSQLTableRef; missing table and alias attributes become
     * empty strings, and a missing storage_id becomes 0.
     */
    public void loadObject(Element ele, Object in_obj) {

        IXMLSupport support;
        Object new_obj;

        obnonix.data.extend.DataSQLTableRef obj = (obnonix.data.extend.DataSQLTableRef) in_obj;
        obj.setKey(loadAttribString("key", ele, ""));
        obj.setIcon(loadAttribString("icon", ele, ""));
        obj.setTooltip(loadAttribString("tooltip", ele, ""));
        obj.setLabel(loadAttribString("label", ele, ""));

        NodeList ln = ele.getChildNodes();
        for (int i = 0; i < ln.getLength(); i++) {

            Node cur_elem = ln.item(i);
            if (cur_elem instanceof Element) {

                // table_expr is a single value: with several table_expr children, setTable_expr is
                // called for each in turn, and the last one read is passed last.
                if (((Element) cur_elem).getNodeName().equals("table_expr")) {

                    support = XMLSupportMngr.getSupport(obnonix.data.DataSQLExprWrapper.class);
                    new_obj = support.create();
                    support.loadObject((Element) cur_elem, new_obj);
                    obj.setTable_expr((obnonix.data.DataSQLExprWrapper) new_obj);
                } else {

                    // Any other element is loaded with no target object and is added to the table
                    // reference itself when the result is not null.
                    new_obj = (obnonix.data.IData) XMLSupportMngr.loadXML((Element) cur_elem, null);
                    if (new_obj != null) {
                        obj.addData((obnonix.data.IData) new_obj);
                    }
                }
            }
        }

        obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
        obj.setTable(loadAttribString("table", ele, ""));
        obj.setAlias(loadAttribString("alias", ele, ""));
        obj.setComments(loadComments(ele));
    }

    /**
     * Writes in_obj as the attributes and ">" of a start tag the caller has opened; the caller
     * also writes the end tag. When no table expression is set, nothing follows the comments.
     */
    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
        obnonix.data.extend.DataSQLTableRef obj = (obnonix.data.extend.DataSQLTableRef) in_obj;
        // save attributes
        saveAttrib("icon", obj.getUserIcon(), buffer);
        saveAttrib("tooltip", obj.getUserTooltip(), buffer);
        saveAttrib("key", obj.getUserKey(), buffer);
        saveAttrib("label", obj.getUserLabel(), buffer);
        saveAttrib("storage_id", obj.storage_id(), buffer);
        saveAttrib("table", obj.table(), buffer);
        saveAttrib("alias", obj.alias(), buffer);
        buffer.append(">");
        // save comments
        saveComments(buffer, obj.comments(), ein);
        // save children
                if (obj.getObjTable_expr() != null) {
                    // save non list
                    buffer.append(ein);
                    buffer.append("<"+"table_expr"+" ");
                    XMLSupportMngr.saveXML(obj.getObjTable_expr(), buffer, ein+"   ");
                    buffer.append(ein);
                    buffer.append("</"+"table_expr"+">");
                }
    }

}
