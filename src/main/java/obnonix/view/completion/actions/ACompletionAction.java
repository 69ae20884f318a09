package obnonix.view.completion.actions;

import obnonix.helpers.LoggerMngr;
import obnonix.view.components.completion.ViewVCompletionMenu;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JTextArea;

import org.apache.log4j.Logger;

/**
 * Routes one editor key action either to the completion popup or to the action the key had before.
 */
public abstract class ACompletionAction extends AbstractAction {

	/** Logger for this class */
	static Logger logger = LoggerMngr.getLogger(ACompletionAction.class);

	/** Serial Version ID */
	public static final long serialVersionUID = 1L;
	
	/**
	 * May be null, in which case the key does nothing while the menu is closed.
	 */
	protected Action m_orgAction;
	protected ViewVCompletionMenu m_menu;
	protected JTextArea m_textArea;
	
	public ACompletionAction( Action actionWhileMenuClosed, ViewVCompletionMenu menu, JTextArea textArea ) {
		m_orgAction = actionWhileMenuClosed;
		m_menu = menu;
		m_textArea = textArea;
	}

	/**
	 * Handles action to perform of the editor.
	 * If the completion menu is shown, the popup action is performed, otherwise the original action. 
	 */
	@Override
	public void actionPerformed(ActionEvent ev) {
		// Only while the menu is shown does the key drive the popup instead of editing the text.
		if(m_menu.isVisible()){
			popupActionPerformed(ev);
		}else if(m_orgAction != null){
			m_orgAction.actionPerformed(ev);
		}
	}

	/**
	 * Action to be performed while completion menu is shown.
	 * 
	 * @param ev action event
	 */
	public abstract void popupActionPerformed(ActionEvent ev);
}
