/*
 * Shows a DataChartConfigWindow in a frame, with one ViewFreeChartPanel per chart configuration
 * stacked in a single column. setDataModel accepts only that type and calls update. update stops
 * the refresh of the panels already shown, removes them, takes the title and icon from the model
 * and builds fresh panels. The window listener stops the refresh again once the frame is disposed,
 * so the panels' updaters are deregistered when the window goes away.
 */
package obnonix.view.components.chart;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.extend.DataChartConfig;
import obnonix.data.extend.DataChartConfigWindow;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIIconManager;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.apache.log4j.Logger;

/**
 * Window of a chart configuration window (DataChartConfigWindow): its charts one below the other.
 * Setting the model again rebuilds the charts; closing the window stops their refresh.
 */
public class ViewChartFrame extends JFrame implements IViewItem, IWhatsThisInfo {

	static Logger logger = LoggerMngr.getLogger(ViewChartFrame.class);
	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;

	private static final long serialVersionUID = -1L;

	DataChartConfigWindow model = null;

	protected void registerChildren(String baseName) {
	}

	public ViewChartFrame() {
		super();
		// Disposing fires windowClosed, which the chart manager uses to forget the window.
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		// Zero rows means as many rows as components in one column, so three charts each get a
		// third of the content pane's height.
		getContentPane().setLayout(new GridLayout(0, 1));
		setSize(800, 600);
		setLocationByPlatform(true);
		// Without this, the panels' updaters would stay registered after the frame is gone.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosed(WindowEvent e) {
				stopCharts();
			}
		});
	}

	/**
	 * Stops the refresh of every chart shown.
	 */
	void stopCharts() {
		// Only ViewFreeChartPanel children are stopped. Components of other types added through
		// addComp are skipped.
		Component[] comps = getContentPane().getComponents();
		for (int i = 0; i < comps.length; i++) {
			if (comps[i] instanceof ViewFreeChartPanel) {
				((ViewFreeChartPanel) comps[i]).doDeactivateUpdater();
			}
		}
	}

	public Container container() { return this; }
	public void addComp(IViewItem obj, Object constaint) { getContentPane().add(obj.container(), constaint); }
	public void setLayoutMngr(LayoutManager mngr) { getContentPane().setLayout(mngr); }
	public void setName(String name) { item_name = name; registerChildren(item_name); }
	public String getName() { return item_name; }
	public void setError(boolean flag) { error_flag = flag; }
	public void setShow(boolean flag) { setVisible(flag); }
	public void setEnable(boolean flag) { setEnabled(flag); }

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
	 * Shows the charts of a window configuration, replacing those shown before.
	 */
	public void setDataModel(IData data) {
		// Other types, null included, are ignored, and the charts already shown stay.
		if (data instanceof DataChartConfigWindow) {
			model = (DataChartConfigWindow) data;
			update();
		}
	}

	public IData getDataModel() { return model; }

	public void update() {
		// Until a model is set, update returns without touching the content; this includes the
		// update triggered by setItem("config").
		if (model == null) {
			return;
		}
		// This must run before removeAll. Once the panels are removed, getComponents no longer
		// reaches them and their updaters could not be stopped.
		stopCharts();
		getContentPane().removeAll();
		setTitle(model.name());
		// The icon name is the model's icon followed by "16". Only an ImageIcon result can become
		// the frame image; any other result leaves the previous image.
		Icon icon = SingletonIIconManager.getIcon(model.icon() + "16", "empty");
		if (icon instanceof ImageIcon) {
			setIconImage(((ImageIcon) icon).getImage());
		}
		Object[] charts = model.chart_configs().toArray();
		for (int i = 0; i < charts.length; i++) {
			getContentPane().add(new ViewFreeChartPanel(model, (DataChartConfig) charts[i]));
		}
		// Needed because components were removed and added after the frame was shown; without it
		// the new panels would not be laid out.
		getContentPane().validate();
		repaint();
	}

	public String getWhatsThisInfo() { return getName(); }
}
