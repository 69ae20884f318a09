/*
 * Reads and writes a DataDateRange: a date value with min and max attribute bounds, plus the
 * shared key, icon, tooltip and label. The value and both bounds default to epoch when absent.
 * Comments are loaded last, and on save they are written after the start tag is closed.
 */
package obnonix.xml_support;

import obnonix.data.base.DataDateRange;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XDataDateRange extends XMLSupportImpl implements IXMLSupport {

    static Logger logger = LoggerMngr.getLogger(XDataDateRange.class);
    HashMap map = new HashMap();
    public Class getSupportedClass() { return DataDateRange.class; }
    public Object create() { return new DataDateRange(""); }
    XDataDateRange() { }
    public String getName() { return "daterange"; }

    public void loadObject(Element ele, Object in_obj) {
        DataDateRange obj = (DataDateRange) in_obj;
        obj.setValue(loadAttribDate("value", ele, new java.sql.Date(0)));
        obj.setKey(loadAttribString("key", ele, ""));
        obj.setIcon(loadAttribString("icon", ele, ""));
        obj.setTooltip(loadAttribString("tooltip", ele, ""));
        obj.setLabel(loadAttribString("label", ele, ""));

        // With neither min nor max present, both bounds become java.sql.Date(0), so the range
        // collapses to the epoch instant. This method does not check the value against the bounds.
        obj.setMin(loadAttribDate("min", ele, new java.sql.Date(0)));
        obj.setMax(loadAttribDate("max", ele, new java.sql.Date(0)));
        obj.setComments(loadComments(ele));
    }

    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
        DataDateRange obj = (DataDateRange) in_obj;
        saveAttrib("value", obj.getValue(), buffer);
        saveAttrib("icon", obj.getUserIcon(), buffer);
        saveAttrib("tooltip", obj.getUserTooltip(), buffer);
        saveAttrib("key", obj.getUserKey(), buffer);
        saveAttrib("label", obj.getUserLabel(), buffer);
        // max is written before min. Order does not matter on load, because each attribute is read
        // by name.
        saveAttrib("max", obj.getMax(), buffer);
        saveAttrib("min", obj.getMin(), buffer);
        buffer.append(">");
        saveComments(buffer, obj.comments(), ein);
    }
}
