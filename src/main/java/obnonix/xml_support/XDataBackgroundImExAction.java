/*
 * Serialises a DataBackgroundImExAction, whose XML form has four single-valued DataWrapper
 * children (source, pageConfig, config_file, user_config), two repeatable DataString lists
 * (error_msg, info_msg), generic children and a set of flag and number attributes. loadObject
 * dispatches on each child element's tag: the four wrapper tags replace the matching field, the
 * two message tags append to their lists, and anything else goes through XMLSupportMngr.loadXML
 * into the object's own data. saveObject mirrors this, writing the attributes, closing the start
 * tag, then emitting each non-null wrapper and every message entry inside an element named for its
 * field.
 */
package obnonix.xml_support;

import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataBackgroundImExAction;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataBackgroundImExAction extends XMLSupportImpl implements IXMLSupport
{
	static Logger logger = LoggerMngr.getLogger(XDataBackgroundImExAction.class);
	HashMap map = new HashMap();


	public Class getSupportedClass()
	{
		return DataBackgroundImExAction.class;
	}
	public Object create()
	{
		return new DataBackgroundImExAction("");
	};
	XDataBackgroundImExAction()
	{
	}

	public String getName()
	{
		return "imex_action";
	}

	public void loadObject(Element ele,Object in_obj)
	{
		DataBackgroundImExAction obj = (DataBackgroundImExAction) in_obj;
		obj.setKey(loadAttribString("key",ele,""));
		obj.setIcon(loadAttribString("icon",ele,""));
		obj.setTooltip(loadAttribString("tooltip",ele,""));
		obj.setLabel(loadAttribString("label",ele,""));

		// Only the two message lists are reset before the loop; the wrapper fields are not, so a
		// wrapper tag absent from the element leaves that field's current value in place.
		obj.error_msg().resetData();
		obj.info_msg().resetData();


		// load all childs
		NodeList ln=ele.getChildNodes();
		for (int i=0;i<ln.getLength();i++) {
			if ( ln.item(i) instanceof Element) {
				Element cur_elem = (Element)ln.item(i);
					
			if (cur_elem.getNodeName().equals("source"))
			{
				IXMLSupport support= XMLSupportMngr.getSupport(DataWrapper.class);
				Object new_obj = support.create();
				support.loadObject(cur_elem,new_obj);
				// If the element holds two source children, the later one wins, because each calls
				// setSource and replaces the earlier value.
				obj.setSource((DataWrapper)new_obj);
			}
			else if (cur_elem.getNodeName().equals("pageConfig"))
			{
				IXMLSupport support= XMLSupportMngr.getSupport(DataWrapper.class);
				Object new_obj = support.create();
				support.loadObject(cur_elem,new_obj);
				obj.setPageConfig((DataWrapper)new_obj);
			}
			else if (cur_elem.getNodeName().equals("config_file"))
			{
				IXMLSupport support= XMLSupportMngr.getSupport(DataWrapper.class);
				Object new_obj = support.create();
				support.loadObject(cur_elem,new_obj);
				obj.setConfig_file((DataWrapper)new_obj);
			}
			else if (cur_elem.getNodeName().equals("user_config"))
			{
				IXMLSupport support= XMLSupportMngr.getSupport(DataWrapper.class);
				Object new_obj = support.create();
				support.loadObject(cur_elem,new_obj);
				obj.setUser_config((DataWrapper)new_obj);
			}
			else if (cur_elem.getNodeName().equals("error_msg"))
			{
				// Each error_msg child is loaded with the DataString support and appended, so
				// three error_msg children give three list entries in document order.
				IXMLSupport support= XMLSupportMngr.getSupport(DataString.class);
				Object new_obj = support.create();
				support.loadObject(cur_elem,new_obj);
				obj.error_msg().addData((IData)new_obj);
			}
			else if (cur_elem.getNodeName().equals("info_msg"))
			{
				IXMLSupport support= XMLSupportMngr.getSupport(DataString.class);
				Object new_obj = support.create();
				support.loadObject(cur_elem,new_obj);
				obj.info_msg().addData((IData)new_obj);
			}
			else
			{
				// Unrecognised tags fall through to generic loading; a null result is dropped by
				// the check below and adds nothing.
				IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem,null);
				if (new_obj != null)
				{
					obj.addData(new_obj);
				}
			}
			}
		}
		
		obj.setStorage_id(loadAttriblong("storage_id",ele,0));
		// Absent attributes take these defaults: imex_type empty, progress 0, refresh_by_finish
		// and is_abort_possible true, and the other flags false.
		obj.setImex_type(loadAttribString("imex_type",ele,""));
		obj.setProgress(loadAttribint("progress",ele,0));
		obj.setRefresh_by_abort(loadAttribboolean("refresh_by_abort",ele,false));
		obj.setRefresh_by_finish(loadAttribboolean("refresh_by_finish",ele,true));
		obj.setAutomatic_finish(loadAttribboolean("automatic_finish",ele,false));
		obj.setIs_saveable(loadAttribboolean("is_saveable",ele,false));
		obj.setIs_abort_possible(loadAttribboolean("is_abort_possible",ele,true));
		obj.setShow_in_frame(loadAttribboolean("show_in_frame",ele,false));
		obj.setComments(loadComments(ele));
	}


	public void saveObject(Object in_obj,StringBuffer buffer,String ein)
	{
		DataBackgroundImExAction obj = (DataBackgroundImExAction) in_obj;

		saveAttrib("icon",obj.getUserIcon(),buffer);
		saveAttrib("tooltip",obj.getUserTooltip(),buffer);
		saveAttrib("key",obj.getUserKey(),buffer);
		saveAttrib("label",obj.getUserLabel(),buffer);

		saveAttrib("storage_id",obj.storage_id(),buffer);
		saveAttrib("imex_type",obj.imex_type(),buffer);
		saveAttrib("progress",obj.progress(),buffer);
		saveAttrib("refresh_by_abort",obj.refresh_by_abort(),buffer);
		saveAttrib("refresh_by_finish",obj.refresh_by_finish(),buffer);
		saveAttrib("automatic_finish",obj.automatic_finish(),buffer);
		saveAttrib("is_saveable",obj.is_saveable(),buffer);
		saveAttrib("is_abort_possible",obj.is_abort_possible(),buffer);
		saveAttrib("show_in_frame",obj.show_in_frame(),buffer);

		buffer.append(">");
		saveComments(buffer,obj.comments(),ein);

		// A null wrapper is omitted entirely, and the matching load branch then never runs for
		// that tag.
		if (obj.getObjSource() != null)
		{
			buffer.append(ein);
			buffer.append("<source ");
			// The child's attributes follow '<source ' directly, and its content is indented three
			// spaces beyond ein.
			XMLSupportMngr.saveXML(obj.getObjSource(),buffer,ein+"   ");
			buffer.append(ein);
			buffer.append("</source>");
		}
		if (obj.getObjPageConfig() != null)
		{
			buffer.append(ein);
			buffer.append("<pageConfig ");
			XMLSupportMngr.saveXML(obj.getObjPageConfig(),buffer,ein+"   ");
			buffer.append(ein);
			buffer.append("</pageConfig>");
		}
		if (obj.getObjConfig_file() != null)
		{
			buffer.append(ein);
			buffer.append("<config_file ");
			XMLSupportMngr.saveXML(obj.getObjConfig_file(),buffer,ein+"   ");
			buffer.append(ein);
			buffer.append("</config_file>");
		}
		if (obj.getObjUser_config() != null)
		{
			buffer.append(ein);
			buffer.append("<user_config ");
			XMLSupportMngr.saveXML(obj.getObjUser_config(),buffer,ein+"   ");
			buffer.append(ein);
			buffer.append("</user_config>");
		}

		// Message lists are written after the wrappers, one <error_msg> element per non-null
		// entry, matching the repeatable branch in loadObject.
		Object[] array_error_msg = obj.getObjError_msg().toArray();
		for (int i=0; i < array_error_msg.length; i++)
		{
			if (array_error_msg[i] == null)
			{
				continue;
			}
			buffer.append(ein);
			buffer.append("<error_msg ");
			XMLSupportMngr.saveXML(array_error_msg[i],buffer,ein+"   ");
			buffer.append(ein);
			buffer.append("</error_msg>");
			
		}

		Object[] array_info_msg = obj.getObjInfo_msg().toArray();
		for (int i=0; i < array_info_msg.length; i++)
		{
			if (array_info_msg[i] == null)
			{
				continue;
			}
			buffer.append(ein);
			buffer.append("<info_msg ");
			XMLSupportMngr.saveXML(array_info_msg[i],buffer,ein+"   ");
			buffer.append(ein);
			buffer.append("</info_msg>");
			
		}
	}
}
