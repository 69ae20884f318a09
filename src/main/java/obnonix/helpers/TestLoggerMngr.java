/*
 * Finds a class named after the given interface and builds it around the object through a public
 * constructor that takes that interface. setLogOn has an empty body and does nothing. The logger
 * field is fetched once, when the class loads.
 */
package obnonix.helpers;

import java.lang.reflect.Constructor;

import org.apache.log4j.Logger;

public class TestLoggerMngr {
	

	static Logger logger = LoggerMngr.getLogger(TestLoggerMngr.class);

	

	// wraps the object in "<package>.Logger<InterfaceName>" if such a class exists, otherwise returns it unchanged
	public static Object getLogger(Class interface_class, Object object){
		
		String s_name= interface_class.getSimpleName();
		// For an interface a.b.Foo this looks up the class a.b.LoggerFoo.
		final String name = interface_class.getPackage().getName()+".Logger"+s_name;
		
		try {
			
			Class cl = Class.forName(name);
			final Class[] param_list = new Class[1];
			param_list[0] = interface_class;
			
			Constructor cr = cl.getConstructor(param_list);
			
			final Object[] obj_param = new Object[1];
			obj_param[0] = object;

			return (cr.newInstance(obj_param));
		} catch (final Exception e) {
			return object;
		}
		
	}


	public static void setLogOn(String impl_class, boolean on) {
		
	};
	
}
