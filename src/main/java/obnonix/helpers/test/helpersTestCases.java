/*
 * JUnit 3 tests for three helpers. The first checks the Name2ID lookup. The second builds a nested
 * data set, copies it and prints its wrapped XML. The third checks the start and end instants that
 * JPeriod computes around a reference time, for several period kinds and offsets.
 */
package obnonix.helpers.test;

import obnonix.data.IData;
import obnonix.data.base.DataIntRange;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.JPeriod;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Name2ID;
import obnonix.helpers.Utils;
import obnonix.xml_support.XMLSupportMngr;

import java.sql.Time;
import java.util.GregorianCalendar;
import java.util.Locale;

import junit.framework.TestCase;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;

public class helpersTestCases extends TestCase {
  static Logger logger = LoggerMngr.getLogger(helpersTestCases.class);

  /**
   * "BOTH" must map to 1, and the near miss "BOT" must not.
   */
  public void testCaseName2ID1() {
    assertTrue(Name2ID.grid("BOTH") == 1);
    assertFalse(Name2ID.grid("BOT") == 1);
  }

  /**
   * This test has no assertions, so it only fails if Utils.copyIData or saveXMLWrapped throws; the
   * printed XML has to be checked by eye.
   */
  public void testCaseLoadSaveHelper2() {
    DataString d = new DataString("egal");
    d.setValue("Paul");
    DataIntRange r=new DataIntRange("int");
    DataNodeSetKey s = new DataNodeSetKey("set");
    s.addData(r);
    s.addData(new DataIntRange("int2"));
    DataViewItem v = new DataViewItem("test");
    v.view().addData(new DataViewItem("test_inner"));
    s.addData(v); 
    s.addData(d);
    // The range's value, max and min are set after r was added to s, but before the copy on the
    // next lines is taken.
    r.setValue(100);
    r.setMax(100);
    r.setMin(100);
      

    StringBuffer buffer = new StringBuffer();
    IData obj=Utils.copyIData(s);
    
    XMLSupportMngr.saveXMLWrapped(obj, buffer, "\n");
    System.out.println(buffer.toString());
    
    
  }

  public void testCaseJPeriod3() {
		// This adds a console appender to the log4j root logger, so logging during the test is
		// visible.
		BasicConfigurator.configure();

    GregorianCalendar time = new GregorianCalendar(Locale.GERMANY); 
    // GregorianCalendar months are zero based, so 7 is August; August 12, 2007 is a Sunday at
    // 12:30:30.
    time = new GregorianCalendar(2007,7,12, 12, 30, 30);
    JPeriod period = new JPeriod(new Time(time.getTimeInMillis()), 3, 0);
    // The asserts compare exact milliseconds, and these calendar constructors zero the millisecond
    // field. So JPeriod must return whole-second bounds, for example Monday Aug 6 00:00:00 to
    // Sunday Aug 12 23:59:59 for kind 3 with offset 0.
    assertTrue(period.getMinimumOfPeriod().getTime() ==new GregorianCalendar(2007,7,6, 0, 0, 0).getTimeInMillis());
    assertTrue(period.getMaximumOfPeriod().getTime() ==new GregorianCalendar(2007,7,12,23, 59, 59).getTimeInMillis());
    // Offset -1 with kind 3 moves back one Monday-to-Sunday week, to Jul 30 through Aug 5.
    period = new JPeriod(new Time(time.getTimeInMillis()), 3, -1);
    assertTrue(period.getMinimumOfPeriod().getTime() ==new GregorianCalendar(2007,6,30, 0, 0, 0).getTimeInMillis());
    assertTrue(period.getMaximumOfPeriod().getTime() ==new GregorianCalendar(2007,7, 5,23, 59, 59).getTimeInMillis());
    // Kind 2 with offset -1 gives the previous calendar month, July 1 through July 31.
    period = new JPeriod(new Time(time.getTimeInMillis()), 2, -1);
    assertTrue(period.getMinimumOfPeriod().getTime() ==new GregorianCalendar(2007,6,1, 0, 0, 0).getTimeInMillis());
    assertTrue(period.getMaximumOfPeriod().getTime() ==new GregorianCalendar(2007,6,31,23, 59, 59).getTimeInMillis());
    // Kind 1 with offset -1 gives the whole previous calendar year, 2006.
    period = new JPeriod(new Time(time.getTimeInMillis()), 1, -1);
    assertTrue(period.getMinimumOfPeriod().getTime() ==new GregorianCalendar(2006,0,1, 0, 0, 0).getTimeInMillis());
    assertTrue(period.getMaximumOfPeriod().getTime() ==new GregorianCalendar(2006,11,31,23, 59, 59).getTimeInMillis());
    
    // January 4, 2007 is a Thursday. Its week runs from Monday Jan 1 to Sunday Jan 7, and each
    // backward shift below crosses into December 2006.
    time = new GregorianCalendar(2007,0,4, 12, 30, 30);
    period = new JPeriod(new Time(time.getTimeInMillis()), 3, 0);
    assertTrue(period.getMinimumOfPeriod().getTime() ==new GregorianCalendar(2007,0,1, 0, 0, 0).getTimeInMillis());
    assertTrue(period.getMaximumOfPeriod().getTime() ==new GregorianCalendar(2007,0,7,23, 59, 59).getTimeInMillis());
    period = new JPeriod(new Time(time.getTimeInMillis()), 2, -1);
    assertTrue(period.getMinimumOfPeriod().getTime() ==new GregorianCalendar(2006,11,1, 0, 0, 0).getTimeInMillis());
    assertTrue(period.getMaximumOfPeriod().getTime() ==new GregorianCalendar(2006,11,31,23, 59, 59).getTimeInMillis());
    period = new JPeriod(new Time(time.getTimeInMillis()), 3, -1);
    assertTrue(period.getMinimumOfPeriod().getTime() ==new GregorianCalendar(2006,11,25, 0, 0, 0).getTimeInMillis());
    assertTrue(period.getMaximumOfPeriod().getTime() ==new GregorianCalendar(2006,11,31,23, 59, 59).getTimeInMillis());
    period = new JPeriod(new Time(time.getTimeInMillis()), 1, -1);
    assertTrue(period.getMinimumOfPeriod().getTime() ==new GregorianCalendar(2006,0,1, 0, 0, 0).getTimeInMillis());
    assertTrue(period.getMaximumOfPeriod().getTime() ==new GregorianCalendar(2006,11,31,23, 59, 59).getTimeInMillis());
   
    
  }

}
