/*
 * Reads and writes DataAdditionalExpression objects as XML. loadObject takes the display
 * attributes from the element, converts every child element through XMLSupportMngr.loadXML into
 * IData added to the object, then reads storage_id, expression, unit and type. saveObject writes
 * the same attributes into the open start tag, closes it and adds comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataAdditionalExpression;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataAdditionalExpression extends XMLSupportImpl implements IXMLSupport {
    static Logger logger = LoggerMngr.getLogger(XDataAdditionalExpression.class);

    HashMap map = new HashMap();

    public Class getSupportedClass() {
        return DataAdditionalExpression.class;
    }

    public Object create() {
        return new DataAdditionalExpression("");
    }

    XDataAdditionalExpression() {
    }

    public String getName() {
        return "add_expression";
    }

    public void loadObject(final Element ele, final Object in_obj) {
        DataAdditionalExpression obj = (DataAdditionalExpression) in_obj;
        obj.setKey(loadAttribString("key", ele, ""));
        obj.setIcon(loadAttribString("icon", ele, ""));
        obj.setTooltip(loadAttribString("tooltip", ele, ""));
        obj.setLabel(loadAttribString("label", ele, ""));
        // Only Element nodes reach loadXML; whitespace and comment nodes are skipped, and null
        // results are never added.
        NodeList ln = ele.getChildNodes();
        for (int i = 0; i < ln.getLength(); i++) {
            if (ln.item(i) instanceof Element) {
                final Element cur_elem = (Element) ln.item(i);
                IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
                if (new_obj != null) {
                    obj.addData(new_obj);
                }
            }
        }
        obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
        // expression and unit default to "".
        obj.setExpression(loadAttribString("expression", ele, ""));
        obj.setUnit(loadAttribString("unit", ele, ""));
        // type is the one string attribute here with a non-empty default, "string".
        obj.setType(loadAttribString("type", ele, "string"));
        obj.setComments(loadComments(ele));
    }

    public void saveObject(final Object in_obj, final StringBuffer buffer, final String ein) {
        DataAdditionalExpression obj = (DataAdditionalExpression) in_obj;
        saveAttrib("icon", obj.getUserIcon(), buffer);
        saveAttrib("tooltip", obj.getUserTooltip(), buffer);
        saveAttrib("key", obj.getUserKey(), buffer);
        saveAttrib("label", obj.getUserLabel(), buffer);
        saveAttrib("storage_id", obj.storage_id(), buffer);
        saveAttrib("expression", obj.expression(), buffer);
        saveAttrib("unit", obj.unit(), buffer);
        saveAttrib("type", obj.type(), buffer);
        // Ends the start tag, so saveAttrib calls must all come before it.
        buffer.append(">");
        saveComments(buffer, obj.comments(), ein);
    }
}
