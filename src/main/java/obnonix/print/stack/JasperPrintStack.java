/*
 * Hands a report's column list, head information and data rows from one producer thread to several
 * consumer threads, with one queue per column. pushColumnsVector must run first: it creates one
 * queue and one pop counter per column, then wakes popColumnsVector, and pushHeadinfo likewise
 * wakes popHeadinfo. pushDataRow appends the same row object to every queue, and popDataRow(n)
 * takes the oldest row from queue n, blocking while that queue is empty. A 250-permit semaphore
 * bounds how many rows may be pushed before every queue has popped them.
 */
package obnonix.print.stack;

import obnonix.data.IDataMetaInfo;
import obnonix.helpers.LoggerMngr;

import java.util.Iterator;
import java.util.Vector;
import java.util.concurrent.Semaphore;

import org.apache.log4j.Logger;

public class JasperPrintStack implements IPrintStack {
    static Logger logger = LoggerMngr.getLogger(JasperPrintStack.class);
    //
    // The stack gets N = number of columns data vectors, each of them receives every pushed row
    // and is popped independently.
    //
    private Vector m_colVector = new Vector();
    private IDataMetaInfo m_metaInfo;
    private Vector m_dataVector = new Vector();
    /**
     * Released once per pushColumnsVector, after the queues exist, so popColumnsVector cannot
     * return before consumers have queues to read.
     */
    private Semaphore m_colVecSemaphore = new Semaphore(0);
    private Semaphore m_headLineSemaphore = new Semaphore(0);
    /**
     * One permit per pushed row that some queue has not yet popped; once all 250 are taken,
     * pushDataRow blocks until checkRemovingCompleteLine frees one.
     */
    private Semaphore m_maxDataSemaphore = new Semaphore(250);
    private Semaphore m_currenAvailableDataSemaphore = new Semaphore(0);
    /**
     * Rows popped per queue that are not yet matched by a pop on every other queue.
     */
    private int [] m_popCounter = null;
	
	public void pushColumnsVector(Vector colVector) {
		m_colVector = colVector;
		for(int i=0; i<m_colVector.size(); i++) {
			m_dataVector.add(new Vector());
		}
		m_popCounter = new int[m_colVector.size()];
		for(int i=0; i<m_popCounter.length; i++) {
			m_popCounter[i] = 0;
		}
		m_colVecSemaphore.release();
	}

	public Vector popColumnsVector() {
		try {
			m_colVecSemaphore.acquire();
		} catch (InterruptedException ex) {
			logger.error(ex.getMessage());
			return null;
		}
		return m_colVector;
	}

	public void pushHeadinfo(IDataMetaInfo headinfo) {
		m_metaInfo = headinfo;
		m_headLineSemaphore.release();
	}

	public IDataMetaInfo popHeadinfo() {
		try {
			m_headLineSemaphore.acquire();
		} catch (InterruptedException ex) {
			logger.error(ex.getMessage());
			return null;
		}
		return m_metaInfo;
	}
	
	public boolean pushDataRow(IPrintStackItem dataRow) {
		System.out.println("Pushing");
		try {
			m_maxDataSemaphore.acquire();
		} catch (InterruptedException ex) {
			logger.error(ex.getMessage());
			// When interrupted while waiting for a permit, the row is added to no queue.
			return false;
		}
		Iterator iter = m_dataVector.iterator();
		while(iter.hasNext()) {
			Vector vec = (Vector)iter.next();
			synchronized(vec) {
				vec.add(dataRow);
				vec.notifyAll();
			}
			// Released once per queue, so pushing one row to 4 queues adds 4 permits, and each
			// popDataRow takes back one.
			m_currenAvailableDataSemaphore.release();
		}
		return true;
	}
	
	public IPrintStackItem popDataRow(int pageStack) {
		System.out.println("Poping: "+pageStack);
		// pageStack is the column index from 0 and must be below the column count given to
		// pushColumnsVector.
		Vector pageVector = (Vector)m_dataVector.elementAt(pageStack);
		// Waits until the queue holds a row before reading it.
		IPrintStackItem stackItem;
		synchronized(pageVector) {
			while(pageVector.isEmpty()) {
				try {
					pageVector.wait();
				} catch (InterruptedException ex) {
					logger.error(ex.getMessage());
					return null;
				}
			}
			// The oldest row sits at index 0 because pushDataRow appends at the end.
			stackItem = (IPrintStackItem)pageVector.elementAt(0);
			pageVector.remove(0);
		}
		synchronized(this) {
			m_popCounter[pageStack]++;
		}
        //
        // Consume one permit of the available data
        //
		try {
			m_currenAvailableDataSemaphore.acquire();
		} catch (InterruptedException ex) {
			logger.error(ex.getMessage());
			return null;
		}
	    if(checkRemovingCompleteLine()) {
	    	m_maxDataSemaphore.release();
	    }
		return stackItem;
	}
	
	/**
	 * Returns true, and takes one off every counter, only when each queue has popped at least one
	 * row; e.g. counters [1,2,0] give false, then a pop on queue 2 makes [1,2,1], which becomes
	 * [0,1,0] and frees one push permit.
	 */
	private synchronized boolean checkRemovingCompleteLine() {
		boolean remove = true;
		for(int i=0; i<m_popCounter.length && remove; i++) {
			if(m_popCounter[i] <= 0) {
				remove = false;
			}
		}
		if(remove) {
			for(int i=0; i<m_popCounter.length; i++) {
				m_popCounter[i]--;
			}
			return remove;
		}
		return remove;
	}
}
