package obnonix.wizards;

import static org.junit.Assert.fail;

import obnonix.ProgramForTest;
import obnonix.view.IViewItem;
import obnonix.view.SingletonIViewManager;
import obnonix.view.components.dialog.ViewOptionDialog;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

/**
 * Works the program's dialogs as a user does: answers its option dialogs, clicks the buttons of
 * its wizard dialogs and reads what its wizard pages show.
 */
public class DialogsForTest {

	/**
	 * Waits up to 30 s for an option dialog (message or question), closes it with the button of
	 * that text and returns the dialog's text.
	 */
	public static String answer(String button) throws InterruptedException {
		// Polled every 100 ms until the deadline. A dialog that shows later than 30 s fails the
		// test.
		long end = System.currentTimeMillis() + 30000;
		while (System.currentTimeMillis() < end) {
			for (Window window : Window.getWindows()) {
				if (window instanceof ViewOptionDialog && window.isShowing()) {
					// Read before the click, which closes the dialog and so removes its text.
					String text = text(window);
					// false when this dialog has no such button; the search goes on with the other
					// windows.
					if (ProgramForTest.click(window, button))
						return text;
				}
			}
			Thread.sleep(100);
		}
		fail("no dialog with the button " + button);
		// Never reached, because fail() throws; the return is only there for the compiler.
		return null;
	}

	/**
	 * Waits up to 30 s until the showing wizard dialog has an enabled button of that text and
	 * clicks it later on the event thread (the click may open a modal dialog).
	 */
	public static void click(String button) throws InterruptedException {
		long end = System.currentTimeMillis() + 30000;
		while (System.currentTimeMillis() < end) {
			for (Window window : Window.getWindows()) {
				// Option dialogs are skipped, so their buttons are never taken for a wizard button
				// of the same text. Windows that are not showing are skipped because
				// Window.getWindows() also lists hidden ones.
				final AbstractButton found = window instanceof ViewOptionDialog || !window.isShowing() ? null : find(window, button);
				if (found != null && found.isEnabled()) {
					// Clicked later on the event thread and not waited for: a modal dialog opened
					// by the click would otherwise block the caller. So the caller returns before
					// the click has run.
					EventQueue.invokeLater(new Runnable() {
						public void run() {
							found.doClick();
						}
					});
					return;
				}
			}
			Thread.sleep(100);
		}
		fail("no enabled button " + button);
	}

	/**
	 * Depth first in component order: the first button with exactly this text wins.
	 */
	static AbstractButton find(Container container, String text) {
		for (Component child : container.getComponents()) {
			if (child instanceof AbstractButton && text.equals(((AbstractButton)child).getText()))
				return (AbstractButton)child;
			AbstractButton found = child instanceof Container ? find((Container)child, text) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	/** Waits up to 30 s until the view shows text; returns whether it does. */
	public static boolean waitText(String view, String text) throws InterruptedException {
		long end = System.currentTimeMillis() + 30000;
		while (!shows(view, text) && System.currentTimeMillis() < end) {
			Thread.sleep(100);
		}
		// Checked once more after the deadline, so the result is the state at the end.
		return shows(view, text);
	}

	static boolean shows(String view, String text) {
		IViewItem item = SingletonIViewManager.getView(view);
		return item != null && text(item.container()).contains(text);
	}

	/** The texts of the labels and text fields in the component, one a line. */
	static String text(Component component) {
		if (component instanceof JLabel)
			return ((JLabel)component).getText() + '\n';
		if (component instanceof JTextComponent)
			return ((JTextComponent)component).getText() + '\n';
		StringBuilder text = new StringBuilder();
		// The condition also stops at once for a component that is not a container, which gives an
		// empty string.
		for (int i = 0; component instanceof Container && i < ((Container)component).getComponentCount(); i++) {
			text.append(text(((Container)component).getComponent(i)));
		}
		return text.toString();
	}
}
