/*
 * Serialises a DataDateTimeFormat. loadObject sets the common attributes and adds every child
 * element that the manager resolves as a data item. It then reads the storage id and the format
 * string. saveObject writes the common attributes followed by storage_id and format_string, closes
 * the start tag and appends the comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataDateTimeFormat;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataDateTimeFormat extends XMLSupportImpl implements IXMLSupport {

    static Logger logger = LoggerMngr.getLogger(XDataDateTimeFormat.class);
    HashMap map = new HashMap();
    public Class getSupportedClass() { return DataDateTimeFormat.class; }
    public Object create() { return new DataDateTimeFormat(""); }
    XDataDateTimeFormat() { }
    public String getName() { return "datetime_format"; }

    public void loadObject(Element ele, Object in_obj) {
        DataDateTimeFormat obj = (DataDateTimeFormat) in_obj;
        obj.setKey(loadAttribString("key", ele, ""));
        obj.setIcon(loadAttribString("icon", ele, ""));
        obj.setTooltip(loadAttribString("tooltip", ele, ""));
        obj.setLabel(loadAttribString("label", ele, ""));

        // Data loaden...
        NodeList ln = ele.getChildNodes();
        // Each child element is resolved by XMLSupportMngr.loadXML with no target object. A child
        // for which it returns null is skipped, so the data count can be lower than the element
        // count.
        for (int i=0; i<ln.getLength(); i++) {
            if (ln.item(i) instanceof Element) {
                Element cur_elem = (Element)ln.item(i);
                IData new_obj = (IData)(XMLSupportMngr.loadXML(cur_elem, null));
                if (new_obj != null) obj.addData(new_obj);
            }
        }
        // storage_id is parsed as a long and falls back to 0 when absent; format_string falls back
        // to an empty string. Both are attributes, so reading them after the children does not
        // depend on the children.
        obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
        obj.setFormat_string(loadAttribString("format_string", ele, ""));

        obj.setComments(loadComments(ele));
    }

    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
        DataDateTimeFormat obj = (DataDateTimeFormat) in_obj;
        saveAttrib("icon", obj.getUserIcon(), buffer);
        saveAttrib("tooltip", obj.getUserTooltip(), buffer);
        saveAttrib("key", obj.getUserKey(), buffer);
        saveAttrib("label", obj.getUserLabel(), buffer);
        saveAttrib("storage_id", obj.storage_id(), buffer);
        saveAttrib("format_string", obj.format_string(), buffer);
        // The attributes must all precede this '>'; anything appended later lands in the element
        // body.
        buffer.append(">");
        saveComments(buffer, obj.comments(), ein);

    }
}
