/*
 * Serves a read-only Swing table whose rows come in pages from a DataDetail, and acts as IData by
 * passing most IData calls to the held list. setInnerObj installs pages and layout. getRowCount
 * sums page sizes, which getPageSize caches per page index in SharedTableData. getValueAt returns
 * rows already in the shared row list and hands missing pages to SingletonIResolveJobDispatcher,
 * showing "***" meanwhile. readLayout turns the visible layout columns into m_colVector, so a
 * column index counts visible columns only.
 */
package obnonix.view.models;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataDetail;
import obnonix.data.extend.DataExecutionProxyItem;
import obnonix.data.extend.DataProxyPage;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.error.DataError;
import obnonix.helpers.LoggerMngr;
import obnonix.view.impl.helpers.ModelSortProgress;
import obnonix.view.impl.helpers.SharedTableData;
import obnonix.view.impl.helpers.TableRow;
import obnonix.view.table_resolve.SingletonIResolveJobDispatcher;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

import org.apache.log4j.Logger;

/**
 * Model, welches nebenlaeufig BLOCKWEISE die Daten von der DB abruft, und in
 * die View -tabelle leitet...
 */
public class ViewScrollTableModel extends AbstractTableModel implements IData {
	static Logger logger = LoggerMngr.getLogger( ViewScrollTableModel.class );
	private static final long serialVersionUID = -1;

	IDataList innerObj = null;
	String localisation;
	/**
	 * Returned for rows whose page is not loaded yet.
	 */
	private DataString m_dummyString = DataString.create( "***" );

	protected String m_contendId = "";
	protected DataDetail m_details = null;
	protected DataTableLayout m_layoutModel = null;
	/**
	 * Keys of the visible columns in display order; table column indexes point into this vector.
	 */
	protected Vector<String> m_colVector = new Vector<String>();
	protected SharedTableData m_tableData = new SharedTableData();

	public void setProgressListener( ModelSortProgress p ) {
		m_tableData.setSort_progress(p);
		m_tableData.getValue_table().setSort_progress(p);
	}

	public void abortSort() {
		SingletonIResolveJobDispatcher.abortSortTable( m_tableData );
	}

	public ViewScrollTableModel() {
		m_tableData.setParent(this);
		m_tableData.setName( this.toString() );
	}

	public IDataList getInnerObj() {
		return innerObj;
	}

	private boolean m_threadHasStarted = false;

	/**
	 * Drops everything derived from the previous object before storing the new one: dispatcher
	 * state, rows, layout map, cached page sizes, pages and columns. Only a DataDetail fills the
	 * table again; any other object serves the IData calls but leaves zero rows and fires no
	 * structure change.
	 */
	public void setInnerObj( IDataList obj ) {
		logger.debug("SetInnerObj");
		synchronized( this ) {
			SingletonIResolveJobDispatcher.resetTable( m_tableData );
			synchronized( m_tableData.getValue_table().getValue_table() ) {
				m_tableData.getValue_table().getValue_table().clear();
			}
			synchronized( m_tableData.getValue_table().getLayoutItemsByName() ) {
				m_tableData.getValue_table().getLayoutItemsByName().clear();
			}
			synchronized( m_tableData.getPage_sizes() ) {
				m_tableData.getPage_sizes().clear();
			}
			if( m_tableData.getPages() != null ) 
				synchronized( m_tableData.getPages() ) {
					m_tableData.setPages(null);
				}
			m_details = null;
			m_colVector.clear();
			
			innerObj = obj;
			if( obj instanceof DataDetail ) {
				m_details = (DataDetail) obj;
				synchronized( m_tableData ) {
					if( m_tableData.getPages() != null )
						synchronized( m_tableData.getPages() ) {
							m_tableData.setPages( m_details.pages().toArray() );
						}
					else 
						m_tableData.setPages( m_details.pages().toArray() );
				}
				readLayout();
				// When no view sort starts, the dispatcher is reset again after the new pages are
				// in place.
				if( checkViewSort() == false ) 
					SingletonIResolveJobDispatcher.resetTable( m_tableData );	
				this.fireTableStructureChanged();
			}			
		}
	}

	/**
	 * These IData calls forward to innerObj and throw NullPointerException before setInnerObj or
	 * after dispose; only localisation is kept here.
	 */
	public String key() {
		return innerObj.key();
	}

	public void setKey( String key ) {
		innerObj.setKey( key );
	}

	public String label() {
		return innerObj.label();
	}

	public String icon() {
		return innerObj.icon();
	}

	public String tooltip() {
		return innerObj.tooltip();
	}

	public String label_key() {
		return innerObj.label_key();
	}

	public String icon_key() {
		return innerObj.icon_key();
	}

	public String tooltip_key() {
		return innerObj.tooltip_key();
	}

	public Object sqlValue() {
		return innerObj.sqlValue();
	}

	public void setSqlValue( Object value ) {
		innerObj.setSqlValue( value );
	}

	public boolean check() {
		return innerObj.check();
	}

	public String value() {
		return innerObj.value();
	}

	public void dispose() {
		if( innerObj != null ) {
			innerObj.dispose();
			innerObj = null;
		}
	}

	public void setError( DataError new_error ) {
		innerObj.setError( new_error );
	}

	public String error() {
		return innerObj.error();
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

	public void setLocalisation( String value ) {
		localisation = value;
	}

	public Vector comments() {
		return innerObj.comments();
	}

	public void setComments( Vector values ) {
		innerObj.setComments( values );
	}

	/**
	 * Zero before pages are installed; otherwise the sum of page sizes, so pages of 50, 50 and 20
	 * give 120.
	 */
	public int getRowCount() {
		int rowCount = 0;
		if( m_tableData.getPages() == null )
			return 0;
		for (int i = 0; i < m_tableData.getPages().length; i++)
			rowCount += this.getPageSize(i);
		return rowCount;
	}

	public Object getValueAt( int row, int col ) {
		// Rows within the count but not yet in the list request their page and get the
		// placeholder; rows past the count give null.
		if( row >= m_tableData.getValue_table().getValue_table().size() ) 
			if( row < this.getRowCount() )  {
				int sel = 0;
				int i = 0;
				int test = sel + this.getPageSize( i );
				// Finds the page holding row by summing earlier page sizes in sel. With sizes 50,
				// 50 and 20 and row 110, sel becomes 50 and then 100, and the loop ends at i=2,
				// the last page.
				for( ; i<m_tableData.getPages().length-1 && test <=row;i++, test = sel + this.getPageSize( i ) ) {
					sel += this.getPageSize( i );
				}
				SingletonIResolveJobDispatcher.requestPage( m_tableData, i );
				return m_dummyString;
			} else return null;
		TableRow trow = null;
		try {
			// A failing lookup is logged and answered with null rather than reaching the table.
			trow = m_tableData.getValue_table().getValue_table().get(row);}catch( Exception ex ) {
				logger.error( "Error getting table row: " + ex.getMessage() );
				return  null;
			}
		// An unresolved row is returned as it stands while its page is requested again.
		if( trow.getResolved() == false ) {
			int sel = 0;
			int i = 0;
			int test = sel + this.getPageSize( i );
			for( ; i<m_tableData.getPages().length-1 && test <=row;i++, test = sel + this.getPageSize( i ) ) {
				sel += this.getPageSize( i );
			}
			SingletonIResolveJobDispatcher.requestPage( m_tableData, i );
			return trow.getValue(m_colVector.get( col ) );
		} else 
			return trow.getValue(m_colVector.get( col ) );
	}

	public boolean isCellEditable(int row, int col) {
		return false;
	}

	public void setValueAt(Object value, int row, int col) {
		logger.error( "Table is not editable." );
	}

	/**
	 * Needs pages installed and i in range. Sizes are cached per index; setInnerObj clears the
	 * cache so sizes of replaced pages are not reused.
	 */
	protected int getPageSize( int i ) {
		synchronized( m_tableData.getPage_sizes() ) {
			if( m_tableData.getPage_sizes().containsKey( i ) ) {
				return m_tableData.getPage_sizes().get( i );
			}
			DataProxyPage page = ((DataProxyPage)m_tableData.getPages()[i]);
			synchronized( page ) {
				m_tableData.getPage_sizes().put( i, page.proxy_size() );
				return m_tableData.getPage_sizes().get( i );
			}
		}
	}

	protected void readLayout() {
		try {
			m_layoutModel = m_details.layout();
			// A missing layout becomes one column keyed "error", so the table still has a column.
			if( m_layoutModel == null ) {
				logger.error("No Layout for current table found!");
				m_layoutModel = new DataTableLayout("");
				DataTableLayoutCol col = new DataTableLayoutCol( "error" );
				m_layoutModel.col().addData( col );
			}
			Object head_array[] = m_layoutModel.col().toArray();
			m_colVector.clear();
			synchronized( m_tableData ) {
				synchronized( m_tableData.getValue_table() ) {
					synchronized( m_tableData.getValue_table().getLayoutItemsByName() ) {
						m_tableData.getValue_table().getLayoutItemsByName().clear();
						// Hidden columns go into the name map too, so getCol finds them, but only
						// visible ones get a column index.
						for( int i=0;i<head_array.length;i++ ) {
							DataTableLayoutCol data = (DataTableLayoutCol)head_array[i];		
							m_tableData.getValue_table().getLayoutItemsByName().put( data.key(), data );
							if( data.visible() == true  ) 
								m_colVector.add( data.key() ); 
						}
					}
				}
			}
			// With no visible column, the table shows a single "ERROR" column.
			if( m_colVector.size() == 0 ) {
				logger.error("No Layout for table, at least one column has to be visible!");
				m_colVector.add( "ERROR" );
			}
		} catch( Throwable tr ) {
			logger.error( tr );
		}
	}

	public int getColumnCount() {
		return m_colVector.size();
	}

	public String getColumnName(int column) {
		if( column > -1 && column < m_colVector.size() )
			return m_colVector.get( column );
		logger.error("Accessing table column out of range.");
		return "";
	}
	
	/**
	 * Needs a layout from readLayout. Returns the value of the first ordering entry with this key,
	 * or "".
	 */
	public String getOrder( String columnName ) {
		Object ord[] = m_layoutModel.ordering().toArray();
		for( int i=0;i<ord.length;i++ ) {
			if( ((IData)ord[i]).key().equals( columnName ) == true )
				return ((IData)ord[i]).value();
		}
		return "";
	}

	public DataTableLayoutCol getCol(String columnName) {
		DataTableLayoutCol col = null;
		synchronized( m_tableData.getValue_table().getLayoutItemsByName() ) {
			col = m_tableData.getValue_table().getLayoutItemsByName().get( columnName );
		}
		return col;
	}

	public String getUnitSelector(String columnName) {
		DataTableLayoutCol col = getCol(columnName);
		return (col == null ? "" : col.unitSelector());
	}

	public boolean isAlarmCol(String columnName) {
		DataTableLayoutCol col = getCol(columnName);
		return ((col == null) ? false : col.type().equals("alarm"));
	}

	/**
	 * Unknown columns count as not view-sortable, just as isAlarmCol and getUnitSelector treat
	 * them as plain.
	 */
	public boolean hasViewSort(String columnName) {
		DataTableLayoutCol col = getCol(columnName);
		return (col == null ? false : col.sortInView() == true);
	}

	/**
	 * Entries must be DataString. The plan keeps every ordering entry, but a sort starts only if
	 * at least one names a view-sortable column: with ordering a, b and only b sortable, vieworder
	 * is 1 and a, b is sorted. An empty ordering returns false.
	 */
	boolean checkViewSort() {
		IDataList ordering = m_layoutModel.ordering();
		if (ordering.size() == 0)
			return false;
		Object orders[] = ordering.toArray();
		Vector<DataString> order_plan = new Vector<DataString>();
		int vieworder = 0;
		for (int i = 0; i < orders.length; i++) {
			DataString order = (DataString) orders[i];
			if (hasViewSort(order.key()) == true)
				vieworder++;
			order_plan.add( order );
		}
		if (vieworder > 0) {
			synchronized( m_tableData.getValue_table() ) {
				m_tableData.getValue_table().setOrder_plan( order_plan );
			}
			SingletonIResolveJobDispatcher.sortTable( m_tableData );
			return true;
		} 
		return false;
	}

	/**
	 * Liste von Formeln aufrufen, um die Werte fuer die Zeile zu berechnen.
	 * 
	 * @param eItem
	 * @param row
	 * @param col
	 */
	public synchronized void resolveExecutionItem( DataExecutionProxyItem eItem, int row, int col ) {
		// The cell is named by row, column index and the key of that visible column.
		SingletonIResolveJobDispatcher.requestFormula( m_tableData, col, row, m_colVector.get( col ) );
	}

	public DataTableLayout getTableLayout() {
		return m_layoutModel;
	}

	/**
	 * Returns -1 for hidden or unknown keys.
	 */
	public int getPositionInTable( String key ) {
		if( m_colVector == null ) return -1;
		return m_colVector.indexOf( key );  
	}

	public void setContenId( String id ){
		m_contendId = id;
	}
	public String getContendId() {
		return m_contendId;
	}
	
}
