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
import java.util.HashMap;
import java.util.Iterator;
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
 * The implementation of a table designer which layouts the table on one page.
 * Uses the JasperFactory to build up the text fields in the layout.
 */
public class JasperTableOnOneDesignerImpl implements IJasperTableDesigner {

    
    static Logger logger = LoggerMngr.getLogger(JasperTableOnOneDesignerImpl.class);
    
    /**
     * Constant cell high (use it for header and coulmn lines).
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
     * HashMap containing all fix width entries (key is the code).
     */
    private HashMap m_fixedWidths = null;
    
    /**
     * Default font is SansSerif. Will be replaced by custom configuration
     * (in constructor with according try and catch).
     */
     private String m_defaultFont = "SansSerif";
    
    /**
     * Constructor.
     * @param layout A vector with the headers for this table.
     * @param pageSpace Width of the page without borders (left and right)
     * @param alarmList List of alarms.
     */
    public JasperTableOnOneDesignerImpl(Vector layout, int pageSpace, IDataList alarmList) {
        // The layout is stored, not copied, so later changes to the vector show up in the bands
        // built from it.
        m_layout = layout;
        m_pageSpace = pageSpace;
        m_alarmList = alarmList;
        m_fixedWidths = new HashMap();
        // Any failure while reading the configured standard font keeps "SansSerif" as the font for
        // every cell.
        try {
        	String defaultFont = ((DataUIFont)((IDataList)BasicConfigManager.
                    loadHydroUI().getData("groups")).getData("stdFont")).family();
        	m_defaultFont = defaultFont;
        
        } catch (Exception ex) { }
        
        // Fixed-width columns keep their own width; the page width left over is split evenly among
        // the other columns.
        int fixWidth = 0;
        Iterator iter = m_layout.iterator();
        while (iter.hasNext()) {
            DataPrintableHeader header = (DataPrintableHeader)iter.next();
            if (header.fixedWidth()) {
                fixWidth += header.width();
                m_fixedWidths.put(header.key(), header);
            } 
        }
        // If every column is fixed, there is nothing to divide by, so m_colWidth stays 0; every
        // column then uses its own width.
        if (layout.size() - m_fixedWidths.size() > 0) {
            // Integer division drops the remainder. For example, pageSpace 500 with two fixed
            // columns of 50 out of six gives (500-100)/4 = 100 per free column, and 501 would also
            // give 100, leaving 1 unit unused.
            m_colWidth = (m_pageSpace - fixWidth) / (layout.size() - m_fixedWidths.size());
        }
    }

    /**
     * Builds one detail row per column: an alarm subreport plus rectangle for alarm values, and a
     * text field for plain values. The two are switched by mutually exclusive print-when
     * expressions on the same cell.
     */
    @Override
    public void buildTable(JRBand band) {
        JasperFactory factory = new JasperFactory(null);
        Object[] itemArr = m_layout.toArray();
        // Elements are added to the given band.
        List detailChildren = band.getChildren();
        // Remember position in Table.
        int pos = 0;
        // Columns are laid out left to right in layout order; pos is the running x offset, so the
        // widths here must match those in buildTableHeader.
        for(int i = 0; i < itemArr.length; i++) {

            // Same width rule as the constructor and buildTableHeader, so header and detail cells
            // line up.
            int width = m_colWidth;
            DataPrintableHeader col = (DataPrintableHeader)itemArr[i];
            if (col.fixedWidth()) {
                width = col.width();
            }
        
            // ---------------------------------------------------
            // Add new alarm subreport element to detail band
            // ---------------------------------------------------

            // Create subreport to show alarm icon
            JRDesignSubreport alarmSub = new JRDesignSubreport(null);
            alarmSub.setX(pos);
            alarmSub.setY(0);
            alarmSub.setHeight(CELL_HEIGHT);
            alarmSub.setWidth(width);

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
            // Every alarm icon is passed to the subreport as a parameter named AlarmIcon_<key>,
            // taken from the report parameter of the same name.
            for(int j = 0; j < lnArr.length; j++) {
                IData data = (IData)lnArr[j];
                try {
                    // A parameter that cannot be created is logged and skipped, so the remaining
                    // icons are still passed.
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
            // The subreport reads its rows from a companion field whose name is the column key
            // followed by the alarm marker.
            alarmSub.setDataSourceExpression(subSourceExpression);
            alarmSub.setExpression(subExpression);

            // Create a rectangle for the table destinction between alarm
            // subreport and cell text field..
            JRDesignRectangle rect = factory.createRectangle(width, 
                CELL_HEIGHT, pos, 0);
            // The rectangle only frames the cell when it holds the alarm marker; otherwise the
            // text field's own border draws it.
            rect.setPrintWhenExpression(expressionWhenAlarm);
            detailChildren.add(rect);
            
            // The rectangle is added before the subreport, so the subreport is drawn on top of it.
            detailChildren.add(alarmSub);
    
            // Create text field of current column position.
            JRDesignTextField textField = new JRDesignTextField();
            // Set column position to lower x corner (at least starting point)
            textField.setX(pos);
            textField.setY(0);
            textField.setWidth(width);
            textField.setHeight(CELL_HEIGHT);
            textField.setBorderColor(Color.BLACK);
            // Border 1 draws a thin line on all sides, so adjacent cells share grid lines.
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

            // Padding of 1 on every side, then the right side raised to 2 so right-aligned numbers
            // keep off the border.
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
            // The negated marker test makes the text field and the alarm subreport never print in
            // the same cell.
            textField.setPrintWhenExpression(expressionWhen);
            detailChildren.add(textField);
            // Advance by the width just used so the next column starts where this one ends.
            pos = pos + width;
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
    public int getFlagWidth(String layout) {
        return 	157;
    }
    
    /**
     * Builds two header rows per column: the translated label at y 0 and the unit in brackets at y
     * CELL_HEIGHT, giving a header 2 * CELL_HEIGHT high.
     */
    @Override
    public void buildTableHeader(JRBand band) {
        Object[] itemArr = m_layout.toArray();
        // Elements are added to the given band.
        List detailChildren = band.getChildren();
        // Remember position in Table.
        int pos = 0;
        for(int i = 0; i < itemArr.length; i++) {
            int width = m_colWidth;
            DataPrintableHeader col = (DataPrintableHeader)itemArr[i];
            if (col.fixedWidth()) {
                width = col.width();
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
            textField.setWidth(width);
            textField.setHeight(CELL_HEIGHT);
            textField.setBorderColor(Color.BLACK);
            // Add all boaders except the bottom.
            textField.setBorder(new Byte("1"));
            // No bottom border on the label and no top border on the unit cell, so each label and
            // its unit read as one cell.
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
            // Null or empty units leave the unit cell without text, but the bordered cell is still
            // added to keep the grid complete.
            if ((unit != null) && (unit.length() > 0)) {
                textFieldUnit.setText("[" + unit + "]");
            }
            textFieldUnit.setX(pos);
            textFieldUnit.setY(CELL_HEIGHT);
            textFieldUnit.setWidth(width);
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

            // Must advance exactly as in buildTable so header columns sit above their detail
            // cells.
            pos = pos + width;
        }
    }

}
