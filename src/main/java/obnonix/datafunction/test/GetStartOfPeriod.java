package obnonix.datafunction.test;

import junit.framework.TestCase;

/**
 * Holds a single empty test, so it always passes and checks nothing.
 */
public class GetStartOfPeriod extends TestCase {

    /**
     * There is something to be tested ... not yet implemented.
     */
    public void testOutputDay(){
    }
}
