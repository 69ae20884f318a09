/*
 * Maps a DataTSMeasValEdit to and from an XML element. loadObject reads key, icon, tooltip and
 * label, clears the used-tags list, then walks the child elements: a layout_config child becomes
 * the table layout, each used_tags child is built by the support found for DataVoid and appended,
 * and any other element goes to XMLSupportMngr.loadXML and is kept when non-null. Scalar
 * attributes and comments are read after the children. saveObject writes the attributes into a
 * start tag its caller has opened, closes that tag, and nests the layout and tag children.
 */
package obnonix.xml_support;

import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.extend.DataTSMeasValEdit;
import obnonix.data.extend.DataTableLayout;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTSMeasValEdit extends XMLSupportImpl implements IXMLSupport{

    static Logger logger = LoggerMngr.getLogger(XDataTSMeasValEdit.class);

    HashMap map = new HashMap();

    XDataTSMeasValEdit(){
    }
    
    public Class getSupportedClass(){        return DataTSMeasValEdit.class;    }
    public Object create(){        return  new DataTSMeasValEdit("");    }

    
    public String getName(){        return "meas_val_edit";    }
    
    /**
     * Missing attributes take the default given in each call. For example, an element with no
     * page_size attribute gets a page size of 50, and one with no start or end gets -1 for both.
     */
    public void loadObject(Element ele,Object in_obj){
        DataTSMeasValEdit obj = (DataTSMeasValEdit) in_obj;
            obj.setKey(loadAttribString("key",ele,""));
            obj.setIcon(loadAttribString("icon",ele,""));
            obj.setTooltip(loadAttribString("tooltip",ele,""));
            obj.setLabel(loadAttribString("label",ele,""));
        
        // Cleared first so that loading into an object that already has tags replaces them instead
        // of adding a second copy.
        obj.used_tags().resetData();
        
        NodeList ln = ele.getChildNodes();
        // Only Element nodes are handled; the instanceof check skips text and whitespace between
        // child tags.
        for(int i=0;i<ln.getLength();i++){
            if(ln.item(i) instanceof Element){
                Element cur_elem = (Element)ln.item(i);
                if(cur_elem.getNodeName().equals("layout_config")){
                    IXMLSupport support = XMLSupportMngr.getSupport(DataTableLayout.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);
                    // Each layout_config child overwrites the one before, so with two such
                    // children the last wins. With none, the object keeps whatever layout it
                    // already held.
                    obj.setLayout_config((DataTableLayout)new_obj);
                }
                else if(cur_elem.getNodeName().equals("used_tags")){
                    IXMLSupport support = XMLSupportMngr.getSupport(DataVoid.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);
                    obj.used_tags().addData((IData)new_obj);
                }
                else{
                    IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null); 
                    if(new_obj!=null) obj.addData(new_obj);
                }
            }
        }
            obj.setStorage_id(loadAttriblong("storage_id",ele,0));
            obj.setPage_size(loadAttribint("page_size",ele,50));
            obj.setAcq_type(loadAttribString("acq_type",ele,"*"));
            obj.setStart(loadAttriblong("start",ele,-1));
            obj.setEnd(loadAttriblong("end",ele,-1));
            obj.setDoDate(loadAttribboolean("doDate",ele,false));
obj.setComments(loadComments(ele));
        
    }
    /**
     * Writes attributes and then ">", so the caller must already have written "<" and the tag
     * name; the closing tag is also left to the caller.
     */
    public void saveObject(Object in_obj,StringBuffer buffer,String ein){
        DataTSMeasValEdit obj = (DataTSMeasValEdit) in_obj;
            saveAttrib("icon",obj.getUserIcon(),buffer);
            saveAttrib("tooltip",obj.getUserTooltip(),buffer);
            saveAttrib("key",obj.getUserKey(),buffer);
            saveAttrib("label",obj.getUserLabel(),buffer);
            saveAttrib("storage_id",obj.storage_id(),buffer);
            saveAttrib("page_size",obj.page_size(),buffer);
            saveAttrib("acq_type",obj.acq_type(),buffer);
            saveAttrib("start",obj.start(),buffer);
            saveAttrib("end",obj.end(),buffer);
            saveAttrib("doDate",obj.doDate(),buffer);
        buffer.append(">");
        saveComments(buffer, obj.comments(), ein);
        
        if(obj.getObjLayout_config()!=null){
            buffer.append(ein);
            // The start tag is left open with a trailing space, which matches this method's own
            // contract, so the nested save adds the layout's attributes and ">" before the closing
            // tag is written here.
            buffer.append("<layout_config ");
            XMLSupportMngr.saveXML(obj.getObjLayout_config(), buffer, ein+"   ");
            buffer.append(ein);
            buffer.append("</layout_config>");
        }
        
        Object[] array_used_tags = obj.getObjUsed_tags().toArray();
        for(int i=0;i<array_used_tags.length;i++){
            // Null entries in the used-tags list are skipped and are not written as empty
            // elements.
            if(array_used_tags[i]!=null){
                buffer.append(ein);
                buffer.append("<used_tags ");
                XMLSupportMngr.saveXML(array_used_tags[i], buffer, ein+"   ");
                buffer.append(ein);
                buffer.append("</used_tags>");
            }
        }
        
    }
}
