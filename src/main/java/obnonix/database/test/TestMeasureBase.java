/*
 * Sets up log4j's default console logging, loads the plugin configuration from
 * test_daten/database/plugins.xml, then hands control to the command server by calling doCmd with
 * null.
 */
package obnonix.database.test;

import obnonix.cmd.SingletonICmdServer;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.PluginMngr;

import java.io.File;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;

public class TestMeasureBase {
    static Logger logger = LoggerMngr.getLogger(TestMeasureBase.class);
    
    public static void main(String[] args) {
        BasicConfigurator.configure();
        PluginMngr.load(new File("test_daten/database/plugins.xml"));

        SingletonICmdServer.doCmd(null);
    }

}
