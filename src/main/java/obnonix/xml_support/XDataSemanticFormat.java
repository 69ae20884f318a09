/*
 * Maps a DataSemanticFormat to and from an XML element. loadObject fills an object from create
 * with the key, icon, tooltip and label attributes. It passes every element child to
 * XMLSupportMngr.loadXML and adds each non-null result, then reads storage_id, the number-format
 * attributes (digits, decimal_place, expo, group_size, both separators, flexible) and comments.
 * saveObject writes those attributes into one start tag, ends it with ">" and appends the
 * comments.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataSemanticFormat;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataSemanticFormat extends XMLSupportImpl implements IXMLSupport {
	static Logger logger = LoggerMngr
			.getLogger(XDataSemanticFormat.class);

	HashMap map = new HashMap();

	public Class getSupportedClass() {
		return DataSemanticFormat.class;
	}

	public Object create() {
		return new DataSemanticFormat("");
	}

	XDataSemanticFormat() {
	}

	public String getName() {
		return "semantic_format";
	}

	public void loadObject(Element ele, Object input) {
		// The cast needs input to be a DataSemanticFormat, such as the object create returns; any
		// other type throws ClassCastException.
		DataSemanticFormat obj = (DataSemanticFormat) input;
		obj.setKey(loadAttribString("key", ele, ""));
		obj.setIcon(loadAttribString("icon", ele, ""));
		obj.setTooltip(loadAttribString("tooltip", ele, ""));
		obj.setLabel(loadAttribString("label", ele, ""));
		NodeList ln = ele.getChildNodes();
		for (int i = 0; i < ln.getLength(); i++) {
			// Text and comment nodes returned by getChildNodes, such as whitespace between tags,
			// are skipped.
			if (ln.item(i) instanceof Element) {
				Element cur_elem = (Element) ln.item(i);

				{
					// general
					IData new_obj = (IData) XMLSupportMngr.loadXML(cur_elem,
							null);
					// No tag name is treated specially here, so every element child goes through
					// loadXML's general dispatch; a null result is not added.
					if (new_obj != null) {
						obj.addData(new_obj);
					}
				}
			}
		}
		obj.setStorage_id(loadAttriblong("storage_id", ele, 0));
		// digits passes 1 as its default, while decimal_place, expo, group_size and flexible pass
		// 0.
		obj.setDigits(loadAttribint("digits", ele, 1));
		obj.setDecimal_place(loadAttribint("decimal_place", ele, 0));
		obj.setExpo(loadAttribint("expo", ele, 0));
		obj.setGroup_size(loadAttribint("group_size", ele, 0));
		obj
				.setGroup_seperator(loadAttribString("group_seperator", ele,
						""));
		obj.setDecimal_seperator(loadAttribString("decimal_seperator", ele,
				""));
		// flexible is handled as an int attribute, not a boolean, on both load and save.
		obj.setFlexible(loadAttribint("flexible", ele, 0));

		obj.setComments(loadComments(ele));

	}

	public void saveObject(Object input, StringBuffer buffer, String indent) {
		DataSemanticFormat obj = (DataSemanticFormat) input;
		saveAttrib("icon", obj.getUserIcon(), buffer);
		saveAttrib("tooltip", obj.getUserTooltip(), buffer);
		saveAttrib("key", obj.getUserKey(), buffer);
		saveAttrib("label", obj.getUserLabel(), buffer);
		saveAttrib("storage_id", obj.storage_id(), buffer);
		saveAttrib("digits", obj.digits(), buffer);
		saveAttrib("decimal_place", obj.decimal_place(), buffer);
		saveAttrib("expo", obj.expo(), buffer);
		saveAttrib("group_size", obj.group_size(), buffer);
		saveAttrib("group_seperator", obj.group_seperator(), buffer);
		saveAttrib("decimal_seperator", obj.decimal_seperator(), buffer);
		saveAttrib("flexible", obj.flexible(), buffer);

		// All attributes must come before this ">", which ends the start tag; the comments that
		// follow become the element's content.
		buffer.append(">");

		saveComments(buffer, obj.comments(), indent);
	}

}
