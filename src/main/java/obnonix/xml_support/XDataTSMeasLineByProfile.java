/*
 * Converts a DataTSMeasLineByProfile object to and from XML. loadObject sets the key, icon,
 * tooltip and label attributes and empties the five tag and reader lists. It then walks the child
 * elements: layout_config goes to the DataTableLayout support, and the four tag lists get entries
 * from the DataVoid support. virtual_value_reader entries come from the DataValueReaderContainer
 * support, and anything else goes through XMLSupportMngr.loadXML. saveObject writes the same
 * attributes and closes the opening tag. It then emits the comments, the layout and every non-null
 * list entry, each wrapped in its tag one indent level deeper.
 */
package obnonix.xml_support;

import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.extend.DataTSMeasLineByProfile;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataValueReaderContainer;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTSMeasLineByProfile extends XMLSupportImpl  implements IXMLSupport
{
	static Logger logger = LoggerMngr.getLogger(XDataTSMeasLineByProfile.class);
    
	HashMap map = new HashMap();
	
	
    public Class getSupportedClass()
    { return DataTSMeasLineByProfile.class;}

    /**
     * Returns an empty instance for loadObject to fill; the constructor argument is an empty
     * string.
     */
    public Object create()
    { return new DataTSMeasLineByProfile("");}                 
    
    /**
     * Package-private: only code in obnonix.xml_support can construct it.
     */
    XDataTSMeasLineByProfile()
    {
        
    }

    public String getName()
    {  return "meas_line_by_profile";}

    
    /**
     * in_obj must be a DataTSMeasLineByProfile, or the cast throws ClassCastException. The given
     * object is changed in place; nothing is returned.
     */
    public void loadObject(Element ele, Object in_obj)
    {
        DataTSMeasLineByProfile obj = (DataTSMeasLineByProfile)in_obj;
        
        obj.setKey(loadAttribString("key", ele, ""));
        obj.setIcon(loadAttribString("icon", ele, ""));
        obj.setTooltip(loadAttribString("tooltip", ele, ""));
        obj.setLabel(loadAttribString("label", ele, ""));
        // All five lists are emptied before the loop, so a reused object ends up with only this
        // element's entries. The layout is not reset and keeps its old value when no layout_config
        // child exists.
        obj.consumption_tags().resetData();
        obj.used_tags().resetData();
        obj.virtual_used_tags().resetData();
        obj.virtual_consumption_tags().resetData();
        obj.virtual_value_reader().resetData();
                                    
        NodeList ln = ele.getChildNodes();
        // Text and comment nodes in the child list, such as indentation whitespace, fail the
        // instanceof test and are skipped.
        for (int i = 0; i < ln.getLength(); i++)
        {
            if ((ln.item(i) instanceof Element))
            {
                Element cur_elem = (Element)ln.item(i);
                
                // Repeated layout_config children overwrite each other, so the last one wins.
                if (cur_elem.getNodeName().equals("layout_config"))
              	{
                    IXMLSupport support = XMLSupportMngr.getSupport(DataTableLayout.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);      
                    obj.setLayout_config((DataTableLayout) new_obj);              
                }                                
                else if (cur_elem.getNodeName().equals("consumption_tags"))
              	{
                    IXMLSupport support = XMLSupportMngr.getSupport(DataVoid.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);      
                    obj.consumption_tags().addData((IData) new_obj);              
                }                                
                else if (cur_elem.getNodeName().equals("used_tags"))
              	{
                    IXMLSupport support = XMLSupportMngr.getSupport(DataVoid.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);      
                    obj.used_tags().addData((IData) new_obj);              
                }                                
                else if (cur_elem.getNodeName().equals("virtual_used_tags"))
              	{
                    IXMLSupport support = XMLSupportMngr.getSupport(DataVoid.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);      
                    obj.virtual_used_tags().addData((IData) new_obj);              
                }                                
                else if (cur_elem.getNodeName().equals("virtual_consumption_tags"))
              	{
                    IXMLSupport support = XMLSupportMngr.getSupport(DataVoid.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);      
                    obj.virtual_consumption_tags().addData((IData) new_obj);              
                }                                
                else if (cur_elem.getNodeName().equals("virtual_value_reader"))
              	{
                    IXMLSupport support = XMLSupportMngr.getSupport(DataValueReaderContainer.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);      
                    obj.virtual_value_reader().addData((IData) new_obj);              
                }                                
                else
                {
                    // An unmatched tag is loaded by the manager with no target; a null result is
                    // dropped, and a result that is not an IData fails the cast.
                    IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
                    if (new_obj != null)
                      obj.addData(new_obj);
                }
            }
        }
            
        // Defaults apply when an attribute is absent: no page_size gives 50, no acq_type gives
        // "*", and no storage_id gives 0.
        obj.setStorage_id(loadAttriblong("storage_id", ele, 0));		             
        obj.setPage_size(loadAttribint("page_size", ele, 50));		             
        obj.setAcq_type(loadAttribString("acq_type",  ele, "*"));		             
                         
      obj.setComments(loadComments(ele));                
    }   
        
  /**
   * Writes into buffer after the caller's '<tag ': the attributes, then '>', then the body. The
   * closing tag is the caller's job, as the child blocks below show by writing their own open and
   * close tags around saveXML.
   */
  public void saveObject(Object in_obj, StringBuffer buffer, String ein)
  {
  	DataTSMeasLineByProfile obj = (DataTSMeasLineByProfile)in_obj;
        
		// The getUser... getters feed the attributes, while loadObject uses the plain setters.
		saveAttrib("icon", obj.getUserIcon(), buffer);		             
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);		             
		saveAttrib("key", obj.getUserKey(), buffer);		             
		saveAttrib("label", obj.getUserLabel(), buffer);		             
		saveAttrib("storage_id", obj.storage_id(), buffer);		             
		saveAttrib("page_size", obj.page_size(), buffer);		             
		saveAttrib("acq_type", obj.acq_type(), buffer);		             
            // All attributes must come before this '>'; whatever follows is element content.
            buffer.append(">");
            
            // Comments come first in the body, before any child element.
            saveComments(buffer, obj.comments(), ein);           
            
              // The layout is written only when set; its content is indented by ein plus three
              // spaces.
              if (obj.getObjLayout_config() != null)
              {  buffer.append(ein);
               buffer.append("<layout_config "); 
  	             XMLSupportMngr.saveXML(obj.getObjLayout_config(), buffer, ein + "   ");
               buffer.append(ein);
               buffer.append("</layout_config>"); 
              }
              
              
                        // Each list is copied to an array and its null slots are skipped, so an
                        // array of a, null, b yields two consumption_tags elements. Lists are
                        // written in a fixed order: consumption_tags, used_tags,
                        // virtual_used_tags, virtual_consumption_tags, then virtual_value_reader.
                        Object[] array_consumption_tags = obj.getObjConsumption_tags().toArray();
                        for (int i = 0; i < array_consumption_tags.length; i++)
                        {
                            if (array_consumption_tags[i] != null)
                            {
                              buffer.append(ein);
                              buffer.append("<consumption_tags ");                                              
  	                             XMLSupportMngr.saveXML(array_consumption_tags[i], buffer, ein + "   ");
                              buffer.append(ein);
                              buffer.append("</consumption_tags>");                                              
                            }        
                        }    
              
                        // used_tags entries follow all consumption_tags entries; loadObject does
                        // not rely on this order, because it dispatches on the tag name.
                        Object[] array_used_tags = obj.getObjUsed_tags().toArray();
                        for (int i = 0; i < array_used_tags.length; i++)
                        {
                            if (array_used_tags[i] != null)
                            {
                              buffer.append(ein);
                              buffer.append("<used_tags ");                                              
  	                             XMLSupportMngr.saveXML(array_used_tags[i], buffer, ein + "   ");
                              buffer.append(ein);
                              buffer.append("</used_tags>");                                              
                            }        
                        }    
              
                        // virtual_used_tags entries go through the same DataVoid round trip as
                        // used_tags.
                        Object[] array_virtual_used_tags = obj.getObjVirtual_used_tags().toArray();
                        for (int i = 0; i < array_virtual_used_tags.length; i++)
                        {
                            if (array_virtual_used_tags[i] != null)
                            {
                              buffer.append(ein);
                              buffer.append("<virtual_used_tags ");                                              
  	                             XMLSupportMngr.saveXML(array_virtual_used_tags[i], buffer, ein + "   ");
                              buffer.append(ein);
                              buffer.append("</virtual_used_tags>");                                              
                            }        
                        }    
              
                        // virtual_consumption_tags entries are written after the virtual_used_tags
                        // entries and are read back into their own list by name.
                        Object[] array_virtual_consumption_tags = obj.getObjVirtual_consumption_tags().toArray();
                        for (int i = 0; i < array_virtual_consumption_tags.length; i++)
                        {
                            if (array_virtual_consumption_tags[i] != null)
                            {
                              buffer.append(ein);
                              buffer.append("<virtual_consumption_tags ");                                              
  	                             XMLSupportMngr.saveXML(array_virtual_consumption_tags[i], buffer, ein + "   ");
                              buffer.append(ein);
                              buffer.append("</virtual_consumption_tags>");                                              
                            }        
                        }    
              
                        // Reader entries are written last; on load they return through the
                        // DataValueReaderContainer support, not DataVoid.
                        Object[] array_virtual_value_reader = obj.getObjVirtual_value_reader().toArray();
                        for (int i = 0; i < array_virtual_value_reader.length; i++)
                        {
                            if (array_virtual_value_reader[i] != null)
                            {
                              buffer.append(ein);
                              buffer.append("<virtual_value_reader ");                                              
  	                             XMLSupportMngr.saveXML(array_virtual_value_reader[i], buffer, ein + "   ");
                              buffer.append(ein);
                              buffer.append("</virtual_value_reader>");                                              
                            }        
                        }    

  }
}
