package obnonix.config;

import obnonix.helpers.LoggerMngr;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

/**
 * Reads XML files into DOM elements and writes XML buffers into files (UTF-8).
 */
public class XMLHelper
{
	static Logger logger = LoggerMngr.getLogger(XMLHelper.class);

	/**
	 * Reads the file and returns its root element.
	 * @return the root element, null if the file is missing or cannot be parsed
	 */
	public static Element readFile(File file)
	{
		// A directory also counts as missing, and gives null.
		if (!file.isFile()) {
			logger.debug("File not found: " + file.getPath());
			return null;
		}
		try {
			InputStream stream = new FileInputStream(file);
			try {
				return readXML(stream);
			}
			finally {
				// The stream is closed even when readXML fails and returns null.
				stream.close();
			}
		}
		catch (IOException e) {
			logger.error("Cannot read file " + file.getPath() + ": " + e.getMessage());
			return null;
		}
	}

	/**
	 * Reads the file with the given path and returns its root element.
	 * @return the root element, null if the file is missing or cannot be parsed
	 */
	public static Element readFile(String path)
	{
		return readFile(new File(path));
	}

	/**
	 * Parses the stream and returns the root element; external entities and external DTDs are not
	 * loaded.
	 * @return the root element, null on any parse error
	 */
	public static Element readXML(InputStream streamToXML)
	{
		Element xmlElement = null;
		try {
			DocumentBuilderFactory xmlDocumentFactory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities or load external DTDs
			xmlDocumentFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			xmlDocumentFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// A factory that does not know one of these features throws in setFeature. The catch
			// below then returns null for every file.
			xmlDocumentFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			xmlElement = xmlDocumentFactory.newDocumentBuilder().parse(streamToXML).getDocumentElement();
		}
		catch (Exception e) {
			// Returns null on any parse error.
			logger.error("Failed to load XML:" + e.getLocalizedMessage());
		}
		return xmlElement;
	}

	/**
	 * Writes the buffer as UTF-8 into the file; an XML declaration is put in front unless the
	 * buffer already starts with one.
	 * @return true if the file was written
	 */
	public static boolean writeBuffer(File file, StringBuffer buffer)
	{
		try {
			// An existing file is truncated. A write that fails later leaves it partly written and
			// returns false.
			Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
			try {
				// Leading whitespace is ignored when looking for an existing declaration, but the
				// buffer is written untrimmed.
				if (!buffer.toString().trim().startsWith("<?xml")) {
					writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
				}
				writer.write(buffer.toString());
			}
			finally {
				writer.close();
			}
			return true;
		}
		catch (IOException e) {
			logger.error("Cannot write file " + file.getPath() + ": " + e.getMessage());
			return false;
		}
	}

	/**
	 * Writes the buffer as UTF-8 into the file with the given path.
	 * @return true if the file was written
	 */
	public static boolean writeBuffer(String path, StringBuffer buffer)
	{
		return writeBuffer(new File(path), buffer);
	}
}
