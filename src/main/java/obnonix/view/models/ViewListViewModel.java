/*
 * Four-column Swing table model over a DataWap, with one row per wap item; it forwards the IData
 * calls to the DataWap. Cells are read on demand from the item at the row index, and column
 * headers are native-language labels from the wap area.
 */
package obnonix.view.models;

import obnonix.data.IData;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.extend.DataWap;
import obnonix.data.extend.DataWapItem;
import obnonix.error.DataError;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

import org.apache.log4j.Logger;

public class ViewListViewModel
    extends AbstractTableModel
    implements IData {
	
	static Logger logger = LoggerMngr.getLogger(ViewListViewModel.class);

	private static final long serialVersionUID = -1;

	//3-rd parties fields
	DataWap innerObj = null;
    String localisation;
    
    //Concrete fields
    int m_rowCount = 0;
    /**
     * Must match the cases 0 to 3 handled by getValueAt and getColumnName.
     */
    int m_colCount = 4;
	
	public DataWap getInnerObj() {
		return innerObj;
	}

	public void setInnerObj(DataWap value) {
		// The value must not be null. The row count is captured here, so the table keeps showing
		// that many rows until setInnerObj is called again.
		innerObj = value;
		m_rowCount = innerObj.wap_item().size();
	}

	//IData implementation
    public String key(){return innerObj.key();};
    public void setKey(String key){innerObj.setKey(key);};
    public String label(){return innerObj.label();};
    public String icon(){return innerObj.icon();};
    public String tooltip(){return innerObj.tooltip();};
    public String label_key(){return innerObj.label_key();};
    public String icon_key(){return innerObj.icon_key();};
    public String tooltip_key(){return innerObj.tooltip_key();};
    public Object sqlValue(){return innerObj.sqlValue();};
    public void setSqlValue(Object Value){innerObj.setSqlValue(Value);};
    public boolean check(){return innerObj.check();};
    public String value(){return innerObj.value();};
    public void dispose(){
	    if ( innerObj != null ) {
	        innerObj.dispose();
	        innerObj = null;
	    }
	}
    public void setError(DataError new_error) {innerObj.setError(new_error);};
    public String error() {return innerObj.error();};
    public DataError errorData() {return innerObj.errorData();};
    public boolean hasError() {return innerObj.hasError();};
    public String localisation() {return localisation;};
    public void setLocalisation(String Value) {localisation=Value;};
    public Vector comments() {return innerObj.comments();};
	public void setComments(Vector values) {innerObj.setComments(values);};
	//--------------------------

	//AbstractTableModel implementation
    @Override
	public int getRowCount() {
		return m_rowCount;
	}

	@Override
	public int getColumnCount() {
		return m_colCount;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// The row index must lie within the item list whose size setInnerObj captured.
		DataWapItem item = (DataWapItem)innerObj.wap_item().getData(rowIndex);
		
		switch ( columnIndex ) {
		case 0: //Round Name
			// Returns the item's own load flag with its label set to the round name, so the first
			// column carries both a boolean and a text.
			DataBoolean bool = item.getObjLoadFlag();
			bool.setCalcLabel(item.RoundName());
			return bool;
		case 1: //Progress
			// Example: a progress of 40 is shown as 40%.
			return item.Progress()+"%";
		case 2: //#OfMeters
			return item.NumOfMeters()+"";
		case 3: //#Size
			return item.Size()+"";

		}
		// Any other column index returns this text instead of throwing.
		return "ERROR";
	}

	@Override
	public String getColumnName(int idx) {
		switch ( idx ) {
		case 0: //Round Name
			return SingletonIDataLanguage.getNative("wap", "round_name", "label");
		case 1: //Progress
			return SingletonIDataLanguage.getNative("wap", "progress", "label");
		case 2: //#OfMeters
			return SingletonIDataLanguage.getNative("wap", "num_of_meters", "label");
		case 3: //#Size
			return SingletonIDataLanguage.getNative("wap", "size_of_octets", "label");
		}
		return "ERROR";
	}
	//--------------------------

			
}
