package obnonix.view.chart.impl;

import obnonix.helpers.LoggerMngr;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.log4j.Logger;
import org.jfree.chart.JFreeChart;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.FontMapper;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfTemplate;
import com.lowagie.text.pdf.PdfWriter;

/**
 * Chart export that JFreeChart's ChartUtilities lacks: a chart as a one-page PDF (with iText).
 */
public class FreeChartUtilities {

	static Logger logger = LoggerMngr.getLogger(FreeChartUtilities.class);

	/**
	 * Writes the chart as a PDF page of the given size in points.
	 *
	 * @param file the file to write
	 * @param chart the chart
	 * @param width page and chart width
	 * @param height page and chart height
	 * @param mapper maps the AWT fonts of the chart to PDF fonts
	 * @throws IOException if the file cannot be written or the PDF cannot be built
	 */
	public static void saveChartAsPDF(File file, JFreeChart chart, int width, int height, FontMapper mapper) throws IOException {
		OutputStream out = new BufferedOutputStream(new FileOutputStream(file));
		Document document = new Document(new Rectangle(width, height), 0, 0, 0, 0);
		try {
			PdfWriter writer = PdfWriter.getInstance(document, out);
			document.open();
			PdfContentByte cb = writer.getDirectContent();
			// The chart is drawn into a template of the page size, which is then put on the page.
			PdfTemplate tp = cb.createTemplate(width, height);
			Graphics2D g2 = tp.createGraphics(width, height, mapper);
			chart.draw(g2, new Rectangle2D.Double(0, 0, width, height));
			g2.dispose();
			cb.addTemplate(tp, 0, 0);
		} catch (DocumentException e) {
			throw new IOException(e.getMessage());
		} finally {
			// Closing the document also closes the stream.
			if (document.isOpen()) {
				document.close();
			} else {
				out.close();
			}
		}
	}
}
