/*
 * Converts a DataSQLTableRefWrapper, which exposes its content through set and get, to and from
 * XML. loadObject reads the key, icon, tooltip and label attributes, then loads each child element
 * through XMLSupportMngr.loadXML and passes every non-null result to set. saveObject writes those
 * attributes, the ">" of the caller's start tag and the comments, then passes the held object to
 * XMLSupportMngr.saveXMLWrapped. Unlike the other supports in this package, it passes no element
 * name for the content.
 */
package obnonix.xml_support;

import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XDataSQLTableRefWrapper extends XMLSupportImpl implements IXMLSupport {

    static Logger logger = LoggerMngr.getLogger(XDataSQLTableRefWrapper.class);

    HashMap map = new HashMap();

    XDataSQLTableRefWrapper() {
    }

    public Class getSupportedClass() {
        return obnonix.data.DataSQLTableRefWrapper.class;
    }

    public String getName() {
        return "sqltablerefwrapper";
    }

    public Object create() {

        return new obnonix.data.DataSQLTableRefWrapper("");
    }

    public void loadObject(Element ele, Object in_obj) {

        Object new_obj;

        obnonix.data.DataSQLTableRefWrapper obj = (obnonix.data.DataSQLTableRefWrapper) in_obj;
        obj.setKey(loadAttribString("key", ele, ""));
        obj.setIcon(loadAttribString("icon", ele, ""));
        obj.setTooltip(loadAttribString("tooltip", ele, ""));
        obj.setLabel(loadAttribString("label", ele, ""));

        NodeList ln = ele.getChildNodes();
        for (int i = 0; i < ln.getLength(); i++) {

            // The content is loaded with no target object, so the child element alone decides what
            // XMLSupportMngr builds; with several child elements, set is called once for each
            // non-null result, and the last is passed last.
            Node cur_elem = ln.item(i);
            if (cur_elem instanceof Element) {
                new_obj = (obnonix.data.IData) XMLSupportMngr.loadXML((Element) cur_elem, null);
                if (new_obj != null) {
                    obj.set((obnonix.data.IData) new_obj);
                }
            }
        }

        obj.setComments(loadComments(ele));
    }

    /**
     * Writes in_obj as the attributes and ">" of a start tag the caller has opened; the content
     * goes one level deeper, at ein plus two spaces rather than the three used by the other
     * supports here.
     */
    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
        obnonix.data.DataSQLTableRefWrapper obj = (obnonix.data.DataSQLTableRefWrapper) in_obj;
        // save attributes
        saveAttrib("icon", obj.getUserIcon(), buffer);
        saveAttrib("tooltip", obj.getUserTooltip(), buffer);
        saveAttrib("key", obj.getUserKey(), buffer);
        saveAttrib("label", obj.getUserLabel(), buffer);
        buffer.append(">");
        // save comments
        saveComments(buffer, obj.comments(), ein);
        // save children
                XMLSupportMngr.saveXMLWrapped(obj.get(), buffer, ein+"  ");
    }

}
