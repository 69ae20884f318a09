/*
 * Drives the configuration wizards end to end through the running program. Each test starts a
 * wizard from a menu command on a thread of its own and waits until the page's view shows. It then
 * works the page's trees, fields and buttons through the static helpers of UserWizardsTest, clicks
 * Finish and joins the wizard thread. Tests of saved settings then restart the program and check
 * the setting again once waitRestart has seen a new menu command. Local helpers read column keys
 * from tree rows, check a column's visibility in the selected data theme and select the main
 * tree's top row.
 */
package obnonix.wizards;

import static obnonix.wizards.UserWizardsTest.all;
import static obnonix.wizards.UserWizardsTest.find;
import static obnonix.wizards.UserWizardsTest.type;
import static obnonix.wizards.UserWizardsTest.press;
import static obnonix.wizards.UserWizardsTest.restartOn;
import static obnonix.wizards.UserWizardsTest.selectInTree;
import static obnonix.wizards.UserWizardsTest.waitRestart;
import static obnonix.wizards.UserWizardsTest.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import obnonix.ProgramForTest;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.SingletonICmdServer;
import obnonix.content.SingletonIContentLoader;
import obnonix.data.IData;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.IDataList;
import obnonix.data.base.DataFile;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataBackgroundImExAction;
import obnonix.data.extend.DataProxyTree;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.dataanalyses.SingletonIDataThemeMngr;
import obnonix.exit.ExitManager;
import obnonix.extended.SingletonIExtendMngr;
import obnonix.helpers.Utils;
import obnonix.importexport.SingletonIExchangeProcessesMngr;
import obnonix.modul.IModul;
import obnonix.selection.SingletonISelection;
import obnonix.view.ITreeItemModel;
import obnonix.view.SingletonIMenuManager;
import obnonix.view.SingletonIViewManager;
import obnonix.view.SingletonIViewManagerClient;
import obnonix.wizard.page.IWizardPage;
import obnonix.wizards.pages.ModulWizardPageConfigExtendedValues;
import obnonix.wizards.pages.ModulWizardPageConfigTabcards;
import obnonix.wizards.pages.ModulWizardPageConfigToolMenu;
import obnonix.wizards.pages.ModulWizardPageConfigUserActions;
import obnonix.wizards.pages.ModulWizardPageFileOpen;
import obnonix.wizards.pages.ModulWizardPageFileSave;
import obnonix.wizards.pages.ModulWizardPageTableColumnConfiguration;
import obnonix.wizards.pages.develop.ModulWizardPageIconBuilder;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JTree;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The UI configuration jobs through the program's menu and wizard pages; each configuration is
 * saved, and read back by the restarted program. Needs a display.
 */
public class UiConfigWizardsTest {

	/**
	 * A fresh folder for each test; the icon builder test writes its item list and its output
	 * folder into it.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void start() throws Exception {
		// Runs once for the class, so every test works on the same program and its singletons, and
		// state saved by one test stays for the later ones.
		ProgramForTest.start();
	}

	/**
	 * The developers' icon builder (in no licence feature): a list of language items chosen on its
	 * first page, a folder on its second; its last page shows its panel and writes each item's
	 * button image and the icons of every language item into a folder per language.
	 */
	@Test(timeout = 120000)
	public void iconBuilderWritesTheIconsOfItsList() throws Exception {
		// Without the licence feature the creator returns null, so the wizard is registered by
		// hand on the next line.
		assertNull("no licence offers the wizard", new ModulWizardStandardIcon_builder.Creator().create("gate"));
		// Indexes 1, 2 and 3 of the result are used below as the open, save and icon builder
		// pages, in the order their classes are passed here.
		IModul[] mods = WizardBehindGate.register(ModulWizardStandardIcon_builder.class, "develop_icon_builder",
				ModulWizardPageFileOpen.class, ModulWizardPageFileSave.class, ModulWizardPageIconBuilder.class);
		File list = tmp.newFile("icons.xml");
		// One string item with key menu and value icon_builder; the image names checked below are
		// built from that key and value.
		Files.write(list.toPath(), "<nodelist key=\"icons\"><string key=\"menu\" value=\"icon_builder\"/></nodelist>".getBytes("UTF-8"));
		File folder = tmp.newFolder("icons");
		String open = ((IWizardPage)mods[1]).getViewName();
		String save = ((IWizardPage)mods[2]).getViewName();
		Thread wizard = ProgramForTest.runMenuCmd("icon_builder");
		assertTrue(ProgramForTest.waitShowing(open));
		// The chooser's model is set directly, so no file dialog needs to be worked; the suffix
		// .openFile names the chooser on the open page.
		SingletonIViewManager.setModel(open + ".openFile", DataFile.create("dialog.chooser_open", list));
		DialogsForTest.click("Next");
		assertTrue(ProgramForTest.waitShowing(save));
		SingletonIViewManager.setModel(save + ".saveFile", DataFile.create("dialog.chooser_save", folder));
		DialogsForTest.click("Next");
		// The files are checked before Finish is clicked, so the builder page must have written
		// them by the time its panel shows.
		assertTrue(ProgramForTest.waitShowing(((IWizardPage)mods[3]).getViewName() + ".iconBuilder"));
		// The images go into a subfolder named after the active language.
		String lang = SingletonIDataLanguage.getActiveLang();
		assertTrue(new File(folder, lang + "/userguide.icon.menu.icon_builder.vsb.jpg").isFile());
		assertTrue(new File(folder, lang + "/userguide.icon.menu.icon_builder.16.jpg").isFile());
		DialogsForTest.click("Finish");
		// join returns after 10 s even if the thread still runs; the isAlive check then fails the
		// test instead of letting it hang.
		wizard.join(10000);
		assertFalse(wizard.isAlive());
	}

	@Test(timeout = 120000)
	public void toolMenuSavedAndLoadedBack() throws Exception {
		// Precondition: activityLog is not yet in the saved tool menu, so the last assertion can
		// only pass if the wizard saved it.
		assertFalse(contains(SingletonIMenuManager.loadToolMenuConfig(), "activityLog"));
		Thread wizard = ProgramForTest.runMenuCmd("toolMenuConfiguration");
		// Page view names are the command key, a colon, the page class name, the page number and
		// the page's layout name; every test builds its page name this way.
		String page = "toolMenuConfiguration:" + ModulWizardPageConfigToolMenu.class.getName() + "Page1.config_tool_menu_page";
		assertTrue(ProgramForTest.waitShowing(page));
		// copyToLeft moves the selected entry from the available list into the configured tool
		// menu.
		selectInTree(SingletonIViewManager.getView(page + ".available_tool_menus").container(), "activityLog");
		press(page + ".copyToLeft");
		assertTrue(ProgramForTest.click(window(page), "Finish"));
		wizard.join(10000);
		// waitRestart takes a different command object than this one as proof that the program has
		// restarted.
		Object before = SingletonIMenuManager.getCmd("userGroupAdministration");
		ExitManager.restart();
		waitRestart(before);
		// Read from the restarted program, so this proves the configuration was saved and loaded
		// back.
		assertTrue(contains(SingletonIMenuManager.loadToolMenuConfig(), "activityLog"));
	}

	@Test(timeout = 120000)
	public void tableColumnsSavedAndLoadedBack() throws Exception {
		// The wizard edits the columns of the table behind the tree selection, and shownColumn
		// reads that selection, so a row must be selected first.
		selectTopOfTree();
		Thread wizard = ProgramForTest.runMenuCmd("tableColumnConfiguration");
		String page = "tableColumnConfiguration:" + ModulWizardPageTableColumnConfiguration.class.getName() + "Page1.table_column_page";
		assertTrue(ProgramForTest.waitShowing(page));
		// The first column offered in the available list, still hidden in the table as the next
		// line checks.
		String column = firstKey(SingletonIViewManager.getView(page + ".available_columns").container());
		assertFalse(shownColumn(column));
		selectInTree(SingletonIViewManager.getView(page + ".available_columns").container(), column);
		press(page + ".copyToLeft");
		assertTrue(ProgramForTest.click(window(page), "Finish"));
		wizard.join(10000);
		// The column shows at once in the running program, before any restart.
		assertTrue(shownColumn(column));
		Object before = SingletonIMenuManager.getCmd("userGroupAdministration");
		ExitManager.restart();
		waitRestart(before);
		// The selection is made again on the restarted program before the layout is read.
		selectTopOfTree();
		assertTrue(shownColumn(column));
	}

	/** The key of the first column in the column list (waits for one). */
	static String firstKey(Container view) throws InterruptedException {
		// The tree may be filled only after the page shows, so the search is repeated for up to 10
		// s.
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			// Every pass walks all components again, since the tree itself may be added late.
			for (Component c : all(view)) {
				if (c instanceof JTree) {
					JTree tree = (JTree)c;
					for (int row = 0; row < tree.getRowCount(); row++) {
						Object node = tree.getPathForRow(row).getLastPathComponent();
						// Rows whose inner object is not a DataTableLayoutCol are skipped; the
						// first column row in row order wins.
						if (node instanceof ITreeItemModel && ((ITreeItemModel)node).getInnerObj() instanceof DataTableLayoutCol)
							return ((ITreeItemModel)node).getInnerObj().key();
					}
				}
			}
			// Pause between passes; after the deadline the list counts as empty.
			Thread.sleep(100);
		}
		// Fails the test when no column row appeared in time.
		throw new AssertionError("empty list");
	}

	@Test(timeout = 120000)
	public void tabCardsSavedAndLoadedBack() throws Exception {
		// The tab list before the change; its size and its second tab are compared afterwards.
		IDataList tabs = SingletonIContentLoader.getContentTabList().tabcard();
		int count = tabs.size();
		// The second tab's value is the one removed; the list needs at least two tabs.
		String second = ((IData)tabs.toArray()[1]).value();
		Thread wizard = ProgramForTest.runMenuCmd("configTabcards");
		String page = "configTabcards:" + ModulWizardPageConfigTabcards.class.getName() + "Page1.config_tabcard_page";
		assertTrue(ProgramForTest.waitShowing(page));
		// Tab nodes in the page's tree are keyed by the tab's value followed by content.
		selectInTree(SingletonIViewManager.getView(page + ".left").container(), second + "content");
		// toRight moves the tab out of the shown tabs.
		press(page + ".toRight");
		// a changed tab list takes effect after the restart the program offers
		restartOn(window(page), "Finish");
		wizard.join(10000);
		tabs = SingletonIContentLoader.getContentTabList().tabcard();
		// Read after the restart: exactly one tab fewer, and the removed one absent.
		assertEquals(count - 1, tabs.size());
		assertFalse(contains(tabs, second));
	}

	@Test(timeout = 120000)
	public void userActionConfigured() throws Exception {
		// an exchange the user saved as a menu entry
		SingletonIExchangeProcessesMngr.addProcess(new DataBackgroundImExAction("export_all"));
		// The process added above is offered in the page's list of actions under its key
		// export_all.
		Thread wizard = ProgramForTest.runMenuCmd("configUserActions");
		String page = "configUserActions:" + ModulWizardPageConfigUserActions.class.getName() + "Page1.config_user_actions_page";
		assertTrue(ProgramForTest.waitShowing(page));
		selectInTree(SingletonIViewManager.getView(page + ".actual_actions_menu").container(), "export_all");
		Container form = SingletonIViewManager.getView(page).container();
		type(find(form, page + ".label"), "Export of all meters");
		// apply stores the typed label on the selected action before Finish.
		press(page + ".apply");
		assertTrue(ProgramForTest.click(window(page), "Finish"));
		wizard.join(10000);
		// The label is stored in the native language for both the menu and the tool menu entry.
		assertEquals("Export of all meters", SingletonIDataLanguage.getNative("menu", "export_all", "label"));
		assertEquals("Export of all meters", SingletonIDataLanguage.getNative("tool_menu", "export_all", "label"));
	}

	@Test(timeout = 120000)
	public void extendedValueDeleted() throws Exception {
		// Two values, so the test can check that deleting one keeps the other.
		SingletonIExtendMngr.addExtendedValue("customer.city", "Berlin");
		SingletonIExtendMngr.addExtendedValue("customer.city", "Paris");
		// the edit button of an extendable field starts the wizard with the field's value list
		CmdStartWizard start = (CmdStartWizard)Utils.copyIData(SingletonIMenuManager.getCmd("configExtendedValues"));
		// The pre_select node names the field's value group through extended_group, so the page
		// opens on that group's list.
		DataNodeSetKey preSelect = new DataNodeSetKey("pre_select");
		preSelect.addData(DataString.create("extended_group", "customer.city"));
		start.setPre_select(preSelect);
		// Runs the command on a thread of its own, as runMenuCmd does, so this thread can work the
		// wizard meanwhile.
		Thread wizard = run(start);
		String page = "configExtendedValues:" + ModulWizardPageConfigExtendedValues.class.getName() + "Page1.config_extended_values_page";
		assertTrue(ProgramForTest.waitShowing(page));
		selectInTree(SingletonIViewManager.getView(page + ".actual_extended").container(), "Paris");
		press(page + ".delete");
		assertTrue(ProgramForTest.click(window(page), "Finish"));
		wizard.join(10000);
		// Paris is gone from the stored list and Berlin stays.
		assertFalse(SingletonIExtendMngr.getExtendedValues("customer.city").contains("Paris"));
		assertTrue(SingletonIExtendMngr.getExtendedValues("customer.city").contains("Berlin"));
	}

	/**
	 * Returns the started thread so the caller can join it after Finish.
	 */
	static Thread run(final CmdStartWizard cmd) {
		Thread run = new Thread() {
			public void run() {
				SingletonICmdServer.doCmd(cmd);
			}
		};
		run.start();
		return run;
	}

	/** Whether a column of that key is shown in the table of the tree's selection. */
	static boolean shownColumn(String key) {
		// The first item of the tree selection is taken as a DataProxyTree; selectTopOfTree makes
		// that selection.
		DataProxyTree p = (DataProxyTree)SingletonISelection.getTreeSelection().getData(0);
		// The layout is looked up in the selected data theme by the selection's source, table,
		// field and group flag.
		IDataList layout = SingletonIDataThemeMngr.getSelectedDataTheme().getLayoutConfig(p.selection(), p.table(), p.field(), p.is_group()).col();
		// The first column with that key decides, by its visible flag.
		for (Object col : layout.toArray()) {
			if (((DataTableLayoutCol)col).key().equals(key))
				return ((DataTableLayoutCol)col).visible();
		}
		// A key with no column in the layout counts as not shown.
		return false;
	}

	/**
	 * True when any item's key or value equals the text, so both tool menu entries and tab values
	 * can be checked; false for an empty list.
	 */
	static boolean contains(IDataList list, String key) {
		for (Object item : list.toArray()) {
			if (((IData)item).key().equals(key) || ((IData)item).value().equals(key))
				return true;
		}
		return false;
	}

	/** The user selects the top of the tree of the main window. */
	static void selectTopOfTree() throws Exception {
		// Only the first JTree that is showing in the main window is used.
		for (Component c : all(SingletonIViewManagerClient.getRootFrame())) {
			if (c instanceof JTree && c.isShowing()) {
				final JTree tree = (JTree)c;
				// The selection is changed on the event thread, and the test waits until it is
				// done.
				EventQueue.invokeAndWait(new Runnable() {
					public void run() {
						tree.setSelectionRow(0);
					}
				});
				// Returns after the first showing tree; without one nothing is selected.
				return;
			}
		}
	}
}
