/*
 * Reads and writes a DataBackgroundActions container as XML. Loading sets the key, icon, tooltip
 * and label attributes, then turns each element child into a data object through
 * XMLSupportMngr.loadXML and adds it, so the container holds whatever supported types appear
 * inside it. Saving writes the same four attributes, closes the start tag, appends the comments
 * and then each contained item through saveXMLWrapped.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.alias.DataBackgroundActions;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataBackgroundActions extends XMLSupportImpl implements IXMLSupport
{
	static Logger logger = LoggerMngr.getLogger(XDataBackgroundActions.class);
	HashMap map = new HashMap();


	public Class getSupportedClass()
	{
		return DataBackgroundActions.class;
	}
	public Object create()
	{
		return new DataBackgroundActions("");
	};
	XDataBackgroundActions()
	{
	}

	public String getName()
	{
		return "actions";
	}

	public void loadObject(Element ele,Object in_obj)
	{
		DataBackgroundActions obj = (DataBackgroundActions) in_obj;
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));

		// load all childs
		NodeList ln=ele.getChildNodes();
		for (int i=0;i<ln.getLength();i++) {
			// Text, comment and other non-element nodes between the children are skipped.
			if ( ln.item(i) instanceof Element) {
				Element cur_elem = (Element)ln.item(i);
				IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
				if (new_obj != null)
				{
					obj.addData(new_obj);
				}
			}
		}
		
		obj.setComments(loadComments(ele));
	}


	public void saveObject(Object in_obj,StringBuffer buffer,String ein)
	{
		DataBackgroundActions obj = (DataBackgroundActions) in_obj;

		saveAttrib("icon",obj.getUserIcon(),buffer);
		saveAttrib("tooltip",obj.getUserTooltip(),buffer);
		saveAttrib("key",obj.getUserKey(),buffer);
		saveAttrib("label",obj.getUserLabel(),buffer);

		buffer.append(">");
		saveComments(buffer,obj.comments(),ein);

		Object[] array =  obj.toArray();
		for (int i=0; i < array.length; i++)
		{
			// Null slots in the array are skipped rather than passed to saveXMLWrapped.
			if (array[i] == null)
			{
				continue;
			}
			XMLSupportMngr.saveXMLWrapped(array[i],buffer,ein);
		}
	}
}
