/*
 * A plugin that opens the help index page in the system browser. The URL is built in start, so
 * showHelp needs start to have run first. If the browser cannot be opened, the error is logged and
 * shown as a dialog with texts from the error.unableToOpenHelp entry.
 */
package obnonix.view.help.impl;

import obnonix.config.SingletonIConfigDataMngr;
import obnonix.data.DataVoid;
import obnonix.help.IHelpDialogMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPlugin;
import obnonix.view.BrowserLauncher;
import obnonix.view.SingletonIDialogManager;

import java.io.IOException;

import org.apache.log4j.Logger;

public class HelpDialogMngrImpl implements IHelpDialogMngr, IPlugin {

    static Logger logger = LoggerMngr.getLogger(HelpDialogMngrImpl.class);

    private String helpUrl;

    public void init() {

    }

    public void start() {
        // index.html is appended directly, so the configured help path has to end with a path
        // separator.
        helpUrl = SingletonIConfigDataMngr.getHelpPath() + "index.html";
    }

    public void stop() {

    }

    public void exit() {

    }

    public void showHelp() {
        try {
            BrowserLauncher.openURL(helpUrl);
        } catch (IOException e) {
            logger.error("Could not open help: " + e.getMessage());
            DataVoid msg = new DataVoid("error.unableToOpenHelp");
            SingletonIDialogManager.showError(msg.label(), msg.tooltip());
        }
    }
}
