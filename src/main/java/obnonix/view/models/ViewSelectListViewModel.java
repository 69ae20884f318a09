/*
 * Shows a DataNodeList of DataBoolean items as a one-column Swing table and passes IData calls
 * through to that list. setInnerObj fixes the row count, so items added or removed later show only
 * after it is called again.
 */
package obnonix.view.models;

import obnonix.data.IData;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeList;
import obnonix.error.DataError;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

import org.apache.log4j.Logger;

public class ViewSelectListViewModel extends AbstractTableModel implements IData {
	static Logger logger = LoggerMngr.getLogger( ViewSelectListViewModel.class );

	private static final long serialVersionUID = -1;

	DataNodeList innerObj = null;
	String localisation;
	int m_rowCount = 0;
	int m_colCount = 1;

	public DataNodeList getInnerObj() {
		return innerObj;
	}

	/**
	 * obj must not be null; its size becomes the row count.
	 */
	public void setInnerObj( DataNodeList obj ) {
		innerObj = obj;	
		m_rowCount = innerObj.size();
	}

	/**
	 * Like the other IData methods, throws NullPointerException when no list is set or after
	 * dispose.
	 */
	public String key() {
		return  innerObj.key();
	}

	public void setKey(String key) {
		 innerObj.setKey(key);
	}

	public String label() {
		return  innerObj.label();
	}

	public String icon() {
		return  innerObj.icon();
	}

	public String tooltip() {
		return  innerObj.tooltip();
	}

	public String label_key() {
		return  innerObj.label_key();
	}

	public String icon_key() {
		return  innerObj.icon_key();
	}

	public String tooltip_key() {
		return innerObj.tooltip_key();
	}

	public Object sqlValue() {
		return  innerObj.sqlValue();
	}

	public void setSqlValue(Object value) {
		innerObj.setSqlValue(value);
	}

	public boolean check() {
		return innerObj.check();
	}

	public String value() {
		return  innerObj.value();
	}

	public void dispose() {
		if (innerObj != null) {
			innerObj.dispose();
			innerObj = null;
		}
	}

	public void setError(DataError new_error) {
		innerObj.setError(new_error);
	}

	public String error() {
		return  innerObj.error();
	}

	public DataError errorData() {
		return innerObj.errorData();
	}

	public boolean hasError() {
		return innerObj.hasError();
	}

	public String localisation() {
		return localisation;
	}

	public void setLocalisation(String value) {
		localisation = value;
	}

	public Vector comments() {
		return  innerObj.comments();
	}

	public void setComments(Vector values) {
		innerObj.setComments(values);
	}

	public int getRowCount() {
		return m_rowCount;
	}

	public int getColumnCount() {
		return m_colCount;
	}

	public Object getValueAt( int rowIndex, int columnIndex ) {
		// Each item is cast to DataBoolean, so any other item type throws here; columns other than
		// 0 give "ERROR".
		DataBoolean item = (DataBoolean) innerObj.getData( rowIndex );
		switch( columnIndex ) {
		case 0: return item;
		default:
			return "ERROR";
		}
	}

	/**
	 * Spaltenname..
	 * 
	 * @param idx
	 * @return
	 */
	public String getColumnName(int idx) {
		// Column 0 shows the list's label. Without a list it falls out of the switch to "Label";
		// any other index gives "ERROR".
		switch( idx ) {
		default:
			return "ERROR";
		case 0: {
			if( innerObj != null ) return innerObj.label();
			}
		}
		return "Label";
	}
}
