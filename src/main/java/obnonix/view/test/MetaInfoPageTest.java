/*
 * Holds a class logger and a main method that does nothing when run.
 */
package obnonix.view.test;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class MetaInfoPageTest
{
  static Logger logger = LoggerMngr.getLogger(MetaInfoPageTest.class);

  public static void main(String args[])
  {
  }
}
