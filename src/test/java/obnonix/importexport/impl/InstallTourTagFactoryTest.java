package obnonix.importexport.impl;

import static org.junit.Assert.assertEquals;

import obnonix.data.base.DataString;
import obnonix.data.extend.DataFileColumnProperty;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.importexport.IImportExportTask;
import obnonix.importexport.ImExDataTupel;
import obnonix.importexport.OutPort;

import org.junit.Test;

/**
 * An install tour row holds meters in slots meter[0] to meter[9]; they are handed on one per
 * call, the highest slot first, each with the row's other fields.
 */
public class InstallTourTagFactoryTest {

	@Test
	public void metersFromSlotOneUpAreEachHandedOnOnce() {
		InstallTourTagFactory task = new InstallTourTagFactory();
		task.setProperty(new DataFileLoaderProperty("install"));
		OutPort in = new OutPort();
		in.put(tupel("meter[1].meter_number", "4711"));
		in.put(tupel("meter[2].meter_number", "4712"));
		in.put(tupel("customer.customer_number", "K1"));
		OutPort out = new OutPort();

		// The first FORWARD call hands on the highest filled slot, meter[2], with the row's
		// customer field beside it.
		assertEquals(IImportExportTask.OK, task.exec(in, out, IImportExportTask.FORWARD));
		assertEquals("K1 4712", values(out));
		// Each further call goes one slot down, to meter[1], and again carries the customer field.
		assertEquals(IImportExportTask.OK, task.exec(in, out, IImportExportTask.BACKWARD));
		assertEquals("K1 4711", values(out));
		// Slot 0 is empty here, so once meter[1] is out, nothing is put on out and NEED_MORE is
		// returned.
		assertEquals(IImportExportTask.NEED_MORE, task.exec(in, out, IImportExportTask.BACKWARD));
		assertEquals("", values(out));
	}

	private static ImExDataTupel tupel(String objectName, String value) {
		DataFileColumnProperty property = new DataFileColumnProperty(objectName);
		property.setObject_name(objectName);
		return new ImExDataTupel(null, DataString.create(objectName, value), property);
	}

	/** The values handed on, which are then taken off the port. */
	private static String values(OutPort out) {
		StringBuffer values = new StringBuffer();
		for (int i = 0; i < out.size(); i++)
			values.append((i > 0 ? " " : "") + ((ImExDataTupel) out.get(i)).getValue().value());
		// Clearing the port lets the next exec call's output be read on its own.
		out.clear();
		return values.toString();
	}
}
