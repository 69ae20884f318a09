/*
 * Loads the plugin configuration from test_daten/database/plugins.xml and then hands control to
 * the command server by calling doCmd with null.
 */
package obnonix.database.test;

import obnonix.cmd.SingletonICmdServer;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.PluginMngr;

import java.io.File;

import org.apache.log4j.Logger;

public class TestDatenQuery {
    static Logger logger = LoggerMngr.getLogger(TestDatenQuery.class);
    
    public static void main(String[] args) {
        
        PluginMngr.load(new File("test_daten/database/plugins.xml"));
        
        SingletonICmdServer.doCmd(null);
        
    }

}
