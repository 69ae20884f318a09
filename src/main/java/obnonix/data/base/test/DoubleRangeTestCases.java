/*
 * Round-trips a DataDoubleRange through XML text and DataFactory, then checks that min, max and
 * value come back equal and that check() gives the same verdict on both copies. One case uses a
 * range that holds its value; the other sets min above max.
 */
package obnonix.data.base.test;

import obnonix.data.DataFactory;
import obnonix.data.base.DataDoubleRange;

import junit.framework.TestCase;

import org.w3c.dom.Element;

public class DoubleRangeTestCases extends TestCase {

	public void testCase1() {
		DataDoubleRange In = new DataDoubleRange("DataDoubleRange");
		In.setMin(100);
		In.setMax(200);
		// 109 lies between min 100 and max 200, so both copies are expected to pass check().
		In.setValue(109);
		try {
			Element ele = LoadHelper.saveData(In);
			DataDoubleRange Out = null;
			Out = (DataDoubleRange) DataFactory.create(ele);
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
		DataDoubleRange In = new DataDoubleRange("DataDoubleRange");
		// Min 300 is above max 100, and the test expects check() to be false on the input and on
		// the restored copy.
		In.setMin(300);
		In.setMax(100);
		In.setValue(100);
		try {
			Element ele = LoadHelper.saveData(In);
			DataDoubleRange Out = null;
			Out = (DataDoubleRange) DataFactory.create(ele);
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
