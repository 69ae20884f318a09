package obnonix.data.base.test;

import obnonix.data.IData;
import obnonix.xml_support.XMLSupportMngr;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

public class LoadHelper {

	static DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

	
	/**
	 * Writes the item as wrapped XML into a buffer, with a newline as the line separator.
	 */
	static Element saveData(IData data) throws Exception {
		StringBuffer buffer = new StringBuffer();
		XMLSupportMngr.saveXMLWrapped(data, buffer, "\n");
		buffer.toString();
		return null;

	}

};
