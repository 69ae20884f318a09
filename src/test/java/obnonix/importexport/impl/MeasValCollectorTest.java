/*
 * Feeds MeasValCollector four ports, one per call, each holding a single reading, and checks how
 * it numbers the readings of meter A. The collector keeps measValList between calls, so all four
 * calls must go to one instance.
 */
package obnonix.importexport.impl;

import static org.junit.Assert.assertEquals;

import obnonix.data.DataObjectWrapper;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataFileColumnProperty;
import obnonix.importexport.IImportExportTask;
import obnonix.importexport.ImExDataTupel;
import obnonix.importexport.OutPort;

import org.junit.Test;

/**
 * The hand-held import collects the readings of each meter (item 100, its storage id); a meter's
 * repeated reading columns get the next free meas_val index.
 */
public class MeasValCollectorTest {

	@Test
	public void eachMeterNumbersItsOwnReadings() {
		MeasValCollector task = new MeasValCollector();
		// For A, A, B, A the readings of A become meas_val[0], [1] and [2], and B's reading in
		// between leaves A's numbering untouched.
		for (String meter : new String[] { "A", "A", "B", "A" }) {
			DataNodeSetKey fields = new DataNodeSetKey("items");
			fields.addData(DataString.create("100", meter));
			DataFileColumnProperty property = new DataFileColumnProperty("value");
			// Every column claims index 0, so any other index in the result is the collector's
			// doing.
			property.setObject_name("meas_val[0].value");
			ImExDataTupel reading = new ImExDataTupel(null, DataString.create("value", "1"), property);
			reading.setInput_fields(fields);
			OutPort in = new OutPort();
			in.put(reading);
			task.exec(in, new OutPort(), IImportExportTask.FORWARD);
		}

		StringBuffer names = new StringBuffer();
		// Each entry of A's list wraps the port of one reading, in the order the readings arrived.
		for (Object row : ((IDataList) task.measValList.getData("A")).toArray()) {
			OutPort readings = (OutPort) ((DataObjectWrapper) row).inner();
			names.append(((ImExDataTupel) readings.get(0)).getProperty().object_name() + " ");
		}
		assertEquals("meas_val[0].value meas_val[1].value meas_val[2].value ", names.toString());
	}
}
