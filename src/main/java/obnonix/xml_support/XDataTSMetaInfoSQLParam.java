/*
 * Maps a DataTSMetaInfoSQLParam, a leaf record of text attributes, to and from XML. Loading sets
 * key, icon, tooltip and label, passes every child element to XMLSupportMngr.loadXML and adds the
 * non-null results, then reads storage_id, type, val, table, field and comments. Saving writes
 * those attributes, closes the start tag and appends the comments, with no child elements.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataTSMetaInfoSQLParam;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTSMetaInfoSQLParam extends XMLSupportImpl implements IXMLSupport{

    static Logger logger = LoggerMngr.getLogger(XDataTSMetaInfoSQLParam.class);

    HashMap map = new HashMap();

    XDataTSMetaInfoSQLParam(){
    }
    
    public Class getSupportedClass(){        return DataTSMetaInfoSQLParam.class;    }
    public Object create(){        return  new DataTSMetaInfoSQLParam("");    }

    
    public String getName(){        return "sqlparam";    }
    
    public void loadObject(Element ele,Object in_obj){
        DataTSMetaInfoSQLParam obj = (DataTSMetaInfoSQLParam) in_obj;
            obj.setKey(loadAttribString("key",ele,""));
            obj.setIcon(loadAttribString("icon",ele,""));
            obj.setTooltip(loadAttribString("tooltip",ele,""));
            obj.setLabel(loadAttribString("label",ele,""));
        
        // No child name is treated specially here; the bare block below runs for every element
        // child, whatever its tag.
        NodeList ln = ele.getChildNodes();
        for(int i=0;i<ln.getLength();i++){
            if(ln.item(i) instanceof Element){
                Element cur_elem = (Element)ln.item(i);
                {
                    IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null); 
                    if(new_obj!=null) obj.addData(new_obj);
                }
            }
        }
            obj.setStorage_id(loadAttriblong("storage_id",ele,0));
            // An element with no type attribute loads as type "field". Missing val, table and
            // field become empty strings, and storage_id becomes 0.
            obj.setType(loadAttribString("type",ele,"field"));
            obj.setVal(loadAttribString("val",ele,""));
            obj.setTable(loadAttribString("table",ele,""));
            obj.setField(loadAttribString("field",ele,""));
obj.setComments(loadComments(ele));
        
    }
    /**
     * The caller must open the start tag and close the element; this method fills in the
     * attributes, ">" and the comments in between.
     */
    public void saveObject(Object in_obj,StringBuffer buffer,String ein){
        DataTSMetaInfoSQLParam obj = (DataTSMetaInfoSQLParam) in_obj;
            saveAttrib("icon",obj.getUserIcon(),buffer);
            saveAttrib("tooltip",obj.getUserTooltip(),buffer);
            saveAttrib("key",obj.getUserKey(),buffer);
            saveAttrib("label",obj.getUserLabel(),buffer);
            saveAttrib("storage_id",obj.storage_id(),buffer);
            saveAttrib("type",obj.type(),buffer);
            saveAttrib("val",obj.val(),buffer);
            saveAttrib("table",obj.table(),buffer);
            saveAttrib("field",obj.field(),buffer);
        buffer.append(">");
        saveComments(buffer, obj.comments(), ein);
        
    }
}
