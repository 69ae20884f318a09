/*
 * Builds JasperReports designs and compiled reports for a paged table printout: an outer master
 * report with headline groups and a page footer, an inner master that chains one table subreport
 * per column group, the table subreports themselves, headline subreports, and small alarm and flag
 * icon subreports. The constructor turns paper size, margins and orientation into printable space
 * in points, and every builder reuses those values. buildColumnsVector fills m_columnsVector,
 * which both master builders iterate, and createContentSubReport records the alarm and flag widths
 * that createAlarmSubReport and createFlagSubReport size themselves with. Parameter names such as
 * "SubReport"+n, "table_data"+n, "AlarmIcon_"+key and "FlagIcon_"+key are declared at each level
 * and passed down by subreport parameters, so they must match across all methods.
 */
package obnonix.print.impl;

import obnonix.config.BasicConfigManager;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.extend.DataPrintSettings;
import obnonix.data.extend.DataPrintableHeader;
import obnonix.data.extend.DataUIFont;
import obnonix.flag.SingletonIFlagMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.print.IJasperDesignMngr;
import obnonix.print.designer.IJasperTableDesigner;
import obnonix.print.impl.designer.JasperTableDesignerImpl;
import obnonix.print.impl.designer.JasperTableOnSeveralDesignerImpl;
import obnonix.print.impl.helpers.JasperFactory;
import obnonix.print.impl.source.AlarmDataSource;
import obnonix.print.impl.source.FlagDataSource;
import obnonix.print.impl.source.MasterInnerTableDataSource;
import obnonix.print.impl.source.SubTableDataSource;
import obnonix.view.SingletonILayoutManager;

import java.awt.Color;
import java.awt.Image;
import java.util.HashMap;
import java.util.Vector;

import net.sf.jasperreports.engine.JRAlignment;
import net.sf.jasperreports.engine.JRBand;
import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExpression;
import net.sf.jasperreports.engine.JRImage;
import net.sf.jasperreports.engine.JRReport;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.design.JRDesignExpression;
import net.sf.jasperreports.engine.design.JRDesignGroup;
import net.sf.jasperreports.engine.design.JRDesignImage;
import net.sf.jasperreports.engine.design.JRDesignStaticText;
import net.sf.jasperreports.engine.design.JRDesignSubreport;
import net.sf.jasperreports.engine.design.JRDesignTextField;
import net.sf.jasperreports.engine.design.JasperDesign;

import org.apache.log4j.Logger;

public class JasperDesignMngrImpl implements IJasperDesignMngr {
	static Logger logger = LoggerMngr.getLogger(JasperDesignMngrImpl.class);

	/**
	 * Height in points of one table row; the column header band is two of these high, and the
	 * alarm and flag subreports are exactly one high.
	 */
	private static int CELL_HEIGHT = 15;

	/**
	 * Height of the title band holding headline, rule and logo; it is subtracted together with the
	 * footer height when computing rows per page and the space left for headline content.
	 */
	private static int HEADER_HEIGHT = 45;

	/**
	 * Height of the page footer band with the rule and page counter.
	 */
	private static int FOOTER_HEIGHT = 22;

	/**
	 * Table rows that fit on one page, derived once in the constructor.
	 */
	private int m_numOfRows;

	/**
	 * Printable width in points after margins, with paper width and height swapped for landscape;
	 * used as the column and page width of every embedded report.
	 */
	private int m_pageWidthSpace;

	/**
	 * Printable height in points after margins, orientation-aware like the width.
	 */
	private int m_pageHeightSpace;

	/**
	 * Vector of vectors of DataPrintableHeader, one inner vector per column group; null until
	 * buildColumnsVector is first called, and built only once.
	 */
	private Vector m_columnsVector;

	private DataPrintSettings m_printSettings;

	/**
	 * Width of the alarm icon cell as reported by the table designer; stays 0 until
	 * createContentSubReport runs.
	 */
	private int m_alarmFieldWidth = 0;

	/**
	 * Width of each flag icon cell keyed by flag layout key; null until createContentSubReport
	 * runs, so createFlagSubReport depends on that call.
	 */
	private HashMap<String, Integer> m_flagFieldWidth;

	/**
	 * Alarm entries whose keys name the "AlarmIcon_" parameters and the boolean alarm fields.
	 */
	private IDataList m_alarmList;

	/**
	 * Font for footer text; replaced by the configured standard font if one can be read.
	 */
	private String m_defaultFont = "SansSerif";

	/**
	 * Creates a new instance of JasperDesignMngrImpl
	 */
	public JasperDesignMngrImpl(DataPrintSettings printSettings, IDataList alarmList) {
		// Reads the configured font first, then computes page space and row count, which all later
		// builders depend on.
		m_printSettings = printSettings;
		// load font:
		try {
			// Looks up the "stdFont" entry inside the "groups" list of the loaded UI
			// configuration; any failure, whether missing entry, wrong type or load error, lands
			// in the catch and keeps "SansSerif".
			String defaultFont = ((DataUIFont)((IDataList) BasicConfigManager.loadHydroUI().getData("groups")).getData("stdFont")).family();
			m_defaultFont = defaultFont;
		} catch (Exception ex) {
			// no standard font found, keep Sans Serif
		}

		// A factory without a design, used here only for its millimetre-to-point conversion.
		JasperFactory factory = new JasperFactory(null);

		//handling of orientation for margins and width/height
		String landscape = "landscape";

		// Example: 210 x 297 mm paper with 10 mm margins in landscape gives width
		// convertMMtoPT(297 - 20 = 277) and height convertMMtoPT(210 - 20 = 190).
		if (m_printSettings.orientation().equals(landscape)) 
		{
			//landscape orientation, so our print size has to be exactly
			// reversed to the paper size
			m_pageWidthSpace = factory.convertMMtoPT(printSettings.paper_size().height()
					- printSettings.margin_left()
					- printSettings.margin_right());
			m_pageHeightSpace = factory.convertMMtoPT(printSettings.paper_size().width()
					- printSettings.margin_top()
					- printSettings.margin_bottom());
		}
		else
		{
			//here we take the values "as is"
			m_pageWidthSpace = factory.convertMMtoPT(printSettings.paper_size().width()
					- printSettings.margin_left()
					- printSettings.margin_right());
			m_pageHeightSpace = factory.convertMMtoPT(printSettings.paper_size().height()
					- printSettings.margin_top()
					- printSettings.margin_bottom());
		}

		// Integer division drops a partial row; with 500 pt of height, (500 - 22 - 45) / 15 = 28,
		// minus 2 gives 26 rows. The 2 equals the two-cell height of the column header band.
		m_numOfRows = (m_pageHeightSpace - FOOTER_HEIGHT - HEADER_HEIGHT)
				/ CELL_HEIGHT - 2;

		m_alarmList = alarmList;
	}

	@Override
	public JasperDesign createContentMasterOuterReport(int numOfHeadlines) {
		// Builds the uncompiled top-level report: one group per headline whose header shows a
		// headline subreport, a detail band with the inner master subreport, and a page footer
		// with "page n / total".
		JasperDesign design = new JasperDesign();
		JasperFactory factory = new JasperFactory(design);
		design.setName(SingletonIDataLanguage
				.getNative("print", "default_headline", "label"));
		// Each margin is set one point below its converted value.
		design.setBottomMargin(factory
				.convertMMtoPT(m_printSettings.margin_bottom()) - 1);
		design.setTopMargin(factory.convertMMtoPT(m_printSettings.margin_top()) - 1);
		design.setLeftMargin(factory.convertMMtoPT(m_printSettings.margin_left()) - 1);
		design.setRightMargin(factory.convertMMtoPT(m_printSettings.margin_right()) - 1);
		design.setColumnCount(1);

		//second part of handling orientation
		//set orientation appropriate to printSettings
		String landscape = "landscape";

		// Unlike the embedded reports, this one sets the full paper size, swapped for landscape,
		// since it is the report that carries the real margins.
		if (m_printSettings.orientation().equals(landscape)) 
		{
			// The page dimensions are swapped to match, in the same way as the constructor.
			design.setOrientation(JRReport.ORIENTATION_LANDSCAPE);
			design.setPageHeight(factory.convertMMtoPT(m_printSettings.paper_size().width()));
			design.setPageWidth(factory.convertMMtoPT(m_printSettings
					.paper_size().height()));
		} 
		else 
		{
			design.setOrientation(JRReport.ORIENTATION_PORTRAIT);
			design.setPageHeight(factory.convertMMtoPT(m_printSettings.paper_size().height()));
			design.setPageWidth(factory.convertMMtoPT(m_printSettings.paper_size().width()));
		}

		design.setColumnWidth(m_pageWidthSpace);

		// Top-level parameters are the ones the filling code supplies; every name declared here is
		// forwarded to the subreports below under the same name.
		try {
			// Logo parameter
			design.addParameter(factory.createParameter(Image.class.getName(),
					"HeaderIcon"));
			design.addParameter(factory.createParameter(
					JasperReport.class.getName(), "SubReportAlarm"));
			// One compiled flag subreport parameter per flag layout key.
			Object[] layArr = SingletonIFlagMngr.getFlagLayouts().toArray();
			for (int i = 0; i < layArr.length; i++) {
				IData data = (IData) layArr[i];
				design.addParameter(factory.createParameter(JasperReport.class
						.getName(), "SubReportFlag_" + data.key()));
			}
			// inner master report
			design.addParameter(factory.createParameter(JasperReport.class
					.getName(), "InnerMasterReport"));
			design.addParameter(factory.createParameter(MasterInnerTableDataSource.class
					.getName(), "inner_master_source"));
			// head line parameter
			for (int i = 0; i < numOfHeadlines; i++) {
				design.addParameter(factory.createParameter(JasperReport.class
						.getName(), "SubReportHeadinfo" + (i + 1)));
				design.addParameter(factory.createParameter(JREmptyDataSource.class
						.getName(), "table_data_headinfo" + (i + 1)));
			}
			// sub reports parameter for tables
			for (int i = 0; i < m_columnsVector.size(); i++) {
				design.addParameter(factory.createParameter(JasperReport.class
						.getName(), "SubReport" + (i + 1)));
				design.addParameter(factory.createParameter(SubTableDataSource.class
						.getName(), "table_data" + (i + 1)));
			}
			// Alarm Icons
			Object[] lnArr = m_alarmList.toArray();
			for (int i = 0; i < lnArr.length; i++) {
				IData data = (IData) lnArr[i];
				// The inner try keeps one failing icon, for example a duplicate key that
				// addParameter rejects, from stopping the rest; the error is only logged.
				try {
					design.addParameter(factory.createParameter(Image.class
							.getName(), "AlarmIcon_" + data.key()));
				} catch (Throwable tr) {
					logger.error(tr.getMessage());
				}
			}
			// Flag Icons
			Object[] posFlagArr = SingletonIFlagMngr.getPossibleFlags()
					.toArray();
			for (int i = 0; i < posFlagArr.length; i++) {
				IData data = (IData) posFlagArr[i];
				try {
					design.addParameter(factory.createParameter(Image.class
							.getName(), "FlagIcon_" + data.key()));
				} catch (Throwable tr) {
					logger.error(tr.getMessage());
				}
			}
		} catch (Throwable tr) {
			logger.error(tr.getMessage());
		}
		try {
			// The single field this report declares.
			design.addField(factory.createField(String.class.getName(), "name"));
		} catch (Throwable tr) {
			logger.error(tr.getMessage());
		}

		// page header
		for (int i = 0; i < numOfHeadlines; i++) {
			JRBand detail = factory.createBand(0);
			JRDesignGroup group = new JRDesignGroup();
			group.setStartNewPage(false);
			group.setName("groupHeadinfo" + (i + 1));
			try {
				design.addGroup(group);
			} catch (JRException e) {
				logger.error(e.getMessage());
			}

			JRDesignSubreport sub = new JRDesignSubreport(null);
			sub.setY(0);
			JRDesignExpression subSourceExpression = new JRDesignExpression();
			subSourceExpression.setValueClassName(JREmptyDataSource.class.getName());
			// The data source comes from the matching "table_data_headinfo" parameter, so each
			// headline subreport is filled from an empty source.
			subSourceExpression.setText("$P{table_data_headinfo" + (i + 1)
					+ "}");
			sub.setDataSourceExpression(subSourceExpression);
			JRDesignExpression subExpression = new JRDesignExpression();
			subExpression.setValueClassName(JasperReport.class.getName());
			subExpression.setText("$P{SubReportHeadinfo" + (i + 1) + "}");
			sub.setExpression(subExpression);

			// Only the logo, alarm subreport and flag subreports are passed to headline
			// subreports; icon and table parameters are not.
			try {
				sub.addParameter(factory.createSubParameter(Image.class
						.getName(), "$P{HeaderIcon}", "HeaderIcon"));
				sub.addParameter(factory.createSubParameter(JasperReport.class
						.getName(), "$P{SubReportAlarm}", "SubReportAlarm"));
				Object[] layArr = SingletonIFlagMngr.getFlagLayouts().toArray();
				for (int layIter = 0; layIter < layArr.length; layIter++) {
					IData data = (IData) layArr[layIter];
					sub.addParameter(factory
							.createSubParameter(JasperReport.class.getName(),
									"$P{SubReportFlag_" + data.key() + "}",
									"SubReportFlag_" + data.key()));
				}
			} catch (Throwable tr) {
				logger.error(tr.getMessage());
			}
			detail.getChildren().add(sub);
			group.setGroupHeader(detail);
		}

		// inner master
		JRBand detail = factory.createBand(0);
		design.setDetail(detail);
		JRDesignSubreport innerMaster = new JRDesignSubreport(design);
		innerMaster.setY(0);
		JRDesignExpression subSourceExpression = new JRDesignExpression();
		subSourceExpression.setValueClassName(MasterInnerTableDataSource.class.getName());
		// Rows come from the "inner_master_source" parameter instead of this report's own data
		// source.
		subSourceExpression.setText("$P{inner_master_source}");
		innerMaster.setDataSourceExpression(subSourceExpression);
		JRDesignExpression subExpression = new JRDesignExpression();
		subExpression.setValueClassName(JasperReport.class.getName());
		subExpression.setText("$P{InnerMasterReport}");
		innerMaster.setExpression(subExpression);

		try {
			innerMaster.addParameter(factory.createSubParameter(
					Image.class.getName(), "$P{HeaderIcon}", "HeaderIcon"));
			innerMaster
					.addParameter(factory.createSubParameter(
							JasperReport.class.getName(),
							"$P{SubReportAlarm}", "SubReportAlarm"));
			Object[] layArr = SingletonIFlagMngr.getFlagLayouts().toArray();
			for (int layIter = 0; layIter < layArr.length; layIter++) {
				IData data = (IData) layArr[layIter];
				innerMaster.addParameter(factory.createSubParameter(
						JasperReport.class.getName(), "$P{SubReportFlag_"
								+ data.key() + "}", "SubReportFlag_"
								+ data.key()));
			}
			// Every column group's data source and compiled subreport are forwarded so the inner
			// master can declare and use them under the same names.
			for (int i = 0; i < m_columnsVector.size(); i++) {
				innerMaster.addParameter(factory.createSubParameter(
						SubTableDataSource.class.getName(), "$P{table_data"
								+ (i + 1) + "}", "table_data" + (i + 1)));
				innerMaster.addParameter(factory.createSubParameter(
						JasperReport.class.getName(), "$P{SubReport" + (i + 1)
								+ "}", "SubReport" + (i + 1)));
			}
			// Alarm Icons
			Object[] lnArr = m_alarmList.toArray();
			for (int j = 0; j < lnArr.length; j++) {
				IData data = (IData) lnArr[j];
				try {
					innerMaster.addParameter(factory.createSubParameter(
							Image.class.getName(), "$P{AlarmIcon_"
									+ data.key() + "}", "AlarmIcon_"
									+ data.key()));
				} catch (Throwable tr) {
					logger.error(tr.getMessage());
				}
			}
			// Flag Icons
			Object[] posFlagArr = SingletonIFlagMngr.getPossibleFlags()
					.toArray();
			for (int i = 0; i < posFlagArr.length; i++) {
				IData data = (IData) posFlagArr[i];
				try {
					innerMaster.addParameter(factory.createSubParameter(
							Image.class.getName(), "$P{FlagIcon_"
									+ data.key() + "}", "FlagIcon_"
									+ data.key()));
				} catch (Throwable tr) {
					logger.error(tr.getMessage());
				}
			}
		} catch (Throwable tr) {
			logger.error(tr.getMessage());
		}

		detail.getChildren().add(innerMaster);

		// page footer
		JRBand footer = factory.createBand(FOOTER_HEIGHT);
		design.setPageFooter(footer);
		// The expression concatenates the localized page label, the current page number and " / ",
		// producing text like "Page 3 / " that the total field completes.
		JRDesignTextField footerField = factory.createVariableFullText("\""
				+ SingletonIDataLanguage
						.getNative("print", "page", "label") + " \" + $V{PAGE_NUMBER} + \" / \"", m_pageWidthSpace - 50, 20,
				0, 2, String.class.getName());
		footerField.setHorizontalAlignment(JRAlignment.HORIZONTAL_ALIGN_RIGHT);
		//set to standard font:
		footerField.setFontName(m_defaultFont);
		footerField.setFontSize(8);
		JRDesignTextField footerFieldSum = factory.createVariableFullText("$V{PAGE_NUMBER}", 47, 20,
				m_pageWidthSpace - 47, 2, Integer.class.getName());
		// Left alignment places the total directly after the right-aligned label text.
		footerFieldSum.setHorizontalAlignment(JRAlignment.HORIZONTAL_ALIGN_LEFT);
		// evaluated at report end, so it shows the total page count
		footerFieldSum.setEvaluationTime(JRExpression.EVALUATION_TIME_REPORT);
		//set to standard font:
		footerFieldSum.setFontName(m_defaultFont);
		footerFieldSum.setFontSize(8);

		footer.getChildren().add(
				factory.createLine(0, 0, m_pageWidthSpace, 1, Color.BLACK));
		footer.getChildren().add(footerField);
		footer.getChildren().add(footerFieldSum);

		return design;
	}

	@Override
	public JasperReport createContentMasterInnerReport() {
		// Builds and compiles the report embedded in the outer detail band: one group per column
		// group, each group header showing that group's table subreport.
		JasperDesign design = new JasperDesign();

		design.setName("InnerMasterReport");
		// Margins are zero and the page size is the printable space, because the outer report
		// already applies the paper margins.
		design.setBottomMargin(0);
		design.setTopMargin(0);
		design.setLeftMargin(0);
		design.setRightMargin(0);
		design.setColumnCount(1);
		design.setColumnWidth(m_pageWidthSpace);

		//handle orientation
		String landscape = "landscape";
		// Both branches set the same page size; only the orientation flag differs.
		if (m_printSettings.orientation().equals(landscape)) {
			design.setOrientation(JRReport.ORIENTATION_LANDSCAPE);
			design.setPageHeight(m_pageHeightSpace);
			design.setPageWidth(m_pageWidthSpace);
		} else {
			design.setOrientation(JRReport.ORIENTATION_PORTRAIT);
			design.setPageHeight(m_pageHeightSpace);
			design.setPageWidth(m_pageWidthSpace);
		}

		JasperFactory factory = new JasperFactory(design);

		// Declares the same names the outer report forwards via innerMaster.addParameter; a name
		// forwarded but not declared here fails at fill time.
		try {
			// Logo parameter
			design.addParameter(factory.createParameter(Image.class.getName(),
					"HeaderIcon"));
			design.addParameter(factory.createParameter(
					JasperReport.class.getName(), "SubReportAlarm"));
			Object[] layArr = SingletonIFlagMngr.getFlagLayouts().toArray();
			for (int layIter = 0; layIter < layArr.length; layIter++) {
				IData data = (IData) layArr[layIter];
				design.addParameter(factory.createParameter(JasperReport.class
						.getName(), "SubReportFlag_" + data.key()));
			}
			// sub reports parameter for tables
			for (int i = 0; i < m_columnsVector.size(); i++) {
				design.addParameter(factory.createParameter(JasperReport.class
						.getName(), "SubReport" + (i + 1)));
				design.addParameter(factory.createParameter(SubTableDataSource.class
						.getName(), "table_data" + (i + 1)));
			}
			// Alarm Icons
			Object[] lnArr = m_alarmList.toArray();
			for (int i = 0; i < lnArr.length; i++) {
				IData data = (IData) lnArr[i];
				try {
					design.addParameter(factory.createParameter(Image.class
							.getName(), "AlarmIcon_" + data.key()));
				} catch (Throwable tr) {
					logger.error(tr.getMessage());
				}
			}
			// Flag Icons
			Object[] posFlagArr = SingletonIFlagMngr.getPossibleFlags()
					.toArray();
			for (int i = 0; i < posFlagArr.length; i++) {
				IData data = (IData) posFlagArr[i];
				try {
					design.addParameter(factory.createParameter(Image.class
							.getName(), "FlagIcon_" + data.key()));
				} catch (Throwable tr) {
					logger.error(tr.getMessage());
				}
			}
		} catch (Throwable tr) {
			logger.error(tr.getMessage());
		}

		// Reads m_columnsVector directly, outside any try, so buildColumnsVector must have been
		// called before this method.
		for (int i = 0; i < m_columnsVector.size(); i++) {
			JRDesignGroup group = new JRDesignGroup();
			// Each column group starts on a new page, so tables of different groups never share a
			// page.
			group.setStartNewPage(true);
			group.setMinHeightToStartNewPage(m_pageHeightSpace - 30);
			group.setName("group" + (i + 1));
			try {
				design.addGroup(group);
			} catch (JRException e) {
				logger.error(e.getMessage());
			}

			JRBand detail = factory.createBand(0);
			group.setGroupHeader(detail);

			JRDesignSubreport sub = new JRDesignSubreport(null);
			sub.setPrintRepeatedValues(true);
			sub.setY(0);

			JRDesignExpression subSourceExpression = new JRDesignExpression();
			subSourceExpression
					.setValueClassName(SubTableDataSource.class.getName());
			// Group i + 1 uses "table_data" + (i + 1) and "SubReport" + (i + 1), matching the
			// numbering in the outer report.
			subSourceExpression.setText("$P{table_data" + (i + 1) + "}");
			sub.setDataSourceExpression(subSourceExpression);

			JRDesignExpression subExpression = new JRDesignExpression();
			subExpression.setValueClassName(JasperReport.class.getName());
			subExpression.setText("$P{SubReport" + (i + 1) + "}");
			sub.setExpression(subExpression);

			// Everything the table subreport declares as parameters is passed on to it here,
			// including alarm and flag icons.
			try {
				sub
						.addParameter(factory.createSubParameter(Image.class
								.getName(), "$P{HeaderIcon}", "HeaderIcon"));
				sub.addParameter(factory.createSubParameter(
						JasperReport.class.getName(), "$P{SubReportAlarm}",
						"SubReportAlarm"));
				Object[] layArr = SingletonIFlagMngr.getFlagLayouts()
						.toArray();
				for (int layIter = 0; layIter < layArr.length; layIter++) {
					IData data = (IData) layArr[layIter];
					sub.addParameter(factory.createSubParameter(
							JasperReport.class.getName(),
							"$P{SubReportFlag_" + data.key() + "}",
							"SubReportFlag_" + data.key()));
				}
				// Alarm Icons
				Object[] lnArr = m_alarmList.toArray();
				for (int j = 0; j < lnArr.length; j++) {
					IData data = (IData) lnArr[j];
					try {
						sub.addParameter(factory.createSubParameter(
								Image.class.getName(), "$P{AlarmIcon_"
										+ data.key() + "}", "AlarmIcon_"
										+ data.key()));
					} catch (Throwable tr) {
						logger.error(tr.getMessage());
					}
				}
				// Flag Icons
				Object[] posFlagArr = SingletonIFlagMngr.getPossibleFlags()
						.toArray();
				for (int j = 0; j < posFlagArr.length; j++) {
					IData data = (IData) posFlagArr[j];
					try {
						sub.addParameter(factory.createSubParameter(
								Image.class.getName(), "$P{FlagIcon_"
										+ data.key() + "}", "FlagIcon_"
										+ data.key()));
					} catch (Throwable tr) {
						logger.error(tr.getMessage());
					}
				}
			} catch (Throwable tr) {
				logger.error(tr.getMessage());
			}

			detail.getChildren().add(sub);
		}

		try {
			// Any compile failure is logged and null is returned, so callers must handle a null
			// report.
			return JasperCompileManager.compileReport(design);
		} catch (Throwable tr) {
			logger.error(tr.getMessage());
			return null;
		}
	}

	@Override
	public JasperReport createContentSubReport(int index, Vector columns) {
		JasperDesign design = new JasperDesign();

		design.setName("SubReport" + index);
		design.setBottomMargin(0);
		design.setTopMargin(0);
		design.setLeftMargin(0);
		design.setRightMargin(0);
		design.setColumnCount(1);
		design.setColumnWidth(m_pageWidthSpace);

		String landscape = "landscape";
		if (m_printSettings.orientation().equals(landscape)) {
			design.setOrientation(JRReport.ORIENTATION_LANDSCAPE);
			design.setPageHeight(m_pageHeightSpace);
			design.setPageWidth(m_pageWidthSpace);
		} else {
			design.setOrientation(JRReport.ORIENTATION_PORTRAIT);
			design.setPageHeight(m_pageHeightSpace);
			design.setPageWidth(m_pageWidthSpace);
		}

		JasperFactory factory = new JasperFactory(design);

		// Each column key yields three fields: its text value, an alarm data source named key +
		// "§§ALARM§§" and a flag data source named key + "§§FLAG§§"; the data source must supply
		// values under exactly these names.
		Object[] colsArr = columns.toArray();
		for (int i = 0; i < colsArr.length; i++) {
			String key = ((DataPrintableHeader) colsArr[i]).key();
			try {
				design.addField(factory.createField(
						String.class.getName(), key));
				design.addField(factory.createField(
						AlarmDataSource.class.getName(), key
								+ "\u00a7\u00a7ALARM\u00a7\u00a7"));
				design.addField(factory.createField(
						FlagDataSource.class.getName(), key
								+ "\u00a7\u00a7FLAG\u00a7\u00a7"));
			} catch (JRException ex) {
				// A failed field, for example a duplicate key, is logged and the remaining columns
				// are still added.
				logger.error("Cannot add Field (" + key + ") -> "
						+ ex.getMessage());
			}
		}

		try {
			// Logo parameter
			design.addParameter(factory.createParameter(Image.class
					.getName(), "HeaderIcon"));
			design.addParameter(factory.createParameter(
					JasperReport.class.getName(), "SubReportAlarm"));
			Object[] layArr = SingletonIFlagMngr.getFlagLayouts().toArray();
			for (int layIter = 0; layIter < layArr.length; layIter++) {
				IData data = (IData) layArr[layIter];
				design.addParameter(factory.createParameter(JasperReport.class
						.getName(), "SubReportFlag_" + data.key()));
			}
			// Alarm Icons
			Object[] lnArr = m_alarmList.toArray();
			// Unlike the flag loop below, this loop has no inner try, so a failing alarm parameter
			// reaches the outer catch and the method returns null.
			for (int i = 0; i < lnArr.length; i++) {
				IData data = (IData) lnArr[i];
				design.addParameter(factory.createParameter(Image.class
						.getName(), "AlarmIcon_" + data.key()));
			}
			// Flag Icons
			Object[] posFlagArr = SingletonIFlagMngr.getPossibleFlags()
					.toArray();
			for (int j = 0; j < posFlagArr.length; j++) {
				IData data = (IData) posFlagArr[j];
				try {
					design.addParameter(factory.createParameter(Image.class
							.getName(), "FlagIcon_" + data.key()));
				} catch (Throwable tr) {
					logger.error(tr.getMessage());
				}
			}
		} catch (Throwable tr) {
			// Any failure in the parameter block ends the method with null, without compiling.
			logger.error(tr.getMessage());
			return null;
		}

		// The title band prints once per subreport fill, so each column group repeats the
		// headline, the logo at the right 150 points and a rule 3 points above the band's nominal
		// bottom.
		JRBand pageHeader = factory.createBand(HEADER_HEIGHT - 2);
		design.setTitle(pageHeader);
		pageHeader.getChildren().add(
				factory.createStaticText(m_printSettings.headline(),
						(m_pageWidthSpace - 150), 30, 0, 0));
		pageHeader.getChildren().add(
				factory.createLine(0, HEADER_HEIGHT - 3, m_pageWidthSpace, 1,
						Color.BLACK));
		pageHeader.getChildren().add(
				factory.createImage(m_pageWidthSpace - 150, 0, 150, 30,
						"HeaderIcon"));

		IJasperTableDesigner tableDesigner = null;
		// With vertical_pages of zero or less the whole column list is laid out on one page width;
		// otherwise the designer spreads it over that many vertical pages.
		if (m_printSettings.vertical_pages() <= 0) {
			tableDesigner = new JasperTableDesignerImpl(columns,
					m_pageWidthSpace, m_alarmList);
		} else {
			tableDesigner = new JasperTableOnSeveralDesignerImpl(
					columns, m_pageWidthSpace, m_alarmList,
					m_printSettings.vertical_pages());
		}
		// Two cells high for the column header, one cell per detail row; the designer adds its
		// elements into these bands.
		JRBand columnHeader = factory.createBand(CELL_HEIGHT * 2);
		design.setColumnHeader(columnHeader);
		tableDesigner.buildTableHeader(columnHeader);
		JRBand detail = factory.createBand(CELL_HEIGHT);
		design.setDetail(detail);
		tableDesigner.buildTable(detail);
		
		//set field widths for alarms and flags to global variables for later use (used by the sub reports)
		m_alarmFieldWidth = tableDesigner.getAlarmWidth();
		m_flagFieldWidth = new HashMap<String, Integer>();
		Object[] layArr = SingletonIFlagMngr.getFlagLayouts().toArray();
		// One width per flag layout key, looked up later by createFlagSubReport.
		for (int i = 0; i < layArr.length; i++) {
			IData data = (IData) layArr[i];
			m_flagFieldWidth.put(data.key(), tableDesigner.getFlagWidth(data.key()));
		}

		try {
			return JasperCompileManager.compileReport(design);
		} catch (Throwable tr) {
			logger.error(tr.getMessage());
			return null;
		}
	}

	@Override
	public JasperReport createAlarmSubReport() {
		JasperDesign design = new JasperDesign();
		JasperFactory factory = new JasperFactory(design);
		design.setName("SubReportAlarm");
		design.setBottomMargin(0);
		design.setTopMargin(0);
		design.setLeftMargin(0);
		design.setRightMargin(0);
		design.setPageHeight(CELL_HEIGHT);
		// The page is exactly one alarm cell wide, using the width recorded by
		// createContentSubReport; before that call it is 0.
		design.setPageWidth(m_alarmFieldWidth);
		design.setColumnWidth(m_alarmFieldWidth);

		JRBand detail = factory.createBand(CELL_HEIGHT);
		// The only band is the title, so the report prints once regardless of how many records its
		// source has.
		design.setTitle(detail);
		Object[] lnArr = m_alarmList.toArray();
		for (int i = 0; i < lnArr.length; i++) {
			IData data = (IData) lnArr[i];
			try {
				// Each alarm key is both an image parameter "AlarmIcon_" + key and a boolean field
				// named after the key, which drives whether the icon prints.
				design.addParameter(factory.createParameter(Image.class
						.getName(), "AlarmIcon_" + data.key()));
				design.addField(factory.createField(
						Boolean.class.getName(), data.key()));
			} catch (Throwable tr) {
				logger.error(tr.getMessage());
			}
		}
		// add fields at relative x
		if (m_alarmFieldWidth / 16 >= lnArr.length) {
			int pos = m_alarmFieldWidth - lnArr.length * 16;
			for (int i = 0; i < lnArr.length; i++) {
				IData data = (IData) lnArr[i];
				JRDesignImage image = factory.createImage(pos, 2, 12, 12,
						"AlarmIcon_" + data.key());
				// The icon prints only when the field of the same key evaluates to true.
				image.setPrintWhenExpression(factory.createExpression(
						Boolean.class.getName(), "$F{" + data.key()
								+ "}"));
				image.setScaleImage(JRImage.SCALE_IMAGE_FILL_FRAME);
				detail.getChildren().add(image);
				pos += 16;
			}
		} else {
			// The note spans the cell minus one point, centred vertically, with 2 points of
			// padding.
			JRDesignStaticText toSmall = factory.createStaticText(SingletonIDataLanguage
					.getNative("print", "field_too_small", "label"), m_alarmFieldWidth - 1, CELL_HEIGHT, 0, 0);
			toSmall.setPadding(2);
			toSmall.setRightPadding(2);
			toSmall.setVerticalAlignment(JRAlignment.VERTICAL_ALIGN_MIDDLE);
			toSmall.setHorizontalAlignment(JRAlignment.HORIZONTAL_ALIGN_LEFT);
			detail.getChildren().add(toSmall);
		}

		try {
			return JasperCompileManager.compileReport(design);
		} catch (Throwable tr) {
			logger.error(tr.getMessage());
			return null;
		}
	}

	@Override
	public JasperReport createFlagSubReport(String layout) {
		IDataList flagLay = SingletonIFlagMngr.getFlagLayout(layout);
		// An unknown layout is logged and yields null before any design is made.
		if (flagLay == null) {
			logger.error("Layout for flag sub report not exist: " + layout);
			return null;
		}

		JasperDesign design = new JasperDesign();
		JasperFactory factory = new JasperFactory(design);
		design.setName("SubReportFlag_" + layout);
		design.setBottomMargin(0);
		design.setTopMargin(0);
		design.setLeftMargin(0);
		design.setRightMargin(0);
		design.setPageHeight(CELL_HEIGHT);
		// The width must already be in m_flagFieldWidth, which createContentSubReport fills for
		// every layout key it knows.
		design.setPageWidth(m_flagFieldWidth.get(layout).intValue());
		design.setColumnWidth(m_flagFieldWidth.get(layout).intValue());

		JRBand detail = factory.createBand(CELL_HEIGHT);
		design.setTitle(detail);
		Object[] lnArr = SingletonIFlagMngr.getFlagLayout(layout).toArray();
		for (int i = 0; i < lnArr.length; i++) {
			IData data = (IData) lnArr[i];
			try {
				design.addParameter(factory.createParameter(Image.class
						.getName(), "FlagIcon_" + data.key()));
				design.addField(factory.createField(Boolean.class.getName(),
						data.key()));
			} catch (Throwable tr) {
				logger.error(tr.getMessage());
			}
		}
		// add fields
		int flagWidth = m_flagFieldWidth.get(layout).intValue();
		// Example: width 50 with 2 flags gives 50 / 16 = 3 slots, so icons start at 50 - 32 = 18
		// and sit at 18 and 34; 4 flags would not fit and the note is shown instead.
		if (flagWidth / 16 >= lnArr.length) {
			int pos = flagWidth - lnArr.length * 16;
			for (int i = 0; i < lnArr.length; i++) {
				IData data = (IData) lnArr[i];
				JRDesignImage image = factory.createImage(pos, 2, 12, 12,
						"FlagIcon_" + data.key());
				// Each flag icon shows only when the boolean field named by its key is true.
				image.setPrintWhenExpression(factory.createExpression(
						Boolean.class.getName(), "$F{" + data.key()
								+ "}"));
				image.setScaleImage(JRImage.SCALE_IMAGE_FILL_FRAME);
				detail.getChildren().add(image);
				pos += 16;
			}
		} else {
			JRDesignStaticText toSmall = factory.createStaticText(SingletonIDataLanguage
					.getNative("print", "field_too_small", "label"), flagWidth - 1, CELL_HEIGHT, 0, 0);
			toSmall.setPadding(2);
			toSmall.setRightPadding(2);
			toSmall.setVerticalAlignment(JRAlignment.VERTICAL_ALIGN_MIDDLE);
			toSmall.setHorizontalAlignment(JRAlignment.HORIZONTAL_ALIGN_LEFT);
			detail.getChildren().add(toSmall);
		}

		try {
			return JasperCompileManager.compileReport(design);
		} catch (Throwable tr) {
			logger.error(tr.getMessage());
			return null;
		}
	}

	@Override
	public JasperReport[] createContentHeadlineSubReport(
			IDataMetaInfo headInfo) {

		IDataMetaInfo info = headInfo;

		// The layout manager receives the printable width and the height left after header and
		// footer, and returns the form split into bands.
		JRBand[] bands = SingletonILayoutManager.createJasperReport(
				"form_print", info.key(), info, 
				m_printSettings, m_pageWidthSpace, m_pageHeightSpace - HEADER_HEIGHT
				  - FOOTER_HEIGHT);

		Vector<JasperReport> reports = new Vector<JasperReport>();

		for (int i = 0; i < bands.length; i++) {
			JasperDesign design = new JasperDesign();
			// Names run from 1 and match the "SubReportHeadinfo" parameters the outer report
			// declares per headline.
			design.setName("SubReportHeadinfo" + (i + 1));
			design.setBottomMargin(0);
			design.setTopMargin(0);
			design.setLeftMargin(0);
			design.setRightMargin(0);
			design.setColumnCount(1);
			design.setColumnWidth(m_pageWidthSpace);
			String landscape = "landscape";
			if (m_printSettings.orientation().equals(landscape)) {
				design.setOrientation(JRReport.ORIENTATION_LANDSCAPE);
				design.setPageHeight(m_pageHeightSpace);
				design.setPageWidth(m_pageWidthSpace);
			} else {
				design.setOrientation(JRReport.ORIENTATION_PORTRAIT);
				design.setPageHeight(m_pageHeightSpace);
				design.setPageWidth(m_pageWidthSpace);
			}
			JasperFactory factory = new JasperFactory(design);

			// Logo parameter
			try {
				design.addParameter(factory.createParameter(
						Image.class.getName(), "HeaderIcon"));
			} catch (Throwable tr) {
				logger.error(tr.getMessage());
			}
			JRBand pageHeader = factory.createBand(HEADER_HEIGHT);
			design.setTitle(pageHeader);			
			pageHeader.getChildren().add(
					factory.createStaticText(m_printSettings.headline(),
							(m_pageWidthSpace - 150), 30, 0, 0));
			pageHeader.getChildren().add(
					factory.createLine(0, HEADER_HEIGHT - 3, m_pageWidthSpace, 1,
							Color.BLACK));
			pageHeader.getChildren().add(
					factory.createImage(m_pageWidthSpace - 150, 0, 150, 30,
							"HeaderIcon"));
			// The summary holds the form band and follows the title on the same page because
			// summaryNewPage is false.
			design.setSummary(bands[i]);
			design.setSummaryNewPage(false);

			// A band whose report fails to compile is logged and skipped, so the returned array
			// can hold fewer entries than there are bands.
			try {
				reports.add(JasperCompileManager.compileReport(design));
			} catch (Throwable tr) {
				logger.error(tr.getMessage());
			}
		}

		// Copies the vector into a typed array in insertion order.
		JasperReport[] reporJRArr = new JasperReport[reports.size()];
		Object[] reportArr = reports.toArray();
		for (int i = 0; i < reportArr.length; i++) {
			reporJRArr[i] = (JasperReport) reportArr[i];
		}
		return reporJRArr;
	}

	@Override
	public Vector buildColumnsVector(DataPrintSettings printSettings, Vector layout) {

		// The result is cached: only the first call builds it, and later calls ignore their
		// arguments and return the same vector.
		if (m_columnsVector == null) {
			m_columnsVector = new Vector();
			Object[] colsArr = layout.toArray();
			// An empty layout leaves the outer vector empty, giving zero column groups and so no
			// table subreports.
			if (colsArr.length > 0) {
				Vector innerVec = new Vector();
				m_columnsVector.add(innerVec);

				// Packing by width: a new group starts when adding the next column would exceed
				// the printable width. Example: width 500 and columns 200, 200, 150 give groups
				// [200, 200] and [150], since 400 + 150 = 550 > 500.
				if (printSettings.vertical_pages() <= 0) {
					int spaceUsed = 0;
					for (int i = 0; i < colsArr.length; i++) {
						DataPrintableHeader col = (DataPrintableHeader) colsArr[i];
						if (spaceUsed + col.width() > m_pageWidthSpace) {
							spaceUsed = 0;
							innerVec = new Vector();
							m_columnsVector.add(innerVec);
						}

						innerVec.add(col);
						spaceUsed += col.width();
					}
				} else {
					// Fixed count per group, ignoring widths: 10 columns over 3 vertical pages
					// gives ceil(3.33) = 4, so groups of 4, 4 and 2.
					int numPerPage = (int) Math.ceil((double) colsArr.length
							/ printSettings.vertical_pages());
					for (int i = 0; i < colsArr.length; i++) {
						DataPrintableHeader col = (DataPrintableHeader) colsArr[i];

						// A new group starts at every multiple of numPerPage except index 0, which
						// already has its group.
						if (i > 0 && i % numPerPage == 0) {
							innerVec = new Vector();
							m_columnsVector.add(innerVec);
						}
						innerVec.add(col);
					}
				}
			}
		}
		return m_columnsVector;
	}

	@Override
	public int getPageSpaceWidth() {
		return m_pageWidthSpace;
	}

	@Override
	public int getPageSpaceHeight() {
		return m_pageHeightSpace;
	}

	@Override
	public int getNumOfRows() {
		return m_numOfRows;
	}

}
