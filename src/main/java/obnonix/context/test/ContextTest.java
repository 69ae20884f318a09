/*
 * Carries an action and two values as a command context. newInstance fills a fresh instance, and
 * call runs doIt, inherited from AbstractCmdContext, on it and returns the result.
 */
package obnonix.context.test;

import obnonix.helpers.LoggerMngr;
import obnonix.strategy.AbstractCmdContext;

import org.apache.log4j.Logger;

public class ContextTest extends AbstractCmdContext {

	static Logger logger = LoggerMngr.getLogger(ContextTest.class);

	public String aktion=null;
	public String wert1=null;
	public String wert2=null;

	public static ContextTest newInstance(String aktion, String wert1, String wert2) {
		ContextTest context_object = new ContextTest();
		context_object.aktion=aktion;
		context_object.wert1=wert1;
		context_object.wert2=wert2;
		return context_object;
	}

	public static boolean call(String aktion, String wert1, String wert2) {
		return newInstance(aktion, wert1, wert2).doIt();
	}
	
}
