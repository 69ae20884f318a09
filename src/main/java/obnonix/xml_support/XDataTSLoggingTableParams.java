/*
 * Reads and writes a DataTSLoggingTableParams object as XML. loadObject takes the key, icon,
 * tooltip and label attributes and loads a layout_config child through the DataTableLayout support
 * from XMLSupportMngr. It hands every other child element to the manager and adds any non-null
 * result. It then reads storage_id, used_fields_only, page_size and the comments. saveObject
 * writes those attributes, closes the opening tag and nests the layout one indent level deeper.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataTSLoggingTableParams;
import obnonix.data.extend.DataTableLayout;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTSLoggingTableParams extends XMLSupportImpl  implements IXMLSupport
{
	static Logger logger = LoggerMngr.getLogger(XDataTSLoggingTableParams.class);
    
	HashMap map = new HashMap();
	
	
    public Class getSupportedClass()
    { return DataTSLoggingTableParams.class;}

    public Object create()
    { return new DataTSLoggingTableParams("");}                 
    
    XDataTSLoggingTableParams()
    {
        
    }

    public String getName()
    {  return "logging_table";}

    
    /**
     * in_obj must be a DataTSLoggingTableParams. Missing attributes fall back to defaults: no
     * page_size gives 1000, no used_fields_only gives false, and no storage_id gives 0.
     */
    public void loadObject(Element ele, Object in_obj)
    {
        DataTSLoggingTableParams obj = (DataTSLoggingTableParams)in_obj;
        
        obj.setKey(loadAttribString("key", ele, ""));
        obj.setIcon(loadAttribString("icon", ele, ""));
        obj.setTooltip(loadAttribString("tooltip", ele, ""));
        obj.setLabel(loadAttribString("label", ele, ""));
                                    
        NodeList ln = ele.getChildNodes();
        for (int i = 0; i < ln.getLength(); i++)
        {
            // Only element children count; whitespace text between tags fails this test and is
            // skipped.
            if ((ln.item(i) instanceof Element))
            {
                Element cur_elem = (Element)ln.item(i);
                
                // A later layout_config replaces an earlier one. If none is present, the object
                // keeps whatever layout it already held.
                if (cur_elem.getNodeName().equals("layout_config"))
              	{
                    IXMLSupport support = XMLSupportMngr.getSupport(DataTableLayout.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);      
                    obj.setLayout_config((DataTableLayout) new_obj);              
                }                                
                else
                {
                    // Unknown tags go to the manager without a target object; null results are
                    // ignored.
                    IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
                    if (new_obj != null)
                      obj.addData(new_obj);
                }
            }
        }
            
        obj.setStorage_id(loadAttriblong("storage_id", ele, 0));		             
        obj.setUsed_fields_only(loadAttribboolean("used_fields_only", ele, false));		             
        obj.setPage_size(loadAttribint("page_size", ele, 1000));		             
                         
      obj.setComments(loadComments(ele));                
    }   
        
  /**
   * The caller has already written '<tag '. This appends the attributes, '>' and the nested
   * layout, and leaves the closing tag to the caller.
   */
  public void saveObject(Object in_obj, StringBuffer buffer, String ein)
  {
  	DataTSLoggingTableParams obj = (DataTSLoggingTableParams)in_obj;
        
		saveAttrib("icon", obj.getUserIcon(), buffer);		             
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);		             
		saveAttrib("key", obj.getUserKey(), buffer);		             
		saveAttrib("label", obj.getUserLabel(), buffer);		             
		saveAttrib("storage_id", obj.storage_id(), buffer);		             
		saveAttrib("used_fields_only", obj.used_fields_only(), buffer);		             
		saveAttrib("page_size", obj.page_size(), buffer);		             
            // Every attribute must precede this '>'; anything appended afterwards is element
            // content.
            buffer.append(">");
            
            saveComments(buffer, obj.comments(), ein);           
            
              // Without a layout, the body holds only the comments.
              if (obj.getObjLayout_config() != null)
              {  buffer.append(ein);
               buffer.append("<layout_config "); 
  	             XMLSupportMngr.saveXML(obj.getObjLayout_config(), buffer, ein + "   ");
               buffer.append(ein);
               buffer.append("</layout_config>"); 
              }
              
              

  }
}
