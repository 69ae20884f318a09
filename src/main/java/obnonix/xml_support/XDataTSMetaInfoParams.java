/*
 * Converts a DataTSMetaInfoParams between object and XML element form. Its nested content is one
 * table layout and two lists, columns and tables. loadObject clears both lists, then dispatches
 * each child element by name: layout_config goes to the DataTableLayout support, columns to the
 * DataTSMetaInfoColumnParams support and tables to the DataVoid support, while unknown elements go
 * through XMLSupportMngr.loadXML. saveObject writes the layout first, then every column, then
 * every table. The output order is therefore fixed, even though loading accepts children in any
 * order.
 */
package obnonix.xml_support;

import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.extend.DataTSMetaInfoColumnParams;
import obnonix.data.extend.DataTSMetaInfoParams;
import obnonix.data.extend.DataTableLayout;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTSMetaInfoParams extends XMLSupportImpl implements IXMLSupport{

    static Logger logger = LoggerMngr.getLogger(XDataTSMetaInfoParams.class);

    HashMap map = new HashMap();

    /**
     * The constructor is package-private, so only code in obnonix.xml_support can create
     * instances.
     */
    XDataTSMetaInfoParams(){
    }
    
    public Class getSupportedClass(){        return DataTSMetaInfoParams.class;    }
    public Object create(){        return  new DataTSMetaInfoParams("");    }

    
    public String getName(){        return "metainfo_table";    }
    
    public void loadObject(Element ele,Object in_obj){
        DataTSMetaInfoParams obj = (DataTSMetaInfoParams) in_obj;
            obj.setKey(loadAttribString("key",ele,""));
            obj.setIcon(loadAttribString("icon",ele,""));
            obj.setTooltip(loadAttribString("tooltip",ele,""));
            obj.setLabel(loadAttribString("label",ele,""));
        
        // Both lists are emptied before parsing, so a reload replaces them instead of extending
        // them. The layout is not reset here; it is replaced only when a layout_config child is
        // present.
        obj.columns().resetData();
        obj.tables().resetData();
        
        NodeList ln = ele.getChildNodes();
        for(int i=0;i<ln.getLength();i++){
            if(ln.item(i) instanceof Element){
                Element cur_elem = (Element)ln.item(i);
                if(cur_elem.getNodeName().equals("layout_config")){
                    IXMLSupport support = XMLSupportMngr.getSupport(DataTableLayout.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);
                    obj.setLayout_config((DataTableLayout)new_obj);
                }
                else if(cur_elem.getNodeName().equals("columns")){
                    // The columns support is looked up by class; XDataTSMetaInfoColumnParams
                    // reports that same class from getSupportedClass.
                    IXMLSupport support = XMLSupportMngr.getSupport(DataTSMetaInfoColumnParams.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);
                    obj.columns().addData((IData)new_obj);
                }
                else if(cur_elem.getNodeName().equals("tables")){
                    // Table entries are built by whatever support is registered for DataVoid and
                    // are stored as plain IData items.
                    IXMLSupport support = XMLSupportMngr.getSupport(DataVoid.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);
                    obj.tables().addData((IData)new_obj);
                }
                else{
                    IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null); 
                    if(new_obj!=null) obj.addData(new_obj);
                }
            }
        }
            // Scalar attributes are applied after the children. For an element with only a key
            // attribute this gives storage_id 0, used_fields_only and use_count false, "meter" for
            // main_meta, main_meta_field and main_meta_col, an empty main_meta_type, and a page
            // size of 1000.
            obj.setStorage_id(loadAttriblong("storage_id",ele,0));
            obj.setUsed_fields_only(loadAttribboolean("used_fields_only",ele,false));
            obj.setMain_meta(loadAttribString("main_meta",ele,"meter"));
            obj.setMain_meta_type(loadAttribString("main_meta_type",ele,""));
            obj.setMain_meta_field(loadAttribString("main_meta_field",ele,"meter"));
            obj.setMain_meta_col(loadAttribString("main_meta_col",ele,"meter"));
            obj.setUse_count(loadAttribboolean("use_count",ele,false));
            obj.setPage_size(loadAttribint("page_size",ele,1000));
obj.setComments(loadComments(ele));
        
    }
    /**
     * Only the attributes and the ">" that ends the start tag are written here; the caller
     * supplies "<" with the tag name, and the end tag.
     */
    public void saveObject(Object in_obj,StringBuffer buffer,String ein){
        DataTSMetaInfoParams obj = (DataTSMetaInfoParams) in_obj;
            saveAttrib("icon",obj.getUserIcon(),buffer);
            saveAttrib("tooltip",obj.getUserTooltip(),buffer);
            saveAttrib("key",obj.getUserKey(),buffer);
            saveAttrib("label",obj.getUserLabel(),buffer);
            saveAttrib("storage_id",obj.storage_id(),buffer);
            saveAttrib("used_fields_only",obj.used_fields_only(),buffer);
            saveAttrib("main_meta",obj.main_meta(),buffer);
            saveAttrib("main_meta_type",obj.main_meta_type(),buffer);
            saveAttrib("main_meta_field",obj.main_meta_field(),buffer);
            saveAttrib("main_meta_col",obj.main_meta_col(),buffer);
            saveAttrib("use_count",obj.use_count(),buffer);
            saveAttrib("page_size",obj.page_size(),buffer);
        buffer.append(">");
        saveComments(buffer, obj.comments(), ein);
        
        // The layout element is written only when a layout is set. On reload, its absence leaves
        // the target object's existing layout unchanged.
        if(obj.getObjLayout_config()!=null){
            buffer.append(ein);
            buffer.append("<layout_config ");
            XMLSupportMngr.saveXML(obj.getObjLayout_config(), buffer, ein+"   ");
            buffer.append(ein);
            buffer.append("</layout_config>");
        }
        
        // Each non-null column becomes its own columns element and null slots are skipped, so n
        // list entries with k nulls give n minus k elements.
        Object[] array_columns = obj.getObjColumns().toArray();
        for(int i=0;i<array_columns.length;i++){
            if(array_columns[i]!=null){
                buffer.append(ein);
                buffer.append("<columns ");
                XMLSupportMngr.saveXML(array_columns[i], buffer, ein+"   ");
                buffer.append(ein);
                buffer.append("</columns>");
            }
        }
        
        // Tables come after the columns, and their nested writer gets ein plus three spaces as its
        // indent.
        Object[] array_tables = obj.getObjTables().toArray();
        for(int i=0;i<array_tables.length;i++){
            if(array_tables[i]!=null){
                buffer.append(ein);
                buffer.append("<tables ");
                XMLSupportMngr.saveXML(array_tables[i], buffer, ein+"   ");
                buffer.append(ein);
                buffer.append("</tables>");
            }
        }
        
    }
}
