/*
 * Edits one SQL filter condition (a table, a field of that table, a comparison operator and a
 * value) as a grid of labelled combo boxes, with the value editor created on demand. setDataModel
 * takes a DataSQLFilterOperator, pulls out its field expression and value expression, and fills
 * the table and operator lists from SelectionBuilderFactory. The inner listener chains the
 * choices. Picking a table reloads the field list. Picking a field rebuilds the operator list and
 * puts a fresh value editor in the fourth row. getDataModel writes the current choices back into
 * the same model object and returns it.
 */
package obnonix.view.components.selection;

import obnonix.data.DataSQLExprWrapper;
import obnonix.data.DataVoid;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataSQLExprField;
import obnonix.data.extend.DataSQLExprValue;
import obnonix.data.extend.DataSQLFilterOperator;
import obnonix.helpers.LoggerMngr;
import obnonix.selection.SelectionBuilderFactory;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.components.ViewLabel;
import obnonix.view.components.ViewTransparentPanel;
import obnonix.view.components.edits.ViewLineDiscreteString;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

/**
 * View to edit a SQL filter operator: table, field, operator and value.
 */
@SuppressWarnings("serial")
public class ViewSelectionOperator extends ViewTransparentPanel implements
		IViewItem, IWhatsThisInfo {
	static Logger logger = LoggerMngr
			.getLogger(ViewSelectionOperator.class);
	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;
	// ---------------
	private static final long serialVersionUID = -1L; // serialVersionUID - Id
	// for serialization
	// ---------------
	// Action commands
	private static final String ACTION_TABLE = "table";
	private static final String ACTION_FIELD = "field";
	// -------------------
	// Internal variables
	DataSQLFilterOperator m_model = null;
	ViewLineDiscreteString m_viewTable = null;
	ViewLineDiscreteString m_viewField = null;
	ViewLineDiscreteString m_viewOperator = null;
	IViewItem m_viewValue = null;
	/**
	 * Field name to reselect when the field list is reloaded for a table; it starts from the
	 * model's field and is updated on every field choice.
	 */
	String m_tempField = null;
	/**
	 * Value carried from one value editor to the next, so input typed by the user survives a field
	 * change when the new editor's data has the same class.
	 */
	IData m_tempValue = null;
	/**
	 * Shared constraints that the constructor mutates in place; afterwards they stay at column 2,
	 * row 3, weight 1.0, the cell where the listener places each new value editor.
	 */
	GridBagConstraints m_gcs = null;
	/**
	 * Inner expressions of the current model; getDataModel writes into them, so it needs both to
	 * be non-null.
	 */
	DataSQLExprField m_leftOper = null;
	DataSQLExprValue m_rightOper = null;
	/**
	 * Panel the inner listener adds the value editor to and refreshes.
	 */
	JPanel m_self = null;

	public ViewSelectionOperator() {

		// -----
		// Layout based on GridBagLayout
		// -----
		setLayout(new GridBagLayout());
		// Column 0 holds the four labels with no horizontal weight; later steps change gridx,
		// gridy and weightx on this same object, so the order of the add calls decides each cell.
		m_gcs = new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(1, 1, 1, 1), 0, 0);
		// -----
		// Label
		// -----
		add(new ViewLabel("selection.table"), m_gcs);
		m_gcs.gridy = 1;
		add(new ViewLabel("selection.table_field"), m_gcs);
		m_gcs.gridy = 2;
		add(new ViewLabel("selection.operator"), m_gcs);
		m_gcs.gridy = 3;
		add(new ViewLabel("selection.value"), m_gcs);
		// ----------
		// Text field
		// ----------
		m_viewTable = new ViewLineDiscreteString();
		m_viewTable.setItem("transByKeyOnly", DataBoolean.create(true));
		m_viewField = new ViewLineDiscreteString();
		m_viewField.setItem("transByKeyOnly", DataBoolean.create(true));
		m_viewOperator = new ViewLineDiscreteString();
		m_viewOperator.setItem("transByKeyOnly", DataBoolean.create(true));

		m_gcs.gridx = 1;
		m_gcs.gridy = 0;
		// Spacer at column 1, row 0 separates the label column from the combo column.
		add(SingletonIComponentFactory.createComponentSpacer("$Box"), m_gcs);
		m_gcs.gridx = 2;
		// Set once here, this weight also applies to the three combos and to every value editor
		// added later, so they take up any extra width.
		m_gcs.weightx = 1.0;
		add(m_viewTable, m_gcs);
		m_gcs.gridy = 1;
		add(m_viewField, m_gcs);
		m_gcs.gridy = 2;
		add(m_viewOperator, m_gcs);

		// --------
		// for use
		// --------
		m_gcs.gridy = 3;
		m_self = this;

		// -------------------
		// Control handling
		// -------------------
		// Select table
		m_viewTable.setActionCommand(ViewSelectionOperator.ACTION_TABLE);
		// A single listener serves both combos and tells them apart by action command; the
		// operator combo gets no listener.
		ChangeSelectionListener lsner = new ChangeSelectionListener();
		m_viewTable.addActionListener(lsner);
		// Select field
		m_viewField.setActionCommand(ViewSelectionOperator.ACTION_FIELD);
		m_viewField.addActionListener(lsner);

		// ---
		// Big controls must have a large size of the display area.
		// ---
		m_viewTable.setPrototypeDisplayValue("WWWWWWWWWWWWWWWWWWWW"); //$NON-NLS-1$
		m_viewField.setPrototypeDisplayValue("WWWWWWWWWWWWWWWWWWWW"); //$NON-NLS-1$
		m_viewOperator.setPrototypeDisplayValue("WWWWWWWWWWWWWWWWWWWW"); //$NON-NLS-1$

	}

	@Override
	public Container container() {
		return this;
	}

	@Override
	public void addComp(IViewItem obj, Object constaint) {
		add(obj.container(), constaint);
	}

	@Override
	public void setLayoutMngr(LayoutManager mngr) {
		super.setLayout(mngr);
	}

	@Override
	protected void registerChildren(String name) {
	}

	@Override
	public void setName(String name) {
		item_name = name;
		registerChildren(item_name);
	}

	@Override
	public String getName() {
		return item_name;
	}

	@Override
	public void setError(boolean flag) {
		error_flag = flag;
	}

	@Override
	public void setShow(boolean flag) {
		setVisible(flag);
	}

	@Override
	public void setEnable(boolean flag) {
		setEnabled(flag);
		// Enabling cascades to the three combos and, once it exists, to the value editor.
		m_viewTable.setEnable(flag);
		m_viewField.setEnable(flag);
		m_viewOperator.setEnable(flag);
		if (m_viewValue != null)
			m_viewValue.setEnable(flag);
	}

	@Override
	public void setItem(String Name, IData Value) {
		if (Name.equals("config")) {
			try {
				// A value that is not an IDataList throws ClassCastException before the
				// assignment, so config keeps its old value and the error is only logged.
				config = (IDataList) Value;
				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
	}

	@Override
	public IData getItem(String Name) {
		IData result = null;
		if (Name.equals("config")) {
			result = config;
		}
		return result;
	}

	@Override
	public void setDataModel(IData data) {
		if (data instanceof DataSQLFilterOperator) {
			// Cleared first so that operands from an earlier model do not survive when the new
			// model's expressions fail the casts below.
			m_tempValue = null;
			m_leftOper = null;
			m_rightOper = null;
			if (m_viewValue != null) {
				// The old value editor is dropped here; a new one appears only after a field
				// action.
				remove((JComponent) m_viewValue);
				m_viewValue = null;
			}
			m_model = (DataSQLFilterOperator) data;
			try {
				try {
					// When left() returns null, an empty field expression is created and attached
					// to the model, so the editor always has an operand to write into.
					m_leftOper = (DataSQLExprField) m_model.left().inner();
				} catch (NullPointerException ex) {
					m_leftOper = new DataSQLExprField("");
					m_model.setLeft(new DataSQLExprWrapper("", m_leftOper));
				}
				try {
					// A missing right side is replaced by a value expression wrapping a DataVoid
					// placeholder, which the DataVoid check below recognises.
					m_rightOper = (DataSQLExprValue) m_model.right().inner();
				} catch (NullPointerException ex) {
					m_rightOper = new DataSQLExprValue("");
					m_rightOper.setVal(new DataWrapper("", new DataVoid("")));
					m_model.setRight(new DataSQLExprWrapper("", m_rightOper));
				}
			} catch (Exception ex) {
				logger.error(
						"The left expression must be a field and the right expression must be a value!!");
			}
			if (m_leftOper != null && m_rightOper != null) {
				m_tempValue = m_rightOper.val().inner();
				m_tempField = m_leftOper.field();
				DataStringDiscrete tableModel = SelectionBuilderFactory
						.getTables();
				tableModel.setValue(m_leftOper.table());
				m_viewTable.setDataModel(tableModel);
				// A placeholder value is replaced by data for the current table and field, so the
				// operator list matches that field's type; the field name comes from whatever
				// model m_viewField currently holds.
				if (m_tempValue instanceof DataVoid) {
					String table = m_viewTable.getDataModel().value();
					String field = m_viewField.getDataModel().value();
					m_tempValue = SelectionBuilderFactory.getTableFieldData(
							table, field);
				}
				m_viewOperator.setDataModel(SelectionBuilderFactory
						.getOperators(m_tempValue, m_model.operator()));
			}
			// The editor always ends up disabled here; a caller has to call setEnable(true) before
			// the user can change anything.
			setEnable(false);
		}
	}

	@Override
	public IData getDataModel() {
		// Needs a successful setDataModel and at least one field action, which creates
		// m_viewValue. The model is changed in place, and the same instance is returned.
		String oper = m_viewOperator.getDataModel().value();
		String table = m_viewTable.getDataModel().value();
		String field = m_viewField.getDataModel().value();
		IData value = m_viewValue.getDataModel();
		m_leftOper.setTable(table);
		m_leftOper.setField(field);
		m_rightOper.val().set(value);
		m_model.setOperator(oper);
		return m_model;
	}

	@Override
	public void update() {
	}

	@Override
	public String getWhatsThisInfo() {
		return getName();
	}

	// -------------------------------------------------------
	// Select table and then select field of this table (listener)
	// -------------------------------------------------------
	private class ChangeSelectionListener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			if (e.getActionCommand().equals(ViewSelectionOperator.ACTION_TABLE)) {
				// update() is called first so that the combo's model holds the table the user just
				// picked.
				m_viewTable.update();
				String table = m_viewTable.getDataModel().value();
				DataStringDiscrete fieldModel = SelectionBuilderFactory
						.getTableFields(table);
				// Tries to reselect the previously chosen field in the new table's field list.
				fieldModel.setValue(m_tempField);
				m_viewField.setDataModel(fieldModel);
				m_viewField.update();
			} else if (e.getActionCommand().equals(
					ViewSelectionOperator.ACTION_FIELD)) {
				// --------------
				// Select a field
				// --------------
				// Remove unessential component form viewport
				if (m_viewValue != null) {
					// The old editor is only taken off the panel; it is still referenced below to
					// read the user's input.
					remove((Component) m_viewValue);
				}
				// -----------------------------------
				// Temporary store a user inputed value
				// -----------------------------------
				if (m_viewValue != null
						&& m_viewValue.getDataModel().getClass() == m_tempValue
								.getClass()) {
					m_tempValue = m_viewValue.getDataModel();
				}
				// -------------------------------------
				// Read selected table and selected field
				// -------------------------------------
				m_viewTable.update();
				m_viewField.update();
				String table = m_viewTable.getDataModel().value();
				String field = m_viewField.getDataModel().value();
				m_tempField = field;
				// ----------------------------------------------------------
				// Get model for acquired table's field with user inputed data
				// ----------------------------------------------------------
				IData dataToSet = SelectionBuilderFactory.getDataForTableField(
						table, field, m_tempValue);
				// -----------------------------------------------------
				// Update the operators list by a current variable data type
				// -----------------------------------------------------
				try {
					// The operator list is rebuilt for the new data type, with the current
					// operator passed in; any failure is ignored and the previous list stays.
					m_viewOperator.setDataModel(SelectionBuilderFactory
							.getOperators(dataToSet, m_viewOperator
									.getDataModel().value()));
				} catch (Exception ex) {

				}
				// -----------------------------------------
				// Create new viewport for a current variable
				// -----------------------------------------
				m_viewValue = SingletonIComponentFactory.createViewItem(null,
						dataToSet, "filter");
				// -------------------------
				// Set not defined parameters
				// -------------------------
				if (m_viewValue instanceof JComboBox) { // popup of combobox
					// with value - is a
					// template for not
					// empty item
					((JComboBox) m_viewValue)
							.setPrototypeDisplayValue("WWWWWWWWWWWWWWWWWWWW"); //$NON-NLS-1$
				}
				// The new editor receives the same data object that the operator list was built
				// from.
				m_viewValue.setDataModel(dataToSet);
				// ------------------
				// Add this component
				// ------------------
				m_self.add((Component) m_viewValue, m_gcs);
				// updateUI re-lays out the panel so the replaced editor appears in row 3.
				m_self.updateUI();
			}
		}
	}

}
// end of class ViewSelectionOperator
