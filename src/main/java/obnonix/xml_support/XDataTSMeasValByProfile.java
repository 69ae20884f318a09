/*
 * Serialises a DataTSMeasValByProfile object to XML and loads it back. loading fills the key,
 * icon, tooltip and label attributes and clears the four tag lists and the reader list. It then
 * dispatches each child element by tag name to the support XMLSupportMngr gives for
 * DataTableLayout, DataVoid or DataValueReaderContainer, sending unknown tags to the generic
 * loadXML. Saving mirrors this: attributes first, then '>', then the comments, the layout and
 * every non-null entry of each list, one indent level deeper.
 */
package obnonix.xml_support;

import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.extend.DataTSMeasValByProfile;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataValueReaderContainer;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTSMeasValByProfile extends XMLSupportImpl  implements IXMLSupport
{
	static Logger logger = LoggerMngr.getLogger(XDataTSMeasValByProfile.class);
    
	HashMap map = new HashMap();
	
	
    public Class getSupportedClass()
    { return DataTSMeasValByProfile.class;}

    /**
     * Blank instance for loadObject to fill; the constructor is passed an empty string.
     */
    public Object create()
    { return new DataTSMeasValByProfile("");}                 
    
    /**
     * Package-private, so instances can only be made inside obnonix.xml_support.
     */
    XDataTSMeasValByProfile()
    {
        
    }

    public String getName()
    {  return "meas_val_by_profile";}

    
    /**
     * Casts in_obj to DataTSMeasValByProfile, which throws ClassCastException for any other type,
     * and fills it in place.
     */
    public void loadObject(Element ele, Object in_obj)
    {
        DataTSMeasValByProfile obj = (DataTSMeasValByProfile)in_obj;
        
        obj.setKey(loadAttribString("key", ele, ""));
        obj.setIcon(loadAttribString("icon", ele, ""));
        obj.setTooltip(loadAttribString("tooltip", ele, ""));
        obj.setLabel(loadAttribString("label", ele, ""));
        // Clearing the lists first means loading twice into the same object does not double the
        // entries. A layout from an earlier load survives if this element has no layout_config.
        obj.consumption_tags().resetData();
        obj.used_tags().resetData();
        obj.virtual_used_tags().resetData();
        obj.virtual_consumption_tags().resetData();
        obj.virtual_value_reader().resetData();
                                    
        NodeList ln = ele.getChildNodes();
        // The child list also holds text nodes such as indentation; only Element nodes are
        // handled.
        for (int i = 0; i < ln.getLength(); i++)
        {
            if ((ln.item(i) instanceof Element))
            {
                Element cur_elem = (Element)ln.item(i);
                
                // The layout is replaced by each layout_config child, so with two of them the
                // second is kept.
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
                    // Unrecognised tags are loaded by the manager without a target object; only
                    // non-null results are added, and a result that is not an IData fails the
                    // cast.
                    IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
                    if (new_obj != null)
                      obj.addData(new_obj);
                }
            }
        }
            
        // When absent, storage_id is 0, page_size is 50 and acq_type is "*"; page_size="20" gives
        // 20.
        obj.setStorage_id(loadAttriblong("storage_id", ele, 0));		             
        obj.setPage_size(loadAttribint("page_size", ele, 50));		             
        obj.setAcq_type(loadAttribString("acq_type",  ele, "*"));		             
                         
      obj.setComments(loadComments(ele));                
    }   
        
  /**
   * Expects the caller to have written '<tag ' already. Appends attributes, '>' and the body, but
   * no closing tag, in the same way the child blocks below wrap their saveXML calls.
   */
  public void saveObject(Object in_obj, StringBuffer buffer, String ein)
  {
  	DataTSMeasValByProfile obj = (DataTSMeasValByProfile)in_obj;
        
		// Attribute values come from the getUser... getters; loadObject stores them with the plain
		// setters.
		saveAttrib("icon", obj.getUserIcon(), buffer);		             
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);		             
		saveAttrib("key", obj.getUserKey(), buffer);		             
		saveAttrib("label", obj.getUserLabel(), buffer);		             
		saveAttrib("storage_id", obj.storage_id(), buffer);		             
		saveAttrib("page_size", obj.page_size(), buffer);		             
		saveAttrib("acq_type", obj.acq_type(), buffer);		             
            // Ends the opening tag; an attribute written after this would land in the element
            // body.
            buffer.append(">");
            
            // The comments are written before any child element.
            saveComments(buffer, obj.comments(), ein);           
            
              // Skipped when no layout is set; otherwise its content goes three spaces deeper than
              // ein.
              if (obj.getObjLayout_config() != null)
              {  buffer.append(ein);
               buffer.append("<layout_config "); 
  	             XMLSupportMngr.saveXML(obj.getObjLayout_config(), buffer, ein + "   ");
               buffer.append(ein);
               buffer.append("</layout_config>"); 
              }
              
              
                        // Each list is turned into an array, and null slots write nothing, so four
                        // entries with one null produce three elements. The output order is
                        // consumption_tags, used_tags, virtual_used_tags,
                        // virtual_consumption_tags, then virtual_value_reader.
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
              
                        // Order among the lists does not matter for loading, since loadObject
                        // picks the list by tag name.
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
              
                        // virtual_used_tags uses the same DataVoid round trip as used_tags.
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
              
                        // virtual_consumption_tags entries are read back into their own list by
                        // name, like the other tag lists.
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
              
                        // Reader entries are written last and go back through the
                        // DataValueReaderContainer support on load.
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
