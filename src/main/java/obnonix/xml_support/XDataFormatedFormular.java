/*
 * Serialises DataFormatedFormular objects, which hold a list of DataFormatedFormularHeader entries
 * and one optional DataFormatedFormularData info object. loadObject reads the text attributes,
 * resets the header list, appends one entry per header child and sets info from an info child. It
 * hands other elements to XMLSupportMngr.loadXML as generic data, then reads storage_id and the
 * comments. saveObject writes the attributes, one header element per non-null entry in order, and
 * then the info element if it is present.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataFormatedFormular;
import obnonix.data.extend.DataFormatedFormularData;
import obnonix.data.extend.DataFormatedFormularHeader;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;

public class XDataFormatedFormular extends XMLSupportImpl implements
        IXMLSupport {
    static Logger logger = LoggerMngr.getLogger(XDataFormatedFormular.class);

    HashMap map = new HashMap();

    @Override
    public Class getSupportedClass() {
        return DataFormatedFormular.class;
    }

    @Override
    public Object create() {
        return new DataFormatedFormular("");
    }

    /**
     * Package-private, so only classes in obnonix.xml_support can construct this support.
     */
    XDataFormatedFormular() {
    }

    public String getName() {
        return "formular";
    }

    public void loadObject(org.w3c.dom.Element ele, Object in_obj) {
        DataFormatedFormular obj = (DataFormatedFormular) in_obj;

        obj.setKey(loadAttribString("key", ele, ""));
        obj.setIcon(loadAttribString("icon", ele, ""));
        obj.setTooltip(loadAttribString("tooltip", ele, ""));
        obj.setLabel(loadAttribString("label", ele, ""));

        // resetData is called before the loop, so headers already on the object are not kept
        // alongside the ones loaded from this element.
        obj.header().resetData();
        // load child nodes
        org.w3c.dom.NodeList ln = ele.getChildNodes();
        for (int i = 0; i < ln.getLength(); i++) {
            if (!(ln.item(i) instanceof org.w3c.dom.Element))
                continue;
            org.w3c.dom.Element cur_elem = (org.w3c.dom.Element) ln.item(i);

            // Headers accumulate: two header children give two entries, in the order they appear.
            if (cur_elem.getNodeName().equals("header")) {
                IXMLSupport support = XMLSupportMngr
                        .getSupport(DataFormatedFormularHeader.class);
                Object new_obj = support.create();
                support.loadObject(cur_elem, new_obj);
                obj.header().addData((IData) new_obj);
            } else if (cur_elem.getNodeName().equals("info")) {
                IXMLSupport support = XMLSupportMngr
                        .getSupport(DataFormatedFormularData.class);
                Object new_obj = support.create();
                support.loadObject(cur_elem, new_obj);
                obj.setInfo((DataFormatedFormularData) new_obj);
            } else {
                // Any other tag is resolved by XMLSupportMngr, and a null result is dropped.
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
        DataFormatedFormular obj = (DataFormatedFormular) in_obj;

        saveAttrib("icon", obj.getUserIcon(), buffer);
        saveAttrib("tooltip", obj.getUserTooltip(), buffer);
        saveAttrib("key", obj.getUserKey(), buffer);
        saveAttrib("label", obj.getUserLabel(), buffer);

        saveAttrib("storage_id", obj.storage_id(), buffer);
        buffer.append(">");

        saveComments(buffer, obj.comments(), ein);

        // Headers are written before info and keep their list order, and null entries are skipped,
        // so reloading rebuilds the same non-null sequence.
        Object[] array_header = obj.getObjHeader().toArray();
        for (int i = 0; i < array_header.length; i++) {
            if (array_header[i] != null) {
                buffer.append(ein);
                buffer.append("<");
                buffer.append("header ");
                // The wrapper tag is the role name header, and the child's own attributes follow
                // its trailing space, with three more spaces of indentation than this level.
                XMLSupportMngr.saveXML(array_header[i], buffer, ein + "   ");
                buffer.append(ein);
                buffer.append("</");
                buffer.append("header");
                buffer.append(">");
            }
        }
        if (obj.getObjInfo() != null) {
            buffer.append(ein);
            buffer.append("<");
            buffer.append("info ");
            XMLSupportMngr.saveXML(obj.getObjInfo(), buffer, ein + "   ");
            buffer.append(ein);
            buffer.append("</");
            buffer.append("info");
            buffer.append(">");
        }
    }
}
