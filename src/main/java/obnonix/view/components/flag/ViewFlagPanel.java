package obnonix.view.components.flag;

import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.extend.DataFlagEnable;
import obnonix.data.extend.DataFlagList;
import obnonix.data.extend.DataFlagTable;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.components.ViewTransparentPanel;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Point;

import javax.swing.JTable;

import org.apache.log4j.Logger;

/**
 * Row of flag icons, one per flag of a DataFlagList, left-aligned with 1 pixel between icons; the
 * flag counterpart of ViewAlarmPanel.
 */
public class ViewFlagPanel extends ViewTransparentPanel implements IViewItem, IWhatsThisInfo {

	static Logger logger = LoggerMngr.getLogger(ViewFlagPanel.class);

	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;

	protected void registerChildren(String baseName) { }

	private static final long serialVersionUID = -1L;

	DataFlagList model = null;

	public ViewFlagPanel() {
		super();
		// The 1 pixel gap plus the 16 pixel icon gives the 17 pixel step used by
		// showSpecialTooltip.
		setLayout(new FlowLayout(FlowLayout.LEFT, 1, 0));
		setOpaque(false);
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
	 * Shows the flags of the list; other data leaves the panel as it is.
	 */
	public void setDataModel(IData data) {
		if (data instanceof DataFlagList) {
			model = (DataFlagList) data;
			update();
		}
	}

	public IData getDataModel() {
		return model;
	}

	/**
	 * Rebuilds one icon per flag, in list order.
	 */
	public void update() {
		// Everything is removed first, so repeated updates do not pile up icons.
		removeAll();
		// A null model or a null flag table leaves the row empty.
		if (model != null && model.table_flags() != null) {
			Object[] arr = model.table_flags().toArray();
			for (int i = 0; i < arr.length; i++) {
				// Entries that are not a DataFlagTable get no icon, so an icon's position can
				// differ from its index in the list.
				if (arr[i] instanceof DataFlagTable) {
					DataFlagEnable flag = new DataFlagEnable(((DataFlagTable) arr[i]).type());
					// Always enabled here, so every flag shows its type icon when the type has
					// one.
					flag.setEnabled(true);
					flag.setFlag_item((DataFlagTable) arr[i]);
					ViewFlagPanelIcon icon = new ViewFlagPanelIcon();
					icon.setDataModel(flag);
					add(icon);
				}
			}
		}
		// Needed because the children changed; without it the layout keeps the old icons' places.
		revalidate();
	}

	public String getWhatsThisInfo() {
		return getName();
	}

	/**
	 * Sets the tooltip of the flag under the point, found from its x position alone with each icon
	 * 17 pixels wide; no tooltip when no flag is there.
	 */
	public void showSpecialTooltip(Point p, JTable table) {
		// For example, x = 20 gives (20 - 1) / 17 = 1, the second icon. Integer division truncates
		// toward zero, so x from 0 to 17 all give the first icon.
		int number = (int) (p.getX() - 1) / (16 + 1);
		Component[] comps = getComponents();
		if (number >= 0 && number < comps.length && comps[number] instanceof ViewFlagPanelIcon) {
			// The cast holds because update always gives each icon a DataFlagEnable.
			DataFlagEnable flag = (DataFlagEnable) ((ViewFlagPanelIcon) comps[number]).getDataModel();
			setToolTipText(new DataVoid("flag.type_" + flag.flag_item().type()).tooltip());
			return;
		}
		setToolTipText(null);
	}
}
