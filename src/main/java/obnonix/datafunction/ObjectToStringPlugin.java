/*
 * Converts any object into its toString text by looking the method up reflectively on the object's
 * runtime class and invoking it.
 */
package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class ObjectToStringPlugin implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(ObjectToStringPlugin.class);

	public ObjectToStringPlugin() {
		super();
	}

	public void init(){
	}
	
	public Object ObjectToString(Object o) {
		try {
			// The class is looked up again by its name. A null argument throws here and ends in
			// the catch-all branch.
			Class classDefinition = Class.forName(o.getClass().getName());

			Method method = classDefinition.getMethod("toString", null); 
			// invoke returns the String from toString. Every failure branch below only logs, so
			// the method then yields an empty string.
			return method.invoke(o, null);
		} catch (InvocationTargetException e) {
			logger.error(e);
		} catch (IllegalAccessException e1) {
			logger.error(e1);
		} catch (IllegalArgumentException e1) {
			logger.error(e1);
		} catch (NoSuchMethodException e1) {
			logger.error(e1);
		} catch (ClassNotFoundException e1) {
			logger.error(e1);
		} catch (Throwable tr) {
			logger.error(tr);
		}

		return "";
	}

	public String getFunctionName(){
		return "ObjectToString";
	}

	public boolean needsDatabase(){
		return false;
	}

	public int getArgumentCount(){
		return 1;
	}
}
