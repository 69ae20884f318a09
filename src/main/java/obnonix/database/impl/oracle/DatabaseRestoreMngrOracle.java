/*
 * Runs an Oracle database restore from a backup file on its own thread and reports the outcome
 * through a task monitor. setConfig records the backup path from a DataFile. doIt copies the
 * database manager, settings and monitor into a fresh instance and starts it. That instance's run
 * calls initRestore, startRestore and finalizeRestore in that order, then sends one FINISHED
 * message with an error or success label. The ITaskMonitor methods forward to the registered
 * TaskMonitor, so setDbMngr, setConfig and registerMonitor must come before doIt.
 */
package obnonix.database.impl.oracle;

import obnonix.data.IData;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataFile;
import obnonix.database.IDBRestoreMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.message.DataMessage;
import obnonix.message.ITaskMonitor;
import obnonix.message.impl.TaskMonitor;

import java.io.File;

import org.apache.log4j.Logger;

public class DatabaseRestoreMngrOracle
extends Thread
implements ITaskMonitor, IDBRestoreMngr {

  static Logger logger =
                LoggerMngr.getLogger (DatabaseRestoreMngrOracle.class);

  protected DataBaseMngrOracle dbMngr = null;
  protected String             backupFile;
  /**
   * May stay null; every forwarding method below checks for that.
   */
  protected TaskMonitor        taskMonitor;

  protected DatabaseRestoreEngineOracle restoreEngine;

  /**
   * Kept so doIt can hand the same settings to the instance it starts.
   */
  protected IData restoreSettings;


  public void setDbMngr (final DataBaseMngrOracle mngr) {
    this.dbMngr = mngr;
  }


  @Override
  public void registerMonitor (final TaskMonitor monitor) {
    this.taskMonitor = monitor;
  }


  @Override
  public void send (final IData message) {
    if (this.taskMonitor != null) {
      this.taskMonitor.send (message);
    }
  }


  @Override
  public IData receive () {
    if (this.taskMonitor != null) {
      return this.taskMonitor.receive ();
    }
    // With no monitor registered, the receive-style calls answer with an EMPTY message, while
    // receiveLog answers null.
    return new DataMessage (DataMessage.EMPTY, "");
  }


  @Override
  public IData receiveLog () {
    if (this.taskMonitor != null) {
      return this.taskMonitor.receiveLog ();
    }
    return null;
  }


  @Override
  public IData receiveWait (final int timeout) {
    if (this.taskMonitor != null) {
      return this.taskMonitor.receiveWait (timeout);
    }
    return new DataMessage (DataMessage.EMPTY, "");
  }


  @Override
  public void sendAnswer (final IData message) {
    if (this.taskMonitor != null) {
      this.taskMonitor.sendAnswer (message);
    }
  }


  @Override
  public IData readAnswer () {
    if (this.taskMonitor != null) {
      return this.taskMonitor.readAnswer ();
    }
    return new DataMessage (DataMessage.EMPTY, "");
  }


  @Override
  public IData requestAnswer (final int timeout, final IData message) {
    if (this.taskMonitor != null) {
      return this.taskMonitor.requestAnswer (timeout, message);
    }
    return new DataMessage (DataMessage.EMPTY, "");
  }


  public boolean initRestore () {
    // Fails early, before any engine is built, when the path is not an existing regular file, such
    // as a missing file or a directory.
    if (!new File (this.backupFile).isFile ()) {
      return false;
    }
    this.restoreEngine =
                       new DatabaseRestoreEngineOracle (this.backupFile);
    // The engine shares this manager's database manager and monitor, so its progress messages
    // reach the same listener.
    this.restoreEngine.setDbMngr (this.dbMngr);
    this.restoreEngine.registerMonitor (this.taskMonitor);
    return true;
  }


  public boolean startRestore () {
    // The database manager's connection is shut down before the engine runs; when the restore
    // fails, the driver is reloaded so the manager is usable again.
    this.dbMngr.exit ();
    final boolean restoreStatus = this.restoreEngine.exec ();
    if (!restoreStatus) {
      this.dbMngr.loadDriver ();
    }
    return restoreStatus;
  }


  @Override
  public boolean finalizeRestore () {
    // After a successful restore, fixDatabase runs before the driver is reloaded and
    // analyzeDatabase after it; this method returns true in all cases.
    this.dbMngr.getConfigMngr ().fixDatabase ();
    this.dbMngr.loadDriver ();
    this.dbMngr.getConfigMngr ().analyzeDatabase ();
    return true;
  }


  @Override
  public void run () {
    // Each failed stage sends the same error label and stops, so later stages never run against a
    // failed restore.
    if (!this.initRestore ()) {
      this.send (new DataMessage (DataMessage.FINISHED, SingletonIDataLanguage
                                  .getNative ("wizard",
                                              "restore_finished_error",
                                              "label")));
      return;
    }
    if (!this.startRestore ()) {
      this.send (new DataMessage (DataMessage.FINISHED, SingletonIDataLanguage
                                  .getNative ("wizard",
                                              "restore_finished_error",
                                              "label")));
      return;
    }
    if (!this.finalizeRestore ()) {
      this.send (new DataMessage (DataMessage.FINISHED, SingletonIDataLanguage
                                  .getNative ("wizard",
                                              "restore_finished_error",
                                              "label")));
      return;
    }
    this.send (new DataMessage (DataMessage.FINISHED, SingletonIDataLanguage
                                .getNative ("wizard",
                                            "restore_finished",
                                            "label")));
  }


  @Override
  public boolean setConfig (final IData restoreSettings) {
    // Anything other than a DataFile is rejected and leaves the earlier settings and backup path
    // unchanged.
    if (!(restoreSettings instanceof DataFile)) {
      DatabaseRestoreMngrOracle.logger.error ("Wrong backup settings!");
      return false;
    }
    this.restoreSettings = restoreSettings;
    final DataFile file_set = (DataFile)restoreSettings;
    this.backupFile = file_set.value ();
    return true;
  }


  @Override
  public boolean doIt () {
    final DatabaseRestoreMngrOracle restore =
                                            new DatabaseRestoreMngrOracle ();
    restore.setDbMngr (this.dbMngr);
    restore.setConfig (this.restoreSettings);
    restore.registerMonitor (this.taskMonitor);
    // The new instance is itself a Thread but is started as a Runnable inside another Thread, so
    // its run executes there and doIt returns at once.
    new Thread (restore).start ();
    return true;
  }


  @Override
  public ITaskMonitor getTaskMonitor () {
    // Callers get this object, whose methods forward to the registered TaskMonitor.
    return this;
  }

}
