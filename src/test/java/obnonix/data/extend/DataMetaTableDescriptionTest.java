/*
 * Builds a table description for DataMeasVal with one DataDouble item, org_value, whose default is
 * "7.5", and checks that a row made by newInstance starts with org_value 7.5.
 */
package obnonix.data.extend;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The rows that a table description makes for its table.
 */
public class DataMetaTableDescriptionTest {

	@Test
	public void newRowHoldsTheDefaultsOfTheItems() {
		DataMetaTableDescription desc = new DataMetaTableDescription("row_defaults");
		desc.setBase_class("DataMeasVal");
		DataTableItemDescription item = new DataTableItemDescription("org_value");
		item.setType("DataDouble");
		item.setDefault_val("7.5");
		desc.item().addData(item);
		assertEquals(7.5, ((DataMeasVal)desc.newInstance("meas_val")).org_value(), 0);
	}
}
