/*
 * Maps a DataFileLoaderProperty to and from XML. loadObject copies attributes from a DOM element
 * onto the object. It also walks the element's children, handing each recognised tag to the
 * support XMLSupportMngr returns for the matching data class and appending the result to the list
 * of the same name. Recognised children are built with create() and then filled with loadObject().
 * saveObject does the reverse, appending attributes and nested elements to a StringBuffer; it
 * expects its caller to have written the opening tag name and to write the closing tag.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataExecutionPlan;
import obnonix.data.extend.DataFileColumnProperty;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.data.extend.DataGisInfo;
import obnonix.data.extend.DataGprsInfo;
import obnonix.data.extend.DataMBusInfo;
import obnonix.data.extend.DataODBCInfo;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataFileLoaderProperty extends XMLSupportImpl implements IXMLSupport {
    static Logger logger = LoggerMngr.getLogger(XDataFileLoaderProperty.class);
    HashMap map = new HashMap();

    /**
     * Loading and saving both cast their Object argument to this class, so passing any other type
     * raises ClassCastException.
     */
    public Class getSupportedClass() {
        return DataFileLoaderProperty.class;
    }

    /**
     * Returns a blank object built from an empty string; callers fill it with loadObject, as this
     * class does for its own children.
     */
    public Object create() {
        return new DataFileLoaderProperty("");
    }

    /**
     * Package-private, so only classes in obnonix.xml_support can construct this support.
     */
    XDataFileLoaderProperty() {
    }

    public String getName() {
        return "loader_property";
    }

    /**
     * Reads the attributes and children of ele into in_obj, which must be a
     * DataFileLoaderProperty; each loadAttrib call passes the attribute name, the element and a
     * fallback value.
     */
    public void loadObject(Element ele, Object in_obj) {
        DataFileLoaderProperty obj = (DataFileLoaderProperty)in_obj;
        obj.setKey(loadAttribString("key", ele, ""));
        obj.setIcon(loadAttribString("icon", ele, ""));
        obj.setTooltip(loadAttribString("tooltip", ele, ""));
        obj.setLabel(loadAttribString("label", ele, ""));

        // Each child list is reset before the child loop, so the lists are built from what the
        // addData calls below take from this element's children.
        obj.column_property().resetData();
        obj.pre_row_trigger().resetData();
        obj.post_row_trigger().resetData();
        obj.pre_exe_trigger().resetData();
        obj.post_exe_trigger().resetData();
        obj.execution_plan().resetData();
        obj.gprs_info().resetData();
        obj.gis_info().resetData();
        obj.odbc_info().resetData();
        obj.mbus_info().resetData();
    
        NodeList ln = ele.getChildNodes();
        // getChildNodes also returns text, whitespace and comment nodes, so only Element children
        // are dispatched and the rest are ignored.
        for(int i = 0; i < ln.getLength(); i++) {
            if(ln.item(i) instanceof Element) {
                Element cur_elem = (Element)ln.item(i);
                // Tag names are matched exactly and case-sensitively; each branch creates a blank
                // object through the support for the tag's data class, fills it from the child
                // element and appends it to the list of the same name.
                if(cur_elem.getNodeName().equals("column_property")) {
                    IXMLSupport support = XMLSupportMngr.getSupport(DataFileColumnProperty.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);
                    obj.column_property().addData((IData)new_obj);
                }
                else if(cur_elem.getNodeName().equals("pre_row_trigger")) {
                    // The two row triggers, the two execution triggers and execution_plan all load
                    // as DataExecutionPlan and differ only in the list they are appended to.
                    IXMLSupport support = XMLSupportMngr.getSupport(DataExecutionPlan.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);
                    obj.pre_row_trigger().addData((IData)new_obj);
                }
                else if(cur_elem.getNodeName().equals("post_row_trigger")) {
                    IXMLSupport support = XMLSupportMngr.getSupport(DataExecutionPlan.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);
                    obj.post_row_trigger().addData((IData)new_obj);
                }
                else if(cur_elem.getNodeName().equals("pre_exe_trigger")) {
                    IXMLSupport support = XMLSupportMngr.getSupport(DataExecutionPlan.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);
                    obj.pre_exe_trigger().addData((IData)new_obj);
                }
                else if(cur_elem.getNodeName().equals("post_exe_trigger")) {
                    IXMLSupport support = XMLSupportMngr.getSupport(DataExecutionPlan.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);
                    obj.post_exe_trigger().addData((IData)new_obj);
                }
                else if(cur_elem.getNodeName().equals("execution_plan")) {
                    IXMLSupport support = XMLSupportMngr.getSupport(DataExecutionPlan.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);
                    obj.execution_plan().addData((IData)new_obj);
                }
                else if(cur_elem.getNodeName().equals("gprs_info")) {
                    IXMLSupport support = XMLSupportMngr.getSupport(DataGprsInfo.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);
                    obj.gprs_info().addData((IData)new_obj);
                }
                else if(cur_elem.getNodeName().equals("gis_info")) {
                    IXMLSupport support = XMLSupportMngr.getSupport(DataGisInfo.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);
                    obj.gis_info().addData((IData)new_obj);
                }
                else if(cur_elem.getNodeName().equals("odbc_info")) {
                    IXMLSupport support = XMLSupportMngr.getSupport(DataODBCInfo.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);
                    obj.odbc_info().addData((IData)new_obj);
                }
                else if(cur_elem.getNodeName().equals("mbus_info")) {
                    IXMLSupport support = XMLSupportMngr.getSupport(DataMBusInfo.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);
                    obj.mbus_info().addData((IData)new_obj);
                }
                else {
                    // Any other tag is handed to XMLSupportMngr.loadXML with a null target; a
                    // non-null result is added to the loader property itself rather than to one of
                    // the named lists, and a null result is dropped.
                    IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
                    if(new_obj != null) {
                        obj.addData(new_obj);
                    }
                }
            }
        }
    
        // Scalar attributes are read after the children; storage_id is read as a long with
        // fallback 0.
        obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
        obj.setName(loadAttribString("name", ele, ""));
        obj.setDescription(loadAttribString("description", ele, ""));
        obj.setFile_name(loadAttribString("file_name", ele, ""));
        // file_type is given ASCII as its fallback, while separator, locale, header and footer
        // fall back to an empty string.
        obj.setFile_type(loadAttribString("file_type", ele, "ASCII"));
        obj.setSeparator(loadAttribString("separator", ele, ""));
        // The numeric fallbacks are 1 for data_start_line, -1 for data_stop_line and 1 for
        // write_head_line.
        obj.setData_start_line(loadAttribint("data_start_line", ele, 1));
        obj.setData_stop_line(loadAttribint("data_stop_line", ele, -1));
        // skip_empty_lines is kept as a string here, with the string true as its fallback, and is
        // not parsed to a boolean.
        obj.setSkip_empty_lines(loadAttribString("skip_empty_lines", ele, "true"));
        obj.setLocale(loadAttribString("locale", ele, ""));
        obj.setHeader(loadAttribString("header", ele, ""));
        obj.setFooter(loadAttribString("footer", ele, ""));
        obj.setWrite_head_line(loadAttribint("write_head_line", ele, 1));
        // Comments are read last, from ele, through the inherited loadComments.
        obj.setComments(loadComments(ele));
    }

    /**
     * Appends the attributes and children of in_obj to buffer. The caller must already have
     * written "<", the tag name and a space, as this method does before each saveXML call below,
     * and it writes the matching closing tag afterwards. ein goes before every child tag and
     * closing tag, and each nesting level extends it by three spaces.
     */
    public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
        DataFileLoaderProperty obj = (DataFileLoaderProperty)in_obj;
        // The icon, tooltip, key and label are written from the getUser accessors. Attributes are
        // written in a different order from load, which XML attribute order does not affect.
        saveAttrib("icon", obj.getUserIcon(), buffer);
        saveAttrib("tooltip", obj.getUserTooltip(), buffer);
        saveAttrib("key", obj.getUserKey(), buffer);
        saveAttrib("label", obj.getUserLabel(), buffer);
        saveAttrib("storage_id", obj.storage_id(), buffer);
        saveAttrib("name", obj.name(), buffer);
        saveAttrib("description", obj.description(), buffer);
        saveAttrib("file_name", obj.file_name(), buffer);
        saveAttrib("file_type", obj.file_type(), buffer);
        saveAttrib("separator", obj.separator(), buffer);
        saveAttrib("data_start_line", obj.data_start_line(), buffer);
        saveAttrib("data_stop_line", obj.data_stop_line(), buffer);
        saveAttrib("skip_empty_lines", obj.skip_empty_lines(), buffer);
        saveAttrib("locale", obj.locale(), buffer);
        saveAttrib("header", obj.header(), buffer);
        saveAttrib("footer", obj.footer(), buffer);
        saveAttrib("write_head_line", obj.write_head_line(), buffer);
        // Closes the start tag; everything written after this, comments and child elements,
        // becomes element content.
        buffer.append(">");
        saveComments(buffer, obj.comments(), ein);
        
        // Each list is copied into an array with toArray and null slots are skipped, so a null
        // entry produces no empty element.
        Object[] array_column_property = obj.getObjColumn_property().toArray();
        for(int i = 0; i < array_column_property.length; i++) {
            if(array_column_property[i] != null) {
                buffer.append(ein);
                buffer.append("<column_property ");
                // The nested object's saveXML writes its attributes and children into the start
                // tag opened just above, one indentation level deeper.
                XMLSupportMngr.saveXML(array_column_property[i], buffer, ein + "   ");
                buffer.append(ein);
                buffer.append("</column_property>");
            }
        }
        
        // Each block writes the exact tag string loadObject matches, so renaming a tag on only one
        // side sends that list's entries to the fallback branch on load.
        Object[] array_pre_row_trigger = obj.getObjPre_row_trigger().toArray();
        for(int i = 0; i < array_pre_row_trigger.length; i++) {
            if(array_pre_row_trigger[i] != null) {
                buffer.append(ein);
                buffer.append("<pre_row_trigger ");
                XMLSupportMngr.saveXML(array_pre_row_trigger[i], buffer, ein + "   ");
                buffer.append(ein);
                buffer.append("</pre_row_trigger>");
            }
        }
        
        // The trigger and execution_plan blocks are written as separate elements even though they
        // share the DataExecutionPlan type; only the tag name decides which list a block returns
        // to on load.
        Object[] array_post_row_trigger = obj.getObjPost_row_trigger().toArray();
        for(int i = 0; i < array_post_row_trigger.length; i++) {
            if(array_post_row_trigger[i] != null) {
                buffer.append(ein);
                buffer.append("<post_row_trigger ");
                XMLSupportMngr.saveXML(array_post_row_trigger[i], buffer, ein + "   ");
                buffer.append(ein);
                buffer.append("</post_row_trigger>");
            }
        }
        
        Object[] array_pre_exe_trigger = obj.getObjPre_exe_trigger().toArray();
        for(int i = 0; i < array_pre_exe_trigger.length; i++) {
            if(array_pre_exe_trigger[i] != null) {
                buffer.append(ein);
                buffer.append("<pre_exe_trigger ");
                XMLSupportMngr.saveXML(array_pre_exe_trigger[i], buffer, ein + "   ");
                buffer.append(ein);
                buffer.append("</pre_exe_trigger>");
            }
        }
        
        Object[] array_post_exe_trigger = obj.getObjPost_exe_trigger().toArray();
        for(int i = 0; i < array_post_exe_trigger.length; i++) {
            if(array_post_exe_trigger[i] != null) {
                buffer.append(ein);
                buffer.append("<post_exe_trigger ");
                XMLSupportMngr.saveXML(array_post_exe_trigger[i], buffer, ein + "   ");
                buffer.append(ein);
                buffer.append("</post_exe_trigger>");
            }
        }
        
        Object[] array_execution_plan = obj.getObjExecution_plan().toArray();
        for(int i = 0; i < array_execution_plan.length; i++) {
            if(array_execution_plan[i] != null) {
                buffer.append(ein);
                buffer.append("<execution_plan ");
                XMLSupportMngr.saveXML(array_execution_plan[i], buffer, ein + "   ");
                buffer.append(ein);
                buffer.append("</execution_plan>");
            }
        }
        
        // The info lists follow. Children that loadObject added directly to the object have no
        // block here and are not written by this method.
        Object[] array_gprs_info = obj.getObjGprs_info().toArray();
        for(int i = 0; i < array_gprs_info.length; i++) {
            if(array_gprs_info[i] != null) {
                buffer.append(ein);
                buffer.append("<gprs_info ");
                XMLSupportMngr.saveXML(array_gprs_info[i], buffer, ein + "   ");
                buffer.append(ein);
                buffer.append("</gprs_info>");
            }
        }
        
        Object[] array_gis_info = obj.getObjGis_info().toArray();
        for(int i = 0; i < array_gis_info.length; i++) {
            if(array_gis_info[i] != null) {
                buffer.append(ein);
                buffer.append("<gis_info ");
                XMLSupportMngr.saveXML(array_gis_info[i], buffer, ein + "   ");
                buffer.append(ein);
                buffer.append("</gis_info>");
            }
        }
        
        Object[] array_odbc_info = obj.getObjOdbc_info().toArray();
        for(int i = 0; i < array_odbc_info.length; i++) {
            if(array_odbc_info[i] != null) {
                buffer.append(ein);
                buffer.append("<odbc_info ");
                XMLSupportMngr.saveXML(array_odbc_info[i], buffer, ein + "   ");
                buffer.append(ein);
                buffer.append("</odbc_info>");
            }
        }
        
        // mbus_info is the last child group; after it the method returns without writing the
        // closing tag, which is the caller's job.
        Object[] array_mbus_info = obj.getObjMbus_info().toArray();
        for(int i = 0; i < array_mbus_info.length; i++) {
            if(array_mbus_info[i] != null) {
                buffer.append(ein);
                buffer.append("<mbus_info ");
                XMLSupportMngr.saveXML(array_mbus_info[i], buffer, ein + "   ");
                buffer.append(ein);
                buffer.append("</mbus_info>");
            }
        }
    }
}
