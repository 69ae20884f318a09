/*
 * Checks that DataFactory builds objects for the semantic types "meas_tag" and "meas_val", and
 * that an item can be appended to a created "customer" list.
 */
package obnonix.data.test;

import obnonix.data.DataFactory;
import obnonix.data.IDataList;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasVal;

import junit.framework.TestCase;

/**
 * Tests DataFactory
 */
public class TestCaseDataFactory extends TestCase {

	public void testSemanticType() {
		DataMeasTag d = (DataMeasTag) DataFactory.create("meas_tag");
		DataMeasVal v = (DataMeasVal) DataFactory.create("meas_val");
		
		IDataList c = (IDataList) DataFactory.create("customer");
		// Nothing about the customer list is asserted, so this step only has to finish without
		// throwing.
		DataFactory.appendItem(c, "cr_nr", "0815");
		
		assertTrue(v != null);
		assertTrue(d != null);
	}

}
