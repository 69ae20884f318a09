package obnonix.view.components.flag;

import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.extend.DataFlagEnable;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIIconManager;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JLabel;

import org.apache.log4j.Logger;

/**
 * Label showing one flag as a 16x16 icon: the icon of its flag type ("flag.type_<type>") while the
 * flag is enabled, the empty icon otherwise.
 */
public class ViewFlagPanelIcon extends JLabel implements IViewItem, IWhatsThisInfo {

	static Logger logger = LoggerMngr.getLogger(ViewFlagPanelIcon.class);

	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;

	protected void registerChildren(String baseName) { }

	private static final long serialVersionUID = -1L;

	DataFlagEnable model = null;

	public ViewFlagPanelIcon() {
		// Pinned to 16x16 like ViewAlarmIcon, so ViewFlagPanel can find an icon by its x position.
		setPreferredSize(new Dimension(16, 16));
		setSize(new Dimension(16, 16));
		setMinimumSize(new Dimension(16, 16));
		setMaximumSize(new Dimension(16, 16));
		setHorizontalAlignment(JLabel.LEFT);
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

	public void setError(boolean flag) {
		error_flag = flag;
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
				config = (IDataList) Value;
				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
	}

	public IData getItem(String Name) {
		IData result = null;
		if (Name.equals("config")) {
			result = config;
		}
		return result;
	}

	/**
	 * Anything that is not a DataFlagEnable shows the empty icon and keeps the previous model.
	 */
	public void setDataModel(IData data) {
		if (data instanceof DataFlagEnable) {
			model = (DataFlagEnable) data;
		}
		// Runs even when the data was rejected, so the icon reflects the model it kept.
		update();
	}

	public IData getDataModel() {
		return model;
	}

	public void update() {
		// On this path the tooltip is not touched and keeps its previous text.
		if (model == null || model.flag_item() == null) {
			setIcon(SingletonIIconManager.getIcon("empty", "abort16"));
			return;
		}
		DataVoid type = new DataVoid("flag.type_" + model.flag_item().type());
		setToolTipText(type.tooltip());
		// An icon name starting with "_" means the type has no icon of its own.
		String img = type.icon();
		// A disabled flag shows the empty icon but still gets its type's tooltip.
		if (model.enabled() && !img.startsWith("_")) {
			// "16" is appended to the type's icon name, so "x" becomes "x16".
			setIcon(SingletonIIconManager.getIcon(img + "16", "abort16"));
		} else {
			setIcon(SingletonIIconManager.getIcon("empty", "abort16"));
		}
	}

	public String getWhatsThisInfo() {
		return getName();
	}
}
