/*
 * Converts DatasappelSemantic objects to and from XML elements named sappel_semantic. loadObject
 * reads the key, icon, tooltip, label, medium and semantic_id attributes, using an empty string
 * when one is missing and 0 when storage_id is missing, and hands each child element to
 * XMLSupportMngr. saveObject appends attributes to a start tag already open in the buffer, closes
 * it, and then writes the comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DatasappelSemantic;

import java.util.HashMap;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDatasappelSemantic extends XMLSupportImpl implements IXMLSupport {
    static org.apache.log4j.Logger logger = obnonix.helpers.LoggerMngr.getLogger(XDatasappelSemantic.class);

    HashMap map = new HashMap();
    public Class getSupportedClass() {return DatasappelSemantic.class;}
    public  Object create() {
        return new DatasappelSemantic("");
    }

    XDatasappelSemantic(){
    }

    public String getName() {return "sappel_semantic";}
	public  void loadObject(Element ele, Object in_obj){
        DatasappelSemantic obj = (DatasappelSemantic)    in_obj;
        obj.setKey(loadAttribString("key", ele, ""));
        obj.setIcon(loadAttribString("icon", ele, ""));
        obj.setTooltip(loadAttribString("tooltip", ele, ""));
        obj.setLabel( loadAttribString("label", ele, ""));

        NodeList ln;
        ln = ele.getChildNodes();
        for (int i=0; i < ln.getLength(); i++) {
            if (ln.item(i) instanceof Element) {
                Element cur_elem = (Element) ln.item(i);
                // Each element child is loaded through the manager with no target object; text and
                // other non-element nodes are skipped, and so are children that yield null.
                IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem, null);
                if (new_obj != null) {
                    obj.addData(new_obj);
                }
            }

        }

        obj.setStorage_id(  loadAttriblong("storage_id",ele,0));

        obj.setMedium(loadAttribString("medium",ele,""));
        obj.setSemantic_id(loadAttribString("semantic_id",ele,""));
        obj.setComments(loadComments(ele));
    }
	public  void saveObject(Object in_obj, StringBuffer buffer, String ein){
        DatasappelSemantic obj = (DatasappelSemantic) in_obj;

        // These values come from the user getters, and every attribute must be written before the
        // ">" below closes the start tag.
        saveAttrib("icon", obj.getUserIcon(), buffer);
        saveAttrib("tooltip", obj.getUserTooltip(), buffer);
        saveAttrib("key", obj.getUserKey(), buffer);
        saveAttrib("label", obj.getUserLabel(), buffer);
        saveAttrib("storage_id",obj.storage_id(), buffer);

        saveAttrib("medium", obj.medium(), buffer);

        saveAttrib("semantic_id", obj.semantic_id(), buffer);

        // Closes the start tag, so the comments written after it become element content.
        buffer.append(">");

        saveComments(buffer, obj.comments(), ein);
    }

}
