/*
 * Stand-in for klsw.kml.KmlDocument of the klsw KML library (no registry serves it): writes a KML
 * 2.2 file around one top element (the export's Document).
 */
package klsw.kml;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import klsw.kml.tag.Tag;

/**
 * A KML file: the XML declaration, the kml root and the top element.
 */
public class KmlDocument {

	private Tag tag;

	public void setTag(Tag tag) {
		this.tag = tag;
	}

	/**
	 * Writes the document, then flushes and closes out. The declaration names the charset of an
	 * OutputStreamWriter (FileWriter uses the platform default), else UTF-8.
	 */
	public void write(Writer out) throws IOException {
		try {
			String encoding = "UTF-8";
			if (out instanceof OutputStreamWriter)
				encoding = Charset.forName(((OutputStreamWriter) out).getEncoding()).name();
			out.write("<?xml version=\"1.0\" encoding=\"" + encoding + "\"?>\n");
			out.write("<kml xmlns=\"http://www.opengis.net/kml/2.2\" xmlns:gx=\"http://www.google.com/kml/ext/2.2\">\n");
			if (tag != null)
				tag.write(out, "");
			out.write("</kml>\n");
			out.flush();
		} finally {
			out.close();
		}
	}
}
