/*
 * Shows fixed database startup error texts in a modal dialog, logs each line as an error and ends
 * the process once the user answers. The three public methods only assemble message lines;
 * showError builds the window and blocks until the dialog is closed or OK is pressed.
 */
package obnonix.helpers;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

/**
 * used to show messages in frame
 * 
 */
public class MessageBox {

	static Logger logger = LoggerMngr.getLogger(MessageBox.class);
	/**
	 * show error message if connection to database was not possible
	 */
	public static void showConnectError(String username, String password) {

		Vector<String> errorMessages = new Vector<String>();
		errorMessages.add("Could not connect to database.");
		errorMessages.add("Please try again in a few minutes, maybe the database server");
		errorMessages.add("is not yet completely started.");
		errorMessages.add("If this error appears again, consult the log file.");
        // the password is masked, the messages are written to the log
        errorMessages.add("The connection parameter were: " + username + " " + "********");
		showError(errorMessages);
	}

    public static void showLoadConfigError(String error_message) {
        Vector<String> errorMessages = new Vector<String>();
        errorMessages.add("Could not load configuration from database.");
        errorMessages.add(error_message);
        errorMessages.add("1. check if table HY_CONFIGURATION exists");
        errorMessages.add("2. check if data in table HY_CONFIGURATION is ok");
        showError(errorMessages);
    }

    public static void showVersionError(String softwareRevision, String databaseRevision) {

        Vector<String> errorMessages = new Vector<String>();
        // Both revisions go into one line so that the mismatch shows in the dialog and in the log.
        errorMessages.add("Database version ("+databaseRevision+") does not fit to the applications version(" + softwareRevision +")");
        showError(errorMessages);
    }

	/**
	 * The dialog is modal, so setVisible does not return until it is dismissed, and each way out
	 * calls System.exit: OK and closing the dialog exit with 1, and closing the owner frame exits
	 * with 0.
	 */
	private static void showError(Vector errorMessage) {

		JFrame frame = new JFrame();
		frame.addWindowListener(new WindowAdapter() {

			public void windowClosing(WindowEvent e) {

				System.exit(0);
			}
		});
		JDialog dialog = new JDialog(frame, "IZAR@NET - Database error", true);
		dialog.addWindowListener(new WindowAdapter() {

			public void windowClosing(WindowEvent e) {

				System.exit(1);
			}
		});
		JPanel messagePanel = new JPanel();
		// Each line goes to the error log and into the panel as a label indented by three spaces.
		Iterator errorMessageIterator = errorMessage.iterator();

		while (errorMessageIterator.hasNext()) {
			String message = (String) errorMessageIterator.next();
			logger.error(message);
			messagePanel.add(new JLabel("   " + message), BorderLayout.CENTER);
		}
		JButton ok = new JButton("OK");
		ok.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent event) {

				System.exit(1);
			}
		});
		JPanel panel = new JPanel();
		panel.add(ok);
		dialog.add(panel, BorderLayout.SOUTH);
		dialog.add(messagePanel, BorderLayout.CENTER);
		// The size is fixed at 400 by 220 pixels, whatever the number of lines.
		dialog.setSize(400, 220);
		dialog.setVisible(true);
	}
}
