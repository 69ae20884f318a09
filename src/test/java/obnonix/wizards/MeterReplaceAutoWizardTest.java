package obnonix.wizards;

import static obnonix.wizards.ReadingsForTest.at;
import static obnonix.wizards.ReadingsForTest.click;
import static obnonix.wizards.ReadingsForTest.join;
import static obnonix.wizards.ReadingsForTest.meter;
import static obnonix.wizards.ReadingsForTest.page;
import static obnonix.wizards.ReadingsForTest.readings;
import static obnonix.wizards.ReadingsForTest.selectNode;
import static obnonix.wizards.ReadingsForTest.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import obnonix.ProgramForTest;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.exprparser.SingletonIExecutioner;

import java.util.Map;

import org.junit.Test;

/**
 * The wizard that finishes an outstanding meter replacement: the user chooses the replacement a
 * hand-held recorded, and the wizard's pages come preset with both meters and, from the new
 * meter's installation date, the last reading of the old meter and the first of the new one.
 * Needs a display.
 */
public class MeterReplaceAutoWizardTest {

	static final String PAGES = "meterReplaceAuto:obnonix.wizards.pages.ModulWizardPage";

	@Test(timeout = 120000)
	public void theWizardFinishesTheChosenOutstandingReplacement() throws Exception {
		ProgramForTest.start();
		DataMetaInfoMeter old = meter("1101", at(11, 0), 100, at(10, 1), at(10, 19));
		meter("2102", at(6, 0), 0, at(5, 1), at(5, 13));
		// Marks the old meter tb_exch, the mark the exchange also requires.
		SingletonIExecutioner.execute("SetFlag(\"" + old.storage_id() + "\",\"tb_exch\")", 0, 0, null, "datafunction");
		// Records the replacement as outstanding, as a hand-held would.
		MeterReplaceWizardsTest.outstanding("1101", "2102", at(7, 12));

		Thread wizard = ProgramForTest.runMenuCmd("meterReplaceAuto");
		String page1 = PAGES + "ChooseSemiReplaceMeterPage1.choose_semi_replace_meter_page";
		// Replacement nodes are labelled "old / new".
		selectNode(page(page1), "1101 / 2102");
		String previous = page1;
		// The pages must appear in this order; each Next waits for the following one.
		String[] pages = { "ChooseMeterPage2.choose_meter_page", "ChooseMeaslinePage3.choose_measline_page",
				"ChooseMeterPage4.choose_meter_page", "ChooseMeaslinePage5.choose_measline_page", "ReplaceMeterPage6.replace_meter_page" };
		for (String next : pages) {
			click("Next", previous, PAGES + next);
			previous = PAGES + next;
		}
		click("Finish", previous, null);
		join(wizard);

		assertEquals("OK", stored("m_replace", "old_m_number", "1101").getData("status").value());
		assertNotNull(stored("old_meter", "meter_number", "1101"));
		Map<Long, String> readings = readings("2102");
		// Two readings of the old meter plus the two of the new one.
		assertEquals("" + readings, 4, readings.size());
		assertEquals("0.0/101.0", readings.get(at(5, 1)));
		// The second figure continues the old count: 1 on the new meter follows 101, giving 102.
		assertEquals("1.0/102.0", readings.get(at(5, 13)));
	}
}
