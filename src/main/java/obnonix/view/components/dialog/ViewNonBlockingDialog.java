package obnonix.view.components.dialog;

import obnonix.helpers.LoggerMngr;

import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.JDialog;

import org.apache.log4j.Logger;

/**
 * Base of the Hydro dialogs. The dialog is undecorated, so its root pane draws the frame (see
 * HydroRootPaneUI), and a modal one blocks only the windows of its own owner tree: setVisible(true)
 * still waits until the dialog is hidden, but other top-level windows (chart windows, the tray
 * window) stay usable.
 */
public class ViewNonBlockingDialog extends JDialog {
	static Logger logger = LoggerMngr.getLogger(ViewNonBlockingDialog.class);

	private static final long serialVersionUID = -1L;

	public ViewNonBlockingDialog(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
		initDialog(modal);
	}

	public ViewNonBlockingDialog(Dialog owner, String title, boolean modal) {
		super(owner, title, modal);
		initDialog(modal);
	}

	private void initDialog(boolean modal) {
		// Decoration can only be changed before the dialog is first displayed, which is why it
		// happens in the constructor.
		setUndecorated(true);
		if (modal) {
			// DOCUMENT_MODAL blocks only the windows under the same top owner; a non-modal dialog
			// keeps the modeless default.
			setModalityType(Dialog.ModalityType.DOCUMENT_MODAL);
		}
	}
}
