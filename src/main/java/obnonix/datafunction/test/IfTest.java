/*
 * Checks the three comparison plugins: each takes two values and returns its third argument when
 * the test holds and its fourth otherwise.
 */
package obnonix.datafunction.test;

import obnonix.datafunction.IfItemEqualsPlugin;
import obnonix.datafunction.IfItemGreaterPlugin;
import obnonix.datafunction.IfItemLessPlugin;

import junit.framework.TestCase;

import org.apache.log4j.BasicConfigurator;

/**
 * Test if-function
 *
 */
public class IfTest extends TestCase {

    /**
     * Equality is expected to be textual: "0258" and "256.0" count as different from "258" and
     * "256" even though they are numerically equal.
     */
    public void testIfItemEquals(){
    	BasicConfigurator.configure();
    	IfItemEqualsPlugin ifEqual = new IfItemEqualsPlugin();
        assertEquals(ifEqual.IfItemEquals("256", "258", "true", "false"), "false");
        assertEquals(ifEqual.IfItemEquals("258", "258", "true", "false"), "true");
        assertEquals(ifEqual.IfItemEquals("258", "0258", "true", "false"), "false");
        assertEquals(ifEqual.IfItemEquals("256.0", "256", "true", "false"), "false");
    }

    /**
     * Less is strict, so equal values give the fourth argument.
     */
    public void testIfItemLess(){
    	BasicConfigurator.configure();
    	IfItemLessPlugin ifLess = new IfItemLessPlugin();
        assertEquals(ifLess.IfItemLess("256", "258", "true", "false"), "true");
        assertEquals(ifLess.IfItemLess("258", "258", "true", "false"), "false");
        assertEquals(ifLess.IfItemLess("260", "258", "true", "false"), "false");
        // Ordering is numeric rather than by characters: "-260" sorts after "-258" as text but
        // must count as less, and "-256" must not count as less than "-258".
        assertEquals(ifLess.IfItemLess("-256", "-258", "true", "false"), "false");
        assertEquals(ifLess.IfItemLess("-258", "-258", "true", "false"), "false");
        assertEquals(ifLess.IfItemLess("-260", "-258", "true", "false"), "true");
    }
    
    /**
     * These cases mirror the less test: equal values fall through to the fourth argument, and -256
     * is greater than -258.
     */
    public void testIfItemGreater(){
    	BasicConfigurator.configure();
    	IfItemGreaterPlugin ifGreater = new IfItemGreaterPlugin();
        assertEquals(ifGreater.IfItemGreater("256", "258", "true", "false"), "false");
        assertEquals(ifGreater.IfItemGreater("258", "258", "true", "false"), "false");
        assertEquals(ifGreater.IfItemGreater("260", "258", "true", "false"), "true");
        assertEquals(ifGreater.IfItemGreater("-256", "-258", "true", "false"), "true");
        assertEquals(ifGreater.IfItemGreater("-258", "-258", "true", "false"), "false");
        assertEquals(ifGreater.IfItemGreater("-260", "-258", "true", "false"), "false");
    }
}
