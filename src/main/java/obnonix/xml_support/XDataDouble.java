/*
 * Maps a DataDouble to and from XML, storing the number in the value attribute with key, icon,
 * tooltip and label. loadObject reads each attribute with a fallback, then the comments.
 * saveObject writes the same attributes, ends the start tag and appends the comments.
 */
package obnonix.xml_support;

import obnonix.data.base.DataDouble;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XDataDouble extends XMLSupportImpl implements IXMLSupport {

    static Logger logger = LoggerMngr.getLogger(XDataDouble.class);
    HashMap map = new HashMap();
    public Class getSupportedClass() { return DataDouble.class; }
    public Object create() { return new DataDouble(""); }
    XDataDouble() { }
    public String getName() { return "double"; }

    public void loadObject(Element ele, Object in_obj) {
        DataDouble obj = (DataDouble) in_obj;
        // A missing value becomes 0.0; the float literal is widened to double.
        obj.setValue(loadAttribdouble("value", ele, 0.f));
        obj.setKey(loadAttribString("key", ele, ""));
        obj.setIcon(loadAttribString("icon", ele, ""));
        obj.setTooltip(loadAttribString("tooltip", ele, ""));
        obj.setLabel(loadAttribString("label", ele, ""));

        obj.setComments(loadComments(ele));
    }

    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
        DataDouble obj = (DataDouble) in_obj;
        saveAttrib("value", obj.getValue(), buffer);
        saveAttrib("icon", obj.getUserIcon(), buffer);
        saveAttrib("tooltip", obj.getUserTooltip(), buffer);
        saveAttrib("key", obj.getUserKey(), buffer);
        saveAttrib("label", obj.getUserLabel(), buffer);
        // The start tag was opened by the caller, so every attribute must be saved before this
        // '>'.
        buffer.append(">");
        saveComments(buffer, obj.comments(), ein);
    }
}
