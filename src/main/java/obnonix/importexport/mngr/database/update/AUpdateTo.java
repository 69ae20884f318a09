package obnonix.importexport.mngr.database.update;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.helpers.LoggerMngr;
import obnonix.message.DataMessage;
import obnonix.message.ITaskMonitor;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * This class is used to update DB from an previous version to next version.
 */

@SuppressWarnings("all")
public abstract class AUpdateTo implements ITaskMonitor {

    static Logger logger = LoggerMngr.getLogger(AUpdateTo.class);

    protected ITaskMonitor m_taskMonitor = null;
    protected IDataList m_oldMetainfos = null;

    /* ITaskMonitor */
    @Override
    public void send(IData iMessage) {
        if (m_taskMonitor != null)
            m_taskMonitor.send(iMessage);
    }
    @Override
    public IData receive() {
        // With no monitor, callers get an EMPTY message instead of null, so they never need a null
        // check here.
        if (m_taskMonitor != null) {
            return m_taskMonitor.receive();
        }
        else {
            return new DataMessage(DataMessage.EMPTY, "");
        }
    }
    @Override
    public IData receiveWait(int timeoutMS) {
        if (m_taskMonitor != null) {
            return m_taskMonitor.receiveWait(timeoutMS);
        }
        else {
            return new DataMessage(DataMessage.EMPTY, "");
        }
    }

    @Override
    public void sendAnswer(IData iAnswer) {
        if (m_taskMonitor != null)
            m_taskMonitor.sendAnswer(iAnswer);
    }

    @Override
    public IData readAnswer() {
        if (m_taskMonitor != null) {
            return m_taskMonitor.readAnswer();
        }
        else {
            return new DataMessage(DataMessage.EMPTY, "");
        }
    }

    @Override
    public IData requestAnswer(int timeoutMS, IData iMessage) {
        if (m_taskMonitor != null) {
            return m_taskMonitor.requestAnswer(timeoutMS, iMessage);
        }
        else {
            return new DataMessage(DataMessage.EMPTY, "");
        }
    }

    @Override
    public IData receiveLog() {
        // Unlike the other receive methods, this returns null when no monitor is set, so callers
        // must handle null.
        if (m_taskMonitor != null) {
            return m_taskMonitor.receiveLog();
        }
        else {
            return null;
        }
    }

    // ------------------------------------------------------------------------
    /**
     * Run the update action
     *
     * @return <code>true</code> if the update was successful
     */
    public abstract boolean runUpdate();
    
    // -------------------------------------------------------------------------------------------
    /**
     * setter for property m_taskMonitor.
     */
    public void setTaskMonitor(ITaskMonitor taskMonitor) {
        m_taskMonitor = taskMonitor;
    }

    //--------------------------------------------------------------------------------------------------------------
    /**
     * set old metainfos table name list
     * @param metas data nodelist with DataString nodes (names of old metainfo tables)
     */
    public void setOldMetainfos(IDataList metas) {
        // Stored as given; subclasses read it later as a list of DataString table names, so it
        // must be set before runUpdate.
        m_oldMetainfos = metas;
    }

    //--------------------------------------------------------------------------------------------------------------
    /**
     * Send progress info to the task monitor
     * @param key key in resource file
     * @param param string progress info param
     * @param percent percent of progress
     */
    public void sendProgress(String key, String param, int percent) {
        // The localized text takes a parameter list, so the single param is wrapped in a
        // one-element vector.
        Vector<String> par = new Vector<String>();
        par.add(param);
        send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic("db_update", key, "label", par)));
        // Percent goes out as decimal text, e.g. 40 becomes "40"; no range check is made.
        send(new DataMessage(DataMessage.PROGRESS_VALUE, ""+percent));
    }

    /**
     * Send start info to the task monitor
     * @param key key value in resource file
     */
    public void sendStart(String key) {
        // Looks up the resource key with "_start" appended and resets the progress bar to 0.
        send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("db_update", key+"_start", "label")));
        send(new DataMessage(DataMessage.PROGRESS_VALUE, 0+""));
    }

    /**
     * Send end info to the task monitor
     * @param key key value in resource file
     */
    public void sendEnd(String key) {
        // Looks up the resource key with "_end" appended and sets progress to 100.
        send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("db_update", key+"_end", "label")));
        send(new DataMessage(DataMessage.PROGRESS_VALUE, 100+""));
    }

    /**
     * Uses the key as given, with no suffix, and sets progress to 100 so the bar ends even on
     * failure.
     */
    public void sendError(String key) {
        send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("db_update", key, "label")));
        send(new DataMessage(DataMessage.PROGRESS_VALUE, 100+""));
    }
}
