/*
 * Maps a DataTSInterestConsumptionRows object to and from XML. loadObject reads the key, icon,
 * tooltip and label attributes and walks the child elements. It hands each child to the support
 * XMLSupportMngr returns for its type, then reads the numeric storage_id, start and end attributes
 * and the comments. saveObject writes the same attributes and a closing '>'. It then nests
 * layout_config, config and each additional_meta entry one indent level deeper, passing each back
 * through the same manager.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataConsumptionThemeAdd;
import obnonix.data.extend.DataInterestConsumptionThemeConfig;
import obnonix.data.extend.DataTSInterestConsumptionRows;
import obnonix.data.extend.DataTableLayout;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataTSInterestConsumptionRows extends XMLSupportImpl  implements IXMLSupport
{
	static Logger logger = LoggerMngr.getLogger(XDataTSInterestConsumptionRows.class);
    
	HashMap map = new HashMap();
	
	
    public Class getSupportedClass()
    { return DataTSInterestConsumptionRows.class;}

    /**
     * Gives loadObject a blank instance to fill; the constructor receives an empty string.
     */
    public Object create()
    { return new DataTSInterestConsumptionRows("");}                 
    
    /**
     * Package-private, so only code in obnonix.xml_support can create an instance.
     */
    XDataTSInterestConsumptionRows()
    {
        
    }

    public String getName()
    {  return "consumption_rows";}

    
    /**
     * in_obj must be a DataTSInterestConsumptionRows, or the cast throws ClassCastException.
     * Missing string attributes become empty strings and missing numeric ones 0, so an element
     * with no start attribute gives start 0.
     */
    public void loadObject(Element ele, Object in_obj)
    {
        DataTSInterestConsumptionRows obj = (DataTSInterestConsumptionRows)in_obj;
        
        obj.setKey(loadAttribString("key", ele, ""));
        obj.setIcon(loadAttribString("icon", ele, ""));
        obj.setTooltip(loadAttribString("tooltip", ele, ""));
        obj.setLabel(loadAttribString("label", ele, ""));
        // Clears earlier additional_meta entries, so loading into a reused object keeps only this
        // element's entries. layout_config and config are not cleared, so when the element lacks
        // them the object keeps what it had.
        obj.additional_meta().resetData();
                                    
        NodeList ln = ele.getChildNodes();
        // getChildNodes also returns text and comment nodes, such as the whitespace between tags;
        // the instanceof check passes only elements.
        for (int i = 0; i < ln.getLength(); i++)
        {
            if ((ln.item(i) instanceof Element))
            {
                Element cur_elem = (Element)ln.item(i);
                
                // Each known tag gets a new object from its type's support, loaded from the child
                // element. A second layout_config or config replaces the first, while
                // additional_meta entries are appended in document order.
                if (cur_elem.getNodeName().equals("layout_config"))
              	{
                    IXMLSupport support = XMLSupportMngr.getSupport(DataTableLayout.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);      
                    obj.setLayout_config((DataTableLayout) new_obj);              
                }                                
                else if (cur_elem.getNodeName().equals("config"))
              	{
                    IXMLSupport support = XMLSupportMngr.getSupport(DataInterestConsumptionThemeConfig.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);      
                    obj.setConfig((DataInterestConsumptionThemeConfig) new_obj);              
                }                                
                else if (cur_elem.getNodeName().equals("additional_meta"))
              	{
                    IXMLSupport support = XMLSupportMngr.getSupport(DataConsumptionThemeAdd.class);
                    Object new_obj = support.create();
                    support.loadObject(cur_elem, new_obj);      
                    obj.additional_meta().addData((IData) new_obj);              
                }                                
                else
                {
                    // Any other tag goes to the manager with no target object; a null result is
                    // dropped, and a result that is not an IData fails the cast.
                    IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
                    if (new_obj != null)
                      obj.addData(new_obj);
                }
            }
        }
            
        // With storage_id="42" and no start or end attribute, the object gets 42, 0 and 0.
        obj.setStorage_id(loadAttriblong("storage_id", ele, 0));		             
        obj.setStart(loadAttriblong("start", ele, 0));		             
        obj.setEnd(loadAttriblong("end", ele, 0));		             
                         
      obj.setComments(loadComments(ele));                
    }   
        
  /**
   * Appends the attributes and body of an element whose '<tag ' opening the caller has already
   * written, as the child blocks below do before calling saveXML; the closing tag is left to the
   * caller. ein is the prefix written before each child line at this level.
   */
  public void saveObject(Object in_obj, StringBuffer buffer, String ein)
  {
  	DataTSInterestConsumptionRows obj = (DataTSInterestConsumptionRows)in_obj;
        
		// Attributes come from the getUser... getters, while loadObject sets them through the
		// plain setters.
		saveAttrib("icon", obj.getUserIcon(), buffer);		             
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);		             
		saveAttrib("key", obj.getUserKey(), buffer);		             
		saveAttrib("label", obj.getUserLabel(), buffer);		             
		saveAttrib("storage_id", obj.storage_id(), buffer);		             
		saveAttrib("start", obj.start(), buffer);		             
		saveAttrib("end", obj.end(), buffer);		             
            // Closes the opening tag, so every attribute must be written before this line.
            buffer.append(">");
            
            saveComments(buffer, obj.comments(), ein);           
            
              // Nested content is indented by ein plus three spaces, so a three-space prefix
              // becomes six for the layout's own children.
              if (obj.getObjLayout_config() != null)
              {  buffer.append(ein);
               buffer.append("<layout_config "); 
  	             XMLSupportMngr.saveXML(obj.getObjLayout_config(), buffer, ein + "   ");
               buffer.append(ein);
               buffer.append("</layout_config>"); 
              }
              
              if (obj.getObjConfig() != null)
              {  buffer.append(ein);
               buffer.append("<config "); 
  	             XMLSupportMngr.saveXML(obj.getObjConfig(), buffer, ein + "   ");
               buffer.append(ein);
               buffer.append("</config>"); 
              }
              
              
                        // Null slots in the array are skipped, so three entries with one null
                        // write two additional_meta elements.
                        Object[] array_additional_meta = obj.getObjAdditional_meta().toArray();
                        for (int i = 0; i < array_additional_meta.length; i++)
                        {
                            if (array_additional_meta[i] != null)
                            {
                              buffer.append(ein);
                              buffer.append("<additional_meta ");                                              
  	                             XMLSupportMngr.saveXML(array_additional_meta[i], buffer, ein + "   ");
                              buffer.append(ein);
                              buffer.append("</additional_meta>");                                              
                            }        
                        }    

  }
}
