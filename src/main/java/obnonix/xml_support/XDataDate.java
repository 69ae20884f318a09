/*
 * Converts a DataDate to and from XML, with the date held in the value attribute beside key, icon,
 * tooltip and label. Loading reads each attribute with a fallback and then the comments. Saving
 * writes the same attributes, ends the start tag and appends the comments.
 */
package obnonix.xml_support;

import obnonix.data.base.DataDate;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XDataDate extends XMLSupportImpl implements IXMLSupport {

    static Logger logger = LoggerMngr.getLogger(XDataDate.class);
    HashMap map = new HashMap();
    public Class getSupportedClass() { return DataDate.class; }
    public Object create() { return new DataDate(""); }
    XDataDate() { }
    public String getName() { return "date"; }

    public void loadObject(Element ele, Object in_obj) {
        DataDate obj = (DataDate) in_obj;
        // A missing value attribute falls back to java.sql.Date(0), the epoch instant, rather than
        // to null.
        obj.setValue(loadAttribDate("value", ele, new java.sql.Date(0)));
        obj.setKey(loadAttribString("key", ele, ""));
        obj.setIcon(loadAttribString("icon", ele, ""));
        obj.setTooltip(loadAttribString("tooltip", ele, ""));
        obj.setLabel(loadAttribString("label", ele, ""));

        obj.setComments(loadComments(ele));
    }

    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
        DataDate obj = (DataDate) in_obj;
        saveAttrib("value", obj.getValue(), buffer);
        saveAttrib("icon", obj.getUserIcon(), buffer);
        saveAttrib("tooltip", obj.getUserTooltip(), buffer);
        saveAttrib("key", obj.getUserKey(), buffer);
        saveAttrib("label", obj.getUserLabel(), buffer);
        // The start tag was opened by the caller; this closes it, so the comments follow as
        // content.
        buffer.append(">");
        saveComments(buffer, obj.comments(), ein);
    }
}
