package obnonix.exit;

import obnonix.cmd.SingletonICmdServer;
import obnonix.data.base.DataBoolean;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IExchangeProcessProgressMngr;
import obnonix.importexport.SingletonIExchangeProcessProgressMngr;
import obnonix.plugin.PluginMngr;
import obnonix.view.IGUIThreads;
import obnonix.view.IViewItem;
import obnonix.view.SingletonIGUIThreads;
import obnonix.view.SingletonIViewManagerClient;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

/**
 * Manager to manage the stop of the application.
 * 
 */
public class ExitManager {

  /**
   * The logger for the ExitManager.
   */
  static Logger       logger       = LoggerMngr.getLogger(ExitManager.class);

  /**
   * The start of the application has begun.
   */
  private static boolean m_hasStarted = false;

  /**
   * After the inittialisation of all components this method is called.
   */
  public static void setStarted() {
    // Until this is called, exit() and restart() do nothing at all.
    m_hasStarted = true;
  }

  /**
   * Exit with returncode 0.
   */
  public static void exit() {
    exit(0);
  }

  /**
   * Exit with the given returncode.
   * 
   * @param status
   *          The returncode.
   */
  public static void exit(final int status) {
    // Calls made before startup has finished are ignored, not deferred.
    if (m_hasStarted) {
      boolean doExit = true;
      // Call abort of all exchanges
      if (PluginMngr.hasPlugin(IExchangeProcessProgressMngr.class)) {
        // A false result means an exchange refused to abort, and the exit is cancelled.
        doExit = SingletonIExchangeProcessProgressMngr.abortAllProcesses();
      }

      if (doExit) {
        try {
          if (PluginMngr.hasPlugin(IGUIThreads.class)) {
            SingletonIGUIThreads.stopAllThreads();
          }
          // The JVM is shut down from a separate thread, so the caller, which may be a GUI thread,
          // returns first.
          final Thread exitThread = new Thread((new ExitManager()).new ExitRunnable(status));
          exitThread.setName("ExitAll");
          exitThread.start();
          Thread.yield();
        } catch (final Throwable t) {
          // Any failure while stopping GUI threads or starting the exit thread ends the JVM at
          // once.
          logger.error("Error on exit: " + t.getMessage());
          System.exit(0);
        }
      }
    }
  }

  /**
   * Restart the application. Close alls plugins and threads.
   */
  public static void restart() {
    if (m_hasStarted) {
      // Cleared first, so repeated exit or restart calls during the restart are ignored. It is
      // set again if the abort check below stops the restart.
      m_hasStarted = false;
      PluginMngr.loadconfigintodb = false;
      PluginMngr.loadinitialconfigintodb = false;
      boolean doRestart = true;
      // Call abort of all exchanges
      if (PluginMngr.hasPlugin(IExchangeProcessProgressMngr.class)) {
        doRestart = SingletonIExchangeProcessProgressMngr.abortAllProcesses();
      }
      if (doRestart) {
        if (PluginMngr.hasPlugin(IGUIThreads.class)) {
          SingletonIGUIThreads.stopAllThreads();
        }
        final Thread restartThread = new Thread(new Runnable() {

          public void run() {
            logger.info("Restarting...");
            try {
              final JFrame frame = SingletonIViewManagerClient.getRootFrame();
              ((IViewItem) frame).setItem("isTheRealMainFrame", DataBoolean.create("isTheRealMainFrame", false));
              frame.dispose();
            } catch (final Exception e) {
              // Do nothing
            }
            PluginMngr.restart();
            SingletonICmdServer.doCmd(null);
          }

        });
        restartThread.setName("Restarter");
        restartThread.start();
        Thread.yield();
      } else {
        m_hasStarted = true;
      }

    }
  }

  /**
   * Thread for exiting the JVM.
   * 
   */
  public class ExitRunnable implements Runnable {

    int m_status = 0;

    /**
     * Constructor with setting state
     * 
     * @param status
     *          The exit status of JVM.
     */
    public ExitRunnable(final int status) {
      m_status = status;
    }

    /**
     * Exit of JVM.
     */
    public void run() {
      try {
        logger.info("Exit of runtime!");
        PluginMngr.dispose();
        // Walks up to the top-level thread group so the log lists every thread in the JVM.
        ThreadGroup root = Thread.currentThread().getThreadGroup().getParent();
        while (root.getParent() != null) {
          root = root.getParent();
        }
        visit(root, 0);
        logger.info("Exit JavaVM!" + ((m_status == 0) ? "" : (" (" + m_status + ")")));
        // Plugins are disposed and the thread list is logged before this point; the given status
        // becomes the process exit code.
        System.exit(m_status);
      } catch (final Throwable t) {
        logger.error("Error on exit: " + t.getMessage());
        System.exit(m_status);
      }
    }

    /**
     * Show all running Threads in the logger.
     * 
     * @param group
     *          The Threadgroup where we are executing.
     * @param level
     *          The level in the Threadgroup. 0 is the startlevel.
     */
    // This method recursively visits all thread groups under
    // `group'.
    public void visit(final ThreadGroup group, final int level) {
      // Get threads in `group'
      int numThreads = group.activeCount();
      // The array is twice activeCount because the count is only an estimate and threads may start
      // before enumerate runs. enumerate returns how many entries it actually filled.
      final Thread[] threads = new Thread[numThreads * 2];
      numThreads = group.enumerate(threads, false);

      // Enumerate each thread in `group'
      for (int i = 0; i < numThreads; i++) {
        // Get thread
        final Thread thread = threads[i];
        logger.debug("Running threads: [" + thread.getName() + ", " + thread.getId() + ", " + group.getName() + "]");
      }

      // Get thread subgroups of `group'
      int numGroups = group.activeGroupCount();
      final ThreadGroup[] groups = new ThreadGroup[numGroups * 2];
      numGroups = group.enumerate(groups, false);

      // Recursively visit each subgroup
      for (int i = 0; i < numGroups; i++) {
        visit(groups[i], level + 1);
      }
    }
  }
}
