package obnonix.view.components.edits;

import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataFile;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.IDataFile;
import obnonix.error.BasicErrorFactory;
import obnonix.error.DataError;
import obnonix.file_extension.SingletonIFileExtensionMngr;
import obnonix.file_extension.filefilter.IFileFilterList;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIDialogManager;
import obnonix.view.components.ViewTransparentPanel;
import obnonix.view.components.buttons.ViewIconButtonSmall;

import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.Iterator;

import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;

import org.apache.log4j.Logger;

/**
 * A text field with a picker button that edits an IDataFile model. The file is checked against a
 * filter list, which is built from the "filter" item on first use.
 */
public class ViewLineOpenFile extends ViewTransparentPanel implements IViewItem, IWhatsThisInfo {
	/**
	 * The instance of the logger.
	 */
	static Logger logger = LoggerMngr.getLogger(ViewLineOpenFile.class);
	/**
	 * The error flag.
	 */
	boolean error_flag = false;
	/**
	 * The name of the item.
	 */
	String item_name = null;

	/**
	 * The file filter
	 */
	IDataList filter = null;

	/**
	 * The serial UID.
	 */
	private static final long serialVersionUID = -1L;

	/**
	 * The model data represented.
	 */
	IDataFile model = new DataFile("unknown");

	/**
	 * The edit area.
	 */
	private JTextField m_text = null;

	/**
	 * The picker button.
	 */
	private ViewIconButtonSmall m_buttonPicker = null;

	/**
	 * The edit buffer.
	 */
	private File m_Buffer = null;

	/**
	 * The colors.
	 */
	private Color m_ColorBackground = UIManager.getColor("TextField.background");
	private Color m_ColorBackgroundFail = UIManager.getColor("TextField.backgroundFail");
	private Color m_ColorForeground = UIManager.getColor("TextField.foreground");
	private Color m_ColorForegroundFail = UIManager.getColor("TextField.foregroundFail");

	/**
	 * The file Filter List
	 */
	private IFileFilterList m_fileFilterList = null;

	/**
	 * Dummy method, just because the abstract parent class declares it.
	 * 
	 * @param baseName The base name for for the child names.
	 */
	protected void registerChildren(String baseName) {
	}

	/**
	 * Open mode (true) or save mode (false, see ViewLineSaveFile).
	 */
	private boolean m_isOpen = true;

	/**
	 * The default constructor.
	 */
	public ViewLineOpenFile() {
		// Open mode is the default. In open mode the chosen file must exist, unless the filter
		// list allows directories.
		this(true);
	}

	/**
	 * Builds the field in open or save mode; save mode accepts files that do not exist yet.
	 */
	protected ViewLineOpenFile(boolean isOpen) {
		// This must be set before the button is created, because it selects the button's icon
		// name.
		m_isOpen = isOpen;
		ActionListener aclistener = new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				onButtonClick(evt);
			}
		}; // ActionListener

		// Column 0 takes all extra width, while the button in column 1 keeps its preferred size.
		GridBagConstraints cs = new GridBagConstraints();
		cs.gridx = 0;
		cs.fill = GridBagConstraints.HORIZONTAL;
		cs.weightx = 100;
		setLayout(new GridBagLayout());
		m_text = new JTextField();
		// The field shows fail colors until a model is set and checked.
		m_text.setText("No Data Model");
		m_text.setForeground(m_ColorForegroundFail);
		m_text.setBackground(m_ColorBackgroundFail);
		m_text.setEditable(true);
		add(m_text, cs);
		cs.gridx = 1;
		cs.weightx = 0;
		cs.fill = GridBagConstraints.NONE;
		m_buttonPicker = new ViewIconButtonSmall(m_isOpen ? "picker.file_open" : "picker.file_save");
		m_buttonPicker.addActionListener(aclistener);
		add(m_buttonPicker, cs);

		KeyListener listener = new KeyListener() {
			public void keyTyped(KeyEvent e) {
			}

			public void keyReleased(KeyEvent e) {
				// Each key release writes the typed path into the model and checks it again, so
				// the model follows the text while typing. m_Buffer is set first so that update()
				// finds the model equal to the buffer and does not rewrite the text under the
				// caret.
				m_Buffer = TypeHelper.String2File(m_text.getText());
				File f = new File(m_text.getText());
				model.setValue(m_Buffer);
				model.setError(checkFileFilter(f));
				error_flag = model.hasError();
				update();

			}

			public void keyPressed(KeyEvent e) {
			}
		};

		m_text.addKeyListener(listener);

		// implicit filter
		filter = new DataNodeList("filter");
		filter.addData(new DataVoid("all"));

	}

	@Override
	public Container container() {
		return this;
	}

	/**
	 * Adds an other gui element to this element.
	 * 
	 * @param obj        The object to be added.
	 * @param constaint
	 *                   <p>
	 *                   The layout constraint (LayoutManager-specific object), or
	 *                   null.
	 */
	public void addComp(IViewItem obj, Object constaint) {
		add(obj.container(), constaint);
	}

	/**
	 * Adds the given layout manager to this object.
	 * 
	 * @param mngr The layout manager interface.
	 */
	public void setLayoutMngr(LayoutManager mngr) {
		super.setLayout(mngr);
	}

	/**
	 * Sets the name of the item.
	 * 
	 * @param name The name of the item.
	 */
	public void setName(String name) {
		item_name = name;
		registerChildren(item_name);
	}

	/**
	 * Gets the name of the item.
	 * 
	 * @return The item name.
	 */
	public String getName() {
		return item_name;
	}

	/**
	 * Tells this item it has an error.
	 * 
	 * @param flag
	 *             <p>
	 *             TRUE: error mode on.
	 *             <p>
	 *             FALSE: error mode off.
	 */
	public void setError(boolean flag) {
		error_flag = flag;
	}

	/**
	 * Sets the visibility of the gui item.
	 * 
	 * @param flag
	 *             <p>
	 *             TRUE: the item will be visible.
	 *             <p>
	 *             FALSE: the item will be NOT visible.
	 */
	public void setShow(boolean flag) {
		setVisible(flag);
	}

	/**
	 * Sets the enable mode of the gui item.
	 * 
	 * @param flag
	 *             <p>
	 *             TRUE: the item will be enabled.
	 *             <p>
	 *             FALSE: the item will be NOT enabled.
	 */
	public void setEnable(boolean flag) {
		setEnabled(flag);
		m_text.setEnabled(flag);
		m_buttonPicker.setEnabled(flag);
		m_text.setOpaque(flag);
		update();
	}

	/**
	 * Sets an item to this GUI element.
	 * 
	 * @param Name  The name of the item
	 * @param Value The IData interface of the data.
	 */
	public void setItem(String Name, IData Value) {
		if (Name.equals("filter")) {
			try {
				// A Value that is not an IDataList throws here. The error is logged and the
				// previous filter stays.
				filter = (IDataList) Value;
				update();
			} catch (Throwable tr) {
				logger.error(tr);

			}
		}
	}

	/**
	 * Gets an item from this GUI element.
	 * 
	 * @param Name The name of the item
	 */
	public IData getItem(String Name) {
		IData result = null;
		if (Name.equals("filter")) {
			// Once update() or a check has built the filter list, filter is null and this returns
			// null.
			result = filter;
		}
		return result;
	}

	/**
	 * Sets the data model. All errors of this model are set to the error item in
	 * the list.
	 * 
	 * @param data The IData interface of the data.
	 */
	public void setDataModel(IData data) {
		if (data instanceof IDataFile) {
			model = (IDataFile) data;
			// The new model is checked at once, so the error flag and colors match its value.
			model.setError(checkFileFilter(model.getValue()));
			error_flag = model.hasError();
			update();
		}
	}

	/**
	 * Gets the data model. All errors of this model are set to the error item in
	 * the list.
	 * 
	 * @return The IData interface of the data.
	 */
	public IData getDataModel() {
		return model;
	}

	/**
	 * Updates this GUI element.
	 */
	public void update() {
		if (filter != null) {
			// The raw filter is turned into file filters once and then dropped. This call does not
			// refresh colors or text; later calls take the else branch.
			m_fileFilterList = SingletonIFileExtensionMngr.buildFileFilter(filter);
			filter = null;
		} else {
			// Fail colors apply on the own error flag, a failed model check, a null value or a
			// model error. The tooltip is replaced here only when the model carries an error text.
			if (this.isError() || model.getValue() == null || model.hasError() == true) {
				m_text.setBackground(m_ColorBackgroundFail);
				m_text.setCaretColor(m_ColorForegroundFail);
				m_text.setForeground(m_ColorForegroundFail);
				if (model.hasError() == true) {
					m_text.setToolTipText(model.error());
				}
			} else {
				m_text.setBackground(m_ColorBackground);
				m_text.setCaretColor(m_ColorForeground);
				m_text.setForeground(m_ColorForeground);
				m_text.setToolTipText(model.tooltip());

			}
			// Avoid cursor flow
			if (!model.getValue().equals(m_Buffer)) {
				m_text.setText(TypeHelper.File2String(model.getValue()));
				m_Buffer = model.getValue();
			}
		}
		repaint();
	}

	/**
	 * Gets the information of the WhatsThis? - Request.
	 * 
	 * @return The information
	 */
	public String getWhatsThisInfo() {
		return (getName());
	}

	/**
	 * Gets the error flag.
	 * 
	 * @return TRUE: The element has errors.
	 */
	boolean isError() {
		return (model == null | error_flag | !model.check());
	}

	/**
	 * \brief The Button-Actionlistener.
	 * 
	 * \param evt Event data.
	 */
	private void onButtonClick(ActionEvent evt) {
		File file = null;
		File dir = new File(m_text.getText());
		file = SingletonIDialogManager.showFileChooser(m_isOpen, dir, m_fileFilterList);
		// A cancelled chooser returns null and leaves the model unchanged.
		if (file != null) {
			model.setValue(file);
			model.setError(checkFileFilter(file));
			error_flag = model.hasError();
			update();
		}
	}

	/**
	 * \brief Checks the file against the file filter list.
	 * \param file The file to check.
	 * \return The file-extension - error, or null if the file is accepted
	 */
	private DataError checkFileFilter(File file) {
		// The filter list is built here if update() has not built it yet. The check needs it.
		if (m_fileFilterList == null) {
			m_fileFilterList = SingletonIFileExtensionMngr.buildFileFilter(filter);
			filter = null;
		}

		// In open mode a file passes only if it exists and is not a directory, or the list allows
		// directories and the path is a directory or empty. Save mode skips this step, so a new
		// file name is accepted.
		if (m_isOpen && !(m_fileFilterList.hasDirectory() && file.isDirectory() || m_fileFilterList.hasDirectory()
				&& file.getPath().length() <= 0 || file.exists() && !file.isDirectory())) {
			// Backslashes in the reported path are doubled, so C:\a becomes C:\\a.
			return (BasicErrorFactory.createFileNotFound(
					model.getValue().getAbsolutePath().replaceAll("\\\\", "\\\\\\\\")));
		}

		// The first filter that accepts the file ends the check. If none accepts it, including
		// when the list is empty, the error lists the accepted extensions.
		Iterator iter = m_fileFilterList.getFileFilter().iterator();
		FileFilter filter;
		while (iter.hasNext()) {
			filter = (FileFilter) iter.next();
			if (filter.accept(file)) {
				return (null);
			}
		}
		// finaly a error
		return (BasicErrorFactory.createFileNotInFilter(m_fileFilterList.getExtensionList()));
	}

	/**
	 * \brief Adds an ActionListener for the button event, called before the
	 * already registered ones
	 * 
	 * \param listener The listener to add
	 */
	public void AddActionListener(ActionListener listener) {
		// All listeners are removed, the new one is added, and the old ones are added back, so the
		// new listener comes first in registration order.
		ActionListener[] arr = m_buttonPicker.getActionListeners();
		for (int i = 0; i < arr.length; i++) {
			m_buttonPicker.removeActionListener(arr[i]);
		}
		m_buttonPicker.addActionListener(listener);
		for (int i = 0; i < arr.length; i++) {
			m_buttonPicker.addActionListener(arr[i]);
		}
	}
}
