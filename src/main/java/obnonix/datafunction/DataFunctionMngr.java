/*
 * Loads the data function plugins named in the configuration, keeps them by function name and
 * calls them by name with a list of arguments. init creates each configured class by reflection
 * through its public no-argument constructor. It initialises and registers a plugin only when the
 * plugin needs no database or a database is available. exec finds the registered object and calls
 * its public method whose name equals the function name, so each plugin must declare a method
 * named exactly as getFunctionName returns.
 */
package obnonix.datafunction;

import obnonix.config.BasicConfigManager;
import obnonix.data.IDataList;
import obnonix.data.extend.DataFuncLoadDef;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IMultiPlugin;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * This Class brings the data function Plugins into aktion.
 * It handles the load and the exec.
 */
public class DataFunctionMngr implements IDataFunctionMngr, IMultiPlugin {
	static Logger logger = LoggerMngr.getLogger(DataFunctionMngr.class);
	
	/**
	 * Registered plugins keyed by getFunctionName; registering a second plugin with the same name
	 * replaces the first.
	 */
	private HashMap<String, IDataFunction> functions;
	
	public DataFunctionMngr() {
		functions = new HashMap<String, IDataFunction>();
	}

	@SuppressWarnings("unchecked")
	public void init() {
		// Each entry of the list is cast to DataFuncLoadDef below, so the config loader must
		// return only such entries.
		IDataList funcList = BasicConfigManager.loadStandaloneFuncs();
		Object funcs[] = funcList.toArray();
		
		logger.debug("Initializing "+funcs.length+ " data functions");
		
		for (int i = 0; i < funcs.length; i++) {
			DataFuncLoadDef def = (DataFuncLoadDef) funcs[i];
			
			try {
				Class funcClass = Class.forName(def.func_class());
				// The class needs a public no-argument constructor; without one,
				// NoSuchMethodException is logged and only this entry is skipped.
				Constructor<IDataFunction> constructor = funcClass.getConstructor();
				IDataFunction callObj = constructor.newInstance();
				
				// A plugin that needs a database is skipped silently when none is available, and
				// later exec calls for its name return "FunctionClass not Found!".
				if(!callObj.needsDatabase() || (callObj.needsDatabase() && SingletonIDataBaseMngr.isDatabaseAvailable()) ) {
					// init runs before registration, so a plugin such as CurrentVolFromMeter,
					// which builds its query in init, is ready before exec can reach it.
					callObj.init();
					registerDataFunction(callObj);
				}
				
			} catch (ClassNotFoundException e) {
				logger.error("Plugin function class not found :" + e.getLocalizedMessage());
			} catch (SecurityException e) {
				logger.error("Plugin function class not creatable :" + e.getLocalizedMessage());
			} catch (NoSuchMethodException e) {
				logger.error("Plugin function class not creatable :" + e.getLocalizedMessage());
			} catch (IllegalArgumentException e) {
				logger.error("Plugin function class not creatable :" + e.getLocalizedMessage());
			} catch (InstantiationException e) {
				logger.error("Plugin function class not creatable :" + e.getLocalizedMessage());
			} catch (IllegalAccessException e) {
				logger.error("Plugin function class not creatable :" + e.getLocalizedMessage());
			} catch (InvocationTargetException e) {
				logger.error("Plugin function class not creatable :" + e.getLocalizedMessage());
			}
		}
	}
	
	public void start() {
		
	}
	
	public void stop() {
		
	}
	
	public void exit() {
		
	}

	@Override
	public void startMulti() {
		// The multi-plugin start path loads the functions through the same init.
		this.init();
	}

	@Override
	public void stopMulti() {
		
	}

	@Override
	public IMultiPlugin createMultiPlugin() {
		// Each new manager starts with an empty map and fills it only when startMulti or init
		// runs.
		return new DataFunctionMngr();
	}

	public IDataFunction getDataFunction(String funcName) {
		return functions.get(funcName);
	}

	public void registerDataFunction(IDataFunction toRegister) {
		functions.put(toRegister.getFunctionName(), toRegister);
	}

	public Object exec(String funcName,  Vector<?> arguments)
	{
		// An unknown name returns a message string rather than throwing, so callers receive it
		// like any other result.
		IDataFunction callObj = functions.get(funcName);
		if (callObj == null) {
			logger.error("Function class not found: " + funcName);
			return "FunctionClass not Found!";
		}
		
		Class callClass = callObj.getClass();
		try {
			Method method = null;
			Method[] methods = callClass.getMethods();
			// The first public method with a matching name is used; with overloaded methods the
			// choice follows the order of getMethods, and getArgumentCount is not checked here.
			for (int i = 0; i < methods.length; i++) {
				if (methods[i].getName().equals(funcName)) {
					method = methods[i];	
					break;
				}
			}
			
			if (method != null) {
				// The vector's elements are passed as the method's parameters. A count or type
				// that does not fit the method throws IllegalArgumentException, which the
				// Throwable catch below turns into an empty string.
				return method.invoke(callObj, arguments.toArray());
			}else {				
				logger.error("Function Plugin Found, but function name is invalid!");
			} 
			return "";
		} catch (InvocationTargetException e) {
			// The wrapped exception thrown inside the plugin method is logged, followed by each
			// argument.
			logger.error("invoke plugin function("+funcName+"): " + e.getTargetException());
			for(Object args : arguments) {
				logger.error("Argument: " + args);
			}
			return "";
	    } catch (Throwable t) {
			logger.error("invoke plugin function("+funcName+"): " + t.getMessage());
			for(Object args : arguments) {
				logger.error("Argument: " + args);
			}
			return "";
		}
	}
}
