/*
 * Converts a DataSQLUpdate to and from XML: the key, icon, tooltip, label, storage_id and table
 * attributes, a list of values children and an optional filter child. loadObject clears the value
 * list, then reads each values child through the support for DataSQLValue. A filter child is read
 * through the support for DataSQLFilterWrapper, and any other child element goes through
 * XMLSupportMngr.loadXML. saveObject closes the caller's start tag after the attributes, then
 * writes the comments, each non-null value and, last, the filter when one is set.
 */
package obnonix.xml_support;

import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XDataSQLUpdate extends XMLSupportImpl implements IXMLSupport {

    static Logger logger = LoggerMngr.getLogger(XDataSQLUpdate.class);

    HashMap map = new HashMap();

    XDataSQLUpdate() {
    }

    public Class getSupportedClass() {
        return obnonix.data.extend.DataSQLUpdate.class;
    }

    public String getName() {
        return "sqlupdate";
    }

    public Object create() {

        return new obnonix.data.extend.DataSQLUpdate("");
    }

    /**
     * Fills in_obj, which must be a DataSQLUpdate; a missing table attribute becomes an empty
     * string and a missing storage_id becomes 0.
     */
    public void loadObject(Element ele, Object in_obj) {

        IXMLSupport support;
        Object new_obj;

        obnonix.data.extend.DataSQLUpdate obj = (obnonix.data.extend.DataSQLUpdate) in_obj;
        obj.setKey(loadAttribString("key", ele, ""));
        obj.setIcon(loadAttribString("icon", ele, ""));
        obj.setTooltip(loadAttribString("tooltip", ele, ""));
        obj.setLabel(loadAttribString("label", ele, ""));
        // The value list is reset before the children are read, so an update object that is loaded
        // again holds only this element's values rather than adding them to its earlier ones.
        obj.values().resetData();

        NodeList ln = ele.getChildNodes();
        for (int i = 0; i < ln.getLength(); i++) {

            Node cur_elem = ln.item(i);
            if (cur_elem instanceof Element) {

                // Each values element becomes one DataSQLValue, which is added to the list; three
                // values children give three list entries.
                if (((Element) cur_elem).getNodeName().equals("values")) {

                    support = XMLSupportMngr.getSupport(obnonix.data.extend.DataSQLValue.class);
                    new_obj = support.create();
                    support.loadObject((Element) cur_elem, new_obj);
                    obj.values().addData((obnonix.data.IData) new_obj);
                } else
                if (((Element) cur_elem).getNodeName().equals("filter")) {

                    // filter is a single value: if several filter children are present, setFilter
                    // is called for each, and the last one read is passed last.
                    support = XMLSupportMngr.getSupport(obnonix.data.DataSQLFilterWrapper.class);
                    new_obj = support.create();
                    support.loadObject((Element) cur_elem, new_obj);
                    obj.setFilter((obnonix.data.DataSQLFilterWrapper) new_obj);
                } else {

                    // Any other element is loaded with no target object; a null result is skipped
                    // and anything else is added to the update itself.
                    new_obj = (obnonix.data.IData) XMLSupportMngr.loadXML((Element) cur_elem, null);
                    if (new_obj != null) {
                        obj.addData((obnonix.data.IData) new_obj);
                    }
                }
            }
        }

        obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
        obj.setTable(loadAttribString("table", ele, ""));
        obj.setComments(loadComments(ele));
    }

    /**
     * Writes in_obj as the attributes and ">" of a start tag the caller has opened; the caller
     * also writes the end tag. Each child is nested three spaces deeper than ein.
     */
    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
        obnonix.data.extend.DataSQLUpdate obj = (obnonix.data.extend.DataSQLUpdate) in_obj;
        // save attributes
        saveAttrib("icon", obj.getUserIcon(), buffer);
        saveAttrib("tooltip", obj.getUserTooltip(), buffer);
        saveAttrib("key", obj.getUserKey(), buffer);
        saveAttrib("label", obj.getUserLabel(), buffer);
        saveAttrib("storage_id", obj.storage_id(), buffer);
        saveAttrib("table", obj.table(), buffer);
        buffer.append(">");
        // save comments
        saveComments(buffer, obj.comments(), ein);
        // save children
                Object[] array_values = obj.getObjValues().toArray();
                for (int i=0; i<array_values.length; i++) {
                    // Null entries are skipped, so only the values actually present produce values
                    // elements.
                    if (array_values[i] != null) {
                        // save list
                        buffer.append(ein);
                        buffer.append("<"+"values"+" ");
                        XMLSupportMngr.saveXML(array_values[i], buffer, ein+"   ");
                        buffer.append(ein);
                        buffer.append("</"+"values"+">");
                    }
                }
                // The filter is written after all values and only when set; loadObject matches
                // children by name, so this order is not needed when reading.
                if (obj.getObjFilter() != null) {
                    // save non list
                    buffer.append(ein);
                    buffer.append("<"+"filter"+" ");
                    XMLSupportMngr.saveXML(obj.getObjFilter(), buffer, ein+"   ");
                    buffer.append(ein);
                    buffer.append("</"+"filter"+">");
                }
    }

}
