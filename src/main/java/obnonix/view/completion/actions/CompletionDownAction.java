/*
 * Moves the completion popup's selection one entry down while the popup is visible. With the popup
 * hidden, the base class forwards the event to the original editor action.
 */
package obnonix.view.completion.actions;

import obnonix.helpers.LoggerMngr;
import obnonix.view.components.completion.ViewVCompletionMenu;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JTextArea;

import org.apache.log4j.Logger;

public class CompletionDownAction extends ACompletionAction {

	/** Logger for this class */
	static Logger logger = LoggerMngr.getLogger(CompletionDownAction.class);

	/** Serial Version ID */
	public static final long serialVersionUID = 1L;
	
	public CompletionDownAction( Action actionWhileMenuClosed, ViewVCompletionMenu menu, JTextArea textArea ){
		super( actionWhileMenuClosed, menu, textArea );
	}

	@Override
	public void popupActionPerformed(ActionEvent ev) {
		try{
			// Any exception from moving to the index plus one is caught and discarded.
			int i = m_menu.getSelectedIndex() + 1;
			m_menu.setSelectedIndex( i );
		}
		catch( Exception ex ){
			
		}
	}
}
