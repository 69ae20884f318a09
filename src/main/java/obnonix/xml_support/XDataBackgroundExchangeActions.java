/*
 * Converts a DataBackgroundExchangeActions object to and from XML, keeping its imex_action list
 * apart from its general children. On load, children named imex_action are built through the
 * support registered for DataBackgroundImExAction and go into imex_action(), while any other
 * element child is loaded generically and added to the object itself. On save, the attributes are
 * written, the start tag is closed, and each imex_action entry is written as its own <imex_action>
 * element.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataBackgroundExchangeActions;
import obnonix.data.extend.DataBackgroundImExAction;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataBackgroundExchangeActions extends XMLSupportImpl implements IXMLSupport
{
	static Logger logger = LoggerMngr.getLogger(XDataBackgroundExchangeActions.class);
	HashMap map = new HashMap();


	public Class getSupportedClass()
	{
		return DataBackgroundExchangeActions.class;
	}
	public Object create()
	{
		return new DataBackgroundExchangeActions("");
	};
	XDataBackgroundExchangeActions()
	{
	}

	public String getName()
	{
		return "exchange_actions";
	}

	public void loadObject(Element ele,Object in_obj)
	{
		DataBackgroundExchangeActions obj = (DataBackgroundExchangeActions) in_obj;
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));

		// The list is reset before the loop appends to it, so the entries added below follow that
		// reset rather than whatever the list held beforehand.
		obj.imex_action().resetData();


		// load all childs
		NodeList ln=ele.getChildNodes();
		for (int i=0;i<ln.getLength();i++) {
			if ( ln.item(i) instanceof Element) {
				Element cur_elem = (Element)ln.item(i);
					
			if (cur_elem.getNodeName().equals("imex_action"))
			{
				// The support is looked up by class, so an imex_action child is always loaded as a
				// DataBackgroundImExAction and never passed to loadXML.
				IXMLSupport support= XMLSupportMngr.getSupport(DataBackgroundImExAction.class);
				Object new_obj = support.create();
				support.loadObject(cur_elem,new_obj);
				obj.imex_action().addData((IData)new_obj);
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
		// automatic_finish_on_open defaults to true when the attribute is absent; show_on_start
		// defaults to false.
		obj.setAutomatic_finish_on_open(loadAttribboolean("automatic_finish_on_open",ele,true));
		obj.setShow_on_start(loadAttribboolean("show_on_start",ele,false));
		obj.setComments(loadComments(ele));
	}


	public void saveObject(Object in_obj,StringBuffer buffer,String ein)
	{
		DataBackgroundExchangeActions obj = (DataBackgroundExchangeActions) in_obj;

		saveAttrib("icon",obj.getUserIcon(),buffer);
		saveAttrib("tooltip",obj.getUserTooltip(),buffer);
		saveAttrib("key",obj.getUserKey(),buffer);
		saveAttrib("label",obj.getUserLabel(),buffer);

		saveAttrib("storage_id",obj.storage_id(),buffer);
		saveAttrib("automatic_finish_on_open",obj.automatic_finish_on_open(),buffer);
		saveAttrib("show_on_start",obj.show_on_start(),buffer);

		buffer.append(">");
		saveComments(buffer,obj.comments(),ein);

		Object[] array_imex_action = obj.getObjImex_action().toArray();
		for (int i=0; i < array_imex_action.length; i++)
		{
			if (array_imex_action[i] == null)
			{
				continue;
			}
			// Each entry gets an <imex_action element opened here; saveXML fills in its attributes
			// and body indented three spaces deeper, and the end tag is written after it. Two
			// entries yield two sibling <imex_action> elements, which loadObject reads back into
			// the same list.
			buffer.append(ein);
			buffer.append("<imex_action ");
			XMLSupportMngr.saveXML(array_imex_action[i],buffer,ein+"   ");
			buffer.append(ein);
			buffer.append("</imex_action>");
			
		}
	}
}
