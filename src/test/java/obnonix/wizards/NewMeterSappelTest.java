/*
 * Drives the newMeterSappel wizard through its page views by path. It first confirms that the
 * Creator returns null under the minimum licence, then registers the transaction and its page with
 * WizardBehindGate before the menu command runs. Fields are filled through their view models with
 * set, or through combo boxes on the event thread with choose. Commands are fired through
 * MetainfoWizardsTest, and the stored meter and meas_loc are read back from SingletonIMeasureBase.
 * The program is started once for both tests, which use different meter numbers.
 */
package obnonix.wizards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import obnonix.ProgramForTest;
import obnonix.data.IDataList;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.database.SingletonIMeasureBase;
import obnonix.view.SingletonIViewManager;
import obnonix.wizards.pages.ModulWizardPageNewMeterSappel;

import java.awt.EventQueue;

import javax.swing.JComboBox;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The job of entering a meter with its Sappel radio data (licence feature walk_by_wap: the
 * minimum licence refuses the wizard, so it is built as its Creator builds it once the licence
 * check has passed), run as a user runs it. Needs a display.
 */
public class NewMeterSappelTest {

	/**
	 * This is the view path of the first page; the meter fields sit below FORM, while the
	 * measuring location field sits below PAGE itself.
	 */
	static final String PAGE = "newMeterSappel:obnonix.wizards.pages.ModulWizardPageNewMeterSappelPage1.new_metainfo_page";
	static final String FORM = PAGE + ".new_meter_sappel_page";

	@BeforeClass
	public static void start() throws Exception {
		ProgramForTest.start();
	}

	/** An R1 radio meter needs an R1R2 code of 3 characters before it is stored. */
	@Test(timeout = 120000)
	public void anR1MeterIsStoredWithItsSappelDataOnceItsCodeHasThreeCharacters() throws Exception {
		// The unregistered Creator yields null here, which shows the licence refusal before the
		// test registers the wizard.
		assertNull("the minimum licence refuses the wizard", new ModulWizardTransactionNewMeterSappel.Creator().create("gate"));
		WizardBehindGate.register(ModulWizardTransactionNewMeterSappel.class, "new_meter_sappel", ModulWizardPageNewMeterSappel.class);
		Thread run = ProgramForTest.runMenuCmd("newMeterSappel");
		assertTrue(ProgramForTest.waitShowing(PAGE));
		MetainfoWizardsTest.cmd(PAGE + ".toolBar.createButton");
		choose(FORM + ".deviceKey", "Radio module R1");
		set(FORM + ".meterNumber", "SA-1");
		set(FORM + ".codeR1R2", "AB");
		set(PAGE + ".new_meter_measloc_sappel_page.locationInfo", "Cellar");
		MetainfoWizardsTest.cmd(PAGE + ".apply");
		// With the two-character code AB the apply must store nothing, so no meter numbered SA-1
		// exists yet.
		assertEquals(0, MetainfoWizardsTest.count(MetainfoWizardsTest.where("meter", "meter_number", "SA-1"), "meter"));
		set(FORM + ".codeR1R2", "ABC");
		choose(FORM + ".pulseweight", "10");
		MetainfoWizardsTest.cmd(PAGE + ".apply");
		MetainfoWizardsTest.finish(PAGE, run);
		DataMeasTagSelection stored = MetainfoWizardsTest.where("meter", "meter_number", "SA-1");
		IDataList meter = (IDataList)SingletonIMeasureBase.getMetainfo(stored, "meter").getData(0);
		// The combo label Radio module R1 is stored as the device key r1.
		assertEquals("r1", meter.getData("device_key").value());
		assertEquals("ABC", meter.getData("code_R1R2").value());
		assertEquals("10", meter.getData("pulseweight").value());
		// The location typed on the measuring location page is stored as location_info_1 of the
		// meas_loc selected for the meter.
		assertEquals("Cellar", ((IDataList)SingletonIMeasureBase.getMetainfo(stored, "meas_loc").getData(0)).getData("location_info_1").value());
	}

	/** A stored meter opened from the list and applied again keeps the pulse weight it was stored with. */
	@Test(timeout = 120000)
	public void aStoredMeterAppliedAgainKeepsItsPulseWeight() throws Exception {
		WizardBehindGate.register(ModulWizardTransactionNewMeterSappel.class, "new_meter_sappel", ModulWizardPageNewMeterSappel.class);
		Thread run = ProgramForTest.runMenuCmd("newMeterSappel");
		assertTrue(ProgramForTest.waitShowing(PAGE));
		MetainfoWizardsTest.cmd(PAGE + ".toolBar.createButton");
		choose(FORM + ".deviceKey", "Radio module R3");
		set(FORM + ".meterNumber", "SA-2");
		choose(FORM + ".pulseweight", "10");
		set(PAGE + ".new_meter_measloc_sappel_page.locationInfo", "Attic");
		MetainfoWizardsTest.cmd(PAGE + ".apply");
		// The list shows a stored meter as number - device key, here SA-2 - r3 for the R3 module.
		MetainfoWizardsTest.select(PAGE + ".metainfoList", "SA-2 - r3");
		MetainfoWizardsTest.cmd(PAGE + ".edit");
		set(FORM + ".meterNumber", "SA-3");
		MetainfoWizardsTest.cmd(PAGE + ".apply");
		MetainfoWizardsTest.finish(PAGE, run);
		IDataList meter = (IDataList)SingletonIMeasureBase.getMetainfo(MetainfoWizardsTest.where("meter", "meter_number", "SA-3"), "meter").getData(0);
		// The meter renamed from SA-2 to SA-3 is looked up by its new number, and the pulse weight
		// 10 chosen at creation must still be there.
		assertEquals("10", meter.getData("pulseweight").value());
	}

	static void set(String view, String value) {
		// Sets the value as an SQL value on the model registered under that view path, not on the
		// widget.
		SingletonIViewManager.getModel(view).setSqlValue(value);
	}

	/**
	 * Selects the label on the event thread and reads the selection back, so a label the box did
	 * not take fails the assertion, then pauses 300 ms.
	 */
	static void choose(String view, final String label) throws Exception {
		final JComboBox box = MetainfoWizardsTest.find(JComboBox.class, SingletonIViewManager.getView(view).container());
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				box.setSelectedItem(label);
			}
		});
		assertEquals(label, String.valueOf(box.getSelectedItem()));
		Thread.sleep(300);
	}
}
