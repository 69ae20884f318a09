/*
 * Handles action commands from a ViewFreeChartPanel popup menu and dispatches on the command
 * string. The commands save the chart as PNG, JPG or PDF, pan or zoom the axes, switch the panel's
 * updater, open the chart configuration wizard and build a calculation formula from series. Zoom
 * actions and the calculation on/off switch ask the panel to rebuild its popup afterwards. Every
 * command, recognised or not, ends with a repaint. Listeners built with a series key and name
 * serve the per-series sum and difference commands, which extend both the panel's formula and a
 * readable text of it.
 */
package obnonix.view.chart.impl;

import com.lowagie.text.pdf.DefaultFontMapper;

import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataTreeSelection;
import obnonix.data.extend.DataTreeSelectionItemKey;
import obnonix.data.extend.DataTreeSelectionItemRoot;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;
import obnonix.view.SingletonIMenuManager;
import obnonix.view.components.chart.ViewFreeChartPanel;
import obnonix.view.components.dialog.ViewFileChooser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

import org.apache.log4j.Logger;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.ui.ExtensionFileFilter;

/**
 * An ActionListener for the JFreeChart ChartPanel component that can be used to add a popup menu with some options.
 */
public class FreeChartActionListener implements ActionListener
{
	static Logger logger = LoggerMngr.getLogger(FreeChartActionListener.class);
	/** The panel. */
	private ViewFreeChartPanel parent = null;

	/**
	 * Wizard command for "configGraphs", fetched on the first PROPERTIES action and reused
	 * afterwards; each use only replaces its pre-selection.
	 */
	CmdStartWizard m_cmdConfigGraphs = null;

	/**
	 * Set only by the three-argument constructor. With the one-argument constructor both stay
	 * null, and the series calculation commands pass null key and name to the panel.
	 */
	String m_seriesKey = null;
	String m_seriesName = null;

	/**
	 * Creates a new instance for the specified panel.
	 * 
	 * @param parent
	 *            the panel.
	 */
	public FreeChartActionListener(ViewFreeChartPanel parent)
	{
		this.parent = parent;
	}

	/**
	 * Creates a new instance for the specified panel.
	 * 
	 * @param parent
	 *            the panel.
	 */
	public FreeChartActionListener(ViewFreeChartPanel parent, String seriesKey, String seriesName)
	{
		this.parent = parent;
		m_seriesKey = seriesKey;
		m_seriesName = seriesName;
	}

	/**
	 * Handles an action EVENT from the chart's popup menu.
	 * 
	 * @param event
	 *            the action EVENT.
	 */
	public void actionPerformed(ActionEvent event)
	{
		// Without a zoom anchor point, the anchored zoom calls receive -1.0 for both coordinates.
		String command = event.getActionCommand();
		double x = -1.0;
		double y = -1.0;
		if (parent.getZoomLevelAnchorPoint() != null)
		{
			x = parent.getZoomLevelAnchorPoint().getX();
			y = parent.getZoomLevelAnchorPoint().getY();
		}
		// Commands are compared exactly and case-sensitively; an unknown command, like PRINT, only
		// reaches the final repaint.
		if (command.equals("SAVE"))
		{
			doSave();
		} else if (command.equals("PRINT"))
		{
			// printing does nothing here
		} else if (command.equals("ACTIVATE_REFRESH"))
		{
			parent.doActivateUpdater();
		} else if (command.equals("DEACTIVATE_REFRESH"))
		{
			parent.doDeactivateUpdater();

		} else if (command.equals("PAN_RIGHT"))
		{
			doPanRight();
		} else if (command.equals("PAN_LEFT"))
		{
			doPanLeft();
		} else if (command.equals("PAN_UP"))
		{
			doPanUp();
		} else if (command.equals("PAN_DOWN"))
		{
			doPanDown();
		} else if (command.equals("ZOOM_IN_BOTH"))
		{
			parent.zoomInBoth(x, y);
			parent.refreshPopup();
		} else if (command.equals("ZOOM_IN_DOMAIN"))
		{
			parent.zoomInDomain(x, y);
			parent.refreshPopup();
		} else if (command.equals("ZOOM_IN_RANGE"))
		{
			parent.zoomInRange(x, y);
			parent.refreshPopup();
		} else if (command.equals("ZOOM_OUT_BOTH"))
		{
			parent.zoomOutBoth(x, y);
			parent.refreshPopup();
		} else if (command.equals("ZOOM_DOMAIN_BOTH"))
		{
			parent.zoomOutDomain(x, y);
			parent.refreshPopup();
		} else if (command.equals("ZOOM_RANGE_BOTH"))
		{
			parent.zoomOutRange(x, y);
			parent.refreshPopup();
		} else if (command.equals("ZOOM_RESET_BOTH"))
		{
			parent.restoreAutoBounds();
			parent.refreshPopup();
		} else if (command.equals("ZOOM_LEVEL_DAY"))
		{
			parent.doZoom("ZOOM_LEVEL_DAY");
			parent.refreshPopup();
		} else if (command.equals("ZOOM_LEVEL_WEEK"))
		{
			parent.doZoom("ZOOM_LEVEL_WEEK");
			parent.refreshPopup();
		} else if (command.equals("ZOOM_LEVEL_MONTH"))
		{
			parent.doZoom("ZOOM_LEVEL_MONTH");
			parent.refreshPopup();
		} else if (command.equals("ZOOM_LEVEL_YEAR"))
		{
			parent.doZoom("ZOOM_LEVEL_YEAR");
			parent.refreshPopup();
		} else if (command.equals("PROPERTIES"))
		{
			try
			{
				// If the lookup, copy or cast throws, the field stays null, so the next PROPERTIES
				// action tries again.
				if (m_cmdConfigGraphs == null)
					m_cmdConfigGraphs = (CmdStartWizard) Utils.copyIData(SingletonIMenuManager.getCmd("configGraphs"));
				// The pre-selection holds one selection path: a root item, then the key of the
				// panel's window configuration, then the key of its data model. It is wrapped in a
				// DataTreeSelection inside the "pre_select" key set.
				DataTreeSelection preSelection = new DataTreeSelection("pre_selection");
				DataNodeList selItem = new DataNodeList("");
				selItem.addData(new DataTreeSelectionItemRoot(""));
				DataTreeSelectionItemKey key = new DataTreeSelectionItemKey("");
				key.setKey_value(parent.getWindowConfig().key());
				selItem.addData(key);
				key = new DataTreeSelectionItemKey("");
				key.setKey_value(parent.getDataModel().key());
				selItem.addData(key);
				preSelection.selections().addData(selItem);

				DataNodeSetKey setKey = new DataNodeSetKey("pre_select");
				setKey.addData(preSelection);
				m_cmdConfigGraphs.setPre_select(setKey);

				SingletonICmdServer.doCmd(m_cmdConfigGraphs);
			} catch (Throwable tr)
			{
				// Any failure, including a missing or differently typed command, is only logged,
				// and the event still reaches the repaint.
				logger.error("Cannot start chart config wizard: " + tr.getMessage());
			}
		} else if (command.equals("CALCULATION_ON_OFF_COMMAND"))
		{
			// Switching calculation off clears the formula and its readable text and brings back
			// tooltips; switching it on turns tooltips off.
			if (parent.getCalculationEnabled())
			{
				parent.setCalculationEnabled(false);
				parent.resetCalculationFormula();
				parent.setCalculationFormulaCleartext(null);
				parent.doActivateTooltips();
			} else
			{
				parent.setCalculationEnabled(true);
				parent.doDeactivateTooltips();
			}
			parent.refreshPopup();
		} else if (command.equals("CALCULATION_DIFF_SERIES_COMMAND"))
		{
			// The readable text starts with the first series alone and then joins later ones with
			// " - " or " + ". For example, differencing series B with no text gives "B", and
			// summing C afterwards gives "B + C".
			parent.diffCalculationFormula(m_seriesKey);
			String oldFormula = parent.getCalculationFormulaCleartext();
			if (oldFormula == null)
			{
				oldFormula = m_seriesName;
			} else
			{
				oldFormula += " - " + m_seriesName;
			}
			parent.setCalculationFormulaCleartext(oldFormula);
		} else if (command.equals("CALCULATION_SUM_SERIES_COMMAND"))
		{
			parent.addCalculationFormula(m_seriesKey);
			String oldFormula = parent.getCalculationFormulaCleartext();
			if (oldFormula == null)
			{
				oldFormula = m_seriesName;
			} else
			{
				oldFormula += " + " + m_seriesName;
			}
			parent.setCalculationFormulaCleartext(oldFormula);
		}
		parent.repaint();
	}

	/**
	 * Saves in the format of the filter that is selected when the dialog closes; cancelling does
	 * nothing.
	 */
	private void doSave()
	{

		ViewFileChooser chooser = new ViewFileChooser();
		// With the accept-all filter off, only the three filters below can be chosen. With
		// JFileChooser's setFileFilter, each call also makes that filter current, so PDF, set
		// last, is preselected.
		chooser.setAcceptAllFileFilterUsed(false);
		ExtensionFileFilter filter = new ExtensionFileFilter(SingletonIDataLanguage.getNative("file_extensions", "png", "label"), ".png");
		chooser.setFileFilter(filter);

		filter = new ExtensionFileFilter(SingletonIDataLanguage.getNative("file_extensions", "jpg", "label"), ".jpg");
		chooser.setFileFilter(filter);

		filter = new ExtensionFileFilter(SingletonIDataLanguage.getNative("file_extensions", "pdf", "label"), ".pdf");
		chooser.setFileFilter(filter);

		int option = chooser.showSaveDialog(parent);
		String filename = null;
		try
		{
			if (option == JFileChooser.APPROVE_OPTION)
			{

				filename = chooser.getSelectedFile().getPath();

				FileFilter selectedFil = chooser.getFileFilter();

				// JPG
				if (selectedFil.getDescription().equals(SingletonIDataLanguage.getNative("file_extensions", "jpg", "label")))
				{

					// The format is recognised by comparing the filter description with the
					// localised label, and the extension is added only when it is missing. For
					// example, "chart" becomes "chart.jpg", while "chart.png" saved with the JPG
					// filter becomes "chart.png.jpg".
					if (!filename.endsWith(".jpg"))
					{
						filename += ".jpg";
					}
					// JPEG quality is 0.9, and the image takes the panel's current pixel width and
					// height.
					ChartUtilities.saveChartAsJPEG(new File(filename), (float) 0.9, parent.getChart(), parent.getWidth(), parent.getHeight());
				} else if (selectedFil.getDescription().equals(SingletonIDataLanguage.getNative("file_extensions", "png", "label")))
				{
					if (!filename.endsWith(".png"))
					{
						filename += ".png";
					}
					ChartUtilities.saveChartAsPNG(new File(filename), parent.getChart(), parent.getWidth(), parent.getHeight());
				}
				// PDF
				else if (selectedFil.getDescription().equals(SingletonIDataLanguage.getNative("file_extensions", "pdf", "label")))
				{

					if (!filename.endsWith(".pdf"))
					{
						filename += ".pdf";
					}
					FreeChartUtilities.saveChartAsPDF(new File(filename), parent.getChart(), parent.getWidth(), parent.getHeight(), new DefaultFontMapper());
				}
			}
		} catch (IOException e)

		{
			// Write failures are only logged together with the target path.
			logger.error("Unable to save chart to file: " + filename);
		}
	}

	/**
	 * Shifts the date axis window right by a third of its span without changing its width: bounds
	 * 0..300 become 100..400.
	 */
	private void doPanRight()
	{
		DateAxis xAxis = (DateAxis) parent.getPlot().getDomainAxis();
		double oldMin = xAxis.getLowerBound();
		double oldMax = xAxis.getUpperBound();
		double newMin = oldMin + (oldMax - oldMin) / 3.0d;
		double newMax = oldMax + (oldMax - oldMin) / 3.0d;
		xAxis.setLowerBound(newMin);
		xAxis.setUpperBound(newMax);
	}

	/**
	 * Mirror of doPanRight: bounds 0..300 become -100..200.
	 */
	private void doPanLeft()
	{
		DateAxis xAxis = (DateAxis) parent.getPlot().getDomainAxis();
		double oldMin = xAxis.getLowerBound();
		double oldMax = xAxis.getUpperBound();
		double newMin = oldMin - (oldMax - oldMin) / 3.0d;
		double newMax = oldMax - (oldMax - oldMin) / 3.0d;
		xAxis.setLowerBound(newMin);
		xAxis.setUpperBound(newMax);
	}

	/**
	 * Moves the main range axis up by a third of its span, and moves every additional range axis
	 * by that same absolute amount, not by a third of its own span.
	 */
	private void doPanUp()
	{
		NumberAxis yAxis = (NumberAxis) parent.getPlot().getRangeAxis(0); // Main
																			// Axis
		double oldMin = yAxis.getLowerBound();
		double oldMax = yAxis.getUpperBound();
		double oldChange = (oldMax - oldMin) / 3.0d;
		double newMin = oldMin + oldChange;
		double newMax = oldMax + oldChange;
		yAxis.setLowerBound(newMin);
		yAxis.setUpperBound(newMax);

		// Zusatz Axen
		for (int i = 1; i < parent.getPlot().getRangeAxisCount(); i++)
		{
			// The loop starts at 1 because axis 0 has already moved. For example, a main axis of
			// 0..30 gives a step of 10, so a secondary axis at 0..1000 becomes 10..1010.
			yAxis = (NumberAxis) parent.getPlot().getRangeAxis(i);
			oldMin = yAxis.getLowerBound();
			oldMax = yAxis.getUpperBound();
			newMin = oldMin + oldChange;
			newMax = oldMax + oldChange;
			yAxis.setLowerBound(newMin);
			yAxis.setUpperBound(newMax);
		}
	}

	/**
	 * Works like doPanUp but downward: a main axis of 0..30 becomes -10..20, and each other range
	 * axis drops by the same 10.
	 */
	private void doPanDown()
	{
		NumberAxis yAxis = (NumberAxis) parent.getPlot().getRangeAxis(0); // Main
																			// Axis
		double oldMin = yAxis.getLowerBound();
		double oldMax = yAxis.getUpperBound();
		double oldChange = (oldMax - oldMin) / 3.0d;
		double newMin = oldMin - oldChange;
		double newMax = oldMax - oldChange;
		yAxis.setLowerBound(newMin);
		yAxis.setUpperBound(newMax);

		// Zusatz Axen
		for (int i = 1; i < parent.getPlot().getRangeAxisCount(); i++)
		{
			yAxis = (NumberAxis) parent.getPlot().getRangeAxis(i);
			oldMin = yAxis.getLowerBound();
			oldMax = yAxis.getUpperBound();
			newMin = oldMin - oldChange;
			newMax = oldMax - oldChange;
			yAxis.setLowerBound(newMin);
			yAxis.setUpperBound(newMax);
		}
	}

}
