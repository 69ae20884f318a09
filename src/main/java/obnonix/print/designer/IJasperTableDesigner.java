/*
 * Contract for filling report bands with table header and body cells, and for alarm and flag
 * widths.
 */
package obnonix.print.designer;

import net.sf.jasperreports.engine.JRBand;

public interface IJasperTableDesigner {

	public void buildTable(JRBand band);
	public void buildTableHeader(JRBand band);

	public int getAlarmWidth();
	public int getFlagWidth(String theme);
}
