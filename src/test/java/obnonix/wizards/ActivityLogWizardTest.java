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
import obnonix.view.SingletonIViewManager;
import obnonix.wizards.pages.ModulWizardPageActivityLog;

import java.awt.Container;
import java.awt.Window;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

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
		assertTrue(count("") >= 13);
		// every entry names its workstation (the logon entry of the start, too)
		assertEquals(0, count(" WHERE HY_MACHINE IS NULL OR HY_MACHINE = ''"));

		Thread wizard = ProgramForTest.runMenuCmd("activityLog");
		String page = "activityLog:" + ModulWizardPageActivityLog.class.getName() + "Page1.activity_log_page";
		assertTrue(ProgramForTest.waitShowing(page));
		Window window = window(page);
		Container form = SingletonIViewManager.getView(page).container();
		type(find(form, page + ".bufferSize"), "10");
		assertTrue(ProgramForTest.click(window, "Finish"));
		wizard.join(10000);
		assertFalse(window.isShowing());
		assertEquals(10, SingletonIActivityLogMngr.getBufferSize());
		assertTrue(SingletonIActivityLogMngr.storeLog(ActivityLogFactory.createAddingNewTour("ok", "tour 12")));
		assertEquals(10, count(""));
		assertEquals(1, count(" WHERE HY_DESC = 'tour 12'"));
		assertEquals(0, count(" WHERE HY_DESC = 'tour 0'"));
	}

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
