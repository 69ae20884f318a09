/*
 * Converts a DataContentTabList to and from XML. Loading copies the key, icon, tooltip and label
 * attributes and resets the tabcard collection. It then sends each tabcard child into that
 * collection and each other element child to the manager, and reads storage_id, position and the
 * comments last. Saving writes the attributes, closes the opening tag the caller began, and writes
 * the comments and then one tabcard element per non-null entry.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataContentTabList;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads and writes a content tab list as XML.
 */
public class XDataContentTabList extends XMLSupportImpl implements IXMLSupport {

    static Logger logger = LoggerMngr.getLogger(XDataContentTabList.class);
    HashMap map = new HashMap();

    public Class getSupportedClass() {
        return DataContentTabList.class;
    }

    public Object create() {
       return new DataContentTabList("");
    }

    XDataContentTabList() {
    }

    public String getName() { return "content_tab_list"; }

    public void loadObject(Element ele,Object in_obj) {


        DataContentTabList obj = (DataContentTabList)in_obj;

        obj.setKey(
          loadAttribString("key",ele,""));

        obj.setIcon(
          loadAttribString("icon",ele,""));

        obj.setTooltip(
          loadAttribString("tooltip",ele,""));

        obj.setLabel(
          loadAttribString("label",ele,""));

        // The reset happens before the child loop, so the tabcard entries appended below are not
        // cleared afterwards.
        obj.tabcard().resetData();

        NodeList ln = ele.getChildNodes();
        for(int i=0;i<ln.getLength();i++) {
            if (ln.item(i) instanceof Element) {
                Element cur_elem = (Element)ln.item(i);

                if(cur_elem.getNodeName().equals("tabcard")) {

                    // Each tabcard child becomes a DataString through that class's registered
                    // support and is appended to the collection. Repeated tabcard elements are all
                    // kept, in document order.
                    IXMLSupport support = XMLSupportMngr.getSupport(DataString.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem,new_obj);
                    obj.tabcard().addData((IData)new_obj);

                } else {

                    // Element children other than tabcard go through the manager, and a null
                    // result is skipped.
                    IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);

                    if(new_obj != null) {
                        obj.addData(new_obj);
                    }

                }
            }
        }

        obj.setStorage_id(
          loadAttriblong("storage_id",ele,0));
                
        // If the position attribute is absent, it defaults to "bottom". For example,
        // <content_tab_list key="a"> loads with position "bottom".
        obj.setPosition(
          loadAttribString("position",ele,"bottom"));
                
        obj.setComments(
          loadComments(ele));

    }

    public void saveObject(Object in_obj,StringBuffer buffer,String ein) {


        DataContentTabList obj = (DataContentTabList)in_obj;

        saveAttrib("icon",obj.getUserIcon(),buffer);

        saveAttrib("tooltip",obj.getUserTooltip(),buffer);

        saveAttrib("key",obj.getUserKey(),buffer);

        saveAttrib("label",obj.getUserLabel(),buffer);

        saveAttrib("storage_id", obj.storage_id(), buffer);
        saveAttrib("position", obj.position(), buffer);

        // This closes the opening tag that the caller started, so everything after it is element
        // content.
        buffer.append(">");

        saveComments(buffer,obj.comments(),ein);

        // A null entry in the tabcard array writes nothing. Every other entry is wrapped in its
        // own tabcard element, indented three spaces beyond ein.
        Object[] array_tabcard = obj.getObjTabcard().toArray();
        for(int i=0;i<array_tabcard.length;i++) {
            if(array_tabcard[i] != null) {
                buffer.append(ein);
                buffer.append("<tabcard ");
                XMLSupportMngr.saveXML(array_tabcard[i],buffer,ein + "   ");
                buffer.append(ein); buffer.append("</tabcard>");
            }
        }
    }
}
