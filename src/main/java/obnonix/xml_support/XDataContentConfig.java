/*
 * Converts a DataContentConfig to and from XML. loadObject first copies the key, icon, tooltip and
 * label attributes, then walks the element's children, and reads storage_id, toolbar_id and the
 * comments last. saveObject writes the attributes into an opening tag the caller has begun, closes
 * it, and then writes the comments and the nested root_config element.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataContentConfig;
import obnonix.data.extend.DataFilterRootConfig;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads and writes a content configuration as XML.
 */
public class XDataContentConfig extends XMLSupportImpl implements IXMLSupport {

    static Logger logger = LoggerMngr.getLogger(XDataContentConfig.class);
    HashMap map = new HashMap();

    public Class getSupportedClass() {
        return DataContentConfig.class;
    }

    public Object create() {
       return new DataContentConfig("");
    }

    XDataContentConfig() {
    }

    public String getName() { return "content"; }

    public void loadObject(Element ele,Object in_obj) {


        DataContentConfig obj = (DataContentConfig)in_obj;

        obj.setKey(
          loadAttribString("key",ele,""));

        obj.setIcon(
          loadAttribString("icon",ele,""));

        obj.setTooltip(
          loadAttribString("tooltip",ele,""));

        obj.setLabel(
          loadAttribString("label",ele,""));

        // The instanceof check skips text, whitespace and comment nodes, so only element children
        // are dispatched.
        NodeList ln = ele.getChildNodes();
        for(int i=0;i<ln.getLength();i++) {
            if (ln.item(i) instanceof Element) {
                Element cur_elem = (Element)ln.item(i);

                if(cur_elem.getNodeName().equals("root_config")) {

                    // The support registered for DataFilterRootConfig creates an empty instance
                    // and then fills it from this child. Each root_config child calls
                    // setRoot_config again, so when there are several, the last one wins.
                    IXMLSupport support = XMLSupportMngr.getSupport(DataFilterRootConfig.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem,new_obj);
                    obj.setRoot_config((DataFilterRootConfig)new_obj);

                } else {

                    // Any other element is handed to the manager with no target object, and a null
                    // result is dropped instead of being added.
                    IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);

                    if(new_obj != null) {
                        obj.addData(new_obj);
                    }

                }
            }
        }

        // A missing storage_id reads as 0, and a missing toolbar_id reads as the empty string.
        obj.setStorage_id(
          loadAttriblong("storage_id",ele,0));
                
        obj.setToolbar_id(
          loadAttribString("toolbar_id",ele,""));
                
        obj.setComments(
          loadComments(ele));

    }

    public void saveObject(Object in_obj,StringBuffer buffer,String ein) {


        DataContentConfig obj = (DataContentConfig)in_obj;

        saveAttrib("icon",obj.getUserIcon(),buffer);

        saveAttrib("tooltip",obj.getUserTooltip(),buffer);

        saveAttrib("key",obj.getUserKey(),buffer);

        saveAttrib("label",obj.getUserLabel(),buffer);

        saveAttrib("storage_id", obj.storage_id(), buffer);
        saveAttrib("toolbar_id", obj.toolbar_id(), buffer);

        // The caller has already written the tag name, so this ">" ends the opening tag after the
        // attributes.
        buffer.append(">");

        saveComments(buffer,obj.comments(),ein);

        // root_config is written only when it is set, indented three spaces deeper than ein.
        if(obj.getObjRoot_config() != null) {
            buffer.append(ein);
            buffer.append("<root_config ");
            XMLSupportMngr.saveXML(obj.getObjRoot_config(),buffer,ein + "   ");
            buffer.append(ein); buffer.append("</root_config>");
        }
    }
}
