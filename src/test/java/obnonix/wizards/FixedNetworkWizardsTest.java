/*
 * Drives the radio module configuration wizard in the running program and then reads back what
 * reached the configuration database. Each test registers the wizard and its two pages through
 * WizardBehindGate and opens it from the menu. It sets the profile's name and directory models
 * directly and presses the page's buttons by command. The first test goes on to the progress page
 * and finishes there; the second edits, aborts and applies again, then finishes on the
 * configuration page. Both tests share one program and its database, so the second test saves back
 * the profile list it found.
 */
package obnonix.wizards;

import static obnonix.wizards.MetainfoWizardsTest.cmd;
import static obnonix.wizards.WalkByWizardsTest.click;
import static obnonix.wizards.WalkByWizardsTest.debugContains;
import static obnonix.wizards.WalkByWizardsTest.finish;
import static obnonix.wizards.WalkByWizardsTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import obnonix.ProgramForTest;
import obnonix.config.BasicConfigManager;
import obnonix.data.IData;
import obnonix.data.base.DataFile;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.data.extend.DataGprsInfo;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;
import obnonix.wizards.pages.ModulWizardPageExchangeProgress;
import obnonix.wizards.pages.ModulWizardPageRadioModuleConfig;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Fixed network (licence feature fixed_network, so the wizard is built behind the licence check)
 * in the running program: a radio module profile is kept in the configuration database, and its
 * readout needs the radio DLL, which is absent on this platform. Needs a display.
 */
public class FixedNetworkWizardsTest {

	/**
	 * A fresh folder for each test, deleted by JUnit afterwards; its subfolders become the
	 * profiles' directories.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void startProgram() throws Exception {
		ProgramForTest.start();
	}

	@Test(timeout = 120000)
	public void aRadioModuleProfileIsStoredAndItsReadoutReportsTheAbsentDll() throws Exception {
		// This check runs before the registration below, so the Creator answers on its own licence
		// check and builds nothing.
		assertNull("the minimum licence refuses the wizard", new ModulWizardStandardRadio_module_config.Creator().create("gate"));
		// The returned modules are read as the two pages at indexes 1 and 2; their view names are
		// the prefixes for every view path used below.
		IModul[] mods = WizardBehindGate.register(ModulWizardStandardRadio_module_config.class, "radio_module_config",
				ModulWizardPageRadioModuleConfig.class, ModulWizardPageExchangeProgress.class);
		String page = ((IWizardPage)mods[1]).getViewName();
		String progress = ((IWizardPage)mods[2]).getViewName();
		File folder = tmp.newFolder("gateway");
		// The returned thread runs the menu command and lives while the wizard is open; finish is
		// given it to wait for the close.
		Thread run = ProgramForTest.runMenuCmd("radio_module_config");
		assertTrue(ProgramForTest.waitShowing(page));
		// cmd presses a button by its view path. createButton starts a new profile, whose name and
		// directory are then set as models rather than typed.
		cmd(page + ".toolBar.createButton");
		SingletonIViewManager.setModel(page + ".gprs_config_view_file_page.name", DataString.create("radiomodule.name", "Roof"));
		SingletonIViewManager.setModel(page + ".gprs_config_view_file_page.directory", DataFile.create("radiomodule.directory", folder));
		cmd(page + ".applyButton");
		click(page, "Next");
		assertTrue(ProgramForTest.waitShowing(progress));
		// The readout cannot load the radio DLL, so text naming DLL in the progress page's debug
		// view marks that the exchange has ended.
		waitUntil(debugContains(progress, "DLL"));
		finish(progress, run);

		// Exactly one profile is expected. The other test saves back the list it found, so
		// whichever test runs first, this test's profile is the only one.
		Object[] profiles = BasicConfigManager.loadRadioModuleList().toArray();
		assertEquals(1, profiles.length);
		DataFileLoaderProperty profile = BasicConfigManager.loadRadioModuleConfig(((IData)profiles[0]).key());
		assertEquals("FILE", profile.file_type());
		assertEquals(folder.getPath(), ((DataGprsInfo)profile.gprs_info().getData("0")).directory());
	}

	/** A change of a stored profile that the user aborts is not stored when the profile is applied again. */
	@Test(timeout = 120000)
	public void anAbortedChangeOfARadioModuleProfileIsNotStored() throws Exception {
		// The keys of this list are removed from the later list, so only the profile made here is
		// left, whatever was stored earlier.
		DataNodeSetKey before = BasicConfigManager.loadRadioModuleList();
		IModul[] mods = WizardBehindGate.register(ModulWizardStandardRadio_module_config.class, "radio_module_config",
				ModulWizardPageRadioModuleConfig.class, ModulWizardPageExchangeProgress.class);
		String page = ((IWizardPage)mods[1]).getViewName();
		File folder = tmp.newFolder("kept");
		Thread run = ProgramForTest.runMenuCmd("radio_module_config");
		assertTrue(ProgramForTest.waitShowing(page));
		cmd(page + ".toolBar.createButton");
		SingletonIViewManager.setModel(page + ".gprs_config_view_file_page.name", DataString.create("radiomodule.name", "Cellar"));
		SingletonIViewManager.setModel(page + ".gprs_config_view_file_page.directory", DataFile.create("radiomodule.directory", folder));
		cmd(page + ".applyButton");
		// Edit, change the directory, abort, then edit and apply unchanged: the applied profile
		// must still hold the first folder.
		cmd(page + ".editButton");
		SingletonIViewManager.setModel(page + ".gprs_config_view_file_page.directory", DataFile.create("radiomodule.directory", tmp.newFolder("aborted")));
		cmd(page + ".abortButton");
		cmd(page + ".editButton");
		cmd(page + ".applyButton");
		// No Next here: the wizard is finished from the configuration page, with no readout.
		finish(page, run);

		DataNodeSetKey after = BasicConfigManager.loadRadioModuleList();
		for (Object profile : before.toArray())
			after.get().remove(((IData)profile).key());
		assertEquals(1, after.size());
		DataFileLoaderProperty profile = BasicConfigManager.loadRadioModuleConfig(((IData)after.toArray()[0]).key());
		// The list found at the start is saved back before the last assertion, so it is restored
		// even if that assertion fails.
		BasicConfigManager.deleteRadioModuleList();
		BasicConfigManager.saveRadioModuleList(before);
		assertEquals(folder.getPath(), ((DataGprsInfo)profile.gprs_info().getData("0")).directory());
	}
}
