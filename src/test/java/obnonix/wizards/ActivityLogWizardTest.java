/*
 * Drives the activity log job of the running program, started once by ProgramForTest: a menu
 * command opens the wizard, its page is found by its view name, and count reads HY_ACT_LOG
 * directly through the program's own connection. The first test stores twelve entries, checks that
 * each row names a machine, sets the buffer size to 10 through the wizard and then checks that
 * storing one more entry leaves only the ten newest. The second test moves two columns of the
 * wizard's table, narrows one of them and sends a header drag and release only to
 * ViewScrollableTable's listeners, then checks the widths the model stored for each column. Both
 * tests end with Finish and join the wizard thread.
 */
package obnonix.wizards;

import static obnonix.wizards.UserWizardsTest.find;
import static obnonix.wizards.UserWizardsTest.type;
import static obnonix.wizards.UserWizardsTest.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import obnonix.ProgramForTest;
import obnonix.activity.ActivityLogFactory;
import obnonix.activity.SingletonIActivityLogMngr;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.main.ModulHydroRadioContentTest;
import obnonix.view.SingletonIViewManager;
import obnonix.view.components.wizard.ViewScrollableTable;
import obnonix.view.models.ViewScrollTableModel;
import obnonix.wizards.pages.ModulWizardPageActivityLog;

import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The activity log job through the program's menu and wizard page: the program's actions are
 * stored in the activity log with the workstation that did them, and the buffer size set in the
 * wizard keeps the newest entries. Needs a display.
 */
public class ActivityLogWizardTest {

	@BeforeClass
	public static void start() throws Exception {
		ProgramForTest.start();
	}

	@Test(timeout = 120000)
	public void entriesStoredAndBufferKept() throws Exception {
		assertTrue(SingletonIActivityLogMngr.isLogEnabled());
		for (int i = 0; i < 12; i++) {
			assertTrue(SingletonIActivityLogMngr.storeLog(ActivityLogFactory.createAddingNewTour("ok", "tour " + i)));
		}
		// Twelve entries stored here, plus the program's logon entry at start and anything else
		// already logged.
		assertTrue(count("") >= 13);
		// every entry names its workstation (the logon entry of the start, too)
		assertEquals(0, count(" WHERE HY_MACHINE IS NULL OR HY_MACHINE = ''"));

		Thread wizard = ProgramForTest.runMenuCmd("activityLog");
		// The view name is the menu command, a colon, the page class name with "Page1", and the
		// page's view name.
		String page = "activityLog:" + ModulWizardPageActivityLog.class.getName() + "Page1.activity_log_page";
		assertTrue(ProgramForTest.waitShowing(page));
		Window window = window(page);
		Container form = SingletonIViewManager.getView(page).container();
		type(find(form, page + ".bufferSize"), "10");
		assertTrue(ProgramForTest.click(window, "Finish"));
		// The timed join keeps a hanging wizard from blocking the test; the window being gone
		// shows that Finish closed it.
		wizard.join(10000);
		assertFalse(window.isShowing());
		assertEquals(10, SingletonIActivityLogMngr.getBufferSize());
		assertTrue(SingletonIActivityLogMngr.storeLog(ActivityLogFactory.createAddingNewTour("ok", "tour 12")));
		// With the buffer at 10, the extra store trims the table from 13 or more rows to 10,
		// dropping the oldest ("tour 0") and keeping the newest.
		assertEquals(10, count(""));
		assertEquals(1, count(" WHERE HY_DESC = 'tour 12'"));
		assertEquals(0, count(" WHERE HY_DESC = 'tour 0'"));
	}

	/** A column dragged narrower after the columns were moved stores the new width for itself, not its neighbour. */
	@Test(timeout = 120000)
	public void aResizedColumnStoresItsWidthAfterAMove() throws Exception {
		Thread wizard = ProgramForTest.runMenuCmd("activityLog");
		String page = "activityLog:" + ModulWizardPageActivityLog.class.getName() + "Page1.activity_log_page";
		assertTrue(ProgramForTest.waitShowing(page));
		final ViewScrollTableModel model = (ViewScrollTableModel)SingletonIViewManager.getView(page + ".table").getDataModel();
		final JTable table = (JTable)ModulHydroRadioContentTest.find(SingletonIViewManager.getView(page + ".table").container(), JTable.class, null);
		// Filled inside the Swing event thread and read afterwards: index 0 holds the moved
		// column's new width, index 1 holds model column 1's stored width before the move.
		final int[] width = new int[2];
		// Table and header are changed on the event dispatch thread and waited for, so the
		// assertions see the finished state.
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				width[1] = model.getCol(model.getColumnName(1)).colWidth();
				// After the move, view column 1 shows model column 0, so "moved" belongs to model
				// column 0 while its neighbour is model column 1; for example, a width of 100
				// becomes 60.
				table.getColumnModel().moveColumn(0, 1);
				TableColumn moved = table.getColumnModel().getColumn(1);
				moved.setWidth(moved.getWidth() - 40);
				width[0] = moved.getWidth();
				JTableHeader header = table.getTableHeader();
				header.setResizingColumn(moved);
				MouseEvent drag = new MouseEvent(header, MouseEvent.MOUSE_DRAGGED, 0, 0, 5, 5, 0, false);
				// only the table's own listeners, as the look and feel's would resize again
				for (MouseMotionListener l : header.getMouseMotionListeners())
					if (l.getClass().getEnclosingClass() == ViewScrollableTable.class)
						l.mouseDragged(drag);
				// A drag followed by a release, as a user's resize would produce; the assertions
				// then expect model column 0 to hold the new width and model column 1 to keep its
				// earlier one.
				for (MouseListener l : header.getMouseListeners())
					if (l.getClass().getEnclosingClass() == ViewScrollableTable.class)
						l.mouseReleased(drag);
			}
		});
		assertEquals(width[0], model.getCol(model.getColumnName(0)).colWidth());
		assertEquals(width[1], model.getCol(model.getColumnName(1)).colWidth());
		// Closes the wizard so the next test can open it again.
		assertTrue(ProgramForTest.click(window(page), "Finish"));
		wizard.join(10000);
	}

	/**
	 * An empty where string counts every row; otherwise it is appended after the table name.
	 * COUNT(*) always returns one row, so next() is not checked, and closing the statement in
	 * finally also closes its result set.
	 */
	static int count(String where) throws Exception {
		Statement statement = ((Connection)SingletonIDataBaseMngr.getConnectionObj()).createStatement();
		try {
			ResultSet result = statement.executeQuery("SELECT COUNT(*) FROM HY_ACT_LOG" + where);
			result.next();
			return result.getInt(1);
		} finally {
			statement.close();
		}
	}
}
