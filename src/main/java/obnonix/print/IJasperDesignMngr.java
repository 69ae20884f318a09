/*
 * Declares the builder used for printed content reports: it produces the outer master design for a
 * page count and the compiled inner, column, alarm, flag and headline subreports. It also turns
 * print settings into the printed column list and reports the page space and row count that sizing
 * uses.
 */
package obnonix.print;

import obnonix.data.IDataMetaInfo;
import obnonix.data.extend.DataPrintSettings;

import java.util.Vector;

import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.design.JasperDesign;

public interface IJasperDesignMngr {
	public JasperDesign createContentMasterOuterReport(int pages);

	public JasperReport createContentMasterInnerReport();

	public JasperReport createContentSubReport(int num, Vector columns);

	public JasperReport createAlarmSubReport();

	public JasperReport createFlagSubReport(String theme);

	public JasperReport[] createContentHeadlineSubReport(IDataMetaInfo metaInfo);
	
	public Vector buildColumnsVector(DataPrintSettings settings, Vector columns);

	public int getPageSpaceWidth();

	public int getPageSpaceHeight();

	public int getNumOfRows();

}
