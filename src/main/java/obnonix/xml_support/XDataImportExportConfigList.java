/*
 * Maps DataImportExportConfigList objects to and from XML. A child element named cfgItem becomes
 * the object's DataNodeList property, and every other child element is loaded through
 * XMLSupportMngr and added as data. Unlike the single-config support, this class reads and writes
 * no selected attribute; only storage_id is added to the common key, icon, tooltip and label.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataImportExportConfigList;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * @see obnonix.data.extend.DataImportExportConfigList
 */
public class XDataImportExportConfigList extends XMLSupportImpl implements IXMLSupport
{
  static Logger logger = LoggerMngr.getLogger( XDataImportExportConfigList.class );
  HashMap map = new HashMap();

  public Class getSupportedClass() {
    return DataImportExportConfigList.class;
  }

  public Object create() {
    return(new DataImportExportConfigList(""));
  }
  
  XDataImportExportConfigList() {
  }

  public String getName() {
    return "importexportlist";
  }

  public void loadObject(Element ele, Object in_obj) {
  DataImportExportConfigList obj = (DataImportExportConfigList)in_obj;

    obj.setKey(loadAttribString( "key" , ele, "" ) );
    obj.setIcon(loadAttribString( "icon" , ele, "" ) );
    obj.setTooltip(loadAttribString( "tooltip" , ele, "" ) );
    obj.setLabel(loadAttribString( "label" , ele, "" ) );
    {
      NodeList ln = ele.getChildNodes();
      for (int i = 0; i < ln.getLength(); ++i) {
        if (ln.item(i) instanceof Element) {
          Element cur_elem = (Element)ln.item(i);
          
          // The DataNodeList support is used directly instead of loadXML, so the element is loaded
          // as a DataNodeList even though its tag is cfgItem. A second cfgItem child replaces the
          // first.
          if (cur_elem.getNodeName().equals("cfgItem")) 
          {
            IXMLSupport support = XMLSupportMngr.getSupport(DataNodeList.class);
            Object new_obj = support.create();
            support.loadObject(cur_elem, new_obj);
            obj.setCfgItem((DataNodeList)new_obj);
          }
          else 
          {
            // Children with any other tag are dispatched by loadXML, and only non-null results
            // reach addData.
            IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
            if (new_obj != null) obj.addData(new_obj);
          }
        }
      }
    }
    // storage_id falls back to 0 when the attribute is absent.
    obj.setStorage_id(loadAttriblong( "storage_id" , ele, 0 ) );

    obj.setComments(loadComments(ele));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
    DataImportExportConfigList obj = (DataImportExportConfigList)in_obj;

    saveAttrib("icon", obj.getUserIcon(), buffer );
    saveAttrib("tooltip", obj.getUserTooltip(), buffer );
    saveAttrib("key", obj.getUserKey(), buffer );
    saveAttrib("label", obj.getUserLabel(), buffer );
   saveAttrib("storage_id", obj.storage_id(), buffer );
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
    
   	// With no cfgItem set, the element ends after its comments and nothing nested is written.
   	if (obj.getObjCfgItem() != null)
   	{
   	 // The start tag is written unfinished so the nested save can fill in its attributes and ">";
   	 // ein plus three spaces indents that nested content one level deeper.
   	 buffer.append(ein).append("<cfgItem "); 
   	 XMLSupportMngr.saveXML(obj.getObjCfgItem(), buffer, ein + "   ");
   	 buffer.append(ein).append("</cfgItem>"); 
   	}
  }
  
}
