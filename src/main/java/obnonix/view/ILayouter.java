/*
 * Per-layouter counterpart of ILayoutManager: the same four operations, taking an IDataList key
 * model in place of the name and layouter strings.
 */
package obnonix.view;

import obnonix.data.IDataList;
import obnonix.data.extend.DataPrintSettings;

import javax.swing.JComponent;

import net.sf.jasperreports.engine.JRBand;

public interface ILayouter {
    
    public void createLayout(IDataList keyModel, JComponent target, IDataList keyModelList, String group);
    public void initLayout(JComponent target, IDataList keyModel);
    public void insertItem(JComponent target, IDataList keyModel, IViewItem component);
    public JRBand[] createJasperReport(IDataList keyModel, IDataList printView, DataPrintSettings settings, int pageWidthSpace, int pageHeightSpace);
    /**
     * Takes only the key model and returns a boolean, so it can be asked before any of the layout
     * calls.
     */
    public boolean isMyType(IDataList keyModel);
    
} // interface
