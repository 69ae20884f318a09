/*
 * JUnit 3 test case whose only test sets up log4j's basic console configuration; its table
 * description and table fields start as null.
 */
package obnonix.database.test;

import obnonix.database.DataTable;
import obnonix.database.ITableDescription;

import junit.framework.TestCase;

import org.apache.log4j.BasicConfigurator;

public class DataBaseTestCases extends TestCase {


	ITableDescription T = null;
	DataTable table = null;
	
	public void testDataBase1() {
		
		BasicConfigurator.configure();
		
	}
	
	
}
