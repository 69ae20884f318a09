package obnonix.view.components.edits;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataString;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataString;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.completion.actions.CompletionCloseAction;
import obnonix.view.completion.actions.CompletionDownAction;
import obnonix.view.completion.actions.CompletionEnterAction;
import obnonix.view.completion.actions.CompletionOpenAction;
import obnonix.view.completion.actions.CompletionUpAction;
import obnonix.view.components.ViewTransparentPanel;
import obnonix.view.components.completion.ViewVCompletionMenu;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.LayoutManager;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;

import org.apache.log4j.Logger;

/**
 * Editor for the formula of a virtual meter (a DataString) with code completion: typing "$" or a
 * "." after a meter opens the completion menu of meters and their tags, Ctrl+Space opens it for
 * the word at the caret (functions); while it is open, Up, Down, Enter and Escape work in the menu.
 * The item "updateChecker" reloads the data the completion offers.
 */
public class ViewVFormularEditor extends ViewTransparentPanel implements IViewItem, IWhatsThisInfo {

	static Logger logger = LoggerMngr.getLogger(ViewVFormularEditor.class);
	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;
	IDataBoolean updateChecker = null;

	private static final long serialVersionUID = -1L;

	/**
	 * A placeholder model, so textChanged and update work before setDataModel is called.
	 */
	IDataString model = new DataString("unknown");

	private JTextArea m_text = new JTextArea(4, 30);
	private ViewVCompletionMenu m_menu = null;

	private Color m_ColorBackground = UIManager.getColor("TextField.background");
	private Color m_ColorBackgroundFail = UIManager.getColor("TextField.backgroundFail");

	/**
	 * Set while the text is filled from the model, so that change is not written back.
	 */
	private boolean m_settingText = false;

	@Override
	protected void registerChildren(String baseName) {
	}

	public ViewVFormularEditor() {
		setLayout(new BorderLayout());
		m_text.setLineWrap(true);
		m_text.setWrapStyleWord(true);
		add(new JScrollPane(m_text), BorderLayout.CENTER);

		m_menu = new ViewVCompletionMenu(m_text);

		// The completion keys act on the menu while it is open and keep their normal action
		// otherwise.
		InputMap inputs = m_text.getInputMap(JComponent.WHEN_FOCUSED);
		ActionMap actions = m_text.getActionMap();
		// Each original(...) is evaluated as an argument before bind replaces the binding. Each
		// completion action therefore receives the key's previous action to fall back on, and may
		// receive null.
		bind(inputs, actions, KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, InputEvent.CTRL_DOWN_MASK), "completionOpen",
				new CompletionOpenAction(original(inputs, actions, KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, InputEvent.CTRL_DOWN_MASK)), m_menu, m_text, this));
		bind(inputs, actions, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "completionClose",
				new CompletionCloseAction(original(inputs, actions, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0)), m_menu, m_text));
		bind(inputs, actions, KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0), "completionUp",
				new CompletionUpAction(original(inputs, actions, KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0)), m_menu, m_text));
		bind(inputs, actions, KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0), "completionDown",
				new CompletionDownAction(original(inputs, actions, KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0)), m_menu, m_text));
		bind(inputs, actions, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "completionEnter",
				new CompletionEnterAction(original(inputs, actions, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0)), m_menu, m_text));

		m_text.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				textChanged(e, DocumentEvent.EventType.INSERT);
			}

			public void removeUpdate(DocumentEvent e) {
				textChanged(e, DocumentEvent.EventType.REMOVE);
			}

			public void changedUpdate(DocumentEvent e) {
			}
		});
	}

	/**
	 * The action currently bound to the key, or null when the key has no binding.
	 */
	private static Action original(InputMap inputs, ActionMap actions, KeyStroke key) {
		Object name = inputs.get(key);
		return name != null ? actions.get(name) : null;
	}

	/**
	 * Replaces any earlier binding of the key and any action under the same name.
	 */
	private static void bind(InputMap inputs, ActionMap actions, KeyStroke key, String name, Action action) {
		inputs.put(key, name);
		actions.put(name, action);
	}

	/**
	 * Every user edit writes the whole text into the model at once, not only the changed part.
	 */
	void textChanged(DocumentEvent e, DocumentEvent.EventType type) {
		if (m_settingText) {
			return;
		}
		model.setValue(m_text.getText());
		checkCompletion(e, type);
	}

	/**
	 * Updates the completion menu for the word before the caret: an open menu follows every
	 * change, a closed one opens when "$" or "." is typed. A null event stands for "open it now"
	 * (Ctrl+Space).
	 *
	 * @param e the change of the text, or null
	 * @param type INSERT or REMOVE
	 */
	public void checkCompletion(DocumentEvent e, DocumentEvent.EventType type) {
		int caret;
		// Ctrl+Space, given as a null event, always opens the menu. Any other change only updates
		// a menu that is already visible.
		boolean open = m_menu.isVisible() || e == null;
		if (e == null) {
			caret = m_text.getCaretPosition();
		} else if (type == DocumentEvent.EventType.INSERT) {
			// The caret is not moved yet while the listeners run.
			caret = e.getOffset() + e.getLength();
			try {
				// Only a single typed "$" or "." opens the menu. A pasted "$x" does not, because
				// the inserted text must equal the character exactly.
				String typed = m_text.getText(e.getOffset(), e.getLength());
				open = open || typed.equals("$") || typed.equals(".");
			} catch (BadLocationException ex) {
				// If the inserted text cannot be read, open keeps its earlier value.
				logger.error(ex.getMessage());
			}
		} else {
			// After a removal the caret sits at the start of the removed range.
			caret = e.getOffset();
		}
		if (open) {
			m_menu.checkCompletion(wordBefore(caret));
		}
	}

	/**
	 * The text from the start of the word to the caret: letters, digits, "_" and "." belong to a
	 * word, and a "$" starts a meter reference.
	 */
	String wordBefore(int caret) {
		String text = m_text.getText();
		// Clamped so substring never runs past the end of the text.
		caret = Math.min(caret, text.length());
		int start = caret;
		while (start > 0) {
			char c = text.charAt(start - 1);
			// The "$" belongs to the word and ends the scan. For "a+$meter.t" with the caret at
			// the end, the word is "$meter.t". For "sum(x" it is "x".
			if (c == '$') {
				start--;
				break;
			}
			if (!(Character.isLetterOrDigit(c) || c == '_' || c == '.')) {
				break;
			}
			start--;
		}
		return text.substring(start, caret);
	}

	@Override
	public Container container() { return this; }
	@Override
	public void addComp(IViewItem obj, Object constaint) { add(obj.container(), constaint); }
	@Override
	public void setLayoutMngr(LayoutManager mngr) { super.setLayout(mngr); }
	@Override
	public void setName(String name) { item_name = name; registerChildren(item_name); }
	@Override
	public String getName() { return item_name; }
	@Override
	public void setError(boolean flag) { error_flag = flag; }
	@Override
	public void setShow(boolean flag) { setVisible(flag); }

	@Override
	public void setEnable(boolean flag) {
		setEnabled(flag);
		m_text.setEnabled(flag);
		// Disabling also hides an open menu, so it does not stay over a field that can no longer
		// take input.
		if (!flag) {
			m_menu.setVisible(false);
		}
	}

	@Override
	public void setItem(String Name, IData Value) {
		if (Name.equals("config")) {
			try {
				config = (IDataList) Value;
				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
		if (Name.equals("updateChecker")) {
			try {
				updateChecker = (IDataBoolean) Value;
				// Only a true flag reloads the completion data; false just stores the item.
				if (updateChecker != null && updateChecker.getValue()) {
					m_menu.updateChecker();
				}
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
	}

	@Override
	public IData getItem(String Name) {
		IData result = null;
		if (Name.equals("config")) {
			result = config;
		}
		if (Name.equals("updateChecker")) {
			result = updateChecker;
		}
		return result;
	}

	/**
	 * Shows the formula of a string model; other data is ignored.
	 */
	@Override
	public void setDataModel(IData data) {
		if (data instanceof IDataString) {
			model = (IDataString) data;
			m_settingText = true;
			try {
				// setText fires document events. The finally block clears the flag even if setText
				// fails, so later user edits still reach the model.
				m_text.setText(model.value());
			} finally {
				m_settingText = false;
			}
			update();
		}
	}

	@Override
	public IData getDataModel() { return model; }

	@Override
	public void update() {
		// Unlike the other edits, check() is not consulted here; only the error flag and
		// hasError() colour the field.
		boolean error = error_flag || model.hasError();
		m_text.setBackground(error ? m_ColorBackgroundFail : m_ColorBackground);
		m_text.setToolTipText(model.hasError() ? model.error() : model.tooltip());
	}

	@Override
	public String getWhatsThisInfo() { return getName(); }
}
