/*
 * Abstract polling loop: run() calls the subclass's internalRun() and then sleeps, pass after
 * pass, until Active is cleared; the setters are how callers pause, pace or end it.
 */
package obnonix.view;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public abstract class GUIThread implements Runnable {
    
    static Logger logger = LoggerMngr.getLogger(GUIThread.class);
    
    private boolean SingleThread = false;
    private boolean Sleep = false;
    /**
     * Milliseconds slept after each pass; the default is 50.
     */
    private long SleepTime = 50;
    private boolean Active = true;
    
    public GUIThread() {
        super();
    }
    
    public boolean getSingleThread() {
        return SingleThread;
    }
    public void setSingleThread(boolean V) {
        SingleThread = V;
    }

    public boolean getSleep() {
        return Sleep;
    }
    public void setSleep(boolean V) {
        Sleep = V;
    }

    public long getSleepTime() {
        return SleepTime;
    }
    public void setSleepTime(long V) {
        SleepTime = V;
    }

    public boolean getActive() {
        return Active;
    }
    public void setActive(boolean V) {
        Active = V;
    }
    
    public void run() {
        while (Active)
        {
            try {
                // With Sleep set, internalRun is skipped but the loop still wakes every SleepTime
                // ms, so it keeps checking Active.
                if (!Sleep)
                {
                    internalRun();
                } // if
                try {
                    Thread.sleep(SleepTime);
                } catch (InterruptedException e) {}
            } // try
            catch (Throwable e) {
                // Any Throwable from internalRun or the sleep is logged and the loop goes on;
                // Active is rechecked only at the top of each pass.
                logger.error("Catching exception: "+e.getClass().getName()+" on running a gui-thread! ("+e.getMessage()+")");
            } // catch
        } // while
    } // run()
    
    public abstract void internalRun();
    public abstract String getName();
    
} // class GUIThread
