/*
 * Makes every cell editable and turns each accepted edit into a command. setValueAt builds a
 * payload from the edited value's type, wraps it in a DataWrapper, stores it in the shared CmdData
 * and runs it through SingletonICmdServer.doCmd. Reads pad the shared row list with empty TableRow
 * objects and request the containing page directly instead of returning a placeholder. setInnerObj
 * must run first, because row counts and column keys come from the pages and layout it installs.
 */
package obnonix.view.models;

import obnonix.cmd.CmdData;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataCommentList;
import obnonix.data.extend.DataDetail;
import obnonix.data.extend.DataExecutionProxyItem;
import obnonix.data.extend.DataFlagList;
import obnonix.data.extend.DataMeasVal;
import obnonix.helpers.LoggerMngr;
import obnonix.view.impl.helpers.TableRow;
import obnonix.view.table_resolve.SingletonIResolveJobDispatcher;

import org.apache.log4j.Logger;

public class ViewScrollTableEditableModel extends ViewScrollTableModel {
	static Logger logger = LoggerMngr.getLogger(ViewScrollTableEditableModel.class); 
	
	/**
	 * One CmdData instance serves every edit; each edit overwrites its inner data before running
	 * it. When null, setValueAt does nothing.
	 */
	private CmdData cmdChange = null;
	
	public ViewScrollTableEditableModel( CmdData cmd ) {
		this.cmdChange = cmd;
	}
	
	public boolean isCellEditable(int row, int col) {
		return true;
	}
	
	/**
	 * Edits whose value is not a DataWrapper, DataMeasVal, DataTime, DataCommentList or
	 * DataFlagList are ignored.
	 */
	public void setValueAt( Object value, int row, int col ) {
		if( cmdChange != null ) 
			if( value instanceof DataWrapper ) {
				DataWrapper wrappi = new DataWrapper( "", (IData)value  );
				cmdChange.setInner_data( wrappi );	
				SingletonICmdServer.doCmd( cmdChange );	
			} else 
			if( value instanceof DataMeasVal ) {
				// The row list lock is held while padding, locating and writing the row, so
				// getValueAt never sees a half-grown list. Rows at or past getRowCount return
				// before any command is sent.
				synchronized( m_tableData.getValue_table().getValue_table() ) {
					if( row >= m_tableData.getValue_table().getValue_table().size() ) 
						if( row < this.getRowCount() )  {
							while( row >= m_tableData.getValue_table().getValue_table().size() )
								m_tableData.getValue_table().getValue_table().add( new TableRow( m_tableData.getValue_table() ) ); 
						} else return; 
					TableRow trow = m_tableData.getValue_table().getValue_table().get(row);
					if( trow.getResolved() == false ) {
						// sel sums the sizes of the pages before page i. The loop stops at the
						// page whose end passes row, or at the last page. With page sizes 50, 50
						// and 20, row 75 gives i=1: test is first 50 (≤75, so sel becomes 50),
						// then 100 (>75).
						int sel = 0;
						int i = 0;
						int test = sel + this.getPageSize( i );
						for( ; i<m_tableData.getPages().length-1 && test <=row;i++, test = sel + this.getPageSize( i ) ) {
							sel += this.getPageSize( i );
						}
						SingletonIResolveJobDispatcher.requestPageDirect( m_tableData, i );
						// The value is written whether or not the row was resolved; an unresolved
						// row also asks for its page first.
						trow.setValue((IData)value );
					} else { 
						trow.setValue((IData)value );
					}
				}
				DataWrapper wrappi = new DataWrapper( "", (IData)value  );
				cmdChange.setInner_data( wrappi );	
				SingletonICmdServer.doCmd( cmdChange );	 
			}else if( value instanceof DataTime ) {
				DataTime time = (DataTime)value;
				// Sends a "meas_row" node with the time and every DataMeasVal across the row's
				// columns; each read goes through getValueAt and may itself request a page.
				DataNodeSetKey meas_row = new DataNodeSetKey( "meas_row" );
				meas_row.addData( time );
				DataNodeList measvals = new DataNodeList( "measvals" );
				meas_row.addData( measvals );
				for( int i=0;i<this.getColumnCount(); i++ ) {
					Object serchObj = getValueAt( row, i );  
					if( serchObj instanceof DataMeasVal )
						measvals.addData( (DataMeasVal)getValueAt( row, i ) ); 
				}
				DataWrapper wrappi = new DataWrapper( "", meas_row);
				cmdChange.setInner_data( wrappi );	
				SingletonICmdServer.doCmd( cmdChange ); 
			} else if( value instanceof DataCommentList ) {
				 DataCommentList cmtList = (DataCommentList)value;
				 cmtList.setKey("comment"); 
				 DataNodeSetKey meas_row = new DataNodeSetKey( "comment_change" );
				 meas_row.addData( cmtList );
				 // Only the first DataMeasVal column is used. Its line id is added only if present
				 // and positive, and the search ends there either way.
				 for( int i=0;i<this.getColumnCount(); i++ ) {
					Object serchObj = getValueAt( row, i );  
					if( serchObj instanceof DataMeasVal ) {	
						DataLong meas_line_id = ((DataMeasVal)serchObj).getObjMeas_line_id();
						if( meas_line_id != null && meas_line_id.getValue() > 0 )
							meas_row.addData( meas_line_id );
						break;
					} 
				}
				DataWrapper wrappi = new DataWrapper( "", meas_row);
				cmdChange.setInner_data( wrappi );	
				// The edited cell should hold a DataExecutionProxyItem whose result takes the new
				// list. Any exception here, including a cast failure, is swallowed, so the command
				// is still sent.
				try {
					((DataExecutionProxyItem)getValueAt( row,col)).result().set( cmtList ); 
				} catch( Exception e ) {
				}
				SingletonICmdServer.doCmd( cmdChange ); 
			} else if( value instanceof DataFlagList ) {
				DataFlagList flagList = (DataFlagList)value;
				// Same flow as the comment branch, using key "flag" and node "flag_change".
				flagList.setKey( "flag" );
				 DataNodeSetKey meas_row = new DataNodeSetKey( "flag_change" );
				 meas_row.addData( flagList );
				 for( int i=0;i<this.getColumnCount(); i++ ) {
					Object serchObj = getValueAt( row, i );  
					if( serchObj instanceof DataMeasVal ) {	
						DataLong meas_line_id = ((DataMeasVal)serchObj).getObjMeas_line_id();
						if( meas_line_id != null && meas_line_id.getValue() > 0 )
							meas_row.addData( meas_line_id );
						break;
					} 
				}
				DataWrapper wrappi = new DataWrapper( "", meas_row);
				cmdChange.setInner_data( wrappi );	
				try {
					((DataExecutionProxyItem)getValueAt( row,col)).result().set( flagList ); 
				} catch( Exception e ) {
				}
				SingletonICmdServer.doCmd( cmdChange ); 
			 }
	}
	
	/**
	 * Returns null for rows past the row count.
	 */
	public Object getValueAt(int row, int col) {
		synchronized( m_tableData.getValue_table().getValue_table() ) {
			if( row >= m_tableData.getValue_table().getValue_table().size() ) 
				if( row < this.getRowCount() )  {
					while( row >= m_tableData.getValue_table().getValue_table().size() )
						m_tableData.getValue_table().getValue_table().add( new TableRow( m_tableData.getValue_table() ) ); 
				} else return null; 
			TableRow trow = m_tableData.getValue_table().getValue_table().get(row);
			if( trow.getResolved() == false ) {
				int sel = 0;
				int i = 0;
				int test = sel + this.getPageSize( i );
				for( ; i<m_tableData.getPages().length-1 && test <=row;i++, test = sel + this.getPageSize( i ) ) {
					sel += this.getPageSize( i );
				}
				SingletonIResolveJobDispatcher.requestPageDirect( m_tableData, i );
				return trow.getValue(m_colVector.get( col ) );
			} else 
				return trow.getValue(m_colVector.get( col ) );
		}
	}

	/**
	 * Only stored and returned here.
	 */
	String m_currentMeterDevice = "";
	public void setCurrentMeterDevice( String device ) {
		m_currentMeterDevice = device;
	}
	public String getCurrentMeterDevice() {
		return m_currentMeterDevice;
	}
	/**
	 * Unlike the parent, this never resets the dispatcher's state for the table and ignores
	 * whether a view sort started. An object that is not a DataDetail is stored but leaves zero
	 * rows and fires no structure change.
	 */
	public void setInnerObj( IDataList obj ) {
		logger.debug("SetInnerObj");
		synchronized( this ) {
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
				checkViewSort();
				this.fireTableStructureChanged();
			}			
		}
	} 
}
