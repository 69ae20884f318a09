/*
 * Turns an IData into a DOM element by writing it as XML text and parsing that text back, which
 * gives tests the element that DataFactory.create takes.
 */
package obnonix.data.base.test;

import obnonix.data.IData;
import obnonix.xml_support.XMLSupportMngr;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class LoadHelper {

	static DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

	
	static Element saveData(IData data) throws Exception {
		StringBuffer buffer = new StringBuffer();
		XMLSupportMngr.saveXMLWrapped(data, buffer, "\n");
		return factory.newDocumentBuilder().parse(new InputSource(new StringReader(buffer.toString()))).getDocumentElement();

	}

};
