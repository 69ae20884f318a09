/*
 * Test plugin that, during init, registers four handler methods for ContextTest contexts with the
 * strategy manager, each tied to this instance. Each handler receives the context and an
 * IStrategyBreak. The first two pass to break_false whether the action equals their own action
 * name, the third only logs, and the fourth only returns true.
 */
package obnonix.context.test;

import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPlugin;
import obnonix.strategy.IStrategyBreak;
import obnonix.strategy.SingletonIStrategyMngr;

import org.apache.log4j.Logger;

public class ContextTestHandler implements IPlugin {

	static Logger logger = LoggerMngr.getLogger(ContextTestHandler.class);
	
	@Override
	public void init() {
		// The registered strings equal the handler method names below.
		SingletonIStrategyMngr.register("handler1", ContextTestHandler.class, ContextTest.class, this);
		SingletonIStrategyMngr.register("handler2", ContextTestHandler.class, ContextTest.class, this);
		SingletonIStrategyMngr.register("handler3", ContextTestHandler.class, ContextTest.class, this);
		SingletonIStrategyMngr.register("handler4", ContextTestHandler.class, ContextTest.class, this);
	}
	
	@Override
	public void exit() {
	}
		
	@Override
	public void start() {
	}
	
	@Override
	public void stop() {
	}
	
	public void idle() {
	}
	
	public boolean handler1(ContextTest context, IStrategyBreak brk) {
		// A null aktion throws NullPointerException here.
		brk.break_false(context.aktion.equals("aktion1"));
		logger.debug("handler1 aktion:"+context.aktion+" wert1:"+context.wert1+" wert2:"+context.wert2);
		return true;
	}
	
	public boolean handler2(ContextTest context, IStrategyBreak brk) {
		brk.break_false(context.aktion.equals("aktion2"));
		logger.debug("handler2 aktion:"+context.aktion+" wert1:"+context.wert1+" wert2:"+context.wert2);
		return true;
	}

	public boolean handler3(ContextTest context, IStrategyBreak brk) {
		logger.debug("handler3 aktion:"+context.aktion+" wert1:"+context.wert1+" wert2:"+context.wert2);
		return true;
	}
	
	public boolean handler4(ContextTest context, IStrategyBreak brk) {
		return true;
	}

}
