/*
 * Worker thread body: each internalRun takes the next job from the dispatcher's stack under that
 * stack's lock, runs it, marks it finished and clears the current job, which the dispatcher reads
 * to abort running work.
 */
package obnonix.view.table_resolve.impl;

import obnonix.helpers.LoggerMngr;
import obnonix.view.GUIThread;
import obnonix.view.table_resolve.IResolveJob;
import obnonix.view.table_resolve.SingletonIResolveJobDispatcher;

import org.apache.log4j.Logger;

public class ResolveWorker extends GUIThread {
  static Logger logger = LoggerMngr.getLogger(ResolveWorker.class);

  public ResolveWorker(final String name) {
    m_name = name;
  }

  @Override
  public void internalRun() {
    synchronized (SingletonIResolveJobDispatcher.getStack()) {
      m_currentJob = SingletonIResolveJobDispatcher.getStack().getNextJob();
    }

    if (m_currentJob == null) {
      return;
    }
    // doIt runs without the lock, so other workers and requests can use the stack in the meantime.
    m_currentJob.doIt();
    SingletonIResolveJobDispatcher.getStack().finishJob(m_currentJob);
    m_currentJob = null;
  };

  @Override
  public String getName() {
    return "Resolver[" + m_name + "]";
  }

  public IResolveJob getCurrentJob() {
    return m_currentJob;
  }

  private IResolveJob m_currentJob;
  private String m_name;
}
