/*
 * Runs the customer, meter and tour wizards through their pages and checks what they store. Each
 * test can seed objects directly through the wizard logic manager with create. It then starts a
 * wizard with ProgramForTest.runMenuCmd, which hands back the thread running that wizard. Views
 * are addressed by names of the form "<command>:<page class>.<view>". Commands go through the
 * command server, and tree, combo and table selections run on the event thread. Fixed pauses after
 * each step give the program time to react. finish clicks Finish and joins the wizard thread,
 * after which where and count query the database.
 */
package obnonix.wizards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import obnonix.ProgramForTest;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataDouble;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.view.SingletonIViewManager;
import obnonix.view.components.ViewMain;
import obnonix.view.content.SingletonIContentMngr;
import obnonix.view.models.ViewPanelModel;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The jobs of creating and linking customers, meters and tours, run as a user runs them in the
 * program on the minimum licence: the menu command opens the wizard, the page buttons and trees
 * are used, the wizard is finished, and the database (and the main window's content trees) hold
 * the result. Needs a display.
 */
public class MetainfoWizardsTest {

	/**
	 * Package and class-name stem shared by all page names, e.g. "newTour:" + P +
	 * "NewMetainfoPage1.new_metainfo_page" names the first page of the newTour wizard.
	 */
	static final String P = "obnonix.wizards.pages.ModulWizardPage";

	@BeforeClass
	public static void start() throws Exception {
		// Runs once for the whole class, so all tests share one running program and one database;
		// each test therefore uses names of its own (NC-, NM-, DUP, ...), since counts such as the
		// single DUP tour would change if two tests shared a name.
		ProgramForTest.start();
	}

	@Test(timeout = 120000)
	public void newCustomerIsStoredAndTakesOverAMeterWithItsAddress() throws Exception {
		// The meter exists before the wizard opens, so the assign page can list it under "Meters
		// without customer".
		create("meter", "meter_number", "NC-M");
		Thread run = ProgramForTest.runMenuCmd("newCustomer");
		String page = "newCustomer:" + P + "NewMetainfoPage1.new_metainfo_page";
		newMetainfo(page, "cu_number", "NC-1", "name", "Miller", "city", "Linz");
		clickAndWait(page, "Next", "newCustomer:" + P + "AssignCustomerToMeterPage2.assign_page");
		String assign = "newCustomer:" + P + "AssignCustomerToMeterPage2.assign_page";
		// Customer nodes are labelled with number and name joined by " - ".
		select(assign + ".customer", "NC-1 - Miller");
		select(assign + ".meter", "Meters without customer", "NC-M");
		// copyToLeft links the meter selected on the right to the customer selected on the left.
		cmd(assign + ".copyToLeft");
		finish(assign, run);
		DataMeasTagSelection customer = where("customer", "cu_number", "NC-1");
		// With table "customer" the count is the customer itself; with "meter" it is the meters
		// linked to it.
		assertEquals(1, count(customer, "customer"));
		assertEquals(1, count(customer, "meter"));
		// the meter's location takes the customer's address
		assertEquals("Linz", ((IDataList)SingletonIMeasureBase.getMetainfo(where("meter", "meter_number", "NC-M"), "meas_loc").getData(0)).getData("city").value());
	}

	@Test(timeout = 120000)
	public void newMeterIsStoredPutIntoATourAndShownInTheMainWindow() throws Exception {
		create("tour", "name", "NM-T");
		Thread run = ProgramForTest.runMenuCmd("newMeter");
		String page = "newMeter:" + P + "NewMetainfoPage1.new_metainfo_page";
		newMetainfo(page, "meter_number", "NM-1");
		String customers = "newMeter:" + P + "AssignCustomerToMeterPage2.assign_page";
		clickAndWait(page, "Next", customers);
		String tours = "newMeter:" + P + "AssignMeterToTourPage3.tour_page";
		// The customer page is passed with Next and nothing assigned, so the meter is stored
		// without a customer.
		clickAndWait(customers, "Next", tours);
		select(tours + ".tour", "NM-T");
		select(tours + ".measloc", "Meters without tour", "NM-1");
		cmd(tours + ".copyToLeft");
		finish(tours, run);
		assertEquals(1, count(where("meter", "meter_number", "NM-1"), "meter"));
		assertEquals(1, count(where("tour", "name", "NM-T"), "meter"));
		// Fails unless the new meter is found in one of the main window's content trees.
		selectInMain("NM-1");
	}

	@Test(timeout = 120000)
	public void newTourIsStoredWithItsReader() throws Exception {
		Thread run = ProgramForTest.runMenuCmd("newTour");
		String page = "newTour:" + P + "NewMetainfoPage1.new_metainfo_page";
		newMetainfo(page, "name", "NT", "reader", "Smith");
		finish(page, run);
		IDataList tours = SingletonIMeasureBase.getMetainfo(where("tour", "name", "NT"), "tour");
		assertEquals(1, tours.size());
		assertEquals("Smith", ((IDataList)tours.getData(0)).getData("reader").value());
	}

	@Test(timeout = 120000)
	public void aTourNameTakenTwiceIsRefusedAndTheWizardCannotFinish() throws Exception {
		create("tour", "name", "DUP");
		Thread run = ProgramForTest.runMenuCmd("newTour");
		String page = "newTour:" + P + "NewMetainfoPage1.new_metainfo_page";
		newMetainfo(page, "name", "DUP");
		// The refused value stays in the editor's model; the refusal shows as the tooltip of the
		// form's "name.edit" component.
		assertEquals("DUP", model(page + ".editor").getData("name").value());
		Component name = UserWizardsTest.find(SingletonIViewManager.getView(page + ".editor").container(), "name.edit");
		assertEquals("The value is already in use", ((JComponent)name).getToolTipText());
		// the wizard thread may still be bringing the page up; its button state settles within seconds
		long end = System.currentTimeMillis() + 5000;
		// Polls every 100 ms for at most 5 seconds and stops as soon as Finish turns disabled; the
		// following assertion then decides.
		while (button(window(page), "Finish").isEnabled() && System.currentTimeMillis() < end)
			Thread.sleep(100);
		assertFalse("Finish needs a stored tour", button(window(page), "Finish").isEnabled());
		assertTrue(ProgramForTest.click(window(page), "Abort"));
		// After Abort the count still has to be 1, the tour seeded at the start, so the wizard
		// stored no second DUP.
		run.join(20000);
		assertEquals(1, count(where("tour", "name", "DUP"), "tour"));
	}

	/** An edit refused for a taken name and applied again with a free one leaves the tour once in the page's list. */
	@Test(timeout = 120000)
	public void aTourAppliedAgainAfterARefusedEditStandsOnceInTheList() throws Exception {
		create("tour", "name", "RE-TAKEN");
		Thread run = ProgramForTest.runMenuCmd("newTour");
		String page = "newTour:" + P + "NewMetainfoPage1.new_metainfo_page";
		newMetainfo(page, "name", "RE-A");
		select(page + ".metainfoList", "RE-A");
		cmd(page + ".edit");
		set(page + ".editor", "name", "RE-TAKEN");
		cmd(page + ".apply");
		set(page + ".editor", "name", "RE-B");
		cmd(page + ".apply");
		// The list shows its root label "Tours" and then only RE-B: neither the refused RE-TAKEN
		// edit nor the old RE-A entry remains.
		assertEquals(Arrays.asList("Tours", "RE-B"), WalkByWizardsTest.texts(page + ".metainfoList"));
		finish(page, run);
		assertEquals(1, count(where("tour", "name", "RE-B"), "tour"));
	}

	@Test(timeout = 120000)
	public void customerToMeterAssignsAndRemovesAMeter() throws Exception {
		create("customer", "cu_number", "CM-1", "name", "Baker");
		// a second customer of the same number is a node of its own and stays without the meter
		create("customer", "cu_number", "CM-1", "name", "Cook");
		create("meter", "meter_number", "CM-M");
		Thread run = ProgramForTest.runMenuCmd("customerToMeter");
		String page = "customerToMeter:" + P + "AssignCustomerToMeterPage1.assign_page";
		assertTrue(ProgramForTest.waitShowing(page));
		// The label with the name picks Baker out of the two customers numbered CM-1.
		select(page + ".customer", "CM-1 - Baker");
		select(page + ".meter", "Meters without customer", "CM-M");
		cmd(page + ".copyToLeft");
		DataMeasTagSelection customer = where("customer", "name", "Baker");
		// The link is already stored when copyToLeft runs, so it is counted while the wizard is
		// still open.
		assertEquals(1, count(customer, "meter"));
		assertEquals(0, count(where("customer", "name", "Cook"), "meter"));
		// The linked meter now hangs under the customer node, so its path is customer then meter.
		select(page + ".customer", "CM-1 - Baker", "CM-M");
		cmd(page + ".copyToRight");
		assertEquals(0, count(customer, "meter"));
		finish(page, run);
	}

	@Test(timeout = 120000)
	public void tourToMeterAssignsMetersInOrder() throws Exception {
		create("tour", "name", "TM-T");
		create("meter", "meter_number", "TM-1");
		create("meter", "meter_number", "TM-2");
		Thread run = ProgramForTest.runMenuCmd("tourToMeter");
		String page = "tourToMeter:" + P + "AssignMeterToTourPage1.tour_page";
		assertTrue(ProgramForTest.waitShowing(page));
		// Tour and meter are selected again on each round; TM-1 is assigned first and TM-2 second,
		// which the stored positions reflect.
		for (String meter : new String[] {"TM-1", "TM-2"}) {
			select(page + ".tour", "TM-T");
			select(page + ".measloc", "Meters without tour", meter);
			cmd(page + ".copyToLeft");
		}
		finish(page, run);
		assertEquals(2, count(where("tour", "name", "TM-T"), "meter"));
		// The position is read back as text: "1" for the first meter assigned, "2" for the second.
		assertEquals("1", relation("TM-1", "TM-T", "pos"));
		assertEquals("2", relation("TM-2", "TM-T", "pos"));
	}

	@Test(timeout = 120000)
	public void tourFromTreeTakesTheMetersSelectedInTheTree() throws Exception {
		create("meter", "meter_number", "FT-1");
		// The meter is selected in the main window before the wizard starts, because this wizard
		// takes the meters selected there.
		selectInMain("FT-1");
		Thread run = ProgramForTest.runMenuCmd("tour_from_tree");
		String page = "tour_from_tree:" + P + "TourFromTablePage1.new_metainfo_page";
		assertTrue(ProgramForTest.waitShowing(page));
		set(page + ".editor", "name", "FT");
		finish(page, run);
		assertEquals(1, count(where("tour", "name", "FT"), "meter"));
	}

	@Test(timeout = 120000)
	public void tourFromTableTakesTheMetersSelectedInTheTable() throws Exception {
		create("meter", "meter_number", "FB-1");
		selectInMain("FB-1");
		JTabbedPane tabs = mainTabs();
		// In the tab shown after selectInMain, the first tree row is selected, then the FB-1 row
		// of that tab's table.
		final JTree tree = find(JTree.class, (Container)tabs.getSelectedComponent());
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				tree.setSelectionRow(0);
			}
		});
		selectRow(find(JTable.class, (Container)tabs.getSelectedComponent()), "FB-1");
		Thread run = ProgramForTest.runMenuCmd("tour_from_table");
		String page = "tour_from_table:" + P + "TourFromTablePage1.new_metainfo_page";
		assertTrue(ProgramForTest.waitShowing(page));
		set(page + ".editor", "name", "FB");
		finish(page, run);
		assertEquals(1, count(where("tour", "name", "FB"), "meter"));
	}

	@Test(timeout = 120000)
	public void tourFromTableWithNoRowSelectedCannotFinish() throws Exception {
		create("meter", "meter_number", "FN-1");
		selectInMain("FN-1");
		final JTree tree = find(JTree.class, (Container)mainTabs().getSelectedComponent());
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				tree.setSelectionRow(0);
			}
		});
		// Here no table row is selected; the pause gives the main window a second before the
		// wizard opens.
		Thread.sleep(1000);
		Thread run = ProgramForTest.runMenuCmd("tour_from_table");
		String page = "tour_from_table:" + P + "TourFromTablePage1.new_metainfo_page";
		assertTrue(ProgramForTest.waitShowing(page));
		set(page + ".editor", "name", "FN");
		assertTrue(ProgramForTest.click(window(page), "Finish"));
		// A thread still alive after 3 seconds means Finish did not close the wizard.
		run.join(3000);
		assertTrue("Finish without meters to assign keeps the wizard open", run.isAlive());
		assertTrue(ProgramForTest.click(window(page), "Abort"));
		run.join(20000);
		// Zero tours named FN: aborting leaves nothing stored.
		assertEquals(0, count(where("tour", "name", "FN"), "tour"));
	}

	@Test(timeout = 120000)
	public void relationEditStoresTheMetersPlaceInItsTour() throws Exception {
		create("tour", "name", "RE-T");
		create("meter", "meter_number", "RE-1");
		// The relation is made directly, with null as the last argument, so the relation editor
		// has a meter to edit under RE-T.
		assertFalse(logic().assignPositionedMetaInfo(where("meter", "meter_number", "RE-1"), "meter", where("tour", "name", "RE-T"), "tour", null).hasError());
		selectInMain("RE-T");
		Thread run = ProgramForTest.runMenuCmd("relationEdit");
		String page = "relationEdit:" + P + "RelationEditPage1.relation_edit_page";
		assertTrue(ProgramForTest.waitShowing(page));
		// The filter is switched to "All meters" before RE-1 is looked up in the page's tree.
		choose(page + ".filter", "All meters");
		select(page + ".tree", "RE-1");
		cmd(page + ".edit");
		((DataDouble)model(page + ".editor").getData("mobile_gps_longitude")).setValue(16.25);
		cmd(page + ".apply");
		finish(page, run);
		// relation returns text, so the value is parsed and compared with zero tolerance: 16.25
		// must come back exactly.
		assertEquals(16.25, Double.parseDouble(relation("RE-1", "RE-T", "mobile_gps_longitude")), 0);
	}

	// ---- the program's own calls, as the wizard pages make them

	static IWizardLogicMngr logic() {
		return SingletonILogicManager.getWizardLogicMngr();
	}

	/** Stores a new object of that table with the given field values, and marks the trees dirty. */
	static void create(String table, String... values) {
		// values alternate field name and value, e.g. ("cu_number", "CM-1", "name", "Baker") sets
		// two fields, so their count must be even.
		IDataMetaInfo meta = logic().generateMetaInfo(table);
		for (int i = 0; i < values.length; i += 2) {
			meta.getData(values[i]).setSqlValue(values[i + 1]);
		}
		// The object is written at once, with no wizard open; an error result fails the test.
		assertFalse(logic().createMetaInfo(meta).hasError());
		SingletonIContentMngr.setTreesDirty(true);
	}

	static DataMeasTagSelection where(String table, String field, String value) {
		// Selects the rows of the table whose field equals the value, compared as a DataString.
		return new DataMeasTagSelection("", DataSQLFilterFactory.compareFieldToValue(table, field, "=", DataString.create(value)), table);
	}

	static long count(DataMeasTagSelection selection, String table) {
		// Counts objects of the given table tied to the selection, counted by their storage_id.
		return SingletonIMeasureBase.getMetainfoCount(selection, table, "storage_id", true);
	}

	/** A field of the stored relation between the meter and the tour. */
	static String relation(String meter, String tour, String field) {
		IDataList relations = SingletonIMeasureBase.getTableRelation(where("meter", "meter_number", meter), "tour");
		// Exactly one relation between the meter and any tour is required before the field is
		// read.
		assertEquals(1, relations.size());
		return ((IDataList)relations.getData(0)).getData(field).value();
	}

	// ---- the user's hands

	static void cmd(String view) throws Exception {
		// The view's model is itself the command, so running it equals pressing that button; the
		// 300 ms pause lets the page update.
		SingletonICmdServer.doCmd((ICmd)SingletonIViewManager.getModel(view));
		Thread.sleep(300);
	}

	static IDataList model(String form) {
		// A form's view model wraps the IDataList of its fields; set and the assertions work on
		// that list.
		return ((ViewPanelModel)SingletonIViewManager.getModel(form)).getInnerObj();
	}

	/** Types the values into the fields of the form. */
	static void set(String form, String... values) {
		IDataList model = model(form);
		for (int i = 0; i < values.length; i += 2) {
			model.getData(values[i]).setSqlValue(values[i + 1]);
		}
	}

	/** On a NewMetainfo page: create, fill in the form, apply. */
	static void newMetainfo(String page, String... values) throws Exception {
		// The order matters: the create button opens an empty form, the values are filled in, and
		// apply stores them.
		assertTrue(ProgramForTest.waitShowing(page));
		cmd(page + ".toolBar.createButton");
		set(page + ".editor", values);
		cmd(page + ".apply");
	}

	static Window window(String view) {
		return SwingUtilities.getWindowAncestor(SingletonIViewManager.getView(view).container());
	}

	static void clickAndWait(String page, String button, String next) throws Exception {
		assertTrue(ProgramForTest.click(window(page), button));
		// The failure message is the name of the page that did not appear.
		assertTrue(next, ProgramForTest.waitShowing(next));
		Thread.sleep(300);
	}

	static void finish(String page, Thread run) throws Exception {
		assertTrue(ProgramForTest.click(window(page), "Finish"));
		// Waits up to 20 seconds for the wizard thread; it has to have ended for the wizard to
		// count as closed.
		run.join(20000);
		assertFalse("the wizard closes", run.isAlive());
	}

	/** Selects the node reached from the root of the view's tree through the labels, as a click does. */
	static void select(String view, final String... labels) throws Exception {
		// The first JTree inside the view's container, searched depth first.
		final JTree tree = find(JTree.class, SingletonIViewManager.getView(view).container());
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				tree.setSelectionPath(path(tree, labels));
			}
		});
		// path gives null when a label is not found; the selection is then empty and the message
		// names the view and the last label.
		assertNotNull(view + " " + labels[labels.length - 1], tree.getSelectionPath());
		Thread.sleep(300);
	}

	static TreePath path(JTree tree, String... labels) {
		// The root is not among the labels: ("Meters without customer", "NC-M") goes root, then
		// group node, then meter.
		TreePath path = new TreePath(tree.getModel().getRoot());
		for (String label : labels) {
			// Each level is expanded before its children are read, as a user opening the node
			// would.
			tree.expandPath(path);
			Object node = path.getLastPathComponent(), found = null;
			for (int i = 0; i < tree.getModel().getChildCount(node); i++) {
				Object child = tree.getModel().getChild(node, i);
				// Every child is compared, so with duplicate labels the last matching child is
				// taken.
				if (label.equals(((IData)child).label()))
					found = child;
			}
			if (found == null)
				return null;
			path = path.pathByAddingChild(found);
		}
		return path;
	}

	/** Picks the entry of that label in the view's combo box. */
	static void choose(String view, final String label) throws Exception {
		final JComboBox box = find(JComboBox.class, SingletonIViewManager.getView(view).container());
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				for (int i = 0; i < box.getItemCount(); i++) {
					// Entries are compared by their string form; with duplicates the last match
					// stays selected.
					if (label.equals(String.valueOf(box.getItemAt(i))))
						box.setSelectedIndex(i);
				}
			}
		});
		assertEquals(label, String.valueOf(box.getSelectedItem()));
		Thread.sleep(300);
	}

	static JTabbedPane mainTabs() {
		for (Window window : Window.getWindows()) {
			// Takes the first showing main window; with none, null is returned.
			if (window instanceof ViewMain && window.isShowing())
				return find(JTabbedPane.class, window);
		}
		return null;
	}

	/** Shows the main window's content tab whose tree holds the node, and selects the node. */
	static void selectInMain(final String... labels) throws Exception {
		final JTabbedPane tabs = mainTabs();
		final boolean[] found = new boolean[1];
		// Tabs are tried in order and the loop stops at the first whose tree holds the path; that
		// tab stays selected.
		for (int i = 0; i < tabs.getTabCount() && !found[0]; i++) {
			final int tab = i;
			EventQueue.invokeAndWait(new Runnable() {
				public void run() {
					tabs.setSelectedIndex(tab);
				}
			});
			// Half a second after switching tabs, before its tree is searched.
			Thread.sleep(500);
			final JTree tree = find(JTree.class, (Container)tabs.getComponentAt(i));
			EventQueue.invokeAndWait(new Runnable() {
				public void run() {
					// A tab without a tree is skipped.
					TreePath path = tree == null ? null : path(tree, labels);
					if (path != null) {
						tree.setSelectionPath(path);
						found[0] = true;
					}
				}
			});
		}
		assertTrue("a content tree shows " + labels[labels.length - 1], found[0]);
		Thread.sleep(1000);
	}

	/** Selects the first table row showing the text, once the table has loaded it. */
	static void selectRow(final JTable table, final String text) throws Exception {
		final boolean[] found = new boolean[1];
		// Up to 50 tries 200 ms apart, about 10 seconds, for the table to load the row.
		for (int i = 0; i < 50 && !found[0]; i++) {
			Thread.sleep(200);
			EventQueue.invokeAndWait(new Runnable() {
				public void run() {
					for (int row = 0; row < table.getRowCount() && !found[0]; row++) {
						for (int col = 0; col < table.getColumnCount(); col++) {
							Object cell = table.getValueAt(row, col);
							// Only IData cells whose value equals the text count; the first
							// matching row is selected.
							if (cell instanceof IData && text.equals(((IData)cell).value()) && !found[0]) {
								table.setRowSelectionInterval(row, row);
								found[0] = true;
							}
						}
					}
				}
			});
		}
		assertTrue("a table row shows " + text, found[0]);
		Thread.sleep(500);
	}

	static AbstractButton button(Container container, String text) {
		for (Component child : container.getComponents()) {
			// Depth first: the first button with that text, at any depth, is returned, or null.
			if (child instanceof AbstractButton && text.equals(((AbstractButton)child).getText()))
				return (AbstractButton)child;
			if (child instanceof Container && button((Container)child, text) != null)
				return button((Container)child, text);
		}
		return null;
	}

	static <T> T find(Class<T> type, Container container) {
		// The container itself is checked first, so it is returned when it already has the type.
		if (type.isInstance(container))
			return type.cast(container);
		for (Component child : container.getComponents()) {
			if (child instanceof Container) {
				T found = find(type, (Container)child);
				if (found != null)
					return found;
			}
		}
		return null;
	}
}
