/*
 * Drives the running program's Swing window from the test thread. Data are stored through the
 * wizard logic manager and the trees are marked dirty; the helpers then poll the views by name
 * until the tree node, detail head, table cell or dialog appears. Clicks, typing and selections
 * run on the event dispatch thread through invokeAndWait, or invokeLater where the click raises a
 * question the test thread must answer. The program is started once for the class and stored
 * objects are not cleared between tests, so each test uses its own numbers. Tests that switch tabs
 * return to the customer tab in a finally block.
 */
package obnonix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import obnonix.ProgramForTest;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.SingletonICmdServer;
import obnonix.comment.ICommentBuildRef;
import obnonix.content.SingletonIContentLoader;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataCommentList;
import obnonix.data.extend.DataCommentTable;
import obnonix.data.extend.DataFlagList;
import obnonix.data.extend.DataFlagTable;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataTimeOfInterest;
import obnonix.dataanalyses.SingletonITimeOfInterest;
import obnonix.database.SingletonIMeasureBase;
import obnonix.flag.IFlagBuildRef;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.selection.SingletonISelection;
import obnonix.view.IViewItem;
import obnonix.view.SingletonIViewManager;
import obnonix.view.components.ViewPopupMenu;
import obnonix.view.components.content.ViewContentScrollableTable;
import obnonix.view.components.dialog.ViewOptionDialog;
import obnonix.view.components.edits.ViewLineBoolean;
import obnonix.view.components.edits.ViewLineString;
import obnonix.view.content.SingletonIContentMngr;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The content tabs of the main window on objects stored through the program's own logic: the
 * trees list the objects (customers with their meters, tours, meters grouped by letters),
 * selecting a node fills the detail head and the table, the head's edit form (enabled by the edit
 * wizard's command) writes changes back and keeps flags and comments, the delete wizards remove
 * the selection after the user confirms, the tree search, the column sort and the time of
 * interest of a theme with times work. Needs a display.
 */
public class ModulHydroRadioContentTest {

	/**
	 * Name of the customer_3 tab's content view; helpers append .tree, .detail or .detail.head to
	 * reach its parts.
	 */
	static final String CONTENT = "main.tabber.customer_3content";

	/** Tab positions: customer_2, customer_3, tour_1, meter_1, meter_2, meas_loc_1. */
	static final int CUSTOMERS = 1, TOURS = 2, METERS = 4;

	@BeforeClass
	public static void startProgram() throws Exception {
		// One program serves all tests; the customer tab chosen here must stay selected between
		// tests, since tree() and openTreeMenu default to CONTENT.
		ProgramForTest.start();
		selectTab(CUSTOMERS);
	}

	/** With no tab list saved, the tabs are made from the possible filters, the base tables first. */
	@Test
	public void theTabsAreTheBaseTablesInTheirOrder() {
		// Each tab entry's value is its tab name; the expected order matches the index constants,
		// with customer_3 at 1, tour_1 at 2 and meter_2 at 4.
		Object[] tabs = SingletonIContentLoader.getContentTabList().tabcard().toArray();
		String names = "";
		for (int i = 0; i < tabs.length; i++)
			names += ((IData)tabs[i]).value() + " ";
		assertEquals("customer_2 customer_3 tour_1 meter_1 meter_2 meas_loc_1 ", names);
	}

	@Test(timeout = 120000)
	public void theTreeShowsACustomerWithItsMetersAndSelectingItFillsHeadAndTable() throws Exception {
		create("customer", "cu_number", "CU-T1", "name", "Tree");
		create("meter", "meter_number", "MT-1", "medium", "water");
		create("meter", "meter_number", "MT-2", "medium", "heat");
		// Only MT-1 is assigned, so MT-2 must show neither in the customer's table nor under the
		// customer in the tree.
		assign("MT-1", "CU-T1");
		JTree tree = tree();
		// Customer nodes are labelled as number / name.
		TreePath customer = waitForNode(tree, "CU-T1 / Tree");
		select(tree, customer);
		IDataMetaInfo head = waitForHead("customer_3", "customer");
		assertEquals("CU-T1", head.getData("cu_number").value());
		JTable table = (JTable)find(view(CONTENT + ".detail"), JTable.class, null);
		assertTrue(waitForCell(table, "MT-1"));
		assertFalse(hasCell(table, "MT-2"));
		// waitForNode expands the tree, so MT-1 appears under its customer, and node() then finds
		// no MT-2 among the expanded rows.
		assertNotNull(waitForNode(tree, "MT-1"));
		assertNull(node(tree, "MT-2"));
	}

	/** A right click in the table offers the jobs of its rows (main menu items placed in tableMenu). */
	@Test(timeout = 120000)
	public void theTableMenuOffersTheJobsOfItsRows() throws Exception {
		create("customer", "cu_number", "CU-M1", "name", "Menu");
		create("meter", "meter_number", "MM-1", "medium", "water");
		assign("MM-1", "CU-M1");
		JTree tree = tree();
		select(tree, waitForNode(tree, "CU-M1 / Menu"));
		waitForHead("customer_3", "customer");
		final JTable table = (JTable)find(view(CONTENT + ".detail"), JTable.class, null);
		assertTrue(waitForCell(table, "MM-1"));
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				// A right click at (5, 5) with popupTrigger set, dispatched on the event thread
				// like a real click.
				table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, true, MouseEvent.BUTTON3));
			}
		});
		// The popup menu's view is named after the scrollable table view, so that name is read
		// first.
		String tableView = ((ViewContentScrollableTable)find(view(CONTENT + ".detail"), ViewContentScrollableTable.class, null)).getName();
		ViewPopupMenu menu = (ViewPopupMenu)view(tableView + ".popupMenu");
		long end = System.currentTimeMillis() + 30000;
		while (!menu.isShowing() && System.currentTimeMillis() < end)
			Thread.sleep(100);
		List<String> items = new ArrayList<String>();
		for (Component item : menu.getComponents()) {
			// Only visible, enabled buttons count as offered jobs.
			if (item.isVisible() && item.isEnabled() && item instanceof AbstractButton)
				items.add(((AbstractButton)item).getText());
		}
		// The list serves as the failure message, showing what the menu offered instead.
		assertTrue(items.toString(), items.contains("Tour from table"));
		// Hidden again so the open menu does not linger into later tests.
		menu.setVisible(false);
	}

	@Test(timeout = 120000)
	public void theEditFormWritesTheChangedCustomerToTheDatabase() throws Exception {
		showNewCustomer("CU-E1", "Edit");
		// The edit button switches the head to form_edit, where the street field is found by its
		// model key.
		clickHeadButton("button.edit");
		type((ViewLineString)waitFor(CONTENT + ".detail.head.form_edit", ViewLineString.class, "street"), "Elm Street 7");
		clickHeadButton("button.save");
		// Read back from the database, not from the form, so the save itself is proven.
		assertEquals("Elm Street 7", stored("customer", "cu_number", "CU-E1").getData("street").value());
	}

	/** A click on a column's sort button sorts the table by it, a second click the other way round. */
	@Test(timeout = 120000)
	public void theSortCommandOfAColumnOrdersTheTableAndTogglesTheDirection() throws Exception {
		create("customer", "cu_number", "CU-O1", "name", "Order");
		// MO-2 is created and assigned first, so the sorted order differs from the order of
		// storing.
		create("meter", "meter_number", "MO-2", null, null);
		create("meter", "meter_number", "MO-1", null, null);
		assign("MO-2", "CU-O1");
		assign("MO-1", "CU-O1");
		JTree tree = tree();
		select(tree, waitForNode(tree, "CU-O1 / Order"));
		waitForHead("customer_3", "customer");
		JTable table = (JTable)find(view(CONTENT + ".detail"), JTable.class, null);
		assertTrue(waitForCell(table, "MO-2"));
		final CmdAktion sort = (CmdAktion)((IViewItem)view(CONTENT + ".detail.table")).getItem("cmdSort");
		// The first pass sorts ascending, so MO-1 leads; the second call on the same column
		// reverses it, so MO-2 leads.
		for (String first : new String[] { "MO-1", "MO-2" }) {
			EventQueue.invokeAndWait(new Runnable() {
				public void run() {
					// The command's query names the column to sort by; it runs on the event thread
					// like a click on the sort button.
					sort.setAbfrage("meter.meter_number");
					SingletonICmdServer.doCmd(sort);
				}
			});
			select(tree, waitForNode(tree, "CU-O1 / Order"));
			long end = System.currentTimeMillis() + 30000;
			String shown = null;
			// shown stays null until the table holds exactly the two meters, so a half-filled
			// table is never compared.
			while (!first.equals(shown = table.getRowCount() == 2 ? ((IData)table.getValueAt(0, 0)).value() : null)
					&& System.currentTimeMillis() < end)
				Thread.sleep(100);
			assertEquals(first, shown);
		}
	}

	/** From 30 meters on, the meter tab groups the meters by their first letters. */
	@Test(timeout = 120000)
	public void manyMetersAreGroupedByTheirFirstLetter() throws Exception {
		// Even i gives Y and odd i gives Z: Y100, Z101, … Z129, fifteen of each and 30 in all.
		for (int i = 0; i < 30; i++)
			create("meter", "meter_number", (i % 2 == 0 ? "Y" : "Z") + (100 + i), null, null);
		// METERS - 1 is index 3, the meter_1 tab.
		selectTab(METERS - 1);
		try {
			JTree tree = tree("main.tabber.meter_1content");
			TreePath group = waitForNode(tree, "Z");
			// Path counts include the root: the group Z lies one level below it and Z129 two,
			// inside the group.
			assertEquals(1, group.getPathCount() - 1);
			assertEquals(2, waitForNode(tree, "Z129").getPathCount() - 1);
		} finally {
			selectTab(CUSTOMERS);
		}
	}

	/** Measuring locations of the same name stay separate nodes, so each can be selected and edited. */
	@Test(timeout = 120000)
	public void measuringLocationsOfOneNameAreSeparateNodes() throws Exception {
		create("meas_loc", "name", "Yard", "street", "Main St");
		create("meas_loc", "name", "Yard", "street", "Oak Rd");
		// METERS + 1 is index 5, the meas_loc_1 tab.
		selectTab(METERS + 1);
		try {
			final JTree tree = tree("main.tabber.meas_loc_1content");
			waitForNode(tree, "Yard");
			final int[] count = new int[1];
			// Counts, on the event thread, every shown row labelled Yard; waitForNode has already
			// expanded the tree.
			EventQueue.invokeAndWait(new Runnable() {
				public void run() {
					for (int i = 0; i < tree.getRowCount(); i++) {
						if ("Yard".equals(tree.getPathForRow(i).getLastPathComponent().toString()))
							count[0]++;
					}
				}
			});
			assertEquals(2, count[0]);
		} finally {
			selectTab(CUSTOMERS);
		}
	}

	/** A tour name is unique: the edit is refused, nothing is stored and the form keeps the input. */
	@Test(timeout = 120000)
	public void anEditThatBreaksAUniqueFieldIsRefusedAndTheFormStays() throws Exception {
		create("tour", "name", "South", null, null);
		create("tour", "name", "West", null, null);
		selectTab(TOURS);
		// The customer tab is restored in finally even when a check in editTourName fails.
		try {
			editTourName();
		} finally {
			selectTab(CUSTOMERS);
		}
	}

	private void editTourName() throws Exception {
		JTree tree = tree("main.tabber.tour_1content");
		select(tree, waitForNode(tree, "West"));
		waitForHead("tour_1", "tour");
		clickHeadButton("button.edit");
		// West is renamed to South, which the other tour already has.
		type((ViewLineString)waitFor("main.tabber.tour_1content.detail.head.form_edit", ViewLineString.class, "name"), "South");
		clickHeadButton("button.save");
		// The refused save leaves West stored under its old name.
		assertNotNull(stored("tour", "name", "West"));
		ViewLineString kept = (ViewLineString)waitFor("main.tabber.tour_1content.detail.head.form_edit", ViewLineString.class, "name");
		assertTrue(kept.isShowing());
		assertEquals("South", kept.getText());
	}

	@Test(timeout = 120000)
	public void theDeleteWizardFromTheTreeMenuRemovesTheMeterAfterTheUserConfirms() throws Exception {
		create("customer", "cu_number", "CU-D1", "name", "Delete");
		create("meter", "meter_number", "MD-1", null, null);
		assign("MD-1", "CU-D1");
		JTree tree = tree();
		// The customer is expanded so its meter rows exist and can be clicked.
		expand(tree, waitForNode(tree, "CU-D1 / Delete"));
		TreePath meter = waitForNode(tree, "MD-1");
		select(tree, meter);
		// Selecting a meter in the customer tree puts a meter, not a customer, into the customer_3
		// head.
		waitForHead("customer_3", "meter");

		// declined: nothing is deleted
		AbstractButton delete = openTreeMenu(tree, meter);
		assertEquals("Delete meter", delete.getText());
		// invokeLater lets the test thread go on to answer the question the click raises, instead
		// of waiting for the click's handling.
		clickLater(delete);
		answer("No");
		assertNotNull(stored("meter", "meter_number", "MD-1"));

		// Second round: the same menu entry, this time confirmed with Yes.
		clickLater(openTreeMenu(tree, meter));
		answer("Yes");
		long end = System.currentTimeMillis() + 30000;
		// Deletion may end after the dialog closes, so the database is polled for up to 30 s.
		while (stored("meter", "meter_number", "MD-1") != null && System.currentTimeMillis() < end)
			Thread.sleep(100);
		assertNull(stored("meter", "meter_number", "MD-1"));
		// Only the meter goes; its customer stays.
		assertNotNull(stored("customer", "cu_number", "CU-D1"));
	}

	@Test(timeout = 120000)
	public void aFlagSetInTheHeadIsStoredWithTheObject() throws Exception {
		showNewCustomer("CU-F1", "Flag");
		// Switches the head to its flag view, where the check box with model key check is then
		// found.
		clickHeadButton("button.show_edit_flag");
		final AbstractButton check = (AbstractButton)waitFor(CONTENT + ".detail.head", ViewLineBoolean.class, "check");
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				check.doClick();
			}
		});
		clickHeadButton("button.save");
		// The stored customer is read through IFlagBuildRef; exactly one flag of type check is
		// expected.
		DataFlagList flags = ((IFlagBuildRef)stored("customer", "cu_number", "CU-F1")).flag_list();
		assertEquals(1, flags.table_flags().size());
		assertEquals("check", ((DataFlagTable)flags.table_flags().getData(0)).type());
	}

	@Test(timeout = 120000)
	public void aCommentWrittenInTheHeadIsStoredWithTheObject() throws Exception {
		showNewCustomer("CU-C1", "Comment");
		// Switches the head to its comment view; the finally block switches it back to the meta
		// info view, so later tests find their head buttons.
		clickHeadButton("button.show_comment");
		try {
			clickHeadButton("button.edit");
			// Comment fields are found below the head by the model keys comment.user and
			// comment.text.
			type((ViewLineString)waitFor(CONTENT + ".detail.head", ViewLineString.class, "comment.user"), "reader");
			type((ViewLineString)waitFor(CONTENT + ".detail.head", ViewLineString.class, "comment.text"), "meter behind the shelf");
			clickHeadButton("button.save");
		} finally {
			clickHeadButton("button.show_metainfo");
		}
		// Exactly one comment is expected, read back through ICommentBuildRef from the stored
		// customer.
		DataCommentList comments = ((ICommentBuildRef)stored("customer", "cu_number", "CU-C1")).comment_list();
		assertEquals(1, comments.table_comments().size());
		assertEquals("meter behind the shelf", ((DataCommentTable)comments.table_comments().getData(0)).text());
	}

	/** The search narrows the tree to the nodes whose number starts with the text, and is reset. */
	@Test(timeout = 120000)
	public void theSearchNarrowsTheTreeToMatchingNodes() throws Exception {
		create("customer", "cu_number", "CU-S1", "name", "Search");
		// XU-S2 does not start with the search text CU-S, so it must vanish from the tree.
		create("customer", "cu_number", "XU-S2", "name", "Other");
		JTree tree = tree();
		waitForNode(tree, "XU-S2 / Other");
		type((ViewLineString)view(CONTENT + ".tree.search_criteria"), "CU-S");
		clickButton(view(CONTENT + ".tree"), "button.search");
		try {
			// the found nodes show the searched field
			waitForNode(tree, "CU-S1");
			// Checked in both label forms, the plain number and number / name.
			assertNull(node(tree, "XU-S2"));
			assertNull(node(tree, "XU-S2 / Other"));
		} finally {
			// Cancel resets the search, after which the full tree must show XU-S2 again.
			clickButton(view(CONTENT + ".tree"), "button.cancel");
		}
		waitForNode(tree, "XU-S2 / Other");
	}

	/** A theme with times enables the time of interest; a preset sets it. */
	@Test(timeout = 120000)
	public void theReadingsThemeTakesItsTimeOfInterestFromThePicker() throws Exception {
		// Readings is a theme with times; choose selects it by the text the combo box shows.
		choose("main.top_panel.analyses_panel.datatheme_picker", "Readings");
		try {
			assertTrue(view("main.top_panel.analyses_panel.timeofinterest_picker").isEnabled());
			choose("main.top_panel.analyses_panel.timeofinterest_picker", "Today");
			DataTimeOfInterest toi = SingletonITimeOfInterest.getTimeOfInterest();
			// The Today preset has the key current_day and starts at local midnight, computed
			// below in the default time zone.
			assertEquals("current_day", toi.key());
			Calendar midnight = Calendar.getInstance();
			midnight.set(Calendar.HOUR_OF_DAY, 0);
			midnight.set(Calendar.MINUTE, 0);
			midnight.set(Calendar.SECOND, 0);
			midnight.set(Calendar.MILLISECOND, 0);
			assertEquals(midnight.getTimeInMillis(), toi.start().getTime());
		} finally {
			// Choosing Meter data again is expected to leave the time picker disabled, as checked
			// after the block.
			choose("main.top_panel.analyses_panel.datatheme_picker", "Meter data");
		}
		assertFalse(view("main.top_panel.analyses_panel.timeofinterest_picker").isEnabled());
	}

	/** Deleting replacements removes the outstanding ones of the selected meter, not the meter. */
	@Test(timeout = 120000)
	public void theDeleteMeterReplaceWizardRemovesTheOutstandingReplacement() throws Exception {
		create("meter", "meter_number", "MR-1", null, null);
		IWizardLogicMngr logic = SingletonILogicManager.getWizardLogicMngr();
		// A replacement from MR-1 to MR-2 with status ON_HOLD, stored and assigned to meter MR-1
		// through the wizard logic.
		IDataMetaInfo replace = logic.generateMetaInfo("m_replace");
		replace.getData("old_m_number").setSqlValue("MR-1");
		replace.getData("new_m_number").setSqlValue("MR-2");
		replace.getData("status").setSqlValue("ON_HOLD");
		assertFalse(logic.createMetaInfo(replace).hasError());
		assertFalse(logic.assignMetaInfo(selection("meter", "meter_number", "MR-1"), "meter",
				selection("m_replace", "old_m_number", "MR-1"), "m_replace").hasError());
		// Marks the trees for reloading so the meter tree shows MR-1.
		SingletonIContentMngr.setTreesDirty(true);
		selectTab(METERS);
		try {
			JTree tree = tree("main.tabber.meter_2content");
			select(tree, waitForNode(tree, "MR-1"));
			waitForHead("meter_2", "meter");
			// runMenuCmd returns the thread running the menu command; its question is answered,
			// then the thread gets up to 30 s to end.
			Thread run = ProgramForTest.runMenuCmd("deleteMeterReplace");
			answer("Yes");
			run.join(30000);
		} finally {
			selectTab(CUSTOMERS);
		}
		assertNull(stored("m_replace", "old_m_number", "MR-1"));
		assertNotNull(stored("meter", "meter_number", "MR-1"));
	}

	// ---- data through the program's logic

	static void create(String type, String field, String value, String field2, String value2) {
		// Builds a new object of the type through the wizard logic, sets one or two fields and
		// stores it; a null field2 sets only the first field.
		IWizardLogicMngr logic = SingletonILogicManager.getWizardLogicMngr();
		IDataMetaInfo meta = logic.generateMetaInfo(type);
		meta.getData(field).setSqlValue(value);
		if (field2 != null)
			meta.getData(field2).setSqlValue(value2);
		// Every store must succeed; the trees are then marked dirty so the views reload with the
		// new object.
		assertFalse(logic.createMetaInfo(meta).hasError());
		SingletonIContentMngr.setTreesDirty(true);
	}

	static void assign(String meter, String customer) {
		// Assigns the meter to the customer, each picked by a number filter; the result must carry
		// no error.
		assertFalse(SingletonILogicManager.getWizardLogicMngr().assignMetaInfo(selection("meter", "meter_number", meter), "meter",
				selection("customer", "cu_number", customer), "customer").hasError());
		SingletonIContentMngr.setTreesDirty(true);
	}

	/** Stores a customer and selects it in the customer tree. */
	static void showNewCustomer(String number, String name) throws Exception {
		create("customer", "cu_number", number, "name", name);
		JTree tree = tree();
		select(tree, waitForNode(tree, number + " / " + name));
		waitForHead("customer_3", "customer");
	}

	/**
	 * Sets the text on the event thread, as Swing requires.
	 */
	public static void type(final ViewLineString field, final String text) throws Exception {
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				field.setText(text);
			}
		});
	}

	static DataMeasTagSelection selection(String table, String field, String value) {
		// A selection on table whose field equals value, built from an equality filter.
		return new DataMeasTagSelection("", DataSQLFilterFactory.compareFieldToValue(table, field, "=", DataString.create(field, value)), table);
	}

	static IDataList stored(String table, String field, String value) {
		IDataList list = SingletonIMeasureBase.getMetainfo(selection(table, field, value), table);
		// The first matching row, or null when the query returns no list or an empty one.
		return list == null || list.size() == 0 ? null : (IDataList)list.getData(0);
	}

	// ---- the views

	static Component view(String name) {
		IViewItem item = SingletonIViewManager.getView(name);
		// Fails with the view name as message when no view is registered under it.
		assertNotNull(name, item);
		return item.container();
	}

	/** Clicks the button of that language key below parent. */
	public static void clickButton(Component parent, String key) throws Exception {
		List<AbstractButton> found = new ArrayList<AbstractButton>();
		// Only showing, enabled buttons are collected; the first in depth-first order is clicked.
		collect(parent, key, found);
		assertFalse(key, found.isEmpty());
		final AbstractButton button = found.get(0);
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				button.doClick();
			}
		});
	}

	/** Chooses the entry shown as text in the combo box of that view. */
	static void choose(String view, final String text) throws Exception {
		final JComboBox box = (JComboBox)find(view(view), JComboBox.class, null);
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				for (int i = 0; i < box.getItemCount(); i++) {
					// String.equals matches only items that are strings of that text; with several
					// matches the last one is selected.
					if (text.equals(box.getItemAt(i)))
						box.setSelectedIndex(i);
				}
			}
		});
		// No condition is polled, so the program gets half a second to react to the selection.
		Thread.sleep(500);
	}

	static JTree tree() {
		return tree(CONTENT);
	}

	static JTree tree(String content) {
		// The tree view's container wraps the JTree, which find locates below it.
		return (JTree)find(view(content + ".tree.treeIntern"), JTree.class, null);
	}

	static void selectTab(final int index) throws Exception {
		// The main.tabber view's container is the tabbed pane; the index follows the tab order
		// checked in theTabsAreTheBaseTablesInTheirOrder.
		final javax.swing.JTabbedPane tabs = (javax.swing.JTabbedPane)view("main.tabber");
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				tabs.setSelectedIndex(index);
			}
		});
	}

	/** The first component of that class below parent (with a model of that key, if given). */
	public static Component find(Component parent, Class<?> type, String modelKey) {
		// Searches depth-first, parent before children. With a modelKey the match casts to
		// IViewItem, so type must then be a view item class; a component without a data model
		// never matches.
		if (type.isInstance(parent) && (modelKey == null
				|| ((IViewItem)parent).getDataModel() != null && modelKey.equals(((IViewItem)parent).getDataModel().key())))
			return parent;
		if (parent instanceof Container) {
			for (Component child : ((Container)parent).getComponents()) {
				Component found = find(child, type, modelKey);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	static Component waitFor(String view, Class<?> type, String modelKey) throws InterruptedException {
		long end = System.currentTimeMillis() + 30000;
		Component found = null;
		// The view is looked up again on each pass, so components added in the meantime are found.
		while ((found = find(view(view), type, modelKey)) == null && System.currentTimeMillis() < end)
			Thread.sleep(100);
		assertNotNull(modelKey, found);
		return found;
	}

	static TreePath node(final JTree tree, final String label) throws Exception {
		final TreePath[] found = new TreePath[1];
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				// Only rows currently shown are searched, so nodes under collapsed parents are
				// missed; if several rows carry the label, the last one wins.
				for (int i = 0; i < tree.getRowCount(); i++) {
					TreePath path = tree.getPathForRow(i);
					if (label.equals(path.getLastPathComponent().toString()))
						found[0] = path;
				}
			}
		});
		return found[0];
	}

	/** Waits for the node, expanding the tree as a user does while the trees are reloaded. */
	static TreePath waitForNode(final JTree tree, String label) throws Exception {
		// Waits up to 60 s, twice the other waits.
		long end = System.currentTimeMillis() + 60000;
		TreePath path;
		while ((path = node(tree, label)) == null && System.currentTimeMillis() < end) {
			EventQueue.invokeAndWait(new Runnable() {
				public void run() {
					// getRowCount is read on every step, so rows revealed by an expansion are
					// expanded in the same pass.
					for (int i = 0; i < tree.getRowCount(); i++)
						tree.expandRow(i);
				}
			});
			Thread.sleep(200);
		}
		assertNotNull(label, path);
		return path;
	}

	static void expand(final JTree tree, final TreePath path) throws Exception {
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				tree.expandPath(path);
			}
		});
	}

	static void select(final JTree tree, final TreePath path) throws Exception {
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				// Setting the selection starts the program's selection handling; callers then poll
				// waitForHead for its result.
				tree.setSelectionPath(path);
			}
		});
	}

	static IDataMetaInfo waitForHead(String content, String type) throws InterruptedException {
		long end = System.currentTimeMillis() + 30000;
		IDataMetaInfo head = null;
		// Loops until the content's header exists and holds an object of that type; the assertion
		// inside ends the loop after 30 s with a message.
		while ((head = SingletonISelection.getHeaderInfo(content)) == null
				|| !type.equals(head.key())) {
			assertTrue("no " + type + " in the detail head", System.currentTimeMillis() < end);
			Thread.sleep(100);
		}
		return head;
	}

	/** Whether the first column (the number of the row's object) shows the text. */
	static boolean hasCell(JTable table, String text) {
		for (int row = 0; row < table.getRowCount(); row++) {
			Object value = table.getValueAt(row, 0);
			// Cells holding IData compare by value() and others by toString(); empty cells are
			// skipped.
			if (value != null && text.equals(value instanceof IData ? ((IData)value).value() : value.toString()))
				return true;
		}
		return false;
	}

	static boolean waitForCell(JTable table, String text) throws InterruptedException {
		long end = System.currentTimeMillis() + 30000;
		while (!hasCell(table, text) && System.currentTimeMillis() < end)
			Thread.sleep(100);
		// Checked once more after the wait, so the result reflects the table's last state.
		return hasCell(table, text);
	}

	/** Clicks the head's showing button of that language key (button.edit, button.save …). */
	static void clickHeadButton(String key) throws Exception {
		final List<AbstractButton> showing = new ArrayList<AbstractButton>();
		long end = System.currentTimeMillis() + 30000;
		while (showing.isEmpty() && System.currentTimeMillis() < end) {
			// heads() is asked again on each pass, as a head counts only once it is showing.
			for (Component head : heads())
				collect(head, key, showing);
			if (showing.isEmpty())
				Thread.sleep(100);
		}
		assertFalse(key, showing.isEmpty());
		final AbstractButton button = showing.get(0);
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				button.doClick();
			}
		});
	}

	static List<Component> heads() {
		List<Component> heads = new ArrayList<Component>();
		// Only the customer_3 and tour_1 heads are searched, so head buttons of other tabs are
		// never found.
		for (String content : new String[] { CONTENT, "main.tabber.tour_1content" }) {
			IViewItem head = SingletonIViewManager.getView(content + ".detail.head");
			if (head != null && head.container().isShowing())
				heads.add(head.container());
		}
		return heads;
	}

	/** Buttons without a command model are known by their tooltip. */
	static void collect(Component parent, String key, List<AbstractButton> found) {
		if (parent == null)
			return;
		if (parent instanceof AbstractButton && parent instanceof IViewItem && parent.isShowing() && parent.isEnabled()) {
			IData model = ((IViewItem)parent).getDataModel();
			// A button with a model matches on its key; one without a model matches when its
			// tooltip equals the tooltip DataVoid gives that key.
			if (model != null ? key.equals(model.key()) : new DataVoid(key).tooltip().equals(((AbstractButton)parent).getToolTipText()))
				found.add((AbstractButton)parent);
		}
		if (parent instanceof Container)
			for (Component child : ((Container)parent).getComponents())
				collect(child, key, found);
	}

	/** Right-clicks the node as a user does and returns the one delete entry the menu shows. */
	static AbstractButton openTreeMenu(final JTree tree, final TreePath path) throws Exception {
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				// The click lands 5 pixels inside the node's bounds, so the node must be visible
				// in the tree.
				Rectangle at = tree.getPathBounds(path);
				tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
						at.x + 5, at.y + 5, 1, true, MouseEvent.BUTTON3));
			}
		});
		// Only the customer tree's popup is watched, so the node must lie in CONTENT's tree.
		ViewPopupMenu menu = (ViewPopupMenu)SingletonIViewManager.getView(CONTENT + ".tree.treeIntern.popupMenu").container();
		long end = System.currentTimeMillis() + 30000;
		while (!menu.isShowing() && System.currentTimeMillis() < end)
			Thread.sleep(100);
		assertTrue(menu.isShowing());
		AbstractButton delete = null;
		for (Component item : menu.getComponents()) {
			// Exactly one visible entry may start with Delete; a second one fails the test.
			if (item.isVisible() && item instanceof AbstractButton && ((AbstractButton)item).getText().startsWith("Delete")) {
				assertNull("one delete entry only", delete);
				delete = (AbstractButton)item;
			}
		}
		assertNotNull(delete);
		return delete;
	}

	static void clickLater(final AbstractButton button) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				button.doClick();
			}
		});
	}

	/** Answers the question the program asks with the button of that text. */
	static void answer(String text) throws InterruptedException {
		long end = System.currentTimeMillis() + 30000;
		while (System.currentTimeMillis() < end) {
			for (Window window : Window.getWindows()) {
				// ProgramForTest.click reports whether it clicked a button of that text in the
				// dialog; only then does the wait for the dialog to close begin.
				if (window instanceof ViewOptionDialog && window.isShowing() && ProgramForTest.click(window, text)) {
					while (window.isShowing() && System.currentTimeMillis() < end)
						Thread.sleep(100);
					// Half a second more after the dialog closes, for the program to act on the
					// answer.
					Thread.sleep(500);
					return;
				}
			}
			Thread.sleep(100);
		}
		// Reached when no showing ViewOptionDialog offered that button within 30 s.
		throw new AssertionError("no question to answer with " + text);
	}
}
