/*
 * Builds a two-point time series chart and checks that FreeChartUtilities.saveChartAsPDF writes a
 * real PDF with exactly one non-empty page whose size equals the requested width and height.
 */
package obnonix.view.chart.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.lowagie.text.pdf.DefaultFontMapper;
import com.lowagie.text.pdf.PdfReader;

/**
 * The PDF export of the chart popup ("SAVE" with the PDF filter) writes a one-page PDF of the
 * chart's size.
 */
public class FreeChartUtilitiesTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void savesChartAsOnePagePdf() throws Exception {
		XYSeries series = new XYSeries("4711 (volume)");
		// The x values are milliseconds, passed as long for the time axis.
		series.add(1000L, 1.5);
		series.add(2000L, 2.5);
		JFreeChart chart = ChartFactory.createTimeSeriesChart("volume", "time", "m3", new XYSeriesCollection(series), true, true, false);
		File file = tmp.newFile("chart.pdf");

		FreeChartUtilities.saveChartAsPDF(file, chart, 400, 300, new DefaultFontMapper());

		byte[] head = new byte[5];
		FileInputStream in = new FileInputStream(file);
		in.read(head);
		in.close();
		// Every PDF file starts with the five ASCII bytes "%PDF-".
		assertEquals("%PDF-", new String(head, "US-ASCII"));
		PdfReader reader = new PdfReader(file.getPath());
		assertEquals(1, reader.getNumberOfPages());
		// The 400 by 300 passed to the export becomes the page size, compared with a tolerance of
		// 0.01.
		assertEquals(400f, reader.getPageSize(1).getWidth(), 0.01f);
		assertEquals(300f, reader.getPageSize(1).getHeight(), 0.01f);
		// A non-empty content stream shows the chart was drawn, not just an empty page.
		assertTrue(reader.getPageContent(1).length > 0);
		reader.close();
	}
}
