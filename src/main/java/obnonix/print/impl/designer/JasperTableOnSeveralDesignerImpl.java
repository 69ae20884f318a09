package obnonix.print.impl.designer;

import obnonix.config.BasicConfigManager;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.extend.DataPrintableHeader;
import obnonix.data.extend.DataUIFont;
import obnonix.helpers.LoggerMngr;
import obnonix.print.designer.IJasperTableDesigner;
import obnonix.print.impl.helpers.JasperFactory;
import obnonix.print.impl.source.AlarmDataSource;
import obnonix.unit.SingletonIConfigTypes;

import java.awt.Color;
import java.awt.Image;
import java.util.List;
import java.util.Vector;

import net.sf.jasperreports.engine.JRAlignment;
import net.sf.jasperreports.engine.JRBand;
import net.sf.jasperreports.engine.JRExpression;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.design.JRDesignRectangle;
import net.sf.jasperreports.engine.design.JRDesignStaticText;
import net.sf.jasperreports.engine.design.JRDesignSubreport;
import net.sf.jasperreports.engine.design.JRDesignTextField;

import org.apache.log4j.Logger;

/**
 * The implementation of a table designer for tables printed over
 * several pages.
 * Uses the JasperFactory to build up the text fields in the layout.
 */
public class JasperTableOnSeveralDesignerImpl implements IJasperTableDesigner {

    static Logger logger = LoggerMngr.getLogger(JasperTableOnSeveralDesignerImpl.class);
    
    /**
     * Constant cell high (use it for header and column lines).
     */
    private static int CELL_HEIGHT = 15;
    
    /**
     * The width of a page.
     */
    private int m_pageSpace;
    
    /**
     * The table layout.
     */
    private Vector m_layout;
    
    /**
     * Mandatory width used to determine the width of all non freeze cells, that
     * should all get the same equal (calculated) size.
     */
    private int m_colWidth;

    /**
     * List of alarms with there properties.
     */
    private IDataList m_alarmList;
    
    /**
     * Number of pages in which the table should be printed.
     */
    private int m_numOfPages;
    
    /**
     * Default font is SansSerif. Will be replaced by custom configuration
     * (in constructor with according try and catch).
     */
     private String m_defaultFont = "SansSerif";

    /**
     * Constructor for specific tabular jasper report. 
     * 
     * @param layout A vector with the headers for this table.
     * @param pageSpace Width of the available page without boarders (left and right)
     * @param alarmList A list of alarm definitions
     * @param numOfPages Amount of pages used for jasper report.
     */
    public JasperTableOnSeveralDesignerImpl(final Vector layout, 
    		final int pageSpace, final IDataList alarmList, 
    		final int numOfPages) {
    	
        // The layout is stored, not copied, so later changes to the vector show up in the bands
        // built from it.
        m_layout = layout;
        m_pageSpace = pageSpace;
        m_alarmList = alarmList;
        m_numOfPages = numOfPages;
        // Any failure while reading the configured standard font keeps "SansSerif" as the font for
        // every cell.
        try {
        	String defaultFont = ((DataUIFont)((IDataList)BasicConfigManager.
                    loadHydroUI().getData("groups")).getData("stdFont")).family();
        	m_defaultFont = defaultFont;
        
        } catch (Exception ex) { }
        
        // Fixed-width columns keep their own width; the rest of pageSpace is shared equally. For
        // example, 600 with one fixed column of 120 among five gives (600-120)/4 = 120.
        Object[] itemArr = m_layout.toArray();
        int fixedWidths = 0;
        int numOfFixed = 0;
        for (int i = 0; i < itemArr.length; i++) {
            DataPrintableHeader col = (DataPrintableHeader)itemArr[i];
            if (col.fixedWidth()) {
                fixedWidths += col.width();
                numOfFixed++;
            }                    
        }
        // With only fixed columns the divisor would be zero, so m_colWidth is left at 0 and never
        // used.
        if (itemArr.length - numOfFixed > 0) {
            // Integer division: any remainder of the page width stays unused at the right edge.
            m_colWidth = (pageSpace - fixedWidths) / (itemArr.length - numOfFixed);
        }
    }

    /**
     * Builds one detail row per column: an alarm subreport plus rectangle for alarm values, and a
     * text field for plain values, switched by mutually exclusive print-when expressions.
     */
    @Override
    public void buildTable(final JRBand band) {
        JasperFactory factory = new JasperFactory(null);
        Object[] itemArr = m_layout.toArray();
        // Elements are added to the given band.
        List detailChildren = band.getChildren();
        // Remember position in Table.
        int pos = 0;
        // Columns go left to right in layout order; pos is the running x offset and must advance
        // the same way as in buildTableHeader.
        for(int i = 0; i < itemArr.length; i++) {
            DataPrintableHeader col = (DataPrintableHeader)itemArr[i];
            // Default cell width.
            int currentColWidth = 10;
            if (col.fixedWidth()) {
                currentColWidth = col.width();
            } else {
                currentColWidth = m_colWidth;
            }
        
            // ---------------------------------------------------
            // Add new alarm subreport element to detail band
            // ---------------------------------------------------

            // Create subreport to show alarm icon
            JRDesignSubreport alarmSub = new JRDesignSubreport(null);
            alarmSub.setX(pos);
            alarmSub.setY(0);
            alarmSub.setHeight(CELL_HEIGHT);
            alarmSub.setWidth(currentColWidth);

            // Define when the alarm should be shown.
            JRExpression expressionWhenAlarm = factory.createExpression(
                Boolean.class.getName(),
                "($F{" + col.key() + "}.equals(\"" + "\u00a7\u00a7ALARM\u00a7\u00a7" + "\"))");

            // Create the subreport datasource from the alarm field of the column.
            JRExpression subSourceExpression = factory.createExpression(
                AlarmDataSource.class.getName(),
                "$F{" + col.key() + "\u00a7\u00a7ALARM\u00a7\u00a7" + "}");
            // Add the link to the subreport. 
            JRExpression subExpression = factory.createExpression(
                JasperReport.class.getName(),
                "$P{SubReportAlarm}");

            // Now add all alarm icons as parameter to the alarm subreport.
            Object[] lnArr = m_alarmList.toArray();
            // Every alarm icon is handed to the subreport as parameter AlarmIcon_<key>, read from
            // the report parameter of the same name.
            for(int j = 0; j < lnArr.length; j++) {
                IData data = (IData)lnArr[j];
                try {
                    // A parameter that fails to build is logged and skipped; the other icons are
                    // still added.
                    alarmSub.addParameter(factory.createSubParameter(
                        Image.class.getName(), 
                        "$P{AlarmIcon_" + data.key() + "}",
                        "AlarmIcon_" + data.key()));
                } catch (Throwable tr) {
                	logger.error(tr.getMessage());
                }
            }
            // Once finished add subreport to detail band.
            alarmSub.setPrintWhenExpression(expressionWhenAlarm);
            // The subreport's rows come from a companion field named by the column key plus the
            // alarm marker.
            alarmSub.setDataSourceExpression(subSourceExpression);
            alarmSub.setExpression(subExpression);

            // Create a rectangle for the table destinction between alarm
            // subreport and cell text field..
            JRDesignRectangle rect = factory.createRectangle(currentColWidth, 
                CELL_HEIGHT, pos, 0);
            // The rectangle frames the cell only when the value equals the alarm marker.
            rect.setPrintWhenExpression(expressionWhenAlarm);
            detailChildren.add(rect);
            
            // Added after the rectangle so the subreport is drawn over it.
            detailChildren.add(alarmSub);

            // Create text field of current column position.
            JRDesignTextField textField = new JRDesignTextField();
            // Set column position to lower x corner (at least starting point)
            textField.setX(pos);
            textField.setY(0);
            textField.setWidth(currentColWidth);
            textField.setHeight(CELL_HEIGHT);
            textField.setBorderColor(Color.BLACK);
            // Border 1 on all sides, so neighbouring cells share grid lines.
            textField.setBorder(new Byte("1"));
            // Align center.
            textField.setVerticalAlignment(JRAlignment.VERTICAL_ALIGN_MIDDLE);
            
            textField.setFontName(m_defaultFont);
            textField.setFontSize(8);
            
            // Explicit "left", "right" or "center" wins; any other value falls back to the unit
            // rule below.
            byte alignment = JRAlignment.HORIZONTAL_ALIGN_LEFT; 
            if (col.align().equals("left")) {
                alignment = JRAlignment.HORIZONTAL_ALIGN_LEFT;
            } else if (col.align().equals("right")) {
                alignment = JRAlignment.HORIZONTAL_ALIGN_RIGHT;
            } else if (col.align().equals("center")) {
                alignment = JRAlignment.HORIZONTAL_ALIGN_CENTER;
            } else {
                // Only if no unit available use alignment left, 
                // otherwise align right.
                if (col.unit() == null || col.unit().isEmpty()) {
                    alignment = JRAlignment.HORIZONTAL_ALIGN_LEFT;
                } else {
                    alignment = JRAlignment.HORIZONTAL_ALIGN_RIGHT;
                }
            }
            textField.setHorizontalAlignment(alignment);
            
            // Padding 1 everywhere, with 2 on the right to keep right-aligned values off the
            // border.
            textField.setPadding(1);
            textField.setRightPadding(2);
            
            // Fill cell with value.
            JRExpression expression = factory.createExpression(String.class.getName(),
                "$F{" + col.key() + "}");

            // Define when the original value should be shown.
            JRExpression expressionWhen = factory.createExpression(
                Boolean.class.getName(),
                "(!(($F{" + col.key() + "}).equals(\"" +
                "\u00a7\u00a7ALARM\u00a7\u00a7" + "\")))");
            
            // Now sets value and printWhen expressions.
            textField.setExpression(expression);
            // The negated marker test makes the value and the alarm subreport never print together
            // in a cell.
            textField.setPrintWhenExpression(expressionWhen);
            detailChildren.add(textField);
            // Next column starts where this one ends.
            pos = pos + currentColWidth;
        }
    }

    /**
     * Fixed value, independent of the layout.
     */
    @Override
    public int getAlarmWidth() {
        return 	191;
    }
    
    /**
     * Fixed value; the layout argument is not used.
     */
    @Override
    public int getFlagWidth(final String layout) {
        return 	157;
    }
    
    /**
     * Builds two header rows per column: the translated label at y 0 and the bracketed unit at y
     * CELL_HEIGHT, so the header is 2 * CELL_HEIGHT high.
     */
    @Override
    public void buildTableHeader(final JRBand band) {
        Object[] itemArr = m_layout.toArray();
        // Elements are added to the given band.
        List detailChildren = band.getChildren();
        // Remember position in Table.
        int pos = 0;
        for(int i = 0; i < itemArr.length; i++) {
            DataPrintableHeader col = (DataPrintableHeader)itemArr[i];

            // Default cell width.
            int currentColWidth = 10;
            if (col.fixedWidth()) {
                currentColWidth = col.width();
            } else {
                currentColWidth = m_colWidth;
            }
            
            // ----------------------------------------------
            // Add new column (header) element to header band
            // ----------------------------------------------
            
            // Create text field and set column headers name. 
            JRDesignStaticText textField = new JRDesignStaticText();
            // Label text is looked up by column key in the "table" language section.
            textField.setText(SingletonIDataLanguage.getNative(
                "table", col.key(), "label"));
            // Set column position to lower x corner (at least starting point).
            textField.setX(pos);
            textField.setY(0);
            textField.setWidth(currentColWidth);
            textField.setHeight(CELL_HEIGHT);
            textField.setBorderColor(Color.BLACK);
            textField.setBorder(new Byte("1"));
            // The label has no bottom border and the unit cell no top border, so both read as one
            // header cell.
            textField.setBottomBorder(new Byte("0"));
            textField.setVerticalAlignment(JRAlignment.VERTICAL_ALIGN_MIDDLE);
            textField.setHorizontalAlignment(JRAlignment.HORIZONTAL_ALIGN_RIGHT);
            textField.setPadding(1);
            textField.setRightPadding(2);
            
            textField.setFontName(m_defaultFont);
            textField.setFontSize(8);
            
            detailChildren.add(textField);
            
            // Add also column unit in header band (next row).
            String unit = SingletonIConfigTypes.getTargetUnit(col.key());

            JRDesignStaticText textFieldUnit = new JRDesignStaticText();
            // A missing or empty unit leaves the text blank, but the bordered cell is still added
            // to keep the grid closed.
            if ((unit != null) && (unit.length() > 0)) {
                textFieldUnit.setText("[" + unit + "]");
            }
            textFieldUnit.setX(pos);
            textFieldUnit.setY(CELL_HEIGHT);
            textFieldUnit.setWidth(currentColWidth);
            textFieldUnit.setHeight(CELL_HEIGHT);
            textFieldUnit.setBorderColor(Color.BLACK);
            textFieldUnit.setBorder(new Byte("1"));
            textFieldUnit.setTopBorder(new Byte("0"));
            textFieldUnit.setVerticalAlignment(JRAlignment.VERTICAL_ALIGN_MIDDLE);
            textFieldUnit.setHorizontalAlignment(JRAlignment.HORIZONTAL_ALIGN_LEFT);
            textFieldUnit.setPadding(1);
            textFieldUnit.setRightPadding(2);
            
            textFieldUnit.setFontName(m_defaultFont);
            textFieldUnit.setFontSize(8);
            
            detailChildren.add(textFieldUnit);

            // Must match the advance in buildTable so the headers stay aligned with the detail
            // columns.
            pos = pos + currentColWidth;
        }
    }

}
