/*
 * Checks that an edit layout rebuilt by InterestConsumptionColumnTableStrategy keeps the hidden
 * flag and the width stored for the column whose key is formed from the theme's semantic id
 * "volume" and time slice "day".
 */
package obnonix.tablestrats.strategies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import obnonix.data.IDataList;
import obnonix.data.extend.DataInterestConsumptionThemeConfig;
import obnonix.data.extend.DataTSInterestConsumptionColumns;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableLayoutCol;

import org.junit.Test;

/**
 * Rebuilding the edit layout of the interest consumption columns keeps the settings the user
 * stored for each template column.
 */
public class InterestConsumptionColumnTableStrategyTest {

	@Test
	public void editLayoutKeepsStoredColumnSettings() {
		DataInterestConsumptionThemeConfig theme = new DataInterestConsumptionThemeConfig("");
		theme.setSemantic_id("volume");
		theme.setTime_slice("day");
		// Both values differ from what a freshly built column would need to have, so the
		// assertions only pass if the stored settings were carried over.
		DataTableLayoutCol stored = new DataTableLayoutCol("volume.day.consumption[*]");
		stored.setVisible(false);
		stored.setColWidth(250);
		DataTableLayout layout = new DataTableLayout("");
		layout.col().addData(stored);
		DataTSInterestConsumptionColumns config = new DataTSInterestConsumptionColumns("");
		config.setConfig(theme);
		config.setLayout_config(layout);

		IDataList cols = new InterestConsumptionColumnTableStrategy().createEditLayout(config).col();

		// Stays null if no column has the key, and then col.visible() fails the test with a
		// NullPointerException; if the key occurs more than once, the last match is checked.
		DataTableLayoutCol col = null;
		for (int i = 0; i < cols.size(); i++) {
			if (cols.getData(i).key().equals("volume.day.consumption[*]"))
				col = (DataTableLayoutCol) cols.getData(i);
		}
		assertFalse(col.visible());
		assertEquals(250, col.colWidth());
	}
}
