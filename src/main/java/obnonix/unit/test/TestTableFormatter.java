/*
 * Runs the unit setup by hand: configures console logging, loads the plugin list, and sends a null
 * command to the command server.
 */
package obnonix.unit.test;

import obnonix.cmd.SingletonICmdServer;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.PluginMngr;

import java.io.File;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;

public class TestTableFormatter {

	static Logger logger=LoggerMngr.getLogger(TestTableFormatter.class);
	
	public static void main(String[] args) {
		BasicConfigurator.configure();
		PluginMngr.load( new File("test_daten/unit/plugins.xml") );
		SingletonICmdServer.doCmd(null);
	}
}
