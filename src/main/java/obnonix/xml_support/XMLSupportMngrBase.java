/*
 * Maps XML tag names and Java classes to IXMLSupport handlers, then writes objects into a
 * StringBuffer or builds them from DOM elements. add fills both maps, and the static methods route
 * every call through one shared instance.
 */
package obnonix.xml_support;

import obnonix.helpers.LoggerMngr;

import java.util.HashMap;
import java.util.Locale;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class XMLSupportMngrBase 
{
	static Logger logger = LoggerMngr.getLogger(XMLSupportMngrBase.class);
	
	/**
	 * Shared instance behind all static methods; a handler registered elsewhere is never seen by
	 * them.
	 */
	private static XMLSupportMngr single=new XMLSupportMngr();
	
	private HashMap tag_map;
	private HashMap classes_map;
	
	public XMLSupportMngrBase()
	{
		tag_map=new HashMap();
		classes_map=new HashMap();
	}
	
	protected void add(String xml_name,Class type,IXMLSupport ixml)
	{
		tag_map.put(xml_name,ixml);
		classes_map.put(type,ixml);
	}
	
	public boolean saveXMLintern(Object obj,StringBuffer sb,String ein,boolean with_wrapper)
	{
		if(obj==null) return false;
		
		// Lookup uses the exact runtime class, so a subclass of a registered type gets no handler
		// and false is returned.
		IXMLSupport xml=(IXMLSupport) classes_map.get(obj.getClass());
		
		if (xml!=null)
		{
			if (with_wrapper)
			{
				sb.append(ein);
				sb.append("<");
				sb.append(xml.getName());
			}
			// Nested content is indented three spaces deeper than the element itself.
			xml.saveObject(obj,sb,ein+"   ");
			if (with_wrapper)
			{
				sb.append(ein);
				sb.append("</");
				sb.append(xml.getName());
				sb.append(">");
			}
			return true;
		}
		else
		{
			return false;
		}
	}
	
	public Object loadXMLintern(Element ele,Object user_data)
	{
		// Lowercased with the English locale so matching ignores the default locale.
		String name=ele.getNodeName().toLowerCase(Locale.ENGLISH);
		
		IXMLSupport xml=(IXMLSupport) tag_map.get(name);
		
		if (xml==null) return null;
		
		Object obj=xml.create();
		
		xml.loadObject(ele,obj);
		
		return obj;		
	}
	
	public IXMLSupport getSupportIntern(Class klass)
	{
		return (IXMLSupport) classes_map.get(klass);
	}
	
	public static boolean saveXML(Object obj,StringBuffer sb,String ein)
	{
		return single.saveXMLintern(obj,sb,ein,false);
	}
	
	public static Object loadXML(Element ele,Object user_data)
	{
		return single.loadXMLintern(ele,user_data);
	}
	
	public static boolean saveXMLWrapped(Object obj,StringBuffer sb,String ein)
	{
		try
		{
			return single.saveXMLintern(obj,sb,ein,true);
		}
		catch(Throwable e_x)
		{
			logger.error(e_x.getMessage());
			return false;
		}
	}
	
	public static IXMLSupport getSupport(Class klass)
	{
		return single.getSupportIntern(klass);		
	}
	
	public IXMLSupport getSupportByTagNameIntern(String name)
	{
		// Unlike loadXMLintern, the name is not lowercased before lookup.
		return (IXMLSupport) tag_map.get(name);
	}
	
	public static IXMLSupport getSupportByTagName(String name)
	{
		return single.getSupportByTagNameIntern(name);
	}
}
