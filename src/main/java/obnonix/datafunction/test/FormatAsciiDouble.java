/*
 * Checks FormatAsciiDoublePlugin, which takes a number string, a pattern such as ###,##0.0, an
 * input language code and an output language code, and returns the number re-rendered as a string.
 */
package obnonix.datafunction.test;

import obnonix.datafunction.FormatAsciiDoublePlugin;

import junit.framework.TestCase;

import org.apache.log4j.BasicConfigurator;

public class FormatAsciiDouble extends TestCase {

    /**
     * German "1,1" becomes English "1.1", while "de" output keeps "1,1"; an empty input language
     * still reads the comma as the decimal mark.
     */
    public void testOutputFormat(){
    	BasicConfigurator.configure();
		FormatAsciiDoublePlugin pl = new FormatAsciiDoublePlugin();
        assertEquals(pl.FormatAsciiDouble("1,1", "###,##0.0", "de", "en"), "1.1");
        assertEquals(pl.FormatAsciiDouble("0,0", "###,##0.0", "de", "en"), "0.0");
        assertEquals(pl.FormatAsciiDouble("1,1", "###,##0.0", "de", "de"), "1,1");
        assertEquals(pl.FormatAsciiDouble("1,1", "###,##0.0", "", "en"), "1.1");
        // The single fractional digit in the pattern rounds 1,199 up to 1.2, and the grouping
        // separator appears from 1000 upward.
        assertEquals(pl.FormatAsciiDouble("1,199", "###,##0.0", "", "en"), "1.2");
        assertEquals(pl.FormatAsciiDouble("1000,199", "###,##0.0", "", "en"), "1,000.2");
    }
    /**
     * An empty output language is expected to keep the German separators, giving "1.000,2".
     */
    public void testInputFormat(){
    	BasicConfigurator.configure();
		FormatAsciiDoublePlugin pl = new FormatAsciiDoublePlugin();
        assertEquals(pl.FormatAsciiDouble("1,1", "###,##0.0", "de", ""), "1,1");
        assertEquals(pl.FormatAsciiDouble("1,199", "###,##0.0", "de", ""), "1,2");
        assertEquals(pl.FormatAsciiDouble("1000,199", "###,##0.0", "de", ""), "1.000,2");
    }
}
