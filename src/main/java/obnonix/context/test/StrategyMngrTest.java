/*
 * Loads the plugins from a test XML file, then runs a hand-built context and three call
 * invocations, with the actions aktion1, aktion2 and one that no handler compares against.
 */
package obnonix.context.test;

import obnonix.plugin.PluginMngr;

import java.io.File;

import junit.framework.TestCase;

public class StrategyMngrTest extends TestCase {
	
	public void testdoIt() {
		PluginMngr.load(new File("test_daten/context/plugins.xml"));
		ContextTest tst=new ContextTest();
		tst.aktion="aktion2";
		tst.wert1="egon";
		tst.wert2="huber";
		tst.doIt();
		ContextTest.call("aktion1","paul","mayer");
		ContextTest.call("aktion2","paul","müller");
		ContextTest.call("aktion_unknown","egon","mayer");
	}
}
