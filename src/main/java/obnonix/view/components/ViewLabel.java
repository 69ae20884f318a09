package obnonix.view.components;

import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIIconManager;

import java.awt.Container;
import java.awt.LayoutManager;

import javax.swing.JLabel;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

/**
 * Label showing the language entry of its model: text from label(), tooltip from tooltip() and,
 * where the entry names one, the 16 pixel icon from icon(). An entry starting with "_" means no
 * icon.
 */
public class ViewLabel extends JLabel implements IViewItem, IWhatsThisInfo {
	static Logger logger = LoggerMngr.getLogger(ViewLabel.class);
	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;
	IData model = null;

	private static final long serialVersionUID = -1L;

	protected void registerChildren(String baseName) {
	}

	public ViewLabel() {
		super();
		// The colour comes from the look and feel, so setError(false) restores this same value.
		setForeground(UIManager.getColor("Label.foreground"));
	}

	/**
	 * @param langKey language key of the text, e.g. "picker.day_1"
	 */
	public ViewLabel(String langKey) {
		this();
		// The language key is wrapped as the model, so the text and tooltip come from the language
		// entry at once.
		setDataModel(new DataVoid(langKey));
	}

	public Container container() {
		return this;
	}

	public void addComp(IViewItem obj, Object constaint) {
		add(obj.container(), constaint);
	}

	public void setLayoutMngr(LayoutManager mngr) {
		super.setLayout(mngr);
	}

	public void setName(String name) {
		item_name = name;
		registerChildren(item_name);
	}

	public String getName() {
		return item_name;
	}

	/**
	 * An error shows the text in the fail colour.
	 */
	public void setError(boolean flag) {
		error_flag = flag;
		setForeground(UIManager.getColor(flag ? "Label.foregroundFail" : "Label.foreground"));
	}

	public void setShow(boolean flag) {
		setVisible(flag);
	}

	public void setEnable(boolean flag) {
		setEnabled(flag);
	}

	public void setItem(String Name, IData Value) {
		if (Name.equals("config")) {
			try {
				// A value of the wrong type is logged, not thrown.
				config = (IDataList) Value;
				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
	}

	public IData getItem(String Name) {
		IData result = null;
		if (Name.equals("config"))
			result = config;
		return result;
	}

	public void setDataModel(IData data) {
		model = data;
		update();
	}

	public IData getDataModel() {
		return model;
	}

	public void update() {
		// Without a model, the text, tooltip and icon stay as they were.
		if (model != null) {
			setText(model.label());
			setToolTipText(model.tooltip());
			String icon = model.icon();
			// A null, empty or "_"-prefixed name leaves the current icon unchanged. Otherwise "16"
			// is appended, so "save" loads "save16".
			if (icon != null && icon.length() > 0 && !icon.startsWith("_")) {
				setIcon(SingletonIIconManager.getIcon(icon + "16", null));
			}
		}
	}

	public String getWhatsThisInfo() {
		return getName();
	}
}
