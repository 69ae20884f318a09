/*
 * Walks one table's loaded rows cell by cell over the columns that hold expression proxies,
 * bundling unresolved cells into background formula jobs. Once the loaded rows are exhausted, it
 * requests the next unloaded page, and it returns null when every page is loaded. The scan
 * position held in m_row and m_column persists between calls.
 */
package obnonix.view.table_resolve.background;

import obnonix.data.IData;
import obnonix.data.extend.DataExecutionProxyItem;
import obnonix.helpers.LoggerMngr;
import obnonix.view.impl.helpers.SharedTableData;
import obnonix.view.impl.helpers.TableRow;
import obnonix.view.table_resolve.IResolveJob;
import obnonix.view.table_resolve.impl.ResolveObject;
import obnonix.view.table_resolve.jobs.ResolveJobNothing;
import obnonix.view.table_resolve.jobs.ResolveJobResolveFormulasBackground;
import obnonix.view.table_resolve.jobs.ResolveJobResolvePageBackground;

import java.util.Vector;

import org.apache.log4j.Logger;

public class BackgroundResolveTable {
	static Logger logger = LoggerMngr.getLogger(BackgroundResolveTable.class);
	private SharedTableData m_model;
	private int m_column = 0;
	private int m_row = 0;
	/**
	 * Expression column names and their model column indexes are kept in parallel and computed
	 * once, from the first row scanned.
	 */
	Vector<String> m_colsWithExpression = null;
	Vector<Integer> m_colsWithExpressionIdx = null;
	
	public BackgroundResolveTable(SharedTableData model) {
		reset(model);
	}

	
	public SharedTableData getM_model() {
		return m_model;
	}

	public void reset(SharedTableData model) {
		m_model = model;		
	}
	
	public IResolveJob getNext() {
		// For example, with page sizes 50 and 50 and 50 rows loaded, the sum after page 0 is 50,
		// which is not above 50; after page 1 it is 100, so page 1 is requested.
		if (m_row >= m_model.getValue_table().getValue_table().size()) {
			// all loaded rows are scanned, request the first page that is not loaded yet
			Object[] sizes = m_model.getPage_sizes().values().toArray();
			int fullSize = 0;
			for (int i = 0; i < sizes.length; i++) {
				fullSize += ((Integer)sizes[i]).intValue();
				if (m_model.getValue_table().getValue_table().size() < fullSize) {
					return new ResolveJobResolvePageBackground(m_model, i);
				}
			}
			return null;
		}
		if (m_colsWithExpression == null) {
			initRow();
			// No expression columns means there is nothing to resolve, so the table counts as
			// done.
			if (m_colsWithExpression == null || m_colsWithExpression.size() <= 0) {
				return null;
			}
		}
		int scanner = 0;
		Vector<ResolveObject> ro = new Vector<ResolveObject>();
		// Each call inspects at most 10 cells and collects at most 3 unresolved ones, which keeps
		// each job small.
		while (scanner < 10) {
			if (ro.size() >= 3) {
				break;
			}
			TableRow tableRow = m_model.getValue_table().getValue_table().get(m_row);			
			IData data = tableRow.getValue(m_colsWithExpression.get(m_column));
			if (data instanceof DataExecutionProxyItem) {
				// A null inner result marks a formula that has not been computed yet.
				if (((DataExecutionProxyItem)data).result().inner() == null) {
					DataExecutionProxyItem eitem = (DataExecutionProxyItem)data;
					ResolveObject obj = new ResolveObject(
							m_row,
							m_colsWithExpressionIdx.get(m_column).intValue(),
							eitem,
							tableRow.getValues()							
						);
						ro.add(obj);
				}
			}
			scanner++;
			m_column++;
			if (m_column >= m_colsWithExpression.size()) {
				m_column = 0;
				m_row++;
				if (m_row >= m_model.getValue_table().getValue_table().size()) {
					if (ro.size() > 0) {
						break;
					} else {
						// A non-null job is returned so that BackgroundResolve does not treat the
						// table as finished; the next call sees m_row past the loaded rows and
						// requests a page.
						return new ResolveJobNothing();						
					}
				}
			}
		}
		if (ro.size() > 0) {
			return new ResolveJobResolveFormulasBackground(m_model, ro);
		}
		// This is reached when 10 cells were checked and none of them was unresolved.
		return new ResolveJobNothing();						
	}
	
	private void initRow() {
		m_colsWithExpression = new Vector<String>();
		m_colsWithExpressionIdx = new Vector<Integer>();		
		TableRow tableRow = m_model.getValue_table().getValue_table().get(m_row);
		for (int i = 0; i < m_model.getParent().getColumnCount(); i++) {
			String key = m_model.getParent().getColumnName(i);
			if (tableRow.getValue(key) instanceof DataExecutionProxyItem) {
				m_colsWithExpression.add(key);
				m_colsWithExpressionIdx.add(i);
			}
		}
	}
}
