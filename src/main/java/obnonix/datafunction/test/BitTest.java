/*
 * Checks that BitTestPlugin.BitTest answers "true" when the first number's bit is set in the
 * second, e.g. 258 = 256 + 2.
 */
package obnonix.datafunction.test;

import obnonix.datafunction.BitTestPlugin;

import junit.framework.TestCase;

import org.apache.log4j.BasicConfigurator;

public class BitTest extends TestCase {

    public void test1(){
    	BasicConfigurator.configure();
		BitTestPlugin bt = new BitTestPlugin();
        assertEquals(bt.BitTest("256", "258"), "true");
        // 73744 is 65536 + 8192 + 16, so it carries the 8192 bit.
        assertEquals(bt.BitTest("8192", new Integer(73744).toString()), "true");
    }
}
