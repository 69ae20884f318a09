/*
 * Reads and writes DataFormatedFormularHeader objects as XML elements named "header", with no
 * nested collection of their own. Loading sets key, icon, tooltip, label, storage_id, width,
 * orderId and comments from the element. It passes every child element to XMLSupportMngr.loadXML
 * and keeps the non-null results as generic data. Saving emits the same attributes plus comments
 * and stops after the ">" of the start tag, so the code that opened the tag must also close it.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataFormatedFormularHeader;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataFormatedFormularHeader extends XMLSupportImpl implements
		IXMLSupport {

	static Logger			logger	= LoggerMngr.getLogger(XDataFormatedFormularHeader.class);

	HashMap					map		= new HashMap();

	@SuppressWarnings("unchecked")
	@Override
	public Class getSupportedClass() {
		return DataFormatedFormularHeader.class;
	}

	@Override
	public Object create() {
		return new DataFormatedFormularHeader("");
	}

	/**
	 * Package-private, so only code in this package can construct the handler.
	 */
	XDataFormatedFormularHeader() {
	}

	@Override
	public String getName() {
		return "header";
	}

	@Override
	public void loadObject(Element ele, Object in_obj) {
		DataFormatedFormularHeader obj = (DataFormatedFormularHeader) in_obj;

		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));

		// No reset comes before this loop, so loading into a header that already holds data adds
		// to what is there.
		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);

				IData new_obj =  (IData) XMLSupportMngr.loadXML(cur_elem, null);

				if (new_obj != null) {
					obj.addData(new_obj);
				}
			}
		}


		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		// Width is kept as a string. An absent width attribute gives "0", and an absent orderId
		// gives 0.
		obj.setWidth(loadAttribString("width", ele, "0"));
		obj.setOrderId(loadAttribint("orderId", ele, 0));
		obj.setComments(loadComments(ele));
	}

	@Override
	public void saveObject(Object in_obj, StringBuffer buffer, String ein) {

		DataFormatedFormularHeader obj = (DataFormatedFormularHeader) in_obj;

		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("width", obj.width(), buffer);
		saveAttrib("orderId", obj.orderId(), buffer);

		buffer.append(">");

		// Nothing is written after the comments, so child data added during loading is not emitted
		// by this method.
		saveComments(buffer, obj.comments(), ein);

	}

}
