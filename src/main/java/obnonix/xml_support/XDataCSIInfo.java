/*
 * Converts a DataCSIInfo object to and from XML. Loading sets the user attributes, hands every
 * child element to the generic loader and adds each non-null result, then reads storage_id,
 * functionLib, keyfiles and comments. Saving writes those values as attributes, then writes every
 * child whose key is not one of them as a wrapped element.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataCSIInfo;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;
import java.util.HashSet;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataCSIInfo extends XMLSupportImpl implements IXMLSupport
{
  static Logger logger=LoggerMngr.getLogger(XDataCSIInfo.class);

  HashMap map=new HashMap();
  public Class getSupportedClass() 
  {
    return DataCSIInfo.class;			
  }
  public Object create() {
    return new DataCSIInfo("");
  }
  XDataCSIInfo(){}
	public String getName()
	{
		return "csi_info";
	}
	public void loadObject(Element ele,Object in_obj)
	{
    DataCSIInfo obj=(DataCSIInfo)in_obj;
obj.setKey(loadAttribString("key",ele,""));
obj.setIcon(loadAttribString("icon",ele,""));
obj.setTooltip(loadAttribString("tooltip",ele,""));
obj.setLabel(loadAttribString("label",ele,""));

NodeList ln=ele.getChildNodes();

for(int i=0;i<ln.getLength();++i)
{
	if(ln.item(i) instanceof Element)
	{
			Element cur_elem=(Element)ln.item(i);
      IData new_obj=(IData)XMLSupportMngr.loadXML(cur_elem,null);
      if(new_obj!=null){obj.addData(new_obj);}

	}
} 
obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
// When the attribute is absent, functionLib and keyfiles fall back to fixed relative paths written
// with Windows-style backslashes (each doubled backslash in the literal is one character).
obj.setFunctionLib(loadAttribString("functionLib", ele, "static\\csi\\izarnetCSIfunctionLib.lua"));
obj.setKeyfiles(loadAttribString("keyfiles", ele, "static\\csi\\keyfiles"));
obj.setComments(loadComments(ele));



  } 
  public void saveObject(Object in_obj,StringBuffer buffer,String ein)
  {
      DataCSIInfo obj=(DataCSIInfo)in_obj;
      // Holds the keys already written as attributes. Children with these keys are not written
      // again as elements, so a child keyed keyfiles is skipped in the loop below.
      HashSet save_set=new HashSet();
      saveAttrib("icon",obj.getUserIcon(),buffer);
      saveAttrib("tooltip",obj.getUserTooltip(),buffer);
      saveAttrib("key",obj.getUserKey(),buffer);
      saveAttrib("label",obj.getUserLabel(),buffer);
  
      saveAttrib("storage_id",obj.storage_id(),buffer);
      saveAttrib("functionLib",obj.functionLib(),buffer);
      saveAttrib("keyfiles",obj.keyfiles(),buffer);
      save_set.add("storage_id");
      save_set.add("functionLib");
      save_set.add("keyfiles");



      buffer.append(">");
      
      saveComments(buffer,obj.comments(),ein);
      

    
      Object[] array=obj.toArray();
      for(int i=0;i<array.length;++i)
      {
           IData item=(IData)array[i];
           // Null entries are skipped as well.
           if(item!=null&&!save_set.contains(item.key()))
           XMLSupportMngr.saveXMLWrapped(array[i],buffer,ein); //save everything not already stored as an attribute
      }
  
  }
}
