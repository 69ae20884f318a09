/*
 * Saves a DataIntRange as XML, rebuilds it through DataFactory, and compares min, max and value
 * between the two objects along with their check() results. The first case keeps the value inside
 * the range; the second inverts the range.
 */
package obnonix.data.base.test;

import obnonix.data.DataFactory;
import obnonix.data.base.DataIntRange;

import junit.framework.TestCase;

import org.w3c.dom.Element;

public class IntRangeTestCases extends TestCase {

	public void testCase1() {
		DataIntRange In = new DataIntRange("DataIntRange");
		In.setMin(100);
		In.setMax(200);
		In.setValue(109);
		try {
			Element ele = LoadHelper.saveData(In);
			DataIntRange Out = null;
			// If the factory builds any other type from the element, the cast throws
			// ClassCastException, which the catch below turns into a failure.
			Out = (DataIntRange) DataFactory.create(ele);
			assertTrue("In.getMin()!=Out.getMin()", In.getMin() == Out.getMin());
			assertTrue("In.getMax()!=Out.getMax()", In.getMax() == Out.getMax());
			assertTrue("In.getValue()!=Out.getValue()", In.getValue() == Out.getValue());
			assertTrue("In.check()!=true", In.check() == true);
			assertTrue("Out.check()!=true", Out.check() == true);

		} catch (Exception ex) {
			assertTrue(ex.getLocalizedMessage(), false);
		}
	};

	public void testCase2() {
		DataIntRange In = new DataIntRange("DataIntRange");
		// With min 300 over max 100, check() must stay false after the round trip.
		In.setMin(300);
		In.setMax(100);
		In.setValue(100);
		try {
			Element ele = LoadHelper.saveData(In);
			DataIntRange Out = null;
			Out = (DataIntRange) DataFactory.create(ele);
			assertTrue("In.getMin()!=Out.getMin()", In.getMin() == Out.getMin());
			assertTrue("In.getMax()!=Out.getMax()", In.getMax() == Out.getMax());
			assertTrue("In.getValue()!=Out.getValue()", In.getValue() == Out.getValue());
			assertTrue("In.check()!=false", In.check() == false);
			assertTrue("Out.check()!=false", Out.check() == false);

		} catch (Exception ex) {
			assertTrue(ex.getLocalizedMessage(), false);
		}
	};

}
