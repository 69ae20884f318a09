/*
 * Runs the wizard test on its own: it sets up logging, loads the plugin list from the test data
 * XML file, then passes a null command to the command server.
 */
package obnonix.wizards.test;

import obnonix.cmd.SingletonICmdServer;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.PluginMngr;

import java.io.File;

import org.apache.log4j.Logger;

public class MainWizardTest
{
  static Logger logger = LoggerMngr.getLogger(MainWizardTest.class);

  public static void main(String[] args)
  {
    LoggerMngr.init(true, false);

    PluginMngr.load(new File("test_daten/wizard/plugins.xml"));
    SingletonICmdServer.doCmd(null);
    
  }
}
