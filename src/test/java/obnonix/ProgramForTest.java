package obnonix;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.plugin.PluginMngr;
import obnonix.view.IViewItem;
import obnonix.view.SingletonIMenuManager;
import obnonix.view.SingletonIViewManager;
import obnonix.view.components.dialog.ViewOptionDialog;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;

import java.io.File;
import java.nio.file.Files;

import javax.swing.AbstractButton;

/**
 * Starts the program once per test JVM as HydroRadioStandAlone does in its test environment
 * (-debug thisisthetestenvironment): its own plugin sets from the installation folder, on a fresh
 * H2 database in a temporary folder, with the licence it finds (none: the minimum licence), and
 * its main window; the message that no licence was found is confirmed as a user does. Tests then
 * run the program's commands as the menu does.
 */
public class ProgramForTest {

	/**
	 * Set only after the first doCmd(null) returns. Later calls then return at once, and the
	 * helper thread below stops polling.
	 */
	static boolean started = false;

	public static synchronized void start() throws Exception {
		if (started)
			return;
		File db = Files.createTempDirectory("hydroradio-db").toFile();
		// File.deleteOnExit removes a folder only if it is empty at exit, so a folder the database
		// has written into stays.
		db.deleteOnExit();
		// Set before the plugins start, so that the fresh database is opened in the temporary
		// folder.
		System.setProperty("obnonix.h2.dir", db.getPath());
		PluginMngr.isthisthetestenvironment = true;
		assertTrue(PluginMngr.startTheManager("plugins"));
		// Runs beside doCmd(null) so the licence message can be confirmed while the start is still
		// under way. It polls every 100 ms until started is true.
		Thread user = new Thread(new Runnable() {
			public void run() {
				while (!started) {
					for (Window window : Window.getWindows()) {
						if (window instanceof ViewOptionDialog && window.isShowing()) {
							// With a null text, the first button found depth-first is clicked,
							// whatever its label.
							click(window, null);
						}
					}
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		});
		// A daemon thread, so it never keeps the test JVM alive.
		user.setDaemon(true);
		user.start();
		SingletonICmdServer.doCmd(null);
		started = true;
	}

	/**
	 * Clicks the first button in the window whose text is text (any button when text is null), on
	 * the event thread; returns whether there was one.
	 */
	public static boolean click(final Container window, final String text) {
		// A one-element array carries the result out of the Runnable, which can only read final
		// locals.
		final AbstractButton[] found = new AbstractButton[1];
		try {
			// Components are touched only on the event thread. EventQueue.invokeAndWait throws an
			// Error when called from that thread itself, so callers must run elsewhere.
			EventQueue.invokeAndWait(new Runnable() {
				public void run() {
					found[0] = find(window, text);
					if (found[0] != null)
						found[0].doClick();
				}
			});
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return found[0] != null;
	}

	/**
	 * Searches depth-first in component order. A button is itself a Container, so it is tested as
	 * a match before its children are searched.
	 */
	static AbstractButton find(Container container, String text) {
		for (Component child : container.getComponents()) {
			if (child instanceof AbstractButton && (text == null || text.equals(((AbstractButton)child).getText())))
				return (AbstractButton)child;
			if (child instanceof Container) {
				AbstractButton found = find((Container)child, text);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/**
	 * Runs the command the menu shows under key in a thread of its own (a wizard's dialog is modal:
	 * the command returns when it closes) and returns that thread.
	 */
	public static Thread runMenuCmd(String key) {
		final ICmd cmd = (ICmd)SingletonIMenuManager.getCmd(key);
		assertNotNull("no menu command " + key, cmd);
		Thread run = new Thread(new Runnable() {
			public void run() {
				SingletonICmdServer.doCmd(cmd);
			}
		}, key);
		run.start();
		return run;
	}

	/** Waits up to 30 s for the view of that dotted name to show; returns whether it does. */
	public static boolean waitShowing(String view) throws InterruptedException {
		long end = System.currentTimeMillis() + 30000;
		// 30000 ms is 30 s. The result is checked once more after the loop, so a view that shows
		// at the deadline still counts.
		while (!isShowing(view) && System.currentTimeMillis() < end) {
			Thread.sleep(100);
		}
		return isShowing(view);
	}

	public static boolean isShowing(String view) {
		IViewItem item = SingletonIViewManager.getView(view);
		// The item is null when no view of that name is known.
		return item != null && item.container().isShowing();
	}
}
