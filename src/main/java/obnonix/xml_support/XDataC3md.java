/*
 * Converts a DataC3md object to and from XML. loadObject fills an instance the caller supplies:
 * first the attributes, then the child elements, each sent by tag name to a registered handler,
 * then the remaining attributes, tags and comments. saveObject appends the attributes, then the
 * end of the start tag, then the body to a StringBuffer, using ein as the line and indentation
 * prefix.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.base.DataLong;
import obnonix.data.extend.DataC3man;
import obnonix.data.extend.DataC3md;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataC3md extends XMLSupportImpl implements IXMLSupport
{
  static Logger logger=LoggerMngr.getLogger(XDataC3md.class);

  HashMap map=new HashMap();
  public Class getSupportedClass() 
  {
    return DataC3md.class;			
  }
  public Object create() {
    return new DataC3md("");
  }
  /**
   * Package-private, so only classes in obnonix.xml_support can create this handler.
   */
  XDataC3md(){}
	public String getName()
	{
		return "md";
	}
	public void loadObject(Element ele,Object in_obj)
	{
    DataC3md obj=(DataC3md)in_obj;
obj.setKey(loadAttribString("key", ele, "")); 
obj.setIcon(loadAttribString("icon", ele, "")); 
obj.setTooltip(loadAttribString("tooltip", ele, ""));
obj.setLabel(loadAttribString("label",ele,""));
// Clears the man list before the loop adds each man child, so loading into an object that already
// holds entries does not keep the old ones.
obj.man().resetData();


NodeList ln=ele.getChildNodes();

for(int i=0;i<ln.getLength();++i)
{
	if(ln.item(i) instanceof Element)
	{
			Element cur_elem=(Element)ln.item(i);
      // A time child replaces the stored time through setTime, so if several appear only the last
      // one is kept.
      if(cur_elem.getNodeName().equals("time")) //time
      {
        {          
          IXMLSupport support=XMLSupportMngr.getSupport(DataLong.class);          
          Object new_obj=support.create();
          support.loadObject(cur_elem,new_obj);
          obj.setTime((DataLong)new_obj);
        }
      }else if(cur_elem.getNodeName().equals("man")) //man
      {
        {          
          IXMLSupport support=XMLSupportMngr.getSupport(DataC3man.class);          
          Object new_obj=support.create();
          support.loadObject(cur_elem,new_obj);
          obj.man().addData((IData)new_obj);
        }
      } else
      {
        // Any other tag goes to the generic loader; a null result is skipped rather than added.
        IData new_obj=(IData)XMLSupportMngr.loadXML(cur_elem,null);
        if(new_obj!=null){obj.addData(new_obj);}
      }

	}
} 
obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
obj.setRssi(loadAttribString("rssi", ele, "0"));
obj.setPos(loadAttribString("pos", ele, "0"));
obj.setAlm(loadAttribString("alm", ele, "0"));
obj.setRa(loadTagString("ra", ele, ""));
obj.setMb(loadTagString("mb", ele, ""));
obj.setComments(loadComments(ele));


  } 
    /**
     * Writes only the attributes and body; the element's opening name and closing tag come from
     * the caller, the same way this method wraps time and man below.
     */
    public void saveObject(Object in_obj,StringBuffer buffer,String ein)
    {
      DataC3md obj=(DataC3md)in_obj;
      saveAttrib("icon",obj.getUserIcon(),buffer);
      saveAttrib("tooltip",obj.getUserTooltip(),buffer);
      saveAttrib("key",obj.getUserKey(),buffer);
      saveAttrib("label",obj.getUserLabel(),buffer);
      saveAttrib("storage_id",obj.storage_id(),buffer);
      saveAttrib("rssi",obj.rssi(),buffer);
      saveAttrib("pos",obj.pos(),buffer);
      saveAttrib("alm",obj.alm(),buffer);
      buffer.append(">");      
      saveComments(buffer,obj.comments(),ein);
      saveTag("ra",obj.ra(),buffer);
      saveTag("mb",obj.mb(),buffer);
      // save time
      if(obj.getObjTime()!=null)
      {
        buffer.append(ein);
        buffer.append("<time ");
        // Nested content is indented three spaces deeper than this element's own prefix.
        XMLSupportMngr.saveXML(obj.getObjTime(),buffer,ein+"   "); 
        buffer.append(ein);
        buffer.append("</time>");      
      }
      
      // save man
      Object[] array_man=obj.getObjMan().toArray();
      for(int i=0;i<array_man.length;++i)
      {
          // Null entries in the man list produce no element.
          if(array_man[i]!=null)
           {
            buffer.append(ein);
           buffer.append("<man ");
            XMLSupportMngr.saveXML(array_man[i],buffer,ein+"   ");
            buffer.append(ein);
            buffer.append("</man>");
           } 
      }
    }
}
