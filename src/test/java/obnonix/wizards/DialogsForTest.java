package obnonix.wizards;

import static org.junit.Assert.fail;

import obnonix.ProgramForTest;
import obnonix.data.IData;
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
		long end = System.currentTimeMillis() + 30000;
		while (System.currentTimeMillis() < end) {
			for (Window window : Window.getWindows()) {
				if (window instanceof ViewOptionDialog && window.isShowing()) {
					String text = text(window);
					if (ProgramForTest.click(window, button))
						return text;
				}
			}
			Thread.sleep(100);
		}
		fail("no dialog with the button " + button);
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
				final AbstractButton found = window instanceof ViewOptionDialog || !window.isShowing() ? null : find(window, button);
				if (found != null && found.isEnabled()) {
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

	/** Waits up to 30 s until the label or value of the view's model contains text; returns whether it does. */
	public static boolean waitText(String view, String text) throws InterruptedException {
		long end = System.currentTimeMillis() + 30000;
		while (!shows(view, text) && System.currentTimeMillis() < end) {
			Thread.sleep(100);
		}
		return shows(view, text);
	}

	static boolean shows(String view, String text) {
		IData model = SingletonIViewManager.getModel(view);
		return model != null && (String.valueOf(model.value()).contains(text) || String.valueOf(model.label()).contains(text));
	}

	/** The texts of the labels and text fields in the container, one a line. */
	static String text(Container container) {
		StringBuilder text = new StringBuilder();
		for (Component child : container.getComponents()) {
			if (child instanceof JLabel && ((JLabel)child).getText() != null)
				text.append(((JLabel)child).getText()).append('\n');
			if (child instanceof JTextComponent)
				text.append(((JTextComponent)child).getText()).append('\n');
			if (child instanceof Container)
				text.append(text((Container)child));
		}
		return text.toString();
	}
}
