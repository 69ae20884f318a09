/*
 * Maps a DataDetail to and from XML. Besides the common attributes and storage_id, the element
 * holds role-named children: any number of pages, each a DataNodeList, optional headinfo and
 * row_semantic wrappers, and an optional layout. loadObject routes each child by tag name to the
 * support for the matching class and stores the result in its slot. Other children go to the
 * generic manager. saveObject writes the role children back under the same tag names, each
 * wrapping the nested object's attributes and content.
 */
package obnonix.xml_support;

import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataDetail;
import obnonix.data.extend.DataTableLayout;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataDetail extends XMLSupportImpl implements IXMLSupport {

    static Logger logger = LoggerMngr.getLogger(XDataDetail.class);
    HashMap map = new HashMap();
    public Class getSupportedClass() { return DataDetail.class; }
    public Object create() { return new DataDetail(""); }
    XDataDetail() { }
    public String getName() { return "detail"; }

    public void loadObject(Element ele, Object in_obj) {
        DataDetail obj = (DataDetail) in_obj;
        obj.setKey(loadAttribString("key", ele, ""));
        obj.setIcon(loadAttribString("icon", ele, ""));
        obj.setTooltip(loadAttribString("tooltip", ele, ""));
        obj.setLabel(loadAttribString("label", ele, ""));

        // Data loaden...
        obj.pages().resetData();
        NodeList ln = ele.getChildNodes();
        for (int i=0; i<ln.getLength(); i++) {
            if (ln.item(i) instanceof Element) {
              Element cur_elem = (Element)ln.item(i);

              // These tags name a role rather than a type, so the support is fetched by class and
              // filled directly with create and loadObject. For example, a <pages> child becomes a
              // new DataNodeList appended to pages().
              if (cur_elem.getNodeName().equals("pages")) {
                IXMLSupport support = XMLSupportMngr.getSupport(DataNodeList.class);
                Object new_obj = support.create();
                support.loadObject(cur_elem, new_obj);
                obj.pages().addData((IData)new_obj);
              }
              
              else if (cur_elem.getNodeName().equals("headinfo")) {
                // headinfo and row_semantic both load as DataWrapper. If a tag is repeated, the
                // later one wins, because the setter is simply called again.
                IXMLSupport support = XMLSupportMngr.getSupport(DataWrapper.class);
                Object new_obj = support.create();
                support.loadObject(cur_elem, new_obj);
                obj.setHeadinfo((DataWrapper)new_obj);
              }
              
              else if (cur_elem.getNodeName().equals("layout")) {
                IXMLSupport support = XMLSupportMngr.getSupport(DataTableLayout.class);
                Object new_obj = support.create();
                support.loadObject(cur_elem, new_obj);
                obj.setLayout((DataTableLayout)new_obj);
              }
              
              else if (cur_elem.getNodeName().equals("row_semantic")) {
                IXMLSupport support = XMLSupportMngr.getSupport(DataWrapper.class);
                Object new_obj = support.create();
                support.loadObject(cur_elem, new_obj);
                obj.setRow_semantic((DataWrapper)new_obj);
              }
              
              else {
                // Any other element goes through the generic loader and is added to the detail's
                // own data; a null result is dropped.
                IData new_obj = (IData)(XMLSupportMngr.loadXML(cur_elem, null));
                if (new_obj != null) obj.addData(new_obj);
              }
            }
        }
        // storage_id is an attribute and does not depend on the children read above; when it is
        // absent it becomes 0.
        obj.setStorage_id(loadAttriblong("storage_id", ele, 0));

        obj.setComments(loadComments(ele));
    }

    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
        DataDetail obj = (DataDetail) in_obj;
        saveAttrib("icon", obj.getUserIcon(), buffer);
        saveAttrib("tooltip", obj.getUserTooltip(), buffer);
        saveAttrib("key", obj.getUserKey(), buffer);
        saveAttrib("label", obj.getUserLabel(), buffer);
        saveAttrib("storage_id", obj.storage_id(), buffer);
        buffer.append(">");
        saveComments(buffer, obj.comments(), ein);

        // Data speichern...
        Object[] array_pages = obj.getObjPages().toArray();
        // Each page is written as <pages ...>, with its content indented three more spaces than
        // ein and the closing tag at the current indent. This layout lets each page read back
        // through the pages branch of loadObject. Null entries are skipped.
        for (int i=0; i<array_pages.length; i++) {
            if (array_pages[i] != null) {
                { buffer.append(ein); buffer.append("<pages "); XMLSupportMngr.saveXML(array_pages[i], buffer, ein + "   "); buffer.append(ein); buffer.append("</pages>"); }
            }
        }

        // Absent optional parts are left out of the XML. On load their setters are then never
        // called, so a fresh object keeps whatever create() gave those slots.
        if (obj.getObjHeadinfo() != null) 
        { buffer.append(ein); buffer.append("<headinfo "); XMLSupportMngr.saveXML(obj.getObjHeadinfo(), buffer, ein + "   "); buffer.append(ein); buffer.append("</headinfo>"); }

        if (obj.getObjLayout() != null) 
        { buffer.append(ein); buffer.append("<layout "); XMLSupportMngr.saveXML(obj.getObjLayout(), buffer, ein + "   "); buffer.append(ein); buffer.append("</layout>"); }

        if (obj.getObjRow_semantic() != null) 
        { buffer.append(ein); buffer.append("<row_semantic "); XMLSupportMngr.saveXML(obj.getObjRow_semantic(), buffer, ein + "   "); buffer.append(ein); buffer.append("</row_semantic>"); }

    }
}
