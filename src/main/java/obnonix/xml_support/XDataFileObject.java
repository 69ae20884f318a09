/*
 * Maps a DataFileObject to and from XML. loadObject reads the key, icon, tooltip, label,
 * storage_id and object_name attributes, plus an optional object_reference child that holds a
 * single DataWrapper. saveObject writes the same data into a StringBuffer, expecting the caller to
 * have opened the tag and to close it.
 */
package obnonix.xml_support;

import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.extend.DataFileObject;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataFileObject extends XMLSupportImpl implements IXMLSupport {
    static Logger logger = LoggerMngr.getLogger(XDataFileObject.class);
    HashMap map = new HashMap();

    public Class getSupportedClass() {
        return DataFileObject.class;
    }

    public Object create() {
        return new DataFileObject("");
    }

    XDataFileObject() {
    }

    public String getName() {
        return "file_object";
    }

    /**
     * Nothing is reset before the loop, so an element without object_reference leaves the object's
     * current reference in place.
     */
    public void loadObject(Element ele, Object in_obj) {
        DataFileObject obj = (DataFileObject)in_obj;
        obj.setKey(loadAttribString("key", ele, ""));
        obj.setIcon(loadAttribString("icon", ele, ""));
        obj.setTooltip(loadAttribString("tooltip", ele, ""));
        obj.setLabel(loadAttribString("label", ele, ""));

    
        NodeList ln = ele.getChildNodes();
        for(int i = 0; i < ln.getLength(); i++) {
            if(ln.item(i) instanceof Element) {
                Element cur_elem = (Element)ln.item(i);
                // object_reference is a single value set with setObject_reference, so if several
                // such children occur the last one wins.
                if(cur_elem.getNodeName().equals("object_reference")) {
                    IXMLSupport support = XMLSupportMngr.getSupport(DataWrapper.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);
                    obj.setObject_reference((DataWrapper)new_obj);
                }
                else {
                    // Other tags go through XMLSupportMngr.loadXML, and non-null results are added
                    // to the object itself.
                    IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
                    if(new_obj != null) {
                        obj.addData(new_obj);
                    }
                }
            }
        }
    
        obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
        obj.setObject_name(loadAttribString("object_name", ele, ""));
        obj.setComments(loadComments(ele));
    }

    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
        DataFileObject obj = (DataFileObject)in_obj;
        saveAttrib("icon", obj.getUserIcon(), buffer);
        saveAttrib("tooltip", obj.getUserTooltip(), buffer);
        saveAttrib("key", obj.getUserKey(), buffer);
        saveAttrib("label", obj.getUserLabel(), buffer);
        saveAttrib("storage_id", obj.storage_id(), buffer);
        saveAttrib("object_name", obj.object_name(), buffer);
        buffer.append(">");
        saveComments(buffer, obj.comments(), ein);
        
        // The reference is written only when set, so a null reference produces no element, and a
        // later load leaves the target's reference untouched.
        if(obj.getObjObject_reference() != null) {
            buffer.append(ein);
            buffer.append("<object_reference ");
            XMLSupportMngr.saveXML(obj.getObjObject_reference(), buffer, ein + "   ");
            buffer.append(ein);
            buffer.append("</object_reference>");
        }
        
    }
}
