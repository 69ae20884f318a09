/*
 * Converts a DataSQLTableRefJoin to and from XML. A join holds left and right parts, each a
 * DataSQLTableRefWrapper, and an on_cond part, a DataSQLFilterWrapper, plus the type, alias and
 * storage_id attributes. loadObject matches each child element by name and loads it through the
 * support found for the part's class. Elements with any other name go through
 * XMLSupportMngr.loadXML and are added to the join itself. saveObject writes the attributes and
 * closes the caller's start tag, then writes left, right and on_cond in that order, skipping any
 * that are null.
 */
package obnonix.xml_support;

import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XDataSQLTableRefJoin extends XMLSupportImpl implements IXMLSupport {

    static Logger logger = LoggerMngr.getLogger(XDataSQLTableRefJoin.class);

    HashMap map = new HashMap();

    XDataSQLTableRefJoin() {
    }

    public Class getSupportedClass() {
        return obnonix.data.extend.DataSQLTableRefJoin.class;
    }

    public String getName() {
        return "sqltablerefjoin";
    }

    public Object create() {

        return new obnonix.data.extend.DataSQLTableRefJoin("");
    }

    /**
     * Fills in_obj, which must be a DataSQLTableRefJoin. Nothing is reset first, since every named
     * part here is a single value that is set, not appended.
     */
    public void loadObject(Element ele, Object in_obj) {

        IXMLSupport support;
        Object new_obj;

        obnonix.data.extend.DataSQLTableRefJoin obj = (obnonix.data.extend.DataSQLTableRefJoin) in_obj;
        obj.setKey(loadAttribString("key", ele, ""));
        obj.setIcon(loadAttribString("icon", ele, ""));
        obj.setTooltip(loadAttribString("tooltip", ele, ""));
        obj.setLabel(loadAttribString("label", ele, ""));

        NodeList ln = ele.getChildNodes();
        for (int i = 0; i < ln.getLength(); i++) {

            Node cur_elem = ln.item(i);
            if (cur_elem instanceof Element) {

                // left and right are both loaded through the DataSQLTableRefWrapper support, the
                // same path a query uses for its tables entries, so each side's content is itself
                // loaded from its child element through XMLSupportMngr.loadXML.
                if (((Element) cur_elem).getNodeName().equals("left")) {

                    support = XMLSupportMngr.getSupport(obnonix.data.DataSQLTableRefWrapper.class);
                    new_obj = support.create();
                    support.loadObject((Element) cur_elem, new_obj);
                    obj.setLeft((obnonix.data.DataSQLTableRefWrapper) new_obj);
                } else
                if (((Element) cur_elem).getNodeName().equals("right")) {

                    support = XMLSupportMngr.getSupport(obnonix.data.DataSQLTableRefWrapper.class);
                    new_obj = support.create();
                    support.loadObject((Element) cur_elem, new_obj);
                    obj.setRight((obnonix.data.DataSQLTableRefWrapper) new_obj);
                } else
                if (((Element) cur_elem).getNodeName().equals("on_cond")) {

                    // on_cond uses the filter wrapper support, the same one a query uses for its
                    // filter and having parts.
                    support = XMLSupportMngr.getSupport(obnonix.data.DataSQLFilterWrapper.class);
                    new_obj = support.create();
                    support.loadObject((Element) cur_elem, new_obj);
                    obj.setOn_cond((obnonix.data.DataSQLFilterWrapper) new_obj);
                } else {

                    // An element matching no part name is loaded with no target object; a null
                    // result is skipped and anything else is added to the join.
                    new_obj = (obnonix.data.IData) XMLSupportMngr.loadXML((Element) cur_elem, null);
                    if (new_obj != null) {
                        obj.addData((obnonix.data.IData) new_obj);
                    }
                }
            }
        }

        obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
        // The type defaults to "JOIN": a start tag with no type attribute loads as type JOIN, and
        // one with no alias loads with an empty alias.
        obj.setType(loadAttribString("type", ele, "JOIN"));
        obj.setAlias(loadAttribString("alias", ele, ""));
        obj.setComments(loadComments(ele));
    }

    /**
     * Writes in_obj as the attributes and ">" of a start tag the caller has opened; the caller
     * also writes the end tag. Each part is nested three spaces deeper than ein.
     */
    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
        obnonix.data.extend.DataSQLTableRefJoin obj = (obnonix.data.extend.DataSQLTableRefJoin) in_obj;
        // save attributes
        saveAttrib("icon", obj.getUserIcon(), buffer);
        saveAttrib("tooltip", obj.getUserTooltip(), buffer);
        saveAttrib("key", obj.getUserKey(), buffer);
        saveAttrib("label", obj.getUserLabel(), buffer);
        saveAttrib("storage_id", obj.storage_id(), buffer);
        saveAttrib("type", obj.type(), buffer);
        saveAttrib("alias", obj.alias(), buffer);
        buffer.append(">");
        // save comments
        saveComments(buffer, obj.comments(), ein);
        // save children
                if (obj.getObjLeft() != null) {
                    // save non list
                    buffer.append(ein);
                    buffer.append("<"+"left"+" ");
                    XMLSupportMngr.saveXML(obj.getObjLeft(), buffer, ein+"   ");
                    buffer.append(ein);
                    buffer.append("</"+"left"+">");
                }
                if (obj.getObjRight() != null) {
                    // save non list
                    buffer.append(ein);
                    buffer.append("<"+"right"+" ");
                    XMLSupportMngr.saveXML(obj.getObjRight(), buffer, ein+"   ");
                    buffer.append(ein);
                    buffer.append("</"+"right"+">");
                }
                // on_cond is written last, and only when set: a join with no condition is saved
                // without an on_cond element, so loading it back never calls setOn_cond.
                if (obj.getObjOn_cond() != null) {
                    // save non list
                    buffer.append(ein);
                    buffer.append("<"+"on_cond"+" ");
                    XMLSupportMngr.saveXML(obj.getObjOn_cond(), buffer, ein+"   ");
                    buffer.append(ein);
                    buffer.append("</"+"on_cond"+">");
                }
    }

}
