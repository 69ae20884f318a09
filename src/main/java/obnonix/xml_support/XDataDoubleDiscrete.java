/*
 * Handles DataDoubleDiscrete with the same layout as a plain double: a numeric value attribute,
 * the common key, icon, tooltip and label, and comments. Its element name comes from getName, its
 * class from getSupportedClass.
 */
package obnonix.xml_support;

import obnonix.data.base.DataDoubleDiscrete;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XDataDoubleDiscrete extends XMLSupportImpl implements IXMLSupport {

    static Logger logger = LoggerMngr.getLogger(XDataDoubleDiscrete.class);
    HashMap map = new HashMap();
    public Class getSupportedClass() { return DataDoubleDiscrete.class; }
    public Object create() { return new DataDoubleDiscrete(""); }
    XDataDoubleDiscrete() { }
    public String getName() { return "doublediscrete"; }

    public void loadObject(Element ele, Object in_obj) {
        DataDoubleDiscrete obj = (DataDoubleDiscrete) in_obj;
        // A missing value attribute becomes 0.0; the other attributes fall back to empty strings.
        obj.setValue(loadAttribdouble("value", ele, 0.f));
        obj.setKey(loadAttribString("key", ele, ""));
        obj.setIcon(loadAttribString("icon", ele, ""));
        obj.setTooltip(loadAttribString("tooltip", ele, ""));
        obj.setLabel(loadAttribString("label", ele, ""));

        obj.setComments(loadComments(ele));
    }

    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
        DataDoubleDiscrete obj = (DataDoubleDiscrete) in_obj;
        saveAttrib("value", obj.getValue(), buffer);
        saveAttrib("icon", obj.getUserIcon(), buffer);
        saveAttrib("tooltip", obj.getUserTooltip(), buffer);
        saveAttrib("key", obj.getUserKey(), buffer);
        saveAttrib("label", obj.getUserLabel(), buffer);
        // This closes the start tag begun by the caller, so any new attribute must be saved before
        // this line.
        buffer.append(">");
        saveComments(buffer, obj.comments(), ein);
    }
}
