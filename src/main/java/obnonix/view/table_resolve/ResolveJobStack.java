/*
 * Holds pending resolve jobs as a bounded last-in-first-out stack, indexed both by hash key and by
 * table model. addJob pushes a job to the front and getNextJob takes it from the front, moving its
 * hashes from the queued index to the running set. finishJob later clears those hashes, so
 * isJobOnStack answers for a queued hash and isJobCurrent answers for a running one.
 */
package obnonix.view.table_resolve;

import obnonix.helpers.LoggerMngr;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ResolveJobStack {
	static Logger logger = LoggerMngr.getLogger(ResolveJobStack.class);
	private Vector<IResolveJob> m_jobStack; 
	/**
	 * Groups jobs by model object so that removeJobsForTable can purge a single table's jobs.
	 */
	private HashMap<Object, Vector<IResolveJob>> m_tableJobMapping;
	private HashMap<String, IResolveJob> m_jobMapping;
	private HashSet<String> m_currentJobs;
	/**
	 * For example, pushing the 251st job drops the oldest one from the end of the stack.
	 */
	private static final int MAX_STACK_SIZE = 250;
	
	public ResolveJobStack() {
		m_jobStack = new Vector<IResolveJob>();
		m_jobMapping = new HashMap<String, IResolveJob>();
		m_tableJobMapping = new HashMap<Object, Vector<IResolveJob>>();
		m_currentJobs = new HashSet<String>();
	}
	
	/**
	 * Returns the newest job, or null when nothing is queued.
	 */
	public synchronized IResolveJob getNextJob() {
		if (m_jobStack.isEmpty()) {
			return null;
		}
		IResolveJob nextJob = m_jobStack.firstElement();
		String[] hashes = nextJob.calcHash();
		if (hashes != null) {
			for (int i = 0; i < hashes.length; i++) {
				m_jobMapping.remove(hashes[i]);		
				m_currentJobs.add(hashes[i]);
			}
		}
		Vector<IResolveJob> vec = m_tableJobMapping.get(nextJob.model()); 
		vec.remove(nextJob);
		m_jobStack.remove(nextJob);
		return nextJob;
	}
	
	public synchronized IResolveJob checkNextJob() {
		if (m_jobStack.isEmpty()) {
			return null;
		}
		return m_jobStack.firstElement();
	}
	
	public synchronized void addJob(IResolveJob job) {
		if (job == null || job.type() == IResolveJob.TYPE_NOTHING) {
			return;
		}
		
		String[] hash = job.calcHash();
		if (hash != null) {
			for (int i = 0; i < hash.length; i++) {
				m_jobMapping.put(hash[i], job);
			}
		}
		Vector<IResolveJob> v = m_tableJobMapping.get(job.model());
		if (v == null) {
			v = new Vector<IResolveJob>();
			m_tableJobMapping.put(job.model(), v);
		}
		v.add(job);
		// Inserting at the front makes the most recently added job the next one taken.
		m_jobStack.add(0, job);
		if (m_jobStack.size() > MAX_STACK_SIZE) {
			m_jobStack.remove(m_jobStack.lastElement());
		}
	}
	
	/**
	 * Re-adding the job moves it to the front, so it is taken next.
	 */
	public synchronized void setHigherPriority(IResolveJob job) {
		m_jobStack.remove(job);
		addJob(job);
	}
	
	public void finishJob(IResolveJob job) {
		String[] hashes = job.calcHash();
		if (hashes != null) {
			for (int i = 0; i < hashes.length; i++) {
				m_currentJobs.remove(hashes[i]);				
			}
		}		
	}
	
	public IResolveJob isJobOnStack(String job_hash) {
		return m_jobMapping.get(job_hash);
	}
	
	public boolean isJobCurrent(String job_hash) {
		return m_currentJobs.contains(job_hash);
	}
	
	public synchronized void removeJobsForTable(Object table) {
		Vector<IResolveJob> v = m_tableJobMapping.get(table);
		if (v != null) {
			// The vector is copied to an array because v shrinks inside the loop.
			Object[] jobArr = v.toArray();
			for (int x = 0; x < jobArr.length; x++) {
				IResolveJob resolveJob = (IResolveJob)jobArr[x];
				m_jobStack.remove(resolveJob);
				String[] hashes = resolveJob.calcHash();
				if (hashes != null) {
					for (int i = 0; i < hashes.length; i++) {
						m_jobMapping.remove(hashes[i]);				
					}
				}
				v.remove(resolveJob);			
			}
			m_tableJobMapping.remove(table);
		}
	}
	
	public boolean isEmpty() {
		// True only when nothing is queued and no taken job still awaits finishJob.
		if (m_jobStack.isEmpty() && m_currentJobs.isEmpty()) {
			return true;
		}
		return false;
	}
}
