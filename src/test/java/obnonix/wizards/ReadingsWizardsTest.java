/*
 * Tests the reading jobs in the running program: correcting and commenting readings in the edit
 * wizard, the data reduction, and the Readings view. Other tests call the logic contexts and the
 * expression functions directly. Every test builds its own meter with ReadingsForTest.meter under
 * a distinct number (1401, 1501, ...), because the program is started once per class and all tests
 * share one database. Results are read back through readings, a map from time stamps to two values
 * joined by a slash. GUI steps run on the event thread and wait for their outcome by polling
 * against deadlines of 5 to 30 s.
 */
package obnonix.wizards;

import static obnonix.wizards.ReadingsForTest.at;
import static obnonix.wizards.ReadingsForTest.click;
import static obnonix.wizards.ReadingsForTest.find;
import static obnonix.wizards.ReadingsForTest.join;
import static obnonix.wizards.ReadingsForTest.meter;
import static obnonix.wizards.ReadingsForTest.page;
import static obnonix.wizards.ReadingsForTest.readings;
import static obnonix.wizards.ReadingsForTest.selectNode;
import static obnonix.wizards.ReadingsForTest.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import obnonix.ProgramForTest;
import obnonix.access.SingletonIUserMngr;
import obnonix.comment.DataCommentRef;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataFlagList;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataTableActivityLog;
import obnonix.database.SingletonIMeasureBase;
import obnonix.exprparser.SingletonIExecutioner;
import obnonix.flag.DataFlagRef;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.logic.StoreMeasValsCtx;
import obnonix.logic.SyncFlagListCtx;
import obnonix.main.ModulHydroRadioContentTest;
import obnonix.view.SingletonIViewManager;
import obnonix.view.components.dialog.ViewOptionDialog;
import obnonix.view.components.dialog.ViewSimpleModalDialog;
import obnonix.view.components.edits.ViewLineString;
import obnonix.view.content.SingletonIContentMngr;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The jobs on the stored readings: correcting and commenting a reading of the meter selected in
 * the tree, and thinning out old readings with the data reduction; the Readings view of the main
 * window; and the latest reading of a meter as the database's table function gives it. Needs a
 * display.
 */
public class ReadingsWizardsTest {

	/**
	 * Class-name prefix of the wizard pages; view names join wizard key, this prefix, page class
	 * suffix, page number and view, e.g. "measvalEdit:" + PAGES +
	 * "MeasvalEditPage1.measval_edit_page".
	 */
	static final String PAGES = "obnonix.wizards.pages.ModulWizardPage";

	@BeforeClass
	public static void startProgram() throws Exception {
		ProgramForTest.start();
	}

	@Test(timeout = 120000)
	public void theEditWizardStoresTheCorrectedReadingAndLogsIt() throws Exception {
		// Meter 1401 gets readings 100, 101, 102 and 103 at at(10, 1), at(10, 7), at(10, 13) and
		// at(10, 19), as the expected values below show.
		meter("1401", at(11, 0), 100, at(10, 1), at(10, 7), at(10, 13), at(10, 19));
		Thread wizard = startEdit("1401");
		String page = "measvalEdit:" + PAGES + "MeasvalEditPage1.measval_edit_page";
		// Row 1 of the table is the reading at at(10, 13) (value 102), as the assertions after the
		// edit show.
		final JTable table = readingsTable(page, 1);
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				// The volume column is the second from the right; the assertion guards this
				// position, which editTwoReadings and readingsTable also rely on.
				int volume = table.getColumnCount() - 2;
				assertEquals("volume", table.getColumnName(volume));
				table.changeSelection(1, volume, false, false);
				// Editing is started with an F2 key event, and stopCellEditing then commits the
				// typed text into the table model.
				table.editCellAt(1, volume, new KeyEvent(table, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F2, KeyEvent.CHAR_UNDEFINED));
				((JTextField)table.getEditorComponent()).setText("150");
				table.getCellEditor().stopCellEditing();
			}
		});
		AbstractButton apply = (AbstractButton)SingletonIViewManager.getView(page + ".apply").container();
		apply(apply);
		assertEquals("meter read twice", comment(table, apply, "meter read twice"));
		click("Finish", page, null);
		join(wizard);
		// The wizard is run a second time on the same tree selection to check that the comment was
		// stored, not only shown.
		wizard = ProgramForTest.runMenuCmd("measvalEdit");
		// With a null text, comment only reads the cell of row 1 and types nothing.
		assertEquals("meter read twice", comment(find(page(page + ".measval"), JTable.class), null, null));
		click("Abort", page, null);
		join(wizard);

		Map<Long, String> readings = readings("1401");
		// The corrected row 1 now reads 150, while the neighbouring reading at at(10, 7) keeps its
		// 101.
		assertEquals("150.0/150.0", readings.get(at(10, 13)));
		assertEquals("101.0/101.0", readings.get(at(10, 7)));
		// An empty query with the single field act_log.* returns every activity log row; their
		// actions are joined so that a failed check prints them all.
		DataSQLQuery query = new DataSQLQuery("");
		DataSQLField all = new DataSQLField("");
		all.setField(DataSQLExprFactory.CreateField("act_log", "*"));
		query.field_selection().addData(all);
		String logged = "";
		for (Object log : SingletonIMeasureBase.getQuery(query, "act_log").toArray())
			logged += ((DataTableActivityLog)log).action() + " ";
		assertTrue(logged, logged.contains("ManualMeasValChanged"));
	}

	/** A reading opened in the edit wizard and left unchanged keeps all of its decimals. */
	@Test(timeout = 120000)
	public void aReadingLeftUnchangedInTheEditorKeepsItsDecimals() throws Exception {
		meter("1402", at(11, 0), 100.12345, at(10, 1), at(10, 7), at(10, 13), at(10, 19));
		// No first text is typed, so row 1's editor is stopped on the value it opened with;
		// 102.12345 must survive that round trip unchanged.
		editTwoReadings("1402", null, false, "150");
		assertEquals("102.12345/102.12345", readings("1402").get(at(10, 13)));
		assertEquals("150.0/150.0", readings("1402").get(at(10, 7)));
	}

	/** A reading whose edit is cancelled keeps its value when the next reading is edited. */
	@Test(timeout = 120000)
	public void aCancelledEditLeavesTheReadingAsItWas() throws Exception {
		meter("1403", at(11, 0), 100, at(10, 1), at(10, 7), at(10, 13), at(10, 19));
		// "150" is typed into row 1 and then cancelled, so row 1 keeps 102, while row 2 (at(10,
		// 7)) gets 160.
		editTwoReadings("1403", "150", true, "160");
		assertEquals("102.0/102.0", readings("1403").get(at(10, 13)));
		assertEquals("160.0/160.0", readings("1403").get(at(10, 7)));
	}

	/** Cancelling the comment dialog of a reading gives the page its buttons back. */
	@Test(timeout = 120000)
	public void cancellingTheCommentDialogLeavesThePageUsable() throws Exception {
		meter("1404", at(11, 0), 100, at(10, 1), at(10, 7));
		Thread wizard = startEdit("1404");
		String page = "measvalEdit:" + PAGES + "MeasvalEditPage1.measval_edit_page";
		final JTable table = readingsTable(page, 1);
		final int column = table.getColumnModel().getColumnIndex("comment");
		// invokeLater rather than invokeAndWait, since editing the comment cell opens a modal
		// dialog; waiting for this Runnable would block the test thread that must cancel it.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				table.changeSelection(1, column, false, false);
				table.editCellAt(1, column, new KeyEvent(table, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F2, KeyEvent.CHAR_UNDEFINED));
			}
		});
		ModulHydroRadioContentTest.clickButton(window(ViewSimpleModalDialog.class), "picker.cancel");
		AbstractButton create = (AbstractButton)SingletonIViewManager.getView(page + ".createVal").container();
		// Waits up to 5 s for the create button to be enabled again.
		long end = System.currentTimeMillis() + 5000;
		while (!create.isEnabled() && System.currentTimeMillis() < end)
			Thread.sleep(100);
		// The state is taken before aborting, so the wizard is closed and joined even when the
		// assertion is going to fail.
		boolean usable = create.isEnabled();
		click("Abort", page, null);
		join(wizard);
		assertTrue("create value is enabled again", usable);
	}

	/** Starts the reading edit of the meter chosen in the Meters tab. */
	static Thread startEdit(String number) throws Exception {
		SingletonIContentMngr.setTreesDirty(true);
		final JTabbedPane tabs = (JTabbedPane)SingletonIViewManager.getView("main.tabber").container();
		final int meters = tabs.indexOfTab("Meters");
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				tabs.setSelectedIndex(meters);
			}
		});
		// The meter is chosen in the Meters tab before the command starts, since the edit wizard
		// works on the meter selected in the tree.
		selectNode((Container)tabs.getComponentAt(meters), number);
		return ProgramForTest.runMenuCmd("measvalEdit");
	}

	/** The wizard's table of readings, once the given row holds a reading. */
	static JTable readingsTable(String page, int row) throws Exception {
		JTable table = find(page(page + ".measval"), JTable.class);
		long end = System.currentTimeMillis() + 30000;
		// Polls up to 30 s until the table has more than row rows and that row's volume cell holds
		// a DataMeasVal; on timeout the table is returned anyway and later steps fail.
		while (!(table.getRowCount() > row && table.getValueAt(row, table.getColumnCount() - 2) instanceof DataMeasVal) && System.currentTimeMillis() < end)
			Thread.sleep(100);
		return table;
	}

	/**
	 * Opens the reading edit of the meter chosen in the Meters tab and edits the volume of the
	 * table's second row (typing the first text if there is one, then stopping or cancelling the
	 * edit) and of its third row (typing the second text); applies and finishes.
	 */
	static void editTwoReadings(String number, final String first, final boolean cancelFirst, final String second) throws Exception {
		Thread wizard = startEdit(number);
		String page = "measvalEdit:" + PAGES + "MeasvalEditPage1.measval_edit_page";
		// Row 2 must be loaded too, since both row 1 and row 2 are edited.
		final JTable table = readingsTable(page, 2);
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				int volume = table.getColumnCount() - 2;
				table.changeSelection(1, volume, false, false);
				table.editCellAt(1, volume, new KeyEvent(table, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F2, KeyEvent.CHAR_UNDEFINED));
				// With no first text the editor is opened and closed untouched, which is what the
				// decimals test needs.
				if (first != null)
					((JTextField)table.getEditorComponent()).setText(first);
				if (cancelFirst)
					table.getCellEditor().cancelCellEditing();
				else
					table.getCellEditor().stopCellEditing();
				// Row 2 is edited in the same event-thread run, directly after row 1's editor is
				// stopped or cancelled.
				table.changeSelection(2, volume, false, false);
				table.editCellAt(2, volume, new KeyEvent(table, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F2, KeyEvent.CHAR_UNDEFINED));
				((JTextField)table.getEditorComponent()).setText(second);
				table.getCellEditor().stopCellEditing();
			}
		});
		apply((AbstractButton)SingletonIViewManager.getView(page + ".apply").container());
		click("Finish", page, null);
		join(wizard);
	}

	/**
	 * The comment cell of the table's second row once it is read: with a text, enters that
	 * comment in the cell's dialog first and applies it.
	 */
	static String comment(final JTable table, AbstractButton apply, String text) throws Exception {
		final int column = table.getColumnModel().getColumnIndex("comment");
		if (text != null) {
			// Posted with invokeLater for the same reason as the cancel test: the comment cell
			// opens a modal dialog that the test thread must fill in.
			EventQueue.invokeLater(new Runnable() {
				public void run() {
					table.changeSelection(1, column, false, false);
					table.editCellAt(1, column, new KeyEvent(table, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F2, KeyEvent.CHAR_UNDEFINED));
				}
			});
			Window dialog = window(ViewSimpleModalDialog.class);
			// The dialog gets a user and a text before OK; the page's apply button must then be
			// pressed to store the comment.
			ModulHydroRadioContentTest.type((ViewLineString)ModulHydroRadioContentTest.find(dialog, ViewLineString.class, "comment.user"), "reader");
			ModulHydroRadioContentTest.type((ViewLineString)ModulHydroRadioContentTest.find(dialog, ViewLineString.class, "comment.text"), text);
			ModulHydroRadioContentTest.clickButton(dialog, "picker.ok");
			apply(apply);
		}
		final String[] shown = { "" };
		long end = System.currentTimeMillis() + 30000;
		// Polls every 100 ms for up to 30 s while the rendered text is empty or "***", both taken
		// as not yet read; a cell rendered by anything but a JLabel counts as empty.
		while ((shown[0].isEmpty() || shown[0].equals("***")) && System.currentTimeMillis() < end) {
			Thread.sleep(100);
			EventQueue.invokeAndWait(new Runnable() {
				public void run() {
					Component cell = table.prepareRenderer(table.getCellRenderer(1, column), 1, column);
					shown[0] = cell instanceof JLabel ? ((JLabel)cell).getText() : "";
				}
			});
		}
		return shown[0];
	}

	/** Clicks the apply button once it is enabled. */
	static void apply(final AbstractButton apply) throws Exception {
		// Waits up to 30 s for the button, then clicks on the event thread whether or not it
		// became enabled, leaving any failure to later assertions.
		long end = System.currentTimeMillis() + 30000;
		while (!apply.isEnabled() && System.currentTimeMillis() < end)
			Thread.sleep(100);
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				apply.doClick();
			}
		});
	}

	/**
	 * Of the readings older than the age chosen, the last of each day stays, and so does one
	 * marked with a flag; newer readings are not touched.
	 */
	@Test(timeout = 120000)
	public void theDataReductionKeepsTheLastReadingOfEachDay() throws Exception {
		// Meter 1501 has readings 10 to 13 on day 100 (hours 1, 7, 13, 19), 14 and 15 on day 99,
		// and 16 and 17 on day 5.
		DataMetaInfoMeter meter = meter("1501", at(101, 0), 10, at(100, 1), at(100, 7), at(100, 13), at(100, 19), at(99, 1), at(99, 7), at(5, 1), at(5, 7));
		for (Object val : SingletonIMeasureBase.getMeasVal(SingletonIUserMngr.currentUser(), meter).toArray()) {
			// Only the reading at at(100, 1) is flagged, so the reduction must keep it even though
			// it is not the last reading of its day.
			if (((DataMeasVal)val).time_stamp().getTime() == at(100, 1))
				SingletonIExecutioner.execute("SetFlag(\"" + ((DataMeasVal)val).meas_line_id() + "\",\"last_before_change\")", 0, 0, null, "datafunction");
		}

		Thread wizard = ProgramForTest.runMenuCmd("dataReduction");
		String config = "dataReduction:" + PAGES + "DataReductionConfigPage1.data_reduction_page";
		Container panel = page(config);
		// The first check box and the first text field found on the config page are taken as the
		// daily option and the age in days.
		final JCheckBox daily = find(panel, JCheckBox.class);
		final JTextField days = find(panel, JTextField.class);
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				daily.doClick();
				days.setText("60");
			}
		});
		String progress = "dataReduction:" + PAGES + "ExchangeProgressPage2.progress_page";
		click("Next", config, null);
		// Going on from the config page asks for confirmation, and the reduction runs only after
		// Yes.
		assertTrue(ProgramForTest.click(window(ViewOptionDialog.class), "Yes"));
		page(progress);
		click("Finish", progress, null);
		join(wizard);

		// Older than 60 days are days 100 and 99: day 100 keeps the flagged 1 h reading and the
		// last one at 19 h, day 99 keeps its 7 h reading, and day 5 is untouched. The list
		// comparison relies on readings giving its keys in ascending time.
		assertEquals(Arrays.asList(at(100, 1), at(100, 19), at(99, 7), at(5, 1), at(5, 7)),
				Arrays.asList(readings("1501").keySet().toArray()));
	}

	/** Taking one of its two flags off a reading keeps the comment of the reading. */
	@Test(timeout = 60000)
	public void removingAFlagKeepsTheCommentOfTheReading() {
		DataMetaInfoMeter meter = meter("1801", at(3, 0), 5, at(2, 1));
		long line = ((DataMeasVal)SingletonIMeasureBase.getMeasVal(SingletonIUserMngr.currentUser(), meter).toArray()[0]).meas_line_id();
		SingletonIExecutioner.execute("SetFlag(\"" + line + "\",\"check\")", 0, 0, null, "datafunction");
		SingletonIExecutioner.execute("SetFlag(\"" + line + "\",\"last_before_change\")", 0, 0, null, "datafunction");
		SingletonIExecutioner.execute("SetComment(\"" + line + "\",\"INFO\",\"read twice\")", 0, 0, null, "datafunction");
		DataFlagRef flags = new DataFlagRef();
		flags.setTarget_id(line);
		// SetFlag was called twice with different flags, so the reading holds two flags before the
		// sync.
		assertEquals(2, flags.ref().table_flags().size());
		DataFlagList kept = new DataFlagList("");
		// The flag list passed to the sync holds only the first of the two flags, so the other is
		// removed.
		kept.table_flags().addData((IData)flags.ref().table_flags().toArray()[0]);
		assertTrue(SyncFlagListCtx.call(kept, line, new DataLogicResult("")));

		DataCommentRef comments = new DataCommentRef();
		comments.setTarget_id(line);
		// The comment set before the sync must still be there, exactly once.
		assertEquals(1, comments.ref().table_comments().size());
	}

	/** The Readings view shows a meter's latest reading of the period chosen, the one before it and the consumption. */
	@Test(timeout = 120000)
	public void theReadingsViewShowsTheReadingsOfThePeriod() throws Exception {
		// Readings 20, 21 and 22 at at(30, 1), at(3, 1) and at(2, 1): with "Last 7 days" the view
		// shows 22, the 21 before it and a consumption of 1.
		meter("1701", at(40, 0), 20, at(30, 1), at(3, 1), at(2, 1));
		SingletonIContentMngr.setTreesDirty(true);
		MetainfoWizardsTest.choose("main.top_panel.analyses_panel.datatheme_picker", "Readings");
		try {
			MetainfoWizardsTest.choose("main.top_panel.analyses_panel.timeofinterest_picker", "Last 7 days");
			MetainfoWizardsTest.selectInMain("1701");
			final JTable table = find(page(MetainfoWizardsTest.mainTabs().getSelectedComponent().getName() + ".detail"), JTable.class);
			final List<String> row = new ArrayList<String>();
			long end = System.currentTimeMillis() + 30000;
			// Re-renders row 0 every 200 ms for up to 30 s until the consumption "1.000" appears;
			// the row-count check skips reading a table that is still empty.
			while (!row.contains("1.000") && System.currentTimeMillis() < end) {
				Thread.sleep(200);
				EventQueue.invokeAndWait(new Runnable() {
					public void run() {
						row.clear();
						for (int col = 0; table.getRowCount() > 0 && col < table.getColumnCount(); col++)
							row.add(((JLabel)table.prepareRenderer(table.getCellRenderer(0, col), 0, col)).getText());
					}
				});
			}
			// the reading of 30 days ago (20) lies before the period
			assertTrue(row.toString(), row.containsAll(Arrays.asList("22.000", "21.000", "1.000")));
		} finally {
			// The theme picker is set back to "Meter data" even after a failure, because the main
			// window is shared with the later tests.
			MetainfoWizardsTest.choose("main.top_panel.analyses_panel.datatheme_picker", "Meter data");
		}
	}

	@Test(timeout = 60000)
	public void theLatestReadingOfAMeterComesFromTheTableFunction() {
		// Meter 1601 has 7 at at(3, 1) and 8 at at(2, 1), so the function must return the later
		// reading, 8.0.
		meter("1601", at(4, 0), 7, at(3, 1), at(2, 1));
		IData latest = SingletonIExecutioner.execute("LatestMeasValFromMeterSQL(\"1601\",\"volume\",\"*\")", 0, 0, null, "datafunction");
		assertEquals(8.0, ((DataMeasVal)latest).org_value(), 0.0);
	}

	/** A counter of seven digits that runs back past zero, 3 to 9999998, lowers the reading by the five steps. */
	@Test(timeout = 60000)
	public void aCounterRunningBackPastZeroLowersTheReadingByItsSteps() {
		DataMetaInfoMeter meter = meter("1901", at(3, 0), 3, at(2, 1));
		// Each tag of the meter gets a counter maximum of 9999999 m3, the seven-digit range the
		// new reading is checked against.
		IDataList tags = SingletonIMeasureBase.getMeasTag(SingletonIUserMngr.currentUser(), meter);
		for (Object tag : tags.toArray()) {
			((DataMeasTag)tag).setMax_value(9999999);
			((DataMeasTag)tag).setMax_unit("m3");
		}
		DataMeasVal val = new DataMeasVal("volume");
		val.setSemantic_id("volume");
		val.setTime_stamp(new Time(at(2, 7)));
		val.setOrg_value(9999998);
		val.setOrg_unit("m3");
		DataNodeList vals = new DataNodeList("");
		vals.addData(val);
		// The reading is passed to the store context together with the tags whose maximum was just
		// set.
		assertTrue(StoreMeasValsCtx.call(vals, null, null, tags, "test", new DataLogicResult("")));
		// Going from 3 back to 9999998 is 3, 2, 1, 0, 9999999, 9999998, which is five steps back,
		// so the second value is 3 - 5 = -2.
		assertEquals("9999998.0/-2.0", readings("1901").get(at(2, 7)));
	}
}
