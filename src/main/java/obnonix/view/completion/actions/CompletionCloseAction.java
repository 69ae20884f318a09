/*
 * Closes the completion popup when its key action fires while the popup is visible. Otherwise the
 * base class passes the event to the editor's original action.
 */
package obnonix.view.completion.actions;

import obnonix.helpers.LoggerMngr;
import obnonix.view.components.completion.ViewVCompletionMenu;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JTextArea;

import org.apache.log4j.Logger;

public class CompletionCloseAction extends ACompletionAction {

	/** Logger for this class */
	static Logger logger = LoggerMngr.getLogger(CompletionCloseAction.class);

	/** Serial Version ID */
	public static final long serialVersionUID = 1L;

	public CompletionCloseAction( Action actionWhileMenuClosed, ViewVCompletionMenu menu, JTextArea textArea ){
		super( actionWhileMenuClosed, menu, textArea );
	}
	
	@Override
	public void popupActionPerformed(ActionEvent ev) {
		// Only hides the menu and leaves the text area unchanged.
		m_menu.setVisible( false );
	}
}
