/*
 * Exercises three M-Bus wizards in the running program. Each test first checks that the wizard's
 * Creator refuses it with the licence the program starts with. It then builds the wizard by hand
 * and registers it with the command server, so that menu commands and the detail head can reach
 * it. The first test assembles the edit wizard from its config and one metainfo page, and the
 * other two use WizardBehindGate.register. GUI steps go through dotted view names, waiting for
 * each page to show before pressing its buttons. The last test runs the stored background import
 * directly through WalkByWizardsTest.exchange instead of through the wizard.
 */
package obnonix.wizards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import obnonix.ProgramForTest;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.BasicConfigManager;
import obnonix.data.DataWrapper;
import obnonix.data.IDataMetaInfo;
import obnonix.data.IDataWizardConfig;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataBackgroundImExAction;
import obnonix.database.SingletonIMeasureBase;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.IViewItem;
import obnonix.view.SingletonIMenuManager;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.IDataWizardPageConfig;
import obnonix.wizard.page.IWizardPage;
import obnonix.wizards.pages.ModulWizardPageAssignMeterToMBus;
import obnonix.wizards.pages.ModulWizardPageExchangeProgress;
import obnonix.wizards.pages.ModulWizardPageMBusConfig;
import obnonix.wizards.pages.ModulWizardPageRelationEdit;
import obnonix.wizards.pages.invisible.ModulWizardPageEditMetainfo;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;

import org.junit.Test;

/**
 * The M-Bus edit wizard (licence feature mbus) is refused by the minimum licence; built as its
 * Creator builds it once the licence allows it, it lets the detail head edit M-Bus objects: the
 * head offers its edit button exactly for the kinds whose edit command is registered.
 * Needs a display.
 */
public class ModulWizardInvisibleEditMbusTest {

	/**
	 * View name of the customer detail head; editEnabled sets its data model and searches its
	 * ".form_short" child for the edit button.
	 */
	static final String HEAD = "main.tabber.customer_2content.detail.head";

	@Test(timeout = 120000)
	public void behindTheLicenceGateTheHeadEditsMbusObjects() throws Exception {
		ProgramForTest.start();
		// Under the starting licence the Creator returns null, so no editMbus command exists yet
		// and the head keeps its edit button disabled for an mbus object.
		assertNull(new ModulWizardInvisibleEditMbus.Creator().create("gate"));
		assertNull(SingletonIMenuManager.getCmd("editMbus"));
		IDataMetaInfo mbus = SingletonILogicManager.getWizardLogicMngr().generateMetaInfo("mbus");
		assertFalse(editEnabled(mbus));

		// config_model is read straight from a fresh Creator, bypassing create and so the licence
		// check; the assertion message names the XML it should come from.
		IDataWizardConfig config = new ModulWizardInvisibleEditMbus.Creator().config_model;
		assertNotNull("config/default/wizard/wizards/edit_mbus.xml", config);
		ModulWizardInvisibleEditMbus wizard = new ModulWizardInvisibleEditMbus("edit_mbus:0", config);
		// Only the first page config is used; the page id is built as "<menu_key>:<creator
		// name>Page1", the form the page creator is given here.
		IDataWizardPageConfig pageConfig = (IDataWizardPageConfig)config.wizard_page().getData().toArray()[0];
		IModulCreator pageCreator = new ModulWizardPageEditMetainfo.Creator(pageConfig);
		IWizardPage page = (IWizardPage)pageCreator.create(config.menu_key() + ":" + pageCreator.getName() + "Page1")[0];
		wizard.addPage(page, pageConfig);
		// Registering the page and then the wizard is what makes getCmd("editMbus") non-null, and
		// the head's edit button follows that command.
		SingletonICmdServer.registerModul(page.id(), page);
		SingletonICmdServer.registerModul(wizard.id(), wizard);

		assertNotNull(SingletonIMenuManager.getCmd("editMbus"));
		assertTrue(editEnabled(mbus));
	}

	@Test(timeout = 120000)
	public void aNewMbusModuleShowsTheTypeChosenAndItsAssignPages() throws Exception {
		ProgramForTest.start();
		assertNull(new ModulWizardStandardMbus_module_config.Creator().create("gate"));
		// The returned array is used with mods[1] to mods[3] as the config, assign and relation
		// pages, in the order their classes are passed.
		IModul[] mods = WizardBehindGate.register(ModulWizardStandardMbus_module_config.class, "mbus_module_config", ModulWizardPageMBusConfig.class,
				ModulWizardPageAssignMeterToMBus.class, ModulWizardPageRelationEdit.class, ModulWizardPageExchangeProgress.class);
		String page = ((IWizardPage)mods[1]).getViewName();
		// runMenuCmd gives back the thread running the wizard; it is joined at the end with a 30 s
		// limit.
		Thread run = ProgramForTest.runMenuCmd("mbus_module_config");
		assertTrue(ProgramForTest.waitShowing(page));
		MetainfoWizardsTest.cmd(page + ".toolBar.createButton");
		// a new module starts as COM port (memory), in that type's form
		String form = page + ".mbus_config_view_com_memory_page";
		assertTrue(ProgramForTest.isShowing(form));
		JComboBox type = MetainfoWizardsTest.find(JComboBox.class, SingletonIViewManager.getView(form + ".type").container());
		assertEquals("COM port (memory)", String.valueOf(type.getSelectedItem()));
		// Choosing another type replaces the form, so the view name switches to the LAN page and
		// the test waits for that page before filling it in.
		MetainfoWizardsTest.choose(form + ".type", "LAN (direct)");
		form = page + ".mbus_config_view_lan_direct_page";
		assertTrue(ProgramForTest.waitShowing(form));
		SingletonIViewManager.setModel(form + ".name", DataString.create("mbusmodule.name", "Cellar"));
		MetainfoWizardsTest.cmd(page + ".applyButton");
		// a direct module's meters are assigned by hand, then their relations edited
		WalkByWizardsTest.click(page, "Next");
		String assign = ((IWizardPage)mods[2]).getViewName(), relations = ((IWizardPage)mods[3]).getViewName();
		assertTrue(ProgramForTest.waitShowing(assign));
		WalkByWizardsTest.click(assign, "Next");
		assertTrue(ProgramForTest.waitShowing(relations));
		// Aborting from the relations page ends the wizard without finishing it, so the run thread
		// can be joined.
		WalkByWizardsTest.click(relations, "Abort");
		run.join(30000);
	}

	/**
	 * The import that the schedule button stores for a module is run as the background task runs
	 * it, without the wizard's selection: it fails (no M-Bus DLL here), and its run is stored on
	 * the M-Bus row named after the module.
	 */
	@Test(timeout = 120000)
	public void aScheduledImportStoresItsRunOnTheModulesRow() throws Exception {
		ProgramForTest.start();
		IModul[] mods = WizardBehindGate.register(ModulWizardStandardMbus_module_config.class, "mbus_module_config", ModulWizardPageMBusConfig.class,
				ModulWizardPageAssignMeterToMBus.class, ModulWizardPageRelationEdit.class, ModulWizardPageExchangeProgress.class);
		String page = ((IWizardPage)mods[1]).getViewName();
		Thread run = ProgramForTest.runMenuCmd("mbus_module_config");
		assertTrue(ProgramForTest.waitShowing(page));
		MetainfoWizardsTest.cmd(page + ".toolBar.createButton");
		// The module name "Boiler" decides the stored task: it is loaded under "boiler" and its
		// files boiler.xml are removed in the finally block.
		SingletonIViewManager.setModel(page + ".mbus_config_view_com_memory_page.name", DataString.create("mbusmodule.name", "Boiler"));
		MetainfoWizardsTest.cmd(page + ".applyButton");
		try {
			MetainfoWizardsTest.cmd(page + ".setschedule");
			WalkByWizardsTest.finish(page, run);
			// The first action of the stored background config is replayed with its own type,
			// source, config file and user keys; exchange's error text is ignored because the run
			// is expected to fail.
			DataBackgroundImExAction task = (DataBackgroundImExAction)BasicConfigManager.loadBackgroundConfig("boiler").getData(0);
			WalkByWizardsTest.exchange(task.imex_type(), task.source().inner(), task.config_file().inner(), (DataNodeSetKey)task.user_config().inner());
		} finally {
			new File("static/plugins/boiler.xml").delete();
			new File("config/default/plugins/boiler.xml").delete();
		}
		// Exactly one mbus row named "Boiler" must carry the stored run.
		assertEquals(1, SingletonIMeasureBase.getMetainfo(WalkByWizardsTest.selection("mbus", "name", "Boiler"), "mbus").size());
	}

	/** Gives the detail head the object and tells whether its (short form's) edit button can be used. */
	static boolean editEnabled(final IDataMetaInfo meta) throws Exception {
		// The head's model is set and the button read inside invokeAndWait, so both happen on the
		// event thread; the one-element array carries the result out of the anonymous Runnable.
		final IViewItem head = SingletonIViewManager.getView(HEAD);
		final boolean[] enabled = new boolean[1];
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				DataWrapper wrapper = new DataWrapper("headinfo");
				wrapper.set(meta);
				head.setDataModel(wrapper);
				enabled[0] = editButton(SingletonIViewManager.getView(HEAD + ".form_short").container()).isEnabled();
			}
		});
		return enabled[0];
	}

	/**
	 * Depth-first search that returns the first AbstractButton whose data model key is
	 * "button.edit", or null when the subtree holds none.
	 */
	static AbstractButton editButton(Component parent) {
		if (parent instanceof AbstractButton && ((IViewItem)parent).getDataModel() != null
				&& "button.edit".equals(((IViewItem)parent).getDataModel().key()))
			return (AbstractButton)parent;
		if (parent instanceof Container)
			for (Component child : ((Container)parent).getComponents()) {
				AbstractButton found = editButton(child);
				if (found != null)
					return found;
			}
		return null;
	}
}
