/*
 * Maps DataImportExportConfig objects to and from XML. A child element named cfgList is loaded as
 * the object's DataNodeSetKey property, and any other child element is loaded generically and
 * added as data. saveObject writes the attributes, closes the start tag, adds comments, then
 * writes cfgList as a nested element when it is set.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataImportExportConfig;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * @see obnonix.data.extend.DataImportExportConfig
 */
public class XDataImportExportConfig extends XMLSupportImpl implements IXMLSupport
{
  static Logger logger = LoggerMngr.getLogger( XDataImportExportConfig.class );
  HashMap map = new HashMap();

  public Class getSupportedClass() {
    return DataImportExportConfig.class;
  }

  public Object create() {
    return(new DataImportExportConfig(""));
  }
  
  XDataImportExportConfig() {
  }

  public String getName() {
    return "importexport";
  }

  public void loadObject(Element ele, Object in_obj) {
  DataImportExportConfig obj = (DataImportExportConfig)in_obj;

    obj.setKey(loadAttribString( "key" , ele, "" ) );
    obj.setIcon(loadAttribString( "icon" , ele, "" ) );
    obj.setTooltip(loadAttribString( "tooltip" , ele, "" ) );
    obj.setLabel(loadAttribString( "label" , ele, "" ) );
    {
      NodeList ln = ele.getChildNodes();
      for (int i = 0; i < ln.getLength(); ++i) {
        if (ln.item(i) instanceof Element) {
          Element cur_elem = (Element)ln.item(i);
          
          // The match is on the exact tag name, so a differently cased "CfgList" falls through to
          // the generic branch. The DataNodeSetKey support creates and fills the object, and a
          // repeated cfgList child overwrites the earlier one.
          if (cur_elem.getNodeName().equals("cfgList")) 
          {
            IXMLSupport support = XMLSupportMngr.getSupport(DataNodeSetKey.class);
            Object new_obj = support.create();
            support.loadObject(cur_elem, new_obj);
            obj.setCfgList((DataNodeSetKey)new_obj);
          }
          else 
          {
            // loadXML resolves the support for this child itself; null results are not added, and
            // a non-IData result fails the cast.
            IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, null);
            if (new_obj != null) obj.addData(new_obj);
          }
        }
      }
    }
    obj.setStorage_id(loadAttriblong( "storage_id" , ele, 0 ) );
    // selected is read as a plain string, with "" passed for a missing attribute.
    obj.setSelected(loadAttribString( "selected" , ele, "" ) );

    obj.setComments(loadComments(ele));
  }

  public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
    DataImportExportConfig obj = (DataImportExportConfig)in_obj;

    saveAttrib("icon", obj.getUserIcon(), buffer );
    saveAttrib("tooltip", obj.getUserTooltip(), buffer );
    saveAttrib("key", obj.getUserKey(), buffer );
    saveAttrib("label", obj.getUserLabel(), buffer );
   saveAttrib("storage_id", obj.storage_id(), buffer );
   saveAttrib("selected", obj.selected(), buffer );
    buffer.append(">");
    saveComments(buffer, obj.comments(), ein);
    
   	// When cfgList is null, no cfgList element is written.
   	if (obj.getObjCfgList() != null)
   	{
   	 // The opening "<cfgList " lacks its ">" so the nested save can continue the same tag; its
   	 // content is indented three spaces past ein, and the closing tag is written back at ein's
   	 // level.
   	 buffer.append(ein).append("<cfgList "); 
   	 XMLSupportMngr.saveXML(obj.getObjCfgList(), buffer, ein + "   ");
   	 buffer.append(ein).append("</cfgList>"); 
   	}
  }
  
}
