/*
 * Drives master table rows for as long as any SubTableDataSource in the vector reports more data.
 */
package obnonix.print.impl.source;

import obnonix.helpers.LoggerMngr;

import java.util.Iterator;
import java.util.Vector;

import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JRRewindableDataSource;

import org.apache.log4j.Logger;

public class MasterTableDataSource implements JRRewindableDataSource{
	static Logger logger = LoggerMngr.getLogger(MasterTableDataSource.class);
	private Vector m_subSources;
	private int m_counter = 0;
	boolean isEmpty = false;
	public MasterTableDataSource(Vector subSources) {
		m_subSources = subSources;
		if(subSources.size()<=0){
			isEmpty = true;
		}
	}
	
	public boolean next() {
		// An empty vector still yields one row; the flag is then cleared, the loop below finds no
		// sub-source, and the next call returns false.
		if(isEmpty){
			isEmpty=false;
			return true;
		}
		boolean hasNext = false;
		SubTableDataSource subSource;
		Iterator iter = m_subSources.iterator();
		while(iter.hasNext()){
			subSource = (SubTableDataSource)iter.next();
			if(subSource.hasMore()){
				hasNext=true;
			}
		}
		// The counter is raised before the test, so the 29th call still returns true and the 30th
		// returns false.
		m_counter++;
		// at most 30 rows
		if(hasNext && m_counter<30){
			return true;
		}
		return false;
	}

	public Object getFieldValue(JRField jrField) {
		return "TEST";
	}

	public void moveFirst() {
	}

}
