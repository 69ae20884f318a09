/*
 * Round-trips a DataNodeSetKey containing DataInt items m1 = 100 and m2 = 120 through XML text and
 * DataFactory, then checks each restored item against the input item at the same position.
 */
package obnonix.data.base.test;

import obnonix.data.DataFactory;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeSetKey;

import junit.framework.TestCase;

import org.w3c.dom.Element;

public class NodeSetKeyTestCases extends TestCase {

	public void testCase1() {
		DataNodeSetKey In = new DataNodeSetKey("DataNodeSetKey");
		DataInt In_1 = new DataInt("m1");
		In_1.setValue(100 );
		In.addData(In_1);		
		DataInt In_2 = new DataInt("m2");
		In_2.setValue(120 );
		In.addData(In_2);
		
		try {
			Element ele = LoadHelper.saveData(In);
			DataNodeSetKey Out = null;
			Out = (DataNodeSetKey) DataFactory.create(ele);
			// Items are paired by array index rather than by key, so the test expects toArray() on
			// both sets to list m1 first and m2 second.
			DataInt Out_1 = (DataInt) Out.toArray()[0];
			In_1 = (DataInt)In.toArray()[0];
			assertTrue("In_1.getValue()!=Out_1.getValue()", In_1.getValue() == Out_1.getValue());
			assertTrue("In_1.check()!=true", In_1.check() == true);
			assertTrue("Out_1.check()!=true", Out_1.check() == true);
		
			DataInt Out_2 = (DataInt) Out.toArray()[1];
			In_2 = (DataInt)In.toArray()[1];
			assertTrue("In_2.getValue()!=Out_2.getValue()", In_2.getValue() == Out_2.getValue());
			assertTrue("In_2.check()!=true", In_2.check() == true);
			assertTrue("Out_2.check()!=true", Out_2.check() == true);
			
		} catch (Exception ex) {
			assertTrue(ex.getLocalizedMessage(), false);
		}
	};

}
