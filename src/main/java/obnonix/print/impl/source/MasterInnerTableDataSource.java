/*
 * Supplies exactly one record per pass, in which every field is null.
 */
package obnonix.print.impl.source;

import obnonix.helpers.LoggerMngr;

import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JRRewindableDataSource;

import org.apache.log4j.Logger;

public class MasterInnerTableDataSource implements JRRewindableDataSource{
	static Logger logger = LoggerMngr.getLogger(MasterInnerTableDataSource.class);
	private int m_index;
	
	public MasterInnerTableDataSource() {
		moveFirst();
	}

	public boolean next() {
		if(m_index==0) {
			m_index++;
			return true;
		}else{
			// Resetting at the end lets the same instance deliver its single record again on a
			// later pass.
			moveFirst();
			return false;
		}
	}

	public Object getFieldValue(JRField jrField) {
		return null;
	}

	public void moveFirst() {
		m_index = 0;
	}

}
