package obnonix.view.completion.actions;

import obnonix.helpers.LoggerMngr;
import obnonix.view.components.completion.ViewVCompletionMenu;
import obnonix.view.components.edits.ViewVFormularEditor;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;

import org.apache.log4j.Logger;

/**
 * Opens the completion menu; the original key action only runs while the menu is already shown.
 */
public class CompletionOpenAction extends ACompletionAction {

	/** Logger for this class */
	static Logger logger = LoggerMngr.getLogger(CompletionOpenAction.class);

	/** Serial Version ID */
	public static final long serialVersionUID = 1L;

	protected ViewVFormularEditor m_completionEditor;
	
	public CompletionOpenAction( Action actionWhileMenuClosed, ViewVCompletionMenu menu, JTextArea textArea, ViewVFormularEditor completionEditor ){
		super( actionWhileMenuClosed, menu, textArea );
		m_completionEditor = completionEditor;
	}

	/**
	 * Handles action to perform of the editor.
	 * If the completion menu is NOT shown, the action is to open the completion menu. 
	 */
	@Override
	public void actionPerformed(ActionEvent ev) {
		// Inverted compared to the base class: this key acts on the popup when it is closed.
		if(!m_menu.isVisible()){
			popupActionPerformed(ev);
		}else if(m_orgAction != null){
			m_orgAction.actionPerformed(ev);
		}
	}

	@Override
	public void popupActionPerformed(ActionEvent ev) {
		// Triggers a check as if text had been removed, with a null event, so the menu is built
		// from the current text without a real edit.
		m_completionEditor.checkCompletion( null, DocumentEvent.EventType.REMOVE );
	}
}
