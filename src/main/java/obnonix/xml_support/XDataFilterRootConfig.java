/*
 * Maps DataFilterRootConfig objects to and from XML elements. loadObject copies the key, icon,
 * tooltip and label attributes, then walks the direct child elements. It sends filter,
 * columnselection and selection children to the supports for DataFilterItem, DataWrapper and
 * DataMeasTagSelection, and passes any other element to XMLSupportMngr.loadXML as generic data.
 * storage_id and the comments are read last. saveObject writes the attributes into an opening tag
 * the caller has already begun, closes that tag with >, and then emits each non-null nested object
 * inside a wrapper element named after its role.
 */
package obnonix.xml_support;

import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.extend.DataFilterItem;
import obnonix.data.extend.DataFilterRootConfig;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;

public class XDataFilterRootConfig extends XMLSupportImpl implements IXMLSupport {
    static Logger logger = LoggerMngr.getLogger(XDataFilterRootConfig.class);

    HashMap map = new HashMap();

    @Override
    public Class getSupportedClass() {
        return DataFilterRootConfig.class;
    }

    @Override
    public Object create() {
        return new DataFilterRootConfig("");
    }

    /**
     * Package-private, so only classes in obnonix.xml_support can construct this support.
     */
    XDataFilterRootConfig() {
    }

    public String getName() {
        return "root_config";
    }

    public void loadObject(org.w3c.dom.Element ele, Object in_obj) {
        DataFilterRootConfig obj = (DataFilterRootConfig) in_obj;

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

            // Each named role fills a single slot, so if an element holds two filter children, the
            // object loaded from the second replaces the first.
            if (cur_elem.getNodeName().equals("filter")) {
                IXMLSupport support = XMLSupportMngr.getSupport(DataFilterItem.class);
                Object new_obj = support.create();
                support.loadObject(cur_elem, new_obj);
                obj.setFilter((DataFilterItem) new_obj);
            } else if (cur_elem.getNodeName().equals("columnselection")) {
                IXMLSupport support = XMLSupportMngr.getSupport(DataWrapper.class);
                Object new_obj = support.create();
                support.loadObject(cur_elem, new_obj);
                obj.setColumnselection((DataWrapper) new_obj);
            } else if (cur_elem.getNodeName().equals("selection")) {
                IXMLSupport support = XMLSupportMngr.getSupport(DataMeasTagSelection.class);
                Object new_obj = support.create();
                support.loadObject(cur_elem, new_obj);
                obj.setSelection((DataMeasTagSelection) new_obj);
            } else {
                // Unrecognised tags are dispatched by XMLSupportMngr; a null result is dropped
                // rather than added as data.
                IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
                if (new_obj != null)
                    obj.addData(new_obj);
            }
        }

        // The last argument of each loadAttrib call is the default handed to the loader; for
        // storage_id it is 0.
        obj.setStorage_id(loadAttriblong("storage_id", ele, 0));

        obj.setComments(loadComments(ele));
    }

    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
        DataFilterRootConfig obj = (DataFilterRootConfig) in_obj;

        // These attributes are written in a different order from the one loadObject reads them in,
        // which does not matter because XML attribute order carries no meaning. All of them must
        // be appended before the > below closes the opening tag.
        saveAttrib("icon", obj.getUserIcon(), buffer);
        saveAttrib("tooltip", obj.getUserTooltip(), buffer);
        saveAttrib("key", obj.getUserKey(), buffer);
        saveAttrib("label", obj.getUserLabel(), buffer);

        saveAttrib("storage_id", obj.storage_id(), buffer);
        buffer.append(">");

        saveComments(buffer, obj.comments(), ein);

        // The wrapper tag is the role name filter, not the name reported by the child support's
        // getName. The child's own attributes are written straight after the trailing space.
        if (obj.getObjFilter() != null) {
            buffer.append(ein);
            buffer.append("<");
            buffer.append("filter ");
            // Each nesting level adds three spaces to ein, so if ein ends in three spaces, content
            // written by the child ends in six.
            XMLSupportMngr.saveXML(obj.getObjFilter(), buffer, ein + "   ");
            buffer.append(ein);
            buffer.append("</");
            buffer.append("filter");
            buffer.append(">");
        }
        if (obj.getObjColumnselection() != null) {
            buffer.append(ein);
            buffer.append("<");
            buffer.append("columnselection ");
            XMLSupportMngr.saveXML(obj.getObjColumnselection(), buffer,
                    ein + "   ");
            buffer.append(ein);
            buffer.append("</");
            buffer.append("columnselection");
            buffer.append(">");
        }
        if (obj.getObjSelection() != null) {
            buffer.append(ein);
            buffer.append("<");
            buffer.append("selection ");
            XMLSupportMngr.saveXML(obj.getObjSelection(), buffer, ein + "   ");
            buffer.append(ein);
            buffer.append("</");
            buffer.append("selection");
            buffer.append(">");
        }
    }
}
