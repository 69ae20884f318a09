/*
 * Wraps one reflected boolean method as a strategy: the constructor resolves it once, doIt calls
 * it with the context and this object, and the break methods let the called method abort by
 * throwing StrategyBreakException, which doIt passes on to its caller.
 */
package obnonix.strategy;

import obnonix.helpers.LoggerMngr;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class CmdStrategy implements ICmdStrategy, IStrategyBreak
{
	static Logger logger = LoggerMngr.getLogger( CmdStrategy.class );
	
	Object obj;
	Method method;
	Class context_class;
	public CmdStrategy( String method_name, Class call_class, Class context_class, Object obj ) throws SecurityException, NoSuchMethodException 
	{
		this.obj = obj;
		this.context_class = context_class;
		{
			Class [] class_param = { context_class, IStrategyBreak.class };
			// Prefers an exact (context_class, IStrategyBreak) signature; if that lookup fails, a
			// (Object, IStrategyBreak) method is tried, and if that also fails its
			// NoSuchMethodException escapes the constructor.
			try
			{
				method = call_class.getMethod( method_name, class_param );
			}
			catch ( Throwable t )
			{
				Class [] class_param2 = { Object.class, IStrategyBreak.class };
				method = call_class.getMethod( method_name, class_param2 );
			}
			if ( method.getReturnType() != boolean.class ) 
			{
				throw new NoSuchMethodException( "wrong return type" );
			}
		}		
	}
	public boolean doIt( AbstractCmdContext context )
	{
		Object [] obj_tab = { context, this };
		try
		{
			Boolean result_obj;
			result_obj = (Boolean) method.invoke( obj, obj_tab );
			return result_obj;
		} catch ( InvocationTargetException tar ) {
			if ( tar.getTargetException() instanceof StrategyBreakException )
			{
				throw (StrategyBreakException)tar.getTargetException();
			}
		}
		catch( Throwable tr )
		{
			tr.printStackTrace();
		}
		return false;
	}

	public void break_strategy()
	{
		StrategyBreakException strat = new StrategyBreakException();
		throw strat; 
	}
	public void break_true( boolean conditon )
	{
		if ( conditon )
		{
			StrategyBreakException strat = new StrategyBreakException();
			throw strat;
		}
	}
	public void break_false( boolean conditon )
	{
		if ( !conditon )
		{
			StrategyBreakException strat = new StrategyBreakException();
			throw strat;
		}		
	}
}
