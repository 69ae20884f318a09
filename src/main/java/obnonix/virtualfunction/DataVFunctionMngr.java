/*
 * Loads the virtual function plugins named in configuration, keeps them by function name along
 * with translated labels, and runs them by reflection. init creates each configured class, calls
 * its init and registers it. exec maps the caller's argument list onto the function's declared
 * parameter types and invokes the public method that has the function's name. As a multi plugin,
 * each copy from createMultiPlugin starts empty and loads its own set when startMulti runs, so
 * copies share no state.
 */
package obnonix.virtualfunction;

import obnonix.config.BasicConfigManager;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.extend.DataFuncLoadDef;
import obnonix.datafunction.IDataVFunction;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IMultiPlugin;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

public class DataVFunctionMngr implements IDataVFunctionMngr, IMultiPlugin {
	
	static Logger logger = LoggerMngr.getLogger(DataVFunctionMngr.class);

	/**
	 * Einfache Funktionen, werte keys, keine daten
	 */
	private HashMap<String, IDataVFunction> functions = new HashMap<String, IDataVFunction>();

	/**
	 * Map from function name to translated label, and the reverse map; registerDataVFunction is
	 * the only method that fills them.
	 */
	private HashMap<String, String> mappingByKey = new HashMap<String, String>();
	private HashMap<String, String> mappingByName = new HashMap<String, String>();
	
	@Override
	public void init() {
		
		IDataList funcList = BasicConfigManager.loadVirtualFuncs();
		
		Object[] funcs = funcList.toArray();

		logger.debug("Initializing " + funcs.length +" virtual functions");
		
		for(int i = 0; i < funcs.length; i++){
			DataFuncLoadDef def = (DataFuncLoadDef)funcs[i];
			
			// Each failure is logged and skips only that definition, so the remaining definitions
			// still load.
			try {
				Class<?> fcl = null;
				Constructor<?> con = null;
				// The class named in the definition needs a public no-argument constructor and
				// must implement IDataVFunction.
				fcl = Class.forName(def.func_class());
				
				con = fcl.getConstructor();
				IDataVFunction callObj = (IDataVFunction)con.newInstance();
				
				callObj.init();
				
			    registerDataVFunction(callObj);
			} catch (ClassNotFoundException e) {
				logger.error("Plugin function class not found :"+e.getLocalizedMessage());
			} catch (SecurityException e) {
				logger.error("Plugin function class not creatable :"+e.getLocalizedMessage());
			} catch (NoSuchMethodException e) {
				logger.error("Plugin function class not creatable :"+e.getLocalizedMessage());
			} catch (IllegalArgumentException e) {
				logger.error("Plugin function class not creatable :"+e.getLocalizedMessage());
			} catch (InstantiationException e) {
				logger.error("Plugin function class not creatable :"+e.getLocalizedMessage());
			} catch (IllegalAccessException e) {
				logger.error("Plugin function class not creatable :"+e.getLocalizedMessage());
			} catch (InvocationTargetException e) {
				logger.error("Plugin function class not creatable :"+e.getLocalizedMessage());
			}
		}
	}

	@Override
	public void start() {
	}

	@Override
	public void stop() {
	}

	@Override
	public void exit() {
	}

	@Override
	public void startMulti() {
		// Each per-thread copy fills its own function table here.
		init();
	}
	
	@Override
	public void stopMulti() {
	}
	
	@Override
	public IMultiPlugin createMultiPlugin() {
		// The new copy has empty maps until startMulti is called on it.
		return new DataVFunctionMngr();
	}
	
	@Override
	public IDataVFunction getDataVFunction(String funcName){
		return functions.get(funcName);
	}
	
	@Override
	public void registerDataVFunction(IDataVFunction toRegister) {
		// A second function with the same name replaces the first; if two names translate to the
		// same label, the later one wins in the reverse map.
		functions.put(toRegister.getFunctionName(), toRegister);
		String translated = SingletonIDataLanguage.getNative("v_function", toRegister.getFunctionName(), "label");
		mappingByKey.put(toRegister.getFunctionName(), translated);
		mappingByName.put(translated, toRegister.getFunctionName());
	}
	
	/**
	 * 
	 * Führe eine Funktion mit Werten aus, eventuell bereits aggregiert....
	 * 
	 * @param funcName
	 * @return
	 */
	@Override
	public Object exec(String funcName, Vector<?> arguments) {
		
		// For an unknown name, exec logs an error and returns null.
		IDataVFunction callObj = functions.get(funcName);
		
		//Hat diese Funktion ein plugin?
		if(callObj == null){
			logger.error("Function class not found: " + funcName);
			return null;
		}

		Vector<VParamTypeDef> parameterTypes = callObj.getParameterTypes();
		
		Vector<Object> argReal = new Vector<Object>();
		
		// argPos walks the caller's arguments; each single parameter takes the next one in order.
		int argPos = 0;
		
		for(Iterator<VParamTypeDef> iterator = parameterTypes.iterator(); iterator.hasNext();){
			VParamTypeDef pType = iterator.next();
			
			// A single argument, or all following arguments of the same class as an array
			if(pType.getType() == VParamTypeDef.PARAM_TYPE_SINGLE){
				argReal.add(arguments.get(argPos));
				argPos++;
			}else if(pType.getType() == VParamTypeDef.PARAM_TYPE_LIST){
				int iterPos = argPos;
				// Collects the consecutive arguments whose class is exactly the declared class;
				// subclasses do not count. Example: with arguments (Double, Double, String) and a
				// PARAM_TYPE_LIST Double parameter, the array gets 2 elements.
				while(arguments.size() > iterPos && arguments.get(iterPos).getClass() == pType.getClazz()){
					iterPos++;
				}
				
				// The array length is the length of the matching run, which can be zero.
				Object arr = Array.newInstance(pType.getClazz(), iterPos-argPos);
				for(int i = argPos, x = 0; i < iterPos;i++, x++, argPos++){
					Array.set(arr, x, arguments.get(i));
				}
				argReal.add(arr);
				// A PARAM_TYPE_LIST parameter takes up all the remaining matching arguments, so every
				// declared parameter after it is ignored.
				break;
			}
		}
		
		Class<?>toCall = callObj.getClass();
		
		try {
			Method met = null;
			
			Method [] mets = toCall.getMethods();
			
			// The first public method whose name equals the function name is used, so a plugin's
			// method must be named exactly like getFunctionName. Overloads are not told apart.
			// Example: exec("Cos", [0.5]) builds argReal [0.5] and calls VCosPlugin.Cos(0.5).
			for(int i = 0;i< mets.length;i++){
				if(mets[i].getName().equals(funcName)){
					met = mets[i];
					break;
				}
			}
			
			if(met != null){
				return met.invoke(callObj, argReal.toArray());
			}
			logger.error("Function Plugin Found, but function name is invalid!");
		
		} catch (Throwable e) {
			// Any failure during lookup or invocation, including an exception thrown by the
			// function itself, is logged with every argument, and exec returns null.
			logger.error("invoke plugin function("+funcName+"): "+e.getMessage());
			for(Object args : arguments){
				logger.error("Argument: " + args.toString());
			}
		}
		
		return null;
		
	}
	
	@Override
	public HashMap<String, String> getListMappingByKey(){
		// Returns the live map, not a copy, so callers see later registrations.
		return mappingByKey;
	}
	
	@Override
	public HashMap<String, String> getListMappingByName(){
		return mappingByName;
	}
}
