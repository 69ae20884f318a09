/*
 * Loads and saves a DataDiscreteConfig, a keyed container of arbitrary data items. Attributes
 * carry key, icon, tooltip and label. Each child element is resolved through XMLSupportMngr and
 * appended in document order. On save, every non-null item is written back through saveXMLWrapped
 * after the comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.alias.DataDiscreteConfig;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataDiscreteConfig extends XMLSupportImpl implements IXMLSupport {

    static Logger logger = LoggerMngr.getLogger(XDataDiscreteConfig.class);
    HashMap map = new HashMap();
    public Class getSupportedClass() { return DataDiscreteConfig.class; }
    public Object create() { return new DataDiscreteConfig(""); }
    XDataDiscreteConfig() { }
    public String getName() { return "discrete_config"; }

    public void loadObject(Element ele, Object in_obj) {
        DataDiscreteConfig obj = (DataDiscreteConfig) in_obj;
        obj.setKey(loadAttribString("key", ele, ""));
        obj.setIcon(loadAttribString("icon", ele, ""));
        obj.setTooltip(loadAttribString("tooltip", ele, ""));
        obj.setLabel(loadAttribString("label", ele, ""));

        // Data loaden...
        NodeList ln = ele.getChildNodes();
        // Non-element nodes such as whitespace text are ignored. Children for which loadXML
        // returns null are dropped: three child elements with one unresolved yield two items.
        for (int i=0; i<ln.getLength(); i++) {
            if (ln.item(i) instanceof Element) {
                Element cur_elem = (Element)ln.item(i);
                IData new_obj = (IData)(XMLSupportMngr.loadXML(cur_elem, null));
                if (new_obj != null) obj.addData(new_obj);
            }
        }

        obj.setComments(loadComments(ele));
    }

    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
        DataDiscreteConfig obj = (DataDiscreteConfig) in_obj;
        saveAttrib("icon", obj.getUserIcon(), buffer);
        saveAttrib("tooltip", obj.getUserTooltip(), buffer);
        saveAttrib("key", obj.getUserKey(), buffer);
        saveAttrib("label", obj.getUserLabel(), buffer);
        // This closes the start tag begun by the caller; the attributes above must all come first.
        buffer.append(">");
        saveComments(buffer, obj.comments(), ein);

        // Data speichern...
        Object[] array = obj.toArray();
        // Null slots in the array are skipped rather than passed to saveXMLWrapped.
        for (int i=0; i<array.length; i++) {
            if (array[i] != null)
            XMLSupportMngr.saveXMLWrapped(array[i], buffer, ein);
        }
    }
}
