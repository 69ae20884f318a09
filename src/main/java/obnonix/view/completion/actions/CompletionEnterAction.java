/*
 * Accepts a completion while the popup is visible by inserting the menu's current text part at the
 * caret of the text area.
 */
package obnonix.view.completion.actions;

import obnonix.helpers.LoggerMngr;
import obnonix.view.components.completion.ViewVCompletionMenu;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

public class CompletionEnterAction extends ACompletionAction {

	/** Logger for this class */
	static Logger logger = LoggerMngr.getLogger(CompletionEnterAction.class);

	/** Serial Version ID */
	public static final long serialVersionUID = 1L;

	public CompletionEnterAction( Action actionWhileMenuClosed, ViewVCompletionMenu menu, JTextArea textArea ){
		super( actionWhileMenuClosed, menu, textArea );
	}

	@Override
	public void popupActionPerformed(ActionEvent ev) {
		// Deferred through invokeLater so it runs after the current key event.
		SwingUtilities.invokeLater(new Runnable(){
			@Override
			public void run() {
				String completion = m_menu.getCurrentTextPart();
				int posMinus = m_menu.getCompletionCaretOffset();
				int pos = m_textArea.getCaretPosition();
				m_textArea.requestFocus();
				m_textArea.insert( completion, pos );
				// For example, caret 10, inserted length 5 and offset 1 leave the caret at 14.
				m_textArea.setCaretPosition(pos + completion.length() - posMinus );
	
				// After a completion that ends in a bracket, a new check runs with empty text.
				if (completion.endsWith(")")) {
					m_menu.checkCompletion("");
				}
			}});
	}
}
