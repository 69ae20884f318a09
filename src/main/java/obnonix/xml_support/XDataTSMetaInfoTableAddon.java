/*
 * Maps a DataTSMetaInfoTableAddon to and from XML. Its only nested list is columns. Loading clears
 * it and refills it from each columns child through the support registered for
 * DataTSMetaInfoColumnParams, while other elements go through XMLSupportMngr.loadXML and, if
 * non-null, are added to the object itself. Apart from key, icon, tooltip, label and comments, the
 * only scalar attribute is storage_id. Saving writes those attributes and then one columns element
 * for each non-null entry.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataTSMetaInfoColumnParams;
import obnonix.data.extend.DataTSMetaInfoTableAddon;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTSMetaInfoTableAddon extends XMLSupportImpl implements IXMLSupport{

    static Logger logger = LoggerMngr.getLogger(XDataTSMetaInfoTableAddon.class);

    HashMap map = new HashMap();

    XDataTSMetaInfoTableAddon(){
    }
    
    public Class getSupportedClass(){        return DataTSMetaInfoTableAddon.class;    }
    public Object create(){        return  new DataTSMetaInfoTableAddon("");    }

    
    public String getName(){        return "metainfo_table_addon";    }
    
    public void loadObject(Element ele,Object in_obj){
        DataTSMetaInfoTableAddon obj = (DataTSMetaInfoTableAddon) in_obj;
            obj.setKey(loadAttribString("key",ele,""));
            obj.setIcon(loadAttribString("icon",ele,""));
            obj.setTooltip(loadAttribString("tooltip",ele,""));
            obj.setLabel(loadAttribString("label",ele,""));
        
        // Reset first so that loading twice into the same object leaves one copy of each column,
        // not two.
        obj.columns().resetData();
        
        NodeList ln = ele.getChildNodes();
        for(int i=0;i<ln.getLength();i++){
            if(ln.item(i) instanceof Element){
                Element cur_elem = (Element)ln.item(i);
                if(cur_elem.getNodeName().equals("columns")){
                    IXMLSupport support = XMLSupportMngr.getSupport(DataTSMetaInfoColumnParams.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);
                    obj.columns().addData((IData)new_obj);
                }
                else{
                    IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null); 
                    if(new_obj!=null) obj.addData(new_obj);
                }
            }
        }
            // storage_id is read after the children and defaults to 0 when absent.
            obj.setStorage_id(loadAttriblong("storage_id",ele,0));
obj.setComments(loadComments(ele));
        
    }
    /**
     * Leaves the opening "<" with the tag name, and the closing tag, to the caller.
     */
    public void saveObject(Object in_obj,StringBuffer buffer,String ein){
        DataTSMetaInfoTableAddon obj = (DataTSMetaInfoTableAddon) in_obj;
            saveAttrib("icon",obj.getUserIcon(),buffer);
            saveAttrib("tooltip",obj.getUserTooltip(),buffer);
            saveAttrib("key",obj.getUserKey(),buffer);
            saveAttrib("label",obj.getUserLabel(),buffer);
            saveAttrib("storage_id",obj.storage_id(),buffer);
        buffer.append(">");
        saveComments(buffer, obj.comments(), ein);
        
        Object[] array_columns = obj.getObjColumns().toArray();
        for(int i=0;i<array_columns.length;i++){
            if(array_columns[i]!=null){
                buffer.append(ein);
                buffer.append("<columns ");
                // The nested writer gets ein plus three spaces as its indent, one level deeper
                // than the surrounding columns tags.
                XMLSupportMngr.saveXML(array_columns[i], buffer, ein+"   ");
                buffer.append(ein);
                buffer.append("</columns>");
            }
        }
        
    }
}
