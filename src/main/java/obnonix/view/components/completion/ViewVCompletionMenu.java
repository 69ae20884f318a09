package obnonix.view.components.completion;

import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.components.popup.ViewPopupText;
import obnonix.view.models.ViewVCompletionModel;

import java.awt.Color;
import java.awt.Container;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.BadLocationException;

import org.apache.log4j.Logger;

/**
 * An auto completion menu
 */

public class ViewVCompletionMenu extends JPopupMenu implements IViewItem,
		IWhatsThisInfo {

	static Logger logger = LoggerMngr.getLogger(ViewVCompletionMenu.class);

	// error flag
	boolean error_flag = false;

	// name of this item
	String item_name = null;

	// parent, where the text for completion comes from
	private JTextArea m_textArea;

	// model
	ViewVCompletionModel model = new ViewVCompletionModel();
	private static final long serialVersionUID = -1L;

	// layout: inner list
	JList m_list = null;

	// this menu instance
	ViewVCompletionMenu m_self = this;

	// menu to display descriptions of the current item
	ViewPopupText m_popupText = null;

	/**
	 * register service for children
	 * 
	 * @param baseName
	 *            name of current item
	 */
	protected void registerChildren(String baseName) {
	}

	/**
	 * constructor
	 */
	public ViewVCompletionMenu() {

		m_list = new JList();
		m_list.setBorder(BorderFactory.createEmptyBorder());

		// border
		setBorder(BorderFactory.createLineBorder(Color.BLACK));

		// list to show the possible completions
		JScrollPane scroll = new JScrollPane(m_list,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scroll.setBorder(BorderFactory.createEmptyBorder());
		this.add(scroll);

		// link model
		m_list.setModel(model);

		// layout
		setDoubleBuffered(true);
		setFocusable(false);
		// Not opaque by default; setEnable(true) turns opacity on, and disabling turns it off
		// again.
		setOpaque(false);

		// create menu to display description
		m_popupText = new ViewPopupText();
		add(m_popupText);

		// catch "double click" insert the current selected entry
		m_list.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {

				if (e.getButton() == MouseEvent.BUTTON1
						&& e.getClickCount() == 2) {

					// The insert runs later on the event thread, after the click has been fully
					// processed, so the list selection it reads is the final one.
					SwingUtilities.invokeLater(new Runnable() {

						public void run() {
							// where do we want to paste?
							String completion = getCurrentTextPart();
							// The model's caret offset is subtracted from the end of the inserted
							// text, e.g. a 6-character "max()" style completion with offset 1
							// leaves the caret 5 past the old position, inside the parentheses.
							int posMinus = getCompletionCaretOffset();

							// old caret pos + completion length
							int pos = m_textArea.getCaretPosition();

							// insert the new completion
							m_textArea.insert(completion, pos);

							// set the new caret pos
							m_textArea.setCaretPosition(pos + completion.length()
									- posMinus);

							// check if we have just inserted a function
							if (completion.endsWith(")")) {
								// An empty prefix asks the model for every match again, so after a
								// function is inserted the menu stays up, which suits entering its
								// arguments.
								checkCompletion("");
							}

							// The menu itself is not focusable, so focus has to be handed back for
							// typing to continue in the text area.
							m_textArea.requestFocusInWindow();
						}
					});

				}
			}
		});

		// create a list selection listener
		m_list.addListSelectionListener(new ListSelectionListener() {

			/**
			 * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
			 */
			public void valueChanged(ListSelectionEvent e) {
				// get the description
				String text = model.checkDescription(m_list.getSelectedIndex());

				// is there a description?
				if (text != null) {
					// set as data model
					m_popupText.setDataModel(new DataVoid(text));

					// set position
					try {
						// The description popup sits one pixel right of this menu's right edge,
						// aligned with its top; getLocationOnScreen throws if the menu is not
						// showing, which the catch below swallows.
						Point p = new Point(getLocationOnScreen().x + getWidth()
								+ 1, getLocationOnScreen().y);
						m_popupText.setLocation(p);

						// set visible, so that pack will work correctly
						m_popupText.setVisible(true);

						// calc new size iif a text exists
						m_popupText.setSize(1, 1);
						// Shrinking to 1x1 before pack lets a shorter description reduce the popup
						// instead of keeping the previous larger size.
						m_popupText.pack();

						m_popupText.revalidate();
					} catch (Exception e1) {
						// ignoriere es
					}

				} else {
					// close the menu
					m_popupText.setVisible(false);
				}
			}
		});
	}

	/**
	 * @see obnonix.view.IViewItem#container()
	 */
	public Container container() {
		return this;
	}

	/**
	 * @see obnonix.view.IViewItem#addComp(obnonix.view.IViewItem,
	 *      java.lang.Object)
	 */
	public void addComp(IViewItem obj, Object constaint) {
		this.add(obj.container(), constaint);
	}

	/**
	 * @see obnonix.view.IViewItem#setLayoutMngr(java.awt.LayoutManager)
	 */
	public void setLayoutMngr(LayoutManager mngr) {
		super.setLayout(mngr);
	}

	/**
	 * @see obnonix.view.IViewItem#setName(java.lang.String)
	 */
	public void setName(String name) {
		item_name = name;

		registerChildren(item_name);
	}

	/**
	 * @see obnonix.view.IViewItem#getName()
	 */
	public String getName() {
		return item_name;
	}

	/**
	 * @see obnonix.view.IViewItem#setError(boolean)
	 */
	public void setError(boolean flag) {
		error_flag = flag;
	}

	/**
	 * @see obnonix.view.IViewItem#setShow(boolean)
	 */
	public void setShow(boolean flag) {
		setVisible(flag);
	}

	/**
	 * @see obnonix.view.IViewItem#setEnable(boolean)
	 */
	public void setEnable(boolean flag) {
		setEnabled(flag);
		setOpaque(flag);
	}

	/**
	 * @see obnonix.view.IViewItem#setItem(java.lang.String,
	 *      obnonix.data.IData)
	 */
	public void setItem(String Name, IData Value) {

	}

	/**
	 * @see obnonix.view.IViewItem#getItem(java.lang.String)
	 */
	public IData getItem(String Name) {
		return null;
	}

	/** constructor which gets the textarea */
	public ViewVCompletionMenu(JTextArea textArea) {
		this();

		// save parent
		m_textArea = textArea;
	}

	/**
	 * checks current completion
	 */
	public void checkCompletion(String prefix) {
		// check if there is a match
		boolean check = model.checkCompletion(prefix);

		// do we have matches?
		if (check == true) {
			// The first match is always preselected, so a double click or later insert never sees
			// index -1 right after a refresh.
			m_list.setSelectedIndex(0);
			// At most 8 rows are shown; longer match lists scroll.
			m_list.setVisibleRowCount(Math.min(8, model.getSize()));
			Rectangle r = m_list.getCellBounds(0, 0);
			m_list.scrollRectToVisible(r);
			pack();

			// Only the first match of a sequence positions the menu; later refreshes leave it
			// where it is while the user types.
			if (this.isVisible() == false) {
				// get current caret pos
				Point p = m_textArea.getCaret().getMagicCaretPosition();

				// no magic position, take the view position of the caret
				if (p == null) {
					try {
						Rectangle rc = m_textArea.modelToView(m_textArea
								.getCaretPosition());
						p = (rc != null) ? rc.getLocation() : new Point(0, 0);
					} catch (BadLocationException e) {
						p = new Point(0, 0);
					}
				}

				// show, offset to current text line
				show(m_textArea, p.x, p.y + 16);
			}

			// get the description
			String text = model.checkDescription(m_list.getSelectedIndex());

			// is there a description?
			if (text != null) {
				// set as data model
				m_popupText.setDataModel(new DataVoid(text));

				// set position
				try {
					// Same placement and resize steps as in the selection listener, needed because
					// setSelectedIndex(0) may not fire a change when index 0 was already selected.
					Point p = new Point(getLocationOnScreen().x + getWidth()
							+ 1, getLocationOnScreen().y);
					m_popupText.setLocation(p);

					// set visible, so that pack will work correctly
					m_popupText.setVisible(true);

					// calc new size iif a text exists
					m_popupText.setSize(1, 1);
					m_popupText.pack();

					m_popupText.revalidate();
				} catch (Exception e) {
					// ignoriere es
				}
			} else {
				// close the menu
				m_popupText.setVisible(false);
			}
		} else
			// no match, close it
			setVisible(false);
	}

	/**
	 * set a new index
	 */
	public void setSelectedIndex(int index) {
		// select it
		m_list.setSelectedIndex(index);

		// scroll to new pos
		Rectangle r = m_list.getCellBounds(index, index);
		// getCellBounds returns null for an out-of-range index; the index is not range checked
		// here.
		m_list.scrollRectToVisible(r);
	}

	/** get the selected index */
	public int getSelectedIndex() {
		return m_list.getSelectedIndex();
	}

	/** get the current completion text */
	public String getCurrentTextPart() {
		return model.getCurrentTextPart(getSelectedIndex());
	}

	/** get the current completion caret offset */
	public int getCompletionCaretOffset() {
		return model.getCurrentCaretOffset(getSelectedIndex());
	}

	/**
	 * updates the completion checker of the model
	 */
	public void updateChecker() {
		model.updateChecker();
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * obnonix.view.IViewItem#setDataModel(obnonix.data.IDataList)
	 */
	public void setDataModel(IData data) {
		IDataList old = null;
		try {
			// On a failed cast the previous list is put back, so the model never keeps a half-set
			// value.
			if (model != null) {
				// save old model
				old = model.getInnerObj();

				// set as new model
				model.setInnerObj((IDataList) data);
			}
		} catch (Throwable tr) {
			logger.error(tr.getLocalizedMessage());

			// restore old one
			if (model != null)
				model.setInnerObj(old);
		}
	}

	/**
	 * @see obnonix.view.IViewItem#getDataModel()
	 */
	public IData getDataModel() {
		IData result = null;

		result = model;

		return result;
	}

	/**
	 * @see obnonix.view.IViewItem#update()
	 */
	public void update() {

	}

	/**
	 * @see obnonix.view.IWhatsThisInfo#getWhatsThisInfo()
	 */
	/** info text for what's this help */
	public String getWhatsThisInfo() {
		return getName();
	}


	/**
	 * Shows or hides this component depending on the value of parameter b.
	 * 
	 * @param b
	 *            if true, shows this component; otherwise, hides this component
	 * @see java.awt.Component#isVisible
	 */
	public void setVisible(boolean b) {
		// when the menu is hidden, the description menu is hidden as well

		if (b == false)
			m_popupText.setVisible(false);

		// base menu
		super.setVisible(b);
	}
}
