/*
 * A plugin that shows a progress frame as soon as it is initialised and closes the window holding
 * it when it is stopped. The frame calls and the accessors all share the progressFrame field.
 */
package obnonix.view.dialog.impl;

import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPlugin;
import obnonix.plugin.IPreloadPlugin;
import obnonix.view.IProgressFrame;
import obnonix.view.components.ViewMain;
import obnonix.view.components.dialog.ViewProgressFrame;

import org.apache.log4j.Logger;

public class ProgressManagerImpl implements IPreloadPlugin, IPlugin, IProgressFrame {

    static Logger logger = LoggerMngr.getLogger(ProgressManagerImpl.class);

    private ViewProgressFrame progressFrame = null;

    /**
     * Each call builds a new frame and shows it at once, so it replaces any frame given earlier
     * through setProgressFrame.
     */
    public void init() {
        progressFrame = new ViewProgressFrame();
        startFrame();
    }

    public void start() {

    }

    public void stop() {
        stopFrame();
    }

    public void exit() {

    }

    /**
     * A frame must already exist, either from init or from setProgressFrame.
     */
    public void startFrame() {
        progressFrame.setVisible(true);
    }

    /**
     * Hides and disposes the frame's parent window, not the progress frame itself, so the frame
     * must have a ViewMain as its parent.
     */
    public void stopFrame() {
        ((ViewMain)progressFrame.getParent()).setVisible(false);
        ((ViewMain)progressFrame.getParent()).dispose();
    }

    public ViewProgressFrame getProgressFrame() {
        return progressFrame;
    }

    public void setProgressFrame(ViewProgressFrame progressFrame) {
        this.progressFrame = progressFrame;
    }
}
