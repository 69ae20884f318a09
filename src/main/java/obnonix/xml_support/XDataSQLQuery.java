/*
 * Converts a DataSQLQuery to and from XML. loadObject reads the element's attributes and clears
 * the query's six list parts. It then walks the child elements and hands each named one to the
 * support found for that part's data class, adding or setting the result. Any other element goes
 * through XMLSupportMngr.loadXML. saveObject works the other way: it writes the attributes and the
 * ">" that closes a start tag the caller has opened, then the comments, then each child in an
 * element named after its part, through XMLSupportMngr.saveXML. Each union_select child is handled
 * by the support looked up for DataSQLQuery itself, so queries can nest.
 */
package obnonix.xml_support;

import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XDataSQLQuery extends XMLSupportImpl implements IXMLSupport {

    static Logger logger = LoggerMngr.getLogger(XDataSQLQuery.class);

    HashMap map = new HashMap();

    /**
     * Package-private, so only code in obnonix.xml_support can create this support.
     */
    XDataSQLQuery() {
    }

    /**
     * The data class this support reads and writes; the loaders in this package look up a support
     * by such a class through XMLSupportMngr.getSupport.
     */
    public Class getSupportedClass() {
        return obnonix.data.extend.DataSQLQuery.class;
    }

    public String getName() {
        return "sqlquery";
    }

    /**
     * Returns an empty query built with an empty-string argument; callers then fill it through
     * loadObject, as the child handlers below do with create followed by loadObject.
     */
    public Object create() {

        return new obnonix.data.extend.DataSQLQuery("");
    }

    /**
     * Fills in_obj, which must be a DataSQLQuery, from ele; a missing attribute takes its default,
     * e.g. a tag with only key="q1" and distinct="true" yields an empty icon, tooltip and label,
     * storage_id 0, automatic_tables true, offset 0 and limit 0.
     */
    public void loadObject(Element ele, Object in_obj) {

        IXMLSupport support;
        Object new_obj;

        obnonix.data.extend.DataSQLQuery obj = (obnonix.data.extend.DataSQLQuery) in_obj;
        obj.setKey(loadAttribString("key", ele, ""));
        obj.setIcon(loadAttribString("icon", ele, ""));
        obj.setTooltip(loadAttribString("tooltip", ele, ""));
        obj.setLabel(loadAttribString("label", ele, ""));
        // The list parts are reset before the children are read, so a query object that is loaded
        // again is filled from this element's children rather than added onto what it held.
        obj.field_selection().resetData();
        obj.group_selection().resetData();
        obj.order_selection().resetData();
        obj.exclusionTables().resetData();
        obj.tables().resetData();
        obj.union_select().resetData();

        // getChildNodes also returns text and comment nodes, such as the whitespace between tags;
        // the instanceof check below passes only Element nodes on.
        NodeList ln = ele.getChildNodes();
        for (int i = 0; i < ln.getLength(); i++) {

            Node cur_elem = ln.item(i);
            if (cur_elem instanceof Element) {

                // Each named child is loaded the same way: look up the support for the part's data
                // class, create an empty object, load it from the child element, then add it to
                // the matching list part; every element is matched by its own name, so the parts
                // may appear in any order.
                if (((Element) cur_elem).getNodeName().equals("field_selection")) {

                    support = XMLSupportMngr.getSupport(obnonix.data.extend.DataSQLField.class);
                    new_obj = support.create();
                    support.loadObject((Element) cur_elem, new_obj);
                    obj.field_selection().addData((obnonix.data.IData) new_obj);
                } else
                if (((Element) cur_elem).getNodeName().equals("group_selection")) {

                    support = XMLSupportMngr.getSupport(obnonix.data.extend.DataSQLField.class);
                    new_obj = support.create();
                    support.loadObject((Element) cur_elem, new_obj);
                    obj.group_selection().addData((obnonix.data.IData) new_obj);
                } else
                if (((Element) cur_elem).getNodeName().equals("order_selection")) {

                    support = XMLSupportMngr.getSupport(obnonix.data.extend.DataSQLField.class);
                    new_obj = support.create();
                    support.loadObject((Element) cur_elem, new_obj);
                    obj.order_selection().addData((obnonix.data.IData) new_obj);
                } else
                if (((Element) cur_elem).getNodeName().equals("exclusionTables")) {

                    // Each exclusionTables element holds one DataString item rather than a field.
                    support = XMLSupportMngr.getSupport(obnonix.data.base.DataString.class);
                    new_obj = support.create();
                    support.loadObject((Element) cur_elem, new_obj);
                    obj.exclusionTables().addData((obnonix.data.IData) new_obj);
                } else
                if (((Element) cur_elem).getNodeName().equals("filter")) {

                    // filter and having are single values: if several filter children are present,
                    // setFilter is called once for each, and the last one read is passed last.
                    support = XMLSupportMngr.getSupport(obnonix.data.DataSQLFilterWrapper.class);
                    new_obj = support.create();
                    support.loadObject((Element) cur_elem, new_obj);
                    obj.setFilter((obnonix.data.DataSQLFilterWrapper) new_obj);
                } else
                if (((Element) cur_elem).getNodeName().equals("having")) {

                    support = XMLSupportMngr.getSupport(obnonix.data.DataSQLFilterWrapper.class);
                    new_obj = support.create();
                    support.loadObject((Element) cur_elem, new_obj);
                    obj.setHaving((obnonix.data.DataSQLFilterWrapper) new_obj);
                } else
                if (((Element) cur_elem).getNodeName().equals("tables")) {

                    // Each tables child becomes a DataSQLTableRefWrapper, whose own child elements
                    // are loaded through XMLSupportMngr.loadXML.
                    support = XMLSupportMngr.getSupport(obnonix.data.DataSQLTableRefWrapper.class);
                    new_obj = support.create();
                    support.loadObject((Element) cur_elem, new_obj);
                    obj.tables().addData((obnonix.data.IData) new_obj);
                } else
                if (((Element) cur_elem).getNodeName().equals("union_select")) {

                    // A union_select child is loaded by the support found for DataSQLQuery, so
                    // each united query is read by the same rules as this one, at any depth.
                    support = XMLSupportMngr.getSupport(obnonix.data.extend.DataSQLQuery.class);
                    new_obj = support.create();
                    support.loadObject((Element) cur_elem, new_obj);
                    obj.union_select().addData((obnonix.data.IData) new_obj);
                } else {

                    // Any other element is loaded with no target object, leaving XMLSupportMngr to
                    // build the object from the element alone; a null result is skipped, and
                    // anything else is added to the query itself rather than to one of its list
                    // parts.
                    new_obj = (obnonix.data.IData) XMLSupportMngr.loadXML((Element) cur_elem, null);
                    if (new_obj != null) {
                        obj.addData((obnonix.data.IData) new_obj);
                    }
                }
            }
        }

        // The scalar attributes are read after the children; automatic_tables is the only boolean
        // here whose default is true.
        obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
        obj.setDistinct(loadAttribboolean("distinct", ele, false));
        obj.setAutomatic_tables(loadAttribboolean("automatic_tables", ele, true));
        obj.setOffset(loadAttriblong("offset", ele, 0));
        obj.setLimit(loadAttriblong("limit", ele, 0));
        obj.setComments(loadComments(ele));
    }

    /**
     * Writes in_obj, a DataSQLQuery, into buffer, using ein as the prefix before each child's
     * start and end tags. The caller must already have written "<tagname " and must write the end
     * tag afterwards; this method appends only the attributes and the ">" that closes that start
     * tag, just as it expects from the support of each child it writes below.
     */
    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
        obnonix.data.extend.DataSQLQuery obj = (obnonix.data.extend.DataSQLQuery) in_obj;
        // save attributes
        saveAttrib("icon", obj.getUserIcon(), buffer);
        saveAttrib("tooltip", obj.getUserTooltip(), buffer);
        saveAttrib("key", obj.getUserKey(), buffer);
        saveAttrib("label", obj.getUserLabel(), buffer);
        saveAttrib("storage_id", obj.storage_id(), buffer);
        saveAttrib("distinct", obj.distinct(), buffer);
        saveAttrib("automatic_tables", obj.automatic_tables(), buffer);
        saveAttrib("offset", obj.offset(), buffer);
        saveAttrib("limit", obj.limit(), buffer);
        // The start tag is closed only after every attribute has been written, since saveAttrib
        // writes into the tag while it is still open.
        buffer.append(">");
        // save comments
        saveComments(buffer, obj.comments(), ein);
        // save children
                Object[] array_field_selection = obj.getObjField_selection().toArray();
                // Children are written in a fixed order: field, group and order selections,
                // exclusion tables, filter, having, tables, then union selects. loadObject matches
                // them by name, so this order is not needed when reading.
                for (int i=0; i<array_field_selection.length; i++) {
                    // Null list entries are skipped, so a field list holding two fields and one
                    // null gives two field_selection elements.
                    if (array_field_selection[i] != null) {
                        // save list
                        buffer.append(ein);
                        // The trailing space leaves room for the attributes that the child's
                        // support writes before its own ">"; the prefix grows by three spaces for
                        // each level, so a child of a query saved at ein is written at ein plus
                        // three spaces.
                        buffer.append("<"+"field_selection"+" ");
                        XMLSupportMngr.saveXML(array_field_selection[i], buffer, ein+"   ");
                        buffer.append(ein);
                        buffer.append("</"+"field_selection"+">");
                    }
                }
                Object[] array_group_selection = obj.getObjGroup_selection().toArray();
                for (int i=0; i<array_group_selection.length; i++) {
                    if (array_group_selection[i] != null) {
                        // save list
                        buffer.append(ein);
                        buffer.append("<"+"group_selection"+" ");
                        XMLSupportMngr.saveXML(array_group_selection[i], buffer, ein+"   ");
                        buffer.append(ein);
                        buffer.append("</"+"group_selection"+">");
                    }
                }
                Object[] array_order_selection = obj.getObjOrder_selection().toArray();
                for (int i=0; i<array_order_selection.length; i++) {
                    if (array_order_selection[i] != null) {
                        // save list
                        buffer.append(ein);
                        buffer.append("<"+"order_selection"+" ");
                        XMLSupportMngr.saveXML(array_order_selection[i], buffer, ein+"   ");
                        buffer.append(ein);
                        buffer.append("</"+"order_selection"+">");
                    }
                }
                Object[] array_exclusionTables = obj.getObjExclusionTables().toArray();
                for (int i=0; i<array_exclusionTables.length; i++) {
                    if (array_exclusionTables[i] != null) {
                        // save list
                        buffer.append(ein);
                        buffer.append("<"+"exclusionTables"+" ");
                        XMLSupportMngr.saveXML(array_exclusionTables[i], buffer, ein+"   ");
                        buffer.append(ein);
                        buffer.append("</"+"exclusionTables"+">");
                    }
                }
                // filter and having are written at most once each, and only when set; a null
                // filter leaves no filter element, and loading such output never calls setFilter.
                if (obj.getObjFilter() != null) {
                    // save non list
                    buffer.append(ein);
                    buffer.append("<"+"filter"+" ");
                    XMLSupportMngr.saveXML(obj.getObjFilter(), buffer, ein+"   ");
                    buffer.append(ein);
                    buffer.append("</"+"filter"+">");
                }
                if (obj.getObjHaving() != null) {
                    // save non list
                    buffer.append(ein);
                    buffer.append("<"+"having"+" ");
                    XMLSupportMngr.saveXML(obj.getObjHaving(), buffer, ein+"   ");
                    buffer.append(ein);
                    buffer.append("</"+"having"+">");
                }
                Object[] array_tables = obj.getObjTables().toArray();
                for (int i=0; i<array_tables.length; i++) {
                    if (array_tables[i] != null) {
                        // save list
                        buffer.append(ein);
                        buffer.append("<"+"tables"+" ");
                        XMLSupportMngr.saveXML(array_tables[i], buffer, ein+"   ");
                        buffer.append(ein);
                        buffer.append("</"+"tables"+">");
                    }
                }
                // Union selects come last and are written through XMLSupportMngr.saveXML at the
                // deeper prefix, like every other child.
                Object[] array_union_select = obj.getObjUnion_select().toArray();
                for (int i=0; i<array_union_select.length; i++) {
                    if (array_union_select[i] != null) {
                        // save list
                        buffer.append(ein);
                        buffer.append("<"+"union_select"+" ");
                        XMLSupportMngr.saveXML(array_union_select[i], buffer, ein+"   ");
                        buffer.append(ein);
                        buffer.append("</"+"union_select"+">");
                    }
                }
    }

}
