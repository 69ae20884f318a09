package obnonix.wizards;

import static obnonix.wizards.GraphWizardsTest.DAY;
import static obnonix.wizards.GraphWizardsTest.START;
import static obnonix.wizards.GraphWizardsTest.meterWithReadings;
import static obnonix.wizards.MetainfoWizardsTest.choose;
import static obnonix.wizards.MetainfoWizardsTest.cmd;
import static obnonix.wizards.MetainfoWizardsTest.finish;
import static obnonix.wizards.MetainfoWizardsTest.select;
import static obnonix.wizards.MetainfoWizardsTest.selectInMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import obnonix.ProgramForTest;
import obnonix.access.SingletonIUserMngr;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataVirtualMeasTag;
import obnonix.database.SingletonIMeasureBase;
import obnonix.modul.IModul;
import obnonix.virtual.SingletonIVirtualManager;
import obnonix.virtual.value_reader.VirtualValueReaderCalculated;
import obnonix.virtual.value_reader.VirtualValueReaderLatest;
import obnonix.virtual.value_reader.VirtualValueReaderLinear;
import obnonix.wizards.pages.ModulWizardPageConfigVMeter;
import obnonix.wizards.pages.ModulWizardPageEditVirtualConnection;
import obnonix.wizards.pages.ModulWizardPageEditVirtualFunction;

import java.awt.EventQueue;
import java.sql.Time;

import javax.swing.AbstractButton;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The virtual meter jobs, which the licence feature virtual_meter allows: a virtual value of a
 * meter is defined by a formula over the readings of other meters and calculated from them.
 * Without a licence the Creators refuse the wizards, so they are built as Creator.create() builds
 * them once FeatureMngr has allowed them. Needs a display.
 */
public class VirtualMeterWizardsTest {

	/**
	 * VS has no readings; the virtual values of the first test are stored with it.
	 */
	static DataMetaInfoMeter total;

	@BeforeClass
	public static void start() throws Exception {
		ProgramForTest.start();
		// At START + DAY VA reads 12 and VB 110, as the sums asserted below bear out.
		meterWithReadings("VA", 10, 12, 14);
		meterWithReadings("VB", 100, 110, 120);
		total = meterWithReadings("VS");
	}

	static Object measTag(DataMetaInfoMeter meter, String semantic) {
		// Among all value tags of the meter that the current user sees, the first with that
		// semantic id; null if none.
		for (Object tag : SingletonIMeasureBase.getMeasTagAll(SingletonIUserMngr.currentUser(), meter).toArray()) {
			if (semantic.equals(((obnonix.database.IDataMeasTagTable)tag).semantic_id()))
				return tag;
		}
		return null;
	}

	@Test(timeout = 180000)
	public void virtualValueIsCalculatedFromTheReadingsOfTwoMeters() throws Exception {
		// Without the licence feature the Creator builds no wizard.
		assertNull("the minimum licence refuses the wizard", new ModulWizardTransactionConfigVMeter.Creator().create("gate"));
		String page = newVirtualValue("VS", "Total");
		// In the user's formula a value is named as $meter.label, the label being the language's
		// text for volume.
		VirtualValueReaderCalculated values = store(page, "$VA." + volume + " + $VB." + volume, total, "volume.total");
		// 12 + 110 = 122.
		assertEquals(122, values.getValueAt(new Time(START + DAY), null), 1e-9);
		// between the readings the connections interpolate linearly
		assertEquals(128, values.getValueAt(new Time(START + DAY + DAY / 2), null), 1e-9);
	}

	@Test(timeout = 180000)
	public void aCorrectedFormulaAfterARefusedOneIsStored() throws Exception {
		DataMetaInfoMeter meter = meterWithReadings("VD");
		String page = newVirtualValue("VD", "Difference");
		// a formula that names known values but does not calculate is refused with a message
		formula.v_meter_meter().formula().setModel(DataString.create("$VA." + volume + " -"));
		final AbstractButton finish = MetainfoWizardsTest.button(MetainfoWizardsTest.window(form), "Finish");
		// invokeLater: the click waits on the event thread while the refusal message shows, and
		// DialogsForTest answers it from here.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				finish.doClick();
			}
		});
		DialogsForTest.answer("OK");
		VirtualValueReaderCalculated values = store(page, "$VA." + volume + " - $VB." + volume, meter, "volume.difference");
		// 12 - 110 = -98.
		assertEquals(-98, values.getValueAt(new Time(START + DAY), null), 1e-9);
	}

	@Test(timeout = 180000)
	public void roundDownAndRoundUpGiveTheWholeNumbersBelowAndAbove() throws Exception {
		DataMetaInfoMeter meter = meterWithReadings("VR");
		// VA reads 12 a day after the start, and 12 / 5 is 2.4
		String page = newVirtualValue("VR", "Fifth down");
		// 2.4 rounds down to 2 and up to 3.
		assertEquals(2, store(page, "RoundDown($VA." + volume + " / 5)", meter, "volume.fifth_down").getValueAt(new Time(START + DAY), null), 1e-9);
		page = newVirtualValue("VR", "Fifth up");
		assertEquals(3, store(page, "RoundUp($VA." + volume + " / 5)", meter, "volume.fifth_up").getValueAt(new Time(START + DAY), null), 1e-9);
	}

	/**
	 * Enters the formula, finishes the formula wizard and config virtual meter, and returns the
	 * values of the virtual value stored with the meter.
	 */
	static VirtualValueReaderCalculated store(String page, String userFormula, DataMetaInfoMeter meter, String semantic) throws Exception {
		formula.v_meter_meter().formula().setModel(DataString.create(userFormula));
		// The formula wizard is finished first, as it was opened from the config page, then the
		// config wizard.
		finish(form, edit);
		finish(page, run);
		DataVirtualMeasTag tag = (DataVirtualMeasTag)measTag(meter, semantic);
		assertNotNull("the virtual value is stored with the meter", tag);
		// Reads the stored virtual value's "value" over the two days of readings.
		return new VirtualValueReaderCalculated(tag, "value", new Time(START), new Time(START + 2 * DAY), null);
	}

	/**
	 * State shared by newVirtualValue and store; one virtual value is edited at a time.
	 */
	static IModul[] function, meters;
	static ModulWizardPageEditVirtualFunction formula;
	static String form, volume;
	static Thread run, edit;

	/**
	 * Starts config virtual meter on the meter selected in the main window and its "new virtual
	 * value", which opens the formula wizard; there names the new value of type volume. Returns the
	 * config page; the formula page is left open (form, edit) for the formula.
	 */
	static String newVirtualValue(String meter, String name) throws Exception {
		// The wizards are registered once for the class; the page modules follow from index 1 in
		// the order given.
		if (function == null) {
			function = WizardBehindGate.register(ModulWizardStandardEditVirtualFunction.class, "edit_virtual_function",
					ModulWizardPageEditVirtualFunction.class, ModulWizardPageEditVirtualConnection.class);
			meters = WizardBehindGate.register(ModulWizardTransactionConfigVMeter.class, "config_v_meter", ModulWizardPageConfigVMeter.class);
		}
		String page = ((ModulWizardPageConfigVMeter)meters[1]).getViewName();
		// the page's tree shows the meters selected in the main window
		selectInMain(meter);
		run = ProgramForTest.runMenuCmd("configVMeter");
		assertTrue(ProgramForTest.waitShowing(page));
		select(page + ".tree", meter);

		// "new virtual value" opens the formula wizard, which returns when it closes
		final String create = page + ".toolBar.createVMeas";
		// The create command returns only when the formula wizard closes, so it runs on its own
		// thread, which finish joins.
		edit = new Thread() {
			public void run() {
				try {
					cmd(create);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		};
		edit.start();
		formula = (ModulWizardPageEditVirtualFunction)function[1];
		form = formula.getViewName();
		assertTrue(ProgramForTest.waitShowing(form));
		choose(form + ".value", "New value");
		formula.v_meter_meter().name().setModel(DataString.create("virtual.v_meas.name", name));
		// The label in the program's language, so the formulas and the value type choice match
		// whatever language runs.
		volume = SingletonIDataLanguage.getNative("table", "volume", "label");
		choose(form + ".value_type", volume);
		return page;
	}

	/** A formula whose reference no longer leads to a meter is shown with that reference as stored. */
	@Test(timeout = 60000)
	public void aReferenceThatNoLongerResolvesIsShownAsStored() {
		// Nothing in the empty node list resolves the reference, so the formula comes back
		// unchanged.
		assertEquals("[\"0\"] * 2", SingletonIVirtualManager.convertSystemFormulaToUserFormula("[\"0\"] * 2", new DataNodeList("")));
	}

	@Test(timeout = 60000)
	public void connectionsInterpolateBetweenReadingsOnly() throws Exception {
		// Readings 10, 12 and 18 at START, START + DAY and START + 2 * DAY.
		DataMetaInfoMeter meter = meterWithReadings("VI", 10, 12, 18);
		DataMeasTag tag = (DataMeasTag)measTag(meter, "volume");
		Time start = new Time(START), end = new Time(START + 2 * DAY);
		VirtualValueReaderLinear linear = new VirtualValueReaderLinear(tag, "value", start, end, "m3");
		VirtualValueReaderLatest latest = new VirtualValueReaderLatest(tag, "value", start, end, "m3");
		// Linear halfway: 12 + (18 - 12) / 2 = 15; the latest reading there is still 12.
		assertEquals(15, linear.getValueAt(new Time(START + DAY + DAY / 2), "m3"), 1e-9);
		assertEquals(12, latest.getValueAt(new Time(START + DAY + DAY / 2), "m3"), 1e-9);
		// At the last reading itself the linear value is that reading.
		assertEquals(18, linear.getValueAt(new Time(START + 2 * DAY), "m3"), 1e-9);
		// outside the readings only a forecast extrapolates
		assertTrue(Double.isNaN(linear.getValueAt(new Time(START + 3 * DAY), "m3")));
		// The forecast continues the last slope of 6 a day: 18 + 6 = 24.
		VirtualValueReaderLinear forecast = new VirtualValueReaderLinear(tag, "forecast", start, end, "m3");
		assertEquals(24, forecast.getValueAt(new Time(START + 3 * DAY), "m3"), 1e-9);
	}
}
