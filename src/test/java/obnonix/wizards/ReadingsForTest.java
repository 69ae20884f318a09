package obnonix.wizards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import obnonix.ProgramForTest;
import obnonix.access.SingletonIUserMngr;
import obnonix.data.DataFactory;
import obnonix.data.IDataMetaInfo;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.logic.StoreMeasValsCtx;
import obnonix.logic.StoreMeterCtx;
import obnonix.view.SingletonIViewManager;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

/**
 * Meters with volume readings stored through the program's own logic (as an import stores them),
 * and what a user does on the wizard pages of the meter exchange and readings jobs.
 */
class ReadingsForTest {

	/** The time of that hour of the day daysAgo days before today. */
	static long at(int daysAgo, int hour) {
		// Calendar.getInstance() uses the default time zone, so the times are local wall-clock
		// hours. For example, at(10, 13) is 13:00:00.000 ten days before today.
		Calendar c = Calendar.getInstance();
		// The day is moved back before the hour is set. Crossing a month boundary is handled by
		// Calendar.
		c.add(Calendar.DAY_OF_MONTH, -daysAgo);
		c.set(Calendar.HOUR_OF_DAY, hour);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTimeInMillis();
	}

	/** A meter installed then, with readings first, first + 1, ... at the times given. */
	static DataMetaInfoMeter meter(String number, long installed, double first, long... times) {
		DataMetaInfoMeter meter = (DataMetaInfoMeter)DataFactory.create("meter");
		meter.setMeter_number(number);
		meter.setInstal_date(new Timestamp(installed));
		DataNodeList tags = new DataNodeList("meas_tags");
		DataMeasTag tag = new DataMeasTag("meas_tag");
		tag.setSemantic_id("volume");
		tag.setNorm_unit("m3");
		tags.addData(tag);
		DataLogicResult result = new DataLogicResult("");
		// Only the volume tag is stored with the meter. On failure the message shows the result's
		// error.
		assertTrue("" + result.error(), StoreMeterCtx.call(meter, null, tags, null, true, false, result));
		DataNodeList vals = new DataNodeList("");
		// Reading i gets first + i. For example, first 100 with four times gives 100, 101, 102 and
		// 103.
		for (int i = 0; i < times.length; i++) {
			DataMeasVal val = new DataMeasVal("volume");
			val.setSemantic_id("volume");
			val.setTime_stamp(new Time(times[i]));
			val.setOrg_value(first + i);
			val.setOrg_unit("m3");
			vals.addData(val);
		}
		// The readings are stored with the same tag list the meter was stored with.
		assertTrue("" + result.error(), StoreMeasValsCtx.call(vals, null, null, tags, "test", result));
		return meter;
	}

	/** The readings stored for the meter of that number: time stamp to "org value/norm value". */
	static Map<Long, String> readings(String number) {
		// A TreeMap keeps the readings sorted by time. Tests compare the key order.
		Map<Long, String> readings = new TreeMap<Long, String>();
		Object[] vals = SingletonIMeasureBase.getMeasVal(SingletonIUserMngr.currentUser(), stored("meter", "meter_number", number)).toArray();
		for (int i = 0; i < vals.length; i++) {
			DataMeasVal val = (DataMeasVal)vals[i];
			readings.put(val.time_stamp().getTime(), val.org_value() + "/" + val.norm_value());
		}
		return readings;
	}

	/** The stored meta info of that table whose field has that value, null if there is none. */
	static IDataMetaInfo stored(String table, String field, String value) {
		IDataList list = SingletonIMeasureBase.getMetainfo(new DataMeasTagSelection("",
				DataSQLFilterFactory.compareFieldToValue(table, field, "=", DataString.create(field, value)), table), table);
		// Only the first match is returned. Both a null list and an empty list give null.
		return list == null || list.size() == 0 ? null : (IDataMetaInfo)list.getData(0);
	}

	/** Waits for the page view of the wizard and returns it. */
	static Container page(String view) throws InterruptedException {
		assertTrue(view, ProgramForTest.waitShowing(view));
		return SingletonIViewManager.getView(view).container();
	}

	/**
	 * Clicks the wizard button of that text once the page allows it, in a thread of its own (the
	 * wizard's answer may open a modal dialog), and waits for the next page to show.
	 */
	static Container click(final String button, String from, String toPage) throws InterruptedException {
		// One 30 s deadline covers both waits below.
		long end = System.currentTimeMillis() + 30000;
		// the wizard thread may still be laying the page out in its window
		Window shown = SwingUtilities.getWindowAncestor(SingletonIViewManager.getView(from).container());
		// The page may not have a window ancestor yet, so this polls until it has one.
		while (shown == null && System.currentTimeMillis() < end) {
			Thread.sleep(100);
			shown = SwingUtilities.getWindowAncestor(SingletonIViewManager.getView(from).container());
		}
		final Window window = shown;
		while (!enabled(window, button) && System.currentTimeMillis() < end)
			Thread.sleep(100);
		// The click runs on its own thread. A modal dialog opened by the wizard would otherwise
		// block this method.
		new Thread() {
			public void run() {
				ProgramForTest.click(window, button);
			}
		}.start();
		// With no target page the method returns at once, without waiting.
		return toPage == null ? null : page(toPage);
	}

	/**
	 * Searches every nested container depth-first. True as soon as any button with that text is
	 * enabled.
	 */
	static boolean enabled(Container container, String text) {
		for (Component child : container.getComponents()) {
			if (child instanceof AbstractButton && text.equals(((AbstractButton)child).getText()) && child.isEnabled())
				return true;
			if (child instanceof Container && enabled((Container)child, text))
				return true;
		}
		return false;
	}

	/** Selects the node of that label in the tree below the view, as a user's click does. */
	static void selectNode(Container view, String label) throws Exception {
		final JTree tree = find(view, JTree.class);
		final int[] row = { -1 };
		long end = System.currentTimeMillis() + 30000;
		// Rows are expanded on each pass because nodes can appear later and expanding adds new
		// rows.
		while (row[0] < 0 && System.currentTimeMillis() < end) {
			EventQueue.invokeAndWait(new Runnable() {
				public void run() {
					for (int i = 0; i < tree.getRowCount(); i++) {
						tree.expandRow(i);
					}
				}
			});
			for (int i = 0; i < tree.getRowCount(); i++) {
				// If several rows carry the label, the last one wins.
				if (tree.getPathForRow(i).getLastPathComponent().toString().equals(label))
					row[0] = i;
			}
			Thread.sleep(100);
		}
		assertTrue("no node " + label, row[0] >= 0);
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				tree.setSelectionRow(row[0]);
			}
		});
	}

	/** Selects that row of the table below the view. */
	static void selectRow(Container view, final int row) throws Exception {
		final JTable table = find(view, JTable.class);
		assertNotNull(table);
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				table.setRowSelectionInterval(row, row);
			}
		});
	}

	/** Waits up to 30 s for a showing window of that class and returns it, null if none shows. */
	static Window window(Class<? extends Window> type) throws InterruptedException {
		long end = System.currentTimeMillis() + 30000;
		while (System.currentTimeMillis() < end) {
			for (Window window : Window.getWindows())
				if (type.isInstance(window) && window.isShowing())
					return window;
			Thread.sleep(100);
		}
		return null;
	}

	/** The first component of that class below the container. */
	static <T> T find(Container container, Class<T> type) {
		// Pre-order depth-first search: a matching container is returned before anything inside
		// it.
		for (Component child : container.getComponents()) {
			if (type.isInstance(child))
				return type.cast(child);
			if (child instanceof Container) {
				T found = find((Container)child, type);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	static void join(Thread wizard) throws InterruptedException {
		// Waits at most 30 s. The wizard thread must have ended by then.
		wizard.join(30000);
		assertEquals("the wizard is closed", false, wizard.isAlive());
	}
}
