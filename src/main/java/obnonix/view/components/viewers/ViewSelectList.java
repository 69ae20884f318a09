package obnonix.view.components.viewers;

import obnonix.data.IData;
import obnonix.data.base.DataNodeList;
import obnonix.view.models.ViewSelectListViewModel;

import javax.swing.table.AbstractTableModel;

/**
 * Check list over a DataNodeList of DataBoolean entries (one column headed by the list's label);
 * clicking an entry toggles it and runs "tableSelect", as in ViewListbox.
 */
public class ViewSelectList extends ViewListbox {

	private static final long serialVersionUID = -1L;

	@Override
	protected AbstractTableModel createTableModel(IData data) {
		// Only a DataNodeList is shown. Other data, including a DataWap, returns null, so
		// setDataModel keeps the previous model.
		if (data instanceof DataNodeList) {
			ViewSelectListViewModel tableModel = new ViewSelectListViewModel();
			tableModel.setInnerObj((DataNodeList) data);
			return tableModel;
		}
		return null;
	}
}
