/*
 * Serializes DataExchangeConfigs, a container whose entries are stored as nested elements. Loading
 * sets the common attributes, then turns each child element into data through
 * XMLSupportMngr.loadXML and adds it. Saving writes the same attributes, closes the start tag,
 * appends the comments, and then hands each non-null entry back to XMLSupportMngr as a child.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.alias.DataExchangeConfigs;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataExchangeConfigs extends XMLSupportImpl implements
        IXMLSupport {

    static Logger logger = LoggerMngr
            .getLogger(XDataExchangeConfigs.class);
    HashMap map = new HashMap();

    public Class getSupportedClass() {
        return DataExchangeConfigs.class;
    }

    public Object create() {
        return new DataExchangeConfigs("");
    }

    XDataExchangeConfigs() {

    }

    public String getName() {
        return "exchange_configs";
    }

    public void loadObject(Element ele, Object in_obj) {
        DataExchangeConfigs obj = (DataExchangeConfigs) in_obj;
        obj.setKey(loadAttribString("key", ele, ""));
        obj.setIcon(loadAttribString("icon", ele, ""));
        obj.setTooltip(loadAttribString("tooltip", ele, ""));
        obj.setLabel(loadAttribString("label", ele, ""));
        // Children are added in document order, and an element for which loadXML returns null is
        // left out.
        NodeList ln = ele.getChildNodes();
        for (int i = 0; i < ln.getLength(); i++) {
            if (ln.item(i) instanceof Element) {
                Element cur_elem = (Element) ln.item(i);
                IData new_obj = (IData) XMLSupportMngr
                        .loadXML(cur_elem, null);
                if (new_obj != null)
                    obj.addData(new_obj);
            }
        }
        obj.setComments(loadComments(ele));
    }

    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
        DataExchangeConfigs obj = (DataExchangeConfigs) in_obj;
        saveAttrib("icon", obj.getUserIcon(), buffer);
        saveAttrib("tooltip", obj.getUserTooltip(), buffer);
        saveAttrib("key", obj.getUserKey(), buffer);
        saveAttrib("label", obj.getUserLabel(), buffer);
        buffer.append(">");
        saveComments(buffer, obj.comments(), ein);
        // No element name or closing tag is written around each entry here, unlike the saveXML
        // calls elsewhere in this package, which are enclosed in an explicit tag. Each entry is
        // passed to saveXMLWrapped with the current indent ein, and null slots in the array are
        // skipped.
        Object array[] = obj.toArray();
        for (int i = 0; i < array.length; i++) {
            if (array[i] != null)
                XMLSupportMngr.saveXMLWrapped(array[i], buffer, ein);
        }
    }

}
