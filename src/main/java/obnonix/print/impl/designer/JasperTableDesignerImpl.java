/*
 * Lays out a printed data table as JasperReports elements: header cells with labels and units, and
 * body cells that are plain text or, for alarm and flag columns, embedded subreports. The
 * constructor takes the column layout and page width, reads the default font from UI configuration
 * and works out how much spare width each non-fixed column receives. buildTableHeader and
 * buildTable then walk the same layout in order with the same width rule, so header and body cells
 * line up. Cells are placed left to right by summing column widths.
 */
package obnonix.print.impl.designer;

import obnonix.config.BasicConfigManager;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.extend.DataPrintableHeader;
import obnonix.data.extend.DataUIFont;
import obnonix.flag.SingletonIFlagMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.print.designer.IJasperTableDesigner;
import obnonix.print.impl.helpers.JasperFactory;
import obnonix.print.impl.source.AlarmDataSource;
import obnonix.print.impl.source.FlagDataSource;
import obnonix.unit.SingletonIConfigTypes;

import java.awt.Color;
import java.awt.Image;
import java.util.List;
import java.util.Vector;

import net.sf.jasperreports.engine.JRAlignment;
import net.sf.jasperreports.engine.JRBand;
import net.sf.jasperreports.engine.JRExpression;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.design.JRDesignFrame;
import net.sf.jasperreports.engine.design.JRDesignRectangle;
import net.sf.jasperreports.engine.design.JRDesignStaticText;
import net.sf.jasperreports.engine.design.JRDesignSubreport;
import net.sf.jasperreports.engine.design.JRDesignTextField;

import org.apache.log4j.Logger;

public class JasperTableDesignerImpl implements IJasperTableDesigner {

	static Logger logger = LoggerMngr.getLogger(JasperTableDesignerImpl.class);
	/**
	 * Height of every table row; the header stacks two rows, label and unit, so it takes twice
	 * this height.
	 */
	private static int CELL_HEIGHT = 15;

	private Vector m_layout;

	private int m_pageSpace;

	/**
	 * Extra width added to each non-fixed column, an equal share of the page space the columns
	 * leave over; it is negative when the columns are wider than the page.
	 */
	private int m_uselessSpace;

	private IDataList m_alarmList;
	
	private String m_defaultFont = "SansSerif";

	public JasperTableDesignerImpl(Vector layout, int pageSpace,
			IDataList alarmList) {
		m_layout = layout;
		m_pageSpace = pageSpace;
		m_alarmList = alarmList;
		// Any failure while reading the UI font configuration keeps SansSerif.
		try {
			IDataList hydroUI = (IDataList)(BasicConfigManager.loadHydroUI().getData("groups"));
			String defaultFont = ((DataUIFont)(hydroUI.getData("stdFont"))).family();
			m_defaultFont = defaultFont;
		} catch( Exception e ) {
			// keep the default font
		}
		// calculate unused space for table width
		int spaceUsed = 0;
		Object[] itemArr = m_layout.toArray();
		int fixedFields = 0;
		int fixedSize = 0;
		for (int i = 0; i < itemArr.length; i++) {
			DataPrintableHeader col = (DataPrintableHeader) itemArr[i];
			if (col.fixedWidth()) {
				fixedFields++;
				fixedSize += col.width();
			} else {
				spaceUsed += col.width();
			}
		}
		// Example: page space 500 with a fixed column of 50 and flexible columns of 100 and 150
		// leaves 200, so each flexible column gains 100 and the row fills exactly 500; integer
		// division drops any remainder.
		m_uselessSpace = m_pageSpace - fixedSize - spaceUsed;
		// With no flexible columns, including an empty layout, the spare width is set to 0 instead
		// of dividing by zero.
		if( m_layout.size() - fixedFields <= 0 ) {
			m_uselessSpace = 0;
		} else {
			m_uselessSpace = m_uselessSpace / (m_layout.size()-fixedFields);	
		}
	}

	public void buildTable(JRBand band) {
		JasperFactory factory = new JasperFactory(null);

		Object[] itemArr = m_layout.toArray();

		// Cells are appended to the band's child list in column order.
		List detailChildren = band.getChildren();
		int pos = 0;
		// first run through columns build cell bodies

		for (int i = 0; i < itemArr.length; i++) {
			DataPrintableHeader col = (DataPrintableHeader) itemArr[i];
			int width = 0;
			// This width rule must match buildTableHeader so body cells sit under their header
			// cells.
			if (col.fixedWidth()) {
				width = col.width();
			} else {
				width = col.width() + m_uselessSpace;
			}

			// An alarm column draws a rectangle and a bordered frame holding a subreport, shown
			// only for rows whose field equals the alarm marker string; the subreport reads its
			// rows from the field named key plus marker and its layout from the SubReportAlarm
			// parameter.
			if (col.type().equals("alarm_list")) {
				JRDesignSubreport alarmSub = new JRDesignSubreport(null);
				// The position is relative to the enclosing frame, which itself sits at pos.
				alarmSub.setX(0);
				alarmSub.setY(0);
				alarmSub.setHeight(CELL_HEIGHT);
				alarmSub.setWidth(width);

				JRExpression expressionWhenAlarm = factory
						.createExpression(Boolean.class.getName(),
								"($F{"
										+ col.key()
										+ "}.equals(\""
										+ "\u00a7\u00a7ALARM\u00a7\u00a7"
										+ "\"))");

				JRExpression subSourceExpression = factory.createExpression(
						AlarmDataSource.class.getName(), "$F{" + col.key()
								+ "\u00a7\u00a7ALARM\u00a7\u00a7" + "}");
				JRExpression subExpression = factory.createExpression(
						JasperReport.class.getName(), "$P{SubReportAlarm}");
				// Each alarm list entry passes its icon to the subreport as an AlarmIcon_
				// parameter; a failure while adding one is logged and the remaining parameters are
				// still added.
				Object[] lnArr = m_alarmList.toArray();
				for (int j = 0; j < lnArr.length; j++) {
					IData data = (IData) lnArr[j];
					try {
						alarmSub.addParameter(factory
								.createSubParameter(
										Image.class.getName(),
										"$P{AlarmIcon_"
												+ data.key() + "}",
										"AlarmIcon_"
												+ data.key()));
					} catch (Throwable tr) {
						logger.error(tr.getMessage());
					}
				}
				alarmSub.setPrintWhenExpression(expressionWhenAlarm);
				alarmSub.setDataSourceExpression(subSourceExpression);
				alarmSub.setExpression(subExpression);

				JRDesignRectangle rect = factory.createRectangle(width,
						CELL_HEIGHT, pos, 0);
				rect.setPrintWhenExpression(expressionWhenAlarm);
				detailChildren.add(rect);

				JRDesignFrame frame = factory.createFrame(width, CELL_HEIGHT,
						pos, 0);
				frame.setBorder(new Byte("1"));
				frame.setBorderColor(Color.BLACK);

				frame.addElement(alarmSub);
				detailChildren.add(frame);
			} else if (col.type().equals("flag_list")) {
				JRDesignSubreport flagSub = new JRDesignSubreport(null);
				flagSub.setX(0);
				flagSub.setY(0);
				flagSub.setHeight(CELL_HEIGHT);
				flagSub.setWidth(width);
				JRExpression expressionWhenFlag = factory
						.createExpression(Boolean.class.getName(), "($F{"
								+ col.key() + "}.equals(\""
								+ "\u00a7\u00a7FLAG\u00a7\u00a7" + "\"))");

				JRExpression subSourceExpression = factory
						.createExpression(FlagDataSource.class.getName(), "$F{"
								+ col.key()
								+ "\u00a7\u00a7FLAG\u00a7\u00a7" + "}");
				JRExpression subExpression = factory.createExpression(
						JasperReport.class.getName(), "$P{SubReportFlag_"
								+ col.theme() + "}");

				Object[] lnArr = SingletonIFlagMngr.getFlagLayout(col.theme())
						.toArray();
				for (int j = 0; j < lnArr.length; j++) {
					IData data = (IData) lnArr[j];
					try {
						flagSub.addParameter(factory
								.createSubParameter(
										Image.class.getName(),
										"$P{FlagIcon_"
												+ data.key() + "}",
										"FlagIcon_"
												+ data.key()));
					} catch (Throwable tr) {
						logger.error(tr.getMessage());
					}
				}

				flagSub.setPrintWhenExpression(expressionWhenFlag);
				flagSub.setDataSourceExpression(subSourceExpression);
				flagSub.setExpression(subExpression);

				JRDesignRectangle rect = factory.createRectangle(width,
						CELL_HEIGHT, pos, 0);
				rect.setPrintWhenExpression(expressionWhenFlag);
				detailChildren.add(rect);

				JRDesignFrame frame = factory.createFrame(width, CELL_HEIGHT,
						pos, 0);
				frame.setBorder(new Byte("1"));
				frame.setBorderColor(Color.BLACK);

				frame.addElement(flagSub);
				detailChildren.add(frame);
			}

			// Every column also gets a text field showing its field as a string; for alarm and
			// flag columns it is hidden when the marker is present, so exactly one of text or
			// subreport prints in the cell.
			JRDesignTextField textField = new JRDesignTextField();
			textField.setX(pos);
			textField.setY(0);
			textField.setWidth(width);
			textField.setHeight(CELL_HEIGHT);
			textField.setBorderColor(Color.BLACK);
			textField.setBorder(new Byte("1"));
			textField.setVerticalAlignment(JRAlignment.VERTICAL_ALIGN_MIDDLE);
			textField.setFontName(m_defaultFont);
			textField.setFontSize(8);
			
			byte alignment;
			if (col.align().equals("left")) {
				alignment = JRAlignment.HORIZONTAL_ALIGN_LEFT;
			} else if (col.align().equals("right")) {
				alignment = JRAlignment.HORIZONTAL_ALIGN_RIGHT;
			} else if (col.align().equals("center")) {
				alignment = JRAlignment.HORIZONTAL_ALIGN_CENTER;
			} else {
				// Without an explicit alignment, columns with a unit align right and columns
				// without one align left.
				if( col.unit() == null || col.unit().isEmpty() ) {
					// default to left aligned
					alignment = JRAlignment.HORIZONTAL_ALIGN_LEFT;
				} else {
					// default to right aligned
					alignment = JRAlignment.HORIZONTAL_ALIGN_RIGHT;
				}				
			}
			textField.setHorizontalAlignment(alignment);
			textField.setPadding(1);
			textField.setRightPadding(2);

			JRExpression expression = factory.createExpression(
					String.class.getName(), "$F{" + col.key() + "}");
			textField.setExpression(expression);

			if (col.type().equals("alarm_list")) {
				JRExpression expressionWhen = factory
						.createExpression(Boolean.class.getName(), "(!(($F{"
								+ col.key() + "}).equals(\""
								+ "\u00a7\u00a7ALARM\u00a7\u00a7"
								+ "\")))");
				textField.setPrintWhenExpression(expressionWhen);
			} else if (col.type()
					.equals("flag_list")) {
				JRExpression expressionWhen = factory
						.createExpression(Boolean.class.getName(), "(!(($F{"
								+ col.key() + "}).equals(\""
								+ "\u00a7\u00a7FLAG\u00a7\u00a7" + "\")))");
				textField.setPrintWhenExpression(expressionWhen);
			}

			detailChildren.add(textField);
			// Advancing by the computed width makes adjacent columns touch with no gap.
			pos = pos + width;
		}

	}

	/**
	 * Builds a two-row header for each column: a label looked up from language data on top and the
	 * target unit in brackets beneath it, with the inner borders removed so the pair looks like
	 * one cell.
	 */
	public void buildTableHeader(JRBand band) {
		Object[] itemArr = m_layout.toArray();
		List detailChildren = band.getChildren();
		int pos = 0;
		for (int i = 0; i < itemArr.length; i++) {
			DataPrintableHeader col = (DataPrintableHeader) itemArr[i];
			int width = 0;
			if (col.fixedWidth()) {
				width = col.width();
			} else {
				width = col.width() + m_uselessSpace;
			}
			JRDesignStaticText textField = new JRDesignStaticText();
			textField.setText(SingletonIDataLanguage.getNative(
					"table", col.key(), "label"));
			textField.setX(pos);
			textField.setY(0);
			textField.setWidth(width);
			textField.setHeight(CELL_HEIGHT);
			textField.setBorderColor(Color.BLACK);
			textField.setBorder(new Byte("1"));
			textField.setBottomBorder(new Byte("0"));
			textField
					.setVerticalAlignment(JRAlignment.VERTICAL_ALIGN_MIDDLE);
			textField.setHorizontalAlignment(JRAlignment.HORIZONTAL_ALIGN_RIGHT);
			textField.setPadding(1);
			textField.setRightPadding(2);
			textField.setFontName(m_defaultFont);
			textField.setFontSize(8);

			detailChildren.add(textField);

			String unit = SingletonIConfigTypes.getTargetUnit(col.key());

			JRDesignStaticText textFieldUnit = new JRDesignStaticText();
			// A column without a unit still gets an empty bordered cell, so the header grid stays
			// complete.
			if (unit != null && unit.length() > 0) {
				textFieldUnit.setText("[" + unit + "]");
			}
			textFieldUnit.setX(pos);
			textFieldUnit.setY(CELL_HEIGHT);
			textFieldUnit.setWidth(width);
			textFieldUnit.setHeight(CELL_HEIGHT);
			textFieldUnit.setBorderColor(Color.BLACK);
			textFieldUnit.setBorder(new Byte("1"));
			textFieldUnit.setTopBorder(new Byte("0"));
			textFieldUnit
					.setVerticalAlignment(JRAlignment.VERTICAL_ALIGN_MIDDLE);
			textFieldUnit.setHorizontalAlignment(JRAlignment.HORIZONTAL_ALIGN_LEFT);
			textFieldUnit.setPadding(1);
			textFieldUnit.setRightPadding(2);
			textFieldUnit.setFontName(m_defaultFont);
			textFieldUnit.setFontSize(8);
			detailChildren.add(textFieldUnit);

			pos += width;
		}
	}

	/**
	 * Returns a fixed width regardless of the layout.
	 */
	public int getAlarmWidth() {
		return 191;
	}

	/**
	 * The theme is ignored; every theme gets the same fixed width.
	 */
	public int getFlagWidth(String theme) {
		return 157;
	}
}
