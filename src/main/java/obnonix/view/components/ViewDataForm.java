package obnonix.view.components;

import obnonix.data.IData;
import obnonix.data.base.DataString;
import obnonix.database.IDataTableData;
import obnonix.helpers.LoggerMngr;
import obnonix.view.models.ViewPanelModel;

import org.apache.log4j.Logger;

/**
 * Data form of the user and user group administration; the page sets its theme. The records are
 * keyed by their names, so the layout and the language group of the fields are taken from the
 * table of the record ("user", "user_group"), e.g. config/layout/form_edit/user.
 */
public class ViewDataForm extends ViewForm {
	static Logger logger = LoggerMngr.getLogger(ViewDataForm.class);

	private static final long serialVersionUID = -1L;

	@Override
	public void setDataModel(IData data) {
		IData inner = data instanceof ViewPanelModel ? ((ViewPanelModel) data).getInnerObj() : data;
		if (inner instanceof IDataTableData) {
			group = ((IDataTableData) inner).createTableDescription().tableName();
			optionalLayout = DataString.create("optionalLayout", group);
		}
		super.setDataModel(data);
	}
}
