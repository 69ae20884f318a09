/*
 * Keeps one Thread per GUIThread runnable in a map, so callers create, start and stop a thread by
 * passing the same runnable. Stopping only clears the runnable's active flag and removes the map
 * entry, so the thread ends only as the runnable reacts to that flag.
 */
package obnonix.view.impl;

import obnonix.helpers.LoggerMngr;
import obnonix.thread.HydroMultiThread;
import obnonix.view.GUIThread;
import obnonix.view.IGUIThreads;

import java.util.HashMap;

import org.apache.log4j.Logger;

public class BasicGUIThreads implements IGUIThreads {

    static Logger logger = LoggerMngr.getLogger(BasicGUIThreads.class);

    private HashMap<GUIThread, Thread> mThreads = new HashMap<GUIThread, Thread>();

    public void createThread(GUIThread runnable) {
        // If the runnable is already in the map, no new thread is made and only the existing
        // thread is renamed.
        if (!mThreads.containsKey(runnable)) {
            Thread t = null;
            if (runnable.getSingleThread()) {
                t = new Thread(runnable);
            } else {
                t = new HydroMultiThread(runnable);
            }
            t.setName(runnable.getName());

            mThreads.put(runnable, t);
        } else {
            Thread t = mThreads.get(runnable);
            t.setName(runnable.getName());
        }
    }

    /**
     * Needs createThread first. A Java thread can be started only once, so starting the same entry
     * twice throws IllegalThreadStateException.
     */
    public void startThread(GUIThread runnable) {
        Thread t = mThreads.get(runnable);

        if (t != null) {
            runnable.setActive(true);
            t.start();
        } else {
            logger.error("Cannot start GUI-Thread");
        }
    }

    /**
     * Only the runnable's sleep flag is set; the thread and its map entry stay.
     */
    public void pauseThread(GUIThread runnable) {
        runnable.setSleep(true);

    }

    public void stopThread(GUIThread runnable) {
        runnable.setActive(false);
        this.mThreads.remove(runnable);
    }

    public void stopAllThreads() {
        // The keys are copied first because stopThread removes entries from the map during the
        // loop.
        Object[] threads = this.mThreads.keySet().toArray();

        for (int i = 0; i < threads.length; i++) {
            this.stopThread((GUIThread) threads[i]);
        }
    }

    public void setThreadPriority(GUIThread runnable, int priority) {
        // The runnable must have been created and not yet stopped, or there is no thread to set.
        Thread t = mThreads.get(runnable);

        t.setPriority(priority);
    }

}
