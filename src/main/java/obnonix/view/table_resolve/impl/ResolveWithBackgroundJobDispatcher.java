/*
 * Coordinates table resolve work through one shared ResolveJobStack. init loads the config, builds
 * the stack, a pool of at most 16 ResolveWorker threads and, if background resolving is enabled, a
 * BackgroundRun thread; start then launches them. Each request method locks the stack, drops or
 * aborts stale work for the model and skips duplicates by string key before pushing a new job,
 * which the workers later take from the stack. Table models are registered in a set and in a map
 * keyed by their parent's content id, which setActiveTable reads. When background resolving is on,
 * the background thread adds work from BackgroundResolve only while the stack is empty.
 */
package obnonix.view.table_resolve.impl;

import obnonix.config.StaticConfigManager;
import obnonix.data.IData;
import obnonix.data.extend.DataExecutionProxyItem;
import obnonix.data.extend.DataTableResolveConfig;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPlugin;
import obnonix.view.GUIThread;
import obnonix.view.SingletonIGUIThreads;
import obnonix.view.impl.helpers.SharedTableData;
import obnonix.view.impl.helpers.TableRow;
import obnonix.view.table_resolve.IResolveJob;
import obnonix.view.table_resolve.IResolveJobDispatcher;
import obnonix.view.table_resolve.ResolveJobStack;
import obnonix.view.table_resolve.background.BackgroundResolve;
import obnonix.view.table_resolve.jobs.ResolveJobResolveFormulas;
import obnonix.view.table_resolve.jobs.ResolveJobResolvePage;
import obnonix.view.table_resolve.jobs.ResolveJobResolvePageBackground;
import obnonix.view.table_resolve.jobs.ResolveJobViewSort;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Dispatches table resolve jobs to a pool of worker threads and, if enabled,
 * feeds background resolve jobs whenever the job stack is empty.
 */
public class ResolveWithBackgroundJobDispatcher implements IPlugin, IResolveJobDispatcher {
  static Logger logger = LoggerMngr.getLogger(ResolveWithBackgroundJobDispatcher.class);

  @Override
  public void init() {
    // If no config can be loaded, a default one is built so that later calls on m_config never
    // meet null.
    m_config = StaticConfigManager.loadTableResolveConfig();
    if (m_config == null) m_config = new DataTableResolveConfig("");
    m_stack = new ResolveJobStack();
    m_tableModel = new HashSet<SharedTableData>();
    m_tableModelMapping = new HashMap<String, SharedTableData>();
    // This replaces the field's -1 initializer with a batch limit of 8; requestFormula treats a
    // value of 0 or less as no limit.
    m_maxFormulasToResolve = 8;
    // The worker count is capped at 16: a configured 20 gives 16 and a configured 4 gives 4. A
    // value of zero or less creates no workers, because the loop below never runs.
    m_numOfThreads = m_config.num_of_worker() > 16 ? 16 : m_config.num_of_worker();
    m_workers = new Vector<ResolveWorker>();
    logger.info("Number of TableWorker: " + m_numOfThreads);
    logger.info("Background resolving " + (m_config.resolve_in_background() ? "enabled" : "disabled"));

    for (int i = 0; i < m_numOfThreads; i++) {

      // Names are 1-based, so the threads appear as Resolver[1] to Resolver[n].
      ResolveWorker worker = new ResolveWorker((i + 1) + "");
      m_workers.add(worker);
      SingletonIGUIThreads.createThread(worker);
    }

    // The background model and runner exist only when enabled; otherwise m_bgResolveModel stays
    // null, and the other methods check for that.
    if (m_config.resolve_in_background()) {
      m_bgResolveModel = new BackgroundResolve();
      m_backgroundWorker = new BackgroundRun();
      m_backgroundWorker.setSleepTime(m_config.resolve_cycle_in_ms());
      SingletonIGUIThreads.createThread(m_backgroundWorker);
    }
  }

  @Override
  public void start() {
    // Threads are only registered in init and are started here, so init must run first.
    Iterator<ResolveWorker> iter = m_workers.iterator();
    while (iter.hasNext()) {
      ResolveWorker worker = iter.next();
      SingletonIGUIThreads.startThread(worker);
    }

    if (m_config.resolve_in_background())
      SingletonIGUIThreads.startThread(m_backgroundWorker);
  }

  @Override
  public void stop() {

  }

  @Override
  public void exit() {}

  @Override
  public ResolveJobStack getStack() {
    return m_stack;
  }

  @Override
  public void resetTable(Object table_model) {
    // Arguments that are not SharedTableData are ignored without any message.
    if (table_model instanceof SharedTableData) {
      SharedTableData tableModel = (SharedTableData) table_model;
      // Removing queued jobs, aborting running ones and registering the model all happen under the
      // stack lock, so other code that locks the stack sees them as one step.
      synchronized (m_stack) {
        // remove old jobs of the model
        if (m_tableModel.contains(table_model)) {
          m_stack.removeJobsForTable(table_model);
        }

        // stop working workers and delete model
        Iterator<ResolveWorker> iterator = m_workers.iterator();
        while (iterator.hasNext()) {
          ResolveWorker worker = iterator.next();
          IResolveJob workerJob = worker.getCurrentJob();
          // Models are compared by identity. A running job is only told to abort; it stays the
          // worker's current job until its doIt returns.
          if (workerJob != null && workerJob.model() == table_model) {
            workerJob.abort();
          }
        }

        m_tableModel.add(tableModel);
        // A model registered again under the same content id replaces the earlier mapping, while
        // adding it to the set again has no effect.
        m_tableModelMapping.put(tableModel.getParent().getContendId(), tableModel);

      }

      // The background lock is taken only after the stack lock has been released.
      if (m_bgResolveModel != null) {
        synchronized (m_bgResolveModel) {
          m_bgResolveModel.insertModel((SharedTableData) table_model);
        }
      }
    }
  }

  @Override
  public void sortTable(Object table_model) {
    if (table_model instanceof SharedTableData) {
      SharedTableData tableModel = (SharedTableData) table_model;
      synchronized (m_stack) {
        // remove old jobs of the model
        if (m_tableModel.contains(table_model)) {
          m_stack.removeJobsForTable(table_model);
        }

        // stop working workers
        Iterator<ResolveWorker> iterator = m_workers.iterator();
        while (iterator.hasNext()) {
          ResolveWorker worker = iterator.next();
          IResolveJob workerJob = worker.getCurrentJob();
          if (workerJob != null && workerJob.model() == table_model) {
            workerJob.abort();
          }
        }

        // If a sort for this content id is already running, nothing is registered or queued, so a
        // second sort is not started next to it.
        if (!m_stack.isJobCurrent("sort:" + tableModel.getParent().getContendId())) {
          m_tableModel.add(tableModel);
          m_tableModelMapping.put(tableModel.getParent().getContendId(), tableModel);

          if (m_bgResolveModel != null) {
            synchronized (m_bgResolveModel) {
              m_bgResolveModel.insertModel((SharedTableData) table_model);
            }
          }

          // add new sort job
          ResolveJobViewSort job = new ResolveJobViewSort(tableModel);
          // The key "sort:" plus the content id is what requestPage checks to hold back page jobs
          // while this sort is pending.
          m_stack.addJob(job);
        }
      }
    }
  }

  @Override
  public void abortSortTable(Object table_model) {
    if (table_model instanceof SharedTableData) {
      synchronized (m_stack) {
        SharedTableData tableModel = (SharedTableData) table_model;
        boolean found = false;
        // stop working workers
        Iterator<ResolveWorker> iterator = m_workers.iterator();
        while (iterator.hasNext()) {
          ResolveWorker worker = iterator.next();
          // Only running sort jobs count here; other job types for the same model
          // keep running.
          if (worker.getCurrentJob() == null || worker.getCurrentJob().type() != IResolveJob.TYPE_VIEW_SORT) continue;
          if (worker.getCurrentJob().model() == table_model) {
            worker.getCurrentJob().abort();
            found = true;
            // The flag on the value table is set as well as aborting the job itself.
            tableModel.getValue_table().setAbort_flag(true);
          }
        }
        // Only running sort jobs are searched here; queued ones are not checked.
        if (!found) logger.error("CANT FIND THE VIEW SORT!");
      }
    }
  }

  @Override
  public void setActiveTable(String table_name) {
    // A null or empty name, or a name that was never registered, leaves the previous active table
    // unchanged.
    if (table_name == null || table_name.isEmpty()) return;
    SharedTableData table = m_tableModelMapping.get(table_name);
    if (table != null) m_activeTable = table;
  }

  @Override
  public void requestPage(Object table_model, int page) {
    if (table_model instanceof SharedTableData) {
      SharedTableData tableModel = (SharedTableData) table_model;
      IResolveJob iJob = null;

      synchronized (m_stack) {
        // check if page is already requested
        iJob = this.m_stack.isJobOnStack(tableModel.getParent().getContendId() + ":" + page);
        if (iJob != null) {
          this.m_stack.setHigherPriority(iJob);
          return; // done
        }
        else if (this.m_stack.isJobCurrent(tableModel.getParent().getContendId() + ":" + page)) {
          // already current running
          return;
        }

        // check if sort is still running
        iJob = this.m_stack.isJobOnStack("sort:" + tableModel.getParent().getContendId());
        if (iJob != null) {
          m_stack.setHigherPriority(iJob);
          return;
        }
        else if (this.m_stack.isJobCurrent("sort:" + tableModel.getParent().getContendId())) {
          return;
        }

        // create job to take care
        ResolveJobResolvePage job = new ResolveJobResolvePage((SharedTableData) table_model, page);
        m_stack.addJob(job);
      }
    }
  }

  @Override
  public void requestPageDirect(Object table_model, int page) {
    // Runs at once on the calling thread, outside the stack and its lock; any type other than
    // SharedTableData fails at the cast.
    ResolveJobResolvePageBackground job = new ResolveJobResolvePageBackground((SharedTableData) table_model, page);
    job.doIt();
  }

  @Override
  public void requestFormula(Object table_model, int column, int row, String column_key) {
    synchronized (m_stack) {
      if (table_model instanceof SharedTableData) {
        SharedTableData tableModel = (SharedTableData) table_model;
        IResolveJob iJob = null;
        // Formula jobs are keyed by row and then column, so row 5, column 2 gives "<id>:5:2".
        iJob = this.m_stack.isJobOnStack(tableModel.getParent().getContendId() + ":" + row + ":" + column);
        if (iJob != null) {
          this.m_stack.setHigherPriority(iJob);
          return; // done
        }
        else if (this.m_stack.isJobCurrent(tableModel.getParent().getContendId() + ":" + row + ":" + column)) {
          // already current running
          return;
        }

        // row indexes the model's value table, and column_key picks the cell; column is used only
        // to build the job key.
        TableRow tRow = tableModel.getValue_table().getValue_table().get(row);
        IData d = tRow.getValue(column_key);
        // only a formula in this cell needs a job

        if (!(d instanceof DataExecutionProxyItem)) return;
        DataExecutionProxyItem item = (DataExecutionProxyItem) d;
        // A cell that already has a result needs no job.
        if (item.result().inner() != null) return; // done

        // create job to resolve the formula in this cell
        ResolveObject ro = new ResolveObject(row, column, item, tRow.getValues());
        boolean added = false;
        ResolveJobResolveFormulas job = null;
        // maybe another formula job can be first job from the stack
        IResolveJob nextJob = m_stack.checkNextJob();
        // The new cell joins the next job only if that is a formula job of the same
        // model and holds fewer than m_maxFormulasToResolve cells, e.g. 7 of 8.
        if (nextJob != null && nextJob.type() == IResolveJob.TYPE_RESOLVE_FORMULA
            && (m_maxFormulasToResolve <= 0 || ((ResolveJobResolveFormulas) nextJob).toResolve().size() < m_maxFormulasToResolve)) {
          job = (ResolveJobResolveFormulas) nextJob;
          // If the next job belongs to another model, added stays false and a new job replaces
          // this reference below.
          if (job.model() == table_model) {
            // same model so just add
            job.toResolve().add(0, ro);
            added = true;
          }
        }

        if (!added) {
          Vector<ResolveObject> roList = new Vector<ResolveObject>();
          roList.add(ro);
          job = new ResolveJobResolveFormulas(tableModel, roList);
          m_stack.addJob(job);
        }
      }
    }
  }


  private Vector<ResolveWorker> m_workers;
  /**
   * -1 means no limit until init sets the value.
   */
  private int m_maxFormulasToResolve = -1;
  private int m_numOfThreads = 1;
  DataTableResolveConfig m_config = null;
  BackgroundRun m_backgroundWorker = null;
  SharedTableData m_activeTable = null;
  boolean m_workersStarted = false;
  int m_currentThreadCnter = 0;
  HashSet<SharedTableData> m_tableModel = null;
  HashMap<String, SharedTableData> m_tableModelMapping = null;
  ResolveJobStack m_stack = null;
  BackgroundResolve m_bgResolveModel = null;

  /**
   * Each internalRun call adds at most one background job, and only while the stack is empty, so
   * background work only fills an idle queue. Locks nest in the order stack, then background
   * model, as they do in sortTable; resetTable takes the two locks one after the other, so they
   * are never nested the other way round.
   */
  private class BackgroundRun extends GUIThread {

    @Override
    public String getName() {
      return "BGTable runner";
    }

    @Override
    public void internalRun() {

      synchronized (m_stack) {
        if (m_stack.isEmpty()) {
          // free stack so add background job
          synchronized (m_bgResolveModel) {
            IResolveJob job = m_bgResolveModel.getNext();
            if (job != null) m_stack.addJob(job);
          }
        }
      }
    }

  }
}
