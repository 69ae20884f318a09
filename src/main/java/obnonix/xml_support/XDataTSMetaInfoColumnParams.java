/*
 * Maps a DataTSMetaInfoColumnParams to and from XML. Loading reads key, icon, tooltip and label,
 * empties the SQL-parameter list, and rebuilds it from each sql_params child using the support
 * registered for DataTSMetaInfoSQLParam. Other child elements go through XMLSupportMngr.loadXML
 * and are added to the object itself when a result comes back. The column's own attributes and
 * comments follow. Saving writes the same attributes, the comments, and one sql_params element for
 * each non-null list entry, in list order.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataTSMetaInfoColumnParams;
import obnonix.data.extend.DataTSMetaInfoSQLParam;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTSMetaInfoColumnParams extends XMLSupportImpl implements IXMLSupport{

    static Logger logger = LoggerMngr.getLogger(XDataTSMetaInfoColumnParams.class);

    HashMap map = new HashMap();

    XDataTSMetaInfoColumnParams(){
    }
    
    public Class getSupportedClass(){        return DataTSMetaInfoColumnParams.class;    }
    public Object create(){        return  new DataTSMetaInfoColumnParams("");    }

    
    public String getName(){        return "metainfo";    }
    
    public void loadObject(Element ele,Object in_obj){
        DataTSMetaInfoColumnParams obj = (DataTSMetaInfoColumnParams) in_obj;
            obj.setKey(loadAttribString("key",ele,""));
            obj.setIcon(loadAttribString("icon",ele,""));
            obj.setTooltip(loadAttribString("tooltip",ele,""));
            obj.setLabel(loadAttribString("label",ele,""));
        
        // Without this reset, reloading an existing object would add the parsed parameters after
        // the old ones.
        obj.sql_params().resetData();
        
        NodeList ln = ele.getChildNodes();
        for(int i=0;i<ln.getLength();i++){
            if(ln.item(i) instanceof Element){
                Element cur_elem = (Element)ln.item(i);
                // Child elements are matched by exact, case-sensitive node name, so any other
                // spelling falls through to the generic branch below.
                if(cur_elem.getNodeName().equals("sql_params")){
                    IXMLSupport support = XMLSupportMngr.getSupport(DataTSMetaInfoSQLParam.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);
                    obj.sql_params().addData((IData)new_obj);
                }
                else{
                    IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null); 
                    // A null result from loadXML is dropped without error.
                    if(new_obj!=null) obj.addData(new_obj);
                }
            }
        }
            obj.setStorage_id(loadAttriblong("storage_id",ele,0));
            // When absent, type reads as "metainfo", position_table as "tour" and data_type as
            // "string". The other text attributes become empty strings, and storage_id becomes 0.
            obj.setType(loadAttribString("type",ele,"metainfo"));
            obj.setMeta_table(loadAttribString("meta_table",ele,""));
            obj.setMeta_field(loadAttribString("meta_field",ele,""));
            obj.setFunction(loadAttribString("function",ele,""));
            obj.setExpression(loadAttribString("expression",ele,""));
            obj.setPosition_table(loadAttribString("position_table",ele,"tour"));
            obj.setUnit(loadAttribString("unit",ele,""));
            obj.setData_type(loadAttribString("data_type",ele,"string"));
obj.setComments(loadComments(ele));
        
    }
    /**
     * The output attribute order (icon, tooltip, key, label, ...) differs from the read order; XML
     * does not treat attribute order as meaningful.
     */
    public void saveObject(Object in_obj,StringBuffer buffer,String ein){
        DataTSMetaInfoColumnParams obj = (DataTSMetaInfoColumnParams) in_obj;
            saveAttrib("icon",obj.getUserIcon(),buffer);
            saveAttrib("tooltip",obj.getUserTooltip(),buffer);
            saveAttrib("key",obj.getUserKey(),buffer);
            saveAttrib("label",obj.getUserLabel(),buffer);
            saveAttrib("storage_id",obj.storage_id(),buffer);
            saveAttrib("type",obj.type(),buffer);
            saveAttrib("meta_table",obj.meta_table(),buffer);
            saveAttrib("meta_field",obj.meta_field(),buffer);
            saveAttrib("function",obj.function(),buffer);
            saveAttrib("expression",obj.expression(),buffer);
            saveAttrib("position_table",obj.position_table(),buffer);
            saveAttrib("unit",obj.unit(),buffer);
            saveAttrib("data_type",obj.data_type(),buffer);
        buffer.append(">");
        saveComments(buffer, obj.comments(), ein);
        
        // Parameters are written in toArray order, and loadObject appends them in document order,
        // so a reload restores the same sequence.
        Object[] array_sql_params = obj.getObjSql_params().toArray();
        for(int i=0;i<array_sql_params.length;i++){
            if(array_sql_params[i]!=null){
                buffer.append(ein);
                buffer.append("<sql_params ");
                XMLSupportMngr.saveXML(array_sql_params[i], buffer, ein+"   ");
                buffer.append(ein);
                buffer.append("</sql_params>");
            }
        }
        
    }
}
