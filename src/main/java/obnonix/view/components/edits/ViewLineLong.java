/*
 * Edits a long value as text: a focused input map limited to digits, minus, navigation, editing
 * and clipboard keys narrows what can be entered. Every document insert or removal parses the text
 * with TypeHelper.String2long into the IDataLong model and recolours the field through update().
 * Length is capped on the database-string form of the text at m_maxTextLength. keyTyped swallows
 * typed characters once the cap is reached, while an insert that still overshoots, such as a
 * paste, is recorded by the document listener and cut back in the next keyReleased. setDataModel
 * swaps the model and rewrites the text, which again runs through the document listener.
 */
package obnonix.view.components.edits;

import obnonix.data.IData;
import obnonix.data.base.DataLong;
import obnonix.data.base.IDataLong;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;

import java.awt.Color;
import java.awt.Container;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.log4j.Logger;

public class ViewLineLong extends JTextField implements IViewItem,
		IWhatsThisInfo {
	
	/** The logging instance. */
	static Logger logger = LoggerMngr
			.getLogger(ViewLineLong.class);

	/**
	 * Error set from outside through setError; isError combines it with the model's own check.
	 */
	boolean error_flag = false;

	/**
	 * Name kept here instead of in Component's name; setName and getName both use it.
	 */
	String item_name = null;

	/**
	 * Placeholder model so the document listener has a target before setDataModel supplies a real
	 * one.
	 */
	IDataLong model = new DataLong("unknown");

	private static final long serialVersionUID = -1L;

	private Color m_ColorBackground;

	private Color m_ColorBackgroundFail;

	private Color m_ColorForeground;

	private Color m_ColorForegroundFail;

	/**
	 * Upper bound on the length of the text as converted by
	 * SingletonIDataBaseMngr.getAsDatabaseString, not on the raw text length.
	 */
	private int m_maxTextLength;

	/**
	 * Non-null only between a document insert that exceeded the limit and the next key release
	 * that trims the text; it serves as the pending-trim flag.
	 */
	private DocumentEvent m_documentEvent;

	/**
	 * Scroll offset captured at that insert so the trim can restore the visible part; -1 when no
	 * trim is pending.
	 */
	private int m_visibleScrollOffset;
	
	/**
	 * Hook run from setName with the new name; empty here.
	 */
	protected void registerChildren(final String baseName) {
		
	}

	public ViewLineLong() {
		super();
		m_ColorBackground = UIManager.getColor("TextField.background");
		m_ColorBackgroundFail = UIManager.getColor("TextField.backgroundFail");
		m_ColorForeground = UIManager.getColor("TextField.foreground");
		m_ColorForegroundFail = UIManager.getColor("TextField.foregroundFail");
		m_maxTextLength = 128;
		m_documentEvent = null;
		m_visibleScrollOffset = -1;
		// Until a model is set, the field shows a placeholder in the fail colours.
		setText("No Data Model");
		setMargin(new Insets(1, 1, 1, 1));
		setForeground(m_ColorForegroundFail);
		setBackground(m_ColorBackgroundFail);
		initializePossibleKeys();

		addKeyListener(new KeyListener() {
			@Override
			public void keyReleased(final KeyEvent event) {
				// Runs only after insertUpdate flagged an oversized insert; releases of other keys
				// leave the text alone.
				if (m_documentEvent != null) {
					boolean moveToEnd = false;
					// Truncate the text.
					String text = getText();
					// Drops one trailing character per pass until the converted text fits; as a
					// do-while it always removes at least one. Example: with a limit of 128 and
					// 130 converted characters, two passes run if each character converts to one.
					do {
						text = text.substring(0, text.length() - 1);
						moveToEnd = true;
					} while (SingletonIDataBaseMngr.getAsDatabaseString(text)
							.length() > m_maxTextLength);
					// setText fires the document listener again, so the model receives the trimmed
					// value.
					setText(text);

					// Move the caret to the proper location.
					if (moveToEnd) {
						setCaretPosition(text.length());
					} else {
						setCaretPosition(m_documentEvent.getOffset());
					}

					// Restore the previous visible contents.
					setScrollOffset(m_visibleScrollOffset);
					// Clearing the pending state stops later key releases from trimming again.
					m_documentEvent = null;
					m_visibleScrollOffset = -1;
				}
			}

			@Override
			public void keyPressed(final KeyEvent e) {
			}

			@Override
			public void keyTyped(final KeyEvent e) {
				// A delete or backspace.
				if (e.getKeyCode() == KeyEvent.VK_BACK_SPACE
						|| e.getKeyCode() == KeyEvent.VK_DELETE
						|| e.getKeyChar() == KeyEvent.VK_BACK_SPACE) {
					// Deletions only shrink the text, so they are never blocked by the limit.
					return;
				}

				// Remember original text
				final String text = SingletonIDataBaseMngr
						.getAsDatabaseString(getText());

				// Checked before the character is inserted: at 127 converted characters one more
				// is still allowed, at 128 the keystroke is consumed and never reaches the
				// document.
				if (text.length() > m_maxTextLength - 1) {
					e.consume();
				}
			}
		});

		getDocument().addDocumentListener(new DocumentListener() {
			@Override
			public void removeUpdate(final DocumentEvent e) {
				// Every removal re-parses the whole text into the model, so the model follows each
				// edit.
				model.setValue(TypeHelper.String2long(getText()));
				update();
			}

			@Override
			public void insertUpdate(final DocumentEvent e) {
				final String text = SingletonIDataBaseMngr
						.getAsDatabaseString(getText());

				// Only flags the overflow here; Swing refuses changes to a document inside its own
				// notification, so the trim waits for keyReleased.
				if (text.length() > m_maxTextLength) {
					m_documentEvent = e;
					m_visibleScrollOffset = getScrollOffset();
				}
				// The model takes the parsed value even when the text is over the limit; the trim
				// in keyReleased then sets it again.
				model.setValue(TypeHelper.String2long(getText()));
				update();
			}

			@Override
			public void changedUpdate(final DocumentEvent e) {
			}
		});

	}

	/**
	 * Replaces the focused input map with a new one without a parent that binds only the
	 * keystrokes listed below, each to the action the old map held for it; keystrokes absent here,
	 * such as letters, get no binding from this map.
	 */
	private void initializePossibleKeys() {

		// das alte Input Map auslesen ...
		final InputMap old_map = getInputMap(JComponent.WHEN_FOCUSED);
		final Object actionObj1 = old_map.get(KeyStroke.getKeyStroke('1'));
		final Object actionObj2 = old_map.get(KeyStroke.getKeyStroke('2'));
		final Object actionObj3 = old_map.get(KeyStroke.getKeyStroke('3'));
		final Object actionObj4 = old_map.get(KeyStroke.getKeyStroke('4'));
		final Object actionObj5 = old_map.get(KeyStroke.getKeyStroke('5'));
		final Object actionObj6 = old_map.get(KeyStroke.getKeyStroke('6'));
		final Object actionObj7 = old_map.get(KeyStroke.getKeyStroke('7'));
		final Object actionObj8 = old_map.get(KeyStroke.getKeyStroke('8'));
		final Object actionObj9 = old_map.get(KeyStroke.getKeyStroke('9'));
		final Object actionObj0 = old_map.get(KeyStroke.getKeyStroke('0'));
		final Object actionObjMinus = old_map.get(KeyStroke.getKeyStroke('-'));
		final Object actionObjLeft = old_map.get(KeyStroke
				.getKeyStroke(KeyEvent.VK_LEFT, 0));
		final Object actionObjRight = old_map.get(KeyStroke
				.getKeyStroke(KeyEvent.VK_RIGHT, 0));
		final Object actionObjHome = old_map.get(KeyStroke.getKeyStroke(
				KeyEvent.VK_HOME, 0));
		final Object actionObjEnd = old_map.get(KeyStroke.getKeyStroke(
				KeyEvent.VK_END, 0));
		final Object actionObjDelete = old_map.get(KeyStroke.getKeyStroke(
				KeyEvent.VK_DELETE, 0));
		// '\10' is the typed backspace character (octal 8).
		final Object actionObjBackspace = old_map.get(KeyStroke
				.getKeyStroke('\10'));
		final Object actionObjCopyCtrlC = old_map.get(KeyStroke.getKeyStroke(
				KeyEvent.VK_C, InputEvent.CTRL_DOWN_MASK));
		final Object actionObjInsertCtrlV = old_map.get(KeyStroke
				.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK));
		final Object actionObjCutStrg = old_map.get(KeyStroke.getKeyStroke(
				KeyEvent.VK_X, InputEvent.CTRL_DOWN_MASK));
		final Object actionObjSelectLeft = old_map.get(KeyStroke.getKeyStroke(
				KeyEvent.VK_LEFT, InputEvent.SHIFT_DOWN_MASK));
		final Object actionObjSelectRight = old_map.get(KeyStroke.getKeyStroke(
				KeyEvent.VK_RIGHT, InputEvent.SHIFT_DOWN_MASK));
		final Object actionObjSelectHome = old_map.get(KeyStroke.getKeyStroke(
				KeyEvent.VK_HOME, InputEvent.SHIFT_DOWN_MASK));
		final Object actionObjSelectEnd = old_map.get(KeyStroke.getKeyStroke(
				KeyEvent.VK_END, InputEvent.SHIFT_DOWN_MASK));

		final InputMap new_map = new InputMap();

		// das neue InputMap mit den Keys befuellen ...
		new_map.put(KeyStroke.getKeyStroke('1'), actionObj1);
		new_map.put(KeyStroke.getKeyStroke('2'), actionObj2);
		new_map.put(KeyStroke.getKeyStroke('3'), actionObj3);
		new_map.put(KeyStroke.getKeyStroke('4'), actionObj4);
		new_map.put(KeyStroke.getKeyStroke('5'), actionObj5);
		new_map.put(KeyStroke.getKeyStroke('6'), actionObj6);
		new_map.put(KeyStroke.getKeyStroke('7'), actionObj7);
		new_map.put(KeyStroke.getKeyStroke('8'), actionObj8);
		new_map.put(KeyStroke.getKeyStroke('9'), actionObj9);
		new_map.put(KeyStroke.getKeyStroke('0'), actionObj0);
		new_map.put(KeyStroke.getKeyStroke('-'), actionObjMinus);
		new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0),
				actionObjLeft);
		new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0),
				actionObjRight);
		new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0),
				actionObjHome);
		new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_END, 0), actionObjEnd);
		new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0),
				actionObjDelete);
		new_map.put(KeyStroke.getKeyStroke('\10'), actionObjBackspace);
		new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_C,
				InputEvent.CTRL_DOWN_MASK), actionObjCopyCtrlC);
		new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_V,
				InputEvent.CTRL_DOWN_MASK), actionObjInsertCtrlV);

		// Ctrl+Insert and Shift+Insert reuse the copy and paste actions read from Ctrl+C and
		// Ctrl+V.
		new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT,
				InputEvent.CTRL_DOWN_MASK), actionObjCopyCtrlC);
		new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT,
				InputEvent.SHIFT_DOWN_MASK), actionObjInsertCtrlV);

		new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_X,
				InputEvent.CTRL_DOWN_MASK), actionObjCutStrg);
		new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT,
				InputEvent.SHIFT_DOWN_MASK), actionObjSelectLeft);
		new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT,
				InputEvent.SHIFT_DOWN_MASK), actionObjSelectRight);
		new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_HOME,
				InputEvent.SHIFT_DOWN_MASK), actionObjSelectHome);
		new_map.put(KeyStroke.getKeyStroke(KeyEvent.VK_END,
				InputEvent.SHIFT_DOWN_MASK), actionObjSelectEnd);

		// ... und das neue InputMap zuweisen
		setInputMap(JComponent.WHEN_FOCUSED, new_map);
	}

	@Override
	public Container container() {
		return this;
	}

	@Override
	public void addComp(final IViewItem obj, final Object constaint) {
		add(obj.container(), constaint);
	}

	@Override
	public void setLayoutMngr(final LayoutManager mngr) {
		super.setLayout(mngr);
	}

	/**
	 * Stores the name in item_name and hands it to registerChildren.
	 */
	@Override
	public void setName(final String name) {
		item_name = name;
		registerChildren(item_name);
	}
	
	@Override
	public String getName() {
		return item_name;
	}

	@Override
	public void setError(final boolean flag) {
		error_flag = flag;
	}
	@Override
	public void setShow(final boolean flag) {
		setVisible(flag);
	}

	@Override
	public void setEnable(final boolean flag) {
		// Opacity follows the enabled state, so a disabled field does not paint its background.
		setEnabled(flag);
		setOpaque(flag);
	}

	/**
	 * Named items are not supported: setItem ignores its input and getItem returns null.
	 */
	@Override
	public void setItem(final String Name, final IData Value) {
	}

	@Override
	public IData getItem(final String Name) {
		return null;
	}

	/**
	 * True when setError flagged the field or the model's check fails.
	 */
	boolean isError() {
		return (model == null | error_flag | !model.check());
	}

	@Override
	public void update() {
		// Fail colours apply for an outside error, a failed check or a model error; only a model
		// error replaces the tooltip, with its message.
		if (isError() || model == null || model.hasError()) {
			setBackground(m_ColorBackgroundFail);
			setCaretColor(m_ColorForegroundFail);
			setForeground(m_ColorForegroundFail);
			if (model.hasError()) {
				setToolTipText(model.error());
			}
		} else {
			setBackground(m_ColorBackground);
			setCaretColor(m_ColorForeground);
			setForeground(m_ColorForeground);
			setToolTipText(model.tooltip());
		}
	}

	@Override
	public void setDataModel(final IData data) {
		// Data of any other type keeps the current model, but the text is still reset from it.
		if (data instanceof IDataLong) {
			model = (IDataLong) data;
			update();
		}
		// setText goes through the document listener, which parses the text back into the model.
		setText(model.value());
	}

	@Override
	public IData getDataModel() {
		return model;
	}

	/**
	 * Returns the item name, the same as getName.
	 */
	@Override
	public String getWhatsThisInfo() {
		return getName();
	}
}
