/*
 * Contract for laying out components in a Swing target and building JasperReports bands, where
 * each call names the layout and the layouter as strings; SingletonILayoutManager forwards to it.
 */
package obnonix.view;

import obnonix.data.IDataList;
import obnonix.data.extend.DataPrintSettings;

import javax.swing.JComponent;

import net.sf.jasperreports.engine.JRBand;

public interface ILayoutManager {

    public void createLayout(String name, IDataList keyModelList, JComponent target, String layouter, String group);
    public void initLayout(String name, String layouter, JComponent target);
    public void insertItem(String name, String layouter, JComponent target, IViewItem component);
    public JRBand[] createJasperReport(String name, String layouter, IDataList printViewList, DataPrintSettings settings, int pageWidthSpace, int pageHeightSpace);
    
}
