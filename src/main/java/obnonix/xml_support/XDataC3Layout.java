/*
 * Converts a DataC3Layout and its list of columns to and from XML. Loading reads the display
 * attributes, resets the column list, then sends each <column> child through the DataC3Column
 * support into that list and every other element child through XMLSupportMngr.loadXML into the
 * layout itself. Saving writes key, icon, tooltip, label and storage_id, closes the start tag,
 * adds the comments and then emits one <column> element per non-null column.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataC3Column;
import obnonix.data.extend.DataC3Layout;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataC3Layout extends XMLSupportImpl implements IXMLSupport
{
	static Logger logger = LoggerMngr.getLogger(XDataC3Layout.class);
	HashMap map = new HashMap();


	public Class getSupportedClass()
	{
		return DataC3Layout.class;
	}
	public Object create()
	{
		return new DataC3Layout("");
	};
	XDataC3Layout()
	{
	}

	public String getName()
	{
		return "layout";
	}

	public void loadObject(Element ele,Object in_obj)
	{
		DataC3Layout obj = (DataC3Layout) in_obj;
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));

		obj.column().resetData();


		// load all childs
		NodeList ln=ele.getChildNodes();
		for (int i=0;i<ln.getLength();i++) {
			if ( ln.item(i) instanceof Element) {
				Element cur_elem = (Element)ln.item(i);
					
			// Tag names are compared exactly, so a child named Column would take the generic
			// branch instead of joining the column list.
			if (cur_elem.getNodeName().equals("column"))
			{
				IXMLSupport support= XMLSupportMngr.getSupport(DataC3Column.class);
				Object new_obj = support.create();
				support.loadObject(cur_elem,new_obj);
				obj.column().addData((IData)new_obj);
			}
			else
			{
				IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
				if (new_obj != null)
				{
					obj.addData(new_obj);
				}
			}
			}
		}
		
		obj.setStorage_id(loadAttriblong("storage_id",ele,0));
		obj.setComments(loadComments(ele));
	}


	public void saveObject(Object in_obj,StringBuffer buffer,String ein)
	{
		DataC3Layout obj = (DataC3Layout) in_obj;

		saveAttrib("icon",obj.getUserIcon(),buffer);
		saveAttrib("tooltip",obj.getUserTooltip(),buffer);
		saveAttrib("key",obj.getUserKey(),buffer);
		saveAttrib("label",obj.getUserLabel(),buffer);

		saveAttrib("storage_id",obj.storage_id(),buffer);

		buffer.append(">");
		saveComments(buffer,obj.comments(),ein);

		Object[] array_column = obj.getObjColumn().toArray();
		for (int i=0; i < array_column.length; i++)
		{
			if (array_column[i] == null)
			{
				continue;
			}
			// Load appends columns in document order, so the order they are written here is the
			// order they are read back in.
			buffer.append(ein);
			buffer.append("<column ");
			XMLSupportMngr.saveXML(array_column[i],buffer,ein+"   ");
			buffer.append(ein);
			buffer.append("</column>");
			
		}
	}
}
