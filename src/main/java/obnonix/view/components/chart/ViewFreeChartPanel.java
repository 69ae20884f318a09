package obnonix.view.components.chart;

import obnonix.chart.IDataChartStrategy;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.extend.DataChartConfig;
import obnonix.data.extend.DataChartConfigWindow;
import obnonix.data.extend.DataChartItem;
import obnonix.data.extend.DataChartMonitorConfig;
import obnonix.data.extend.DataChartValue;
import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIConfigTypes;
import obnonix.view.chart.impl.FreeChartActionListener;
import obnonix.view.chart.impl.FreeChartDataset;
import obnonix.view.chart.impl.FreeChartDatasetUpdater;
import obnonix.view.chart.impl.FreeMonitorDataset;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Point;
import java.awt.geom.Point2D;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.apache.log4j.Logger;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.annotations.XYLineAnnotation;
import org.jfree.chart.axis.AxisLocation;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.SymbolAxis;
import org.jfree.chart.labels.StandardXYToolTipGenerator;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.AbstractXYItemRenderer;
import org.jfree.chart.renderer.xy.XYBarRenderer;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.chart.renderer.xy.XYStepRenderer;
import org.jfree.data.general.DatasetChangeEvent;
import org.jfree.data.general.DatasetChangeListener;
import org.jfree.data.statistics.Regression;
import org.jfree.data.xy.XYDataset;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

/**
 * One chart of a chart window: the graphs (DataChartItem) of a DataChartConfig over a time axis.
 * Graphs of the same quantity share a dataset and a value axis; a monitor chart follows its time
 * window. The popup menu (FreeChartActionListener) saves, zooms and pans, switches the automatic
 * refresh and the tooltips, opens the chart configuration and builds a calculated graph as the sum
 * or difference of graphs.
 */
public class ViewFreeChartPanel extends ChartPanel {

	static Logger logger = LoggerMngr.getLogger(ViewFreeChartPanel.class);

	private static final long serialVersionUID = -1L;

	/**
	 * Milliseconds in a day: 24 * 60 * 60 * 1000 = 86,400,000.
	 */
	private static final long DAY = 86400000L;

	DataChartConfigWindow m_window = null;
	DataChartConfig m_config = null;

	Vector<FreeChartDataset> m_datasets = new Vector<FreeChartDataset>();
	FreeChartDatasetUpdater m_updater = null;

	Point2D m_anchor = null;
	boolean m_tooltips = true;

	/**
	 * The calculated graph is off until switched on from the popup.
	 */
	boolean m_calculationEnabled = false;
	String m_calculationCleartext = null;
	/**
	 * The series keys of the calculation and their signs (true adds, false subtracts).
	 */
	Vector<String> m_formulaKeys = new Vector<String>();
	/**
	 * Parallel to m_formulaKeys: entry k holds the sign of key k.
	 */
	Vector<Boolean> m_formulaSigns = new Vector<Boolean>();

	/**
	 * Builds the chart of the given configuration and starts its automatic refresh.
	 *
	 * @param window the window the chart belongs to
	 * @param config the chart
	 */
	public ViewFreeChartPanel(DataChartConfigWindow window, DataChartConfig config) {
		// ChartPanel(chart, properties, save, print, zoom, tooltips): its own properties, save and
		// print entries are off, and refreshPopup() supplies them. The chart has a legend.
		super(new JFreeChart(config.name(), JFreeChart.DEFAULT_TITLE_FONT, new XYPlot(), true), false, false, false, true, true);
		m_window = window;
		m_config = config;
		setMouseWheelEnabled(true);
		// Order matters: the datasets must exist before the updater registers them, and the popup
		// built last shows refresh as active.
		buildPlot();
		doActivateUpdater();
		refreshPopup();
	}

	/**
	 * Puts every graph of the configuration into the dataset of its quantity, then gives each
	 * dataset a value axis and a renderer.
	 */
	void buildPlot() {
		XYPlot plot = getPlot();
		DateAxis dateAxis = new DateAxis(SingletonIDataLanguage.getNative("chart", "time_axis", "label"));
		plot.setDomainAxis(dateAxis);
		DataChartMonitorConfig monitor = m_config.monitor_config();
		// A chart follows a time window only when its monitor config exists and is active.
		boolean isMonitor = monitor != null && monitor.active();

		Vector<String> types = new Vector<String>();
		Object[] items = m_config.chart_items().toArray();
		for (int i = 0; i < items.length; i++) {
			DataChartItem item = (DataChartItem) items[i];
			DataChartValue value = item.chart_value();
			IDataChartStrategy strategy = (IDataChartStrategy) item.chart_strategy().get();
			try {
				boolean added = false;
				// A graph first goes into the first existing dataset that accepts it; only if none
				// does, a new dataset is made for it.
				for (int j = 0; j < m_datasets.size() && !added; j++) {
					added = m_datasets.get(j).addAdditionalChartValue(value, item.color(), item.showTrendLine(), strategy);
				}
				if (!added) {
					// For example "w1_c2_0". The number is the dataset's position in m_datasets,
					// which is also its dataset, axis and renderer index in the plot.
					String name = m_window.key() + "_" + m_config.key() + "_" + m_datasets.size();
					FreeChartDataset dataset = isMonitor
							? new FreeMonitorDataset(name, value, item.color(), item.showTrendLine(), m_datasets.size(), strategy, monitor, dateAxis)
							: new FreeChartDataset(name, value, item.color(), item.showTrendLine(), m_datasets.size(), strategy);
					dataset.setM_unit(SingletonIConfigTypes.getTargetUnit(value.meas_tag()));
					dataset.setM_alarmValue(value.meas_tag().startsWith("alarm"));
					m_datasets.add(dataset);
					// Parallel to m_datasets: the type of the first graph of each dataset; graphs
					// added to a dataset later are drawn with that type.
					types.add(item.type());
				}
			} catch (Throwable tr) {
				// A graph that fails is left out; the other graphs of the chart are still shown.
				logger.error("Cannot show graph " + value.meter_number() + " " + value.meas_tag() + ": " + tr.getMessage());
			}
		}

		for (int i = 0; i < m_datasets.size(); i++) {
			FreeChartDataset dataset = m_datasets.get(i);
			NumberAxis axis;
			if (dataset.getM_alarmValue()) {
				// Alarm graphs are drawn as one band per series, labelled with the series names.
				axis = new SymbolAxis(dataset.getM_unit(), dataset.getM_series().toArray(new String[0]));
			} else {
				axis = new NumberAxis(dataset.getM_unit());
				// The range fits the values instead of always reaching down to zero.
				axis.setAutoRangeIncludesZero(false);
			}
			plot.setDataset(i, dataset);
			plot.setRangeAxis(i, axis);
			plot.mapDatasetToRangeAxis(i, i);
			// Axes alternate sides: dataset 0 left, 1 right, 2 left, and so on.
			plot.setRangeAxisLocation(i, i % 2 == 0 ? AxisLocation.BOTTOM_OR_LEFT : AxisLocation.BOTTOM_OR_RIGHT);
			// Alarm datasets are always drawn as points, whatever their type.
			plot.setRenderer(i, createRenderer(dataset.getM_alarmValue() ? "point" : types.get(i), dataset));
			// Every change of values redraws the trend lines and the calculated graph.
			dataset.addChangeListener(new DatasetChangeListener() {
				public void datasetChanged(DatasetChangeEvent event) {
					refreshDerivedGraphs();
				}
			});
		}
		if (m_datasets.isEmpty()) {
			// The pan commands need a value axis even when no graph could be loaded.
			plot.setRangeAxis(new NumberAxis());
		}
		// Draws the trend lines and the calculation once for the initial values.
		refreshDerivedGraphs();
	}

	/**
	 * A renderer for the graph type: bars, steps, points or (for any other type) lines, in the
	 * colours of the graphs.
	 */
	AbstractXYItemRenderer createRenderer(String type, FreeChartDataset dataset) {
		// The type is matched case-insensitively by substring, e.g. "StackedBar" gives bars; "bar"
		// is tested first, so a type holding both "bar" and "step" gives bars. A null type gives
		// lines.
		String t = type == null ? "" : type.toLowerCase(Locale.ENGLISH);
		AbstractXYItemRenderer renderer;
		if (t.contains("bar")) {
			renderer = new XYBarRenderer();
		} else if (t.contains("step")) {
			renderer = new XYStepRenderer();
		} else if (t.contains("point") || t.contains("dot") || t.contains("scatter")) {
			// Shapes without lines; the last case draws lines without shapes.
			renderer = new XYLineAndShapeRenderer(false, true);
		} else {
			renderer = new XYLineAndShapeRenderer(true, false);
		}
		Vector<String> colors = dataset.getM_colors();
		for (int s = 0; s < colors.size(); s++) {
			try {
				// Colours are indexed by series within this dataset.
				renderer.setSeriesPaint(s, Color.decode(colors.get(s)));
			} catch (Exception e) {
				// A colour that is no "#RRGGBB" value keeps the default colour of the series.
				logger.debug("No colour: " + colors.get(s));
			}
		}
		// Follows the current tooltip switch, so renderers built later match the others.
		renderer.setBaseToolTipGenerator(m_tooltips ? StandardXYToolTipGenerator.getTimeSeriesInstance() : null);
		return renderer;
	}

	/**
	 * Redraws the trend lines and the calculated graph from the current values.
	 */
	void refreshDerivedGraphs() {
		XYPlot plot = getPlot();
		for (int i = 0; i < m_datasets.size(); i++) {
			FreeChartDataset dataset = m_datasets.get(i);
			// Assumes renderers 0..n-1 are those made by createRenderer.
			AbstractXYItemRenderer renderer = (AbstractXYItemRenderer) plot.getRenderer(i);
			// Old trend lines are removed first; otherwise every change would add another line.
			renderer.removeAnnotations();
			for (int s = 0; s < dataset.getSeriesCount(); s++) {
				// A regression needs at least two points.
				if (dataset.getM_showTrendLines().get(s) && dataset.getItemCount(s) > 1) {
					// ab[0] is the intercept and ab[1] the slope; the line spans the first to the
					// last x of the series. With intercept 2 and slope 0.5 over x 0 to 10 it runs
					// from (0, 2) to (10, 7).
					double[] ab = Regression.getOLSRegression(dataset, s);
					double x1 = dataset.getXValue(s, 0);
					double x2 = dataset.getXValue(s, dataset.getItemCount(s) - 1);
					// Dashed 6 on, 4 off, in the series colour, or grey when the series has none.
					renderer.addAnnotation(new XYLineAnnotation(x1, ab[0] + ab[1] * x1, x2, ab[0] + ab[1] * x2,
							new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1.0f, new float[] {6.0f, 4.0f}, 0.0f),
							renderer.getSeriesPaint(s) != null ? renderer.getSeriesPaint(s) : Color.GRAY));
				}
			}
		}
		refreshCalculation();
	}

	/**
	 * The calculated graph: at each time of the first graph of the formula, the sum of the
	 * formula's graphs (linearly interpolated), each added or subtracted; drawn on the axis of the
	 * first graph.
	 */
	void refreshCalculation() {
		XYPlot plot = getPlot();
		// The calculated graph sits at the index after all graphs. It is cleared first, so turning
		// it off or emptying the formula removes it.
		int index = m_datasets.size();
		plot.setDataset(index, null);
		if (!m_calculationEnabled || m_formulaKeys.isEmpty()) {
			return;
		}
		int[] first = findSeries(m_formulaKeys.get(0));
		// A first key that matches no series gives no graph.
		if (first == null) {
			return;
		}
		XYDataset base = m_datasets.get(first[0]);
		// Sorted by x and allowing repeated x values.
		XYSeries result = new XYSeries(m_calculationCleartext != null ? m_calculationCleartext : "", true, true);
		// The x values of the first formula graph set the points of the result.
		for (int item = 0; item < base.getItemCount(first[1]); item++) {
			double x = base.getXValue(first[1], item);
			double sum = 0;
			for (int k = 0; k < m_formulaKeys.size(); k++) {
				int[] pos = findSeries(m_formulaKeys.get(k));
				// Keys that match no series are left out of the sum, as if 0.
				if (pos != null) {
					double y = valueAt(m_datasets.get(pos[0]), pos[1], x);
					// Example: formula A + B - C where A = 10, B = 4 and C = 3 at x gives 11.
					sum += m_formulaSigns.get(k) ? y : -y;
				}
			}
			result.add(x, sum);
		}
		XYLineAndShapeRenderer renderer = new XYLineAndShapeRenderer(true, false);
		renderer.setSeriesPaint(0, Color.BLACK);
		renderer.setSeriesStroke(0, new BasicStroke(2.0f));
		plot.setDataset(index, new XYSeriesCollection(result));
		plot.setRenderer(index, renderer);
		// Drawn against the first graph's axis, so it shares that unit.
		plot.mapDatasetToRangeAxis(index, first[0]);
	}

	/**
	 * Dataset index and series index of a series key, or null.
	 */
	int[] findSeries(String seriesKey) {
		for (int i = 0; i < m_datasets.size(); i++) {
			// If several datasets hold the key, the lowest index wins.
			int s = m_datasets.get(i).getM_series().indexOf(seriesKey);
			if (s >= 0) {
				return new int[] {i, s};
			}
		}
		return null;
	}

	/**
	 * The value of a series at x, linearly interpolated between its points and held at its first
	 * and last point outside them; 0 for an empty series.
	 */
	static double valueAt(XYDataset dataset, int series, double x) {
		// Assumes x values in ascending order.
		int n = dataset.getItemCount(series);
		if (n == 0) {
			return 0;
		}
		if (x <= dataset.getXValue(series, 0)) {
			return dataset.getYValue(series, 0);
		}
		for (int i = 1; i < n; i++) {
			double x1 = dataset.getXValue(series, i);
			if (x <= x1) {
				double x0 = dataset.getXValue(series, i - 1);
				double y0 = dataset.getYValue(series, i - 1);
				double y1 = dataset.getYValue(series, i);
				// Example: points (0, 10) and (10, 20) give 14 at x = 4. Equal x values give the
				// later y and avoid a division by zero.
				return x1 == x0 ? y1 : y0 + (y1 - y0) * (x - x0) / (x1 - x0);
			}
		}
		return dataset.getYValue(series, n - 1);
	}

	/**
	 * Keeps the point of the popup, the anchor of the zoom commands.
	 */
	@Override
	protected void displayPopupMenu(int x, int y) {
		// The mouse point in panel coordinates, kept for the zoom commands.
		m_anchor = new Point(x, y);
		// Rebuilt before showing, so the entries match the current refresh and calculation state.
		refreshPopup();
		super.displayPopupMenu(x, y);
	}

	/**
	 * The point the popup menu was opened at, or null.
	 */
	public Point2D getZoomLevelAnchorPoint() {
		return m_anchor;
	}

	/**
	 * Builds the popup menu for the current state (refresh on or off, calculation on or off).
	 */
	public void refreshPopup() {
		JPopupMenu popup = new JPopupMenu();
		FreeChartActionListener listener = new FreeChartActionListener(this);
		popup.add(menuItem("SAVE", listener));
		// The entry offers the opposite of the current refresh state.
		popup.add(menuItem(m_updater != null && m_updater.getActive() ? "DEACTIVATE_REFRESH" : "ACTIVATE_REFRESH", listener));
		popup.addSeparator();
		JMenu zoom = new JMenu(popupLabel("ZOOM"));
		String[] zoomCmds = {"ZOOM_IN_BOTH", "ZOOM_IN_DOMAIN", "ZOOM_IN_RANGE", "ZOOM_OUT_BOTH", "ZOOM_DOMAIN_BOTH",
				"ZOOM_RANGE_BOTH", "ZOOM_RESET_BOTH", "ZOOM_LEVEL_DAY", "ZOOM_LEVEL_WEEK", "ZOOM_LEVEL_MONTH", "ZOOM_LEVEL_YEAR"};
		for (int i = 0; i < zoomCmds.length; i++) {
			zoom.add(menuItem(zoomCmds[i], listener));
		}
		popup.add(zoom);
		JMenu pan = new JMenu(popupLabel("PAN"));
		String[] panCmds = {"PAN_LEFT", "PAN_RIGHT", "PAN_UP", "PAN_DOWN"};
		for (int i = 0; i < panCmds.length; i++) {
			pan.add(menuItem(panCmds[i], listener));
		}
		popup.add(pan);
		popup.addSeparator();
		JCheckBoxMenuItem calc = new JCheckBoxMenuItem(popupLabel("CALCULATION_ON_OFF_COMMAND"), m_calculationEnabled);
		calc.setActionCommand("CALCULATION_ON_OFF_COMMAND");
		calc.addActionListener(listener);
		popup.add(calc);
		if (m_calculationEnabled) {
			JMenu sum = new JMenu(popupLabel("CALCULATION_SUM_SERIES_COMMAND"));
			JMenu diff = new JMenu(popupLabel("CALCULATION_DIFF_SERIES_COMMAND"));
			for (int i = 0; i < m_datasets.size(); i++) {
				Vector<String> series = m_datasets.get(i).getM_series();
				for (int s = 0; s < series.size(); s++) {
					JMenuItem sumItem = new JMenuItem(series.get(s));
					sumItem.setActionCommand("CALCULATION_SUM_SERIES_COMMAND");
					// Each series entry gets its own listener bound to its series key.
					sumItem.addActionListener(new FreeChartActionListener(this, series.get(s), series.get(s)));
					sum.add(sumItem);
					JMenuItem diffItem = new JMenuItem(series.get(s));
					diffItem.setActionCommand("CALCULATION_DIFF_SERIES_COMMAND");
					diffItem.addActionListener(new FreeChartActionListener(this, series.get(s), series.get(s)));
					diff.add(diffItem);
				}
			}
			popup.add(sum);
			popup.add(diff);
		}
		popup.addSeparator();
		popup.add(menuItem("PROPERTIES", listener));
		// Replaces the ChartPanel's popup menu.
		setPopupMenu(popup);
	}

	private JMenuItem menuItem(String command, FreeChartActionListener listener) {
		JMenuItem item = new JMenuItem(popupLabel(command));
		item.setActionCommand(command);
		item.addActionListener(listener);
		return item;
	}

	private static String popupLabel(String command) {
		// Example: "ZOOM_IN_BOTH" reads "popup.zoom_in_both" in the "chart" group. Locale.ENGLISH
		// keeps the lower-casing independent of the default locale.
		return SingletonIDataLanguage.getNative("chart", "popup." + command.toLowerCase(Locale.ENGLISH), "label");
	}

	/**
	 * Starts refreshing the values on the configured cycle.
	 */
	public void doActivateUpdater() {
		// A running updater is kept as it is; otherwise a new one takes over every dataset.
		if (m_updater == null || !m_updater.getActive()) {
			// A stopped updater cannot be started again, so each start takes a new one.
			m_updater = new FreeChartDatasetUpdater();
			for (int i = 0; i < m_datasets.size(); i++) {
				m_updater.registerDataset(m_datasets.get(i));
			}
		}
	}

	/**
	 * Stops refreshing the values.
	 */
	public void doDeactivateUpdater() {
		if (m_updater != null) {
			m_updater.deRegisterAll();
			// Set to null so that refreshPopup and doActivateUpdater see refresh as stopped.
			m_updater = null;
		}
	}

	/**
	 * Shows the time span of a day, week, month or year up to the current end of the time axis.
	 *
	 * @param level "ZOOM_LEVEL_DAY", "ZOOM_LEVEL_WEEK", "ZOOM_LEVEL_MONTH" or "ZOOM_LEVEL_YEAR"
	 */
	public void doZoom(String level) {
		long span;
		if (level.equals("ZOOM_LEVEL_DAY")) {
			span = DAY;
		} else if (level.equals("ZOOM_LEVEL_WEEK")) {
			span = 7 * DAY;
		} else if (level.equals("ZOOM_LEVEL_MONTH")) {
			// Fixed lengths: a month is 30 days and a year 365, not calendar spans.
			span = 30 * DAY;
		} else if (level.equals("ZOOM_LEVEL_YEAR")) {
			// DAY is a long, so the products cannot overflow int: 365 days are 31,536,000,000 ms.
			span = 365 * DAY;
		} else {
			return;
		}
		DateAxis axis = (DateAxis) getPlot().getDomainAxis();
		double upper = axis.getUpperBound();
		// The end stays and the start moves back, e.g. upper - 86,400,000 for a day.
		axis.setRange(upper - span, upper);
	}

	public void doActivateTooltips() {
		setTooltips(true);
	}

	public void doDeactivateTooltips() {
		setTooltips(false);
	}

	private void setTooltips(boolean on) {
		m_tooltips = on;
		setDisplayToolTips(on);
		// Only the graph renderers switch; the calculated graph's renderer never gets a tooltip
		// generator.
		for (int i = 0; i < m_datasets.size(); i++) {
			((AbstractXYItemRenderer) getPlot().getRenderer(i)).setBaseToolTipGenerator(on ? StandardXYToolTipGenerator.getTimeSeriesInstance() : null);
		}
	}

	public boolean getCalculationEnabled() {
		return m_calculationEnabled;
	}

	public void setCalculationEnabled(boolean enabled) {
		m_calculationEnabled = enabled;
		// Redraws so that switching takes effect at once.
		refreshCalculation();
	}

	/**
	 * Empties the formula of the calculated graph.
	 */
	public void resetCalculationFormula() {
		m_formulaKeys.clear();
		m_formulaSigns.clear();
		refreshCalculation();
	}

	public String getCalculationFormulaCleartext() {
		return m_calculationCleartext;
	}

	/**
	 * The readable formula, shown as the name of the calculated graph.
	 */
	public void setCalculationFormulaCleartext(String text) {
		m_calculationCleartext = text;
		refreshCalculation();
	}

	/**
	 * Adds a graph to the calculation.
	 */
	public void addCalculationFormula(String seriesKey) {
		// The same key may be added twice, and then counts twice.
		m_formulaKeys.add(seriesKey);
		m_formulaSigns.add(Boolean.TRUE);
		refreshCalculation();
	}

	/**
	 * Subtracts a graph in the calculation; as the first term it is taken as it is.
	 */
	public void diffCalculationFormula(String seriesKey) {
		m_formulaKeys.add(seriesKey);
		// The sign is true only for the first term, so "diff A, diff B" gives A - B.
		m_formulaSigns.add(Boolean.valueOf(m_formulaKeys.size() == 1));
		refreshCalculation();
	}

	/**
	 * The window the chart belongs to.
	 */
	public DataChartConfigWindow getWindowConfig() {
		return m_window;
	}

	/**
	 * The chart configuration shown.
	 */
	public DataChartConfig getDataModel() {
		return m_config;
	}

	public XYPlot getPlot() {
		// getXYPlot casts the plot; the constructor always builds an XYPlot.
		return getChart().getXYPlot();
	}
}
