/*
 * Checks that the test case "test1" loads as a DataMeasTagDef whose dif_function is 20 and whose
 * vif_concrete list holds the expected long values in order. The test cases are loaded from
 * TestDatenConfigManager in the constructor, and the test method reads from that list by key.
 */
package obnonix.data.test;

import obnonix.config.TestDatenConfigManager;
import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.data.base.IDataLong;
import obnonix.data.extend.DataMeasTagDef;

import junit.framework.TestCase;

/**
 * Tests base data objects
 */
public class TestCaseDataComplex extends TestCase {

	IDataList ln = null;

	/**
	 * JUnit 3 builds one instance per test method, so the test cases are reloaded and printed for
	 * each test method.
	 */
	public TestCaseDataComplex() {
		ln = TestDatenConfigManager.loadTestfaelle();
		System.out.println(ln);
	}

	public void testmeasTagDef() {

		// The cast requires the "test1" entry to be a DataMeasTagDef, otherwise the test fails
		// with a ClassCastException.
		DataMeasTagDef data = (DataMeasTagDef) ln.getData("test1");

		// check dif_function setting/getting
		assertTrue(data.getObjDif_function() instanceof DataInt);
		assertTrue(data.dif_function() == 20);

		// check algorithm for concrete function
		IDataList ln_con = data.vif_concrete();

		Object[] obj = ln_con.toArray();

		// These are the expected values by position: the first element of vif_concrete must be 20,
		// the fifth 550.
		long[] val_res = new long[] { 20L, 30L, 30L, 40L, 550L };

		for (int i = 0; i < obj.length; i++) {
			IDataLong value = (IDataLong) obj[i];
			assertTrue(value.getValue() == val_res[i]);
		}

	}

}
