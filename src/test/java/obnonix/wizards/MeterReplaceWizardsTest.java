/*
 * Builds meters with readings, runs the meter replacement wizards from the menu and checks the
 * stored records afterwards. The program starts once for the class, so both tests share its
 * database; each test uses meter numbers of its own. The first test walks the five pages of
 * meterReplace, choosing meters by tree node and readings by table row. The second test stores
 * outstanding replacements with outstanding and lets the meterReplaceExchange wizard work them
 * off. Readings are compared as "value/count" strings keyed by the times from at.
 */
package obnonix.wizards;

import static obnonix.wizards.ReadingsForTest.at;
import static obnonix.wizards.ReadingsForTest.click;
import static obnonix.wizards.ReadingsForTest.join;
import static obnonix.wizards.ReadingsForTest.meter;
import static obnonix.wizards.ReadingsForTest.page;
import static obnonix.wizards.ReadingsForTest.readings;
import static obnonix.wizards.ReadingsForTest.selectNode;
import static obnonix.wizards.ReadingsForTest.selectRow;
import static obnonix.wizards.ReadingsForTest.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import obnonix.ProgramForTest;
import obnonix.data.IDataMetaInfo;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataMetaInfoMeterReplacement;
import obnonix.data.extend.DataMetaInfoOldMeter;
import obnonix.database.SingletonIDataBaseStore;
import obnonix.exprparser.SingletonIExecutioner;

import java.sql.Time;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The meter exchange: the meter replacement wizard, whose user chooses the old meter with its last
 * reading and the new meter with its first reading, and the exchange of the replacements a
 * hand-held recorded as outstanding. Either way the old meter's record takes over the new meter,
 * the old meter is kept as old_meter and the new meter's readings continue the old meter's count.
 * Needs a display.
 */
public class MeterReplaceWizardsTest {

	/**
	 * Class name prefix of the pages. A view name is built as menu key, colon, this prefix, then
	 * page class and view, e.g. "meterReplace:" + PAGES + "ChooseMeterPage1.choose_meter_page".
	 */
	static final String PAGES = "obnonix.wizards.pages.ModulWizardPage";

	@BeforeClass
	public static void startProgram() throws Exception {
		ProgramForTest.start();
	}

	@Test(timeout = 120000)
	public void theWizardReplacesTheChosenMeterFromItsChosenReading() throws Exception {
		// Old meter 1001 has readings at hours 01, 07, 13 and 19; new meter 2002 has readings at
		// hours 01, 07 and 13.
		DataMetaInfoMeter old = meter("1001", at(11, 0), 100, at(10, 1), at(10, 7), at(10, 13), at(10, 19));
		meter("2002", at(6, 0), 0, at(5, 1), at(5, 7), at(5, 13));

		Thread wizard = ProgramForTest.runMenuCmd("meterReplace");
		String page1 = "meterReplace:" + PAGES + "ChooseMeterPage1.choose_meter_page";
		selectNode(page(page1), "1001");
		String page2 = "meterReplace:" + PAGES + "ChooseMeaslinePage2.choose_measline_page";
		// Rows are newest first: row 0 is 19:00 and row 1 is 13:00. The old meter therefore ends
		// at at(10, 13), and its 19:00 reading is to go.
		selectRow(click("Next", page1, page2), 1); // the readings newest first: 13:00
		String page3 = "meterReplace:" + PAGES + "ChooseMeterPage3.choose_meter_page";
		selectNode(click("Next", page2, page3), "2002");
		String page4 = "meterReplace:" + PAGES + "ChooseMeaslinePage4.choose_measline_page";
		// The new meter's rows are 13:00, 07:00 and 01:00, so row 2 is its first reading.
		selectRow(click("Next", page3, page4), 2); // 01:00
		String page5 = "meterReplace:" + PAGES + "ReplaceMeterPage5.replace_meter_page";
		click("Next", page4, page5);
		click("Finish", page5, null);
		join(wizard);

		// The new number is found under the old meter's storage id, and no meter keeps number
		// 1001.
		IDataMetaInfo replaced = stored("meter", "meter_number", "2002");
		assertEquals("the old meter's record takes over the new meter", old.storage_id(), replaced.storage_id());
		assertNull(stored("meter", "meter_number", "1001"));
		DataMetaInfoOldMeter oldMeter = (DataMetaInfoOldMeter)stored("old_meter", "meter_number", "1001");
		// The expiration date is the time of the row chosen on page 2.
		assertEquals("the old meter expired with its last reading", at(10, 13), oldMeter.expiration_date().getTime());
		assertEquals("OK", stored("m_replace", "old_m_number", "1001").getData("status").value());
		Map<Long, String> readings = readings("2002");
		// Six readings: the old meter's 01, 07 and 13 plus the new meter's 01, 07 and 13. The old
		// meter's 19:00 reading is dropped.
		assertEquals("the old meter's readings after its last one are gone: " + readings, 6, readings.size());
		// The part after the slash continues the old count. The old meter's last count is 102.0,
		// so the new meter's 0.0 gives 102.0 and its 2.0 gives 104.0.
		assertEquals("102.0/102.0", readings.get(at(10, 13)));
		assertEquals("0.0/102.0", readings.get(at(5, 1)));
		assertEquals("2.0/104.0", readings.get(at(5, 13)));
	}

	/**
	 * An outstanding replacement is done only for an old meter marked to be exchanged (tb_exch);
	 * the other stays outstanding.
	 */
	@Test(timeout = 120000)
	public void theExchangeDoesTheOutstandingReplacementsOfMarkedMetersOnly() throws Exception {
		// Only 1201 is flagged tb_exch; 1301 gets a replacement record of the same kind but no
		// flag.
		DataMetaInfoMeter marked = meter("1201", at(11, 0), 100, at(10, 1), at(10, 19));
		meter("2202", at(6, 0), 0, at(5, 1), at(5, 13));
		SingletonIExecutioner.execute("SetFlag(\"" + marked.storage_id() + "\",\"tb_exch\")", 0, 0, null, "datafunction");
		outstanding("1201", "2202", at(7, 12));
		meter("1301", at(11, 0), 100, at(10, 1));
		meter("2302", at(6, 0), 0, at(5, 1));
		outstanding("1301", "2302", at(7, 12));

		Thread wizard = ProgramForTest.runMenuCmd("meterReplaceExchange");
		String progress = "meterReplaceExchange:" + PAGES + "ExchangeProgressPage1.progress_page";
		page(progress);
		// Polls for up to 60 s until the marked replacement reports OK; if it never does, the
		// assertion below fails.
		long end = System.currentTimeMillis() + 60000;
		while (!"OK".equals(stored("m_replace", "old_m_number", "1201").getData("status").value()) && System.currentTimeMillis() < end)
			Thread.sleep(200);
		Thread.sleep(1000);
		click("Finish", progress, null);
		join(wizard);

		assertEquals("OK", stored("m_replace", "old_m_number", "1201").getData("status").value());
		assertNotNull(stored("old_meter", "meter_number", "1201"));
		Map<Long, String> readings = readings("2202");
		// The marked pair continues from 101.0, the old meter's count at 19:00, so the new meter's
		// 1.0 at 13:00 reads 102.0.
		assertEquals("" + readings, "101.0/101.0", readings.get(at(10, 19)));
		assertEquals("1.0/102.0", readings.get(at(5, 13)));
		// The unflagged replacement stays on hold, and its old meter is still a meter.
		assertEquals("ON_HOLD", stored("m_replace", "old_m_number", "1301").getData("status").value());
		assertNotNull(stored("meter", "meter_number", "1301"));
	}

	/** A replacement a hand-held recorded: numbers and date only. */
	static void outstanding(String oldNumber, String newNumber, long date) {
		// Only the numbers, the status and the date are set. Because storeMetaInfo is asserted, a
		// failed store stops the test here.
		DataMetaInfoMeterReplacement replacement = new DataMetaInfoMeterReplacement("m_replace");
		replacement.setOld_m_number(oldNumber);
		replacement.setNew_m_number(newNumber);
		replacement.setStatus(DataMetaInfoMeterReplacement.STATUS_ON_HOLD);
		replacement.setReplace_date(new Time(date));
		assertTrue(SingletonIDataBaseStore.storeMetaInfo(replacement));
	}
}
