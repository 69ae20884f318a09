/*
 * Starts the application from a test entry point: configures log4j by hand, loads plugins from a
 * fixed XML file, then passes a null command to SingletonICmdServer.doCmd.
 */
package obnonix.view.test;

import obnonix.cmd.SingletonICmdServer;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.PluginMngr;

import java.io.File;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;

public class MainGuiTester
{
  static Logger logger = LoggerMngr.getLogger(MainGuiTester.class);
  
  public static void main(String args[])
  {
    BasicConfigurator.configure(); //per Hand den Logger erzeugen
    PluginMngr.load(new File("test_daten/view/plugins.xml"));
    SingletonICmdServer.doCmd(null);
  }
}
