package obnonix.view.components;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataString;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.SingletonILayoutManager;
import obnonix.view.models.ViewPanelModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;

import org.apache.log4j.Logger;

/**
 * Data form: shows the fields of its model in the layout configured under the theme (the item
 * theme, or else the mode, "form_edit" by default) and the layout name (the item optionalLayout,
 * or else the model key), built by the layout manager. The edits work on the model itself;
 * getDataModel() hands it back wrapped in a ViewPanelModel. Buttons added with addViewButton sit
 * in a bar above the fields.
 */
public class ViewFormEdit extends ViewTransparentPanel {
	static Logger logger = LoggerMngr.getLogger(ViewFormEdit.class);
	IDataString theme = null;
	IDataString optionalLayout = null;
	String group = "";
	IData cmdChanged = null;
	IData cmdSelect = null;
	String mode = "form_edit";
	ViewPanelModel model = null;
	boolean enabled = true;

	private static final long serialVersionUID = -1L;

	ViewTransparentPanel m_buttonBar = new ViewTransparentPanel();
	ViewTransparentPanel m_formPanel = new ViewTransparentPanel();

	public ViewFormEdit() {
		super();
		setLayout(new BorderLayout());
		m_buttonBar.setLayout(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		add(m_buttonBar, BorderLayout.NORTH);
		add(m_formPanel, BorderLayout.CENTER);
	}

	/**
	 * @param mode theme used while no theme item is set, e.g. "form_rdonly"
	 */
	public void setMode(String mode) {
		this.mode = mode;
	}

	/**
	 * Adds a button (or tool bar) to the bar above the fields at the given position.
	 */
	public void addViewButton(Component button, int index) {
		m_buttonBar.add(button, index);
	}

	@Override
	public void setEnable(boolean flag) {
		enabled = flag;
		setEnabled(flag);
		enableFields(m_formPanel, flag);
	}

	/**
	 * Labels stay enabled; groups and lines of the layout pass the state on to their fields.
	 */
	private void enableFields(Container parent, boolean flag) {
		Component[] comps = parent.getComponents();
		for (int i = 0; i < comps.length; i++) {
			if (comps[i].getClass() == ViewTransparentPanel.class || comps[i] instanceof ViewLayoutPanel) {
				enableFields((Container) comps[i], flag);
			} else if (comps[i] instanceof IViewItem && !(comps[i] instanceof ViewLabel)) {
				((IViewItem) comps[i]).setEnable(flag);
			}
		}
	}

	@Override
	public void setItem(String Name, IData Value) {
		super.setItem(Name, Value);
		try {
			if (Name.equals("theme")) {
				theme = (IDataString) Value;
				buildForm();
			}
			if (Name.equals("optionalLayout")) {
				optionalLayout = (IDataString) Value;
				buildForm();
			}
			if (Name.equals("cmdChanged"))
				cmdChanged = Value;
			if (Name.equals("cmdSelect"))
				cmdSelect = Value;
		} catch (Throwable tr) {
			logger.error(tr);
		}
	}

	@Override
	public IData getItem(String Name) {
		if (Name.equals("theme"))
			return theme;
		if (Name.equals("optionalLayout"))
			return optionalLayout;
		if (Name.equals("cmdChanged"))
			return cmdChanged;
		if (Name.equals("cmdSelect"))
			return cmdSelect;
		return super.getItem(Name);
	}

	/**
	 * Takes a data list, or a ViewPanelModel wrapping one, and builds the form for it; null empties
	 * the form.
	 */
	@Override
	public void setDataModel(IData data) {
		IDataList inner = null;
		if (data instanceof ViewPanelModel)
			inner = ((ViewPanelModel) data).getInnerObj();
		else if (data instanceof IDataList)
			inner = (IDataList) data;
		if (inner == null) {
			model = null;
		} else {
			model = new ViewPanelModel();
			model.setInnerObj(inner);
		}
		buildForm();
	}

	@Override
	public IData getDataModel() {
		return model;
	}

	@Override
	public void update() {
		revalidate();
		repaint();
	}

	private void buildForm() {
		m_formPanel.removeAll();
		if (model != null) {
			String themeName = (theme != null && theme.getValue() != null && theme.getValue().length() > 0) ? theme.getValue() : mode;
			String layoutName = optionalLayout != null ? optionalLayout.getValue() : "";
			SingletonILayoutManager.createLayout(themeName, model.getInnerObj(), m_formPanel, layoutName, group);
			enableFields(m_formPanel, enabled);
		}
		update();
	}
}
