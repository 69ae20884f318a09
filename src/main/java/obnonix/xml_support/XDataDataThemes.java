/*
 * Maps a DataDataThemes container to and from XML. loadObject copies the four common attributes,
 * then turns each child element into a data item through XMLSupportMngr. saveObject writes the
 * same attributes, closes the start tag, and appends the comments and every non-null item as
 * wrapped child XML.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.alias.DataDataThemes;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataDataThemes extends XMLSupportImpl implements IXMLSupport {

    static Logger logger = LoggerMngr.getLogger(XDataDataThemes.class);
    HashMap map = new HashMap();
    public Class getSupportedClass() { return DataDataThemes.class; }
    /**
     * An empty instance is returned for loadObject to fill; its key is set later from the
     * attribute.
     */
    public Object create() { return new DataDataThemes(""); }
    XDataDataThemes() { }
    public String getName() { return "data_themes"; }

    public void loadObject(Element ele, Object in_obj) {
        DataDataThemes obj = (DataDataThemes) in_obj;
        obj.setKey(loadAttribString("key", ele, ""));
        obj.setIcon(loadAttribString("icon", ele, ""));
        obj.setTooltip(loadAttribString("tooltip", ele, ""));
        obj.setLabel(loadAttribString("label", ele, ""));

        // Data loaden...
        NodeList ln = ele.getChildNodes();
        // Only Element nodes are handled, so whitespace text between children is skipped. A child
        // for which loadXML returns null is dropped rather than added.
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
        DataDataThemes obj = (DataDataThemes) in_obj;
        saveAttrib("icon", obj.getUserIcon(), buffer);
        saveAttrib("tooltip", obj.getUserTooltip(), buffer);
        saveAttrib("key", obj.getUserKey(), buffer);
        saveAttrib("label", obj.getUserLabel(), buffer);
        // The caller has already begun the start tag (XDataDetail shows this with "<pages "), so
        // this '>' ends it. Every attribute must be appended before this line.
        buffer.append(">");
        saveComments(buffer, obj.comments(), ein);

        // Data speichern...
        Object[] array = obj.toArray();
        for (int i=0; i<array.length; i++) {
            if (array[i] != null)
            XMLSupportMngr.saveXMLWrapped(array[i], buffer, ein);
        }
    }
}
